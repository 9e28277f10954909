/*
 * Configures Vert.x on the blocking executor and stores it along with the event-loop count. It
 * then passes the recorder's blocking-operation detector to BlockingOperationRecorder.control.
 */
package io.quarkus.deployment.steps;

/**
 * Writes Vert.x under "proxykey57" and its event loop count under "proxykey46".
 */
public class VertxCoreProcessor$build686543788 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("VertxCoreProcessor.build");
        {
            deploy_0($$context, new Object[2]);
        }
    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, java.lang.Object[] $$safeValues) {
        $$safeValues[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // Needs proxykey54 from the thread-pool task, which ApplicationImpl runs just before this
        // one, and passes a fresh empty ArrayList. The Resteasy task reads the stored value back
        // as a Supplier.
        $$context.putValue("proxykey57", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) $$safeValues[0]).configureVertx(io.quarkus.runtime.generated.Config.VertxConfiguration,io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),((io.quarkus.runtime.ShutdownContext) $$context.getValue("io.quarkus.runtime.ShutdownContext")),new java.util.ArrayList(),((java.util.concurrent.ExecutorService) $$context.getValue("proxykey54"))));
        $$context.putValue("proxykey46", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) $$safeValues[0]).calculateEventLoopThreads(io.quarkus.runtime.generated.Config.VertxConfiguration));
        $$safeValues[1] = java.util.List.of(((io.quarkus.vertx.core.runtime.VertxCoreRecorder) $$safeValues[0]).detector());
        new io.quarkus.runtime.BlockingOperationRecorder().control(((java.util.List) $$safeValues[1]));
    }

}
