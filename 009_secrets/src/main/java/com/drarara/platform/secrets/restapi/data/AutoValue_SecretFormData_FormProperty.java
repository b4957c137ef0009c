/*
 * Immutable value for one field of a secret form: its name, label, optional required flag, type
 * and helper text, and a non-null value of any type. Jackson writes each getter under its own key,
 * and the three optional ones are dropped when absent. The nested Builder checks name and label at
 * their setters and again, together with value, in build(), which then calls the private
 * constructor. equals and hashCode cover all six fields, treating the optional ones null-safely.
 */
package com.drarara.platform.secrets.restapi.data;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

final class AutoValue_SecretFormData_FormProperty extends SecretFormData.FormProperty {

  private final String name;
  private final String label;
  @Nullable
  private final Boolean required;
  @Nullable
  private final Type type;
  @Nullable
  private final String helperText;
  /**
   * Declared as Object, so equality and hashing of a property depend on the equals and hashCode of
   * whatever runtime type is stored here.
   */
  private final Object value;

  /**
   * Performs no checks; the Builder is the only caller shown and validates first.
   */
  private AutoValue_SecretFormData_FormProperty(
      String name,
      String label,
      @Nullable Boolean required,
      @Nullable Type type,
      @Nullable String helperText,
      Object value) {
    this.name = name;
    this.label = label;
    this.required = required;
    this.type = type;
    this.helperText = helperText;
    this.value = value;
  }

  @Override
  @JsonProperty("name")
  public String name() {
    return name;
  }

  @Override
  @JsonProperty("label")
  public String label() {
    return label;
  }

  /**
   * NON_EMPTY drops the "required" key when the flag is null.
   */
  @Override
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  @JsonProperty("required")
  @Nullable
  public Boolean required() {
    return required;
  }

  @Override
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  @JsonProperty("type")
  @Nullable
  public Type type() {
    return type;
  }

  /**
   * With NON_EMPTY a helperText of "" is dropped from the JSON just like null, although equals
   * still treats "" and null as different.
   */
  @Override
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  @JsonProperty("helperText")
  @Nullable
  public String helperText() {
    return helperText;
  }

  @Override
  @JsonProperty("value")
  public Object value() {
    return value;
  }

  @Override
  public String toString() {
    return "FormProperty{"
        + "name=" + name + ", "
        + "label=" + label + ", "
        + "required=" + required + ", "
        + "type=" + type + ", "
        + "helperText=" + helperText + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SecretFormData.FormProperty) {
      SecretFormData.FormProperty that = (SecretFormData.FormProperty) o;
      // The nullable fields are compared null-safely; value is not, because build() guarantees it
      // is non-null.
      return this.name.equals(that.name())
          && this.label.equals(that.label())
          && (this.required == null ? that.required() == null : this.required.equals(that.required()))
          && (this.type == null ? that.type() == null : this.type.equals(that.type()))
          && (this.helperText == null ? that.helperText() == null : this.helperText.equals(that.helperText()))
          && this.value.equals(that.value());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR scheme over the six fields in declaration order; each null
    // optional contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.name.hashCode();
    h$ *= 1000003;
    h$ ^= this.label.hashCode();
    h$ *= 1000003;
    h$ ^= (required == null) ? 0 : this.required.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : this.type.hashCode();
    h$ *= 1000003;
    h$ ^= (helperText == null) ? 0 : this.helperText.hashCode();
    h$ *= 1000003;
    h$ ^= this.value.hashCode();
    return h$;
  }

  static final class Builder extends SecretFormData.FormProperty.Builder {
    private String name;
    private String label;
    private Boolean required;
    private Type type;
    private String helperText;
    private Object value;
    Builder() {
    }
    @Override
    public SecretFormData.FormProperty.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public SecretFormData.FormProperty.Builder label(String label) {
      if (label == null) {
        throw new NullPointerException("Null label");
      }
      this.label = label;
      return this;
    }
    /**
     * The optional setters accept null, which resets a value set earlier.
     */
    @Override
    public SecretFormData.FormProperty.Builder required(@Nullable Boolean required) {
      this.required = required;
      return this;
    }
    @Override
    public SecretFormData.FormProperty.Builder type(@Nullable Type type) {
      this.type = type;
      return this;
    }
    @Override
    public SecretFormData.FormProperty.Builder helperText(@Nullable String helperText) {
      this.helperText = helperText;
      return this;
    }
    @Override
    public SecretFormData.FormProperty.Builder value(Object value) {
      // Rejects null at once, so build() can report value as missing only when the setter was
      // never called.
      if (value == null) {
        throw new NullPointerException("Null value");
      }
      this.value = value;
      return this;
    }
    @Override
    public SecretFormData.FormProperty build() {
      // Lists every unset required field in one message: for example, a builder given only a name
      // throws "Missing required properties: label value".
      if (name == null
          || label == null
          || value == null) {
        StringBuilder missing = new StringBuilder();
        if (name == null) {
          missing.append(" name");
        }
        if (label == null) {
          missing.append(" label");
        }
        if (value == null) {
          missing.append(" value");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SecretFormData_FormProperty(
          this.name,
          this.label,
          this.required,
          this.type,
          this.helperText,
          this.value);
    }
  }

}
