package com.drarara.platform.idm.adapter.persistence.mybatis;

import com.drarara.platform.idm.core.config.RoleMappingConfiguration;

/**
 * MyBatis mapper to manage role mapping configuration
 */
public interface RoleMappingConfigurationMapper extends EntityMapper<RoleMappingConfiguration, String> {
}
