/*
 * Holds a request to create an external secret: a secret name, an optional property, and a
 * context. The constructor rejects a null name or context, so both accessors never return null.
 * Jackson uses the annotated accessors to write the JSON fields, and omits secretProperty when it
 * is null. equals and hashCode compare all three values, with null-safe handling for the property.
 */
package com.drarara.platform.secrets.restapi.data;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

final class AutoValue_CreateExternalSecretData extends CreateExternalSecretData {

  private final String secretName;
  @Nullable
  private final String secretProperty;
  private final SecretContextData secretContext;

  AutoValue_CreateExternalSecretData(
      String secretName,
      @Nullable String secretProperty,
      SecretContextData secretContext) {
    if (secretName == null) {
      throw new NullPointerException("Null secretName");
    }
    this.secretName = secretName;
    // No check here, because the property is optional. Null is kept as it is.
    this.secretProperty = secretProperty;
    if (secretContext == null) {
      throw new NullPointerException("Null secretContext");
    }
    this.secretContext = secretContext;
  }

  @Override
  @JsonProperty("secretName")
  public String secretName() {
    return secretName;
  }

  @Override
  @JsonProperty("secretProperty")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  @Nullable
  public String secretProperty() {
    return secretProperty;
  }

  @Override
  @JsonProperty("secretContext")
  public SecretContextData secretContext() {
    return secretContext;
  }

  @Override
  public String toString() {
    return "CreateExternalSecretData{"
        + "secretName=" + secretName + ", "
        + "secretProperty=" + secretProperty + ", "
        + "secretContext=" + secretContext
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any CreateExternalSecretData is compared through its accessors, not only this exact class.
    if (o instanceof CreateExternalSecretData) {
      CreateExternalSecretData that = (CreateExternalSecretData) o;
      return this.secretName.equals(that.secretName())
          && (this.secretProperty == null ? that.secretProperty() == null : this.secretProperty.equals(that.secretProperty()))
          && this.secretContext.equals(that.secretContext());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in order, starting from 1 and multiplying by 1000003 before each XOR. A
    // null secretProperty XORs in 0, which leaves that step as the multiplication alone.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.secretName.hashCode();
    h$ *= 1000003;
    h$ ^= (secretProperty == null) ? 0 : this.secretProperty.hashCode();
    h$ *= 1000003;
    h$ ^= this.secretContext.hashCode();
    return h$;
  }

}
