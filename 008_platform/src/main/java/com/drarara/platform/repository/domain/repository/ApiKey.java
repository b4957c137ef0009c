package com.drarara.platform.repository.domain.repository;

import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;
import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;
import com.drarara.commons.util.naming.NameUtil;
import com.drarara.platform.idm.core.apikey.ApiKeyEncoder;
import com.drarara.platform.idm.core.apikey.ApiKeyEncodingType;
import com.drarara.platform.idm.core.apikey.ApiKeyToken;

import java.util.Date;
import java.util.Set;
import java.util.UUID;

public class ApiKey implements IDomainSubject {

  protected ObjMgr mObjectMgr;

  /**
   * don't use this constructor. It is provided only as a convenience for
   * template generation.
   */
  protected ApiKey(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr) {

    mObjectMgr = pObjectMgr;
  }

  /**
   * Registers the object and sets its default roles.
   */
  public ApiKey(ObjMgr pObjectMgr) {

    mObjectMgr = pObjectMgr;
    mObjectMgr.registerObject(this);

    setRoles("drararaConnect");
  }

  // region Property Accessors for path 'repository.ApiKey.internalID'

  /******************* internalID ********************/

  /**
   * Get the value of the "internalID" property for this object.
   * @return internalID
   */
  public UUID getInternalID() {

    UUID retValue = (UUID) mObjectMgr.getPropVal(this, "InternalID");
    return retValue;
  }

  // endregion

  // region Property Accessors for path 'repository.ApiKey.internalRevisionID'

  /******************* internalRevisionID ********************/

  /**
   * Get the value of the "internalRevisionID" property for this object.
   * @return internalRevisionID
   */
  public Long getInternalRevisionID() {

    Long retValue = (Long) mObjectMgr.getPropVal(this, "InternalRevisionID");
    return retValue;
  }

  // endregion

  // region Property Accessors for path 'repository.ApiKey.internalCreationDate'

  /******************* internalCreationDate ********************/

  /**
   * This is the date of the object creation.
   * @return internalCreationDate
   */
  public Date getInternalCreationDate() {

    Date retValue = (Date) mObjectMgr.getPropVal(this, "InternalCreationDate");
    return retValue;
  }

  // endregion

  // region Property Accessors for path 'repository.ApiKey.internalUpdateDate'

  /******************* internalUpdateDate ********************/

  /**
   * This is the date of the last update of the object.
   * @return internalUpdateDate
   */
  public Date getInternalUpdateDate() {

    Date retValue = (Date) mObjectMgr.getPropVal(this, "InternalUpdateDate");
    return retValue;
  }

  // endregion

  // region Property Accessors for path 'repository.ApiKey.internalCreationUser'

  /******************* internalCreationUser ********************/

  /**
   * This is the user who created this object.
   * @return internalCreationUser
   */
  public String getInternalCreationUser() {

    String retValue = (String) mObjectMgr.getPropVal(this, "InternalCreationUser");
    return retValue;
  }

  // endregion

  // region Property Accessors for path 'repository.ApiKey.internalUpdateUser'

  /******************* internalUpdateUser ********************/

  /**
   * This is the user who last updated this object.
   * @return internalUpdateUser
   */
  public String getInternalUpdateUser() {

    String retValue = (String) mObjectMgr.getPropVal(this, "InternalUpdateUser");
    return retValue;
  }

  // endregion

  // region Property Accessors for path 'repository.ApiKey.label'

  /******************* label ********************/

  /**
   * the label of the API key.
   * @return label
   */
  public String getLabel() {

    String retValue = (String) mObjectMgr.getPropVal(this, "Label");
    return retValue;
  }

  /**
   * Set the value of the "label" property for this object.
   * @parameter p_Label The value to set.
   */
  public void setLabel(String pLabel) {

    mObjectMgr.setPropVal(this, "Label", pLabel);
  }

  // endregion

  // region Property Accessors for path 'repository.ApiKey.description'

  /******************* description ********************/

  /**
   * the description of this object gives a more detailed meaning about this
   * object.
   * @return description
   */
  public String getDescription() {

    String retValue = (String) mObjectMgr.getPropVal(this, "Description");
    return retValue;
  }

  /**
   * Set the value of the "description" property for this object.
   * @parameter p_Description The value to set.
   */
  public void setDescription(String pDescription) {

    mObjectMgr.setPropVal(this, "Description", pDescription);
  }

  // endregion

  // region Property Accessors for path 'repository.ApiKey.encodingType'

  /******************* encodingType ********************/

  /**
   * the encoding type used to generate this key.
   * @return encodingType
   */
  public EncodingType getEncodingType() {

    EncodingType retValue = (EncodingType) mObjectMgr.getPropVal(this, "EncodingType");
    return retValue;
  }

  /**
   * Set the value of the "encodingType" property for this object.
   * @parameter p_EncodingType The value to set.
   */
  public void setEncodingType(EncodingType pEncodingType) {

    mObjectMgr.setPropVal(this, "EncodingType", pEncodingType);
  }

