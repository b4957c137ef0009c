package com.drarara.platform.engine.jobdefimpl;

import com.drarara.platform.engine.domain.ITaskDefinition;

import java.util.UUID;

/**
 * A task of a job defined in code; it always runs (no execute-when condition).
 */
public abstract class AbstractTaskDefinition implements ITaskDefinition {

    private final String name;
    private final UUID taskDefUUID;

    protected AbstractTaskDefinition(String name, UUID taskDefUUID) {
        this.name = name;
        this.taskDefUUID = taskDefUUID;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public UUID getTaskDefUUID() {
        return taskDefUUID;
    }

    @Override
    public String getExecuteWhen() {
        return null;
    }
}
