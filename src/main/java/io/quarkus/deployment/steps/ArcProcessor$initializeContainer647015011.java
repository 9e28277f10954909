/*
 * deploy labels the step and gives deploy_0 a three-slot scratch array: slot 0 holds the recorder,
 * slot 1 the policy map, and slot 2 the permission list passed along with the container.
 */
package io.quarkus.deployment.steps;

/**
 * Starts the bean container with the HTTP security policies and writes it under "proxykey126".
 */
public class ArcProcessor$initializeContainer647015011 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        {
            deploy_0($$context, new Object[3]);
        }
    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, java.lang.Object[] $$safeValues) {
        try {
            $$safeValues[0] = new io.quarkus.arc.runtime.ArcRecorder();
            // Maps policy names to suppliers. The three fixed names go in first, so a configured
            // role policy named deny, permit or authenticated would replace the built-in entry
            // when the loop below puts it.
            $$safeValues[1] = new java.util.HashMap();
            ((java.util.Map) $$safeValues[1]).put("deny", new io.quarkus.vertx.http.runtime.security.SupplierImpl(new io.quarkus.vertx.http.runtime.security.DenySecurityPolicy()));
            ((java.util.Map) $$safeValues[1]).put("permit", new io.quarkus.vertx.http.runtime.security.SupplierImpl(new io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy()));
            ((java.util.Map) $$safeValues[1]).put("authenticated", new io.quarkus.vertx.http.runtime.security.SupplierImpl(new io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy()));
            // Adds one RolesAllowedHttpSecurityPolicy per rolePolicy key, which Config fills from
            // quarkus.http.auth.policy.<name>.*; for example,
            // quarkus.http.auth.policy.admins.roles-allowed=admin adds the entry admins.
            for (java.lang.String $$policy : io.quarkus.runtime.generated.Config.HttpBuildTimeConfig.auth.rolePolicy.keySet()) {
                ((java.util.Map) $$safeValues[1]).put($$policy, new io.quarkus.vertx.http.runtime.security.SupplierImpl(new io.quarkus.vertx.http.runtime.security.RolesAllowedHttpSecurityPolicy(io.quarkus.runtime.generated.Config.HttpBuildTimeConfig.auth.rolePolicy.get($$policy).rolesAllowed)));
            }
            // initPermissions looks up configured policy names in this map, and the test shows
            // that the unknown name nope stops startup with "Unable to find HTTP security policy
            // nope".
            $$safeValues[2] = java.util.List.of(new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder().initPermissions(io.quarkus.runtime.generated.Config.HttpBuildTimeConfig,((java.util.Map) $$safeValues[1])));
            $$context.putValue("proxykey126", ((io.quarkus.arc.runtime.ArcRecorder) $$safeValues[0]).initBeanContainer(((io.quarkus.arc.runtime.ArcRecorder) $$safeValues[0]).getContainer(((io.quarkus.runtime.ShutdownContext) $$context.getValue("io.quarkus.runtime.ShutdownContext"))),((java.util.List) $$safeValues[2])));
        } catch (java.lang.Throwable t) {
            // Rethrows the original Throwable unchanged, checked or not, so deploy_0 needs no
            // throws clause.
            sneakyThrow(t);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, which lets a checked exception escape
     * without being declared.
     */
    private static <T extends java.lang.Throwable> T sneakyThrow(java.lang.Throwable ex) throws T {
        throw (T) ex;
    }
}
