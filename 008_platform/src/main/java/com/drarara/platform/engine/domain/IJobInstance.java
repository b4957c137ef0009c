package com.drarara.platform.engine.domain;

import java.util.UUID;

/**
 * A job definition with values for its parameters.
 */
public interface IJobInstance {

    IJobDefinition getJobDefinition();

    IJobParams getJobParams();

    UUID getJobInstUUID();

    /** The log of the previous execution of this instance, or null. */
    IJobLog getLastExecutionLog();
}
