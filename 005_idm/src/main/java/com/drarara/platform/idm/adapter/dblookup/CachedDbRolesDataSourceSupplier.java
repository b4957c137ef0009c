/*
 * Wraps another DbRolesDataSourceSupplier so that each distinct DataSourceDescriptor has its
 * DataSource built by the delegate once and reused on later calls. The Guava LoadingCache takes
 * its spec from the "mdm.idm.datasourceCache" system property and otherwise falls back to a
 * builder limited to 5 entries. Cache keys are matched by the descriptor's equals and hashCode.
 */
package com.drarara.platform.idm.adapter.dblookup;

import com.google.common.base.Preconditions;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.drarara.commons.util.lang.SystemProperties;
import com.drarara.platform.idm.core.config.dbroles.DataSourceDescriptor;
import com.drarara.platform.idm.core.config.dbroles.DbRolesDataSourceSupplier;

import javax.sql.DataSource;

/**
 * Caching DataSourceSupplier, with a maximum of 5 cached elements,
 * by default configured by a guava's CacheBuilderSpec called 'mdm.idm.datasourceCache'
 */
public class CachedDbRolesDataSourceSupplier implements DbRolesDataSourceSupplier {

    /**
     * Maps each descriptor to the DataSource the delegate built for it; entries beyond the size
     * limit are evicted and rebuilt on their next request.
     */
    private final LoadingCache<DataSourceDescriptor, DataSource> datasources;

    public CachedDbRolesDataSourceSupplier(DbRolesDataSourceSupplier dbRolesDataSourceSupplier) {
        Preconditions.checkNotNull(dbRolesDataSourceSupplier);
        this.datasources = SystemProperties
                .cacheBuilderSpecProperty("mdm.idm.datasourceCache",
                        CacheBuilder.newBuilder().maximumSize(5))
                .build(new CacheLoader<DataSourceDescriptor, DataSource>() {
                    @Override
                    public DataSource load(DataSourceDescriptor dataSourceDescriptor) throws Exception {
                        // Runs only on a cache miss, so the delegate is consulted once per cached
                        // descriptor.
                        return dbRolesDataSourceSupplier.getDataSource(dataSourceDescriptor);
                    }
                });
    }

    @Override
    public DataSource getDataSource(DataSourceDescriptor dataSourceDescriptor) {
        // getUnchecked wraps any exception thrown by the delegate in Guava's
        // UncheckedExecutionException. Guava does not cache a failed load, so the next call for
        // the same descriptor tries the delegate again.
        return datasources.getUnchecked(dataSourceDescriptor);
    }

}
