/*
 * Creates the blocking executor from the thread-pool configuration and the shutdown context, using
 * a thread factory and an execution-context handler from a VertxCoreRecorder.
 */
package io.quarkus.deployment.steps;

/**
 * Writes the blocking executor under "proxykey54".
 */
public class ThreadPoolSetup$createExecutor1968544774 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        {
            deploy_0($$context, new Object[2]);
        }
    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, java.lang.Object[] $$safeValues) {
        $$safeValues[0] = new io.quarkus.runtime.ExecutorRecorder();
        $$safeValues[1] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // The Vert.x task reads this value back as an ExecutorService and the Resteasy task as an
        // Executor, so the cast to ExecutorService must succeed.
        $$context.putValue("proxykey54", ((io.quarkus.runtime.ExecutorRecorder) $$safeValues[0]).setupRunTime(((io.quarkus.runtime.ShutdownContext) $$context.getValue("io.quarkus.runtime.ShutdownContext")),io.quarkus.runtime.generated.Config.ThreadPoolConfig,io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),((io.quarkus.vertx.core.runtime.VertxCoreRecorder) $$safeValues[1]).createThreadFactory(io.quarkus.runtime.LaunchMode.valueOf("NORMAL")),((io.quarkus.vertx.core.runtime.VertxCoreRecorder) $$safeValues[1]).executionContextHandler()));
    }

}
