/*
 * Gives admin-only read and write access to the role mapping configuration. Each public method
 * builds a TransactionTemplate on the injected manager and checks the caller's effective roles
 * inside that transaction before it touches the repository. A failed check therefore throws before
 * any read or write, and the transaction is rolled back.
 */
package com.drarara.platform.idm.service.admin

import com.drarara.platform.idm.core.authority.AuthoritiesAware
import com.drarara.platform.idm.core.config.RoleMappingConfiguration
import com.drarara.platform.idm.core.config.RoleMappingConfigurationRepository
import org.springframework.transaction.PlatformTransactionManager
import org.springframework.transaction.support.TransactionTemplate

open class RoleMappingConfigurationApplicationService(
    private val transactionManager: PlatformTransactionManager,
    private val roleMappingConfigurationRepository: RoleMappingConfigurationRepository,
    private val authoritiesAware: AuthoritiesAware,
) {

    /**
     * execute returns a nullable result, so checkNotNull turns a null into an
     * IllegalStateException rather than passing null to callers.
     */
    open fun getRoleMappingConfiguration(): RoleMappingConfiguration =
        checkNotNull(TransactionTemplate(transactionManager).execute {
            requireDrararaAdmin("access role mapping configuration")
            roleMappingConfigurationRepository.getRoleMappingConfiguration()
        }) { "TransactionTemplate returned null" }

    open fun saveRoleMappingConfiguration(roleMappingConfiguration: RoleMappingConfiguration) {
        TransactionTemplate(transactionManager).execute {
            requireDrararaAdmin("save role mapping configuration")
            roleMappingConfigurationRepository.saveRoleMappingConfiguration(roleMappingConfiguration)
        }
    }

    private fun requireDrararaAdmin(action: String) {
        // The role must match the exact string; without it, check throws an IllegalStateException
        // whose message names the attempted action.
        val userRoles = authoritiesAware.requireCurrentAuthorities().effectiveRoles
        check(userRoles.contains("drararaAdmin")) { "Only Drarara administrators can $action" }
    }
}
