package com.drarara.platform.setup;

/**
 * Interface for components providing a {@link PlatformStatus}
 */
public interface IPlatformStatusProvider {
    /**
     * Current Platform Status
     */
    PlatformStatus getPlatformStatus();

    /**
     * Exception that occurred when initializing (e.g: connecting) with the repository if any. Can be used to display more details to the user (e.g: connection is rejected with this cause).
     *
     * @return Exception, if any
     */
    Exception getDataSourceConnectivityException();

    /**
     * Returns true if the current platform status is PLATFORM_READY
     */
    boolean isPlatformReady();

    void addPlatformStatusChangeListener(IPlatformStatusChangedListener pListener);

    void removePlatformStatusChangeListener(IPlatformStatusChangedListener pListener);
}
