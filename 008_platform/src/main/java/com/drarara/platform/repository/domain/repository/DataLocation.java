/*
 * Represents a data location as a domain object whose stored properties and relationships live in
 * an ObjMgr rather than in fields. Getters and setters read or write a named property or reference
 * through mObjectMgr. Child objects are created by handing this location and the shared manager to
 * their constructors. Queries over owned loads, batches and jobs start from a RefFilter on the
 * owning relationship, then add status PropFilters or a LimitFilter for highest-ID-first paging. A
 * few flags (generateJobs, generateJobsEnabled, clearCache, autoCalc) are plain instance fields
 * instead, and setModelEdition resets the job-generation flags whenever the referenced edition
 * changes.
 */
package com.drarara.platform.repository.domain.repository;

import com.google.common.collect.Ordering;
import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.AbstractFilter;
import com.drarara.commons.mda.objmgr.AndFilter;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.LimitFilter;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.OrFilter;
import com.drarara.commons.mda.objmgr.PropFilter;
import com.drarara.commons.mda.objmgr.RefFilter;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;
import com.drarara.commons.util.collections.ListUtil;
import com.drarara.commons.util.naming.NameUtil;
import com.drarara.commons.util.predicate.Predicate;
import com.drarara.mdm.core.domain.DataLocationName;
import com.drarara.mdm.core.domain.IntegrationJobName;
import com.drarara.platform.datasource.core.PlatformDataSourceName;

import java.util.Collection;
import java.util.Date;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;

/**
 * getOwner returns null, so a data location has no owning domain subject and sits above the
 * children it owns through the DataLocationOwns* relations.
 */
public class DataLocation implements IDomainSubject {

    /**
     * Backing store for every stored property and relationship; an instance is only meaningful
     * while bound to this manager.
     */
    protected ObjMgr mObjectMgr;

    /**
     * When true, setName also derives the label; it starts false, so the label is left alone
     * unless a caller opts in.
     */
    private boolean mAutoCalc;

    /**
     * Page size for the latest-loads and latest-batches queries: at most 100 rows each.
     */
    public static final int LIMIT = 100;
    /**
     * These three flags are held on this Java instance only, not written through mObjectMgr, so
     * every new instance starts at these defaults.
     */
    private boolean generateJobs = true; // true by default
    private boolean generateJobsEnabled = true; // true by default
    private boolean clearCache = false;

    /**
     * Wraps the object without registering it, setting the location type or creating a purge
     * scheduler; pDummy is never read and only gives this constructor a distinct signature.
     */
    protected DataLocation(boolean pDummy, ObjMgr pObjectMgr) {
        this.mObjectMgr = pObjectMgr;
    }

    /**
     * Registration comes first because the property write and the purge scheduler creation that
     * follow both address this object in mObjectMgr; each new location starts as DEV with one
     * purge scheduler.
     */
    public DataLocation(ObjMgr pObjectMgr) {
        this.mObjectMgr = pObjectMgr;
        this.mObjectMgr.registerObject(this);
        setLocationType(DataLocationType.DEV);
        createPurgeScheduler();
    }

    public UUID getInternalID() {
        // The Internal* values have no setters in this class; they are only read back from the
        // manager.
        UUID retValue = (UUID)this.mObjectMgr.getPropVal(this, "InternalID");
        return retValue;
    }

    public Long getInternalRevisionID() {
        Long retValue = (Long)this.mObjectMgr.getPropVal(this, "InternalRevisionID");
        return retValue;
    }

    public Date getInternalCreationDate() {
        Date retValue = (Date)this.mObjectMgr.getPropVal(this, "InternalCreationDate");
        return retValue;
    }

    public Date getInternalUpdateDate() {
        Date retValue = (Date)this.mObjectMgr.getPropVal(this, "InternalUpdateDate");
        return retValue;
    }

    public String getInternalCreationUser() {
        String retValue = (String)this.mObjectMgr.getPropVal(this, "InternalCreationUser");
        return retValue;
    }

    public String getInternalUpdateUser() {
        String retValue = (String)this.mObjectMgr.getPropVal(this, "InternalUpdateUser");
        return retValue;
    }

    public String getName() {
        String retValue = (String)this.mObjectMgr.getPropVal(this, "Name");
        return retValue;
    }

