/*
 * Holds the process-wide plugin definitions in one static ConcurrentHashMap keyed by plugin ID, so
 * threads can register and look up at the same time. Registering an ID again replaces the earlier
 * definition. Every lookup goes through getNotificationServerDef, which throws
 * NoSuchNotificationServerException rather than returning null.
 */
package com.drarara.notifications.server;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The notification server plugins of the process, by plugin ID.
 */
public final class NotificationServerRegistry {

    private static final Map<String, NotificationServerDef> DEFS = new ConcurrentHashMap<>();

    private NotificationServerRegistry() {
    }

    public static void register(NotificationServerDef def) {
        // ConcurrentHashMap takes no null key, so a definition whose plugin ID is null fails here
        // with a NullPointerException.
        DEFS.put(def.getPluginId(), def);
    }

    /**
     * @throws NoSuchNotificationServerException if no plugin of that ID is registered
     */
    public static NotificationServerDef getNotificationServerDef(String pluginId) {
        // Checking for null first keeps ConcurrentHashMap.get from throwing a
        // NullPointerException, so a null ID also ends in the registry's own exception.
        final NotificationServerDef def = pluginId == null ? null : DEFS.get(pluginId);
        if (def == null) {
            throw new NoSuchNotificationServerException(pluginId);
        }
        return def;
    }

    public static PropertiesMetadata getServerPropertiesMetadata(String pluginId, Locale locale) {
        return getNotificationServerDef(pluginId).getServerPropertiesMetadata();
    }

    public static PropertiesMetadata getNotificationPropertiesMetadata(String pluginId, Locale locale) {
        return getNotificationServerDef(pluginId).getNotificationPropertiesMetadata();
    }
}
