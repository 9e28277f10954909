/*
 * Wires the HTTP routing pipeline together once the routers exist. It reads the two routers that
 * the initializeRouter task stored under "proxykey137" and "proxykey138", so that task must run
 * earlier against the same startup context. One recorder instance first builds a graceful-shutdown
 * handler and publishes it under "proxykey140". It then attaches the framework router to the main
 * router with the "/q/" prefix. Finally it passes three prioritised filters, several configuration
 * objects and more context values to finalizeRouter, which reads that same shutdown handler back.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$finalizeRouter_617594651 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        {
            // The array has 13 slots because deploy_0 writes indexes 0 to 12; a shorter array
            // would throw ArrayIndexOutOfBoundsException at the highest index.
            deploy_0($$context, new Object[13]);
        }
    }

    /**
     * Mounts the framework router under "/q/", builds the prioritised filter list
     * and finalizes the main router.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext $$context, java.lang.Object[] $$safeValues) {
        $$safeValues[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        // The handler goes into the context before finalizeRouter is called so that call can fetch
        // the same instance under "proxykey140". Its cast there means the object must be a
        // GracefulShutdownFilter, or a ClassCastException is thrown.
        $$context.putValue("proxykey140", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) $$safeValues[0]).createGracefulShutdownHandler());
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) $$safeValues[0]).mountFrameworkRouter(((io.quarkus.runtime.RuntimeValue) $$context.getValue("proxykey137")),((io.quarkus.runtime.RuntimeValue) $$context.getValue("proxykey138")),"/q/");
        // Three filters with priorities 300, 200 and 100; the list holds them in descending order.
        $$safeValues[1] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) $$safeValues[1]).setHandler(((io.vertx.core.Handler) $$context.getValue("proxykey28")));
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) $$safeValues[1]).setPriority(300);
        // Slots 2, 4 and 6 hold the same filter objects as slots 1, 3 and 5, not copies. A handler
        // or priority set through either slot changes the one filter in the list.
        $$safeValues[2] = ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) $$safeValues[1]);
        $$safeValues[3] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) $$safeValues[3]).setHandler(((io.vertx.core.Handler) $$context.getValue("proxykey30")));
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) $$safeValues[3]).setPriority(200);
        $$safeValues[4] = ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) $$safeValues[3]);
        $$safeValues[5] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) $$safeValues[5]).setHandler(((io.vertx.core.Handler) $$context.getValue("proxykey33")));
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) $$safeValues[5]).setPriority(100);
        $$safeValues[6] = ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) $$safeValues[5]);
        // The filters are added as slot 2, 4, 6, which puts them in the list as 300, 200, 100;
        // slot 8 is the same list object again.
        $$safeValues[7] = new java.util.ArrayList();
        ((java.util.List) $$safeValues[7]).add(($$safeValues[2]));
        ((java.util.List) $$safeValues[7]).add(($$safeValues[4]));
        ((java.util.List) $$safeValues[7]).add(($$safeValues[6]));
        $$safeValues[8] = ((java.util.List) $$safeValues[7]);
        $$safeValues[9] = io.quarkus.runtime.generated.Config.LiveReloadConfig_2;
        // Optional.ofNullable(null) yields Optional.empty(), which becomes finalizeRouter's sixth
        // argument.
        $$safeValues[10] = java.util.Optional.ofNullable(null);
        $$safeValues[11] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        // Slots 9, 11 and 12 hold static configuration objects passed unchanged to finalizeRouter,
        // along with the literal "/", LaunchMode NORMAL, false and null.
        $$safeValues[12] = io.quarkus.runtime.generated.Config.ShutdownConfig;
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) $$safeValues[0]).finalizeRouter(((io.quarkus.arc.runtime.BeanContainer) $$context.getValue("proxykey126")),((java.util.function.Consumer) $$context.getValue("proxykey129")),((java.util.List) $$safeValues[8]),((java.util.function.Supplier) $$context.getValue("proxykey57")),((io.quarkus.runtime.LiveReloadConfig) $$safeValues[9]),((java.util.Optional) $$safeValues[10]),((io.quarkus.runtime.RuntimeValue) $$context.getValue("proxykey137")),"/",io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),false,null,((io.quarkus.vertx.http.runtime.HttpConfiguration) $$safeValues[11]),((io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) $$context.getValue("proxykey140")),((io.quarkus.runtime.shutdown.ShutdownConfig) $$safeValues[12]),((java.util.concurrent.Executor) $$context.getValue("proxykey54")));
    }

}