    public void setName(String pName) {
        this.mObjectMgr.setPropVal(this, "Name", pName);
        // The name is stored first in every case; with autoCalc on, a null label from NameUtil
        // keeps the existing label instead of clearing it.
        if (isAutoCalc()) {
            String label = NameUtil.getLabelFromName(pName);
            if (label != null) {
                setLabel(label);
            }
        }
    }

    public String getLabel() {
        String retValue = (String)this.mObjectMgr.getPropVal(this, "Label");
        return retValue;
    }

    public void setLabel(String pLabel) {
        this.mObjectMgr.setPropVal(this, "Label", pLabel);
    }

    public String getDescription() {
        String retValue = (String)this.mObjectMgr.getPropVal(this, "Description");
        return retValue;
    }

    public void setDescription(String pDescription) {
        this.mObjectMgr.setPropVal(this, "Description", pDescription);
    }

    public String getAdminProgress() {
        String retValue = (String)this.mObjectMgr.getPropVal(this, "AdminProgress");
        return retValue;
    }

    public void setAdminProgress(String pAdminProgress) {
        this.mObjectMgr.setPropVal(this, "AdminProgress", pAdminProgress);
    }

    public String getDataSourceName() {
        String retValue = (String)this.mObjectMgr.getPropVal(this, "DataSourceName");
        return retValue;
    }

    public void setDataSourceName(String pDataSourceName) {
        this.mObjectMgr.setPropVal(this, "DataSourceName", pDataSourceName);
    }

    public Date getDeploymentDate() {
        Date retValue = (Date)this.mObjectMgr.getPropVal(this, "DeploymentDate");
        return retValue;
    }

    public void setDeploymentDate(Date pDeploymentDate) {
        this.mObjectMgr.setPropVal(this, "DeploymentDate", pDeploymentDate);
    }

    public DeploymentInstallMode getInstallMode() {
        DeploymentInstallMode retValue = (DeploymentInstallMode)this.mObjectMgr.getPropVal(this, "InstallMode");
        return retValue;
    }

    public void setInstallMode(DeploymentInstallMode pInstallMode) {
        this.mObjectMgr.setPropVal(this, "InstallMode", pInstallMode);
    }

    public DataLocationType getLocationType() {
        DataLocationType retValue = (DataLocationType)this.mObjectMgr.getPropVal(this, "LocationType");
        return retValue;
    }

    public void setLocationType(DataLocationType pLocationType) {
        this.mObjectMgr.setPropVal(this, "LocationType", pLocationType);
    }

    public ModelEditionStatus getOnDeployModelEditionStatus() {
        ModelEditionStatus retValue = (ModelEditionStatus)this.mObjectMgr.getPropVal(this, "OnDeployModelEditionStatus");
        return retValue;
    }

    public void setOnDeployModelEditionStatus(ModelEditionStatus pOnDeployModelEditionStatus) {
        this.mObjectMgr.setPropVal(this, "OnDeployModelEditionStatus", pOnDeployModelEditionStatus);
    }

    public String getSchemaVersion() {
        String retValue = (String)this.mObjectMgr.getPropVal(this, "SchemaVersion");
        return retValue;
    }

    public void setSchemaVersion(String pSchemaVersion) {
        this.mObjectMgr.setPropVal(this, "SchemaVersion", pSchemaVersion);
    }

    public DataLocationStatus getStatus() {
        DataLocationStatus retValue = (DataLocationStatus)this.mObjectMgr.getPropVal(this, "Status");
        return retValue;
    }

    public void setStatus(DataLocationStatus pStatus) {
        this.mObjectMgr.setPropVal(this, "Status", pStatus);
    }

    /**
     * Each add* method gives the new child this location and the shared manager; this method keeps
     * no reference of its own to the child.
     */
    public ContinuousLoad addContinuousLoad() {
        ContinuousLoad child = new ContinuousLoad(this.mObjectMgr, this);
        return child;
    }

    public DirectDeleteLoad addDirectDeleteLoad() {
        DirectDeleteLoad child = new DirectDeleteLoad(this.mObjectMgr, this);
        return child;
    }

    public DirectDupsConfirmLoad addDirectDupsConfirmLoad() {
        DirectDupsConfirmLoad child = new DirectDupsConfirmLoad(this.mObjectMgr, this);
        return child;
    }

