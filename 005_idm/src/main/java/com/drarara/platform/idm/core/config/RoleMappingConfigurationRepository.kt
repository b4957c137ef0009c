package com.drarara.platform.idm.core.config

/**
 * Storage abstraction for role mapping configuration
 *
 */
interface RoleMappingConfigurationRepository {
    /**
     * Get the role mapping configuration from the store
     */
    fun getRoleMappingConfiguration(): RoleMappingConfiguration

    /**
     * Save the configuration
     *
     * The provided configuration should overwrite entirely the currently stored record.
     *
     * @param roleMappingConfiguration The desired configuration
     */
    fun saveRoleMappingConfiguration(roleMappingConfiguration: RoleMappingConfiguration)
}
