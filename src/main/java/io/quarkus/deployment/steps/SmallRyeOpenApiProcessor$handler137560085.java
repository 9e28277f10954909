/*
 * A single call builds the handler from the OpenAPI runtime and HTTP configuration, and the
 * scratch array has no slots. The test reads /q/openapi as YAML and, with format=json, as JSON.
 */
package io.quarkus.deployment.steps;

/**
 * Writes the OpenAPI handler under "proxykey40".
 */
public class SmallRyeOpenApiProcessor$handler137560085 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        {
            deploy_0($$context, new Object[0]);
        }
    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, java.lang.Object[] $$safeValues) {
        $$context.putValue("proxykey40", new io.quarkus.smallrye.openapi.runtime.OpenApiRecorder().handler(io.quarkus.runtime.generated.Config.OpenApiRuntimeConfig,io.quarkus.runtime.generated.Config.HttpConfiguration_2));
    }

}
