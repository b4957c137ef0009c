/*
 * Answers platform queries from the shared StandInPlatform: the platform version and status are
 * fixed values, the build ID falls back to "standin" when the package has no implementation
 * version, edition lookups filter the platform's editions, and the user name and roles come from
 * the user the authentication handler stored in the message context. Every returned edition info
 * holds the same model edition details, built by toInfo.
 */
package com.drarara.mdm.standin;

import com.drarara.mdm.runtime.RuntimeAPIVersion;
import com.drarara.mdm.ws.platform.platformservice.DataEditionInfo;
import com.drarara.mdm.ws.platform.platformservice.ModelEditionInfo;
import com.drarara.mdm.ws.platform.platformservice.PlatformService;
import com.drarara.mdm.ws.platform.platformservice.PlatformService_Service;
import com.drarara.mdm.ws.platform.platformservice.PlatformStatus;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

@WebService(endpointInterface = "com.drarara.mdm.ws.platform.platformservice.PlatformService", serviceName = "PlatformService", portName = "PlatformServicePort", targetNamespace = PlatformService_Service.NAMESPACE)
public class PlatformServiceImpl implements PlatformService {

	static final String PLATFORM_VERSION = "1.0.0-standin";

	private final StandInPlatform mPlatform;

	@Resource
	private WebServiceContext mContext;

	PlatformServiceImpl(StandInPlatform pPlatform) {
		mPlatform = pPlatform;
	}

	@Override
	public String getAPIVersion() {
		return RuntimeAPIVersion.getStringVersion();
	}

	@Override
	public String getPlatformVersion() {
		return PLATFORM_VERSION;
	}

	@Override
	public String getPlatformBuildID() {
		return PlatformServiceImpl.class.getPackage().getImplementationVersion() == null ? "standin"
				: PlatformServiceImpl.class.getPackage().getImplementationVersion();
	}

	@Override
	public PlatformStatus getPlatformStatus() {
		return PlatformStatus.PLATFORM_READY;
	}

	@Override
	public DataEditionInfo getDataEditionInfo(String pDataLocationName, long pDataBranchID, long pDataEditionID) {
		final StandInPlatform.Edition edition = mPlatform.getEdition(pDataLocationName, pDataBranchID, pDataEditionID);
		return edition == null ? null : toInfo(edition);
	}

	@Override
	public List<DataEditionInfo> getDataEditionInfos(String pDataLocationName, Long pDataBranchID,
			Long pDataEditionID) {
		final List<DataEditionInfo> infos = new ArrayList<>();
		for (StandInPlatform.Edition edition : mPlatform.getEditions()) {
			if ((pDataLocationName == null || pDataLocationName.equals(edition.mDataLocationName))
					&& (pDataBranchID == null || pDataBranchID.longValue() == edition.mBranch)
					&& (pDataEditionID == null || pDataEditionID.longValue() == edition.mEdition)) {
				infos.add(toInfo(edition));
			}
		}
		return infos;
	}

	@Override
	public DataEditionInfo getDataEditionInfoOpenedAsOfDate(String pDataLocationName, long pDataBranchID,
			Date pDate) {
		StandInPlatform.Edition found = null;
		for (StandInPlatform.Edition edition : mPlatform.getEditions()) {
			if (edition.mDataLocationName.equals(pDataLocationName) && edition.mBranch == pDataBranchID
					&& !edition.mCreationDate.after(pDate)
					&& (edition.mCloseDate == null || edition.mCloseDate.after(pDate))
					&& (found == null || edition.mEdition > found.mEdition)) {
				found = edition;
			}
		}
		return found == null ? null : toInfo(found);
	}

	@Override
	public String getUserName() {
		return UserSupport.user(mContext);
	}

	@Override
	public List<String> getUserPlatformRoles() {
		return new ArrayList<>(mPlatform.getRoles(UserSupport.user(mContext)));
	}

	private DataEditionInfo toInfo(StandInPlatform.Edition pEdition) {
		final ModelEditionInfo model = new ModelEditionInfo();
		model.setModelName(mPlatform.getModel().getName());
		model.setModelBranchID(StandInPlatform.MODEL_BRANCH);
		model.setModelEditionID(StandInPlatform.MODEL_EDITION);
		model.setModelLabel("Customer and Financial MDM");
		model.setModelDescription("Employees, cost centers, customers and contacts");
		model.setOpen(false);
		model.setRootModelUUID(
				UUID.nameUUIDFromBytes(mPlatform.getModel().getName().getBytes(StandardCharsets.UTF_8)).toString());
		final DataEditionInfo info = new DataEditionInfo();
		info.setDataLocationName(pEdition.mDataLocationName);
		info.setDataBranchID(pEdition.mBranch);
		info.setDataEditionID(pEdition.mEdition);
		info.setOpen(pEdition.mCloseDate == null);
		info.setDataEditionCreationDate(pEdition.mCreationDate);
		info.setDataEditionUpdateDate(pEdition.mUpdateDate);
		info.setModelEditionInfo(model);
		return info;
	}
}
