/*
 * Administrative queries on a data location's editions, plus one mutating command. The lookups
 * filter by location name and by branch and edition IDs passed as nullable Long, while the
 * as-of-date lookup needs a primitive branch ID. closeAndCreateNewDataEdition works on a
 * DataBranchID and returns a DataEditionID.
 */
package com.drarara.mdm.runtime.admin;

import com.drarara.mdm.runtime.platform.DataBranchID;
import com.drarara.mdm.runtime.platform.DataEditionID;
import com.drarara.mdm.runtime.platform.DataEditionInfo;

import java.util.Date;
import java.util.List;

/**
 * Administrative commands on the data locations and their editions.
 */
public interface IDataLocationAdminService {

	List<DataEditionID> getDataEditions(String pDataLocationName, Long pDataBranchID, Long pDataEditionID);

	List<DataEditionInfo> getDataEditionInfos(String pDataLocationName, Long pDataBranchID, Long pDataEditionID);

	DataEditionInfo getDataEditionInfoOpenedAsOfDate(String pDataLocationName, long pDataBranchID, Date pReferenceDate);

	DataEditionID closeAndCreateNewDataEdition(DataBranchID pBranchId, String pNewEditionDescription);
}
