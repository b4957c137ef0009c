/*
 * Provides one shared Guava event bus whose subscribers run on the platform executor.
 */
package com.drarara.platform.infra.notification

import com.google.common.eventbus.AsyncEventBus
import com.drarara.platform.infra.DefaultInfraProviderFactory
import kotlin.jvm.JvmStatic

object PlatformNotificationBus : AsyncEventBus(DefaultInfraProviderFactory.createPlatformExecutor()) {

    /**
     * Gives Java callers a static accessor for the singleton, instead of going through INSTANCE.
     */
    @JvmStatic
    fun instance() = this

}
