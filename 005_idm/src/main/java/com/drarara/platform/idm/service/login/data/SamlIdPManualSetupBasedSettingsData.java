/*
 * Immutable settings for a SAML identity provider whose entity id, web SSO endpoint, response
 * signature key and logout URL are entered directly, built with AutoValue. Properties shared with
 * other SAML providers are set through BaseSamlIdPSettingsData.BaseBuilder, which the nested
 * builder implements with itself as the returned type so shared and specific setters chain
 * together.
 */
package com.drarara.platform.idm.service.login.data;

import com.google.auto.value.AutoValue;
import com.drarara.platform.secrets.MaybeSecret;

import javax.annotation.Nullable;

/**
 * Settings for a Manually Setup based SAML identity provider.
 */
@AutoValue
public abstract class SamlIdPManualSetupBasedSettingsData implements BaseSamlIdPSettingsData {

  public abstract String idpEntityId();

  public abstract String webSsoEndpoint();
  
  /**
   * May be null, and it is then exposed as null without any default value.
   */
  @Nullable
  public abstract MaybeSecret responseSignaturePublicKey();
  
  @Nullable
  public abstract String logoutUrl();

  public static SamlIdPManualSetupBasedSettingsData.Builder builder() {
    // build() fails if idpEntityId or webSsoEndpoint was never set.
    return new AutoValue_SamlIdPManualSetupBasedSettingsData.Builder();
  }

  /**
   * Builder for {@link SamlIdPManualSetupBasedSettingsData}.
   */
  @AutoValue.Builder
  public abstract static class Builder implements BaseSamlIdPSettingsData.BaseBuilder<SamlIdPManualSetupBasedSettingsData, Builder> {
    public abstract Builder idpEntityId(String idpEntityId);
    
    public abstract Builder webSsoEndpoint(String webSsoEndpoint);

    public abstract Builder responseSignaturePublicKey(@Nullable MaybeSecret responseSignaturePublicKey);

    public abstract Builder logoutUrl(@Nullable String logoutUrl);
  }
}
