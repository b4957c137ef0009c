package com.drarara.commons.util.invocation;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

import javax.annotation.Nullable;

/**
 * Reflective access to bean properties.
 */
public final class InvocationUtils {

    private InvocationUtils() {
    }

    /**
     * Reads a property of a bean through its getter, e.g. "accessMode" through getAccessMode().
     *
     * @throws IllegalArgumentException if the bean has no readable property of that name, or its
     *                                  getter fails
     */
    @Nullable
    public static Object getSimpleProperty(Object bean, String propertyName) {
        try {
            for (final PropertyDescriptor descriptor : Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors()) {
                if (descriptor.getName().equals(propertyName) && descriptor.getReadMethod() != null) {
                    return descriptor.getReadMethod().invoke(bean);
                }
            }
        } catch (IntrospectionException | IllegalAccessException | InvocationTargetException e) {
            throw new IllegalArgumentException("Cannot read property '" + propertyName + "' of " + bean.getClass().getName(), e);
        }
        throw new IllegalArgumentException("No readable property '" + propertyName + "' on " + bean.getClass().getName());
    }
}
