package com.drarara.platform.setup

import com.drarara.commons.util.time.SystemCurrentDateProvider
import com.drarara.mdm.platform.license.DefaultLicenseRepository
import com.drarara.mdm.platform.license.LicenseRepository
import com.drarara.mdm.platform.license.dao.JdbcLicenseDao
import com.drarara.platform.config.ConfigurationSource
import com.drarara.platform.idm.integration.IdmServicesProvider
import com.drarara.platform.infra.InfraBundleListener
import com.drarara.platform.infra.data.PreferenceStoreProvider
import com.drarara.platform.infra.datasource.RepositoryDataSourceProvider
import com.drarara.platform.secrets.SecretsManagementService
import com.drarara.platform.setup.restapi.PlatformSetupInfoResource
import org.apache.felix.cm.PersistenceManager

/**
 * Creates the platform setup objects and joins them as their constructors show, in place of the container
 * configuration: the licence repository, the platform manager, the legacy module setup registered in the manager,
 * the platform installer, and the setup REST resource.
 *
 * Without a Felix [PersistenceManager] (outside OSGi) the purge scheduler upgrade is disabled.
 */
class PlatformSetupServices(
    configurationSource: ConfigurationSource,
    repositoryDataSourceProvider: RepositoryDataSourceProvider,
    secretsManagementService: SecretsManagementService,
    infraBundleListener: InfraBundleListener,
    persistenceManager: PersistenceManager?,
    idmServicesProvider: IdmServicesProvider
) {
    private val repositoryDataSource = repositoryDataSourceProvider.repositoryDataSource

    val licenseRepository: LicenseRepository =
        DefaultLicenseRepository(JdbcLicenseDao(repositoryDataSourceProvider), SystemCurrentDateProvider.INSTANCE)

    val platformManager = PlatformManager(repositoryDataSourceProvider, licenseRepository)

    val legacyModuleSetup = LegacyModuleSetup(
        repositoryDataSourceProvider,
        persistenceManager,
        licenseRepository,
        secretsManagementService,
        idmServicesProvider.idmSetupApplicationService(),
        PreferenceStoreProvider(repositoryDataSource)
    ).also { if (persistenceManager == null) it.disablePurgeSchedulerUpgrade() }

    init {
        LegacyModuleSetupRegistrar(platformManager, legacyModuleSetup)
        platformManager.start()
    }

    val platformInstaller = PlatformInstaller(infraBundleListener, platformManager, configurationSource)

    val platformSetupInfoResource = PlatformSetupInfoResource(platformManager, repositoryDataSource).also {
        it.passwordStrengthApplicationService = idmServicesProvider.passwordStrengthApplicationService()
    }
}
