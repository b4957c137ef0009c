/*
 * Two protocol bindings, POST and REDIRECT, held optionally by SamlServiceSettings.
 */
package com.drarara.platform.idm.core.config.idp;

public enum SamlProtocolBindingType {
    POST,
    REDIRECT
}