  // endregion

  // region Property Accessors for path 'repository.ApiKey.endpoint'

  /******************* endpoint ********************/

  /**
   * the endpoint of the last successful authentication with this key.
   * @return endpoint
   */
  public String getEndpoint() {

    String retValue = (String) mObjectMgr.getPropVal(this, "Endpoint");
    return retValue;
  }

  /**
   * Set the value of the "endpoint" property for this object.
   * @parameter p_Endpoint The value to set.
   */
  void setEndpoint(String pEndpoint) {

    mObjectMgr.setPropVal(this, "Endpoint", pEndpoint);
  }

  // endregion

  // region Property Accessors for path 'repository.ApiKey.expiryDate'

  /******************* expiryDate ********************/

  /**
   * the date at which this key must be discarded.
   * @return expiryDate
   */
  public Date getExpiryDate() {

    Date retValue = (Date) mObjectMgr.getPropVal(this, "ExpiryDate");
    return retValue;
  }

  /**
   * Set the value of the "expiryDate" property for this object.
   * @parameter p_ExpiryDate The value to set.
   */
  public void setExpiryDate(Date pExpiryDate) {

    mObjectMgr.setPropVal(this, "ExpiryDate", pExpiryDate);
  }

  // endregion

  // region Property Accessors for path 'repository.ApiKey.keyHash'

  /******************* keyHash ********************/

  /**
   * hash of the apikey part of the token key.
   * @return keyHash
   */
  public String getKeyHash() {

    String retValue = (String) mObjectMgr.getPropVal(this, "KeyHash");
    return retValue;
  }

  /**
   * Not supported: the key hash cannot be changed through this setter.
   * @parameter p_KeyHash The value to set.
   */
  public void setKeyHash(String pKeyHash) {

    // Do not save the key hash. They should be set only using the initkey and upgradeKey methods.
    throw new UnsupportedOperationException("Cannot change the key prefix of an API Key");
  }

  // endregion

  // region Property Accessors for path 'repository.ApiKey.keyPrefix'

  /******************* keyPrefix ********************/

  /**
   * unique prefix of the API Key.
   * @return keyPrefix
   */
  public String getKeyPrefix() {

    String retValue = (String) mObjectMgr.getPropVal(this, "KeyPrefix");
    return retValue;
  }

  /**
   * Not supported: the key prefix cannot be changed through this setter.
   * @parameter p_KeyPrefix The value to set.
   */
  public void setKeyPrefix(String pKeyPrefix) {

    // Do not save the key prefix. They should be set only using the initkey method.
    throw new UnsupportedOperationException("Cannot change the key prefix of an API Key");
  }

  // endregion

  // region Property Accessors for path 'repository.ApiKey.lastOriginIp'

  /******************* lastOriginIp ********************/

  /**
   * the originating IP of the last successful authentication with this key.
   * @return lastOriginIp
   */
  public String getLastOriginIp() {

    String retValue = (String) mObjectMgr.getPropVal(this, "LastOriginIp");
    return retValue;
  }

  /**
   * Set the value of the "lastOriginIp" property for this object.
   * @parameter p_LastOriginIp The value to set.
   */
  void setLastOriginIp(String pLastOriginIp) {

    mObjectMgr.setPropVal(this, "LastOriginIp", pLastOriginIp);
  }

  // endregion

  // region Property Accessors for path 'repository.ApiKey.lastSignIn'

  /******************* lastSignIn ********************/

  /**
   * the date/time of the last successful authentication with this key.
   * @return lastSignIn
   */
  public Date getLastSignIn() {

    Date retValue = (Date) mObjectMgr.getPropVal(this, "LastSignIn");
    return retValue;
  }

  /**
   * Set the value of the "lastSignIn" property for this object.
   * @parameter p_LastSignIn The value to set.
   */
  void setLastSignIn(Date pLastSignIn) {

    mObjectMgr.setPropVal(this, "LastSignIn", pLastSignIn);
  }

  // endregion

  // region Property Accessors for path 'repository.ApiKey.originIp'

  /******************* originIp ********************/

  /**
   * the allowed originating IP addresses of this key.
   * @return originIp
   */
  public String getOriginIp() {

    String retValue = (String) mObjectMgr.getPropVal(this, "OriginIp");
    return retValue;
  }

  /**
   * Set the value of the "originIp" property for this object.
   * @parameter p_OriginIp The value to set.
   */
  public void setOriginIp(String pOriginIp) {

    mObjectMgr.setPropVal(this, "OriginIp", pOriginIp);
  }

  // endregion

  // region Property Accessors for path 'repository.ApiKey.roles'

  /******************* roles ********************/

  /**
   * the roles this key is allowed to access a comma separated list of static
   * roles.
   * @return roles
   */
  public String getRoles() {

    String retValue = (String) mObjectMgr.getPropVal(this, "Roles");
    return retValue;
  }