    public DirectDupsManagementLoad addDirectDupsManagementLoad() {
        DirectDupsManagementLoad child = new DirectDupsManagementLoad(this.mObjectMgr, this);
        return child;
    }

    public IntegrationLoad addIntegrationLoad() {
        IntegrationLoad child = new IntegrationLoad(this.mObjectMgr, this);
        return child;
    }

    public MainStepperInstance addMainStepperInstance() {
        MainStepperInstance child = new MainStepperInstance(this.mObjectMgr, this);
        return child;
    }

    public WorkflowSubmitLoad addWorkflowSubmitLoad() {
        WorkflowSubmitLoad child = new WorkflowSubmitLoad(this.mObjectMgr, this);
        return child;
    }

    public WorkflowInstance addWorkflowInstance() {
        WorkflowInstance child = new WorkflowInstance(this.mObjectMgr, this);
        return child;
    }

    public void removeAbstractLoad(AbstractLoad child) {
        // Identity check: only a load owned by this very location is removed; null or a load of
        // another location is silently ignored.
        if ((child != null) && (child.getDataLocation() == this)) {
            this.mObjectMgr.removeObject(child);
        }
    }

    public Collection<AbstractLoad> getIntegrationLoads() {
        // Returns loads of any AbstractLoad subtype owned through
        // DataLocationOwnsIntegrationLoads, with no status or count limit.
        Collection<AbstractLoad> retList = (Collection<AbstractLoad>)this.mObjectMgr.getReferencingObjects("DataLocationOwnsIntegrationLoads", (Object)this);
        return retList;
    }

    public DataLocationJob addDataLocationJob() {
        DataLocationJob child = new DataLocationJob(this.mObjectMgr, this);
        return child;
    }

    public void removeDataLocationJob(DataLocationJob child) {
        // Same ownership guard as the other remove methods: nothing happens for null or for a job
        // owned elsewhere.
        if ((child != null) && (child.getDataLocation() == this)) {
            this.mObjectMgr.removeObject(child);
        }
    }

    public Collection<DataLocationJob> getDataLocationJobs() {
        Collection<DataLocationJob> retList = (Collection<DataLocationJob>)this.mObjectMgr.getReferencingObjects("DataLocationOwnsDataLocationJobs", (Object)this);
        return retList;
    }

    public DataNotification addDataNotification() {
        DataNotification child = new DataNotification(this.mObjectMgr, this);
        return child;
    }

    public void removeDataNotification(DataNotification child) {
        if ((child != null) && (child.getDataLocation() == this)) {
            this.mObjectMgr.removeObject(child);
        }
    }

    public Collection<DataNotification> getDataNotifications() {
        Collection<DataNotification> retList = (Collection<DataNotification>)this.mObjectMgr.getReferencingObjects("DataLocationOwnsDataNotifications", (Object)this);
        return retList;
    }

    public DeploymentHistory addDeploymentHistory() {
        DeploymentHistory child = new DeploymentHistory(this.mObjectMgr, this);
        return child;
    }

    public void removeDeploymentHistory(DeploymentHistory child) {
        if ((child != null) && (child.getDataLocation() == this)) {
            this.mObjectMgr.removeObject(child);
        }
    }

    public Collection<DeploymentHistory> getDeploymentHistory() {
        Collection<DeploymentHistory> retList = (Collection<DeploymentHistory>)this.mObjectMgr.getReferencingObjects("DataLocationOwnsDeploymentHistory", (Object)this);
        return retList;
    }

    public IntegrationBatch addIntegrationBatch() {
        IntegrationBatch child = new IntegrationBatch(this.mObjectMgr, this);
        return child;
    }

    public void removeIntegrationBatch(IntegrationBatch child) {
        if ((child != null) && (child.getDataLocation() == this)) {
            this.mObjectMgr.removeObject(child);
        }
    }

    @SuppressWarnings("unchecked")
    public Collection<IntegrationBatch> getIntegrationBatches() {
        Collection<IntegrationBatch> retList = (Collection<IntegrationBatch>)this.mObjectMgr.getReferencingObjects("DataLocationOwnsIntegrationBatches", (Object)this);
        return retList;
    }

    public IntegrationJobNotificationPolicy addIntegrationJobNotificationPolicy() {
        IntegrationJobNotificationPolicy child = new IntegrationJobNotificationPolicy(this.mObjectMgr, this);
        return child;
    }

