/*
 * Notification server whose capabilities come from a plugin registered in the
 * NotificationServerRegistry under its ServerPluginID. It extends AbstractNotificationServer and
 * uses the object manager field inherited from it for all property access, including the
 * ServerPluginID stored here. isRoleNotification consults the registry definition for that ID and
 * falls back to the inherited answer when the ID has no text or is unknown. The static getDefault
 * picks the server flagged Default from a work unit. NotificationServerProperty.isPassword also
 * reads the ServerPluginID to find password metadata.
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.PropFilter;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;
import com.drarara.commons.mda.workunit.IWorkUnit;
import com.drarara.commons.util.lang.StringUtils;
import com.drarara.notifications.server.NoSuchNotificationServerException;
import com.drarara.notifications.server.NotificationServerDef;
import com.drarara.notifications.server.NotificationServerRegistry;

import java.util.Collection;

/**
 * A Notification Server based on the notification plugin technology.
 * 
 */
@SuppressWarnings("all")
public class PluginNotificationServer extends AbstractNotificationServer implements IDomainSubject 
{
	/**
	 * Hands the bare-wrapper form to the parent unchanged.
	 */
	protected PluginNotificationServer(boolean dummyForConstructorUniqueSignature,com.drarara.commons.mda.objmgr.ObjMgr pObjectMgr)
	{
		super(dummyForConstructorUniqueSignature,pObjectMgr);
	}

	/**
	 * Public creation path; all setup of the new object is left to the parent constructor.
	 */
	public PluginNotificationServer(com.drarara.commons.mda.objmgr.ObjMgr pObjectMgr)
	{
		super(pObjectMgr);
	}

	/**
	 * Getter for the 'InternalID' property.
	 */
	public java.util.UUID getInternalID()
	{
		java.util.UUID retValue=(java.util.UUID)mObjectMgr.getPropVal(this,"InternalID");
		return retValue;
	}

	/**
	 * Getter for the 'InternalRevisionID' property.
	 */
	public java.lang.Long getInternalRevisionID()
	{
		java.lang.Long retValue=(java.lang.Long)mObjectMgr.getPropVal(this,"InternalRevisionID");
		return retValue;
	}

	/**
	 * Getter for the 'InternalCreationDate' property.
	 */
	public java.util.Date getInternalCreationDate()
	{
		java.util.Date retValue=(java.util.Date)mObjectMgr.getPropVal(this,"InternalCreationDate");
		return retValue;
	}

	/**
	 * Getter for the 'InternalUpdateDate' property.
	 */
	public java.util.Date getInternalUpdateDate()
	{
		java.util.Date retValue=(java.util.Date)mObjectMgr.getPropVal(this,"InternalUpdateDate");
		return retValue;
	}

	/**
	 * Getter for the 'InternalCreationUser' property.
	 */
	public java.lang.String getInternalCreationUser()
	{
		java.lang.String retValue=(java.lang.String)mObjectMgr.getPropVal(this,"InternalCreationUser");
		return retValue;
	}

	/**
	 * Getter for the 'InternalUpdateUser' property.
	 */
	public java.lang.String getInternalUpdateUser()
	{
		java.lang.String retValue=(java.lang.String)mObjectMgr.getPropVal(this,"InternalUpdateUser");
		return retValue;
	}

	/**
	 * Plugin Identifier
	 */
	public String getServerPluginID()
	{
		String retValue=(String)mObjectMgr.getPropVal(this,"ServerPluginID");
		return retValue;
	}

	/**
	 * Setter for the 'ServerPluginID' property.
	 */
	public void setServerPluginID(String pServerPluginID)
	{
		// Changing the ID changes what isRoleNotification returns and how this server's properties
		// are checked for passwords.
		mObjectMgr.setPropVal(this,"ServerPluginID", pServerPluginID);
	}

	@Override
	@ComputedProperty( dependencies="name" )
	public String getDisplayName()
	{
		String retval="";
		retval=this.getName();
		// Example: a server named "mail" shows as "mail"; without a name it shows as
		// "<UNKNOWN_NAME>".
		retval=(retval==null) ? "<UNKNOWN_NAME>" : retval;
		return retval;
	}

	@Override
    public com.drarara.commons.mda.objmgr.IDValue getIDValue()
	{
		return mObjectMgr.getIDValue(this);
	}

	@Override
    public String toString()
	{
		return getDisplayName();
	}

	@Override
    public com.drarara.commons.mda.core.RealmID getRealmID()
	{
		return mObjectMgr.getRealmID();
	}

	@Override
    public IDomainSubject getOwner()
	{
		// Overridden only to delegate; the parent resolves the owner.
		return super.getOwner();
	}

    /* (non-Javadoc)
     * @see com.drarara.platform.repository.domain.repository.AbstractNotificationServer#isRoleNotification()
     */
    @Override
    public boolean isRoleNotification()
    {
        // A plugin ID that fails StringUtils.hasText skips the registry and goes straight to the
        // parent's answer.
        if (StringUtils.hasText( this.getServerPluginID() )){
            try {
                final NotificationServerDef def = NotificationServerRegistry.getNotificationServerDef( this.getServerPluginID() );
                // For a known plugin, the registry definition decides role support, not any stored
                // data.
                return def.isRoleNotificationSupported();
            } catch (NoSuchNotificationServerException e) {
                // Unknown plugin: fall back to the inherited behavior
            }
        }
        return super.isRoleNotification();
    }
    
    /**
     * Returns the first server in the work unit whose Default property is TRUE, or null when none
     * matches.
     */
    public static PluginNotificationServer getDefault(IWorkUnit pWorkUnit)
    {
        Collection<PluginNotificationServer> col =pWorkUnit.getObjects(PluginNotificationServer.class,
                new PropFilter("Default",Boolean.TRUE));
        // A null result from the work unit is treated the same as an empty one.
        if(col!=null && col.size() > 0)
        {
            // When several servers are flagged Default, the one the collection yields first is
            // returned; no order is imposed here.
            return col.iterator().next();
        }
        return null;
    }

}
