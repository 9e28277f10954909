/*
 * One recorder instance, held in the single scratch slot, yields both handlers, and each is stored
 * in the startup context for later tasks.
 */
package io.quarkus.deployment.steps;

/**
 * Writes the authentication handler under "proxykey30" and the permission check under "proxykey33".
 */
public class HttpSecurityProcessor$setupAuthenticationMechanisms_1766469909 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        {
            deploy_0($$context, new Object[1]);
        }
    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, java.lang.Object[] $$safeValues) {
        $$safeValues[0] = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder();
        // The handler is built with the auth.proactive flag from the HTTP build-time
        // configuration.
        $$context.putValue("proxykey30", ((io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder) $$safeValues[0]).authenticationMechanismHandler(io.quarkus.runtime.generated.Config.HttpBuildTimeConfig.auth.proactive));
        $$context.putValue("proxykey33", ((io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder) $$safeValues[0]).permissionCheckHandler());
    }

}
