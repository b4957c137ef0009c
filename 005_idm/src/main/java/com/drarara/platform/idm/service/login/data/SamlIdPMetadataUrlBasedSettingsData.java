package com.drarara.platform.idm.service.login.data;

import com.google.auto.value.AutoValue;

/**
 * Data that holds a SAML identity provider definition based on a metadata URL.
 */
@AutoValue
public abstract class SamlIdPMetadataUrlBasedSettingsData implements BaseSamlIdPSettingsData {

  /**
   * A required URL; the other SAML settings come through the shared BaseBuilder methods.
   */
  public abstract String idpMetadataUrl();

  public static SamlIdPMetadataUrlBasedSettingsData.Builder builder() {
    return new AutoValue_SamlIdPMetadataUrlBasedSettingsData.Builder();
  }

  /**
   * Builder for {@link SamlIdPMetadataUrlBasedSettingsData}.
   */
  @AutoValue.Builder
  public abstract static class Builder implements BaseSamlIdPSettingsData.BaseBuilder<SamlIdPMetadataUrlBasedSettingsData, Builder> {
    public abstract Builder idpMetadataUrl(String idpMetadataUrl);
  }
}