    public void removeIntegrationJobNotificationPolicy(IntegrationJobNotificationPolicy child) {
        if ((child != null) && (child.getDataLocation() == this)) {
            this.mObjectMgr.removeObject(child);
        }
    }

    public Collection<IntegrationJobNotificationPolicy> getIntegrationJobNotificationPolicies() {
        Collection<IntegrationJobNotificationPolicy> retList = (Collection<IntegrationJobNotificationPolicy>)this.mObjectMgr.getReferencingObjects("DataLocationOwnsIntegrationJobNotificationPolicies", (Object)this);
        return retList;
    }

    public ModelHandle addModelHandle() {
        ModelHandle child = new ModelHandle(this.mObjectMgr, this);
        return child;
    }

    /**
     * Package-private, so only code in this package can detach a model handle through this
     * location.
     */
    void removeModelHandle(ModelHandle child) {
        if ((child != null) && (child.getDataLocation() == this)) {
            this.mObjectMgr.removeObject(child);
        }
    }

    public Collection<ModelHandle> getModelHandles() {
        Collection<ModelHandle> retList = (Collection<ModelHandle>)this.mObjectMgr.getReferencingObjects("DataLocationOwnsModelHandles", (Object)this);
        return retList;
    }

    public PurgeScheduler createPurgeScheduler() {
        // Returns the existing scheduler when one is already owned, so calling this again,
        // including the call made by the public constructor, does not add a second one.
        PurgeScheduler child = (PurgeScheduler)this.mObjectMgr.getReferencingObject("DataLocationOwnsPurgeScheduler", (Object)this);
        if (child == null)
            child = new PurgeScheduler(this.mObjectMgr, this);
        return child;
    }

    void removePurgeScheduler() {
        // Looks the scheduler up through the ownership relation, then repeats the owner check
        // before removing it; with no scheduler nothing happens.
        PurgeScheduler child = (PurgeScheduler)this.mObjectMgr.getReferencingObject("DataLocationOwnsPurgeScheduler", (Object)this);
        if ((child != null) && (child.getDataLocation() == this)) {
            this.mObjectMgr.removeObject(child);
        }
    }

    public PurgeScheduler getPurgeScheduler() {
        PurgeScheduler retValue = (PurgeScheduler)this.mObjectMgr.getReferencingObject("DataLocationOwnsPurgeScheduler", (Object)this);
        return retValue;
    }

    public ModelEdition getModelEdition() {
        ModelEdition retValue = (ModelEdition)this.mObjectMgr.getReferencedObject("DataLocationReferencesModelEdition", (Object)this);
        return retValue;
    }

    public void setModelEdition(ModelEdition toObject) {
        // The old edition is read before the reference is replaced below. Examples: old null, new
        // E1 gives enabled false and generateJobs true; old E1, new E1 gives enabled true with
        // generateJobs unchanged; old E1, new E2 or null gives enabled false and generateJobs
        // true, since equals(null) is false.
        ModelEdition oldModelEdition = getModelEdition();
        if (oldModelEdition == null) {
            setGenerateJobsEnabled(false);
            setGenerateJobs(true);
        } else if (oldModelEdition.equals(toObject)) {
            //same edition, generateJobs is left unchanged
            setGenerateJobsEnabled(true);
        } else {
            setGenerateJobsEnabled(false);
            setGenerateJobs(true);
        }
        this.mObjectMgr.setReference(this, "DataLocationReferencesModelEdition", toObject);
    }

    public Collection<ModelEdition> getModelEditionCandidates() {
        // Candidates come from the manager for this reference; setModelEdition does not check that
        // its argument is one of them.
        Collection<ModelEdition> retList = (Collection<ModelEdition>)this.mObjectMgr.getCandidateObjects("DataLocationReferencesModelEdition", (Object)this);
        return retList;
    }

    public ModelHandle getModelHandle() {
        ModelHandle retValue = (ModelHandle)this.mObjectMgr.getReferencedObject("DataLocationReferencesModelHandle", (Object)this);
        return retValue;
    }

    public void setModelHandle(ModelHandle toObject) {
        this.mObjectMgr.setReference(this, "DataLocationReferencesModelHandle", toObject);
    }

    public Collection<ModelHandle> getModelHandleCandidates() {
        Collection<ModelHandle> retList = (Collection<ModelHandle>)this.mObjectMgr.getCandidateObjects("DataLocationReferencesModelHandle", (Object)this);
        return retList;
    }

