package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;

import java.util.Date;
import java.util.UUID;

/**
 * <!-- begin-user-doc-text prefix="text_intro_" -->
 * This class provides access to the properties, references and
 * operations defined for element/class JNDIMailNotificationServer.
 * <!-- end-user-doc-text -->
 * <!-- begin-model-doc -->
 * Mail Notification Server.
 * <!-- end-model-doc -->
 */
@SuppressWarnings("unused")
public class JNDIMailNotificationServer extends AbstractNotificationServer implements IDomainSubject
{
	/**
	* Constructor for automatic instantiation from ObjMgr.
	*/
	protected JNDIMailNotificationServer(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr)
	{
		super(dummyForConstructorUniqueSignature, pObjectMgr);
	}

	public JNDIMailNotificationServer(ObjMgr pObjectMgr)
	{
		super(pObjectMgr);
	}
	
	/**
	* <!-- begin-user-doc-text prefix="prop_getter_" -->
	* Returns the value of the InternalID property.
	* <!-- end-user-doc-text -->
	* <!-- begin-model-doc -->
	* Database internal key for this element.
	* <!-- end-model-doc -->
	*/
	public UUID getInternalID(){
		UUID retValue;
		retValue = (UUID) mObjectMgr.getPropVal(this, "InternalID");
		return retValue;
	}
	
	/**
	* <!-- begin-user-doc-text prefix="prop_getter_" -->
	* Returns the value of the InternalRevisionID property.
	* <!-- end-user-doc-text -->
	* <!-- begin-model-doc -->
	* Revision ID number for this element.
	* <!-- end-model-doc -->
	*/
	public Long getInternalRevisionID(){
		Long retValue;
		retValue = (Long) mObjectMgr.getPropVal(this, "InternalRevisionID");
		return retValue;
	}

	/**
	* <!-- begin-user-doc-text prefix="prop_getter_" -->
	* Returns the value of the InternalCreationDate property.
	* <!-- end-user-doc-text -->
	* <!-- begin-model-doc -->
	* The creation date of this element.
	* <!-- end-model-doc -->
	*/
	public Date getInternalCreationDate(){
		Date retValue;
		retValue = (Date) mObjectMgr.getPropVal(this, "InternalCreationDate");
		return retValue;
	}
	
	/**
	* <!-- begin-user-doc-text prefix="prop_getter_" -->
	* Returns the value of the InternalUpdateDate property.
	* <!-- end-user-doc-text -->
	* <!-- begin-model-doc -->
	* The last update date of this element.
	* <!-- end-model-doc -->
	*/
	public Date getInternalUpdateDate(){
		Date retValue;
		retValue = (Date) mObjectMgr.getPropVal(this, "InternalUpdateDate");
		return retValue;
	}
	
	/**
	* <!-- begin-user-doc-text prefix="prop_getter_" -->
	* Returns the value of the InternalCreationUser property.
	* <!-- end-user-doc-text -->
	* <!-- begin-model-doc -->
	* Information about the user that created this element.
	* <!-- end-model-doc -->
	*/
	public String getInternalCreationUser(){
		String retValue;
		retValue = (String) mObjectMgr.getPropVal(this, "InternalCreationUser");
		return retValue;
	}
	
	/**
	* <!-- begin-user-doc-text prefix="prop_getter_" -->
	* Returns the value of the InternalUpdateUser property.
	* <!-- end-user-doc-text -->
	* <!-- begin-model-doc -->
	* Information about the user that updated last this element.
	* <!-- end-model-doc -->
	*/
	public String getInternalUpdateUser(){
		String retValue;
		retValue = (String) mObjectMgr.getPropVal(this, "InternalUpdateUser");
		return retValue;
	}
	
	/**
	* <!-- begin-user-doc-text prefix="modelElemProp_getter_" -->
	* Returns the value of property JNDIUrl.
	* <!-- end-user-doc-text -->
	* <!-- begin-model-doc -->
	* JDNI URI of the mail server 
    format: java:/<name of the mail server>
	* <!-- end-model-doc -->
	*/
	public String getJNDIUrl() {
		String retValue;
		retValue = (String) mObjectMgr.getPropVal(this, "JNDIUrl");
		return retValue;
	}

	/**
	* <!-- begin-user-doc-text prefix="modelElemProp_setter_" -->
	* Sets a value to JNDIUrl.
	* <!-- end-user-doc-text -->
	* <!-- begin-model-doc -->
	* See getJNDIUrl().
	* <!-- end-model-doc -->
	*/
	public void setJNDIUrl(String pJNDIUrl) {
		mObjectMgr.setPropVal(this, "JNDIUrl", pJNDIUrl);
	}

	/**
	* <!-- begin-user-doc-text prefix="displayNameDef_" -->
	* Returns the display name for JNDIMailNotificationServer.
	* <!-- end-user-doc-text -->
	* <!-- begin-model-doc-text -->
	* Returns the name.
	* <!-- end-model-doc-text -->
	*/
	@ComputedProperty(dependencies = {"name"})
	public String getDisplayName() {
		
		/**
 * Displays the name.
 */
		String retval = "";
		
		// Default value : value of the name
		retval = this.getName();
		// End of default value
		
		// Fall back if the name is null
		retval = (retval == null) ? "<UNKNOWN_NAME>" : retval;
		
		return retval;
	}

	/**
	* <!-- begin-user-doc-text prefix="getIDValue_" -->
	* Returns an IDValue instance for this JNDIMailNotificationServer.
	* <!-- end-user-doc-text -->
	*/
	public IDValue getIDValue() {
		return mObjectMgr.getIDValue(this);
	}
	
	/**
	* Returns the display name of the domain subject.
	*/
	public String toString() {
		return getDisplayName();
	}

	public RealmID getRealmID() {
		return mObjectMgr.getRealmID();
	}

	public IDomainSubject getOwner()
	{
		return super.getOwner();
	}
	
}
