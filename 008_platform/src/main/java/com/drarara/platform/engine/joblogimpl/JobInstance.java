/*
 * A job definition paired with its own instance UUID and a set of parameter values, exposed to the
 * engine through IJobInstance. The JobParams start with no values, and the log of the last run
 * stays null until setLastExecutionLog is called.
 */
package com.drarara.platform.engine.joblogimpl;

import com.drarara.platform.engine.domain.IJobInstance;
import com.drarara.platform.engine.domain.IJobLog;
import com.drarara.platform.engine.jobdefimpl.JobDefinition;

import java.util.UUID;

/**
 * A job definition defined in code with values for its parameters.
 */
public class JobInstance implements IJobInstance {

    private final JobDefinition jobDefinition;
    private final UUID jobInstUUID;
    private final JobParams jobParams;
    private IJobLog lastExecutionLog;

    public JobInstance(JobDefinition jobDefinition, UUID jobInstUUID) {
        this.jobDefinition = jobDefinition;
        this.jobInstUUID = jobInstUUID;
        // The parameter names come from the definition when the instance is built, so names added
        // to the definition later cannot be set on this instance.
        this.jobParams = new JobParams(jobDefinition.getJobParamsName());
    }

    @Override
    public JobDefinition getJobDefinition() {
        return jobDefinition;
    }

    @Override
    public JobParams getJobParams() {
        return jobParams;
    }

    @Override
    public UUID getJobInstUUID() {
        return jobInstUUID;
    }

    @Override
    public IJobLog getLastExecutionLog() {
        return lastExecutionLog;
    }

    public void setLastExecutionLog(IJobLog lastExecutionLog) {
        this.lastExecutionLog = lastExecutionLog;
    }
}
