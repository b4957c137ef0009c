package com.drarara.platform.repository.domain.repository;

import com.google.common.collect.ImmutableList;
import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.util.lang.StringUtils;
import com.drarara.commons.util.naming.NameUtil;
import com.drarara.semql.variableprovider.VariableProviderConfiguration;

import java.util.Collection;
import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

public class VariableValueProvider implements IDomainSubject
{
  // Use members coming from the facade

  /**
   * Manages object relationships
   */
  protected ObjMgr mObjectMgr;
// Start of protected region 651
// Start of user code VariableValueProvider protected members 651
  private boolean mAutoCalc = false;
// End of user code VariableValueProvider protected members 651
// End of protected region 651

  // Protected constructor 
  /**
   * Protected constructor for VariableValueProvider.
   *
   * @param pObjectMgr Manages object persistence.
   */
  protected VariableValueProvider(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr)
  {
    mObjectMgr = pObjectMgr;
// Start of protected region 653
// Start of user code VariableValueProvider protected constructor 653
// End of user code VariableValueProvider protected constructor 653
// End of protected region 653
  }

// Start of protected region 2650
// Start of user code VariableValueProvider protected section 2650
// End of user code VariableValueProvider protected section 2650
// End of protected region 2650


  // Ctor 

  /**
   * Creates a VariableValueProvider.
   *
   * @param pObjectMgr Manages object persistence.
   */
  public VariableValueProvider(ObjMgr pObjectMgr)
  {
    mObjectMgr = pObjectMgr;
// Start of protected region 654
// Start of user code VariableValueProvider public constructor (generated default behavior) 654
// End of user code VariableValueProvider public constructor (generated default behavior) 654
// End of protected region 654

    mObjectMgr.registerObject(this);
  }

  // Properties


  public UUID getInternalID()
  {
    UUID retValue;
// Start of protected region 659
// Start of user code VariableValueProvider.getInternalID implementation 659
// End of user code VariableValueProvider.getInternalID implementation 659
// End of protected region 659

    retValue = (UUID)mObjectMgr.getPropVal(
                   this,
                   "InternalID"
                   );
// Start of protected region 1659
// Start of user code VariableValueProvider.getInternalID additional behavior 1659
// End of user code VariableValueProvider.getInternalID additional behavior 1659
// End of protected region 1659
    return retValue;
  }

  public Long getInternalRevisionID()
  {
    Long retValue;
// Start of protected region 663
// Start of user code VariableValueProvider.getInternalRevisionID implementation 663
// End of user code VariableValueProvider.getInternalRevisionID implementation 663
// End of protected region 663

    retValue = (Long)mObjectMgr.getPropVal(
                   this,
                   "InternalRevisionID"
                   );
// Start of protected region 1663
// Start of user code VariableValueProvider.getInternalRevisionID additional behavior 1663
// End of user code VariableValueProvider.getInternalRevisionID additional behavior 1663
// End of protected region 1663
    return retValue;
  }

  public Date getInternalCreationDate()
  {
    Date retValue;
// Start of protected region 667
// Start of user code VariableValueProvider.getInternalCreationDate implementation 667
// End of user code VariableValueProvider.getInternalCreationDate implementation 667
// End of protected region 667

    retValue = (Date)mObjectMgr.getPropVal(
                   this,
                   "InternalCreationDate"
                   );
// Start of protected region 1667
// Start of user code VariableValueProvider.getInternalCreationDate additional behavior 1667
// End of user code VariableValueProvider.getInternalCreationDate additional behavior 1667
// End of protected region 1667
    return retValue;
  }

  public Date getInternalUpdateDate()
  {
    Date retValue;
// Start of protected region 671
// Start of user code VariableValueProvider.getInternalUpdateDate implementation 671
// End of user code VariableValueProvider.getInternalUpdateDate implementation 671
// End of protected region 671

    retValue = (Date)mObjectMgr.getPropVal(
                   this,
                   "InternalUpdateDate"
                   );
// Start of protected region 1671
// Start of user code VariableValueProvider.getInternalUpdateDate additional behavior 1671
// End of user code VariableValueProvider.getInternalUpdateDate additional behavior 1671
// End of protected region 1671
    return retValue;
  }

  public String getInternalCreationUser()
  {
    String retValue;
// Start of protected region 675
// Start of user code VariableValueProvider.getInternalCreationUser implementation 675
// End of user code VariableValueProvider.getInternalCreationUser implementation 675
// End of protected region 675

    retValue = (String)mObjectMgr.getPropVal(
                   this,
                   "InternalCreationUser"
                   );
// Start of protected region 1675
// Start of user code VariableValueProvider.getInternalCreationUser additional behavior 1675
// End of user code VariableValueProvider.getInternalCreationUser additional behavior 1675
// End of protected region 1675
    return retValue;
  }

