package com.drarara.platform.engine.joblogimpl;

import com.drarara.platform.engine.domain.ExecutionLogStatus;
import com.drarara.platform.engine.domain.IBaseLog;
import com.drarara.platform.engine.domain.IGroupTaskDefinition;
import com.drarara.platform.engine.domain.IJobDefinition;
import com.drarara.platform.engine.domain.IJobLog;
import com.drarara.platform.engine.domain.ITaskDefinition;
import com.drarara.platform.engine.domain.ITaskLog;
import com.drarara.platform.engine.jobdefimpl.JobDefinition;

import java.util.List;

public final class JobLogUtil {

    private JobLogUtil() {
    }

    /**
     * The log of an execution of the job that failed at the task to resume from: the tasks before it are done,
     * and its variables are the given parameters. Given as the previous execution log, the engine runs the job
     * from that task on.
     */
    public static IJobLog createFakePreviousExec(JobDefinition jobDefinition, ITaskDefinition resumeFromTask, JobParams params) {
        JobLog jobLog = new JobLog(jobDefinition.getName(), params);
        addDoneTaskLogs(jobLog, jobDefinition.getTaskDefinitions(), resumeFromTask);
        jobLog.setStatus(ExecutionLogStatus.ERROR);
        return jobLog;
    }

    /** @return whether the task to resume from is among the tasks */
    private static boolean addDoneTaskLogs(BaseLog parentLog, List<ITaskDefinition> taskDefinitions, ITaskDefinition resumeFromTask) {
        for (ITaskDefinition taskDefinition : taskDefinitions) {
            if (taskDefinition == resumeFromTask) {
                return true;
            }
            TaskLog taskLog = parentLog.createChildExecutionReport(taskDefinition.getName(), taskDefinition.getTaskDefUUID());
            boolean resumeFromTaskFound = taskDefinition instanceof IGroupTaskDefinition
                    && addDoneTaskLogs(taskLog, ((IGroupTaskDefinition) taskDefinition).getTaskDefinitions(), resumeFromTask);
            taskLog.setStatus(resumeFromTaskFound ? ExecutionLogStatus.ERROR : ExecutionLogStatus.DONE);
            if (resumeFromTaskFound) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return the job's status and message, then the status and message of each task that failed or warned
     */
    public static String createErrorMessageFromJobLog(IJobLog jobLog, IJobDefinition jobDefinition) {
        StringBuilder message = new StringBuilder("Job ").append(jobDefinition.getName()).append(": ").append(jobLog.getStatus());
        if (jobLog.getMessage() != null) {
            message.append(" - ").append(jobLog.getMessage());
        }
        appendTaskErrors(message, jobLog, "");
        return message.toString();
    }

    private static void appendTaskErrors(StringBuilder message, IBaseLog log, String path) {
        for (ITaskLog taskLog : log.getTaskLog()) {
            String taskPath = path + taskLog.getName();
            if (taskLog.getMessage() != null
                    && (taskLog.getStatus().isFailed() || taskLog.getStatus() == ExecutionLogStatus.WARNING)) {
                message.append("\n Task ").append(taskPath).append(": ").append(taskLog.getStatus())
                        .append(" - ").append(taskLog.getMessage());
            }
            appendTaskErrors(message, taskLog, taskPath + " / ");
        }
    }
}
