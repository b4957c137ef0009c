/*
 * Maps one column name to a named input of a chained row transformer task, keeping ColumnName and
 * InputName as properties in the shared ObjMgr. The owning task's addChainedTaskDefInputColumn
 * creates it, and the package constructor registers it and links it to that task.
 * getTaskDefinition, getOwner and the owner's removal check all rely on that one link.
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;

import java.util.Date;
import java.util.UUID;

public class ChainedTaskDefInputColumn implements IDomainSubject {

    protected ObjMgr mObjectMgr;

    protected ChainedTaskDefInputColumn(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr) {
        // This path only keeps the manager reference; it neither registers the object nor sets its
        // owner link.
        mObjectMgr = pObjectMgr;
    }

        /*package*/ ChainedTaskDefInputColumn(ObjMgr pObjectMgr, ChainedRowTransformerTaskDefinition pTaskDefinition) {
        mObjectMgr = pObjectMgr;
        // The object is registered before the owner link is set, so the reference is recorded on
        // an object the manager already tracks.
        mObjectMgr.registerObject(this);
        mObjectMgr.setReference(this, 
                "ChainedRowTransformerTaskDefinitionOwnsPluginInputColumns", pTaskDefinition);
        
    }
        
    public UUID getInternalID() {
        UUID retValue = (UUID)mObjectMgr.getPropVal(this, "InternalID");
        return retValue;
    }

    public Long getInternalRevisionID() {
        Long retValue = (Long)mObjectMgr.getPropVal(this, "InternalRevisionID");
        return retValue;
    }

    public Date getInternalCreationDate() {
        Date retValue = (Date)mObjectMgr.getPropVal(this, "InternalCreationDate");
        return retValue;
    }

    public Date getInternalUpdateDate() {
        Date retValue = (Date)mObjectMgr.getPropVal(this, "InternalUpdateDate");
        return retValue;
    }

    public String getInternalCreationUser() {
        String retValue = (String)mObjectMgr.getPropVal(this, "InternalCreationUser");
        return retValue;
    }

    public String getInternalUpdateUser() {
        String retValue = (String)mObjectMgr.getPropVal(this, "InternalUpdateUser");
        return retValue;
    }


    public String getColumnName() {
        String retValue = (String)mObjectMgr.getPropVal(this, "ColumnName");
        return retValue;
    }

    public void setColumnName(String pColumnName) {
        mObjectMgr.setPropVal(this, "ColumnName",
                pColumnName);
        
    }

    public String getInputName() {
        String retValue = (String)mObjectMgr.getPropVal(this, "InputName");
        return retValue;
    }

    public void setInputName(String pInputName) {
        mObjectMgr.setPropVal(this, "InputName",
                pInputName);
        
    }

    public ChainedRowTransformerTaskDefinition getTaskDefinition() {
        ChainedRowTransformerTaskDefinition retValue = 
            (ChainedRowTransformerTaskDefinition) mObjectMgr.getReferencedObject("ChainedRowTransformerTaskDefinitionOwnsPluginInputColumns", this);
        return retValue;
    }

    public String getDisplayName() {

        String retval = "";
        retval = this.getClass().getSimpleName() + " - " + this.getIDValue();
        // The column comes first, then the input, so column col1 with input in1 gives col1 -> in1.
        // A null part prints as null.
        retval = this.getColumnName() + " -> " + this.getInputName();


        return retval;
    }

    public IDValue getIDValue() {
        return mObjectMgr.getIDValue(this);
    }

    public String toString() {
        return getDisplayName();
    }
    public RealmID getRealmID() {
        // The realm comes from the manager and is shared by every object it holds.
        return mObjectMgr.getRealmID();
    }
    public IDomainSubject getOwner() {
    // This is the same referenced object that getTaskDefinition returns, typed as IDomainSubject.
    return (IDomainSubject) mObjectMgr.getReferencedObject("ChainedRowTransformerTaskDefinitionOwnsPluginInputColumns", this);
    }
}
