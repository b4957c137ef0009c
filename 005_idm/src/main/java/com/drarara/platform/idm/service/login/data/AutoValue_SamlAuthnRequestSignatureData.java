/*
 * Immutable holder for the key pair and optional algorithm name used to sign SAML authentication
 * requests, with equality and hashing based on all three values. Both keys are required when it is
 * constructed, while the algorithm name may be null.
 */
package com.drarara.platform.idm.service.login.data;

import com.drarara.platform.secrets.MaybeSecret;
import com.drarara.platform.secrets.Secret;

import javax.annotation.Nullable;

final class AutoValue_SamlAuthnRequestSignatureData extends SamlAuthnRequestSignatureData {

  private final MaybeSecret signaturePublicKey;

  private final Secret signaturePrivateKey;

  private final @Nullable String signatureAlgoType;

  AutoValue_SamlAuthnRequestSignatureData(
      MaybeSecret signaturePublicKey,
      Secret signaturePrivateKey,
      @Nullable String signatureAlgoType) {
    // The public key is checked and assigned before the private key is checked. A call with both
    // keys null therefore fails with the signaturePublicKey message.
    if (signaturePublicKey == null) {
      throw new NullPointerException("Null signaturePublicKey");
    }
    this.signaturePublicKey = signaturePublicKey;
    if (signaturePrivateKey == null) {
      throw new NullPointerException("Null signaturePrivateKey");
    }
    this.signaturePrivateKey = signaturePrivateKey;
    this.signatureAlgoType = signatureAlgoType;
  }

  @Override
  public MaybeSecret signaturePublicKey() {
    return signaturePublicKey;
  }

  @Override
  public Secret signaturePrivateKey() {
    return signaturePrivateKey;
  }

  @Override
  public @Nullable String signatureAlgoType() {
    return signatureAlgoType;
  }

  @Override
  public String toString() {
    return "SamlAuthnRequestSignatureData{"
         + "signaturePublicKey=" + signaturePublicKey + ", "
         + "signaturePrivateKey=" + signaturePrivateKey + ", "
         + "signatureAlgoType=" + signatureAlgoType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SamlAuthnRequestSignatureData) {
      SamlAuthnRequestSignatureData that = (SamlAuthnRequestSignatureData) o;
      // The two keys are compared directly because the constructor guarantees they are non-null.
      // Only signatureAlgoType needs the null-safe form.
      return this.signaturePublicKey.equals(that.signaturePublicKey())
          && this.signaturePrivateKey.equals(that.signaturePrivateKey())
          && (this.signatureAlgoType == null ? that.signatureAlgoType() == null : this.signatureAlgoType.equals(that.signatureAlgoType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same fold as the other value classes: start at 1, then for each value multiply by 1000003
    // and XOR its hash, using 0 for a null signatureAlgoType.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= signaturePublicKey.hashCode();
    h$ *= 1000003;
    h$ ^= signaturePrivateKey.hashCode();
    h$ *= 1000003;
    h$ ^= (signatureAlgoType == null) ? 0 : signatureAlgoType.hashCode();
    return h$;
  }

}
