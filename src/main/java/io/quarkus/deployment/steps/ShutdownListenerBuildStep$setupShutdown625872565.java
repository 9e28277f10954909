/*
 * Passes a one-element listener list and the shutdown configuration to a ShutdownRecorder.
 */
package io.quarkus.deployment.steps;

/**
 * Registers the graceful shutdown filter of "proxykey140" as a shutdown listener.
 */
public class ShutdownListenerBuildStep$setupShutdown625872565 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        {
            deploy_0($$context, new Object[2]);
        }
    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, java.lang.Object[] $$safeValues) {
        $$safeValues[0] = new io.quarkus.runtime.shutdown.ShutdownRecorder();
        // List.of rejects null, so the value under proxykey140 must be non-null or this line
        // throws NullPointerException.
        $$safeValues[1] = java.util.List.of($$context.getValue("proxykey140"));
        ((io.quarkus.runtime.shutdown.ShutdownRecorder) $$safeValues[0]).setListeners(((java.util.List) $$safeValues[1]),io.quarkus.runtime.generated.Config.ShutdownConfig);
    }

}
