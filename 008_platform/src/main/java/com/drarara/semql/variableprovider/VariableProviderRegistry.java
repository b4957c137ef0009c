package com.drarara.semql.variableprovider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The variable provider plugins of the process, by plugin ID.
 */
public final class VariableProviderRegistry {

    private static final Map<String, VariableProviderDef> DEFS = new ConcurrentHashMap<>();

    private VariableProviderRegistry() {
    }

    public static void register(VariableProviderDef def) {
        DEFS.put(def.getPluginId(), def);
    }

    /**
     * @throws NoSuchVariableProviderException if no plugin of that ID is registered
     */
    public static VariableProviderDef getVariableProviderDef(String pluginId) {
        final VariableProviderDef def = pluginId == null ? null : DEFS.get(pluginId);
        if (def == null) {
            throw new NoSuchVariableProviderException(pluginId);
        }
        return def;
    }
}
