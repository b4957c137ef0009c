package com.drarara.notifications.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The properties a notification server plugin takes: their type, whether they are mandatory or
 * passwords, and their list of allowed values if any.
 */
public class PropertiesMetadata {

    private static final class Property {
        private final Class<?> type;
        private final boolean mandatory;
        private final boolean password;
        private final List<String> lovValues;

        Property(Class<?> type, boolean mandatory, boolean password, List<String> lovValues) {
            this.type = type;
            this.mandatory = mandatory;
            this.password = password;
            this.lovValues = lovValues;
        }
    }

    private final Map<String, Property> properties = new LinkedHashMap<>();

    /**
     * @param type      String, Integer, Long or Boolean
     * @param lovValues the allowed values, null for any
     */
    public PropertiesMetadata addProperty(String name, Class<?> type, boolean mandatory, boolean password, List<String> lovValues) {
        properties.put(name, new Property(type, mandatory, password, lovValues));
        return this;
    }

    public List<String> getPropertyNames() {
        return new ArrayList<>(properties.keySet());
    }

    public boolean isMandatory(String name) {
        return property(name).mandatory;
    }

    public boolean isPassword(String name) {
        return properties.containsKey(name) && properties.get(name).password;
    }

    /**
     * @return the allowed values, null for any
     */
    public List<String> getLovValues(String name) {
        final List<String> lovValues = property(name).lovValues;
        return lovValues == null ? null : Collections.unmodifiableList(lovValues);
    }

    public Class<?> getPropertyClass(String name) {
        return property(name).type;
    }

    /**
     * @return the value read as the property's type
     * @throws IllegalArgumentException if the value is not of that type
     */
    public Object fromString(String name, String value) {
        final Class<?> type = property(name).type;
        if (value == null || type == String.class) {
            return value;
        }
        if (type == Integer.class) {
            return Integer.valueOf(value.trim());
        }
        if (type == Long.class) {
            return Long.valueOf(value.trim());
        }
        if (type == Boolean.class) {
            if (!"true".equalsIgnoreCase(value.trim()) && !"false".equalsIgnoreCase(value.trim())) {
                throw new IllegalArgumentException("Not a boolean: " + value);
            }
            return Boolean.valueOf(value.trim());
        }
        throw new IllegalArgumentException("Unsupported property type " + type.getName());
    }

    private Property property(String name) {
        final Property property = properties.get(name);
        if (property == null) {
            throw new IllegalArgumentException("Unknown property '" + name + "'");
        }
        return property;
    }
}
