package com.drarara.semql.variableprovider;

/**
 * No variable provider plugin of that ID is registered.
 */
public class NoSuchVariableProviderException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public NoSuchVariableProviderException(String pluginId) {
        super("No variable provider plugin '" + pluginId + "'");
    }
}
