/*
 * Holds a plugin's ID, whether it can notify roles, and two PropertiesMetadata: one for the
 * settings of its servers and one for the settings of each notification.
 * NotificationServerRegistry files each definition under its plugin ID. The constructor stores the
 * values as given, without null checks. The getters return the same PropertiesMetadata objects, so
 * properties added to them later show through this definition.
 */
package com.drarara.notifications.server;

/**
 * A notification server plugin: the properties of its servers and of its notifications.
 */
public class NotificationServerDef {

    private final String pluginId;
    private final boolean roleNotificationSupported;
    private final PropertiesMetadata serverProperties;
    private final PropertiesMetadata notificationProperties;

    public NotificationServerDef(String pluginId, boolean roleNotificationSupported, PropertiesMetadata serverProperties,
            PropertiesMetadata notificationProperties) {
        this.pluginId = pluginId;
        this.roleNotificationSupported = roleNotificationSupported;
        this.serverProperties = serverProperties;
        this.notificationProperties = notificationProperties;
    }

    public String getPluginId() {
        return pluginId;
    }

    /**
     * @return whether notifications can be sent to roles
     */
    public boolean isRoleNotificationSupported() {
        return roleNotificationSupported;
    }

    public PropertiesMetadata getServerPropertiesMetadata() {
        return serverProperties;
    }

    public PropertiesMetadata getNotificationPropertiesMetadata() {
        return notificationProperties;
    }
}
