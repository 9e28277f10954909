/*
 * Runs a static init of a new deployment at root path "/", builds the request handler and stores
 * it, then starts the recorder with the shutdown context.
 */
package io.quarkus.deployment.steps;

/**
 * Starts the JAX-RS deployment and writes its handler under "proxykey135".
 */
public class ResteasyStandaloneBuildStep$boot_1152971327 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        {
            deploy_0($$context, new Object[1]);
        }
    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, java.lang.Object[] $$safeValues) {
        $$safeValues[0] = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder();
        ((io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder) $$safeValues[0]).staticInit(new org.jboss.resteasy.core.ResteasyDeploymentImpl(),"/");
        // Reads proxykey57, proxykey126 and proxykey54, so this task must run after the Vert.x,
        // container and executor tasks; ApplicationImpl lists it after all three. Per the test, a
        // path that matches no resource gets a body starting RESTEASY003210.
        $$context.putValue("proxykey135", ((io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder) $$safeValues[0]).vertxRequestHandler(((java.util.function.Supplier) $$context.getValue("proxykey57")),((io.quarkus.arc.runtime.BeanContainer) $$context.getValue("proxykey126")),((java.util.concurrent.Executor) $$context.getValue("proxykey54")),io.quarkus.runtime.generated.Config.HttpConfiguration_2,io.quarkus.runtime.generated.Config.ResteasyVertxConfig));
        ((io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder) $$safeValues[0]).start(((io.quarkus.runtime.ShutdownContext) $$context.getValue("io.quarkus.runtime.ShutdownContext")),false);
    }

}
