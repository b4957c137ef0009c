package com.drarara.mdm.runtime.admin;

import java.io.Serializable;
import java.util.Set;
import java.util.UUID;

/**
 * Administrative purge commands. Each returns the number of deleted rows.
 */
public interface IPurgeService extends Serializable {

	long purgeJobLogs(Set<UUID> pJobLogIds);

	long purgeJobLogs(JobLogFilter pFilter);

	long purgeDataBranch(String pDataLocationName, long pDataBranchId, boolean pPurgeRepository);
}
