/*
 * Gives a client the services bound to one data edition. It holds the edition ID and the user name
 * and roles taken from the internal connection, then builds security providers, web service ports,
 * service clients and a parser lazily, on first request. Each getter creates its object once and
 * then returns that same instance. The security providers are chained, so the data access and
 * application providers reuse the logical model provider. The ports and service clients all take
 * their credential and edition from this connection.
 */
package com.drarara.mdm.client.impl;

import com.drarara.mdm.client.IDataEditionConnection;
import com.drarara.mdm.runtime.activity.IActivityService;
import com.drarara.mdm.runtime.data.IDataAccessService;
import com.drarara.mdm.runtime.model.dataaccess.IDataAccessParser;
import com.drarara.mdm.runtime.model.security.IApplicationSecurityProvider;
import com.drarara.mdm.runtime.model.security.IDataAccessModelSecurityProvider;
import com.drarara.mdm.runtime.model.security.ILogicalModelSecurityProvider;
import com.drarara.mdm.runtime.model.security.impl.ApplicationSecurityProviderImpl;
import com.drarara.mdm.runtime.model.security.impl.DataAccessModelSecurityProviderImpl;
import com.drarara.mdm.runtime.model.security.impl.LogicalModelSecurityProviderImpl;
import com.drarara.mdm.runtime.platform.DataEditionID;
import com.drarara.mdm.runtime.platform.ModelEditionID;
import com.drarara.mdm.ws.activity.ActivityService;
import com.drarara.mdm.ws.data.soap.generic.GenericDataService;

import java.util.Set;

public class DataEditionConnectionImpl extends RuntimeModelsProviderClientImpl implements IDataEditionConnection {

    /**
     * Identifies the edition whose endpoints the generic data and activity ports target; it is
     * final, so a connection never switches edition.
     */
    private final DataEditionID mDataEditionID;
    private DataAccessServiceClientImpl mDataAccessService;
    private final Set<String> mUserRoles;
    private final String mUsername;
    /**
     * These caches are transient, so after deserialization they are null again and the getters
     * below rebuild them on the next call.
     */
    private transient ILogicalModelSecurityProvider mLogicalModelSecurityProvider;
    private transient IDataAccessModelSecurityProvider mDataAccessModelSecurityProvider;
    private transient IApplicationSecurityProvider mApplicationSecurityProvider;
    private transient GenericDataService mWSGenericDataServicePort;
    private transient ActivityService mWSActivityServicePort;
    private ActivityServiceClientImpl mActivityService;
    private transient ClientDataAccessParser mDataAccessParser;

    public DataEditionConnectionImpl(InternalMDMConnection pInternalMDMConnection,
                                     DataEditionID pDataEditionID,
                                     ModelEditionID pMedID) {
        // The model edition ID goes to the parent constructor, while the data edition ID is kept
        // in this class.
        super(pInternalMDMConnection, pMedID);
        mDataEditionID = pDataEditionID;
        // The user name and role set are read once, here; the security providers built later get
        // these captured values rather than querying the connection again.
        mUsername = pInternalMDMConnection.getUserName();
        mUserRoles = pInternalMDMConnection.getUserRoles();
    }

    @Override
    public ILogicalModelSecurityProvider getLogicalModelSecurityProvider() {
        if (mLogicalModelSecurityProvider==null)
            mLogicalModelSecurityProvider = new LogicalModelSecurityProviderImpl(getLogicalModel(),
                                                                                 mUsername,
                                                                                 mUserRoles);
        return mLogicalModelSecurityProvider;
    }

    @Override
    public DataEditionID getDataEditionID() {
        return mDataEditionID;
    }

    @Override
    public IDataAccessModelSecurityProvider getDataAccessSecurityProvider() {
        if (mDataAccessModelSecurityProvider==null)
            mDataAccessModelSecurityProvider = new DataAccessModelSecurityProviderImpl(getDataAccessModel(), getLogicalModelSecurityProvider());
        return mDataAccessModelSecurityProvider;
    }

    /**
     * Package-private; the port is created through the shared instance cache with this
     * connection's credential and edition, so it targets this edition's own endpoint and is built
     * once per connection object.
     */
    GenericDataService getWSGenericDataServicePort() {
        if (mWSGenericDataServicePort==null)
            mWSGenericDataServicePort = getInternalMDMConnection().getInstanceCache()
                .createGenericDataServicePort(getInternalMDMConnection().getCredential(), 
                                              mDataEditionID);
        return mWSGenericDataServicePort;
    }

    @Override
    public IDataAccessService getDataAccessService() {        
        // The service client receives this connection, which is the object that owns the edition
        // ID and the package-private ports.
        if (mDataAccessService==null)
            mDataAccessService = new DataAccessServiceClientImpl(this);
        
        return mDataAccessService;
    }

    @Override
    public IApplicationSecurityProvider getApplicationSecurityProvider() {
        // Calling the two security getters here creates them if needed, so all three providers
        // share one logical model provider; asking for the application provider first therefore
        // fills the other two fields as well.
        if (mApplicationSecurityProvider==null)
            mApplicationSecurityProvider = new ApplicationSecurityProviderImpl(getLogicalModel(),
                                                                               getLogicalModelSecurityProvider(),
                                                                               getDataAccessModel(),
                                                                               getDataAccessSecurityProvider());
        return mApplicationSecurityProvider;
    }

    ActivityService getWSActivityServicePort() {
        // Follows the same pattern as the generic data port, but for this edition's activity
        // endpoint.
        if (mWSActivityServicePort==null)
            mWSActivityServicePort = getInternalMDMConnection().getInstanceCache()
                .createActivityServicePort(getInternalMDMConnection().getCredential(), 
                                           mDataEditionID);
        return mWSActivityServicePort;
    }

    @Override
    public IActivityService getActivityService() {
        if (mActivityService==null)
            mActivityService = new ActivityServiceClientImpl(this);
        
        return mActivityService;
    }

    @Override
    public IDataAccessParser getParser() {
        if (mDataAccessParser==null)
            mDataAccessParser = new ClientDataAccessParser(getDataAccessModel(), 
                                                           getInternalMDMConnection().getClientCache().getFunctionProvider());
        return mDataAccessParser;
    }

}
