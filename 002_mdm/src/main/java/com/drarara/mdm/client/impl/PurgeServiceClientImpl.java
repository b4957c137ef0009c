/*
 * Sends purge requests through the admin SOAP port of an InternalMDMConnection and returns the
 * deleted-row count reported by the server. Each method builds a request object, either through
 * the object factory or by converting a JobLogFilter, and calls the matching admin operation. The
 * connection is held as a field, so every call goes through its cached admin port.
 */
package com.drarara.mdm.client.impl;

import com.drarara.mdm.runtime.admin.IPurgeService;
import com.drarara.mdm.runtime.admin.JobLogFilter;
import com.drarara.mdm.ws.admin.JobLogFilterType;
import com.drarara.mdm.ws.admin.ObjectFactory;
import com.drarara.mdm.ws.admin.PurgeDataBranchType;
import com.drarara.mdm.ws.admin.PurgeResponseType;
import com.drarara.mdm.ws.admin.UUIDListType;

import java.io.Serializable;
import java.util.Set;
import java.util.UUID;

public class PurgeServiceClientImpl implements IPurgeService, Serializable {
	private InternalMDMConnection mMDMConnection;

	/**
	 * Transient and lazily created, so it is rebuilt on the first purge call after
	 * deserialization.
	 */
	private transient ObjectFactory mObjectFactory;

	public PurgeServiceClientImpl(final InternalMDMConnection pMDMConnection) {
		mMDMConnection = pMDMConnection;
	}

	private ObjectFactory getObjectFactory() {
		if (mObjectFactory == null) {
			mObjectFactory = new ObjectFactory();
		}
		return mObjectFactory;
	}

	/**
	 * Each UUID is sent in its string form. An empty set sends an empty list to the server.
	 */
	public long purgeJobLogs(final Set<UUID> pJobLogIds) {
		final UUIDListType list = getObjectFactory().createUUIDListType();
		for (UUID uuid : pJobLogIds) {
			list.getUUID().add(uuid.toString());
		}
		final PurgeResponseType response = mMDMConnection
				.getAdminServicePort().purgeJobLogsByIds(list);
		return response.getDeletedRows();
	}

	/**
	 * The client-side filter converts itself into the web-service filter type through internalAs.
	 */
	public long purgeJobLogs(final JobLogFilter pFilter) {
		final PurgeResponseType response = mMDMConnection
				.getAdminServicePort().purgeJobLogByFilter(
						pFilter.internalAs(JobLogFilterType.class));
		return response.getDeletedRows();
	}

	/**
	 * pPurgeRepo is sent as the purgeRepository flag of the request.
	 */
	public long purgeDataBranch(final String pDataLocationName,
			final long pDataBranchId, final boolean pPurgeRepo) {
		final PurgeDataBranchType type = getObjectFactory()
				.createPurgeDataBranchType();
		type.setDataLocationName(pDataLocationName);
		type.setDataBranchId(pDataBranchId);
		type.setPurgeRepository(pPurgeRepo);
		final PurgeResponseType response = mMDMConnection
				.getAdminServicePort().purgeDataBranch(type);
		return response.getDeletedRows();
	}

}