    /**
     * The annotation lists name as the only input this value is derived from.
     */
    @ComputedProperty(dependencies={"name"})
    public String getDisplayName() {
        String retval = "";
        retval = getName();
        // A null name yields the placeholder, so neither this nor toString returns null.
        retval = retval == null?"<UNKNOWN_NAME>":retval;
        return retval;
    }

    public IDValue getIDValue() {
        return this.mObjectMgr.getIDValue((IDomainSubject)this);
    }

    public String toString() {
        return getDisplayName();
    }

    public RealmID getRealmID() {
        // The realm comes from the manager, so every object bound to the same ObjMgr reports the
        // same realm.
        return this.mObjectMgr.getRealmID();
    }

    public IDomainSubject getOwner() {
        return null;
    }

    public void setAutoCalc(boolean pAutoCalc) {
        this.mAutoCalc = pAutoCalc;
    }

    public boolean isAutoCalc() {
        return this.mAutoCalc;
    }

    public DataLocationName getDataLocationName() {
        // Wraps the raw stored name; whatever DataLocationName.valueOf does with a null or
        // malformed name happens here unchanged.
        return DataLocationName.valueOf(getName());
    }

    public Collection<ContinuousLoad> getContinuousLoads(){
        // Uses the same ownership relation as getIntegrationLoads, but asks the manager only for
        // ContinuousLoad objects.
        return this.mObjectMgr.getObjects(ContinuousLoad.class, new RefFilter("DataLocationOwnsIntegrationLoads", this.getIDValue()));
    }

    public Collection<IntegrationLoad> getLatestIntegrationLoads() {

        AbstractFilter filter = new RefFilter("DataLocationOwnsIntegrationLoads", this.getIDValue());
        // Keeps the 100 loads with the highest LoadID, highest first; with LoadIDs 1 to 250 this
        // returns 250 down to 151.
        LimitFilter limitFilter = new LimitFilter(filter,LIMIT);
        limitFilter.desc("LoadID");
        return this.mObjectMgr.getObjects(IntegrationLoad.class, limitFilter);

    }

    public Collection<SubmittableLoad> getLatestLoads() {

        AbstractFilter filter = new RefFilter("DataLocationOwnsIntegrationLoads", this.getIDValue());
        LimitFilter limitFilter = new LimitFilter(filter, LIMIT);
        limitFilter.desc("LoadID");

        // Same relation, limit and ordering as getLatestIntegrationLoads, but the manager is asked
        // for SubmittableLoad objects.
        return this.mObjectMgr.getObjects(SubmittableLoad.class, limitFilter);
    }

    public Collection<IntegrationBatch> getLatestIntegrationBatches() {

        // Up to 100 batches by descending BatchID; with BatchIDs 1 to 40 all 40 come back, from 40
        // down to 1.
        LimitFilter limitFilter = new LimitFilter(new RefFilter("DataLocationOwnsIntegrationBatches", this.getIDValue()), LIMIT);
        limitFilter.desc("BatchID");

        return this.mObjectMgr.getObjects(IntegrationBatch.class, limitFilter);
    }

    public Optional<Long> getLowestBatchID() {

        // One-row query sorted ascending; a location with no batches gives Optional.empty, and so
        // does a batch with a null BatchID, because Optional.map turns a null result into empty.
        LimitFilter limitFilter = new LimitFilter(new RefFilter("DataLocationOwnsIntegrationBatches", this.getIDValue()), 1).asc("BatchID");
        return this.mObjectMgr.getObjects(IntegrationBatch.class, limitFilter).stream().findFirst().map(IntegrationBatch::getBatchID);
    }

    public Optional<Long> getHighestBatchID() {

        // Mirror of getLowestBatchID with descending order; for BatchIDs 3, 8 and 5 this yields 8.
        LimitFilter limitFilter = new LimitFilter(new RefFilter("DataLocationOwnsIntegrationBatches", this.getIDValue()), 1).desc("BatchID");
        return this.mObjectMgr.getObjects(IntegrationBatch.class, limitFilter).stream().findFirst().map(IntegrationBatch::getBatchID);
    }

