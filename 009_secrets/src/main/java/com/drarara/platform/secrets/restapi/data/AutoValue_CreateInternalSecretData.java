/*
 * Holds a request to create an internal secret: a secret value and a context. The constructor
 * rejects null for either, so both accessors never return null. equals and hashCode are built from
 * the two values, in the order they are declared.
 */
package com.drarara.platform.secrets.restapi.data;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_CreateInternalSecretData extends CreateInternalSecretData {

  private final CreateInternalSecretData.MaybeEncryptedData secretValue;
  private final SecretContextData secretContext;

  AutoValue_CreateInternalSecretData(
      CreateInternalSecretData.MaybeEncryptedData secretValue,
      SecretContextData secretContext) {
    if (secretValue == null) {
      throw new NullPointerException("Null secretValue");
    }
    // secretValue is stored as given, with no copy made, so the instance is only as fixed as that
    // object is.
    this.secretValue = secretValue;
    if (secretContext == null) {
      throw new NullPointerException("Null secretContext");
    }
    this.secretContext = secretContext;
  }

  @Override
  public CreateInternalSecretData.MaybeEncryptedData secretValue() {
    return secretValue;
  }

  @Override
  @JsonProperty("secretContext")
  public SecretContextData secretContext() {
    return secretContext;
  }

  @Override
  public String toString() {
    // The text includes secretValue through its own toString, so what this shows of the value
    // depends on that type.
    return "CreateInternalSecretData{"
        + "secretValue=" + secretValue + ", "
        + "secretContext=" + secretContext
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any CreateInternalSecretData through its accessors, so equality does not
    // depend on the concrete class.
    if (o instanceof CreateInternalSecretData) {
      CreateInternalSecretData that = (CreateInternalSecretData) o;
      return this.secretValue.equals(that.secretValue())
          && this.secretContext.equals(that.secretContext());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from 1 and, for each field, multiplies by 1000003 and then XORs in that field's hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.secretValue.hashCode();
    h$ *= 1000003;
    h$ ^= this.secretContext.hashCode();
    return h$;
  }

}
