package com.drarara.platform.setup;

/**
 * Listener for Platform status changes
 */
public interface IPlatformStatusChangedListener {

    /**
     * Callback method which will be notified on the platform status changes
     *
     * @param pEvent Platform status transition event
     */
    void platformStatusChanged(PlatformStatusChangedEvent pEvent);
}
