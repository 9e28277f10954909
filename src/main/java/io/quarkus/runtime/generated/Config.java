/*
 * Builds one SmallRyeConfig, registers it, and fills one static object per configuration root from
 * it. Static initializers run in textual order, so config exists before the fill calls.
 * HttpBuildTimeConfig is also filled before the later static block fills its permission and policy
 * maps.
 */
package io.quarkus.runtime.generated;

import java.util.Map;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.runtime.*;
import io.quarkus.runtime.configuration.*;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.*;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.*;
import io.smallrye.config.SmallRyeConfig;

public class Config {

    /**
     * The extra source's ordinal, Integer.MIN_VALUE + 100, ranks it below almost every other
     * source, and in MicroProfile Config the higher ordinal wins.
     */
    private static final SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
            .withSources(new HttpHostConfigSource(Integer.MIN_VALUE + 100)).build();

    static {
        QuarkusConfigFactory.setConfig(config);
        // Registering under the thread's context class loader lets ConfigProvider.getConfig() for
        // that loader return this config, which property() in the components provider relies on.
        ConfigProviderResolver.instance().registerConfig(config, Thread.currentThread().getContextClassLoader());
    }

    public static final LiveReloadConfig LiveReloadConfig_2 = fill("quarkus.live-reload", new LiveReloadConfig());
    public static final HttpConfiguration HttpConfiguration_2 = fill("quarkus.http", new HttpConfiguration());
    public static final HttpBuildTimeConfig HttpBuildTimeConfig = fill("quarkus.http", new HttpBuildTimeConfig());
    public static final ShutdownConfig ShutdownConfig = fill("quarkus.shutdown", new ShutdownConfig());
    public static final VertxConfiguration VertxConfiguration = fill("quarkus.vertx", new VertxConfiguration());
    public static final ThreadPoolConfig ThreadPoolConfig = fill("quarkus.thread-pool", new ThreadPoolConfig());
    public static final OpenApiRuntimeConfig OpenApiRuntimeConfig = fill("quarkus.smallrye-openapi", new OpenApiRuntimeConfig());
    public static final ResteasyVertxConfig ResteasyVertxConfig = fill("quarkus.resteasy.vertx", new ResteasyVertxConfig());
    public static final LogConfig LogConfig = fill("quarkus.log", new LogConfig());
    public static final LogBuildTimeConfig LogBuildTimeConfig = fill("quarkus.log", new LogBuildTimeConfig());
    public static final ConsoleRuntimeConfig ConsoleRuntimeConfig = fill("quarkus.console", new ConsoleRuntimeConfig());

    static {
        fillMap("quarkus.http.auth.permission.", HttpBuildTimeConfig.auth.permissions, PolicyMappingConfig::new);
        fillMap("quarkus.http.auth.policy.", HttpBuildTimeConfig.auth.rolePolicy, PolicyConfig::new);
    }

    /**
     * Invokes ConfigInstantiator.handleObject by reflection after setAccessible to fill root from
     * properties under prefix. Any failure, including one thrown inside handleObject, becomes an
     * IllegalStateException, and during class initialization an ExceptionInInitializerError.
     */
    private static <T> T fill(String prefix, T root) {
        try {
            java.lang.reflect.Method handle = ConfigInstantiator.class.getDeclaredMethod("handleObject", String.class,
                    Object.class, SmallRyeConfig.class);
            handle.setAccessible(true);
            handle.invoke(null, prefix, root, config);
            return root;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> void fillMap(String prefix, Map<String, T> map, Supplier<T> item) {
        for (String name : config.getPropertyNames()) {
            // With prefix quarkus.http.auth.policy. (length 25), the name
            // quarkus.http.auth.policy.admins.roles-allowed has its next dot at 31, giving the key
            // admins. A name with no dot after the prefix gives -1 and is skipped.
            int end = name.indexOf('.', prefix.length());
            if (name.startsWith(prefix) && end > 0) {
                // computeIfAbsent fills each key once, even when several property names such as
                // closed.paths and closed.policy share the key closed.
                map.computeIfAbsent(name.substring(prefix.length(), end), key -> fill(prefix + key, item.get()));
            }
        }
    }
}
