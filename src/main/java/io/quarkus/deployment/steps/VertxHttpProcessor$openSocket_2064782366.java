/*
 * Starts the HTTP server in one step. It passes startServer the Vert.x supplier from "proxykey57",
 * the shutdown context, the build-time and runtime HTTP configuration, an empty list and fixed
 * launch flags. Any Throwable thrown in the body, checked or not, is rethrown through sneakyThrow,
 * so it leaves deploy unchanged without being declared or wrapped.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$openSocket_2064782366 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        {
            // Five slots for indexes 0 to 4; slot 0 is filled last, after the arguments it will
            // use.
            deploy_0($$context, new Object[5]);
        }
    }

    /**
     * Starts the HTTP server; any failure is rethrown unchecked.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext $$context, java.lang.Object[] $$safeValues) {
        try {
            $$safeValues[1] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
            $$safeValues[2] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
            // A fresh empty ArrayList, aliased by slot 4, becomes startServer's ninth argument.
            $$safeValues[3] = new java.util.ArrayList();
            $$safeValues[4] = ((java.util.ArrayList) $$safeValues[3]);
            $$safeValues[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
            ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) $$safeValues[0]).startServer(((java.util.function.Supplier) $$context.getValue("proxykey57")),((io.quarkus.runtime.ShutdownContext) $$context.getValue("io.quarkus.runtime.ShutdownContext")),((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) $$safeValues[1]),((io.quarkus.vertx.http.runtime.HttpConfiguration) $$safeValues[2]),io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),false,true,((java.util.function.Supplier) $$context.getValue("proxykey46")),((java.util.List) $$safeValues[4]),false);
        } catch (java.lang.Throwable t) {
            // The call returns a value that is never used; it exists so the throwable escapes
            // without a throws clause on deploy_0.
            sneakyThrow(t);
        }
    }

    /**
     * Generic type erasure makes the cast to T a no-op at runtime, so the original throwable is
     * thrown as-is. Without a throws clause at the call site, the compiler infers T as an
     * unchecked type, which lets checked exceptions pass.
     */
    private static <T extends java.lang.Throwable> T sneakyThrow(java.lang.Throwable ex) throws T {
        throw (T) ex;
    }
}
