package com.drarara.platform.engine.domain;

import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * A job: its tasks, run in order, and the names of its parameters.
 */
public interface IJobDefinition {

    String getName();

    List<ITaskDefinition> getTaskDefinitions();

    Set<String> getJobParamsName();

    UUID getJobDefUUID();
}
