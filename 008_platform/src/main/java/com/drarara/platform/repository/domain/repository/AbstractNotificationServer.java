/*
 * Models a notification server whose state lives in an ObjMgr rather than in Java fields: each
 * getter and setter reads or writes a named property through mObjectMgr, keyed by this object.
 * Child properties and referencing job notification policies are not kept in lists here; they are
 * looked up from the manager by association name on each call. Setting a name can also set the
 * label when the local auto-calc flag is on. A helper finds a child property by its name.
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;
import com.drarara.commons.util.naming.NameUtil;

import java.util.Collection;
import java.util.Date;
import java.util.Objects;
import java.util.UUID;

public abstract class AbstractNotificationServer implements IDomainSubject 
{

    protected ObjMgr mObjectMgr;
    /**
     * Held only in the Java object, not in the manager, and false until setAutoCalc(true) is
     * called, so deriving the label from the name is off by default.
     */
    private boolean mAutoCalc; 

    /**
     * Only stores the manager: unlike the public constructor it neither registers this object nor
     * seeds Default, and its boolean argument is used only to give the constructor a distinct
     * signature.
     */
    protected AbstractNotificationServer(boolean dummyForConstructorUniqueSignature,
                              ObjMgr pObjectMgr)
    {
		mObjectMgr = pObjectMgr;
		
    }

    public AbstractNotificationServer(ObjMgr pObjectMgr)
    {
        mObjectMgr = pObjectMgr;
        // Registers this object with the manager before seeding Default to false, which gives
        // isDefault a value to unbox on a new server.
        mObjectMgr.registerObject(this);
        // Initialize props with default values
        mObjectMgr.setPropVal(this, "Default", false);
    } // ctor

    
    public java.util.UUID getInternalID()
    {
        UUID retValue = (java.util.UUID)mObjectMgr.getPropVal(this, "InternalID");
        return retValue;
    } // getInternalID

    public Long getInternalRevisionID()
    {
        Long retValue = (Long)mObjectMgr.getPropVal(this, "InternalRevisionID");
        return retValue;
    } // getInternalRevisionID

    public Date getInternalCreationDate()
    {
        Date retValue = (Date)mObjectMgr.getPropVal(this, "InternalCreationDate");
        return retValue;
    } // getInternalCreationDate

    public Date getInternalUpdateDate()
    {
        Date retValue = (Date)mObjectMgr.getPropVal(this, "InternalUpdateDate");
        return retValue;
    } // getInternalUpdateDate

    public String getInternalCreationUser()
    {
        String retValue = (String)mObjectMgr.getPropVal(this, "InternalCreationUser");
        return retValue;
    } // getInternalCreationUser

    public String getInternalUpdateUser()
    {
        String retValue = (String)mObjectMgr.getPropVal(this, "InternalUpdateUser");
        return retValue;
    } // getInternalUpdateUser

    
    public String getName()
    {
        String retValue = (String)mObjectMgr.getPropVal(this, "Name");
        return retValue;
    } // getName

    public void setName(String pName)
    {
        mObjectMgr.setPropVal(this, "Name", pName);
        // The name is stored first in either case; with auto-calc on, the label is then derived
        // from it through NameUtil.getLabelFromName.
        if (isAutoCalc())
	 {
	     String label = NameUtil.getLabelFromName(pName);
	 	// A null derived label leaves the current label unchanged rather than clearing it.
	 	if (null != label)
	 	{
	 		setLabel(label);
	 	}
	      }
    } // setName

    public String getLabel()
    {
        String retValue = (String)mObjectMgr.getPropVal(this, "Label");
        return retValue;
    } // getLabel

    public void setLabel(String pLabel)
    {
        mObjectMgr.setPropVal(this, "Label", pLabel);
    } // setLabel

    public String getDescription()
    {
        String retValue = (String)mObjectMgr.getPropVal(this, "Description");
        return retValue;
    } // getDescription

    public void setDescription(String pDescription)
    {
        mObjectMgr.setPropVal(this, "Description", pDescription);
    } // setDescription

    public boolean isDefault()
    {
        boolean retValue = (Boolean)mObjectMgr.getPropVal(this, "Default");
        return retValue;
    } // isDefault

    public void setDefault(boolean pDefault)
    {
        mObjectMgr.setPropVal(this, "Default", pDefault);
    } // setDefault

    /**
     * Builds the child from this manager and this server and keeps no local reference to it;
     * getNotificationServerProperties asks the manager on each call.
     */
    public NotificationServerProperty addNotificationServerProperty()
    {
        NotificationServerProperty child = new NotificationServerProperty(this.mObjectMgr, this);
        return child;
    } // addNotificationServerProperty

    /**
     * A null child, or one whose getNotificationServer() is a different instance by reference
     * identity, is ignored with no error.
     */
    public void removeNotificationServerProperty(NotificationServerProperty child)
    {
        if ((child != null) &&
            (child.getNotificationServer() == this))
        {
            mObjectMgr.removeObject(child);
        }
    } // removeNotificationServerProperty

    public Collection<NotificationServerProperty> getNotificationServerProperties()
    {
            Collection<NotificationServerProperty> retList = mObjectMgr.<NotificationServerProperty>getReferencingObjects("AbstractNotificationServerOwnsNotificationServerProperties", this);
            return retList;
        } // getNotificationServerProperties

    public Collection<IntegrationJobNotificationPolicy> getIntegrationJobNotificationPolicies()
    {
            Collection<IntegrationJobNotificationPolicy> retList = mObjectMgr.<IntegrationJobNotificationPolicy>getReferencingObjects("IntegrationJobNotificationPolicyReferencesNotificationServer", this);
            return retList;
        } // getIntegrationJobNotificationPolicies


    /**
     * Falls back to the literal <UNKNOWN_NAME> when no name is set, so toString never returns
     * null; the annotation lists name as the value this one depends on.
     */
    @ComputedProperty(dependencies = {"name"})
    public String getDisplayName()
    {
        String retval = "";
        retval = this.getName();
        retval = (retval == null ? "<UNKNOWN_NAME>" : retval);
        return retval;
    } // getDisplayName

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
    } // getRealmID

    /**
     * Always null: a notification server reports no owning subject.
     */
    public IDomainSubject getOwner()
    {
        return null;
    } // getOwner

    public void setAutoCalc(boolean pAutoCalc)
    {
        mAutoCalc = pAutoCalc;
    } // setAutoCalc

    public boolean isAutoCalc()
    {
        return mAutoCalc;
    } // isAutoCalc


    public boolean isRoleNotification() {
        return false;
    }

    /**
     * @param name le nom de la propriété à ajouter
     * @param value la valeur de la propriété
     * @return la propriété ajoutée
     */
    public NotificationServerProperty addNotificationServerProperty(String name, String value) {
        // Creates the child through the no-argument overload, then sets its name and value;
        // duplicate names are not checked, so two children may share a name.
        NotificationServerProperty prop =  addNotificationServerProperty();
        prop.setName(name);
        prop.setValue(value);
        return prop;
    }
    /**
     * @param name le nom de la propriété du serveur de notification
     * @return la propriété associée au serveur de notification, ou null
     */
    public NotificationServerProperty getNotificationServerProperty(final String name) {
        // Scans children in collection order and returns the first whose name matches through
        // Objects.equals, so a null argument matches a child with a null name; with duplicates
        // only the first is returned, and no match gives null.
        return getNotificationServerProperties().stream()
                .filter(prop -> Objects.equals(prop.getName(), name))
                .findFirst()
                .orElse(null);
    }
}
