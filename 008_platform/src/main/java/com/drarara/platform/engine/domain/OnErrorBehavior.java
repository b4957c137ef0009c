package com.drarara.platform.engine.domain;

/**
 * What a plugin task does when a plugin fails.
 */
public enum OnErrorBehavior {
    FAIL_JOB,
    SKIP_RECORDS,
    SKIP_TASK,
}
