/*
 * Keeps the current platform status by recomputing it through a CachedPlatformStatusComputer,
 * notifies registered listeners whenever it changes, and runs repository install and upgrade
 * across registered platform modules. Status is recomputed on start, on every getPlatformStatus or
 * isPlatformReady call, and after each install and each successful upgrade. A background executor
 * also recomputes it once a minute, but that executor exists only while the status is a
 * connectivity error. Install and upgrade record their start, progress and outcome through
 * PlatformManagerStorageSupport, whose setup info also feeds the status computer. Modules must be
 * registered before install or upgrade can reach them.
 */
package com.drarara.platform.setup;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.drarara.commons.util.version.Version;
import com.drarara.mdm.platform.license.LicenseRepository;
import com.drarara.platform.config.ConfigurationSource;
import com.drarara.platform.infra.DrararaProduct;
import com.drarara.platform.infra.datasource.RepositoryDataSourceProvider;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.access.AccessDeniedException;

/**
 * Class in charge of Drarara platform configuration (repository, ...), and of providing the platform current status
 *
 * It's in particular in charge to :
 *
 * <ul>
 *     <li>Detect Repository setup and version</li>
 *     <li>Upgrade the repository</li>
 *     <li>Check the validity of the license key</li>
 * </ul>
 *
 * Its core role is to inform the application when the repository is ready to be used. This status is determined by various parameters.
 */
public class PlatformManager implements IPlatformManager {

    /**
     * Keys of the context map that the username-and-password install and upgrade entry points hand
     * to modules.
     */
    public static final String REPOSITORY_TYPE = "repositoryType";
    public static final String REPOSITORY_NAME = "repositoryName";
    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    public static final String BASE_URI = "baseUri";

    private static final Logger logger = LoggerFactory.getLogger(PlatformManager.class);

    /**
     * An EnumMap iterates in the declaration order of PlatformModuleName, which fixes the order in
     * which install runs the modules.
     */
    private final Map<PlatformModuleName, PlatformModuleSetup> platformModules = new EnumMap<>(PlatformModuleName.class);

    /**
     * Listeners are copied before each notification, so a listener added or removed during a
     * callback does not disturb the loop in progress.
     */
    private final List<IPlatformStatusChangedListener> platformStatusListeners = new ArrayList<>();
    private final PlatformManagerStorageSupport platformManagerStorageSupport;
    private final LicenseRepository licenseRepository;
    private final CachedPlatformStatusComputer platformStatusComputer;
    /**
     * Null until the first update, which lets the first computation be told apart from a real
     * transition.
     */
    private PlatformStatus currentPlatformStatus;

    /**
     * Both fields are set together, and only while the status is a connectivity error; a null
     * schedule means no polling is running.
     */
    private ScheduledExecutorService scheduledPlatformStatusUpdateExecutor;
    private ScheduledFuture<?> scheduledPlatformStatusUpdateSchedule;

    public PlatformManager(RepositoryDataSourceProvider repositoryDataSourceProvider, LicenseRepository licenseRepository) {
        // Storage support is built first because the status computer reads setup info through it;
        // storage is initialized last, after all fields are set.
        this.platformManagerStorageSupport = new PlatformManagerStorageSupport(repositoryDataSourceProvider.getRepositoryDataSource());
        this.licenseRepository = Preconditions.checkNotNull(licenseRepository);
        this.platformStatusComputer = new CachedPlatformStatusComputer(
            this.platformManagerStorageSupport::platformManagerSetupInfo,
            repositoryDataSourceProvider,
            licenseRepository
        );

        this.platformManagerStorageSupport.initializeStorage();
    }

    /**
     * Runs the first status computation. Because the previous status is null, this logs nothing
     * and starts no polling, but listeners still receive an event whose old status is null.
     */
    public void start() {
        updatePlatformStatus();
    }

    @Override
    public void addPlatformStatusChangeListener(IPlatformStatusChangedListener pListener) {
        platformStatusListeners.add(pListener);
    }

    @Override
    public void removePlatformStatusChangeListener(IPlatformStatusChangedListener pListener) {
        platformStatusListeners.remove(pListener);
    }

    @Override
    public PlatformStatus getPlatformStatus() {
        // Every call recomputes the status; the computer's caches keep this from hitting the
        // repository each time.
        updatePlatformStatus();
        return currentPlatformStatus;
    }

