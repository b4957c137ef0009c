package com.drarara.notifications.server;

/**
 * No notification server plugin of that ID is registered.
 */
public class NoSuchNotificationServerException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public NoSuchNotificationServerException(String pluginId) {
        super("No notification server plugin '" + pluginId + "'");
    }
}
