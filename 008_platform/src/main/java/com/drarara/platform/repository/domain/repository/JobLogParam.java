/*
 * Holds one named, typed parameter value recorded for a job log, kept as a string in the ObjMgr
 * together with its name and JobParamType. Ownership is the JobLogOwnsJobLogParams reference to
 * the parent JobLog, which both getJobLog and getOwner read. The package-level constructor
 * registers the param and sets that reference, and JobLog.addJobLogParam uses it to create new
 * params.
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;

public class JobLogParam  implements IDomainSubject
{
    protected ObjMgr        mObjectMgr;

    /**
     * Neither registers the object nor links an owner, unlike the package-level constructor.
     */
    protected JobLogParam(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr) {
        mObjectMgr = pObjectMgr;
    }

    /**
     * Registers first, then links this param to its owning log under JobLogOwnsJobLogParams.
     */
    JobLogParam(ObjMgr pObjectMgr, JobLog pJobLog) {
        mObjectMgr = pObjectMgr;
        mObjectMgr.registerObject(this);
        mObjectMgr.setReference(this, "JobLogOwnsJobLogParams", pJobLog);
    }

    /**
     * The Internal* properties have getters only here; each one casts the stored object to the
     * declared type.
     */
    public java.util.UUID getInternalID()
    {
        java.util.UUID retValue = (java.util.UUID)mObjectMgr.getPropVal(this, "InternalID");
        return retValue;
    }

    public java.lang.Long getInternalRevisionID()
    {
        java.lang.Long retValue = (java.lang.Long)mObjectMgr.getPropVal(this, "InternalRevisionID");
        return retValue;
    }

    public java.util.Date getInternalCreationDate()
    {
        java.util.Date retValue = (java.util.Date)mObjectMgr.getPropVal(this, "InternalCreationDate");
        return retValue;
    }

    public java.util.Date getInternalUpdateDate()
    {
        java.util.Date retValue = (java.util.Date)mObjectMgr.getPropVal(this, "InternalUpdateDate");
        return retValue;
    }

    public java.lang.String getInternalCreationUser()
    {
        java.lang.String retValue = (java.lang.String)mObjectMgr.getPropVal(this, "InternalCreationUser");
        return retValue;
    }

    public java.lang.String getInternalUpdateUser()
    {
        java.lang.String retValue = (java.lang.String)mObjectMgr.getPropVal(this, "InternalUpdateUser");
        return retValue;
    }

    public java.lang.String getParamName()
    {
        java.lang.String retValue = (java.lang.String)mObjectMgr.getPropVal(this, "ParamName");
        return retValue;
    }

    public void setParamName(java.lang.String pParamName)
    {
        mObjectMgr.setPropVal(this, "ParamName", pParamName);
    }

    public com.drarara.platform.repository.domain.repository.JobParamType getParamType()
    {
        com.drarara.platform.repository.domain.repository.JobParamType retValue = (com.drarara.platform.repository.domain.repository.JobParamType)mObjectMgr.getPropVal(this, "ParamType");
        return retValue;
    }

    public void setParamType(com.drarara.platform.repository.domain.repository.JobParamType pParamType)
    {
        mObjectMgr.setPropVal(this, "ParamType", pParamType);
    }

    /**
     * Raw string form; JobLog converts it with the param type when it builds its map of parameter
     * values.
     */
    public java.lang.String getParamValue()
    {
        java.lang.String retValue = (java.lang.String)mObjectMgr.getPropVal(this, "ParamValue");
        return retValue;
    }

    public void setParamValue(java.lang.String pParamValue)
    {
        mObjectMgr.setPropVal(this, "ParamValue", pParamValue);
    }

    public JobLog getJobLog()
    {
        JobLog retValue = null;
        retValue = (JobLog)mObjectMgr.getReferencedObject("JobLogOwnsJobLogParams", this);
        return retValue;
    }

    /**
     * The result is the parameter name, which is null when no name has been set.
     */
    public String getDisplayName()
    {
        String retval = "";

        retval = this.getClass().getSimpleName() + " - " + getIDValue();
        retval = getParamName();

        return retval;
    }

    public IDValue getIDValue()
    {
        return mObjectMgr.getIDValue(this);
    }

    @Override
    public String toString()
    {
        return getDisplayName();
    }

    public RealmID getRealmID()
    {
        return mObjectMgr.getRealmID();
    }

    /**
     * Reads the same reference as getJobLog, returned as the generic domain-subject type.
     */
    public IDomainSubject getOwner() {
        return (IDomainSubject)mObjectMgr.getReferencedObject("JobLogOwnsJobLogParams", this);
    }

}
