package com.drarara.platform.idm.service.login.data;

import com.google.auto.value.AutoValue;
import com.drarara.platform.secrets.MaybeSecret;
import com.drarara.platform.secrets.Secret;

import javax.annotation.Nullable;

/**
 * Data that holds SAML AuthnRequest Signature couple key and algorithm type in the context of the
 * Service Level Provider. It is declared using AutoValue.
 */
@AutoValue
public abstract class SamlAuthnRequestSignatureData {
  /**
   * Only the algorithm type may be null; AutoValue rejects a null public or private key.
   */
  public static SamlAuthnRequestSignatureData create(
    MaybeSecret signaturePublicKey, Secret signaturePrivateKey, @Nullable String signatureAlgoType) {
    return new AutoValue_SamlAuthnRequestSignatureData(signaturePublicKey, signaturePrivateKey, signatureAlgoType);
  }

  public abstract MaybeSecret signaturePublicKey();

  public abstract Secret signaturePrivateKey();
  
  @Nullable
  public abstract String signatureAlgoType();
}
