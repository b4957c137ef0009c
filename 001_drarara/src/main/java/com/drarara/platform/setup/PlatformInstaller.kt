/*
 * When dmInPlatform() holds and the manager has no setup info, construction starts a background
 * thread that polls the bundle listener once a second until the platform is started. It then runs
 * the manager's install with the configuration source; otherwise construction does nothing.
 */
package com.drarara.platform.setup

import com.drarara.platform.config.ConfigurationSource
import com.drarara.platform.infra.InfraBundleListener
import com.drarara.platform.infra.DrararaProduct
import kotlin.concurrent.thread
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Triggers the platform installation when the platform is started and there is no setup info in the manager.
 *
 */
class PlatformInstaller(infraBundleListener: InfraBundleListener, platformManager: IPlatformManager, configurationSource: ConfigurationSource) {
    private val logger: Logger = LoggerFactory.getLogger(PlatformInstaller::class.java)
    init {
        if(DrararaProduct.dmInPlatform() && platformManager.getSetupInfo() == null) {
            logger.info("First setup, starting platform installer thread...")
            // Waiting on a separate thread lets construction return without blocking until the
            // platform has started.
            thread {
                while (!infraBundleListener.isPlatformStarted) {
                    logger.info("Waiting for platform to be started...")
                    Thread.sleep(1000)
                }
                logger.info("Platform started -> installing platform modules")
                // Install runs only once isPlatformStarted is true.
                platformManager.install(configurationSource)
                logger.info("All modules installed")
            }
        }

    }
}
