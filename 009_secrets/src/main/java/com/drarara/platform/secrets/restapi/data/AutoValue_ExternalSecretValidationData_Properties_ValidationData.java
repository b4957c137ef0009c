/*
 * Holds the validation result for one value: the checked value, whether it passed, and an optional
 * message. A null value is rejected when the object is built. Jackson writes all three fields,
 * with message written as null when absent. equals and hashCode compare all three fields, handling
 * a missing message safely.
 */
package com.drarara.platform.secrets.restapi.data;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

final class AutoValue_ExternalSecretValidationData_Properties_ValidationData extends ExternalSecretValidationData.Properties.ValidationData {

  private final String value;
  private final boolean isValid;
  @Nullable
  private final String message;

  AutoValue_ExternalSecretValidationData_Properties_ValidationData(
      String value,
      boolean isValid,
      @Nullable String message) {
    if (value == null) {
      // The value is always present, so equals and hashCode can call methods on it without a null
      // check.
      throw new NullPointerException("Null value");
    }
    this.value = value;
    this.isValid = isValid;
    this.message = message;
  }

  @Override
  @JsonProperty("value")
  public String value() {
    return value;
  }

  @Override
  @JsonProperty("isValid")
  public boolean isValid() {
    return isValid;
  }

  @Override
  @JsonProperty("message")
  @Nullable
  public String message() {
    return message;
  }

  @Override
  public String toString() {
    return "ValidationData{"
        + "value=" + value + ", "
        + "isValid=" + isValid + ", "
        + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ValidationData and reads its fields through the accessors.
    if (o instanceof ExternalSecretValidationData.Properties.ValidationData) {
      ExternalSecretValidationData.Properties.ValidationData that = (ExternalSecretValidationData.Properties.ValidationData) o;
      return this.value.equals(that.value())
          && this.isValid == that.isValid()
          && (this.message == null ? that.message() == null : this.message.equals(that.message()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.value.hashCode();
    h$ *= 1000003;
    // The boolean is folded in as 1231 or 1237, matching Boolean.hashCode, between multiplications
    // by 1000003.
    h$ ^= this.isValid ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : this.message.hashCode();
    return h$;
  }

}
