/*
 * Immutable value for one form template: helper text, an ordered list of form properties and a
 * flag saying whether the form can be submitted. It has no builder; the package-private
 * constructor checks the two reference fields itself. Jackson writes the text and the property
 * list and leaves the flag out.
 */
package com.drarara.platform.secrets.restapi.data;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

final class AutoValue_SecretFormData_FormTemplate extends SecretFormData.FormTemplate {

  private final String helperText;
  private final ImmutableList<SecretFormData.FormProperty> properties;
  private final boolean isSubmittable;

  AutoValue_SecretFormData_FormTemplate(
      String helperText,
      ImmutableList<SecretFormData.FormProperty> properties,
      boolean isSubmittable) {
    // With no builder, null checks happen here, and the one for helperText runs before any field
    // is assigned.
    if (helperText == null) {
      throw new NullPointerException("Null helperText");
    }
    this.helperText = helperText;
    if (properties == null) {
      throw new NullPointerException("Null properties");
    }
    this.properties = properties;
    this.isSubmittable = isSubmittable;
  }

  @Override
  @JsonProperty("helperText")
  public String helperText() {
    return helperText;
  }

  @Override
  @JsonProperty("properties")
  public ImmutableList<SecretFormData.FormProperty> properties() {
    return properties;
  }

  /**
   * JsonIgnore keeps the flag out of the JSON, yet equals, hashCode and toString still include it.
   */
  @Override
  @JsonIgnore
  public boolean isSubmittable() {
    return isSubmittable;
  }

  @Override
  public String toString() {
    return "FormTemplate{"
        + "helperText=" + helperText + ", "
        + "properties=" + properties + ", "
        + "isSubmittable=" + isSubmittable
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SecretFormData.FormTemplate) {
      SecretFormData.FormTemplate that = (SecretFormData.FormTemplate) o;
      return this.helperText.equals(that.helperText())
          && this.properties.equals(that.properties())
          && this.isSubmittable == that.isSubmittable();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.helperText.hashCode();
    h$ *= 1000003;
    h$ ^= this.properties.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h$ ^= this.isSubmittable ? 1231 : 1237;
    return h$;
  }

}
