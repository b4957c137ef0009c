/*
 * Lifecycle states of a job log. DONE, ERROR, STOPPED and WARNING count as finished; isOk accepts
 * only DONE and WARNING, which are a subset of those.
 */
package com.drarara.platform.repository.domain.repository;

public enum JobLogStatus 
{
    ALREADY_DONE, 
    DONE,
    ERROR, 
    POST_EXECUTE, 
    PRE_CONDITION, 
    RUNNING, 
    STARTING, 
    STOPPED, 
    SUSPENDED, 
    WARNING; 

    public boolean isFinishedStatus()
    {
        if (this == JobLogStatus.DONE || this == JobLogStatus.ERROR || this == JobLogStatus.STOPPED || this == JobLogStatus.WARNING) {
            return true;
        }
        return false;
    }

    /**
     * JobLog treats these states as a completed success with no current task.
     */
    public boolean isOk() {
        if (this == JobLogStatus.DONE || this == JobLogStatus.WARNING) {
            return true;
        }
        return false;
    }
}
