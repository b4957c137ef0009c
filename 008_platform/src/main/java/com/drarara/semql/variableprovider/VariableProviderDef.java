/*
 * Holds the plugin ID under which VariableProviderRegistry stores and finds this provider.
 */
package com.drarara.semql.variableprovider;

/**
 * A variable provider plugin.
 */
public class VariableProviderDef {

    private final String pluginId;

    public VariableProviderDef(String pluginId) {
        this.pluginId = pluginId;
    }

    public String getPluginId() {
        return pluginId;
    }
}
