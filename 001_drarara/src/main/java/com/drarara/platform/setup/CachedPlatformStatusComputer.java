/*
 * Decides one platform status by checking, in a fixed order, the host's Java version, whether a
 * repository connection can run a validation query, whether the stored setup info reports the
 * repository up to date and ready, and whether the license state is valid; the first check that
 * fails picks the status. Three nested providers share one UTC clock, and each caches its result
 * for a refresh interval in seconds read from system properties. Only passing results are kept for
 * that interval: a held connectivity exception, a false setup flag or a false license flag is
 * recomputed on every call. flushCache makes the next call of each provider recompute.
 */
package com.drarara.platform.setup;

import com.drarara.commons.sql.SQLStmt;
import com.drarara.commons.sql.SQLUtils;
import com.drarara.commons.sql.meta.DBMeta;
import com.drarara.commons.util.lang.SystemProperties;
import com.drarara.mdm.platform.license.LicenseRepository;
import com.drarara.platform.infra.datasource.RepositoryDataSourceProvider;

import java.sql.Connection;
import java.time.Clock;
import java.time.Instant;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Component in charge of computing the platform status on:
 *
 * <ul>
 *     <li>JVM compatibility</li>
 *     <li>Repository Setup</li>
 *     <li>Connectivity to the Repository</li>
 *     <li>Valid and unexpired license key</li>
 * </ul>
 *
 * This class will in particular cache (temporarily) some computations to prevent
 * the repository from being solicited too frequently (Connection loss, Valid license key...)
 *
 * Note that a 'connectivity exception' as returned by {@link #getRepositoryConnectivityException()} can be of various origins :
 *
 * <ul>
 *     <li>This computer unable to acquire a connection from the pool</li>
 *     <li>This computer unable to perform a SQL operation on the connection</li>
 * </ul>
 *
 * In both cases, the {@link com.drarara.platform.setup.PlatformStatus#REPOSITORY_CONNECTIVITY_ERROR} status is computed.
 */
class CachedPlatformStatusComputer {

    public static final Logger LOGGER = LoggerFactory.getLogger(CachedPlatformStatusComputer.class);

    /**
     * Each provider owns its own cached value and timestamp; they share nothing except the clock
     * passed in below.
     */
    private final CachedConnectivityStatusProvider cachedConnectivityStatusProvider;
    private final CachedLicenseValidityProvider cachedLicenseValidityProvider;
    private final CachedRepositoryUpToDateProvider cachedRepositoryUpToDateProvider;

    CachedPlatformStatusComputer(
        final Supplier<PlatformManagerSetupInfo> setupInfoSupplier,
        final RepositoryDataSourceProvider repositoryDataSourceProvider,
        final LicenseRepository licenseRepository) {

        // A single clock is handed to all three providers, so their intervals are measured against
        // the same time source.
        final Clock clock = Clock.systemUTC();

        // Connectivity is rechecked at most every 10 seconds by default; the system property
        // overrides that number of seconds.
        this.cachedConnectivityStatusProvider =
            new CachedConnectivityStatusProvider(
                repositoryDataSourceProvider,
                SystemProperties.intProp("PlatformStatusComputer.repositoryConnectivityStatusRefreshInterval", 10),
                clock);

        // License validity and repository readiness both default to 30 minutes, passed as 1800
        // seconds.
        this.cachedLicenseValidityProvider =
            new CachedLicenseValidityProvider(
                licenseRepository,
                SystemProperties.intProp("PlatformStatusComputer.licenseValidityRefreshInterval", (int) TimeUnit.MINUTES.toSeconds(30)),
                clock);

        this.cachedRepositoryUpToDateProvider =
            new CachedRepositoryUpToDateProvider(
                setupInfoSupplier,
                SystemProperties.intProp("PlatformStatusComputer.repositoryUpToDateRefreshInterval", (int) TimeUnit.MINUTES.toSeconds(30)),
                clock);
    }

    /**
     * Only the timestamps are cleared. The old values stay in the fields, but a null timestamp
     * forces a refresh on the next query, so they are never returned before being recomputed.
     */
    public void flushCache() {
        cachedLicenseValidityProvider.flushCache();
        cachedConnectivityStatusProvider.flushCache();
        cachedRepositoryUpToDateProvider.flushCache();
    }

    /**
     * Returns the most fitting platform status
     */
    public PlatformStatus computePlatformStatus() {
        // Checks run in order and stop at the first failure. An unreachable repository is
        // therefore reported as a connectivity error without reading setup info or license state,
        // and the license is only checked once the repository is ready.
        if (!isHostMatchingRequirements()) {
            return PlatformStatus.UNSUPPORTED_HOST_CONFIG;
        } else if (!cachedConnectivityStatusProvider.isRepositoryReachable()) {
            return PlatformStatus.REPOSITORY_CONNECTIVITY_ERROR;
        } else if (!cachedRepositoryUpToDateProvider.isRepositoryUpToDateAndReady()) {
            return PlatformStatus.REPOSITORY_NOT_READY;
        } else if (!cachedLicenseValidityProvider.isLicenseKeyValid()) {
            return PlatformStatus.LICENSEKEY_INVALID_OR_EXPIRED;
        } else {
            return PlatformStatus.PLATFORM_READY;
        }
    }

    /**
     * Exception linked to an error connecting to the repository, if any
     */
    @Nullable
    public Exception getRepositoryConnectivityException() {
        // This can itself run a connection test when the cached result has expired or an exception
        // is held, so it reflects the state at the time of the call.
        return cachedConnectivityStatusProvider.getConnectivityException();
    }

    private boolean isHostMatchingRequirements() {
        // The host check is not cached: it runs on every status computation and, on failure, logs
        // an error each time.
        final boolean javaVersionIsValid = SystemProperties.isAtLeastJava8();
        if (!javaVersionIsValid) {
            LOGGER.error("Minimal Java Version requirement failed: At least Java 8 is required.");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Holds the last connection-test outcome as an exception, where null means the test passed.
     */
    private static final class CachedConnectivityStatusProvider {
        private final RepositoryDataSourceProvider platformDataSourceProvider;
        private final int refreshIntervalInSeconds;
        private final Clock clock;
        /**
         * Null until the first check and again after flushCache; either way, the next call tests
         * the connection.
         */
        private Instant lastRefresh;
        private Exception connectivityException;

        CachedConnectivityStatusProvider(
            final RepositoryDataSourceProvider repositoryDataSourceProvider,
            final int refreshIntervalInSeconds,
            final Clock clock) {
            this.platformDataSourceProvider = repositoryDataSourceProvider;
            this.refreshIntervalInSeconds = refreshIntervalInSeconds;
            this.clock = clock;
        }

        boolean isRepositoryReachable() {
            // Goes through getConnectivityException so the same caching rule applies.
            if(getConnectivityException() == null) {
                return true;
            } else {
                return false;
            }
        }

        Exception getConnectivityException() {
            final Instant now = clock.instant();
            // A held exception always triggers a new test, so recovery is seen on the next call.
            // Otherwise, with the default 10 seconds and a last refresh at t=100, a call at t=110
            // reuses the cache because 110 is not before 110, and a call at t=111 refreshes.
            final boolean shouldRefreshNow = (connectivityException != null) || (lastRefresh == null)
                || lastRefresh.plusSeconds(refreshIntervalInSeconds).isBefore(now);
            if (shouldRefreshNow) {
                // The timestamp marks the start of the check, not its end, so a slow test does not
                // extend the cache window.
                lastRefresh = now;
                connectivityException = computeConnectivityStatus();
            }
            return connectivityException;
        }

        /**
         * Acquires a pooled connection, asks the database dialect for its validation query and
         * runs it. Anything thrown while getting the connection, reading metadata, running the
         * query or closing the connection is caught and returned rather than thrown, which lets
         * callers map it to a connectivity error status.
         */
        private Exception computeConnectivityStatus() {
            try {
                Connection conn = SQLUtils.getConnection(platformDataSourceProvider.getRepositoryDataSource());
                try {
                    final String validateConnection =
                        DBMeta.getMeta(conn).getDialect().getValidateConnectionQuery();
                    try (SQLStmt stmt = new SQLStmt(conn, validateConnection)) {
                        stmt.execute();
                    }
                } finally {
                    SQLUtils.close(conn);
                }
            } catch (Exception e) {
                return e;
            }
            return null;
        }

        void flushCache() {
            lastRefresh = null;
        }
    }

    /**
     * Caches the license validity flag; the flag starts false, so the first call always queries
     * the license repository.
     */
    private static final class CachedLicenseValidityProvider {
        private final LicenseRepository licenseRepository;
        private final int refreshIntervalInSeconds;
        private final Clock clock;
        private Instant lastRefresh;
        private boolean licenseKeyValid = false;

        CachedLicenseValidityProvider(
            final LicenseRepository licenseRepository,
            final int refreshIntervalInSeconds,
            final Clock clock) {
            this.licenseRepository = licenseRepository;
            this.refreshIntervalInSeconds = refreshIntervalInSeconds;
            this.clock = clock;
        }

        boolean isLicenseKeyValid() {
            final Instant now = clock.instant();
            // A valid license is reused until the interval passes. An invalid one is re-queried on
            // every call, so a newly installed key is picked up without waiting or flushing.
            final boolean shouldRefreshNow = (lastRefresh == null)
                || lastRefresh.plusSeconds(refreshIntervalInSeconds).isBefore(now)
                || (!licenseKeyValid);
            if (shouldRefreshNow) {
                lastRefresh = now;
                licenseKeyValid = computeLicenseKeyValid();
            }
            return licenseKeyValid;
        }

        private boolean computeLicenseKeyValid() {
            return licenseRepository.getLicenseState().isValid();
        }

        void flushCache() {
            lastRefresh = null;
        }
    }

    /**
     * Caches whether the stored setup info says the repository is up to date and ready. It uses
     * the same rule as the license provider: true is kept for the interval, false is recomputed on
     * each call.
     */
    private static final class CachedRepositoryUpToDateProvider {
        private final Supplier<PlatformManagerSetupInfo> setupInfoSupplier;
        private final int refreshIntervalInSeconds;
        private final Clock clock;
        private Instant lastRefresh;
        private boolean repositoryUpToDate = false;

        CachedRepositoryUpToDateProvider(
            final Supplier<PlatformManagerSetupInfo> setupInfoSupplier,
            final int refreshIntervalInSeconds,
            final Clock clock) {
            this.setupInfoSupplier = setupInfoSupplier;
            this.refreshIntervalInSeconds = refreshIntervalInSeconds;
            this.clock = clock;
        }

        boolean isRepositoryUpToDateAndReady() {
            final Instant now = clock.instant();
            final boolean shouldRefreshNow = (lastRefresh == null)
                || lastRefresh.plusSeconds(refreshIntervalInSeconds).isBefore(now)
                || (!repositoryUpToDate);
            if (shouldRefreshNow) {
                lastRefresh = now;
                repositoryUpToDate = computeRepositoryUpToDateAndReady();
            }
            return repositoryUpToDate;
        }

        private boolean computeRepositoryUpToDateAndReady() {
            // A null setup info, meaning no setup has been recorded, counts as not ready.
            final PlatformManagerSetupInfo info = setupInfoSupplier.get();
            if (info != null && info.isUpToDateAndReady()) {
                return true;
            } else {
                return false;
            }
        }

        void flushCache() {
            lastRefresh = null;
        }
    }
}
