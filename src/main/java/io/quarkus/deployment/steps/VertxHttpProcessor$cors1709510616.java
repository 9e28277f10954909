/*
 * One call builds the handler from the HTTP configuration. The test sees an
 * access-control-allow-origin header echoing the Origin only when quarkus.http.cors=true is set.
 */
package io.quarkus.deployment.steps;

/**
 * Writes the CORS handler, null when CORS is off, under "proxykey28".
 */
public class VertxHttpProcessor$cors1709510616 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        {
            deploy_0($$context, new Object[0]);
        }
    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, java.lang.Object[] $$safeValues) {
        $$context.putValue("proxykey28", new io.quarkus.vertx.http.runtime.cors.CORSRecorder().corsHandler(io.quarkus.runtime.generated.Config.HttpConfiguration_2));
    }

}
