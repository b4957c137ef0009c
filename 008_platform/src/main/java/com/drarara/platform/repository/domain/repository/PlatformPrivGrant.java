/*
 * Records one access level for one platform privilege and belongs to a Role. Every value sits in
 * the shared ObjMgr under a property or reference name rather than in a field.
 * Role.addPlatformPrivGrant calls the package-private constructor, which registers the grant and
 * links it to the role. Role then sets the privilege and the access type. Nothing in this class
 * limits a role to one grant per privilege; Role's lookup simply takes the first grant that
 * matches.
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;

import java.util.Date;
import java.util.UUID;

public class PlatformPrivGrant implements IDomainSubject  
{
    protected ObjMgr mObjectMgr;

    /**
     * Only stores the manager; the boolean is never read and just makes this signature distinct,
     * so no registration or role link happens on this path.
     */
    protected PlatformPrivGrant(boolean dummyForConstructorUniqueSignature,
                                ObjMgr pObjectMgr)
    {
        mObjectMgr = pObjectMgr;
    }

    /**
     * Sets neither PlatformPrivilege nor PlatformAccessType. Role.getOrCreatePlatformPrivGrant
     * sets the privilege right after creation, and Role.setPlatformPrivGrant then sets the access.
     */
    PlatformPrivGrant(ObjMgr pObjectMgr, Role pRole)
    {
        mObjectMgr = pObjectMgr;
        mObjectMgr.registerObject(this);
        mObjectMgr.setReference(this, "RoleOwnsPlatformGrants", pRole);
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

    public PlatformAccessType getPlatformAccessType()
    {
            PlatformAccessType retValue = 
                (PlatformAccessType)mObjectMgr.getPropVal(this,
                                                          "PlatformAccessType");
            return retValue;
    }

    public void setPlatformAccessType(PlatformAccessType pPlatformAccessType)
    {
        mObjectMgr.setPropVal(this, "PlatformAccessType", pPlatformAccessType);
    }

    /**
     * Role.getPlatformPrivGrant matches grants on this value with ==, which works because each
     * enum constant is a single instance.
     */
    public PlatformPrivilegeType getPlatformPrivilege()
    {
            PlatformPrivilegeType retValue = 
                (PlatformPrivilegeType)mObjectMgr.getPropVal(this,
                                                             "PlatformPrivilege");
            return retValue;
    }

    public void setPlatformPrivilege(PlatformPrivilegeType pPlatformPrivilege)
    {
        mObjectMgr.setPropVal(this, "PlatformPrivilege", pPlatformPrivilege);
    }

    /**
     * Role.removePlatformPrivGrant compares this result with == so that a role can only remove a
     * grant it owns.
     */
    public Role getRole()
    {
            Role retValue = 
                (Role) mObjectMgr.getReferencedObject("RoleOwnsPlatformGrants",
                                                      this);
            return retValue;
    }

    /**
     * For this class the result is "PlatformPrivGrant - " plus the manager's ID value; neither the
     * privilege nor the access level appears in it.
     */
    public String getDisplayName()
    {
        String retval = "";
        retval = getClass().getSimpleName() + " - " + getIDValue();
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
     * Reads the same ownership reference as getRole, typed as IDomainSubject for generic owner
     * navigation.
     */
    public IDomainSubject getOwner()
    {
        return ((IDomainSubject)mObjectMgr.getReferencedObject("RoleOwnsPlatformGrants",
                                                               this));
    }
}