    /**
     * Synchronized because it runs both on caller threads and on the polling thread, and it reads
     * and writes the current status and the polling fields. Listeners are notified only when the
     * new status differs from the previous one.
     */
    private synchronized void updatePlatformStatus() {
        final PlatformStatus newPlatformStatus = platformStatusComputer.computePlatformStatus();
        final PlatformStatus oldStatus = currentPlatformStatus;
        this.currentPlatformStatus = newPlatformStatus;

        if (oldStatus != newPlatformStatus) {
            // Polling and transition logging are skipped for the first computation. After that,
            // entering a connectivity error starts one-minute polling so recovery is noticed even
            // when nothing asks for the status, and any other new status stops it.
            if (oldStatus != null) {
                if (newPlatformStatus == PlatformStatus.REPOSITORY_CONNECTIVITY_ERROR) {
                    initScheduledPlatformStatusUpdate();
                } else {
                    stopScheduledPlatformStatusUpdate();
                }

                if (newPlatformStatus == PlatformStatus.PLATFORM_READY) {
                    logger.info("Platform status is now {}. Previous status was {}", newPlatformStatus, oldStatus);
                } else {
                    // Non-ready statuses are logged as errors, with the cause added for
                    // connectivity and license failures.
                    logger.error("Platform status is now {}. Previous status was {}", newPlatformStatus, oldStatus);
                    if (newPlatformStatus == PlatformStatus.REPOSITORY_CONNECTIVITY_ERROR) {
                        logger.error("Connectivity Exception is:", getDataSourceConnectivityException());
                    } else if (newPlatformStatus == PlatformStatus.LICENSEKEY_INVALID_OR_EXPIRED) {
                        logger.error("License Key State is {}", licenseRepository.getLicenseState());
                    }
                }
            }

            // Notify listeners
            final PlatformStatusChangedEvent ev = new PlatformStatusChangedEvent(this, oldStatus, newPlatformStatus);
            for (final IPlatformStatusChangedListener listener : ImmutableList.copyOf(platformStatusListeners)) {
                // A failing listener is logged and skipped so the remaining listeners are still
                // notified.
                try {
                    listener.platformStatusChanged(ev);
                } catch (Exception e) {
                    logger.error("Error notifying listener " + listener + " of PlatformStatus change:" + ev, e);
                }
            }
        }
    }

    private void stopScheduledPlatformStatusUpdate() {
        if (scheduledPlatformStatusUpdateSchedule != null) {
            // cancel(false) lets an update that is already running finish. The executor is then
            // shut down and both fields are cleared, so a later error can start polling afresh.
            scheduledPlatformStatusUpdateSchedule.cancel(false);
            scheduledPlatformStatusUpdateSchedule = null;

            scheduledPlatformStatusUpdateExecutor.shutdown();
            scheduledPlatformStatusUpdateExecutor = null;
        }
    }

    private void initScheduledPlatformStatusUpdate() {
        // The null check keeps repeated entries into the error state from creating a second
        // executor; the first run comes one minute after scheduling.
        if (scheduledPlatformStatusUpdateSchedule == null) {
            scheduledPlatformStatusUpdateExecutor = Executors.newSingleThreadScheduledExecutor();
            scheduledPlatformStatusUpdateSchedule = scheduledPlatformStatusUpdateExecutor.scheduleAtFixedRate(this::updatePlatformStatus, 1, 1, TimeUnit.MINUTES);
        }
    }

    @Override
    @Nullable
    public PlatformManagerSetupInfo getSetupInfo() {
        return platformManagerStorageSupport.platformManagerSetupInfo();
    }

    @Override
    public Exception getDataSourceConnectivityException() {
        return platformStatusComputer.getRepositoryConnectivityException();
    }

