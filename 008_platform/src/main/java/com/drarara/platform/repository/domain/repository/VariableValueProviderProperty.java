package com.drarara.platform.repository.domain.repository;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;
import com.drarara.platform.secrets.MaybeSecret;
import com.drarara.platform.secrets.Secret;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Function;

public class VariableValueProviderProperty implements IDomainSubject
{
  // Use members coming from the facade

  /**
   * Manages object relationships
   */
  protected ObjMgr mObjectMgr;
// Start of protected region 711
// Start of user code VariableValueProviderProperty protected members 711
// End of user code VariableValueProviderProperty protected members 711
// End of protected region 711

  // Protected constructor 
  /**
   * Protected constructor for VariableValueProviderProperty.
   *
   * @param pObjectMgr Manages object persistence.
   */
  protected VariableValueProviderProperty(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr)
  {
    mObjectMgr = pObjectMgr;
// Start of protected region 713
// Start of user code VariableValueProviderProperty protected constructor 713
// End of user code VariableValueProviderProperty protected constructor 713
// End of protected region 713
  }

// Start of protected region 2710
// Start of user code VariableValueProviderProperty protected section 2710
// End of user code VariableValueProviderProperty protected section 2710
// End of protected region 2710


  // Ctor 

  /**
   * Creates a VariableValueProviderProperty.
   *
   * @param pObjectMgr Manages object persistence.
   * @param pVariableValueProvider Owner variable value provider
   */
  VariableValueProviderProperty(ObjMgr pObjectMgr, VariableValueProvider pVariableValueProvider)
  {
    mObjectMgr = pObjectMgr;
// Start of protected region 714
// Start of user code VariableValueProviderProperty public constructor (generated default behavior) 714
// End of user code VariableValueProviderProperty public constructor (generated default behavior) 714
// End of protected region 714

    mObjectMgr.registerObject(this);
    mObjectMgr.setReference(
      this,
      "VariableValueProviderOwnsVariableValueProviderProperties",
       pVariableValueProvider
    );
  }

  // Properties


  public UUID getInternalID()
  {
    UUID retValue;
// Start of protected region 719
// Start of user code VariableValueProviderProperty.getInternalID implementation 719
// End of user code VariableValueProviderProperty.getInternalID implementation 719
// End of protected region 719

    retValue = (UUID)mObjectMgr.getPropVal(
                   this,
                   "InternalID"
                   );
// Start of protected region 1719
// Start of user code VariableValueProviderProperty.getInternalID additional behavior 1719
// End of user code VariableValueProviderProperty.getInternalID additional behavior 1719
// End of protected region 1719
    return retValue;
  }

  public Long getInternalRevisionID()
  {
    Long retValue;
// Start of protected region 723
// Start of user code VariableValueProviderProperty.getInternalRevisionID implementation 723
// End of user code VariableValueProviderProperty.getInternalRevisionID implementation 723
// End of protected region 723

    retValue = (Long)mObjectMgr.getPropVal(
                   this,
                   "InternalRevisionID"
                   );
// Start of protected region 1723
// Start of user code VariableValueProviderProperty.getInternalRevisionID additional behavior 1723
// End of user code VariableValueProviderProperty.getInternalRevisionID additional behavior 1723
// End of protected region 1723
    return retValue;
  }

  public Date getInternalCreationDate()
  {
    Date retValue;
// Start of protected region 727
// Start of user code VariableValueProviderProperty.getInternalCreationDate implementation 727
// End of user code VariableValueProviderProperty.getInternalCreationDate implementation 727
// End of protected region 727

    retValue = (Date)mObjectMgr.getPropVal(
                   this,
                   "InternalCreationDate"
                   );
// Start of protected region 1727
// Start of user code VariableValueProviderProperty.getInternalCreationDate additional behavior 1727
// End of user code VariableValueProviderProperty.getInternalCreationDate additional behavior 1727
// End of protected region 1727
    return retValue;
  }

