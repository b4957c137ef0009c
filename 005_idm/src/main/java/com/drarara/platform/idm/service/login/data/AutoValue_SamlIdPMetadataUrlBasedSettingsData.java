/*
 * Immutable settings for a SAML identity provider whose metadata is read from a URL, built only
 * through the nested Builder. Callers set properties on the Builder, build() checks that the six
 * required ones are present and passes all twelve to the private constructor, and the instance
 * then returns them through plain accessors. equals, hashCode and toString cover all twelve
 * properties and handle the six optional ones without failing on null.
 */
package com.drarara.platform.idm.service.login.data;

import com.drarara.platform.idm.core.config.idp.SamlProtocolBindingType;

import java.util.Collection;

import javax.annotation.Nullable;

/**
 * Final, and every field is final, so an instance never changes after construction, though the
 * collection and nested objects it refers to are held exactly as they were given.
 */
final class AutoValue_SamlIdPMetadataUrlBasedSettingsData extends SamlIdPMetadataUrlBasedSettingsData {

  private final Collection<IdPUserProfilePropertyData> userProfileProperties;

  private final LoginButtonData loginButtonData;

  @Nullable
  private final SamlAuthnRequestSignatureData authnRequestSigningData;

  @Nullable
  private final SamlAssertionEncryptionData assertionEncryptionData;

  private final String assertionConsumerServiceUrl;

  private final String serviceProviderEntityId;

  @Nullable
  private final SamlUserRolesAttributeData userRolesAttributeData;

  private final SamlProtocolBindingType protocolBindingType;

  @Nullable
  private final String nameIDFormatType;

  @Nullable
  private final String authnContextClassRefType;

  /**
   * Boxed Long so that an unset skew (null) stays distinct from 0; both add 0 to hashCode, but
   * equals treats them as different.
   */
  @Nullable
  private final Long maxClockSkew;

  private final String idpMetadataUrl;

