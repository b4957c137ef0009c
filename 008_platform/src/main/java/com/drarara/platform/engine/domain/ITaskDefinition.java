package com.drarara.platform.engine.domain;

import java.util.UUID;

/**
 * A task of a job definition.
 */
public interface ITaskDefinition {

    String getName();

    UUID getTaskDefUUID();

    /** A Groovy condition on the job's variables: the task runs only when it is true; null or blank always runs. */
    String getExecuteWhen();
}
