/*
 * Immutable holder for an optional public key and an optional private key tied to SAML assertion
 * encryption. Two holders are equal exactly when both keys match, with absence treated as a value.
 */
package com.drarara.platform.idm.service.login.data;

import com.drarara.platform.secrets.MaybeSecret;
import com.drarara.platform.secrets.Secret;

import javax.annotation.Nullable;

final class AutoValue_SamlAssertionEncryptionData extends SamlAssertionEncryptionData {

  private final @Nullable MaybeSecret assertionEncryptionPublicKey;

  private final @Nullable Secret assertionDecryptionPrivateKey;

  /**
   * No null checks: either key or both may be absent. Every instance with both keys null is equal
   * to every other such instance, and all of them hash to 1000003 * 1000003 wrapped to int, which
   * is -721379959.
   */
  AutoValue_SamlAssertionEncryptionData(
      @Nullable MaybeSecret assertionEncryptionPublicKey,
      @Nullable Secret assertionDecryptionPrivateKey) {
    this.assertionEncryptionPublicKey = assertionEncryptionPublicKey;
    this.assertionDecryptionPrivateKey = assertionDecryptionPrivateKey;
  }

  @Override
  public @Nullable MaybeSecret assertionEncryptionPublicKey() {
    return assertionEncryptionPublicKey;
  }

  @Override
  public @Nullable Secret assertionDecryptionPrivateKey() {
    return assertionDecryptionPrivateKey;
  }

  @Override
  public String toString() {
    return "SamlAssertionEncryptionData{"
         + "assertionEncryptionPublicKey=" + assertionEncryptionPublicKey + ", "
         + "assertionDecryptionPrivateKey=" + assertionDecryptionPrivateKey
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SamlAssertionEncryptionData) {
      SamlAssertionEncryptionData that = (SamlAssertionEncryptionData) o;
      // Each key is compared null-safely, so a present key never equals an absent one, and the
      // private key is checked only if the public keys match.
      return (this.assertionEncryptionPublicKey == null ? that.assertionEncryptionPublicKey() == null : this.assertionEncryptionPublicKey.equals(that.assertionEncryptionPublicKey()))
          && (this.assertionDecryptionPrivateKey == null ? that.assertionDecryptionPrivateKey() == null : this.assertionDecryptionPrivateKey.equals(that.assertionDecryptionPrivateKey()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (assertionEncryptionPublicKey == null) ? 0 : assertionEncryptionPublicKey.hashCode();
    h$ *= 1000003;
    h$ ^= (assertionDecryptionPrivateKey == null) ? 0 : assertionDecryptionPrivateKey.hashCode();
    return h$;
  }

}
