package com.drarara.platform.infra.notification;

/**
 * Interface holding the consts used in the Notification extension classes
 */

public interface IPlatformNotificationConstants {
    /**
     * Event topic for notifications
     */
    String TOPIC_EVENT_NAME = "com/drarara/platform/NOTIFICATIONS";

    /**
     * Parameter name for the notification properties.
     */
    String PARAM_NOTIF_PROPERTIES = "NotificationProperties";

    /**
     * Parameter name for the notification content.
     */
    String PARAM_NOTIF_CONTENT = "NotificationContent";

    /**
     * Parameter name for the server to use.
     */
    String PARAM_SERVER_ID = "AbstractNotificationServer";

    /**
     * String parameter name for the body of the event, if any.
     */
    String PARAM_BODY = "Body";

    /**
     * String parameter name for the batch ID, if any.
     */
    String PARAM_BATCH_ID = "BatchId";
}