  public Date getInternalUpdateDate()
  {
    Date retValue;
// Start of protected region 731
// Start of user code VariableValueProviderProperty.getInternalUpdateDate implementation 731
// End of user code VariableValueProviderProperty.getInternalUpdateDate implementation 731
// End of protected region 731

    retValue = (Date)mObjectMgr.getPropVal(
                   this,
                   "InternalUpdateDate"
                   );
// Start of protected region 1731
// Start of user code VariableValueProviderProperty.getInternalUpdateDate additional behavior 1731
// End of user code VariableValueProviderProperty.getInternalUpdateDate additional behavior 1731
// End of protected region 1731
    return retValue;
  }

  public String getInternalCreationUser()
  {
    String retValue;
// Start of protected region 735
// Start of user code VariableValueProviderProperty.getInternalCreationUser implementation 735
// End of user code VariableValueProviderProperty.getInternalCreationUser implementation 735
// End of protected region 735

    retValue = (String)mObjectMgr.getPropVal(
                   this,
                   "InternalCreationUser"
                   );
// Start of protected region 1735
// Start of user code VariableValueProviderProperty.getInternalCreationUser additional behavior 1735
// End of user code VariableValueProviderProperty.getInternalCreationUser additional behavior 1735
// End of protected region 1735
    return retValue;
  }

  public String getInternalUpdateUser()
  {
    String retValue;
// Start of protected region 739
// Start of user code VariableValueProviderProperty.getInternalUpdateUser implementation 739
// End of user code VariableValueProviderProperty.getInternalUpdateUser implementation 739
// End of protected region 739

    retValue = (String)mObjectMgr.getPropVal(
                   this,
                   "InternalUpdateUser"
                   );
// Start of protected region 1739
// Start of user code VariableValueProviderProperty.getInternalUpdateUser additional behavior 1739
// End of user code VariableValueProviderProperty.getInternalUpdateUser additional behavior 1739
// End of protected region 1739
    return retValue;
  }

  /**
   * The property name
   */
  public String getName()
  {
    String retValue;
// Start of protected region 743
// Start of user code VariableValueProviderProperty.getName implementation 743
// End of user code VariableValueProviderProperty.getName implementation 743
// End of protected region 743

    retValue = (String)mObjectMgr.getPropVal(
                   this,
                   "Name"
                   );
// Start of protected region 1743
// Start of user code VariableValueProviderProperty.getName additional behavior 1743
// End of user code VariableValueProviderProperty.getName additional behavior 1743
// End of protected region 1743
    return retValue;
  }

  /**
   * The property name
   */
  public void setName(String pName)
  {
// Start of protected region 744
// Start of user code VariableValueProviderProperty.setName implementation 744
// End of user code VariableValueProviderProperty.setName implementation 744
// End of protected region 744

    mObjectMgr.setPropVal(
                   this,
                   "Name",
                   pName);
// Start of protected region 1744
// Start of user code VariableValueProviderProperty.setName additional behavior 1744
// End of user code VariableValueProviderProperty.setName additional behavior 1744
// End of protected region 1744
  }

  /**
   * The plugin property value as a string
   */
  private String getValue()
  {
    String retValue;
// Start of protected region 747
// Start of user code VariableValueProviderProperty.getValue implementation 747
// End of user code VariableValueProviderProperty.getValue implementation 747
// End of protected region 747

    retValue = (String)mObjectMgr.getPropVal(
                   this,
                   "Value"
                   );
// Start of protected region 1747
// Start of user code VariableValueProviderProperty.getValue additional behavior 1747
// End of user code VariableValueProviderProperty.getValue additional behavior 1747
// End of protected region 1747
    return retValue;
  }

