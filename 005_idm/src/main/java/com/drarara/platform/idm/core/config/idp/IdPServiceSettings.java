package com.drarara.platform.idm.core.config.idp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * IdPServiceSettings represents the settings for external Identity Providers
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public interface IdPServiceSettings {

}
