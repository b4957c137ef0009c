package com.drarara.platform.setup

/**
 * Registers the legacy module as a platform module.
 */
class LegacyModuleSetupRegistrar(platformManager: IPlatformManager, legacyModuleSetup: LegacyModuleSetup)
    : AbstractPlatformModuleSetupRegistrar(
        platformManager,
        PlatformModuleName.LEGACY,
        legacyModuleSetup
) {
}
