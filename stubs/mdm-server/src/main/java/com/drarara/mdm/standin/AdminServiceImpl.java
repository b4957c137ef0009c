package com.drarara.mdm.standin;

import com.drarara.mdm.ws.admin.AdminService;
import com.drarara.mdm.ws.admin.AdminService_Service;
import com.drarara.mdm.ws.admin.CloseAndCreateDEResponseType;
import com.drarara.mdm.ws.admin.CloseAndCreateDEType;
import com.drarara.mdm.ws.admin.JobLogFilterType;
import com.drarara.mdm.ws.admin.PurgeDataBranchType;
import com.drarara.mdm.ws.admin.PurgeResponseType;
import com.drarara.mdm.ws.admin.UUIDListType;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import javax.jws.WebService;

@WebService(endpointInterface = "com.drarara.mdm.ws.admin.AdminService", serviceName = "AdminService", portName = "AdminServicePort", targetNamespace = AdminService_Service.NAMESPACE)
public class AdminServiceImpl implements AdminService {

	private final StandInPlatform mPlatform;
	private final DataEntry mDataEntry;
	private final MdmStandInServer mServer;

	AdminServiceImpl(StandInPlatform pPlatform, DataEntry pDataEntry, MdmStandInServer pServer) {
		mPlatform = pPlatform;
		mDataEntry = pDataEntry;
		mServer = pServer;
	}

	@Override
	public PurgeResponseType purgeJobLogsByIds(UUIDListType pJobLogIds) {
		final Set<UUID> ids = new HashSet<>();
		for (String id : pJobLogIds.getUUID()) {
			ids.add(UUID.fromString(id));
		}
		return response(mPlatform.purgeJobLogs(ids));
	}

	@Override
	public PurgeResponseType purgeJobLogByFilter(JobLogFilterType pFilter) {
		return response(mPlatform.purgeJobLogs(pFilter.getJobName(), pFilter.getEndedBefore()));
	}

	@Override
	public PurgeResponseType purgeDataBranch(PurgeDataBranchType pDataBranch) {
		if (mPlatform.getEdition(pDataBranch.getDataLocationName(), pDataBranch.getDataBranchId(), 0L) == null) {
			throw new IllegalArgumentException(
					"No such data branch: " + pDataBranch.getDataLocationName() + "/" + pDataBranch.getDataBranchId());
		}
		long deleted = mDataEntry.purgeAll();
		if (pDataBranch.isPurgeRepository()) {
			deleted += mPlatform.purgeActivities();
		}
		return response(deleted);
	}

	@Override
	public CloseAndCreateDEResponseType closeAndCreateNewDataEdition(CloseAndCreateDEType pDataBranch) {
		final StandInPlatform.Edition edition = mPlatform.closeAndCreateNewEdition(pDataBranch.getDataLocationName(),
				pDataBranch.getDataBranchId());
		mServer.publishDataEditionServices(edition);
		final CloseAndCreateDEResponseType response = new CloseAndCreateDEResponseType();
		response.setDataLocationName(edition.mDataLocationName);
		response.setDataBranchId(edition.mBranch);
		response.setDataEditionId(edition.mEdition);
		return response;
	}

	private static PurgeResponseType response(long pDeletedRows) {
		final PurgeResponseType response = new PurgeResponseType();
		response.setDeletedRows(pDeletedRows);
		return response;
	}
}
