/*
 * Holds the result of validating an external secret: the per-property results, an overall isValid
 * flag, and an optional message. Only properties is checked for null. Jackson writes all three
 * fields under the annotated names, including "message":null when no message is set, because there
 * is no include rule. equals and hashCode cover all three fields.
 */
package com.drarara.platform.secrets.restapi.data;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

final class AutoValue_ExternalSecretValidationData extends ExternalSecretValidationData {

  private final ExternalSecretValidationData.Properties properties;
  private final boolean isValid;
  @Nullable
  private final String message;

  AutoValue_ExternalSecretValidationData(
      ExternalSecretValidationData.Properties properties,
      boolean isValid,
      @Nullable String message) {
    if (properties == null) {
      throw new NullPointerException("Null properties");
    }
    this.properties = properties;
    // A primitive boolean, so it always has a value and needs no null check.
    this.isValid = isValid;
    this.message = message;
  }

  @Override
  @JsonProperty("properties")
  public ExternalSecretValidationData.Properties properties() {
    return properties;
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
    return "ExternalSecretValidationData{"
        + "properties=" + properties + ", "
        + "isValid=" + isValid + ", "
        + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExternalSecretValidationData) {
      ExternalSecretValidationData that = (ExternalSecretValidationData) o;
      // The flag is compared with ==, and the message with a null-safe equals, so two results that
      // both have no message are equal.
      return this.properties.equals(that.properties())
          && this.isValid == that.isValid()
          && (this.message == null ? that.message() == null : this.message.equals(that.message()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.properties.hashCode();
    h$ *= 1000003;
    // The flag contributes 1231 when true and 1237 when false, the same values as
    // Boolean.hashCode.
    h$ ^= this.isValid ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : this.message.hashCode();
    return h$;
  }

}
