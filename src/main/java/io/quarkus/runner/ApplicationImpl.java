/*
 * Starts the application by running a fixed list of startup tasks in order against one shared
 * StartupContext, then prints the startup time. The static block fixes the launch mode, starts
 * timing and loads Config before any instance exists. If any task fails, doStart calls the
 * failed-start handler, closes the context and rethrows; doStop closes the same context.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.*;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

public class ApplicationImpl extends Application {

    static {
        ProfileManager.setLaunchMode(LaunchMode.NORMAL);
        Timing.staticInitStarted(false);
        // Calling getClass() on a field forces Config's static initializer to run here, which
        // builds and registers the configuration.
        Config.HttpConfiguration_2.getClass();
    }

    static final StartupContext STARTUP_CONTEXT = new StartupContext();

    public ApplicationImpl() {
        super(false);
    }

    protected void doStart(String[] args) {
        Timing.mainStarted();
        STARTUP_CONTEXT.setCommandLineArguments(args);
        try {
            // Order matters because later tasks read context values stored by earlier ones; for
            // example, the Vert.x task reads proxykey54, and the Resteasy task reads proxykey57,
            // proxykey126 and proxykey54.
            run(new LoggingResourceProcessor$setupLoggingRuntimeInit1554649405(), new ThreadPoolSetup$createExecutor1968544774(),
                    new VertxCoreProcessor$build686543788(), new ArcProcessor$initializeContainer647015011(),
                    new VertxHttpProcessor$cors1709510616(), new HttpSecurityProcessor$setupAuthenticationMechanisms_1766469909(),
                    new SmallRyeOpenApiProcessor$handler137560085(), new StaticResourcesProcessor$runtimeInit1441913525(),
                    new ResteasyStandaloneBuildStep$boot_1152971327(), new VertxProcessor$build609260703(),
                    new VertxHttpProcessor$initializeRouter_2005395277(), new VertxHttpProcessor$finalizeRouter_617594651(),
                    new ShutdownListenerBuildStep$setupShutdown625872565(), new VertxHttpProcessor$openSocket_2064782366());
            Timing.printStartupTime(getName(), "1.0", "2.2.5.Final",
                    "cdi, resteasy, security, smallrye-health, smallrye-openapi, vertx", ProfileManager.getActiveProfile(),
                    false, false);
        } catch (Throwable t) {
            LoggingSetupRecorder.handleFailedStart(); // logging may not be set up yet
            STARTUP_CONTEXT.close();
            throw new RuntimeException("Failed to start " + getName(), t);
        }
    }

    protected void doStop() {
        STARTUP_CONTEXT.close();
    }

    public String getName() {
        return "security-service";
    }

    /**
     * Deploys each step in turn, and the first exception stops the rest and reaches doStart's
     * catch.
     */
    private static void run(StartupTask... steps) {
        for (StartupTask step : steps) {
            step.deploy(STARTUP_CONTEXT);
        }
    }
}
