/*
 * Job log manager for a repository upgrade job. It stores no logs, but turns task completions into
 * progress steps on the upgrade monitor and turns a failed job status into an exception.
 * createTaskLog records which definition each task log belongs to, and setTaskLogStatus looks that
 * definition up in the repoVersion map, advancing a step only for definitions with no version
 * entry.
 */
package com.drarara.platform.setup;

import com.drarara.commons.util.version.Version;
import com.drarara.platform.engine.domain.ExecutionLogStatus;
import com.drarara.platform.engine.domain.IJobLogMgr;
import com.drarara.platform.engine.domain.IJobParams;

import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class RepositoryJobLogMgr implements IJobLogMgr {

	private final PlatformModuleSetup.UpgradeProgressMonitor upgradeProgressMonitor;
	private final Map<UUID, Version> repoVersion;
	private final Map<UUID, UUID> logsAndDefMap = new ConcurrentHashMap<>();
	/**
	 * Next step number to report; it starts at startFromStep and grows by one after each report.
	 */
	private int progress;

	public RepositoryJobLogMgr(PlatformModuleSetup.UpgradeProgressMonitor upgradeProgressMonitor,
			Map<UUID, Version> repoVersion, int startFromStep) {
		this.upgradeProgressMonitor = upgradeProgressMonitor;
		this.repoVersion = repoVersion;
		this.progress = startFromStep;
	}

	@Override
	public UUID createJobLog(String pJobName, UUID pInstanceId, IJobParams pStartupBindings) {
		// Random and not tracked, since the job-level calls here do nothing with it.
		return UUID.randomUUID();
	}

	@Override
	public UUID createTaskLog(String pTaskName, UUID pDefinitionId, UUID pJobLogId, UUID pParentGroupTaskLogId) {
		UUID taskLogId = UUID.randomUUID();
		// ConcurrentHashMap rejects nulls, so a null definition id throws NullPointerException
		// here.
		this.logsAndDefMap.put(taskLogId, pDefinitionId);
		return taskLogId;
	}

	@Override
	public void setTaskLogCounters(UUID pTaskLogId, Long pSelCount, Long pUpdCount, Long pInsCount, Long pMrgCount,
			Long pDelCount, Long pErrCount, Long pRowCount) {
	}

	@Override
	public void setJobLogMessage(UUID pJobLogId, String pMessage) {
	}

	@Override
	public void setTaskLogMessage(UUID pTaskLogId, String pMessage) {
	}

	@Override
	public void setJobLogStatus(UUID pLogId, ExecutionLogStatus pStatus) {
		if (pStatus.isFailed()) {
			// Thrown from the status callback, so a failed upgrade job surfaces as a
			// RepositorySetupException.
			throw new RepositorySetupException("Repository Upgrade Job Exception failed");
		}
	}

	@Override
	public void setTaskLogStatus(UUID pTaskLogId, ExecutionLogStatus pStatus) {
		Version ver = this.repoVersion.get(this.logsAndDefMap.get(pTaskLogId));
		// Example: starting at step 3, two DONE tasks without a version entry report steps 3 and
		// 4; tasks in other states or with a version entry report nothing.
		if (ver == null && pStatus == ExecutionLogStatus.DONE) {
			upgradeProgressMonitor.stepCompleted(progress++);
		}
	}

	@Override
	public void setJobLogStartDate(UUID pLogId, Date pDate) {
	}

	@Override
	public void setJobLogEndDate(UUID pLogId, Date pDate) {
	}

	@Override
	public void dispose() {
	}

	@Override
	public void setTaskLogEndDate(UUID pTaskLogId, Date pDate) {
	}

	@Override
	public void setJobLogVariable(UUID jobLogId, String varName, Object varValue) {
	}

	@Override
	public void setJobLogProgress(UUID jobLogId, long current, Long selCount, Long updCount, Long insCount,
			Long mrgCount, Long delCount, Long errCount, Long rowCount) {
	}

	@Override
	public void setTaskLogStartTask(UUID taskLogId, Date startDate, String taskExecThreadName) {
	}

}
