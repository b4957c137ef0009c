/*
 * A SubmittableLoad subtype owned by a DataLocation. Its constructor runs the superclass
 * constructor and then sets the "DataLocationOwnsIntegrationLoads" reference to that same
 * DataLocation. The getters read audit properties from the ObjMgr by name. getDisplayName labels
 * the load as a direct delete followed by its load ID and creation date, and getOwner defers to
 * the superclass.
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;

import java.util.Date;
import java.util.UUID;

public class DirectDeleteLoad extends SubmittableLoad implements com.drarara.commons.mda.domainsubject.IDomainSubject {

    /**
     * Constructor that only delegates to the superclass; the dummy flag keeps its signature unique.
     */
    @SuppressWarnings("unused")
    protected DirectDeleteLoad(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr) {
        // Passes the flag and manager to the superclass and does nothing else.
        super(dummyForConstructorUniqueSignature, pObjectMgr);
    }

    /**
     * DirectDeleteLoad constructor
     */
    DirectDeleteLoad(
            ObjMgr pObjectMgr, DataLocation pDataLocation) {
        // Java requires the superclass call first. The owner reference is then set to the same
        // DataLocation that was passed upward.
        super(pObjectMgr, pDataLocation);
        /*
         * Affect the new instance to the document
         */
        mObjectMgr.setReference(this,"DataLocationOwnsIntegrationLoads",pDataLocation);
    }


    /** Accessors **/



    public UUID getInternalID() {
        // Each getter casts the named property, so a value of another type throws
        // ClassCastException.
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

    public String getDisplayName() {

        String retval = "";

        // Always overwritten two lines below, so this class-name form is never returned.
        retval = this.getClass().getSimpleName() + " - "+getIDValue();

        // For example, load ID 42 gives "42 - " followed by the creation date's toString. A null
        // in either part prints as "null".
        String loadAndDate = getLoadID() + " - " + this.getInternalCreationDate();

        retval = "Direct Delete - " + loadAndDate;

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
        // Leaves owner resolution to SubmittableLoad.
        return super.getOwner();
    }
}
