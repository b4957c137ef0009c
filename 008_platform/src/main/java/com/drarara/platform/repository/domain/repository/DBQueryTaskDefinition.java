package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;

import java.util.Date;
import java.util.UUID;

public class DBQueryTaskDefinition extends AbstractDBTaskDefinition implements IDomainSubject {
    
    protected DBQueryTaskDefinition(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr)
    {
        super(dummyForConstructorUniqueSignature, pObjectMgr);
    }

    DBQueryTaskDefinition(ObjMgr pObjectMgr, JobDefinition pJobDefinition)
    {
        super(pObjectMgr, pJobDefinition);
        mObjectMgr.setPropVal(this, "FullResultSet", false);
        mObjectMgr.setPropVal(this, "SelectCounter", false);
        mObjectMgr.setReference(this, "JobDefinitionOwnsTaskDefinitions", pJobDefinition);
    }

    /**
     * <pre>
     * <b>Internal ID</b>
     * 
     *     Returns the property Internal ID.
     * </pre>
     */
    @Override
    public UUID getInternalID()
    {
        UUID retValue = (UUID) (mObjectMgr.getPropVal(this, "InternalID"));
        return retValue;
    }

    /**
     * <pre>
     * <b>Internal Revision ID</b>
     * 
     *     Returns the property Internal Revision ID.
     * </pre>
     */
    @Override
    public Long getInternalRevisionID()
    {
        Long retValue = (Long) (mObjectMgr.getPropVal(this, "InternalRevisionID"));
        return retValue;
    }

    /**
     * <pre>
     * <b>Internal Creation Date</b>
     * 
     *     Returns the property Internal Creation Date.
     * </pre>
     */
    @Override
    public Date getInternalCreationDate()
    {
        Date retValue = (Date) (mObjectMgr.getPropVal(this, "InternalCreationDate"));
        return retValue;
    }

    /**
     * <pre>
     * <b>Internal Update Date</b>
     * 
     *     Returns the property Internal Update Date.
     * </pre>
     */
    @Override
    public Date getInternalUpdateDate()
    {
        Date retValue = (Date) (mObjectMgr.getPropVal(this, "InternalUpdateDate"));
        return retValue;
    }

    /**
     * <pre>
     * <b>Internal Creation User</b>
     * 
     *     Returns the property Internal Creation User.
     * </pre>
     */
    @Override
    public String getInternalCreationUser()
    {
        String retValue = (String) (mObjectMgr.getPropVal(this, "InternalCreationUser"));
        return retValue;
    }

    /**
     * <pre>
     * <b>Internal Update User</b>
     * 
     *     Returns the property Internal Update User.
     * </pre>
     */
    @Override
    public String getInternalUpdateUser()
    {
        String retValue = (String) (mObjectMgr.getPropVal(this, "InternalUpdateUser"));
        return retValue;
    }

    /**
     * <pre>
     * <b>Full Result Set</b>
     * 
     *     Returns the property Full Result Set.
     * </pre>
     */
    public boolean isFullResultSet()
    {
        boolean retValue = (boolean) (mObjectMgr.getPropVal(this, "FullResultSet"));
        return retValue;
    }

    /**
     * <pre>
     * setProperty Full Result Set
     * 
     * @param pFullResultSet a value for the property Full Result Set.
     * </pre>
     */
    public void setFullResultSet(boolean pFullResultSet)
    {
        mObjectMgr.setPropVal(this, "FullResultSet", pFullResultSet);
    }

    /**
     * <pre>
     * <b>Select Counter</b>
     * 
     *     Returns the property Select Counter.
     * </pre>
     */
    public boolean isSelectCounter()
    {
        boolean retValue = (boolean) (mObjectMgr.getPropVal(this, "SelectCounter"));
        return retValue;
    }

    /**
     * <pre>
     * setProperty Select Counter
     * 
     * @param pSelectCounter a value for the property Select Counter.
     * </pre>
     */
    public void setSelectCounter(boolean pSelectCounter)
    {
        mObjectMgr.setPropVal(this, "SelectCounter", pSelectCounter);
    }

    /**
     * <pre>
     * Returns the name of this task definition, or "&lt;UNKNOWN_NAME&gt;" when it has none.
     * </pre>
     */
    @Override
    @ComputedProperty(dependencies = "name")
    public String getDisplayName()
    {
        String retval = "";
        retval = getName();
        retval = (retval == null ? "<UNKNOWN_NAME>" : retval);
        return retval;
    }

    /**
     * Returns the domain ID value corresponding to the current instance.
     *    @return IDValue
     */
    @Override
    public IDValue getIDValue()
    {
        return mObjectMgr.getIDValue(this);
    }

    @Override
    public String toString()
    {
        return getDisplayName();
    }

    @Override
    public RealmID getRealmID()
    {
        return mObjectMgr.getRealmID();
    }

    /**
     * Returns the owner of this object.
     * @return IDomainSubject
     */
    @Override
    public IDomainSubject getOwner()
    {
        return (IDomainSubject) super.getOwner();
    }

}
