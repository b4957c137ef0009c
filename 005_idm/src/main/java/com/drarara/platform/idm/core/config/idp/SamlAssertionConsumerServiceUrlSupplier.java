/*
 * Appends idpName.name() to a path starting with the literal {baseUrl} placeholder.
 */
package com.drarara.platform.idm.core.config.idp;

public class SamlAssertionConsumerServiceUrlSupplier {

    public String getAcsUrl(IdPName idpName) {
        return "{baseUrl}/login/saml2/sso/" + idpName.name();
    }
}
