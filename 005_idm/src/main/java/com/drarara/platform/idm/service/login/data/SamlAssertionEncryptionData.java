package com.drarara.platform.idm.service.login.data;

import com.google.auto.value.AutoValue;
import com.drarara.platform.secrets.MaybeSecret;
import com.drarara.platform.secrets.Secret;

import javax.annotation.Nullable;

/**
 * Data that holds SAML assertion encryption couple key in the context of the
 * Service Level Provider. It is declared using AutoValue.
 */
@AutoValue
public abstract class SamlAssertionEncryptionData {
  /**
   * Both keys are nullable on their getters, so either may be null, and AutoValue then accepts a
   * null value for it.
   */
  public static SamlAssertionEncryptionData create(MaybeSecret assertionEncryptionPublicKey, Secret assertionDecryptionPrivateKey) {
    return new AutoValue_SamlAssertionEncryptionData(assertionEncryptionPublicKey, assertionDecryptionPrivateKey);
  }

  @Nullable
  public abstract MaybeSecret assertionEncryptionPublicKey();

  @Nullable
  public abstract Secret assertionDecryptionPrivateKey();
}
