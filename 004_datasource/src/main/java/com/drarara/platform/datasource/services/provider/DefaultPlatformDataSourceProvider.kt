/*
 * Resolves JDBC data sources by name and usage. It loads each data source's configuration from the
 * repository through a size-bounded cache, checks the requested usage against it, then asks the
 * pooled data source manager for the pool and polls until the pool appears. Assigning eventBus
 * registers the provider as a listener, and each config-changed event clears the whole cache so
 * later lookups reload from the repository.
 */
package com.drarara.platform.datasource.services.provider

import com.google.common.cache.CacheBuilder
import com.google.common.cache.CacheLoader
import com.google.common.cache.LoadingCache
import com.drarara.commons.util.cache.LoadingCacheUtil
import com.drarara.commons.util.lang.SystemProperties
import com.drarara.platform.datasource.core.PlatformDataSource
import com.drarara.platform.datasource.core.PlatformDataSourceName
import com.drarara.platform.datasource.core.PlatformDataSourceRepository
import com.drarara.platform.datasource.core.PlatformDataSourceUsage
import com.drarara.platform.datasource.core.PlatformPooledDataSourceManager
import com.drarara.platform.datasource.services.event.PlatformDataSourceConfigChangedEvent
import com.drarara.platform.datasource.services.event.PlatformDataSourceEventBus

import javax.sql.DataSource

import org.slf4j.LoggerFactory

class DefaultPlatformDataSourceProvider(
    private val platformDataSourceRepository: PlatformDataSourceRepository,
    private val pooledDataSourceManager: PlatformPooledDataSourceManager
) : PlatformDataSourceProvider, PlatformDataSourceEventBus.Listener {
    private val logger = LoggerFactory.getLogger(javaClass)

    /**
     * The builder goes through cacheBuilderSpecProperty under the named property, with a default
     * capped at 50 entries; a name the repository lacks throws NoSuchPlatformDataSourceException
     * instead of caching a null.
     */
    private val cache: LoadingCache<PlatformDataSourceName, PlatformDataSource> = SystemProperties.cacheBuilderSpecProperty(
        "com.drarara.platform.datasource.services.provider.DefaultPlatformDataSourceProvider.cachespec",
        CacheBuilder.newBuilder().maximumSize(50))
        .build(object : CacheLoader<PlatformDataSourceName, PlatformDataSource>() {
            override fun load(platformDataSourceName: PlatformDataSourceName): PlatformDataSource {
                return platformDataSourceRepository.getPlatformDataSource(platformDataSourceName)
                    ?: throw NoSuchPlatformDataSourceException(platformDataSourceName)
            }
        })

    var eventBus: PlatformDataSourceEventBus? = null
        set(value) {
            field = value
            // Assigning null clears the field and registers nothing; assigning another bus
            // registers this provider there as well.
            value?.register(this)
        }

    override fun getAvailablePlatformDataSources(usage: PlatformDataSourceUsage): List<PlatformDataSourceName> =
        platformDataSourceRepository.listPlatformDataSourcesForUsage(usage).map { it.name }

    override fun getDataSource(
        usage: PlatformDataSourceUsage,
        platformDataSourceName: PlatformDataSourceName
    ): DataSource {

        val config = LoadingCacheUtil.getUncheckedUnwrappingExceptions(cache, platformDataSourceName)
        // The usage check runs against the cached config, so it reflects the repository as of the
        // last load or invalidation.
        if (!config.allowedUsages.contains(usage)) {
            throw PlatformDataSourceNotAllowedForUsageException(platformDataSourceName, usage)
        }

        // The sleep follows every failed try, including the last, so with the defaults of 20 tries
        // and 2000 ms a pool that never appears blocks the caller for about 40 seconds before the
        // IllegalStateException.
        for (retry in 1..MAX_RETRY) {
            pooledDataSourceManager.getPooledDataSource(platformDataSourceName)?.let {
                return it
            }
            logger.debug(
                "pooledDataSourceManager does not contain datasource $platformDataSourceName " +
                        "that exists in config (Try $retry/$MAX_RETRY). Will retry in $RETRY_DELAY."
            )
            Thread.sleep(RETRY_DELAY)
        }
        throw IllegalStateException("pooledDataSourceManager does not contain datasource $platformDataSourceName"
                + " that exists in config after $MAX_RETRY.")
    }

    override fun onConfigChanged(configChangedEvent: PlatformDataSourceConfigChangedEvent) {
        // Drops every cached config, not only one name, so the next lookup of any data source
        // reloads it from the repository.
        cache.invalidateAll()
    }

    companion object {
        /**
         * Both limits are read once, when the companion object initializes, so later property
         * changes do not reach a running provider.
         */
        private val MAX_RETRY = SystemProperties.intProp(
            "xdm.platform.datasource.DefaultPlatformDataSourceProvider.maxRetry", 20)
        private val RETRY_DELAY = SystemProperties.longProp(
            "xdm.platform.datasource.DefaultPlatformDataSourceProvider.retryDelay", 2000L)
    }
}