  /**
   * Set the value of the "roles" property for this object.
   * @parameter p_Roles The value to set.
   */
  public void setRoles(String pRoles) {

    mObjectMgr.setPropVal(this, "Roles", pRoles);
  }

  // endregion

  // region Property Accessors for path 'repository.ApiKey.userName'

  /******************* userName ********************/

  /**
   * the user associated to this key.
   * @return userName
   */
  public String getUserName() {

    String retValue = (String) mObjectMgr.getPropVal(this, "UserName");
    return retValue;
  }

  /**
   * Set the value of the "userName" property for this object.
   * @parameter p_UserName The value to set.
   */
  public void setUserName(String pUserName) {

    mObjectMgr.setPropVal(this, "UserName", pUserName);
  }

  // endregion

  // region Computed properties

  /** 
   * the displayname
   * @return the displayName.
   */
  @ComputedProperty(dependencies = { "keyPrefix" })
  public String getDisplayName() {

    String retval = "";
    retval = this.getClass().getSimpleName() + " - " + this.getIDValue();
    String pref = this.getKeyPrefix();
    if (!Strings.isNullOrEmpty(pref)) {
      retval = this.getClass().getSimpleName() + " - " + pref;
    }
    return retval;
  }

  // endregion /* of Computed Properties */
  // region Standard Methods

  /** 
   * Retrieve the IDValue of this object.
   * @return The IDValue representing this object.
   */
  public IDValue getIDValue() {

    return mObjectMgr.getIDValue(this);
  }

  /**Returns the string representation of this object
   * 
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {

    return this.getDisplayName();
  }

  /** 
   * Retrieve the Realm's unique identifier in which the object lives.
   * @return The Realm's unique identifier in which the object lives.
   */
  public RealmID getRealmID() {

    return mObjectMgr.getRealmID();
  }

  /** Returns the owner object containing this object. Return NULL if there
   *         are no owner associated to this object. Normally, only leaf mandatory 
   * objects can define an owner.
   * @return The owner of this object.
   */
  public IDomainSubject getOwner() {

    return null;
  }

  // endregion /* of type */

  private static final boolean ALLOW_KEY_PREFIX_CHANGE = false;
  private static final boolean ALLOW_KEY_HASH_CHANGE = false;

  @ComputedProperty(dependencies = { "expiryDate" })
  public Boolean getActive() {

    if (getExpiryDate() == null) {
      return true;
    }
    return getExpiryDate().after(new Date());
  }

  // region Methods

  public void initKey(ApiKeyToken token, ApiKeyEncoder encoder) {

    Preconditions.checkNotNull(token);
    Preconditions.checkNotNull(encoder);

    setEncodingType(EncodingType.current());
    initKey(token.getKeyPrefix(), encoder.encode(token, getApiKeyEncodingType()));

    if (Strings.isNullOrEmpty(this.getUserName())) {
      // TODO : ensure unique key ?
      this.setUserName("APIKEY_" + this.getKeyPrefix());
    }
    if (Strings.isNullOrEmpty(getLabel())) {
      this.setLabel(NameUtil.convertValidNameToLabel(getUserName()));
    }

  }

  public void initKey(String keyPrefix, String keyHash) {

    Preconditions.checkNotNull(keyPrefix);
    Preconditions.checkNotNull(keyHash);

    if (!ALLOW_KEY_PREFIX_CHANGE) {
      mObjectMgr.setPropVal(this, "KeyPrefix", keyPrefix);
    }

    if (!ALLOW_KEY_HASH_CHANGE) {
      mObjectMgr.setPropVal(this, "KeyHash", keyHash);
    }
  }

  public void upgradeKey(ApiKeyToken token, ApiKeyEncoder encoder) {

    Preconditions.checkNotNull(token);
    Preconditions.checkNotNull(encoder);
    Preconditions.checkArgument(token.getKeyPrefix().equals(getKeyPrefix()), "Invalid token");

    setEncodingType(EncodingType.current());
    if (!ALLOW_KEY_HASH_CHANGE) {
      mObjectMgr.setPropVal(this, "KeyHash", encoder.encode(token, getApiKeyEncodingType()));
    }

  }

  public boolean requiresUpgrade() {

    if (getEncodingType() != EncodingType.current()) {
      return true;
    }
    return false;
  }

  public void logSignIn(String originIp, String endpoint, Date date) {

    setLastSignIn(date);
    setLastOriginIp(originIp);
    setEndpoint(endpoint);
  }

  public void setRoles(Set<String> roles) {

    setRoles(Joiner.on(',').join(roles));
  }

  public Set<String> getRolesAsSet() {

    return ImmutableSet.copyOf(Splitter.on(',').split(getRoles()));
  }

  public ApiKeyEncodingType getApiKeyEncodingType() {

    return getEncodingType().toApiKeyEncodingType();
  }
  // endregion
}
