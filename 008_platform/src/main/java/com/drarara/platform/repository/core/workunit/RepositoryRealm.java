/*
 * Builds and serves the repository realm. createWorkUnit wires a database-backed persistence
 * manager to a fresh object manager as its change listener, registers a nested-property event
 * manager, and bundles all of them into a WorkUnit. The domain metadata, data source, status
 * provider and realm ID are set once in the constructor and shared by every work unit it creates.
 * The remaining methods take an existing work unit or object manager and use it to look up model
 * editions, the Repository object and data locations, either by property filter or by ID.
 */
package com.drarara.platform.repository.core.workunit;

import com.drarara.commons.mda.core.IMDADomainMetadata;
import com.drarara.commons.mda.core.IMDARealm;
import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.metadata.MetaModel;
import com.drarara.commons.mda.metadata.PropDef;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.ObjMgrUtil;
import com.drarara.commons.mda.objmgr.PropFilter;
import com.drarara.commons.mda.objmgr.events.AnnotationDependencyProvider;
import com.drarara.commons.mda.objmgr.events.PojoNestedPropertyEventManager;
import com.drarara.commons.mda.objmgr.inmem.InMemoryDataProvider;
import com.drarara.commons.mda.persistence.AlwaysWritableStatusProvider;
import com.drarara.commons.mda.persistence.IPersistenceMgr;
import com.drarara.commons.mda.persistence.IPersistenceStatusProvider;
import com.drarara.commons.mda.persistence.PersistenceLock;
import com.drarara.commons.mda.persistence.PersistenceStatus;
import com.drarara.commons.mda.persistence.noneditioned.PersistenceMgr;
import com.drarara.commons.mda.workunit.IWorkUnit;
import com.drarara.commons.mda.workunit.WorkUnit;
import com.drarara.commons.mda.workunit.WorkUnitUtil;
import com.drarara.commons.util.collections.GuavaCollectors;
import com.drarara.commons.util.lang.SystemProperties;
import com.drarara.mdm.core.domain.DataLocationName;
import com.drarara.mdm.core.domain.ModelEditionId;
import com.drarara.platform.repository.domain.repository.DataLocation;
import com.drarara.platform.repository.domain.repository.ModelEdition;
import com.drarara.platform.repository.domain.repository.Repository;
import com.drarara.platform.repository.domain.repository.RootModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Nullable;
import javax.sql.DataSource;

public class RepositoryRealm implements IMDARealm {
    private IMDADomainMetadata mDomainMetadata;

    private DataSource mDataSource;

    /**
     * Set once in the constructor. Its status is read each time a work unit is created, to decide
     * whether that work unit's object manager is read-only.
     */
    private IPersistenceStatusProvider mPersistenceStatusProvider;

    private RealmID mRealmID;
    /**
     * Controls whether data locations are looked up by name with the MDA filter only.
     */
    private static final boolean USE_MDA_FILTER_TO_QUERY_DATA_LOCATION_NAME =
            SystemProperties.booleanProp("useMdaFilterToQueryDataLocationName", false);

    /**
     * Unique qualifier for this realm.
     */
    public static final String REALM_QUALIFIER = "UNIQUE";

    /**
     * RealmID of this MM
     */
    public static final RealmID REALM_ID = new RealmID("com.drarara.mda.domain.repository", REALM_QUALIFIER);

    /**
     * Creates a repositoryData Realm.
     *
     * @param pMetadataProvider   The meta-data provider for the domain.
     * @param pRepositoryDataSource DataSource used to persist model definition.
     * @param pRealmID              The RealmID
     */
    RepositoryRealm(final IMDADomainMetadata pMetadataProvider,
                    final DataSource pRepositoryDataSource,
                    final RealmID pRealmID) {
        // Package-private; RepositoryRealmFactory creates it, passing REALM_ID as pRealmID.
        super();
        mDomainMetadata = pMetadataProvider;
        mDataSource = pRepositoryDataSource;
        // Generate an always writable status.
        mPersistenceStatusProvider = new AlwaysWritableStatusProvider();
        mRealmID = pRealmID;
    }

    @Override
    public WorkUnit createWorkUnit(final String pUser,
                                   final PersistenceLock pAuthorizedLock) {
        // Create a data provider for master data.
        final InMemoryDataProvider builtInObjectsProvider = new InMemoryDataProvider(mDomainMetadata.getMetaModel());

        // Passed as an empty list, so no class is named to the persistence manager as built-in
        // only.
        final List<Class<?>> builtInOnlyClasses = Collections.emptyList();
        // pAuthorizedLock may be null, since createWorkUnit(String) passes null. The user and lock
        // go to the persistence manager, not to the object manager.
        final IPersistenceMgr persistenceMgr = new PersistenceMgr(mDomainMetadata.getModelMapper(), mDataSource, builtInObjectsProvider, builtInOnlyClasses,
                mPersistenceStatusProvider, pUser, pAuthorizedLock);
        // Create the object manager, read-only if the persistence status is closed.
        final MetaModel metaModel = mDomainMetadata.getMetaModel();
        // The read-only flag is computed once, here. A later status change does not alter an
        // object manager that has already been built.
        final ObjMgr objMgr = new ObjMgr(metaModel, persistenceMgr.getDataProvider(),
                mPersistenceStatusProvider.getPersistenceStatus() == PersistenceStatus.CLOSED, mRealmID);

        // Register the persistence manager as change listener to automatically save
        // object.
        objMgr.registerChangeListener(persistenceMgr.getChangeListener());

        // Register nested property system
        final PojoNestedPropertyEventManager nestedPropertyEventManager =
                new PojoNestedPropertyEventManager(new AnnotationDependencyProvider());
        // The same nested-property manager instance is also handed to the WorkUnit below, so the
        // listener and the work unit share one instance.
        objMgr.registerPojoListener(nestedPropertyEventManager);

        final WorkUnit unit = new WorkUnit(mDomainMetadata, persistenceMgr, objMgr, nestedPropertyEventManager);

        return unit;
    }

