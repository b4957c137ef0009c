/*
 * Holds one immutable request input: a required name plus an optional label, description and
 * DataType. The nested Builder gathers the values, and build() refuses to create an instance
 * without a name. equals and hashCode cover all four fields the same way, so equal inputs hash
 * equal and behave as expected inside the parent's requestInputs collection.
 */
package com.drarara.platform.repository.application.representation;

import com.drarara.platform.repository.domain.repository.DataType;

import javax.annotation.Nullable;

/**
 * Auto-generated AutoValue implementation for {@link RestClientRepresentation.RequestInputRepresentation}.
 * This class provides the concrete implementation of the abstract representation class.
 */
final class AutoValue_RestClientRepresentation_RequestInputRepresentation extends RestClientRepresentation.RequestInputRepresentation {

  /**
   * Guaranteed non-null, because both the name setter and build() check it; equals and hashCode
   * call methods on it without a null test.
   */
  private final String name;

  private final @Nullable String label;

  private final @Nullable String description;

  private final @Nullable DataType dataType;

  /**
   * Reached only through Builder.build(), after the name check; it stores the arguments without
   * further checks.
   */
  private AutoValue_RestClientRepresentation_RequestInputRepresentation(
      String name,
      @Nullable String label,
      @Nullable String description,
      @Nullable DataType dataType) {
    this.name = name;
    this.label = label;
    this.description = description;
    this.dataType = dataType;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public @Nullable String getLabel() {
    return label;
  }

  @Override
  public @Nullable String getDescription() {
    return description;
  }

  @Override
  public @Nullable DataType getDataType() {
    return dataType;
  }

  @Override
  public String toString() {
    return "RequestInputRepresentation{"
        + "name=" + name + ", "
        + "label=" + label + ", "
        + "description=" + description + ", "
        + "dataType=" + dataType + "}";
  }

  /**
   * Matches any RequestInputRepresentation through its getters. Each nullable field counts as
   * equal when both sides are null or when equals holds.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RestClientRepresentation.RequestInputRepresentation) {
      RestClientRepresentation.RequestInputRepresentation that = (RestClientRepresentation.RequestInputRepresentation) o;
      return this.name.equals(that.getName())
          && (this.label == null ? that.getLabel() == null : this.label.equals(that.getLabel()))
          && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()))
          && (this.dataType == null ? that.getDataType() == null : this.dataType.equals(that.getDataType()));
    }
    return false;
  }

  /**
   * For each of the four fields in order, multiplies by 1000003 and then XORs in the field's hash,
   * with null adding 0. An input that has only a name gives ((1000003 ^ name.hashCode()) *
   * 1000003) * 1000003 * 1000003, with int wraparound.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.name.hashCode();
    h$ *= 1000003;
    h$ ^= (label == null) ? 0 : this.label.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : this.description.hashCode();
    h$ *= 1000003;
    h$ ^= (dataType == null) ? 0 : this.dataType.hashCode();
    return h$;
  }

  /**
   * Only name is required; label, description and dataType stay null unless set. Setters return
   * this for chaining.
   */
  static final class Builder extends RestClientRepresentation.RequestInputRepresentation.Builder {
    private String name;
    private @Nullable String label;
    private @Nullable String description;
    private @Nullable DataType dataType;

    @Override
    public RestClientRepresentation.RequestInputRepresentation.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }

    @Override
    public RestClientRepresentation.RequestInputRepresentation.Builder label(@Nullable String label) {
      this.label = label;
      return this;
    }

    @Override
    public RestClientRepresentation.RequestInputRepresentation.Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }

    @Override
    public RestClientRepresentation.RequestInputRepresentation.Builder dataType(@Nullable DataType dataType) {
      this.dataType = dataType;
      return this;
    }

    @Override
    public RestClientRepresentation.RequestInputRepresentation build() {
      // Name is the only required property, so the message is fixed as "Missing required
      // properties: name".
      if (this.name == null) {
        String missing = " name";
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RestClientRepresentation_RequestInputRepresentation(
          this.name,
          this.label,
          this.description,
          this.dataType);
    }
  }

}
