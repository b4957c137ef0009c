package com.drarara.platform.engine.domain;

/**
 * When the work of a task is committed: by every statement (AUTO), at the end of the task (MANUAL), or not by
 * the task (NO: left to a later task on the same connection).
 */
public enum CommitMode {
    AUTO,
    MANUAL,
    NO,
}