    @ComputedProperty(dependencies={"dataLocationJobs"})
    public Collection<DataLocationJob> getCurrentPurgeJobs(){
        // A job counts only if its type is PURGE_JOB and no DeploymentHistory is attached to it;
        // filtering runs in memory over all owned jobs.
        return ListUtil.filter(this.getDataLocationJobs(), new Predicate<DataLocationJob>() {

            @Override
            public boolean apply(DataLocationJob job) {
                if(job.getJobType() != JobType.PURGE_JOB){
                    return false;
                }
                if(job.getDeploymentHistory() != null){
                    return false;
                }
                return true;
            }
        });
    }

    @ComputedProperty(dependencies={"dataLocationJobs"})
    public Collection<DataLocationJob> getCurrentDataLocationJobs(){
        // Current means no DeploymentHistory attached, whatever the job type.
        return ListUtil.filter(this.getDataLocationJobs(), job -> job.getDeploymentHistory() == null);
    }

    @ComputedProperty(dependencies={"dataLocationJobs"})
    public Collection<DataLocationJob> getInstallJobs(){
        // Built on getCurrentDataLocationJobs, so an install job already attached to a deployment
        // history is excluded.
        return ListUtil.filter(this.getCurrentDataLocationJobs(), job -> job.getJobType() == JobType.INSTALL_DDL_JOB);
    }

    @ComputedProperty(dependencies={"dataLocationJobs"})
    public Collection<DataLocationJob> getCurrentIntegrationJobs(){
        // Integration jobs among the current ones; getCurrentIntegrationJob searches only this
        // subset.
        return ListUtil.filter(this.getCurrentDataLocationJobs(), job -> job.getJobType() == JobType.INTEGRATION_JOB);
    }

    public Optional<DataLocationJob> getCurrentIntegrationJob(IntegrationJobName jobName) {
        // Compares each job definition's name with jobName.nameString(); jobName and every current
        // job's definition must be non-null, and if names repeat the first job the stream yields
        // wins.
        return this.getCurrentIntegrationJobs()
                .stream()
                .filter(j->j.getJobDefinition().getName().equals(jobName.nameString()))
                .findFirst();
    }

    public Collection<IntegrationLoad> getRunningLoads() {

        // A load with a null Status is returned alongside RUNNING ones, so loads whose status was
        // never set count as running.
        AbstractFilter filter = new AndFilter(

                new RefFilter("DataLocationOwnsIntegrationLoads", this.getIDValue()),
                new OrFilter(
                        new PropFilter("Status", PropFilter.Operator.EQUALS, IntegrationLoadStatus.RUNNING),
                        new PropFilter("Status", PropFilter.Operator.EQUALS, null)));
        return this.mObjectMgr.getObjects(IntegrationLoad.class, filter);
    }

    public Collection<IntegrationBatch> getFinishedBatches() {

        // Finished means DONE, WARNING, ERROR or STOPPED; getUnfinishedBatches uses PENDING,
        // RUNNING, SCHEDULED and SUSPENDED, so a null status or any other value matches neither
        // query.
        AbstractFilter filter = new AndFilter(

                new RefFilter("DataLocationOwnsIntegrationBatches", this.getIDValue()),
                new OrFilter(
                        new PropFilter("Status", PropFilter.Operator.EQUALS, IntegrationBatchStatus.DONE),
                        new PropFilter("Status", PropFilter.Operator.EQUALS, IntegrationBatchStatus.WARNING),
                        new PropFilter("Status", PropFilter.Operator.EQUALS, IntegrationBatchStatus.ERROR),
                        new PropFilter("Status", PropFilter.Operator.EQUALS, IntegrationBatchStatus.STOPPED)));


        return this.mObjectMgr.getObjects(IntegrationBatch.class, filter);

    }

    public Collection<IntegrationBatch> getLatestFinishedBatchIds(int limit) {

        // Same finished-status filter, then at most limit batches.
        LimitFilter filter = new LimitFilter( new AndFilter(

                new RefFilter("DataLocationOwnsIntegrationBatches", this.getIDValue()),
                new OrFilter(
                        new PropFilter("Status", PropFilter.Operator.EQUALS, IntegrationBatchStatus.DONE),
                        new PropFilter("Status", PropFilter.Operator.EQUALS, IntegrationBatchStatus.WARNING),
                        new PropFilter("Status", PropFilter.Operator.EQUALS, IntegrationBatchStatus.ERROR),
                        new PropFilter("Status", PropFilter.Operator.EQUALS, IntegrationBatchStatus.STOPPED))), limit);
        // Highest BatchID first; with finished batches 4, 7, 9 and 12 and limit 3, the result is
        // 12, 9 and 7.
        filter.desc("BatchID");


        return this.mObjectMgr.getObjects(IntegrationBatch.class, filter);

    }

