package io.quarkus.deployment.steps;

public class VertxHttpProcessor$initializeRouter_2005395277 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        {
            // 31 slots because the highest index written in deploy_0 is 30.
            deploy_0($$context, new Object[31]);
        }
    }

    /**
     * Creates the main and framework routers, registers the OpenAPI and health
     * routes on the framework router and the catch-all routes on the main router.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext $$context, java.lang.Object[] $$safeValues) {
        $$safeValues[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        // This first router receives only the two catch-all routes registered at the end.
        // finalizeRouter later passes it first to mountFrameworkRouter and again as a RuntimeValue
        // argument.
        $$context.putValue("proxykey137", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) $$safeValues[0]).initializeRouter(((java.util.function.Supplier) $$context.getValue("proxykey57"))));
        // This is a second initializeRouter call rather than a reuse of the first result. The
        // OpenAPI and health routes below are all added to what this call returns, which
        // finalizeRouter mounts with the "/q/" prefix.
        $$context.putValue("proxykey138", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) $$safeValues[0]).initializeRouter(((java.util.function.Supplier) $$context.getValue("proxykey57"))));
        // Each route follows one pattern: build a BasicRoute, set its path, copy the reference
        // into the next slot, and pass it to addRoute as a java.util.function.Function. The cast
        // means BasicRoute must implement Function, or a ClassCastException is thrown.
        $$safeValues[1] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) $$safeValues[1]).setPath("/openapi");
        $$safeValues[2] = ((io.quarkus.vertx.http.runtime.BasicRoute) $$safeValues[1]);
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) $$safeValues[0]).addRoute(((io.quarkus.runtime.RuntimeValue) $$context.getValue("proxykey138")),((java.util.function.Function) $$safeValues[2]),((io.vertx.core.Handler) $$context.getValue("proxykey40")),io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        $$safeValues[3] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) $$safeValues[3]).setPath("/health");
        $$safeValues[4] = ((io.quarkus.vertx.http.runtime.BasicRoute) $$safeValues[3]);
        // Unlike the OpenAPI handler, which is read from the context, the health handler is a new
        // object created in this method.
        $$safeValues[5] = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        $$safeValues[6] = ((io.vertx.core.Handler) $$safeValues[5]);
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) $$safeValues[0]).addRoute(((io.quarkus.runtime.RuntimeValue) $$context.getValue("proxykey138")),((java.util.function.Function) $$safeValues[4]),((io.vertx.core.Handler) $$safeValues[6]),io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        $$safeValues[7] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) $$safeValues[7]).setPath("/health/live");
        $$safeValues[8] = ((io.quarkus.vertx.http.runtime.BasicRoute) $$safeValues[7]);
        // Each health path gets its own new handler instance. No handler object is shared between
        // the six health routes.
        $$safeValues[9] = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        $$safeValues[10] = ((io.vertx.core.Handler) $$safeValues[9]);
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) $$safeValues[0]).addRoute(((io.quarkus.runtime.RuntimeValue) $$context.getValue("proxykey138")),((java.util.function.Function) $$safeValues[8]),((io.vertx.core.Handler) $$safeValues[10]),io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        $$safeValues[11] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) $$safeValues[11]).setPath("/health/ready");
        $$safeValues[12] = ((io.quarkus.vertx.http.runtime.BasicRoute) $$safeValues[11]);
        $$safeValues[13] = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        $$safeValues[14] = ((io.vertx.core.Handler) $$safeValues[13]);
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) $$safeValues[0]).addRoute(((io.quarkus.runtime.RuntimeValue) $$context.getValue("proxykey138")),((java.util.function.Function) $$safeValues[12]),((io.vertx.core.Handler) $$safeValues[14]),io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        $$safeValues[15] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) $$safeValues[15]).setPath("/health/group");
        $$safeValues[16] = ((io.quarkus.vertx.http.runtime.BasicRoute) $$safeValues[15]);
        $$safeValues[17] = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        $$safeValues[18] = ((io.vertx.core.Handler) $$safeValues[17]);
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) $$safeValues[0]).addRoute(((io.quarkus.runtime.RuntimeValue) $$context.getValue("proxykey138")),((java.util.function.Function) $$safeValues[16]),((io.vertx.core.Handler) $$safeValues[18]),io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        $$safeValues[19] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) $$safeValues[19]).setPath("/health/well");
        $$safeValues[20] = ((io.quarkus.vertx.http.runtime.BasicRoute) $$safeValues[19]);
        $$safeValues[21] = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
        $$safeValues[22] = ((io.vertx.core.Handler) $$safeValues[21]);
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) $$safeValues[0]).addRoute(((io.quarkus.runtime.RuntimeValue) $$context.getValue("proxykey138")),((java.util.function.Function) $$safeValues[20]),((io.vertx.core.Handler) $$safeValues[22]),io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        $$safeValues[23] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) $$safeValues[23]).setPath("/health/started");
        $$safeValues[24] = ((io.quarkus.vertx.http.runtime.BasicRoute) $$safeValues[23]);
        $$safeValues[25] = new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();
        $$safeValues[26] = ((io.vertx.core.Handler) $$safeValues[25]);
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) $$safeValues[0]).addRoute(((io.quarkus.runtime.RuntimeValue) $$context.getValue("proxykey138")),((java.util.function.Function) $$safeValues[24]),((io.vertx.core.Handler) $$safeValues[26]),io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        $$safeValues[27] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) $$safeValues[27]).setPath("/");
        ((io.quarkus.vertx.http.runtime.BasicRoute) $$safeValues[27]).setOrder(10001);
        $$safeValues[28] = ((io.quarkus.vertx.http.runtime.BasicRoute) $$safeValues[27]);
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) $$safeValues[0]).addRoute(((io.quarkus.runtime.RuntimeValue) $$context.getValue("proxykey137")),((java.util.function.Function) $$safeValues[28]),((io.vertx.core.Handler) $$context.getValue("proxykey135")),io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        $$safeValues[29] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) $$safeValues[29]).setPath("/*");
        ((io.quarkus.vertx.http.runtime.BasicRoute) $$safeValues[29]).setOrder(10001);
        $$safeValues[30] = ((io.quarkus.vertx.http.runtime.BasicRoute) $$safeValues[29]);
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) $$safeValues[0]).addRoute(((io.quarkus.runtime.RuntimeValue) $$context.getValue("proxykey137")),((java.util.function.Function) $$safeValues[30]),((io.vertx.core.Handler) $$context.getValue("proxykey135")),io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
    }

}
