package com.drarara.platform.datasource.services.event

import com.google.common.eventbus.AsyncEventBus
import com.google.common.eventbus.EventBus
import com.google.common.eventbus.Subscribe
import com.drarara.platform.infra.cluster.ClusterEventSupport
import com.drarara.platform.infra.cluster.EventListener
import com.drarara.platform.infra.cluster.EventThrower

import java.util.Collections
import java.util.IdentityHashMap
import java.util.Optional
import java.util.concurrent.Executors

/**
 * EventBus configured to notify all PlatformDataSourceProviders in the cluster that the
 * configuration has changed, and they should typically invalidate cached references to data sources
 */
class PlatformDataSourceEventBus @JvmOverloads constructor(
    clusterEventSupport: ClusterEventSupport,
    /** Set to true to notify listeners in an asynchronous fashion (through the guava event bus) */
    useAsynchronousLocalEvents: Boolean = true
) {
    private val guavaEventBusIdentifier = "PlatformDataSourceEventBus"

    private val guavaEventBus: EventBus = if (useAsynchronousLocalEvents) {
        // Asynchronous event bus
        AsyncEventBus(guavaEventBusIdentifier, Executors.newSingleThreadExecutor())
    } else {
        // Synchronous event bus
        EventBus(guavaEventBusIdentifier)
    }
    private val map = Collections.synchronizedMap(IdentityHashMap<Listener, GuavaBusAdapter>())

    private val clusterEventListener = EventListener { eventName ->
        if (eventName.isPresent && eventName.get() == CLUSTER_EVENT_NAME) {
            guavaEventBus.post(PlatformDataSourceConfigChangedEvent())
        }
    }

    private val clusterEventThrower: EventThrower

    companion object {
        private val CLUSTER_EVENT_SERVICE_KEY = PlatformDataSourceEventBus::class.java.name
        private val CLUSTER_EVENT_NAME = PlatformDataSourceConfigChangedEvent::class.java.simpleName
    }

    init {
        clusterEventThrower = clusterEventSupport.addEventListener(CLUSTER_EVENT_SERVICE_KEY, clusterEventListener)
    }

    /**
     * Publish the provided event, notifying all registered listeners on the local node, and all
     * listeners on remote nodes in the cluster
     */
    fun post(configChangedEvent: PlatformDataSourceConfigChangedEvent) {
        // Notify local listeners
        guavaEventBus.post(configChangedEvent)

        // Notify remote listeners
        clusterEventThrower.update(Optional.of(CLUSTER_EVENT_NAME))
    }

    fun register(listener: Listener) {
        val adapter = GuavaBusAdapter(listener)
        map[listener] = adapter
        guavaEventBus.register(adapter)
    }

    fun unregister(listener: Listener) {
        val adapter = map.remove(listener)
        if (adapter != null) {
            guavaEventBus.unregister(adapter)
        }
    }

    interface Listener {
        fun onConfigChanged(configChangedEvent: PlatformDataSourceConfigChangedEvent)
    }

    private class GuavaBusAdapter(private val listener: Listener) {
        @Subscribe
        fun listen(configChangedEvent: PlatformDataSourceConfigChangedEvent) {
            listener.onConfigChanged(configChangedEvent)
        }
    }
}
