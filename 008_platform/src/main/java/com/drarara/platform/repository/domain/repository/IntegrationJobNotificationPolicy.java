/*
 * Keeps an integration job notification policy whose values all live in the ObjMgr, stored under
 * string property and reference names, not in fields of this object. The two-argument constructor
 * registers the policy, writes its defaults and links it to its owning DataLocation, and every
 * getter and setter then reads or writes through the same manager. Notification message properties
 * are children found through an ownership reference, and the notification server is a plain
 * reference chosen from the manager's candidates. The one value cached locally is the compiled
 * job-name pattern, which setJobNamesPattern invalidates.
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;
import com.drarara.commons.util.naming.NameUtil;
import com.drarara.commons.util.regexp.PatternUtils;

import java.util.Collection;
import java.util.Date;
import java.util.UUID;
import java.util.regex.Pattern;

public class IntegrationJobNotificationPolicy
  implements IDomainSubject
{

  /**
   * Only stores the manager: nothing is registered, no defaults are written and no owner is
   * linked, and the boolean is never read, so it serves only to give this constructor a distinct
   * signature.
   */
  protected IntegrationJobNotificationPolicy(boolean dummyForConstructorUniqueSignature,ObjMgr pObjectMgr) {
    super();
    mObjectMgr = pObjectMgr;
  }

  /**
   * Registers first, then writes defaults, then sets the owner, so a new policy starts with
   * advanced criteria on, job pattern "%", notification on failure and none on success.
   */
  IntegrationJobNotificationPolicy(ObjMgr pObjectMgr,DataLocation pDataLocation)
  {
    mObjectMgr = pObjectMgr;
    mObjectMgr.registerObject(this);
    //set defaults
          mObjectMgr.setPropVal(this, "AdvancedCriteria", true);
          mObjectMgr.setPropVal(this, "JobNamesPattern", "%");
          mObjectMgr.setPropVal(this, "NotifyFailure", true);
          mObjectMgr.setPropVal(this, "NotifySuccess", false);
    mObjectMgr.setReference(this,"DataLocationOwnsIntegrationJobNotificationPolicies",pDataLocation);

  }




  public UUID getInternalID() {
    UUID retValue = (UUID) mObjectMgr.getPropVal(this, "InternalID");
    return retValue;
  }

  public Long getInternalRevisionID() {
    Long retValue = (Long) mObjectMgr.getPropVal(this, "InternalRevisionID");
    return retValue;
  }

  public Date getInternalCreationDate() {
    Date retValue = (Date) mObjectMgr.getPropVal(this, "InternalCreationDate");
    return retValue;
  }

  public Date getInternalUpdateDate() {
    Date retValue = (Date) mObjectMgr.getPropVal(this, "InternalUpdateDate");
    return retValue;
  }

  public String getInternalCreationUser() {
    String retValue = (String) mObjectMgr.getPropVal(this, "InternalCreationUser");
    return retValue;
  }

  public String getInternalUpdateUser() {
    String retValue = (String) mObjectMgr.getPropVal(this, "InternalUpdateUser");
    return retValue;
  }

  public String getName() {
    String retValue = (String) mObjectMgr.getPropVal(this, "Name");
    return retValue;
  }

  /**
   * Only when auto-calc is on, the label is also derived from the name via NameUtil; a null
   * derived label leaves the current label untouched, and because mAutoCalc starts false, by
   * default the name never changes the label.
   */
  public void setName(String pName) {
    mObjectMgr.setPropVal(this, "Name", pName);
    if (isAutoCalc())
    {
    String  label = NameUtil.getLabelFromName(pName);
    if (label != null) {
    setLabel(label);
    }
    }
  }

  public String getLabel() {
    String retValue = (String) mObjectMgr.getPropVal(this, "Label");
    return retValue;
  }

  public void setLabel(String pLabel) {
    mObjectMgr.setPropVal(this, "Label", pLabel);
  }

  public String getDescription() {
    String retValue = (String) mObjectMgr.getPropVal(this, "Description");
    return retValue;
  }

  public void setDescription(String pDescription) {
    mObjectMgr.setPropVal(this, "Description", pDescription);
  }

  /**
   * Unboxes the stored Boolean, so it throws NullPointerException if no value was ever stored, as
   * with an instance from the dummy-flag constructor; the same holds for isNotifyFailure and
   * isNotifySuccess.
   */
  public boolean isAdvancedCriteria() {
    boolean retValue = (Boolean) mObjectMgr.getPropVal(this, "AdvancedCriteria");
    return retValue;
  }

  public void setAdvancedCriteria(boolean pAdvancedCriteria) {
    mObjectMgr.setPropVal(this, "AdvancedCriteria", pAdvancedCriteria);
  }

  public String getBody() {
    String retValue = (String) mObjectMgr.getPropVal(this, "Body");
    return retValue;
  }

  public void setBody(String pBody) {
    mObjectMgr.setPropVal(this, "Body", pBody);
  }

  public String getCriteriaExpression() {
    String retValue = (String) mObjectMgr.getPropVal(this, "CriteriaExpression");
    return retValue;
  }

  public void setCriteriaExpression(String pCriteriaExpression) {
    mObjectMgr.setPropVal(this, "CriteriaExpression", pCriteriaExpression);
  }

  public String getJobNamesPattern() {
    String retValue = (String) mObjectMgr.getPropVal(this, "JobNamesPattern");
    return retValue;
  }

  /**
   * Clearing mPattern makes the next getJobNamesJavaPattern call recompile from the new text
   * instead of returning the pattern built from the old one.
   */
  public void setJobNamesPattern(String pJobNamesPattern) {
    mObjectMgr.setPropVal(this, "JobNamesPattern", pJobNamesPattern);
    mPattern = null;
  }

  /**
   * Like the other count thresholds, this is a nullable Long that the constructor sets no default
   * for, so callers must expect null.
   */
  public Long getNotifyDeleteCountThreshold() {
    Long retValue = (Long) mObjectMgr.getPropVal(this, "NotifyDeleteCountThreshold");
    return retValue;
  }

  public void setNotifyDeleteCountThreshold(Long pNotifyDeleteCountThreshold) {
    mObjectMgr.setPropVal(this, "NotifyDeleteCountThreshold", pNotifyDeleteCountThreshold);
  }

  public Long getNotifyErrorCountThreshold() {
    Long retValue = (Long) mObjectMgr.getPropVal(this, "NotifyErrorCountThreshold");
    return retValue;
  }

  public void setNotifyErrorCountThreshold(Long pNotifyErrorCountThreshold) {
    mObjectMgr.setPropVal(this, "NotifyErrorCountThreshold", pNotifyErrorCountThreshold);
  }

  public boolean isNotifyFailure() {
    boolean retValue = (Boolean) mObjectMgr.getPropVal(this, "NotifyFailure");
    return retValue;
  }

  public void setNotifyFailure(boolean pNotifyFailure) {
    mObjectMgr.setPropVal(this, "NotifyFailure", pNotifyFailure);
  }

  public Long getNotifyInsertCountThreshold() {
    Long retValue = (Long) mObjectMgr.getPropVal(this, "NotifyInsertCountThreshold");
    return retValue;
  }

  public void setNotifyInsertCountThreshold(Long pNotifyInsertCountThreshold) {
    mObjectMgr.setPropVal(this, "NotifyInsertCountThreshold", pNotifyInsertCountThreshold);
  }

  public Long getNotifyMergeCountThreshold() {
    Long retValue = (Long) mObjectMgr.getPropVal(this, "NotifyMergeCountThreshold");
    return retValue;
  }

  public void setNotifyMergeCountThreshold(Long pNotifyMergeCountThreshold) {
    mObjectMgr.setPropVal(this, "NotifyMergeCountThreshold", pNotifyMergeCountThreshold);
  }

  public Long getNotifyRowCountThreshold() {
    Long retValue = (Long) mObjectMgr.getPropVal(this, "NotifyRowCountThreshold");
    return retValue;
  }

  public void setNotifyRowCountThreshold(Long pNotifyRowCountThreshold) {
    mObjectMgr.setPropVal(this, "NotifyRowCountThreshold", pNotifyRowCountThreshold);
  }

  public boolean isNotifySuccess() {
    boolean retValue = (Boolean) mObjectMgr.getPropVal(this, "NotifySuccess");
    return retValue;
  }

  public void setNotifySuccess(boolean pNotifySuccess) {
    mObjectMgr.setPropVal(this, "NotifySuccess", pNotifySuccess);
  }

  public Long getNotifyUpdateCountThreshold() {
    Long retValue = (Long) mObjectMgr.getPropVal(this, "NotifyUpdateCountThreshold");
    return retValue;
  }

  public void setNotifyUpdateCountThreshold(Long pNotifyUpdateCountThreshold) {
    mObjectMgr.setPropVal(this, "NotifyUpdateCountThreshold", pNotifyUpdateCountThreshold);
  }

  public DataLocation getDataLocation() {
    DataLocation retValue =
      (DataLocation) mObjectMgr.getReferencedObject("DataLocationOwnsIntegrationJobNotificationPolicies", this);
    return retValue;
  }


  
  /**
   * The child is built on this policy's manager with this policy as its parent, and
   * getNotificationMessageProperties later finds it through the ownership reference name.
   */
  public NotificationMessageProperty addNotificationMessageProperty()
  {
    NotificationMessageProperty child = new NotificationMessageProperty(mObjectMgr, this);
    return child;
  }

  /**
   * Does nothing for null or for a child whose parent is another policy, so a policy can only
   * remove its own message properties.
   */
  public void removeNotificationMessageProperty(NotificationMessageProperty child)
  {
    if (child != null && child.getIntegrationJobNotificationPolicy() == this)
    {
      mObjectMgr.removeObject(child);
    }
  }

  /**
   * Asks the manager for every object whose ownership reference points at this policy, so the
   * result reflects additions and removals made through the manager.
   */
  public Collection<NotificationMessageProperty> getNotificationMessageProperties()
  {
    Collection<NotificationMessageProperty> retList = mObjectMgr.getReferencingObjects("IntegrationJobNotificationPolicyOwnsNotificationMessageProperties", this);
    return retList;
  }



  public AbstractNotificationServer getNotificationServer() {
    AbstractNotificationServer retValue =
        (AbstractNotificationServer) mObjectMgr.getReferencedObject("IntegrationJobNotificationPolicyReferencesNotificationServer", this);
    return retValue;
  }

  public void setNotificationServer(AbstractNotificationServer toObject) {
    mObjectMgr.setReference(this, "IntegrationJobNotificationPolicyReferencesNotificationServer", toObject);
  }

  /**
   * Returns the objects the manager offers as valid targets for the notification server reference,
   * for use with setNotificationServer.
   */
  public Collection<AbstractNotificationServer> getNotificationServerCandidates() {
    Collection<AbstractNotificationServer> retList =
      mObjectMgr.getCandidateObjects("IntegrationJobNotificationPolicyReferencesNotificationServer", this);
    return retList;
  }


  /**
   * Falls back to "<UNKNOWN_NAME>" when no name is set, so toString never returns null; the
   * annotation declares that the value depends on the name.
   */
  @ComputedProperty(dependencies = {"name"})
  public String getDisplayName() {
    String retval = "";
    retval = getName();

    retval = retval==null?"<UNKNOWN_NAME>":retval;

    return retval;
  }


  public IDValue getIDValue() {
    
    return  mObjectMgr.getIDValue(this);
  }




  @Override
  public String toString() {
    return getDisplayName();
  }



  public RealmID getRealmID() {
    return mObjectMgr.getRealmID();
  }
  /**
   * Reads the same ownership reference as getDataLocation, but typed as IDomainSubject.
   */
  public IDomainSubject getOwner() {
    return (IDomainSubject) mObjectMgr.getReferencedObject("DataLocationOwnsIntegrationJobNotificationPolicies",this);

  }

  /**
   * Held only in this object and not stored through the manager, so it starts false for every new
   * instance.
   */
  public void setAutoCalc(boolean pAutoCalc) {
    mAutoCalc = pAutoCalc;
  }

  public boolean isAutoCalc() {
    return mAutoCalc;
  }

  
  /**
   * Compiles lazily: the first call turns the stored pattern text into a Pattern via
   * PatternUtils.getLikePattern, and later calls return the cached one until setJobNamesPattern
   * clears it. A value written straight through the manager does not clear the cache.
   */
  public Pattern getJobNamesJavaPattern()
  {
      if (mPattern==null)
      {
          mPattern=PatternUtils.getLikePattern(this.getJobNamesPattern());
      }
      return mPattern;
  }
  




  protected ObjMgr mObjectMgr;
  private boolean mAutoCalc;
  /**
   * Cache for getJobNamesJavaPattern; null means it must be rebuilt.
   */
  private Pattern mPattern;


}