  public String getInternalUpdateUser()
  {
    String retValue;
// Start of protected region 679
// Start of user code VariableValueProvider.getInternalUpdateUser implementation 679
// End of user code VariableValueProvider.getInternalUpdateUser implementation 679
// End of protected region 679

    retValue = (String)mObjectMgr.getPropVal(
                   this,
                   "InternalUpdateUser"
                   );
// Start of protected region 1679
// Start of user code VariableValueProvider.getInternalUpdateUser additional behavior 1679
// End of user code VariableValueProvider.getInternalUpdateUser additional behavior 1679
// End of protected region 1679
    return retValue;
  }

  /**
   * The variable value provider name.
   */
  public String getName()
  {
    String retValue;
// Start of protected region 683
// Start of user code VariableValueProvider.getName implementation 683
// End of user code VariableValueProvider.getName implementation 683
// End of protected region 683

    retValue = (String)mObjectMgr.getPropVal(
                   this,
                   "Name"
                   );
// Start of protected region 1683
// Start of user code VariableValueProvider.getName additional behavior 1683
// End of user code VariableValueProvider.getName additional behavior 1683
// End of protected region 1683
    return retValue;
  }

  /**
   * The variable value provider name. When auto-calculation is enabled, the label is derived from it.
   */
  public void setName(String pName)
  {
// Start of protected region 684
// Start of user code VariableValueProvider.setName implementation 684
    if (isAutoCalc())
    {
      String label = NameUtil.getLabelFromName(pName);
      if (label != null)
      {
        this.setLabel(label);
      }
    }
// End of user code VariableValueProvider.setName implementation 684
// End of protected region 684

    mObjectMgr.setPropVal(
                   this,
                   "Name",
                   pName);
// Start of protected region 1684
// Start of user code VariableValueProvider.setName additional behavior 1684
// End of user code VariableValueProvider.setName additional behavior 1684
// End of protected region 1684
  }

  /**
   * The variable value provider label (or alias).
   */
  public String getLabel()
  {
    String retValue;
// Start of protected region 687
// Start of user code VariableValueProvider.getLabel implementation 687
// End of user code VariableValueProvider.getLabel implementation 687
// End of protected region 687

    retValue = (String)mObjectMgr.getPropVal(
                   this,
                   "Label"
                   );
// Start of protected region 1687
// Start of user code VariableValueProvider.getLabel additional behavior 1687
// End of user code VariableValueProvider.getLabel additional behavior 1687
// End of protected region 1687
    return retValue;
  }

  /**
   * The variable value provider label (or alias).
   */
  public void setLabel(String pLabel)
  {
// Start of protected region 688
// Start of user code VariableValueProvider.setLabel implementation 688
// End of user code VariableValueProvider.setLabel implementation 688
// End of protected region 688

    mObjectMgr.setPropVal(
                   this,
                   "Label",
                   pLabel);
// Start of protected region 1688
// Start of user code VariableValueProvider.setLabel additional behavior 1688
// End of user code VariableValueProvider.setLabel additional behavior 1688
// End of protected region 1688
  }

  /**
   * The variable value provider description.
   */
  public String getDescription()
  {
    String retValue;
// Start of protected region 691
// Start of user code VariableValueProvider.getDescription implementation 691
// End of user code VariableValueProvider.getDescription implementation 691
// End of protected region 691

    retValue = (String)mObjectMgr.getPropVal(
                   this,
                   "Description"
                   );
// Start of protected region 1691
// Start of user code VariableValueProvider.getDescription additional behavior 1691
// End of user code VariableValueProvider.getDescription additional behavior 1691
// End of protected region 1691
    return retValue;
  }

  /**
   * The variable value provider description.
   */
  public void setDescription(String pDescription)
  {
// Start of protected region 692
// Start of user code VariableValueProvider.setDescription implementation 692
// End of user code VariableValueProvider.setDescription implementation 692
// End of protected region 692

    mObjectMgr.setPropVal(
                   this,
                   "Description",
                   pDescription);
// Start of protected region 1692
// Start of user code VariableValueProvider.setDescription additional behavior 1692
// End of user code VariableValueProvider.setDescription additional behavior 1692
// End of protected region 1692
  }

  /**
   * The variable value provider plugin identifier
   */
  public String getProviderPluginID()
  {
    String retValue;
// Start of protected region 695
// Start of user code VariableValueProvider.getProviderPluginID implementation 695
// End of user code VariableValueProvider.getProviderPluginID implementation 695
// End of protected region 695

    retValue = (String)mObjectMgr.getPropVal(
                   this,
                   "ProviderPluginID"
                   );
// Start of protected region 1695
// Start of user code VariableValueProvider.getProviderPluginID additional behavior 1695
// End of user code VariableValueProvider.getProviderPluginID additional behavior 1695
// End of protected region 1695
    return retValue;
  }

  /**
   * The variable value provider plugin identifier
   */
  public void setProviderPluginID(String pProviderPluginID)
  {
// Start of protected region 696
// Start of user code VariableValueProvider.setProviderPluginID implementation 696
// End of user code VariableValueProvider.setProviderPluginID implementation 696
// End of protected region 696

    mObjectMgr.setPropVal(
                   this,
                   "ProviderPluginID",
                   pProviderPluginID);
// Start of protected region 1696
// Start of user code VariableValueProvider.setProviderPluginID additional behavior 1696
// End of user code VariableValueProvider.setProviderPluginID additional behavior 1696
// End of protected region 1696
  }

