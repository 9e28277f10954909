/*
 * Builds a LoggingSetupRecorder and has it initialize logging from the log, build-time log and
 * console configuration in NORMAL launch mode.
 */
package io.quarkus.deployment.steps;

/**
 * Sets up logging from the runtime configuration.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit1554649405 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        {
            deploy_0($$context, new Object[2]);
        }
    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, java.lang.Object[] $$safeValues) {
        $$safeValues[0] = new io.quarkus.runtime.logging.LoggingSetupRecorder();
        // This single RuntimeValue, wrapping an empty Optional, is passed in two argument
        // positions below. The three lists passed with it are empty immutable List.of() values.
        $$safeValues[1] = new io.quarkus.runtime.RuntimeValue(java.util.Optional.ofNullable(null));
        ((io.quarkus.runtime.logging.LoggingSetupRecorder) $$safeValues[0]).initializeLogging(io.quarkus.runtime.generated.Config.LogConfig,io.quarkus.runtime.generated.Config.LogBuildTimeConfig,io.quarkus.runtime.generated.Config.ConsoleRuntimeConfig,false,((io.quarkus.runtime.RuntimeValue) $$safeValues[1]),java.util.List.of(),java.util.List.of(),java.util.List.of(),((io.quarkus.runtime.RuntimeValue) $$safeValues[1]),io.quarkus.runtime.LaunchMode.valueOf("NORMAL"));
    }

}
