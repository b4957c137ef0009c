/*
 * Reads and writes the single role-mapping configuration row, always selected by the fixed
 * RoleMappingConfiguration.ID. Saving picks insert or update from the configuration's isNew.
 */
package com.drarara.platform.idm.adapter.persistence;

import com.google.common.base.Preconditions;
import com.drarara.platform.idm.adapter.persistence.mybatis.RoleMappingConfigurationMapper;
import com.drarara.platform.idm.core.config.RoleMappingConfiguration;
import com.drarara.platform.idm.core.config.RoleMappingConfigurationRepository;

/**
 * MyBatis implementation of {@link RoleMappingConfigurationRepository} which relies on a
 * {@link RoleMappingConfigurationMapper}. The configuration lives in a single row.
 */
public class MyBatisRoleMappingConfigurationRepository implements RoleMappingConfigurationRepository {

	private final RoleMappingConfigurationMapper roleMappingConfigurationMapper;

	public MyBatisRoleMappingConfigurationRepository(final RoleMappingConfigurationMapper roleMappingConfigurationMapper) {
		this.roleMappingConfigurationMapper = Preconditions.checkNotNull(roleMappingConfigurationMapper);
	}

	/**
	 * Until a configuration is saved, an empty, new one is returned.
	 */
	@Override
	public RoleMappingConfiguration getRoleMappingConfiguration() {
		final RoleMappingConfiguration configuration = roleMappingConfigurationMapper.selectById(RoleMappingConfiguration.ID);
		// The fallback is not stored: each call before a save returns a distinct new instance, and
		// nothing is written until saveRoleMappingConfiguration is called.
		return configuration != null ? configuration : new RoleMappingConfiguration();
	}

	@Override
	public void saveRoleMappingConfiguration(final RoleMappingConfiguration roleMappingConfiguration) {
		Preconditions.checkNotNull(roleMappingConfiguration);
		// Chooses the statement from isNew alone; an instance from getRoleMappingConfiguration
		// keeps whatever state it was given by that read.
		if (roleMappingConfiguration.isNew()) {
			roleMappingConfigurationMapper.insert(roleMappingConfiguration);
		} else {
			roleMappingConfigurationMapper.update(roleMappingConfiguration);
		}
	}
}
