package com.drarara.platform.idm.core.config.idp;

public class OidcRedirectUriSupplier {
    /**
     * Returns a template, not a final URL; for a provider named "corp" the result is
     * "{baseUrl}/login/oauth2/code/corp".
     */
    public String getRedirectUri(IdPName idpName){
        // {baseUrl} is a template variable standing for the application's base URL
        return "{baseUrl}/login/oauth2/code/" + idpName.name();
    }
}
