/*
 * Holds the validation results for an external secret's name and its optional property. The name
 * result must not be null. The property result may be null when there is no property to check.
 * Jackson writes the two fields under the shorter names "secretName" and "secretProperty" instead
 * of the accessor names. Value equality and hashing treat a null property result as a distinct
 * value.
 */
package com.drarara.platform.secrets.restapi.data;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

final class AutoValue_ExternalSecretValidationData_Properties extends ExternalSecretValidationData.Properties {

  private final ExternalSecretValidationData.Properties.ValidationData secretNameValidationData;
  @Nullable
  private final ExternalSecretValidationData.Properties.ValidationData secretPropertyValidationData;

  AutoValue_ExternalSecretValidationData_Properties(
      ExternalSecretValidationData.Properties.ValidationData secretNameValidationData,
      @Nullable ExternalSecretValidationData.Properties.ValidationData secretPropertyValidationData) {
    if (secretNameValidationData == null) {
      throw new NullPointerException("Null secretNameValidationData");
    }
    this.secretNameValidationData = secretNameValidationData;
    // Null is kept, and Jackson then writes "secretProperty":null, because there is no include
    // rule on this field.
    this.secretPropertyValidationData = secretPropertyValidationData;
  }

  @Override
  @JsonProperty("secretName")
  public ExternalSecretValidationData.Properties.ValidationData secretNameValidationData() {
    return secretNameValidationData;
  }

  @Override
  @JsonProperty("secretProperty")
  @Nullable
  public ExternalSecretValidationData.Properties.ValidationData secretPropertyValidationData() {
    return secretPropertyValidationData;
  }

  @Override
  public String toString() {
    return "Properties{"
        + "secretNameValidationData=" + secretNameValidationData + ", "
        + "secretPropertyValidationData=" + secretPropertyValidationData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExternalSecretValidationData.Properties) {
      ExternalSecretValidationData.Properties that = (ExternalSecretValidationData.Properties) o;
      // Two null property results are equal. Null is never equal to a present result.
      return this.secretNameValidationData.equals(that.secretNameValidationData())
          && (this.secretPropertyValidationData == null ? that.secretPropertyValidationData() == null : this.secretPropertyValidationData.equals(that.secretPropertyValidationData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.secretNameValidationData.hashCode();
    h$ *= 1000003;
    // A missing property result XORs in 0. For example, h = 1 * 1000003 ^ nameHash, then *
    // 1000003, and the final XOR leaves that product unchanged.
    h$ ^= (secretPropertyValidationData == null) ? 0 : this.secretPropertyValidationData.hashCode();
    return h$;
  }

}
