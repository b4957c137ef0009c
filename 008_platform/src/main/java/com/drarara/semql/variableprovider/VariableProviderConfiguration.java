/*
 * Holds a variable provider's properties by name as a read-only map built through fromProperties.
 */
package com.drarara.semql.variableprovider;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The configuration of a variable provider: its properties by name.
 */
public final class VariableProviderConfiguration {

    private final Map<String, Object> properties;

    private VariableProviderConfiguration(Map<String, Object> properties) {
        // A copy in the given map's iteration order, so later changes to that map are not seen
        // here.
        this.properties = Collections.unmodifiableMap(new LinkedHashMap<>(properties));
    }

    public static VariableProviderConfiguration fromProperties(Map<String, Object> properties) {
        return new VariableProviderConfiguration(properties);
    }

    public Map<String, Object> getProperties() {
        return properties;
    }
}
