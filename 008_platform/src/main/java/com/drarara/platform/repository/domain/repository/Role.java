/*
 * Models a named role with a label, a description and e-mail text, and owns PlatformPrivGrant
 * objects keyed by PlatformPrivilegeType. The public constructor registers the role, then creates
 * a DENIED grant for every privilege type through a find-or-create scan over the grants the ObjMgr
 * links to this role. setName can also derive the label from the name through NameUtil, but only
 * while the auto-calculation flag is on. That flag is a plain field and is not stored in the
 * manager.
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
import java.util.UUID;

public class Role implements IDomainSubject  
{
    protected ObjMgr mObjectMgr;

    /**
     * Skips both registration and privilege seeding, so a role built this way gets no default
     * grants.
     */
    protected Role(boolean dummyForConstructorUniqueSignature,
                   ObjMgr pObjectMgr)
    {
        mObjectMgr = pObjectMgr;
    }

    public Role(ObjMgr pObjectMgr)
    {
        mObjectMgr = pObjectMgr;
        mObjectMgr.registerObject(this);
        // Runs after registration, so each grant created here is linked to a role the manager
        // already holds.
        this.initPlatformPrivileges();
    }

    public UUID getInternalID()
    {
            UUID retValue = 
                (UUID)mObjectMgr.getPropVal(this, "InternalID");
            return retValue;
    }

    public Long getInternalRevisionID()
    {
            Long retValue = 
                (Long)mObjectMgr.getPropVal(this, "InternalRevisionID");
            return retValue;
    }

    public Date getInternalCreationDate()
    {
            Date retValue = 
                (Date)mObjectMgr.getPropVal(this, "InternalCreationDate");
            return retValue;
    }

    public Date getInternalUpdateDate()
    {
            Date retValue = 
                (Date)mObjectMgr.getPropVal(this, "InternalUpdateDate");
            return retValue;
    }

    public String getInternalCreationUser()
    {
            String retValue = 
                (String)mObjectMgr.getPropVal(this, "InternalCreationUser");
            return retValue;
    }

    public String getInternalUpdateUser()
    {
            String retValue = 
                (String)mObjectMgr.getPropVal(this, "InternalUpdateUser");
            return retValue;
    }

    public String getName()
    {
            String retValue = 
                (String)mObjectMgr.getPropVal(this, "Name");
            return retValue;
    }

    /**
     * With auto-calculation on, a non-null label derived from the new name overwrites any label
     * set earlier, while a null result leaves the label unchanged. The label is written before the
     * name itself is stored.
     */
    public void setName(String pName)
    {
  		if (isAutoCalc()) {
        String label = NameUtil.getLabelFromName(pName);
		    if (label != null) {
          setLabel(label);
        }
      }
		mObjectMgr.setPropVal(this, "Name", pName);
}

    public String getLabel()
    {
            String retValue = 
                (String)mObjectMgr.getPropVal(this, "Label");
            return retValue;
    }

    public void setLabel(String pLabel)
    {
        mObjectMgr.setPropVal(this, "Label", pLabel);
    }

    public String getDescription()
    {
            String retValue = 
                (String)mObjectMgr.getPropVal(this, "Description");
            return retValue;
    }

    public void setDescription(String pDescription)
    {
        mObjectMgr.setPropVal(this, "Description", pDescription);
    }

    public String getEmails()
    {
            String retValue = 
                (String)mObjectMgr.getPropVal(this, "Emails");
            return retValue;
    }

    public void setEmails(String pEmails)
    {
        mObjectMgr.setPropVal(this, "Emails", pEmails);
    }

    public PlatformPrivGrant addPlatformPrivGrant()
    {
            PlatformPrivGrant child = 
                new PlatformPrivGrant(mObjectMgr, this);
            return child;
    }

    /**
     * Does nothing for null or for a grant owned by another role. Nothing here creates a
     * replacement, so after removal the role can lack a grant for that privilege.
     */
    public void removePlatformPrivGrant(PlatformPrivGrant child)
    {
            if (child != null &&
                child.getRole() == this)
            {
                mObjectMgr.removeObject(child);
            }
    }

    public Collection<PlatformPrivGrant> getPlatformGrants()
    {
            Collection<PlatformPrivGrant> retList = 
                (Collection<PlatformPrivGrant>) mObjectMgr.getReferencingObjects("RoleOwnsPlatformGrants",
                                                                                 this);
            return (retList);

    }

    /**
     * The annotation declares a dependency on the name. A null name falls back to
     * "<UNKNOWN_NAME>", so toString never returns null.
     */
    @ComputedProperty(dependencies = { "name" })
	public String getDisplayName()
	{
		String retval = "";
		retval = getName();
		retval = ((retval == null) ? "<UNKNOWN_NAME>" : retval);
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
     * Returns null, so a role has no owner object.
     */
    public IDomainSubject getOwner()
    {
        return null;
    }

   /**
    * Called once from the public constructor. With the six PlatformPrivilegeType constants, a new
    * role ends up with six grants, each set to DENIED.
    */
   private void initPlatformPrivileges() {
        // Set default access as DENIED
        for (PlatformPrivilegeType type : PlatformPrivilegeType.values()) {
            setPlatformPrivGrant(type, PlatformAccessType.DENIED);
        }
    }
   
   /**
    * Applies the given access type to the grant for that privilege, creating the grant first when
    * none exists.
    */
   private void setPlatformPrivGrant(
    PlatformPrivilegeType pType,
    PlatformAccessType pDenied) {
        this.getOrCreatePlatformPrivGrant(pType).setPlatformAccessType(pDenied);
    }

    /**
     * Linear scan that returns the first grant with a matching privilege, or null; a grant whose
     * privilege was never set cannot match a non-null type.
     */
    private PlatformPrivGrant getPlatformPrivGrant(PlatformPrivilegeType pType) {
        for (Object obj : this.getPlatformGrants()) {
            PlatformPrivGrant grant = (PlatformPrivGrant) obj;
            if (grant.getPlatformPrivilege() == pType) {
                return grant;
            }
        }
        return null;
    }
    /**
     * Find-or-create, so repeated calls for one type reuse the existing grant instead of adding
     * another. The privilege is set right after creation so that later scans can match the new
     * grant.
     */
    private PlatformPrivGrant getOrCreatePlatformPrivGrant(
    PlatformPrivilegeType pType) {
        PlatformPrivGrant grant = this.getPlatformPrivGrant(pType);
        if (grant == null) {
            grant = this.addPlatformPrivGrant();
            grant.setPlatformPrivilege(pType);
        }
        return grant;
    }
    
	//	** Indicates whether autocalculation is on or off **
	private boolean mAutoCalc = false;
	
	//	** Sets the autocalculation flag **
	public void setAutoCalc(boolean pAutoCalc) {
		// Only affects later setName calls; the current label is not recomputed when the flag
		// changes.
		mAutoCalc = pAutoCalc;
	}

	//	** Returns the autocalculation flag **
	public boolean isAutoCalc() {
		return mAutoCalc;
	}
	
}