  /**
   * A set of properties specific to the variable value provider plugin
   */
  VariableValueProviderProperty addVariableValueProviderProperty()
  {
    VariableValueProviderProperty child;

    child = new VariableValueProviderProperty(mObjectMgr, this);

    return child;
  }
  /**
   * A set of properties specific to the variable value provider plugin
   */
  void removeVariableValueProviderProperty(VariableValueProviderProperty child)
  {
    if (child != null && child.getVariableValueProvider() == this) {
      mObjectMgr.removeObject(child);
    }
  }
  /**
   * A set of properties specific to the variable value provider plugin
   */
  public Collection<VariableValueProviderProperty> getVariableValueProviderProperties()
  {
    Collection<VariableValueProviderProperty> retList;
// Start of protected region 698
// Start of user code VariableValueProvider.getVariableValueProviderProperties implementation 698
// End of user code VariableValueProvider.getVariableValueProviderProperties implementation 698
// End of protected region 698

    retList = mObjectMgr.getReferencingObjects(
                              "VariableValueProviderOwnsVariableValueProviderProperties",	
                                 this
                                 );
// Start of protected region 1698
// Start of user code VariableValueProvider.getVariableValueProviderProperties additional behavior 1698
// End of user code VariableValueProvider.getVariableValueProviderProperties additional behavior 1698
// End of protected region 1698
    return retList;
  }


// Start of protected region 699
// Start of user code VariableValueProvider public section 699
  /**
   * {@inheritDoc}
   */
  public String getDisplayName()
  {
    String retval = "";

    // Start of user code VariableValueProvider.getDisplayName() overriding 699
    retval = this.getName();
    retval = retval == null ? "<UNKNOWN_NAME>" : retval;
    // End of user code VariableValueProvider.getDisplayName() overriding 699

    return retval;
  }
// End of user code VariableValueProvider public section 699
// End of protected region 699

  /**
   * {@inheritDoc}
   */
  public IDValue getIDValue()
  {
    // Start of user code VariableValueProvider.getIDValue() overriding 700
        return mObjectMgr.getIDValue(this);
    // End of user code VariableValueProvider.getIDValue() overriding 700
  }

  /**
   * @return the objects display name.
   */
  @java.lang.Override
  public String toString()
  {
    // Start of user code VariableValueProvider.toString() overriding 701
    return this.getDisplayName();
    // End of user code VariableValueProvider.toString() overriding 701
  }

  /**
   * @return The RealmID of this info
   */
  public RealmID getRealmID()
  {
// Start of protected region 702
// Start of user code VariableValueProvider.getRealmID() overriding 702
        return mObjectMgr.getRealmID();
// End of user code VariableValueProvider.getRealmID() overriding 702
// End of protected region 702

    // MDA-BEGIN
        // Start of protected region VariableValueProvidergetRealmID(RealmID pRealmID) 1702 
        // End of protected region VariableValueProvidergetRealmID(RealmID pRealmID) 1702 
    // MDA-END
  }

  /**
   * @return the objects owner or null if top level.
   */
  public IDomainSubject getOwner()
  {
// Start of protected region 703
// Start of user code VariableValueProvider.getOwner() overriding 703
    return null;
// End of user code VariableValueProvider.getOwner() overriding 703
// End of protected region 703

    // MDA-BEGIN
    // Start of protected region VariableValueProvidergetOwner(Repository value) 1703 
    // End of protected region VariableValueProvidergetOwner(Repository value) 1703 
    // MDA-END
  }


// Start of protected region 2703
// Start of user code VariableValueProvider protected methods 2703
  /**
   * Change the behavior of the setter of name attribute.
   *
   * @param pAutoCalc
   *     the flag; true if behavior of setName method becomes to calculate value of other attributes
   * automatically.
   */
  public void setAutoCalc(boolean pAutoCalc)
  {
    mAutoCalc = pAutoCalc;
  }

  /**
   * Returns the behavior for autocalc value.
   *
   * @return boolean
   */
  public boolean isAutoCalc()
  {
    return mAutoCalc;
  }

  public VariableProviderConfiguration getVariableProviderConfig()
  {
    Map<String, Object> properties = this.getVariableValueProviderProperties().stream()
        .filter(p -> StringUtils.hasText(p.getName()) && p.getTypedValue() != null)
        .collect(Collectors.toMap(VariableValueProviderProperty::getName, VariableValueProviderProperty::getTypedValue));
    return VariableProviderConfiguration.fromProperties(properties);
  }

  public void setVariableProviderConfig(VariableProviderConfiguration variableProviderConfiguration)
  {
    ImmutableList.copyOf(this.getVariableValueProviderProperties())
        .forEach(this::removeVariableValueProviderProperty);

    variableProviderConfiguration.getProperties().forEach((propName, value) -> {
      VariableValueProviderProperty mdaProp = this.addVariableValueProviderProperty();
      mdaProp.setName(propName);
      mdaProp.setTypedValue(value);
    });
  }
// End of user code VariableValueProvider protected methods 2703
// End of protected region 2703
}
