/*
 * Immutable value holding a secret form's title, the list of management methods, an optional index
 * of the selected method and a map of form templates keyed by two string levels. Jackson writes it
 * through the annotated getters under the keys "title", "methodList", "currentMethod" and
 * "templates". Instances come only from the nested Builder: setters fill its fields, templates are
 * added through a lazily created map builder, and build() resolves the map, checks the required
 * fields, then calls the private constructor. equals and hashCode compare field by field with any
 * SecretFormData, so two instances with the same values are interchangeable as map keys.
 */
package com.drarara.platform.secrets.restapi.data;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import javax.annotation.Nullable;

final class AutoValue_SecretFormData extends SecretFormData {

  private final String title;
  private final ImmutableList<SecretManagementMethod> methodList;
  /**
   * The only optional field; null means no method is selected.
   */
  @Nullable
  private final Integer currentMethodIndex;
  private final ImmutableMap<String, ImmutableMap<String, FormTemplate>> allFormTemplates;

  /**
   * No null checks here; Builder.build() checks the required fields before calling this.
   */
  private AutoValue_SecretFormData(
      String title,
      ImmutableList<SecretManagementMethod> methodList,
      @Nullable Integer currentMethodIndex,
      ImmutableMap<String, ImmutableMap<String, FormTemplate>> allFormTemplates) {
    this.title = title;
    this.methodList = methodList;
    this.currentMethodIndex = currentMethodIndex;
    this.allFormTemplates = allFormTemplates;
  }

  @Override
  @JsonProperty("title")
  public String title() {
    return title;
  }

  @Override
  @JsonProperty("methodList")
  public ImmutableList<SecretManagementMethod> methodList() {
    return methodList;
  }

  /**
   * The JSON key is "currentMethod", not the getter's name, and NON_NULL leaves the key out
   * entirely when no index is set.
   */
  @Override
  @JsonInclude(JsonInclude.Include.NON_NULL)
  @JsonProperty("currentMethod")
  @Nullable
  public Integer currentMethodIndex() {
    return currentMethodIndex;
  }

  @Override
  @JsonProperty("templates")
  public ImmutableMap<String, ImmutableMap<String, FormTemplate>> allFormTemplates() {
    return allFormTemplates;
  }

  @Override
  public String toString() {
    return "SecretFormData{"
        + "title=" + title + ", "
        + "methodList=" + methodList + ", "
        + "currentMethodIndex=" + currentMethodIndex + ", "
        + "allFormTemplates=" + allFormTemplates
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matching on the abstract type lets any SecretFormData with equal field values compare equal,
    // not only this class.
    if (o instanceof SecretFormData) {
      SecretFormData that = (SecretFormData) o;
      // currentMethodIndex is compared null-safely: two nulls are equal, and null never equals a
      // set index.
      return this.title.equals(that.title())
          && this.methodList.equals(that.methodList())
          && (this.currentMethodIndex == null ? that.currentMethodIndex() == null : this.currentMethodIndex.equals(that.currentMethodIndex()))
          && this.allFormTemplates.equals(that.allFormTemplates());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XORing that field's hash, so field
    // order matters. A null index XORs in 0, so the index 0 gives the same contribution as null,
    // because Integer 0 also hashes to 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.title.hashCode();
    h$ *= 1000003;
    h$ ^= this.methodList.hashCode();
    h$ *= 1000003;
    h$ ^= (currentMethodIndex == null) ? 0 : this.currentMethodIndex.hashCode();
    h$ *= 1000003;
    h$ ^= this.allFormTemplates.hashCode();
    return h$;
  }

  static final class Builder extends SecretFormData.Builder {
    private String title;
    private ImmutableList<SecretManagementMethod> methodList;
    private Integer currentMethodIndex;
    /**
     * Templates are held in two forms: the nested builder, once created, takes precedence in
     * build() over the finished map.
     */
    private ImmutableMap.Builder<String, ImmutableMap<String, FormTemplate>> allFormTemplatesBuilder$;
    private ImmutableMap<String, ImmutableMap<String, FormTemplate>> allFormTemplates;
    Builder() {
    }
    @Override
    public SecretFormData.Builder title(String title) {
      // Null is rejected at the setter, so a missing title is reported only by build(), never a
      // null one.
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public SecretFormData.Builder methodList(ImmutableList<SecretManagementMethod> methodList) {
      if (methodList == null) {
        throw new NullPointerException("Null methodList");
      }
      this.methodList = methodList;
      return this;
    }
    @Override
    public SecretFormData.Builder currentMethodIndex(@Nullable Integer currentMethodIndex) {
      // Accepts null, which clears any index set earlier.
      this.currentMethodIndex = currentMethodIndex;
      return this;
    }
    @Override
    ImmutableMap.Builder<String, ImmutableMap<String, FormTemplate>> allFormTemplatesBuilder() {
      // Created on first call and reused afterwards, so callers can add entries across several
      // calls before build().
      if (allFormTemplatesBuilder$ == null) {
        allFormTemplatesBuilder$ = ImmutableMap.builder();
      }
      return allFormTemplatesBuilder$;
    }
    @Override
    public SecretFormData build() {
      // Templates are resolved before the required-field check. buildOrThrow throws
      // IllegalArgumentException if the same key was put twice. With no builder ever requested,
      // the map defaults to empty rather than null.
      if (allFormTemplatesBuilder$ != null) {
        allFormTemplates = allFormTemplatesBuilder$.buildOrThrow();
      } else if (allFormTemplates == null) {
        allFormTemplates = ImmutableMap.of();
      }
      // All missing names are gathered before throwing: with both unset the message reads "Missing
      // required properties: title methodList".
      if (title == null
          || methodList == null) {
        StringBuilder missing = new StringBuilder();
        if (title == null) {
          missing.append(" title");
        }
        if (methodList == null) {
          missing.append(" methodList");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SecretFormData(
          this.title,
          this.methodList,
          this.currentMethodIndex,
          this.allFormTemplates);
    }
  }

}
