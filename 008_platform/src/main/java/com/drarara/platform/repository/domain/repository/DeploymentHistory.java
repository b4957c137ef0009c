/*
 * Records one deployment owned by a DataLocation, keeping its deployment date, install mode and
 * edition status as ObjMgr properties. It holds optional references to a ModelEdition and a
 * ModelHandle, each with a setter and a candidate lookup. DataLocationJob objects point back at
 * it, and three filters split those jobs by JobType. The display name and the computed deployed
 * model name both prefer the model edition, fall back to the model handle, and otherwise use a
 * default.
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;
import com.drarara.commons.util.collections.ListUtil;
import com.drarara.commons.util.predicate.Predicate;

import java.util.Collection;
import java.util.Date;
import java.util.UUID;

public class DeploymentHistory implements com.drarara.commons.mda.domainsubject.IDomainSubject {

    /**
     * ObjMgr principal document object manager.
     */
    protected ObjMgr mObjectMgr;

    /**
     * Constructor that only sets the object manager; the dummy flag keeps its signature unique.
     */
    @SuppressWarnings("unused")
    protected DeploymentHistory(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr) {
        // Only stores the manager. It does not register the instance or set the DataLocation owner
        // reference.
        mObjectMgr = pObjectMgr;
    }

    /**
     * DeploymentHistory constructor
     */
    DeploymentHistory(
            ObjMgr pObjectMgr, DataLocation pDataLocation) {
        /*
         * Initialize the object manager thanks to the object manager passed when instantiating the
         * new instance
         */
        mObjectMgr = pObjectMgr;
        /*
         * Register the new instance to the parent object manager
         */
        mObjectMgr.registerObject(this);
        /*
         * Affect the new instance to the document
         */
        mObjectMgr.setReference(this,"DataLocationOwnsDeploymentHistory",pDataLocation);
    }


    /** Accessors **/



    public UUID getInternalID() {
        UUID retValue = (UUID)mObjectMgr.getPropVal(this,"InternalID");
        return retValue;
    }
    public Long getInternalRevisionID() {
        Long retValue = (Long)mObjectMgr.getPropVal(this,"InternalRevisionID");
        return retValue;
    }
    public Date getInternalCreationDate() {
        Date retValue = (Date)mObjectMgr.getPropVal(this,"InternalCreationDate");
        return retValue;
    }
    public Date getInternalUpdateDate() {
        Date retValue = (Date)mObjectMgr.getPropVal(this,"InternalUpdateDate");
        return retValue;
    }
    public String getInternalCreationUser() {
        String retValue = (String)mObjectMgr.getPropVal(this,"InternalCreationUser");
        return retValue;
    }
    public String getInternalUpdateUser() {
        String retValue = (String)mObjectMgr.getPropVal(this,"InternalUpdateUser");
        return retValue;
    }
    public Date getDeploymentDate() {
        Date retValue = (Date)mObjectMgr.getPropVal(this,"DeploymentDate");
        return retValue;
    }

    public void setDeploymentDate(Date pDeploymentDate) {
        mObjectMgr.setPropVal(this,"DeploymentDate",pDeploymentDate);

    }
    public DeploymentInstallMode getInstallMode() {
        // The stored value must be a DeploymentInstallMode or null, otherwise the cast throws
        // ClassCastException.
        DeploymentInstallMode retValue = (DeploymentInstallMode)mObjectMgr.getPropVal(this,"InstallMode");
        return retValue;
    }

    public void setInstallMode(DeploymentInstallMode pInstallMode) {
        mObjectMgr.setPropVal(this,"InstallMode",pInstallMode);

    }
    public ModelEditionStatus getOnDeployModelEditionStatus() {
        ModelEditionStatus retValue = (ModelEditionStatus)mObjectMgr.getPropVal(this,"OnDeployModelEditionStatus");
        return retValue;
    }

    public void setOnDeployModelEditionStatus(ModelEditionStatus pOnDeployModelEditionStatus) {
        mObjectMgr.setPropVal(this,"OnDeployModelEditionStatus",pOnDeployModelEditionStatus);

    }

    public DataLocation getDataLocation() {
        DataLocation retValue =
                (DataLocation)mObjectMgr.getReferencedObject(
                        "DataLocationOwnsDeploymentHistory",this);
        return retValue;
    }

    public Collection<DataLocationJob> getDataLocationJob() {
        // Reverse lookup that returns the jobs whose "DataLocationJobReferencesDeploymentHistory"
        // reference points at this instance. This class has no setter for that link.
        Collection<DataLocationJob> retList =
                mObjectMgr.getReferencingObjects("DataLocationJobReferencesDeploymentHistory",this);
        return retList;
    }

    public ModelEdition getModelEdition() {
        ModelEdition retValue =
                (ModelEdition)mObjectMgr.getReferencedObject(
                        "DeploymentHistoryReferencesModelEdition",this);
        return retValue;
    }


    public void setModelEdition(ModelEdition toObject) {

        // getDisplayName and getDeployedModelName both read this reference first, so setting it
        // overrides the model handle in both.
        mObjectMgr.setReference(
                this,"DeploymentHistoryReferencesModelEdition",toObject);

    }

    public Collection<ModelEdition> getModelEditionCandidates() {
        // Asks the object manager which ModelEdition objects may fill this reference. This method
        // does not filter them itself.
        Collection<ModelEdition> retList =
                mObjectMgr.getCandidateObjects("DeploymentHistoryReferencesModelEdition",this);
        return retList;
    }
    public ModelHandle getModelHandle() {
        ModelHandle retValue =
                (ModelHandle)mObjectMgr.getReferencedObject(
                        "DeploymentHistoryReferencesModelHandle",this);
        return retValue;
    }


    public void setModelHandle(ModelHandle toObject) {

        mObjectMgr.setReference(
                this,"DeploymentHistoryReferencesModelHandle",toObject);

    }

    public Collection<ModelHandle> getModelHandleCandidates() {
        Collection<ModelHandle> retList =
                mObjectMgr.getCandidateObjects("DeploymentHistoryReferencesModelHandle",this);
        return retList;
    }






    /** Implements IDomainSubject **/
    public String getDisplayName() {

        String retval = "";

        // This default survives only when both the model edition and the model handle are null.
        retval = this.getClass().getSimpleName() + " - "+getIDValue();

        // For example, with an edition set, the result is the edition's display name followed by
        // the deployment date in parentheses. A null date prints "null" through string
        // concatenation.
        if (this.getModelEdition()!=null) {
            retval = this.getModelEdition().getDisplayName()+" ("+this.getDeploymentDate()+")";
        } else if (this.getModelHandle()!=null) {
            // Uses the handle's simple model name only when there is no edition.
            retval = this.getModelHandle().getSimpleModelName()+" ("+this.getDeploymentDate()+")";
        }

        return retval;
    }

    public IDValue getIDValue() {
        return mObjectMgr.getIDValue(this);
    }

    public String toString() {
        return getDisplayName();
    }

    public RealmID getRealmID() {
        return mObjectMgr.getRealmID();
    }

    public IDomainSubject getOwner() {
        return (IDomainSubject)mObjectMgr.getReferencedObject("DataLocationOwnsDeploymentHistory",this);
    }

    public Collection<DataLocationJob> getPurgeJobs() {
        // Re-queries the jobs on every call and keeps only PURGE_JOB ones, so the result reflects
        // the current references.
        return ListUtil.filter(getDataLocationJob(), new Predicate<DataLocationJob>() {
            @Override
            public boolean apply(DataLocationJob job) {
                // Identity comparison on the enum, so a job whose type is null is dropped.
                if (job.getJobType() == JobType.PURGE_JOB) {
                    return true;
                }
                return false;
            }
        });
    }
    public Collection<DataLocationJob> getInstallJobs() {
        return ListUtil.filter(getDataLocationJob(), new Predicate<DataLocationJob>() {
            @Override
            public boolean apply(DataLocationJob job) {
                // Same filter as getPurgeJobs, but keeps only jobs of type INSTALL_DDL_JOB.
                if (job.getJobType() == JobType.INSTALL_DDL_JOB) {
                    return true;
                }
                return false;
            }
        });
    }
    public Collection<DataLocationJob> getIntegrationJobs() {
        return ListUtil.filter(getDataLocationJob(), new Predicate<DataLocationJob>() {
            @Override
            public boolean apply(DataLocationJob job) {
                // Same filter as the other job lists, but keeps only jobs of type INTEGRATION_JOB.
                if (job.getJobType() == JobType.INTEGRATION_JOB) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Names the two references it reads as its dependencies.
     */
    @ComputedProperty(dependencies = {"modelEdition", "modelHandle"})
    public String getDeployedModelName(){
        // Prefer the model edition's name, fall back to the model handle's simple name
        final ModelEdition modelEdition = getModelEdition();
        // The edition's getModelName wins, whereas getDisplayName uses the edition's display name.
        // With no edition, the handle's simple name is used, and with neither, the result is null.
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