  /**
   * Mutable and unchecked until build(): fields start null, and each setter returns this, so calls
   * chain in any order. The same Builder can be built more than once, and each build() makes a new
   * instance from the values it holds at that moment.
   */
  static final class Builder extends SamlIdPMetadataUrlBasedSettingsData.Builder {
    private Collection<IdPUserProfilePropertyData> userProfileProperties;
    private LoginButtonData loginButtonData;
    private SamlAuthnRequestSignatureData authnRequestSigningData;
    private SamlAssertionEncryptionData assertionEncryptionData;
    private String assertionConsumerServiceUrl;
    private String serviceProviderEntityId;
    private SamlUserRolesAttributeData userRolesAttributeData;
    private SamlProtocolBindingType protocolBindingType;
    private String nameIDFormatType;
    private String authnContextClassRefType;
    private Long maxClockSkew;
    private String idpMetadataUrl;
    Builder() {
    }
    /**
     * Required setters like this one reject null at once with a NullPointerException naming the
     * property, so a bad value fails at the call site rather than in build(). The collection
     * reference is stored as given, not copied.
     */
    @Override
    public SamlIdPMetadataUrlBasedSettingsData.Builder userProfileProperties(Collection<IdPUserProfilePropertyData> userProfileProperties) {
      if (userProfileProperties == null) {
        throw new NullPointerException("Null userProfileProperties");
      }
      this.userProfileProperties = userProfileProperties;
      return this;
    }
    @Override
    public SamlIdPMetadataUrlBasedSettingsData.Builder loginButtonData(LoginButtonData loginButtonData) {
      if (loginButtonData == null) {
        throw new NullPointerException("Null loginButtonData");
      }
      this.loginButtonData = loginButtonData;
      return this;
    }
    /**
     * Optional setters accept null, which also clears a value set earlier; build() never complains
     * when these are unset.
     */
    @Override
    public SamlIdPMetadataUrlBasedSettingsData.Builder authnRequestSigningData(@Nullable SamlAuthnRequestSignatureData authnRequestSigningData) {
      this.authnRequestSigningData = authnRequestSigningData;
      return this;
    }
    @Override
    public SamlIdPMetadataUrlBasedSettingsData.Builder assertionEncryptionData(@Nullable SamlAssertionEncryptionData assertionEncryptionData) {
      this.assertionEncryptionData = assertionEncryptionData;
      return this;
    }
    @Override
    public SamlIdPMetadataUrlBasedSettingsData.Builder assertionConsumerServiceUrl(String assertionConsumerServiceUrl) {
      if (assertionConsumerServiceUrl == null) {
        throw new NullPointerException("Null assertionConsumerServiceUrl");
      }
      this.assertionConsumerServiceUrl = assertionConsumerServiceUrl;
      return this;
    }
    @Override
    public SamlIdPMetadataUrlBasedSettingsData.Builder serviceProviderEntityId(String serviceProviderEntityId) {
      if (serviceProviderEntityId == null) {
        throw new NullPointerException("Null serviceProviderEntityId");
      }
      this.serviceProviderEntityId = serviceProviderEntityId;
      return this;
    }
    @Override
    public SamlIdPMetadataUrlBasedSettingsData.Builder userRolesAttributeData(@Nullable SamlUserRolesAttributeData userRolesAttributeData) {
      this.userRolesAttributeData = userRolesAttributeData;
      return this;
    }
    @Override
    public SamlIdPMetadataUrlBasedSettingsData.Builder protocolBindingType(SamlProtocolBindingType protocolBindingType) {
      if (protocolBindingType == null) {
        throw new NullPointerException("Null protocolBindingType");
      }
      this.protocolBindingType = protocolBindingType;
      return this;
    }
    @Override
    public SamlIdPMetadataUrlBasedSettingsData.Builder nameIDFormatType(@Nullable String nameIDFormatType) {
      this.nameIDFormatType = nameIDFormatType;
      return this;
    }
    @Override
    public SamlIdPMetadataUrlBasedSettingsData.Builder authnContextClassRefType(@Nullable String authnContextClassRefType) {
      this.authnContextClassRefType = authnContextClassRefType;
      return this;
    }
    @Override
    public SamlIdPMetadataUrlBasedSettingsData.Builder maxClockSkew(@Nullable Long maxClockSkew) {
      this.maxClockSkew = maxClockSkew;
      return this;
    }
    @Override
    public SamlIdPMetadataUrlBasedSettingsData.Builder idpMetadataUrl(String idpMetadataUrl) {
      if (idpMetadataUrl == null) {
        throw new NullPointerException("Null idpMetadataUrl");
      }
      this.idpMetadataUrl = idpMetadataUrl;
      return this;
    }
    @Override
    public SamlIdPMetadataUrlBasedSettingsData build() {
      // This branch runs only when some required setter was never called, because the setters
      // themselves already refuse null.
      if (this.userProfileProperties == null
          || this.loginButtonData == null
          || this.assertionConsumerServiceUrl == null
          || this.serviceProviderEntityId == null
          || this.protocolBindingType == null
          || this.idpMetadataUrl == null) {
        // Gathers every unset required property in field order, each with a leading space, so one
        // exception names them all; with only serviceProviderEntityId and idpMetadataUrl unset,
        // the message is "Missing required properties: serviceProviderEntityId idpMetadataUrl".
        StringBuilder missing = new StringBuilder();
        if (this.userProfileProperties == null) {
          missing.append(" userProfileProperties");
        }
        if (this.loginButtonData == null) {
          missing.append(" loginButtonData");
        }
        if (this.assertionConsumerServiceUrl == null) {
          missing.append(" assertionConsumerServiceUrl");
        }
        if (this.serviceProviderEntityId == null) {
          missing.append(" serviceProviderEntityId");
        }
        if (this.protocolBindingType == null) {
          missing.append(" protocolBindingType");
        }
        if (this.idpMetadataUrl == null) {
          missing.append(" idpMetadataUrl");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SamlIdPMetadataUrlBasedSettingsData(
          this.userProfileProperties,
          this.loginButtonData,
          this.authnRequestSigningData,
          this.assertionEncryptionData,
          this.assertionConsumerServiceUrl,
          this.serviceProviderEntityId,
          this.userRolesAttributeData,
          this.protocolBindingType,
          this.nameIDFormatType,
          this.authnContextClassRefType,
          this.maxClockSkew,
          this.idpMetadataUrl);
    }
  }

  /**
   * Private, so Builder.build() is the only way to create an instance. The constructor does no
   * null checks of its own and relies on build() having checked the required arguments. The
   * argument order must match the call in build(): several parameters are Strings, so swapping two
   * of them would still compile.
   */
  private AutoValue_SamlIdPMetadataUrlBasedSettingsData(
      Collection<IdPUserProfilePropertyData> userProfileProperties,
      LoginButtonData loginButtonData,
      @Nullable SamlAuthnRequestSignatureData authnRequestSigningData,
      @Nullable SamlAssertionEncryptionData assertionEncryptionData,
      String assertionConsumerServiceUrl,
      String serviceProviderEntityId,
      @Nullable SamlUserRolesAttributeData userRolesAttributeData,
      SamlProtocolBindingType protocolBindingType,
      @Nullable String nameIDFormatType,
      @Nullable String authnContextClassRefType,
      @Nullable Long maxClockSkew,
      String idpMetadataUrl) {
    this.userProfileProperties = userProfileProperties;
    this.loginButtonData = loginButtonData;
    this.authnRequestSigningData = authnRequestSigningData;
    this.assertionEncryptionData = assertionEncryptionData;
    this.assertionConsumerServiceUrl = assertionConsumerServiceUrl;
    this.serviceProviderEntityId = serviceProviderEntityId;
    this.userRolesAttributeData = userRolesAttributeData;
    this.protocolBindingType = protocolBindingType;
    this.nameIDFormatType = nameIDFormatType;
    this.authnContextClassRefType = authnContextClassRefType;
    this.maxClockSkew = maxClockSkew;
    this.idpMetadataUrl = idpMetadataUrl;
  }

  @Override
  public Collection<IdPUserProfilePropertyData> userProfileProperties() {
    return userProfileProperties;
  }

  @Override
  public LoginButtonData loginButtonData() {
    return loginButtonData;
  }

  @Nullable
  @Override
  public SamlAuthnRequestSignatureData authnRequestSigningData() {
    return authnRequestSigningData;
  }

  @Nullable
  @Override
  public SamlAssertionEncryptionData assertionEncryptionData() {
    return assertionEncryptionData;
  }

  @Override
  public String assertionConsumerServiceUrl() {
    return assertionConsumerServiceUrl;
  }

  @Override
  public String serviceProviderEntityId() {
    return serviceProviderEntityId;
  }

  @Nullable
  @Override
  public SamlUserRolesAttributeData userRolesAttributeData() {
    return userRolesAttributeData;
  }

  @Override
  public SamlProtocolBindingType protocolBindingType() {
    return protocolBindingType;
  }

  @Nullable
  @Override
  public String nameIDFormatType() {
    return nameIDFormatType;
  }

  @Nullable
  @Override
  public String authnContextClassRefType() {
    return authnContextClassRefType;
  }

  @Nullable
  @Override
  public Long maxClockSkew() {
    return maxClockSkew;
  }

  @Override
  public String idpMetadataUrl() {
    return idpMetadataUrl;
  }

  @Override
  public String toString() {
    // Lists every property, printing unset optional ones as "null"; the collection and nested data
    // appear through their own toString.
    return "SamlIdPMetadataUrlBasedSettingsData{"
        + "userProfileProperties=" + userProfileProperties + ", "
        + "loginButtonData=" + loginButtonData + ", "
        + "authnRequestSigningData=" + authnRequestSigningData + ", "
        + "assertionEncryptionData=" + assertionEncryptionData + ", "
        + "assertionConsumerServiceUrl=" + assertionConsumerServiceUrl + ", "
        + "serviceProviderEntityId=" + serviceProviderEntityId + ", "
        + "userRolesAttributeData=" + userRolesAttributeData + ", "
        + "protocolBindingType=" + protocolBindingType + ", "
        + "nameIDFormatType=" + nameIDFormatType + ", "
        + "authnContextClassRefType=" + authnContextClassRefType + ", "
        + "maxClockSkew=" + maxClockSkew + ", "
        + "idpMetadataUrl=" + idpMetadataUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other side is read through its accessors, so any SamlIdPMetadataUrlBasedSettingsData,
    // not just this class, is equal when all twelve values match.
    if (o instanceof SamlIdPMetadataUrlBasedSettingsData) {
      SamlIdPMetadataUrlBasedSettingsData that = (SamlIdPMetadataUrlBasedSettingsData) o;
      // Required fields are compared directly, and optional ones match when both are null or
      // equals holds. userProfileProperties uses the collection's own equals, so under the List
      // and Set contracts a List and a Set with the same elements are not equal.
      return this.userProfileProperties.equals(that.userProfileProperties())
          && this.loginButtonData.equals(that.loginButtonData())
          && (this.authnRequestSigningData == null ? that.authnRequestSigningData() == null : this.authnRequestSigningData.equals(that.authnRequestSigningData()))
          && (this.assertionEncryptionData == null ? that.assertionEncryptionData() == null : this.assertionEncryptionData.equals(that.assertionEncryptionData()))
          && this.assertionConsumerServiceUrl.equals(that.assertionConsumerServiceUrl())
          && this.serviceProviderEntityId.equals(that.serviceProviderEntityId())
          && (this.userRolesAttributeData == null ? that.userRolesAttributeData() == null : this.userRolesAttributeData.equals(that.userRolesAttributeData()))
          && this.protocolBindingType.equals(that.protocolBindingType())
          && (this.nameIDFormatType == null ? that.nameIDFormatType() == null : this.nameIDFormatType.equals(that.nameIDFormatType()))
          && (this.authnContextClassRefType == null ? that.authnContextClassRefType() == null : this.authnContextClassRefType.equals(that.authnContextClassRefType()))
          && (this.maxClockSkew == null ? that.maxClockSkew() == null : this.maxClockSkew.equals(that.maxClockSkew()))
          && this.idpMetadataUrl.equals(that.idpMetadataUrl());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the twelve field hashes in the same order as equals: start at 1, then for each field
    // multiply by 1000003 and XOR in the field's hash, with a null optional field adding 0. After
    // the first multiply h$ is 1000003, before userProfileProperties is XORed in. Overflow wraps
    // in int arithmetic. Equal objects always give equal hashes because only field values feed in,
    // while moving a value to another field usually changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.userProfileProperties.hashCode();
    h$ *= 1000003;
    h$ ^= this.loginButtonData.hashCode();
    h$ *= 1000003;
    h$ ^= (this.authnRequestSigningData == null) ? 0 : this.authnRequestSigningData.hashCode();
    h$ *= 1000003;
    h$ ^= (this.assertionEncryptionData == null) ? 0 : this.assertionEncryptionData.hashCode();
    h$ *= 1000003;
    h$ ^= this.assertionConsumerServiceUrl.hashCode();
    h$ *= 1000003;
    h$ ^= this.serviceProviderEntityId.hashCode();
    h$ *= 1000003;
    h$ ^= (this.userRolesAttributeData == null) ? 0 : this.userRolesAttributeData.hashCode();
    h$ *= 1000003;
    h$ ^= this.protocolBindingType.hashCode();
    h$ *= 1000003;
    h$ ^= (this.nameIDFormatType == null) ? 0 : this.nameIDFormatType.hashCode();
    h$ *= 1000003;
    h$ ^= (this.authnContextClassRefType == null) ? 0 : this.authnContextClassRefType.hashCode();
    h$ *= 1000003;
    h$ ^= (this.maxClockSkew == null) ? 0 : this.maxClockSkew.hashCode();
    h$ *= 1000003;
    h$ ^= this.idpMetadataUrl.hashCode();
    return h$;
  }

}