  /**
   * The plugin property value as a string
   */
  private void setValue(String pValue)
  {
// Start of protected region 748
// Start of user code VariableValueProviderProperty.setValue implementation 748
// End of user code VariableValueProviderProperty.setValue implementation 748
// End of protected region 748

    mObjectMgr.setPropVal(
                   this,
                   "Value",
                   pValue);
// Start of protected region 1748
// Start of user code VariableValueProviderProperty.setValue additional behavior 1748
// End of user code VariableValueProviderProperty.setValue additional behavior 1748
// End of protected region 1748
  }

  /**
   * The type of the value in the value attribute
   */
  private String getValueType()
  {
    String retValue;
// Start of protected region 751
// Start of user code VariableValueProviderProperty.getValueType implementation 751
// End of user code VariableValueProviderProperty.getValueType implementation 751
// End of protected region 751

    retValue = (String)mObjectMgr.getPropVal(
                   this,
                   "ValueType"
                   );
// Start of protected region 1751
// Start of user code VariableValueProviderProperty.getValueType additional behavior 1751
// End of user code VariableValueProviderProperty.getValueType additional behavior 1751
// End of protected region 1751
    return retValue;
  }

  /**
   * The type of the value in the value attribute
   */
  private void setValueType(String pValueType)
  {
// Start of protected region 752
// Start of user code VariableValueProviderProperty.setValueType implementation 752
// End of user code VariableValueProviderProperty.setValueType implementation 752
// End of protected region 752

    mObjectMgr.setPropVal(
                   this,
                   "ValueType",
                   pValueType);
// Start of protected region 1752
// Start of user code VariableValueProviderProperty.setValueType additional behavior 1752
// End of user code VariableValueProviderProperty.setValueType additional behavior 1752
// End of protected region 1752
  }

  /**
   * Owner variable value provider
   */
  public VariableValueProvider getVariableValueProvider()
  {
    VariableValueProvider retValue;
// Start of protected region 755
// Start of user code VariableValueProviderProperty.getVariableValueProvider implementation 755
// End of user code VariableValueProviderProperty.getVariableValueProvider implementation 755
// End of protected region 755

    retValue = (VariableValueProvider)mObjectMgr.getReferencedObject(
                              "VariableValueProviderOwnsVariableValueProviderProperties",
                                      this
                                      );
// Start of protected region 1755
// Start of user code VariableValueProviderProperty.getVariableValueProvider additional behavior 1755
// End of user code VariableValueProviderProperty.getVariableValueProvider additional behavior 1755
// End of protected region 1755
    return retValue;
  }


// Start of protected region 756
// Start of user code VariableValueProviderProperty public section 756
  /**
   * {@inheritDoc}
   */
  @ComputedProperty(dependencies = "name")
  public String getDisplayName()
  {
    String retval = "";

    // Start of user code VariableValueProviderProperty.getDisplayName() overriding 756
    retval = this.getName();
    retval = retval == null ? "<UNKNOWN_NAME>" : retval;
    // End of user code VariableValueProviderProperty.getDisplayName() overriding 756

    return retval;
  }
// End of user code VariableValueProviderProperty public section 756
// End of protected region 756

  /**
   * {@inheritDoc}
   */
  public IDValue getIDValue()
  {
    // Start of user code VariableValueProviderProperty.getIDValue() overriding 757
        return mObjectMgr.getIDValue(this);
    // End of user code VariableValueProviderProperty.getIDValue() overriding 757
  }

  /**
   * @return the objects display name.
   */
  @java.lang.Override
  public String toString()
  {
    // Start of user code VariableValueProviderProperty.toString() overriding 758
    return this.getDisplayName();
    // End of user code VariableValueProviderProperty.toString() overriding 758
  }

