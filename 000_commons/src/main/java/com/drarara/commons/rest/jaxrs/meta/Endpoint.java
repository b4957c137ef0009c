/*
 * Names a link target for ResourceSupport.linkTo: either a resource class alone, or the class plus
 * the Java name of one of its methods, which linkTo looks up by name. Both factories reject a null
 * class, and the two-argument one also rejects a null method name, so a null methodName only ever
 * means the class itself.
 */
package com.drarara.commons.rest.jaxrs.meta;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * A JAX-RS endpoint: a resource class, or one of its resource methods named by its Java name.
 */
public final class Endpoint {

    private final Class<?> resourceClass;
    @Nullable
    private final String methodName;

    private Endpoint(Class<?> resourceClass, @Nullable String methodName) {
        this.resourceClass = Objects.requireNonNull(resourceClass);
        this.methodName = methodName;
    }

    public static Endpoint of(Class<?> resourceClass) {
        return new Endpoint(resourceClass, null);
    }

    public static Endpoint of(Class<?> resourceClass, String methodName) {
        return new Endpoint(resourceClass, Objects.requireNonNull(methodName));
    }

    public Class<?> getResourceClass() {
        return resourceClass;
    }

    @Nullable
    public String getMethodName() {
        return methodName;
    }

    @Override
    public String toString() {
        return resourceClass.getName() + (methodName == null ? "" : "#" + methodName);
    }
}