    public Collection<IntegrationBatch> getUnfinishedBatches() {

        // Only these four statuses count as unfinished; a null status is not included here, unlike
        // getRunningLoads for loads.
        AbstractFilter filter = new AndFilter(

                new RefFilter("DataLocationOwnsIntegrationBatches", this.getIDValue()),
                new OrFilter(
                        new PropFilter("Status", PropFilter.Operator.EQUALS, IntegrationBatchStatus.PENDING),
                        new PropFilter("Status", PropFilter.Operator.EQUALS, IntegrationBatchStatus.RUNNING),
                        new PropFilter("Status", PropFilter.Operator.EQUALS, IntegrationBatchStatus.SCHEDULED),
                        new PropFilter("Status", PropFilter.Operator.EQUALS, IntegrationBatchStatus.SUSPENDED)));


        return this.mObjectMgr.getObjects(IntegrationBatch.class, filter);

    }

    @ComputedProperty(dependencies={"dataLocationJobs"})
    public Collection<DataLocationJob> getCurrentInstallJobs(){
        // Selects INSTALL_DDL_JOB jobs with no DeploymentHistory, the same jobs getInstallJobs
        // selects.
        return ListUtil.filter(this.getDataLocationJobs(), new Predicate<DataLocationJob>() {

            @Override
            public boolean apply(DataLocationJob job) {
                if(job.getJobType() != JobType.INSTALL_DDL_JOB){
                    return false;
                }
                if(job.getDeploymentHistory() != null){
                    return false;
                }
                return true;
            }
        });
    }

    public Optional<DataNotification> getDataNotification(String name) {
        // A null name fails immediately with NullPointerException; otherwise the first
        // notification with an equal name is returned, or empty if none matches.
        Objects.requireNonNull(name);
        return getDataNotifications().stream().filter(dataNotification -> name.equals(dataNotification.getName())).findFirst();
    }

    /**
     * Plain field, not written through mObjectMgr; setModelEdition sets it to true whenever the
     * edition differs from the current one.
     */
    public boolean isGenerateJobs() {
        return generateJobs;
    }

    public void setGenerateJobs(boolean gen) {
        this.generateJobs = gen;
    }

    /**
     * setModelEdition sets this false on any change of edition, including the first, and true only
     * when the same edition is set again.
     */
    public boolean isGenerateJobsEnabled() {
        return generateJobsEnabled;
    }

    public void setGenerateJobsEnabled(boolean enabled) {
        this.generateJobsEnabled = enabled;
    }

    /**
     * Starts false; within this class only setClearCaches changes it.
     */
    public boolean isClearCaches() {
        return clearCache;
    }

    public void setClearCaches(boolean cc) {
        this.clearCache = cc;
    }

    public DeploymentHistory getLatestDeploymentHistory() {
        // Picks the entry with the greatest DeploymentDate; Guava natural ordering throws
        // NullPointerException on a null date, so every history entry needs one. An empty history
        // returns null.
        return this.getDeploymentHistory().stream()
                .max(Ordering.natural().onResultOf(deploymentHistory -> deploymentHistory.getDeploymentDate()))
                .orElse(null);
    }

    public PlatformDataSourceName getPlatformDataSourceName() {
        // A missing data source name maps to null rather than to a PlatformDataSourceName built
        // from null.
        final String dataSourceName = getDataSourceName();
        if (dataSourceName == null) {
            return null;
        }
        return new PlatformDataSourceName(dataSourceName);
    }

    /**
     * The annotation lists both references, because either one can determine the result.
     */
    @ComputedProperty(dependencies={"modelEdition","modelHandle"})
    public String getDeployedModelName() {
        // The edition's model name wins; only without an edition does the handle's simple model
        // name apply, and with neither reference the result is null.
        final ModelEdition modelEdition = getModelEdition();
        if (modelEdition == null) {
            final ModelHandle modelHandle = getModelHandle();
            if (modelHandle == null) {
                return null;
            }
            return modelHandle.getSimpleModelName();
        }
        return modelEdition.getModelName();
    }

}
