/*
 * Immutable value describing one way of managing a secret, as three strings: type, alias and
 * label. Jackson writes each under the key of the same name. The nested Builder rejects null in
 * every setter, and build() reports any unset fields before calling the private constructor.
 * Because all three fields are required, equals and hashCode use plain, not null-safe,
 * comparisons.
 */
package com.drarara.platform.secrets.restapi.data;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_SecretFormData_SecretManagementMethod extends SecretFormData.SecretManagementMethod {

  private final String type;
  private final String alias;
  private final String label;

  /**
   * No checks here; instances are meant to come from Builder.build(), which validates first.
   */
  private AutoValue_SecretFormData_SecretManagementMethod(
      String type,
      String alias,
      String label) {
    this.type = type;
    this.alias = alias;
    this.label = label;
  }

  @Override
  @JsonProperty("type")
  public String type() {
    return type;
  }

  @Override
  @JsonProperty("alias")
  public String alias() {
    return alias;
  }

  @Override
  @JsonProperty("label")
  public String label() {
    return label;
  }

  @Override
  public String toString() {
    return "SecretManagementMethod{"
        + "type=" + type + ", "
        + "alias=" + alias + ", "
        + "label=" + label
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SecretFormData.SecretManagementMethod) {
      SecretFormData.SecretManagementMethod that = (SecretFormData.SecretManagementMethod) o;
      // Plain equals calls are enough because build() never lets a field be null.
      return this.type.equals(that.type())
          && this.alias.equals(that.alias())
          && this.label.equals(that.label());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For example, fields hashing to a, b and c give ((((1·1000003)^a)·1000003)^b)·1000003)^c,
    // with int overflow wrapping silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.type.hashCode();
    h$ *= 1000003;
    h$ ^= this.alias.hashCode();
    h$ *= 1000003;
    h$ ^= this.label.hashCode();
    return h$;
  }

  static final class Builder extends SecretFormData.SecretManagementMethod.Builder {
    private String type;
    private String alias;
    private String label;
    Builder() {
    }
    @Override
    public SecretFormData.SecretManagementMethod.Builder type(String type) {
      // Each setter fails fast on null, so in build() a field can be null only if its setter was
      // never called.
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public SecretFormData.SecretManagementMethod.Builder alias(String alias) {
      if (alias == null) {
        throw new NullPointerException("Null alias");
      }
      this.alias = alias;
      return this;
    }
    @Override
    public SecretFormData.SecretManagementMethod.Builder label(String label) {
      if (label == null) {
        throw new NullPointerException("Null label");
      }
      this.label = label;
      return this;
    }
    @Override
    public SecretFormData.SecretManagementMethod build() {
      // Collects all missing names before throwing, for example " alias label" when only type was
      // set.
      if (type == null
          || alias == null
          || label == null) {
        StringBuilder missing = new StringBuilder();
        if (type == null) {
          missing.append(" type");
        }
        if (alias == null) {
          missing.append(" alias");
        }
        if (label == null) {
          missing.append(" label");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SecretFormData_SecretManagementMethod(
          this.type,
          this.alias,
          this.label);
    }
  }

}
