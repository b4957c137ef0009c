/*
 * Represents one named property of a DataNotification target, keeping all of its state in the
 * ObjMgr instead of in Java fields. Each getter and setter reads or writes a named property on the
 * object manager, keyed by this instance. The package-private constructor registers the instance
 * and links it to its owning DataNotification through the "DataNotificationOwnsTargetProperties"
 * reference, which getDataNotification and getOwner both read back. The property value can be
 * wrapped as a MaybeSecret, paired with a per-instance SecretContext built from
 * DataNotification.SECRET_USAGE.
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.platform.secrets.MaybeSecret;
import com.drarara.platform.secrets.SecretContext;

import java.util.Date;
import java.util.UUID;

import javax.annotation.Nullable;

public class DataNotificationTargetProperty implements com.drarara.commons.mda.domainsubject.IDomainSubject {

    /**
     * ObjMgr principal document object manager.
     */
    protected ObjMgr mObjectMgr;

    /**
     * Built once per instance from DataNotification.SECRET_USAGE, so every call to
     * getPropertyValueSecretContext on one instance returns this same context object.
     */
    private final SecretContext dataNotificationSecretContext = new SecretContext(DataNotification.SECRET_USAGE);

    /**
     * Constructor that only sets the object manager; the dummy flag keeps its signature unique.
     */
    @SuppressWarnings("unused")
    protected DataNotificationTargetProperty(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr) {
        // Only stores the manager. Unlike the package-private constructor, it neither registers
        // the instance nor sets its owner reference.
        mObjectMgr = pObjectMgr;
    }

    /**
     * DataNotificationTargetProperty constructor
     */
    DataNotificationTargetProperty(
            ObjMgr pObjectMgr, DataNotification pDataNotification) {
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
        mObjectMgr.setReference(this,"DataNotificationOwnsTargetProperties",pDataNotification);
    }


    /** Accessors **/



    public UUID getInternalID() {
        // Each getter casts the stored value to its declared type, so a value of another type
        // stored under the same name throws ClassCastException here.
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
    public String getPropertyName() {
        String retValue = (String)mObjectMgr.getPropVal(this,"PropertyName");
        return retValue;
    }

    public void setPropertyName(String pPropertyName) {
        mObjectMgr.setPropVal(this,"PropertyName",pPropertyName);

    }
    public String getPropertyValue() {
        String retValue = (String)mObjectMgr.getPropVal(this,"PropertyValue");
        return retValue;
    }

    public void setPropertyValue(String pPropertyValue) {
        // getPropertyValueMaybeSecret reads this value back, so storing null here makes that
        // method return null.
        mObjectMgr.setPropVal(this,"PropertyValue",pPropertyValue);

    }

    /**
     * Reads the reference the package-private constructor set. getOwner returns the same object,
     * typed as IDomainSubject.
     */
    public DataNotification getDataNotification() {
        DataNotification retValue =
                (DataNotification)mObjectMgr.getReferencedObject(
                        "DataNotificationOwnsTargetProperties",this);
        return retValue;
    }






    /** Implements IDomainSubject **/
    public String getDisplayName() {

        String retval = "";

        // The initial value is always replaced by the simple class name, " - ", and the string
        // form of the IDValue.
        retval = this.getClass().getSimpleName() + " - "+getIDValue();

        return retval;
    }

    public IDValue getIDValue() {
        return mObjectMgr.getIDValue(this);
    }

    public String toString() {
        // Delegates so that string concatenation and logging show the display name.
        return getDisplayName();
    }

    public RealmID getRealmID() {
        return mObjectMgr.getRealmID();
    }

    public IDomainSubject getOwner() {
        return (IDomainSubject)mObjectMgr.getReferencedObject("DataNotificationOwnsTargetProperties",this);
    }

    @Nullable
    public MaybeSecret getPropertyValueMaybeSecret() {
        final String value = getPropertyValue();
        // A null PropertyValue yields null without calling MaybeSecret.fromString, which is why
        // the method is marked @Nullable. Any non-null string is passed through as is.
        return value == null ? null: MaybeSecret.fromString(value);
    }

    public SecretContext getPropertyValueSecretContext() {
        return this.dataNotificationSecretContext;
    }
}
