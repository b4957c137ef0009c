package com.drarara.platform.idm.adapter.idp;

/**
 * To be implemented on IdP-aware adapter service
 */
interface IdPAware {
    /**
     * This is the name of the identity provider the adapter is bound to.
     */
    String getIdpName();
}
