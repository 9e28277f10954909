/*
 * Registers the known static paths with a StaticResourcesRecorder, then stores the route that
 * start returns.
 */
package io.quarkus.deployment.steps;

/**
 * Writes the default route serving META-INF/resources under "proxykey129".
 */
public class StaticResourcesProcessor$runtimeInit1441913525 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        {
            deploy_0($$context, new Object[2]);
        }
    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, java.lang.Object[] $$safeValues) {
        $$safeValues[0] = new io.quarkus.vertx.http.runtime.StaticResourcesRecorder();
        // Set.of throws IllegalArgumentException on a duplicate, so each path may appear only
        // once. The test shows "/" serving the page with the security-service heading.
        $$safeValues[1] = java.util.Set.of("/", "/index.html");
        ((io.quarkus.vertx.http.runtime.StaticResourcesRecorder) $$safeValues[0]).staticInit(((java.util.Set) $$safeValues[1]));
        $$context.putValue("proxykey129", ((io.quarkus.vertx.http.runtime.StaticResourcesRecorder) $$safeValues[0]).start());
    }

}
