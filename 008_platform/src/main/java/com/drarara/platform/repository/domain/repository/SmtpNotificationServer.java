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
 * operations defined for element/class SmtpNotificationServer.
 * <!-- end-user-doc-text -->
 * <!-- begin-model-doc -->
 * Among all the SMTP Notification servers, the one defined here is used for email notifications.
 * <!-- end-model-doc -->
 */
@SuppressWarnings("unused")
public class SmtpNotificationServer extends AbstractNotificationServer implements IDomainSubject
{
	/**
	* Constructor for automatic instantiation from ObjMgr.
	*/
	protected SmtpNotificationServer(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr)
	{
		super(dummyForConstructorUniqueSignature, pObjectMgr);
	}

	public SmtpNotificationServer(ObjMgr pObjectMgr)
	{
		super(pObjectMgr);
		mObjectMgr.setPropVal(this, "SmtpPort", 25);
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
	* Returns the value of property SmtpHostName.
	* <!-- end-user-doc-text -->
	* <!-- begin-model-doc -->
	* The SMTP server using the SMTP inetrface defaulting to port 25.

SMTP host that will receive outgoing emails.
	* <!-- end-model-doc -->
	*/
	public String getSmtpHostName() {
		String retValue;
		retValue = (String) mObjectMgr.getPropVal(this, "SmtpHostName");
		return retValue;
	}

	/**
	* <!-- begin-user-doc-text prefix="modelElemProp_setter_" -->
	* Sets a value to SmtpHostName.
	* <!-- end-user-doc-text -->
	* <!-- begin-model-doc -->
	* See getSmtpHostName().
	* <!-- end-model-doc -->
	*/
	public void setSmtpHostName(String pSmtpHostName) {
		mObjectMgr.setPropVal(this, "SmtpHostName", pSmtpHostName);
	}

	/**
	* <!-- begin-user-doc-text prefix="modelElemProp_getter_" -->
	* Returns the value of property SmtpPort.
	* <!-- end-user-doc-text -->
	* <!-- begin-model-doc -->
	* Port of the SMTP server 

The SMTP host port (by default 25).
	* <!-- end-model-doc -->
	*/
	public Integer getSmtpPort() {
		Integer retValue;
		retValue = (Integer) mObjectMgr.getPropVal(this, "SmtpPort");
		return retValue;
	}

	/**
	* <!-- begin-user-doc-text prefix="modelElemProp_setter_" -->
	* Sets a value to SmtpPort.
	* <!-- end-user-doc-text -->
	* <!-- begin-model-doc -->
	* See getSmtpPort().
	* <!-- end-model-doc -->
	*/
	public void setSmtpPort(Integer pSmtpPort) {
		mObjectMgr.setPropVal(this, "SmtpPort", pSmtpPort);
	}

	/**
	* <!-- begin-user-doc-text prefix="displayNameDef_" -->
	* Returns the display name for SmtpNotificationServer.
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
	* Returns an IDValue instance for this SmtpNotificationServer.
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
