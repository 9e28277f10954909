/*
 * Supplies the bean container with eight hand-built beans for security, the current HTTP request,
 * health and OpenAPI. Each bean pairs a scope with a factory lambda, and the container runs that
 * lambda through create. Most lambdas fill fields through set and fetch their dependencies through
 * lookup or Arc.container().select at that moment, not when getComponents runs. The two
 * request-scoped beans get a proxy that forwards every call to the instance of the current request
 * context, so one proxy object stands for whichever request is active.
 */
package io.quarkus.arc.setup;

import java.lang.annotation.Annotation;
import java.lang.reflect.*;
import java.util.*;
import java.util.function.Supplier;

import javax.enterprise.context.*;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.*;
import javax.inject.Singleton;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.health.*;

import io.quarkus.arc.*;
import io.quarkus.arc.impl.*;
import io.quarkus.security.identity.*;
import io.quarkus.security.runtime.*;
import io.quarkus.security.spi.runtime.AuthorizationController;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.quarkus.vertx.http.runtime.security.*;
import io.smallrye.health.*;
import io.smallrye.health.api.*;
import io.smallrye.health.registry.*;
import io.vertx.ext.web.RoutingContext;

public class Default_ComponentsProvider implements ComponentsProvider {

    public Components getComponents() {
        // The factory builds a fresh SecurityIdentityAssociation and fills its
        // identityProviderManager field from the container, so the manager is resolved each time a
        // request instance is created.
        Bean<CurrentIdentityAssociation> identity = new Bean<>(RequestScoped.class, () -> set(new SecurityIdentityAssociation(),
                "identityProviderManager", lookup(IdentityProviderManager.class)), CurrentIdentityAssociation.class);
        // A JDK dynamic proxy works here because CurrentIdentityAssociation is an interface. Each
        // call, including equals, hashCode and toString, is re-dispatched by reflection to
        // identity.current(), so the proxy keeps no state of its own.
        identity.proxy = (CurrentIdentityAssociation) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { CurrentIdentityAssociation.class }, (p, m, args) -> m.invoke(identity.current(), args));
        Bean<CurrentVertxRequest> request = new Bean<>(RequestScoped.class, CurrentVertxRequest::new, CurrentVertxRequest.class);
        // CurrentVertxRequest is instantiated with new, so it is a class and a JDK proxy cannot
        // stand in for it; this anonymous subclass delegates five methods to request.current()
        // instead. Only these five reach the request's instance, and any other inherited method
        // runs on this shared object's own fields.
        request.proxy = new CurrentVertxRequest() {
            public RoutingContext getCurrent() {
                return request.current().getCurrent();
            }

            public CurrentVertxRequest setCurrent(RoutingContext current) {
                return request.current().setCurrent(current);
            }

            public CurrentVertxRequest setCurrent(RoutingContext current, Object other) {
                return request.current().setCurrent(current, other);
            }

            public Object getOtherHttpContextObject() {
                return request.current().getOtherHttpContextObject();
            }

            public void setOtherHttpContextObject(Object other) {
                request.current().setOtherHttpContextObject(other);
            }
        };
        // List.of keeps the given order and rejects null entries. Each bean's first type doubles
        // as its identifier and bean class, and the eight first types here are all different.
        List<Bean<?>> beans = List.of(identity, request,
                new Bean<>(ApplicationScoped.class, Default_ComponentsProvider::healthReporter, SmallRyeHealthReporter.class),
                new Bean<>(ApplicationScoped.class, () -> {
                    OpenApiDocumentService service = new OpenApiDocumentService();
                    // The bean is returned only after the reflective, argument-less create call
                    // has run on the new service.
                    Reflections.invokeMethod(OpenApiDocumentService.class, "create", new Class<?>[0], service, new Object[0]);
                    return service;
                }, OpenApiDocumentService.class),
                new Bean<>(ApplicationScoped.class, () -> set(set(new IdentityProviderManagerCreator(), "identityProviders",
                        Arc.container().select(IdentityProvider.class)), "augmentors",
                        Arc.container().select(SecurityIdentityAugmentor.class)).ipm(), IdentityProviderManager.class),
                new Bean<>(Singleton.class, PathMatchingHttpSecurityPolicy::new, PathMatchingHttpSecurityPolicy.class,
                        HttpSecurityPolicy.class),
                new Bean<>(ApplicationScoped.class, () -> set(set(new HttpAuthenticator(
                        (Instance) Arc.container().select(HttpAuthenticationMechanism.class),
                        (Instance) Arc.container().select(IdentityProvider.class)), "identityProviderManager",
                        lookup(IdentityProviderManager.class)), "pathMatchingPolicy",
                        Arc.container().select(PathMatchingHttpSecurityPolicy.class)), HttpAuthenticator.class),
                new Bean<>(Singleton.class, () -> {
                    // HttpAuthorizer is built reflectively through its constructor that takes one
                    // Instance, which is given the container's selection of HttpSecurityPolicy
                    // beans; its three fields are then filled one by one.
                    Object authorizer = Reflections.newInstance(HttpAuthorizer.class, new Class<?>[] { Instance.class },
                            new Object[] { Arc.container().select(HttpSecurityPolicy.class) });
                    set(authorizer, "httpAuthenticator", lookup(HttpAuthenticator.class));
                    set(authorizer, "identityProviderManager", lookup(IdentityProviderManager.class));
                    // set returns its first argument, so the cast yields the same authorizer once
                    // the controller field holds a new AuthorizationController.
                    return (HttpAuthorizer) set(authorizer, "controller", new AuthorizationController());
                }, HttpAuthorizer.class));
        // The bean list is copied into a mutable ArrayList; the other three arguments are empty
        // immutable collections.
        return new Components(new ArrayList<>(beans), List.of(), List.of(), Map.of());
    }

    /**
     * Fills every per-kind and combined check selection, the registries and the settings read from
     * configuration, and calls initChecks only after all of them are set. One
     * AsyncHealthCheckFactory is shared by the four registries and the reporter.
     */
    private static SmallRyeHealthReporter healthReporter() {
        SmallRyeHealthReporter reporter = new SmallRyeHealthReporter();
        AsyncHealthCheckFactory factory = new AsyncHealthCheckFactory();
        set(factory, "uncheckedExceptionDataStyle", property("io.smallrye.health.uncheckedExceptionDataStyle", "rootCause"));
        // kinds, qualifiers and registries are parallel arrays and must stay in the same order.
        // Index 0 turns "Liveness" into the field names livenessChecks, asyncLivenessChecks and
        // livenessHealthRegistry.
        String[] kinds = { "Liveness", "Readiness", "Wellness", "Startup" };
        Annotation[] qualifiers = { Liveness.Literal.INSTANCE, Readiness.Literal.INSTANCE, Wellness.Literal.INSTANCE,
                Startup.Literal.INSTANCE };
        AbstractHealthRegistry[] registries = { new LivenessHealthRegistry(), new ReadinessHealthRegistry(),
                new WellnessHealthRegistry(), new StartupHealthRegistry() };
        for (int i = 0; i < kinds.length; i++) {
            set(reporter, kinds[i].toLowerCase() + "Checks", Arc.container().select(HealthCheck.class, qualifiers[i]));
            set(reporter, "async" + kinds[i] + "Checks", Arc.container().select(AsyncHealthCheck.class, qualifiers[i]));
            registries[i].setAsyncHealthCheckFactory(factory);
            set(reporter, kinds[i].toLowerCase() + "HealthRegistry", registries[i]);
        }
        set(reporter, "allHealthChecks", Arc.container().select(HealthCheck.class, Any.Literal.INSTANCE));
        set(reporter, "allAsyncHealthChecks", Arc.container().select(AsyncHealthCheck.class, Any.Literal.INSTANCE));
        set(reporter, "beanManager", Arc.container().beanManager());
        set(reporter, "asyncHealthCheckFactory", factory);
        set(reporter, "contextPropagated", property("io.smallrye.health.context.propagation", false));
        set(reporter, "emptyChecksOutcome", property("io.smallrye.health.emptyChecksOutcome", "UP"));
        set(reporter, "timeoutSeconds", property("io.smallrye.health.timeout.seconds", 60));
        reporter.initChecks();
        return reporter;
    }

    /**
     * The value's type comes from the default's runtime class, so 60 reads an Integer, false a
     * Boolean and "UP" a String. The default is returned when the property is absent, and a null
     * default throws NullPointerException at getClass().
     */
    private static <T> T property(String name, T defaultValue) {
        return ConfigProvider.getConfig().getOptionalValue(name, (Class<T>) defaultValue.getClass()).orElse(defaultValue);
    }

    /**
     * Resolves from the container on each call; inside a factory lambda that happens when the bean
     * is created.
     */
    private static <T> T lookup(Class<T> type) {
        return Arc.container().instance(type).get();
    }

    /**
     * The field is looked up on bean's runtime class, and bean itself is returned so calls nest:
     * set(set(x, "a", 1), "b", 2) fills a, then b, and yields x.
     */
    private static <T> T set(T bean, String field, Object value) {
        Reflections.writeField(bean.getClass(), field, bean, value);
        return bean;
    }

    // A request-scoped bean hands out a proxy to the instance of the active request context.
    static final class Bean<T> implements InjectableBean<T> {

        final Class<? extends Annotation> scope;
        final Supplier<T> factory;
        final Class<?>[] types;
        /**
         * Stays null except for the two request-scoped beans, which set it right after
         * construction.
         */
        T proxy;

        Bean(Class<? extends Annotation> scope, Supplier<T> factory, Class<?>... types) {
            this.scope = scope;
            this.factory = factory;
            this.types = types;
        }

        /**
         * Always asks the request context, whatever scope holds, with a fresh
         * CreationalContextImpl on each call; only the two proxies call it.
         */
        T current() {
            return Arc.container().requestContext().get(this, new CreationalContextImpl<>(this));
        }

        public T get(CreationalContext<T> context) {
            // A set proxy is returned as is, so no context is consulted until a proxy method runs.
            // Otherwise the instance comes from the active context of the bean's scope.
            return proxy != null ? proxy : Arc.container().getActiveContext(scope).get(this, context);
        }

        /**
         * The creational context is ignored, and each call yields the factory's new object.
         */
        public T create(CreationalContext<T> context) {
            return factory.get();
        }

        /**
         * types[0] serves as identifier and bean class, so an empty types array would throw
         * ArrayIndexOutOfBoundsException here.
         */
        public String getIdentifier() {
            return types[0].getName();
        }

        public Class<?> getBeanClass() {
            return types[0];
        }

        public Class<? extends Annotation> getScope() {
            return scope;
        }

        public Set<Type> getTypes() {
            // Set.of throws IllegalArgumentException if the same type is listed twice.
            return Set.<Type> of(types);
        }
    }
}
