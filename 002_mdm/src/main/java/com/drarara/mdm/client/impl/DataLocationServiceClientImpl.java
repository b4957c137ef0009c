/*
 * Client side of the data location admin operations: each call becomes a request to the admin or
 * platform web service port held by the internal connection, and the web service results are
 * turned into runtime API objects. Closing an edition goes through the admin port, while every
 * listing and lookup call goes through the platform port. Two distinct DataEditionInfo classes
 * meet here: the imported one is the web service type, and the runtime one is always written with
 * its full package name.
 */
package com.drarara.mdm.client.impl;

import com.drarara.mdm.runtime.admin.IDataLocationAdminService;
import com.drarara.mdm.runtime.platform.DataBranchID;
import com.drarara.mdm.runtime.platform.DataEditionID;
import com.drarara.mdm.ws.admin.CloseAndCreateDEResponseType;
import com.drarara.mdm.ws.admin.CloseAndCreateDEType;
import com.drarara.mdm.ws.platform.platformservice.DataEditionInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DataLocationServiceClientImpl implements IDataLocationAdminService, Serializable {

    /**
     * This is the only dependency, and ports are fetched from it on every call rather than kept,
     * so each call uses whatever port the connection returns at that moment.
     */
    private InternalMDMConnection mMDMConnection;

    DataLocationServiceClientImpl(InternalMDMConnection pMDMConnection) {
        super();
        mMDMConnection = pMDMConnection;
    }

    /**
     * Sends the branch's location name and branch number with the description for the next
     * edition; the returned ID is built from the response fields, so it names the edition the
     * server reports, not one computed here.
     */
    public DataEditionID closeAndCreateNewDataEdition(DataBranchID pBranchId, String newEditionDescription) {
        CloseAndCreateDEType parameters = new CloseAndCreateDEType();
        parameters.setDataLocationName(pBranchId.getDataLocationName());
        parameters.setDataBranchId(pBranchId.getBranchNumber());
        parameters.setDataEditionDescription(newEditionDescription);

        CloseAndCreateDEResponseType result = mMDMConnection.getAdminServicePort().closeAndCreateNewDataEdition(parameters);

        return new DataEditionID(result.getDataLocationName(), result.getDataBranchId(), result.getDataEditionId());
    }

    @Override
    public List<DataEditionID> getDataEditions(String pDataLocationName,
                                               Long pDataBranchID,
                                               Long pDataEditionID) {
        // The three filters are passed to the service unchanged; this method adds no null handling
        // of its own.
        List<DataEditionInfo> dataEditionInfos =
            mMDMConnection.getPlatformServicePort().getDataEditionInfos(pDataLocationName, pDataBranchID, pDataEditionID);

        // Keeps only the location, branch and edition numbers of each entry; an empty answer
        // yields an empty list.
        ArrayList<DataEditionID> result = new ArrayList<>();
        for (DataEditionInfo dataEditionInfo : dataEditionInfos) {
            result.add(new DataEditionID(dataEditionInfo.getDataLocationName(),
                                         dataEditionInfo.getDataBranchID(),
                                         dataEditionInfo.getDataEditionID()));
        }
        return result;
    }

    @Override
    public List<com.drarara.mdm.runtime.platform.DataEditionInfo> getDataEditionInfos(String pDataLocationName,
                                                                                       Long pDataBranchID,
                                                                                       Long pDataEditionID) {
        List<DataEditionInfo> dataEditionInfos =
            mMDMConnection.getPlatformServicePort().getDataEditionInfos(pDataLocationName, pDataBranchID, pDataEditionID);

        List<com.drarara.mdm.runtime.platform.DataEditionInfo> result = new ArrayList<>();

        for (DataEditionInfo dataEditionInfo : dataEditionInfos) {
            // Unlike getDataEditions, each entry here keeps its open flag, dates and model edition
            // details through buildInfoForClientAPI.
            result.add(buildInfoForClientAPI(dataEditionInfo));
        }
        return result;
    }

    /**
     * Copies a web service edition record into the runtime type field by field. It first turns the
     * nested model edition record into a runtime ModelEditionInfo, then passes that as the last
     * constructor argument. The nested record is read without a null check, so it must be present.
     */
    private com.drarara.mdm.runtime.platform.DataEditionInfo buildInfoForClientAPI(DataEditionInfo pDataEditionInfo) {
        com.drarara.mdm.ws.platform.platformservice.ModelEditionInfo wsModelEditionInfo = pDataEditionInfo.getModelEditionInfo();
        com.drarara.mdm.runtime.platform.ModelEditionInfo meInfo =
            new com.drarara.mdm.runtime.platform.ModelEditionInfo(wsModelEditionInfo.getModelName(),
                                                                   wsModelEditionInfo.getModelBranchID(),
                                                                   wsModelEditionInfo.getModelEditionID(),
                                                                   wsModelEditionInfo.getModelDescription(),
                                                                   wsModelEditionInfo.getModelLabel(),
                                                                   wsModelEditionInfo.isOpen(),
                                                                   wsModelEditionInfo.getRootModelUUID());
        com.drarara.mdm.runtime.platform.DataEditionInfo result = new com.drarara.mdm.runtime.platform.DataEditionInfo(pDataEditionInfo.getDataLocationName(),
                                                                                                  pDataEditionInfo.getDataBranchID(),
                                                                                                  pDataEditionInfo.getDataEditionID(),
                                                                                                  pDataEditionInfo.isOpen(),
                                                                                                  pDataEditionInfo.getDataEditionCreationDate(),
                                                                                                  pDataEditionInfo.getDataEditionUpdateDate(),
                                                                                                  meInfo);
        return result;
    }

    @Override
    public com.drarara.mdm.runtime.platform.DataEditionInfo getDataEditionInfoOpenedAsOfDate(String pDataLocationName, long pDataBranchID,
                                                                                              Date pReferenceDate) {
        DataEditionInfo dataInfo = mMDMConnection.getPlatformServicePort()
                                                 .getDataEditionInfoOpenedAsOfDate(pDataLocationName, pDataBranchID, pReferenceDate);
        // A null answer from the service is returned as null directly, since buildInfoForClientAPI
        // would dereference it.
        if (dataInfo != null) {
            return buildInfoForClientAPI(dataInfo);
        }
        return null;
    }

}
