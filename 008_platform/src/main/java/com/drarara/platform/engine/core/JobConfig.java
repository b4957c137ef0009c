package com.drarara.platform.engine.core;

import com.drarara.platform.engine.domain.IJobLog;
import com.drarara.platform.engine.domain.IJobLogMgr;

import java.util.Map;

import javax.sql.DataSource;

/**
 * How a job is run: the datasource of its connections, where it logs, its Java runnables, and the previous
 * execution it resumes.
 */
public class JobConfig {

    private String jobClusterName;
    private String queueName;
    private IJobLogMgr jobLogMgr;
    private DataSource defaultDataSource;
    private Map<String, IRunnable> runnableMap = Map.of();
    private IJobLog previousExecutionLog;
    private IExecutionMonitor executionMonitor;

    public String getJobClusterName() {
        return jobClusterName;
    }

    public void setJobClusterName(String jobClusterName) {
        this.jobClusterName = jobClusterName;
    }

    public String getQueueName() {
        return queueName;
    }

    public void setQueueName(String queueName) {
        this.queueName = queueName;
    }

    public IJobLogMgr getJobLogMgr() {
        return jobLogMgr;
    }

    public void setJobLogMgr(IJobLogMgr jobLogMgr) {
        this.jobLogMgr = jobLogMgr;
    }

    public DataSource getDefaultDataSource() {
        return defaultDataSource;
    }

    public void setDefaultDataSource(DataSource defaultDataSource) {
        this.defaultDataSource = defaultDataSource;
    }

    public Map<String, IRunnable> getRunnableMap() {
        return runnableMap;
    }

    public void setRunnableMap(Map<String, IRunnable> runnableMap) {
        this.runnableMap = runnableMap;
    }

    /** The log of a previous execution: its done tasks are not run again, its variables are restored. */
    public IJobLog getPreviousExecutionLog() {
        return previousExecutionLog;
    }

    public void setPreviousExecutionLog(IJobLog previousExecutionLog) {
        this.previousExecutionLog = previousExecutionLog;
    }

    public IExecutionMonitor getExecutionMonitor() {
        return executionMonitor;
    }

    public void setExecutionMonitor(IExecutionMonitor executionMonitor) {
        this.executionMonitor = executionMonitor;
    }
}
