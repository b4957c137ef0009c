/*
 * Returns the literal {baseUrl} placeholder, unexpanded, as the default entity id.
 */
package com.drarara.platform.idm.core.config.idp;

public class SamlDefaultServiceProviderEntityIdSupplier {
    public static final String BASE_URL = "{baseUrl}";

    public String getDefaultEntityId() {
         return BASE_URL;
    }
}
