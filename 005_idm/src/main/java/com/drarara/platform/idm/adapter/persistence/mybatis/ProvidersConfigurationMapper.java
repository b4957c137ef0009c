package com.drarara.platform.idm.adapter.persistence.mybatis;

import com.drarara.platform.idm.core.config.ProvidersConfiguration;

/**
 * MyBatis mapper to manage identity providers configuration
 */
public interface ProvidersConfigurationMapper extends EntityMapper<ProvidersConfiguration, String> {
}
