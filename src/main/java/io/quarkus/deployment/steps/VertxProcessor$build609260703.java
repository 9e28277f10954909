/*
 * Prepares Vert.x for the application. A recorder configures Vert.x with the "proxykey57"
 * supplier, two new empty maps, NORMAL launch mode and the shutdown context. It then stores the
 * result of forceStart under "proxykey108" for tasks that read that key later.
 */
package io.quarkus.deployment.steps;

public class VertxProcessor$build609260703 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("VertxProcessor.build");
        {
            deploy_0($$context, new Object[5]);
        }
    }

    /**
     * Configures Vert.x and stores the result of forcing it to start under "proxykey108".
     */
    public void deploy_0(io.quarkus.runtime.StartupContext $$context, java.lang.Object[] $$safeValues) {
        // Two distinct empty HashMaps, aliased by slots 2 and 4, become configureVertx's second
        // and fifth arguments. They are separate objects, not one shared map.
        $$safeValues[1] = new java.util.HashMap();
        $$safeValues[2] = ((java.util.HashMap) $$safeValues[1]);
        $$safeValues[3] = new java.util.HashMap();
        $$safeValues[4] = ((java.util.HashMap) $$safeValues[3]);
        $$safeValues[0] = new io.quarkus.vertx.runtime.VertxRecorder();
        ((io.quarkus.vertx.runtime.VertxRecorder) $$safeValues[0]).configureVertx(((java.util.function.Supplier) $$context.getValue("proxykey57")),((java.util.Map) $$safeValues[2]),io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),((io.quarkus.runtime.ShutdownContext) $$context.getValue("io.quarkus.runtime.ShutdownContext")),((java.util.Map) $$safeValues[4]));
        // forceStart runs on the same recorder right after configureVertx, using the same
        // supplier. Whatever it returns, including null, goes into the context unchecked.
        $$context.putValue("proxykey108", ((io.quarkus.vertx.runtime.VertxRecorder) $$safeValues[0]).forceStart(((java.util.function.Supplier) $$context.getValue("proxykey57"))));
    }

}