  /**
   * @return The RealmID of this info
   */
  public RealmID getRealmID()
  {
// Start of protected region 759
// Start of user code VariableValueProviderProperty.getRealmID() overriding 759
        return mObjectMgr.getRealmID();
// End of user code VariableValueProviderProperty.getRealmID() overriding 759
// End of protected region 759

    // MDA-BEGIN
        // Start of protected region VariableValueProviderPropertygetRealmID(RealmID pRealmID) 1759 
        // End of protected region VariableValueProviderPropertygetRealmID(RealmID pRealmID) 1759 
    // MDA-END
  }

  /**
   * @return the objects owner or null if top level.
   */
  public IDomainSubject getOwner()
  {
// Start of protected region 760
// Start of user code VariableValueProviderProperty.getOwner() overriding 760
    return (IDomainSubject) mObjectMgr.getReferencedObject("VariableValueProviderOwnsVariableValueProviderProperties", this);
// End of user code VariableValueProviderProperty.getOwner() overriding 760
// End of protected region 760

    // MDA-BEGIN
    // Start of protected region VariableValueProviderPropertygetOwner(VariableValueProvider value) 1760 
    // End of protected region VariableValueProviderPropertygetOwner(VariableValueProvider value) 1760 
    // MDA-END
  }


// Start of protected region 2760
// Start of user code VariableValueProviderProperty protected methods 2760
  public String getDisplayValue() {
    Object typedValue = getTypedValue();
    if (typedValue instanceof Secret || typedValue instanceof MaybeSecret.ActualSecret) {
      return "***************";
    }
    if (typedValue instanceof MaybeSecret.NonSecret) {
      MaybeSecret.NonSecret value = (MaybeSecret.NonSecret) typedValue;
      return value.getValue();
    }
    return Objects.toString(typedValue);
  }

  public Object getTypedValue()
  {
    if (getValue() == null) {
      return null;
    }
    return ValueSerde.findByDataTypeString(getValueType())
        .deserializer.apply(getValue());
  }

  public void setTypedValue(Object value)
  {
    Preconditions.checkNotNull(value, "Cannot set null typed value");
    ValueSerde<Object> serde = ValueSerde.findByValueType(value);
    this.setValue(serde.serializer.apply(value));
    this.setValueType(serde.dataTypeString);
  }

  private static class ValueSerde<T>
  {
    private final String dataTypeString;
    private final Class<T> targetClass;
    private final Function<String, T> deserializer;
    private final Function<T, String> serializer;

    ValueSerde(String dataTypeString, Class<T> javaClass, Function<String, T> deserializer, Function<T, String> serializer)
    {
      this.dataTypeString = dataTypeString;
      this.targetClass = javaClass;
      this.deserializer = deserializer;
      this.serializer = serializer;
    }

    private static final List<ValueSerde<?>> SERDES = ImmutableList.of(
        new ValueSerde<String>("string", String.class, v -> v, v -> v),
        new ValueSerde<>("integer", Integer.class, Integer::parseInt, v -> Integer.toString(v)),
        new ValueSerde<>("boolean", Boolean.class, Boolean::parseBoolean, v -> Boolean.toString(v)),
        new ValueSerde<>("secret", Secret.class, Secret::fromString, Secret::toString),
        new ValueSerde<>("maybe-secret", MaybeSecret.class, MaybeSecret::fromString, MaybeSecret::toString)
    );

    @SuppressWarnings("unchecked")
    private static <T> ValueSerde<T> findByValueType(T value)
    {
      return (ValueSerde<T>) SERDES.stream()
          .filter(s -> s.targetClass.isInstance(value))
          .findFirst()
          .orElseThrow(() -> new IllegalArgumentException("Unsupported data type for value : " + value));
    }

    private static ValueSerde<?> findByDataTypeString(String dataTypeString)
    {
      return SERDES.stream()
          .filter(s -> Objects.equals(s.dataTypeString, dataTypeString))
          .findFirst()
          .orElseThrow(() -> new IllegalArgumentException("Unknown dataTypeString: " + dataTypeString));
    }
  }
// End of user code VariableValueProviderProperty protected methods 2760
// End of protected region 2760
}
