/*
 * Builds a metadata URL template: the {baseUrl} placeholder, a fixed path, then idpName.name().
 */
package com.drarara.platform.idm.core.config.idp;

public class SamlServiceProviderMetadataSupplier {

    public String getMetadataUrl(IdPName idpName) {
        return "{baseUrl}/saml2/service-provider-metadata/" + idpName.name();
    }
}
