package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;

import java.util.Date;
import java.util.UUID;

//##GEN::BEGIN::[BlockId:15646644785U0ffffL]---------------------------------------------------
public class TaskDefInputColumn implements IDomainSubject {

    protected ObjMgr mObjectMgr = null;

    protected  TaskDefInputColumn(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr) {
        this.mObjectMgr = pObjectMgr;
    }

    /**
     * Constructor for new instances of TaskDefInputColumn objects
     * @param pObjectMgr ObjectMgr instance
     */
    TaskDefInputColumn(ObjMgr pObjectMgr, AbstractPluginTaskDefinition pTaskDefinition) {
        this.mObjectMgr = pObjectMgr;
        this.mObjectMgr.registerObject(this);
        this.mObjectMgr.setReference(this, "AbstractPluginTaskDefinitionOwnsPluginInputColumns", pTaskDefinition);
    }


    /**
     * Property accessor (read-only).
     * @return the internal ID
     */
    public UUID getInternalID() {
        UUID retValue = (UUID)(mObjectMgr.getPropVal(this, "InternalID"));
        return retValue;
    }


    /**
     * Property accessor (read-only).
     * @return the internal revision ID
     */
    public Long getInternalRevisionID() {
        Long retValue = (Long)(mObjectMgr.getPropVal(this, "InternalRevisionID"));
        return retValue;
    }


    /**
     * Property accessor (read-only).
     * @return the internal creation date
     */
    public Date getInternalCreationDate() {
        Date retValue = (Date)(mObjectMgr.getPropVal(this, "InternalCreationDate"));
        return retValue;
    }


    /**
     * Property accessor (read-only).
     * @return the internal update date
     */
    public Date getInternalUpdateDate() {
        Date retValue = (Date)(mObjectMgr.getPropVal(this, "InternalUpdateDate"));
        return retValue;
    }


    /**
     * Property accessor (read-only).
     * @return the internal creation user
     */
    public String getInternalCreationUser() {
        String retValue = (String)(mObjectMgr.getPropVal(this, "InternalCreationUser"));
        return retValue;
    }


    /**
     * Property accessor (read-only).
     * @return the internal update user
     */
    public String getInternalUpdateUser() {
        String retValue = (String)(mObjectMgr.getPropVal(this, "InternalUpdateUser"));
        return retValue;
    }


    /**
     * Property accessor
     * @return the column name
     */
    public String getColumnName() {
        String retValue = (String)(mObjectMgr.getPropVal(this, "ColumnName"));
        return retValue;
    }

    /**
     * Property modifier
     * @param pColumnName the column name
     */
    public void setColumnName(String pColumnName) {
        mObjectMgr.setPropVal(this, "ColumnName", pColumnName);
    }


    /**
     * Property accessor
     * @return the input name
     */
    public String getInputName() {
        String retValue = (String)(mObjectMgr.getPropVal(this, "InputName"));
        return retValue;
    }

    /**
     * Property modifier
     * @param pInputName the input name
     */
    public void setInputName(String pInputName) {
        mObjectMgr.setPropVal(this, "InputName", pInputName);
    }




    // direct accessors
    /**
     * Reference accessor
     * @return the owning task definition
     */
    public AbstractPluginTaskDefinition getTaskDefinition() {
        AbstractPluginTaskDefinition retValue = (AbstractPluginTaskDefinition)(mObjectMgr.getReferencedObject("AbstractPluginTaskDefinitionOwnsPluginInputColumns", this));
        return retValue;
    }


  //##GEN::END::[BlockId:15646644785U0ffffL]---------------------------------------------------

    //##GEN::BEGIN::[BlockId:15646644785U0fffeL]---------------------------------------------------
    /**
     * {@inheritDoc}
     */
    @Override
    public String getDisplayName() {
        String retval = "";
        retval = getClass().getSimpleName() + " - " + getIDValue();
        retval = getColumnName() + " -> " + getInputName();
        return retval;
    }

    // -------------------------------------------------------------------------------------------------
    // Custom Code
    // -------------------------------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public IDValue getIDValue() {
       return this.mObjectMgr.getIDValue(this);
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {
       return this.getDisplayName();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public RealmID getRealmID() {
        return mObjectMgr.getRealmID();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IDomainSubject getOwner() {
       return (IDomainSubject)this.mObjectMgr.getReferencedObject("AbstractPluginTaskDefinitionOwnsPluginInputColumns", this);
    }
    //##GEN::END::[BlockId:15646644785U0fffeL]---------------------------------------------------
}
