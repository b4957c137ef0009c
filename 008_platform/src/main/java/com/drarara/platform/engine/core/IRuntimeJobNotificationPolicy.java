package com.drarara.platform.engine.core;

import java.util.Map;

/**
 * Whom a job's execution is notified to, and on which outcome or counts.
 */
public interface IRuntimeJobNotificationPolicy {

    Map<String, Object> getNotification();

    boolean isNotifyFailure();

    boolean isNotifySuccess();

    Long getNotifyDeleteCountThreshold();

    Long getNotifyErrorCountThreshold();

    Long getNotifyInsertCountThreshold();

    Long getNotifyMergeCountThreshold();

    Long getNotifyRowCountThreshold();

    Long getNotifyUpdateCountThreshold();
}