    @Override
    public boolean isPlatformReady() {
        // Triggers a full recomputation, like getPlatformStatus.
        if (getPlatformStatus() == PlatformStatus.PLATFORM_READY) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void registerPlatformModule(PlatformModuleName name, PlatformModuleSetup platformModule) {
        // Registering the same module name twice fails with IllegalStateException, leaving the
        // first module in place.
        Preconditions.checkState(!platformModules.containsKey(name), "Module %s already registered", name);
        platformModules.put(name, platformModule);
    }

    @Override
    public void install(RepositoryType type, String repositoryName, String username, String password, String baseUrl) throws RepositorySetupException {
        // This variant is refused with IllegalStateException when DrararaProduct reports DM in
        // Platform.
        if (DrararaProduct.dmInPlatform()) {
            throw new IllegalStateException("This method should not be called in a DM-in-Platform");
        }
        // Guava's ImmutableMap builder rejects null values, so every argument must be non-null.
        final Map<String, Object> context = ImmutableMap.<String, Object>builder()
            .put(REPOSITORY_TYPE, type)
            .put(REPOSITORY_NAME, repositoryName)
            .put(USERNAME, username)
            .put(PASSWORD, password)
            .put(BASE_URI, baseUrl)
            .build();
        // The install is bracketed by a started record and a completed record. A runtime exception
        // or error from any module records a failed completion before being rethrown, and in both
        // cases the finally block refreshes the status so listeners see the result.
        try {
            this.platformManagerStorageSupport.saveInstallStarted(setupPerformer(), GlobalVersions.buildVersion());
            // Every module receives the same context and performer name, in enum order.
            platformModules.forEach((name, module) -> module.install(setupPerformer(), context));
            this.platformManagerStorageSupport.saveInstallCompleted(setupPerformer(), GlobalVersions.buildVersion(), true);
        } catch (RuntimeException | Error e) {
            this.platformManagerStorageSupport.saveInstallCompleted(setupPerformer(), GlobalVersions.buildVersion(), false);
            logger.error("Error during install", e);
            throw e;
        } finally {
            updatePlatformStatus();
        }
    }

    @Override
    public void install(ConfigurationSource configurationSource) {
        // Same sequence as the map-based install, but without the product check, and each module
        // receives the configuration source instead of a context map.
        try {
            this.platformManagerStorageSupport.saveInstallStarted(setupPerformer(), GlobalVersions.buildVersion());
            platformModules.forEach((name, module) -> module.install(setupPerformer(), configurationSource));
            this.platformManagerStorageSupport.saveInstallCompleted(setupPerformer(), GlobalVersions.buildVersion(), true);
        } catch (RuntimeException | Error e) {
            this.platformManagerStorageSupport.saveInstallCompleted(setupPerformer(), GlobalVersions.buildVersion(), false);
            logger.error("Error during install", e);
            throw e;
        } finally {
            updatePlatformStatus();
        }
    }

    @Override
    public void upgrade() throws RepositorySetupException {
        // Upgrading without credentials passes an empty context.
        upgrade(ImmutableMap.of());
    }

    @Override
    public void upgrade(String username, String password) throws RepositorySetupException {
        final Map<String, Object> context = ImmutableMap.<String, Object>builder()
            .put(USERNAME, username)
            .put(PASSWORD, password)
            .build();
        upgrade(context);
    }

    /**
     * Check that we have the correct permissions to upgrade
     *
     * @param requiresIdmInitialSetup whether an IDM initial setup is required, in which case we need the setup role,
     *                                as opposed to the admin role.
     */
    private void assertPermissions(Boolean requiresIdmInitialSetup) {
        // Because && binds tighter than ||, this denies the upgrade when an IDM initial setup is
        // required and the setup role is missing, or when it is not required and the admin role is
        // missing.
        if (requiresIdmInitialSetup && !SecurityUtils.hasDrararaSetupRole()
            || (!requiresIdmInitialSetup && !SecurityUtils.hasDrararaAdminRole())) {
            throw new AccessDeniedException("upgrade is denied");
        }
    }

    private void assertLastSetupStatus(PlatformManagerSetupInfo.Status status) {
        // An install that is running or has failed cannot be upgraded, and a running upgrade
        // cannot be started twice; any other status, including a failed upgrade, passes.
        if (status == PlatformManagerSetupInfo.Status.INSTALLING || status == PlatformManagerSetupInfo.Status.ERROR_INSTALLING) {
            throw new RepositorySetupException("Cannot upgrade from status " + status);
        } else if (status == PlatformManagerSetupInfo.Status.UPGRADING) {
            throw new UpgradeAlreadyRunningException();
        }
    }

    private void upgrade(Map<String, Object> context) {
        // Requires recorded setup info; an up-to-date repository returns here before any
        // permission or status check.
        final PlatformManagerSetupInfo platformManagerSetupInfo = requireSetupInfo();
        if (platformManagerSetupInfo.isUpToDateAndReady()) {
            return;
        }

        assertPermissions(platformManagerSetupInfo.requiresIdmInitialSetup());
        assertLastSetupStatus(platformManagerSetupInfo.getLastSetupStatus());

        Version currentVersion;
        // After a failed upgrade, the saved version is the target that failed, so stepping back
        // one global version makes the loop below start at that target again. For example, with
        // global versions A, B and C and a failure while moving to C, the start is B and the first
        // step retried is C.
        if (platformManagerSetupInfo.getLastSetupStatus() == PlatformManagerSetupInfo.Status.ERROR_UPGRADING) {
            currentVersion = Objects.requireNonNull(GlobalVersions.previousVersion(platformManagerSetupInfo.getVersion())).getVersion();
        } else {
            currentVersion = platformManagerSetupInfo.getVersion();
        }

        final Set<PlatformModuleSetup> upgradedModules = new HashSet<>();
        boolean firstUpgradedVersion = true;
        // Each global version belongs to one module; the loop walks the chain one version at a
        // time until nextVersion returns null.
        GlobalVersion nextGlobalVersion = GlobalVersions.nextVersion(currentVersion);
        while (nextGlobalVersion != null) {
            logger.info("Upgrading to version {}", nextGlobalVersion);
            Version nextVersion = nextGlobalVersion.getVersion();
            PlatformModuleSetup platformModule = null;
            try {
                platformModule = platformModules.get(nextGlobalVersion.getModuleName());
                // A version owned by an unregistered module fails with NullPointerException, which
                // is handled like any other upgrade failure.
                Preconditions.checkNotNull(platformModule, "Platform module %s not registered", nextGlobalVersion.getModuleName());
                upgradedModules.add(platformModule);

                Version moduleNextVersion = nextGlobalVersion.getModuleVersion();
                // The module upgrades from its own previous version to this one, so each module
                // only sees its own version numbers.
                Version moduleCurrentVersion = GlobalVersions.previousModuleVersion(nextGlobalVersion.getModuleName(), nextGlobalVersion.getModuleVersion());

                // Progress for the new target is reset to -1 before the module runs; the callback
                // then records each finished step index.
                platformManagerStorageSupport.saveUpgradeProgress(setupPerformer(), nextVersion, -1L);
                // Only the first upgraded version resumes from the last saved step progress, since
                // that is where an interrupted run stopped; later versions start from -1.
                platformModule.upgrade(setupPerformer(), moduleCurrentVersion, moduleNextVersion, context,
                        firstUpgradedVersion ? platformManagerSetupInfo.getLastSetupProgress() : -1L,
                        stepIndex -> platformManagerStorageSupport.saveUpgradeProgress(setupPerformer(), nextVersion, stepIndex));
                firstUpgradedVersion = false;
            } catch (RuntimeException | Error e) {
                // On failure, the target version is saved as failed, postUpgrade runs on every
                // module reached so far, and the error is rethrown; the status is not refreshed on
                // this path.
                logger.error("Error while upgrading to version {}", nextGlobalVersion, e);
                this.platformManagerStorageSupport.saveUpgradeCompleted(setupPerformer(), nextVersion, false);
                upgradedModules.forEach(PlatformModuleSetup::postUpgrade);
                throw e;
            }
            nextGlobalVersion = GlobalVersions.nextVersion(nextGlobalVersion.getVersion());
        }
        // The set holds each module once, so postUpgrade runs once per module even when that
        // module owned several versions.
        upgradedModules.forEach(PlatformModuleSetup::postUpgrade);
        // Success records the build version, and then the status is refreshed. The readiness cache
        // rechecks on every call while false, so the new state shows at once.
        this.platformManagerStorageSupport.saveUpgradeCompleted(setupPerformer(), GlobalVersions.buildVersion(), true);
        updatePlatformStatus();
    }

    /**
     * Fixed performer name recorded with every install and upgrade record.
     */
    private String setupPerformer() {
        return "DRARARA_SETUP";
    }
}
