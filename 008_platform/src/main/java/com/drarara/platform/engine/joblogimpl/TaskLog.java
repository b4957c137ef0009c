/*
 * An in-memory log of one task, linked to the log above it, which is either the job log or a group
 * task's log.
 */
package com.drarara.platform.engine.joblogimpl;

import com.drarara.platform.engine.domain.IBaseLog;
import com.drarara.platform.engine.domain.ITaskLog;

/**
 * The log of a task, kept in memory.
 */
public class TaskLog extends BaseLog implements ITaskLog {

    private final BaseLog parent;

    TaskLog(String name, BaseLog parent) {
        super(name);
        this.parent = parent;
    }

    @Override
    BaseLog parentLog() {
        // The engine's package code and callers of IBaseLog see the same parent through these two
        // methods.
        return parent;
    }

    @Override
    public IBaseLog getParent() {
        return parent;
    }
}
