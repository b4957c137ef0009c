package com.drarara.commons.rest.jaxrs;

import java.lang.reflect.Method;
import java.util.Map;

import javax.annotation.Nullable;

import jakarta.ws.rs.Path;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.UriBuilder;
import jakarta.ws.rs.core.UriInfo;

import com.drarara.commons.rest.Link;
import com.drarara.commons.rest.jaxrs.meta.Endpoint;

/**
 * Base of the JAX-RS resources: links to endpoints, resolved against the base URI of the current request.
 */
public abstract class ResourceSupport {

    @Context
    private UriInfo uriInfo;

    protected UriInfo getUriInfo() {
        return uriInfo;
    }

    /** @return a link (with no relation yet) to the endpoint; its path variables stay templates */
    protected Link linkTo(Endpoint endpoint) {
        return linkTo(endpoint, Map.of());
    }

    /**
     * @return a link (with no relation yet) to the endpoint, its path variables replaced by the given
     *         values; the others stay templates ("{name}")
     */
    protected Link linkTo(Endpoint endpoint, Map<String, ?> variables) {
        final UriBuilder builder = uriInfo.getBaseUriBuilder();
        final Path classPath = findClassPath(endpoint.getResourceClass());
        if (classPath != null) {
            builder.path(classPath.value());
        }
        if (endpoint.getMethodName() != null) {
            final Path methodPath = findMethodPath(endpoint.getResourceClass(), endpoint.getMethodName());
            if (methodPath != null) {
                builder.path(methodPath.value());
            }
        }
        @SuppressWarnings("unchecked")
        final Map<String, Object> values = (Map<String, Object>) variables;
        return Link.of(builder.resolveTemplates(values).toTemplate(), null);
    }

    @Nullable
    private static Path findClassPath(Class<?> resourceClass) {
        for (Class<?> type = resourceClass; type != null; type = type.getSuperclass()) {
            final Path path = type.getAnnotation(Path.class);
            if (path != null) {
                return path;
            }
        }
        return null;
    }

    /**
     * @throws IllegalArgumentException when the class has no such method
     */
    @Nullable
    private static Path findMethodPath(Class<?> resourceClass, String methodName) {
        boolean found = false;
        for (Class<?> type = resourceClass; type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().equals(methodName)) {
                    found = true;
                    final Path path = method.getAnnotation(Path.class);
                    if (path != null) {
                        return path;
                    }
                }
            }
        }
        if (!found) {
            throw new IllegalArgumentException("No method " + methodName + " in " + resourceClass.getName());
        }
        return null;
    }
}
