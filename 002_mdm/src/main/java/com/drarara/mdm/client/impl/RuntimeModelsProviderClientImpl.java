/*
 * Serializable handle that keeps only a connection and a model edition ID. On each call it asks
 * the connection for the runtime models provider of that edition, so the provider comes from the
 * instance cache. Each public getter forwards to the provider of the same name.
 */
package com.drarara.mdm.client.impl;

import com.drarara.mdm.runtime.model.IRuntimeModelsProvider;
import com.drarara.mdm.runtime.model.builtin.IBuiltInMetadataRegistry;
import com.drarara.mdm.runtime.model.dataaccess.IDataAccessModel;
import com.drarara.mdm.runtime.model.logical.IModel;
import com.drarara.mdm.runtime.model.physical.IPhysicalModel;
import com.drarara.mdm.runtime.platform.ModelEditionID;

import java.io.Serializable;

public class RuntimeModelsProviderClientImpl implements
        Serializable {

    private final InternalMDMConnection mInternalMDMConnection;
    /**
     * Identifies which model edition's provider every getter resolves.
     */
    private final ModelEditionID mMedID;

    public RuntimeModelsProviderClientImpl(
            final InternalMDMConnection pInternalMDMConnection,
            final ModelEditionID pMedID) {
        super();
        this.mInternalMDMConnection = pInternalMDMConnection;
        this.mMedID = pMedID;
    }

    protected InternalMDMConnection getInternalMDMConnection() {
        return mInternalMDMConnection;
    }

    /**
     * Looked up on every call instead of stored, so the object itself carries no model data.
     */
    protected IRuntimeModelsProvider getRuntimeModelsProvider() {
        return mInternalMDMConnection.getModelsProvider(mMedID);
    }

    public IModel getLogicalModel() {
        return getRuntimeModelsProvider().getLogicalModel();
    }

    public IDataAccessModel getDataAccessModel() {
        return getRuntimeModelsProvider().getDataAccessModel();
    }

    public IBuiltInMetadataRegistry getBuiltInMetadataRegistry() {
        return getRuntimeModelsProvider().getBuiltInMetadataRegistry();
    }

    public IPhysicalModel getPhysicalModel() {
        return getRuntimeModelsProvider().getPhysicalModel();
    }
}
