package com.drarara.platform.setup

/**
 * Simple class registering a platform module in the platform manager on construction.
 */
open class AbstractPlatformModuleSetupRegistrar(
        platformManager: IPlatformManager,
        platformModuleName: PlatformModuleName,
        platformModuleSetup: PlatformModuleSetup
) {
    init {
        platformManager.registerPlatformModule(
                platformModuleName,
                platformModuleSetup
        )
    }
}