    @Override
    public RealmID getRealmID() {
        return mRealmID;
    }

    /**
     * Unpacks the ModelEditionId into the model name string, the branch number and the edition
     * number, then delegates to the overload below.
     */
    public static ModelEdition getModelEditionByFunctionalID(final IWorkUnit pWorkunit,
            final ModelEditionId modelEditionId) {
        return getModelEditionByFunctionalID(pWorkunit, modelEditionId.modelName().nameString(),
                modelEditionId.modelBranchId().branchNumber(), modelEditionId.editionNumber());
    }

    /**
     * Finds the RootModel whose Name property equals pModelName and returns null if none is found.
     * RootModel.getModelEdition then selects the edition by branch and edition number.
     */
    public static ModelEdition getModelEditionByFunctionalID(final IWorkUnit pWorkunit, final String pModelName, final long pBranchID, final long pEditionID) {
        final RootModel rootModel = WorkUnitUtil.getUniqueObject(pWorkunit, RootModel.class, new PropFilter("Name", pModelName));
        if (rootModel == null) {
            return null;
        } else {
            return rootModel.getModelEdition(pBranchID, pEditionID);
        }
    }
    /**
     * Rejects any work unit whose realm ID is not REALM_ID with a RuntimeException. It then builds
     * a one-entry IDValue that maps the InternalID PropDef of ModelEdition to the UUID, and
     * fetches the object by that ID.
     */
    public static ModelEdition getModelEditionByID(final MetaModel pMetaModel, final IWorkUnit pWorkunit, final UUID pModelEditionUUID) {
        if (!pWorkunit.getRealmID().equals(REALM_ID)) {
            throw new RuntimeException("This work unit doesn't belong to this realm");
        }
        final Map<PropDef, Object> idMap = new HashMap<>();
        idMap.put(pMetaModel.getPropDef(ModelEdition.class, "InternalID"), pModelEditionUUID);
        final IDValue idValue = new IDValue(idMap);
        return pWorkunit.getObjectByID(ModelEdition.class, idValue);
    }

    /**
     * Same lookup as the static overload, using the metamodel of this realm's domain metadata.
     */
    public ModelEdition getModelEditionByID(final IWorkUnit pWorkunit, final UUID pModelEditionUUID) {
        return getModelEditionByID(mDomainMetadata.getMetaModel(), pWorkunit, pModelEditionUUID);
    }

    /**
     * Delegates with a null lock.
     */
    @Override
    public IWorkUnit createWorkUnit(String pUsername) {
        return createWorkUnit(pUsername, null);
    }

    /**
     * A null filter means every Repository object is a candidate, so this returns the single
     * unique Repository held by pObjMgr.
     */
    public static Repository getRepository(final ObjMgr pObjMgr) {
        return ObjMgrUtil.getUniqueObject(pObjMgr, Repository.class, null);
    }

    @Override
    public IMDADomainMetadata getDomainMetaData() {
        return mDomainMetadata;
    }

    @Nullable
    public static DataLocation getDataLocationByName(IWorkUnit wu, DataLocationName dataLocationName) {
        // When the system property useMdaFilterToQueryDataLocationName is true, only the Name
        // filter is applied and WorkUnitUtil decides uniqueness.
        if (USE_MDA_FILTER_TO_QUERY_DATA_LOCATION_NAME) {
            return WorkUnitUtil.getUniqueObject(wu, DataLocation.class, new PropFilter("Name", dataLocationName.nameString()));
        }

        // The Name filter result is narrowed again to objects whose DataLocationName equals the
        // argument. If 0 remain, the method returns null; if 1 remains, it returns that object; if
        // 2 or more remain, it throws.
        final Set<DataLocation> dataLocations = wu.getObjects(DataLocation.class,
                new PropFilter("Name", dataLocationName.nameString())).stream()
                .filter(dataLocation -> dataLocation.getDataLocationName().equals(dataLocationName))
                .collect(Collectors.toSet());
        if (dataLocations.size() > 1) {
            throw new RuntimeException("Multiple data location found with name " + dataLocationName);
        }

        return dataLocations.isEmpty() ? null : dataLocations.iterator().next();
    }

    /**
     * Collects the names of all DataLocation objects into an immutable set, so duplicate names
     * collapse into one entry.
     */
    public static Set<DataLocationName> getDataLocationNames(IWorkUnit wu) {
        return wu.getObjects(DataLocation.class, null).stream()
                .map(DataLocation::getDataLocationName)
                .collect(GuavaCollectors.toImmutableSet());
    }
}
