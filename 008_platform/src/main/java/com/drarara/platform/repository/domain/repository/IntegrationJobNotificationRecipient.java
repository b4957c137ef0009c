package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;

import java.util.Collection;
import java.util.Date;
import java.util.UUID;

/**
 * <!-- begin-user-doc-text prefix="text_intro_" -->
 * This class provides access to the properties, references and
 * operations defined for element/class IntegrationJobNotificationRecipient.
 * <!-- end-user-doc-text -->
 * <!-- begin-model-doc -->
 * Integration Job Recipients
 * <!-- end-model-doc -->
 */
@SuppressWarnings("unused")
public class IntegrationJobNotificationRecipient implements IDomainSubject
{
	protected ObjMgr mObjectMgr;
	
	/**
	* Constructor for automatic instantiation from ObjMgr.
	*/
	protected IntegrationJobNotificationRecipient(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr)
	{
		mObjectMgr = pObjectMgr;
	}

	/**
	* Constructor to be called from the owning domain subject.
	*/
	IntegrationJobNotificationRecipient(ObjMgr pObjectMgr, IntegrationJobNotificationPolicy pIntegrationJobNotificationPolicy) {
		mObjectMgr = pObjectMgr;
		mObjectMgr.registerObject(this);
		mObjectMgr.setPropVal(this, "Cc", false);
		mObjectMgr.setReference(this, "IntegrationJobNotificationPolicyOwnsIntegrationJobNotificationRecipients" /* IntegrationJobNotificationPolicy */, pIntegrationJobNotificationPolicy);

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
	* Returns the value of property Cc.
	* <!-- end-user-doc-text -->
	* <!-- begin-model-doc -->
	* (Default to false)
	Set to false to send by to, true to send by cc.
	* <!-- end-model-doc -->
	*/
	public boolean isCc() {
		boolean retValue;
		retValue = (Boolean) mObjectMgr.getPropVal(this, "Cc");
		return retValue;
	}

	/**
	* <!-- begin-user-doc-text prefix="modelElemProp_setter_" -->
	* Sets a value to Cc.
	* <!-- end-user-doc-text -->
	* <!-- begin-model-doc -->
	* See getCc().
	* <!-- end-model-doc -->
	*/
	public void setCc(boolean pCc) {
		mObjectMgr.setPropVal(this, "Cc", pCc);
	}

	/**
	* <!-- begin-user-doc-text prefix="modelElemRef_getter_" -->
	* Returns the navigable referenced object from the MasterReference IntegrationJobNotificationPolicyOwnsIntegrationJobNotificationRecipients.
	* <!-- end-user-doc-text -->
	* <!-- begin-model-doc -->
	* Determines the notification policy for this recipient.
	* <!-- end-model-doc -->
	*/
	public IntegrationJobNotificationPolicy getIntegrationJobNotificationPolicy()
	{
		IntegrationJobNotificationPolicy retValue;
		retValue = (IntegrationJobNotificationPolicy) mObjectMgr.getReferencedObject("IntegrationJobNotificationPolicyOwnsIntegrationJobNotificationRecipients" /* IntegrationJobNotificationPolicy */, this);
		return retValue;
	}

	/**
	* <!-- begin-user-doc-text prefix="modelElemRef_getter_" -->
	* Returns the navigable referenced object from the Reference IntegrationJobNotificationRecipientReferencesRole.
	* <!-- end-user-doc-text -->
	* <!-- begin-model-doc -->
	* Determines the role of the recipient receiving this notification.
	* <!-- end-model-doc -->
	*/
	public Role getRole()
	{
		Role retValue;
		retValue = (Role) mObjectMgr.getReferencedObject("IntegrationJobNotificationRecipientReferencesRole" /* Role */, this);
		return retValue;
	}

	/**
	* <!-- begin-user-doc-text prefix="modelElemRef_setter_" -->
	* Sets a value to the Reference IntegrationJobNotificationRecipientReferencesRole.
	* <!-- end-user-doc-text -->
	* <!-- begin-model-doc -->
	* See getRole().
	* <!-- end-model-doc -->
	*/
	public void setRole(Role toObject)
	{
		mObjectMgr.setReference(this, "IntegrationJobNotificationRecipientReferencesRole" /* Role */, toObject);
	}

	/**
	* <!-- begin-user-doc-text prefix="modelElemRef_candidates_getter_" -->
	* Returns a Collection of candidate objects for a reference.
	* <!-- end-user-doc-text -->
	* <!-- begin-model-doc -->
	* See getRole().
	* <!-- end-model-doc -->
	*/
	public Collection<?> getRoleCandidates()
	{
		Collection<?> retList;
		retList = mObjectMgr.getCandidateObjects("IntegrationJobNotificationRecipientReferencesRole" /* Role */, this);
		return retList;
	}

	/**
	* <!-- begin-user-doc-text prefix="displayNameDef_" -->
	* Returns the display name for IntegrationJobNotificationRecipient.
	* <!-- end-user-doc-text -->
	*/
	public String getDisplayName() {
		String retval = "";
	
		// Default value : ObjectType - ObjectId (Exemple : Integrationjobnotificationrecipient - 3a020462-2f28-4557-8213-29d3c6254ae7)
		retval = this.getClass().getSimpleName() + " - " + this.getIDValue();
		// End of default value
	
		if ( this.getRole() != null ) {
			retval = this.getRole().getDisplayName();
		}
	
		return retval;
	}

	/**
	* <!-- begin-user-doc-text prefix="getIDValue_" -->
	* Returns an IDValue instance for this IntegrationJobNotificationRecipient.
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

	public IDomainSubject getOwner(){
		IDomainSubject owner = (IDomainSubject) mObjectMgr.getReferencedObject("IntegrationJobNotificationPolicyOwnsIntegrationJobNotificationRecipients" /* IntegrationJobNotificationPolicy */, this);
		return owner;
	}
	
}
