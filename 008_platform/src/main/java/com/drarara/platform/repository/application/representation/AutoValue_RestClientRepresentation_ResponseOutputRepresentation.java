/*
 * Holds one immutable response output: a required name, with optional label, description,
 * DataType, value selector, two FallbackBehavior settings and a default value. The class only
 * stores these settings and does not apply the selector, the fallbacks or the default itself.
 * Instances come from the nested Builder, whose build() requires a name. equals and hashCode cover
 * all eight fields in the same order, so equal outputs hash equal within the parent's
 * responseOutputs collection.
 */
package com.drarara.platform.repository.application.representation;

import com.drarara.platform.repository.domain.repository.DataType;
import com.drarara.platform.repository.domain.repository.FallbackBehavior;

import javax.annotation.Nullable;

/**
 * Auto-generated AutoValue implementation for {@link RestClientRepresentation.ResponseOutputRepresentation}.
 * This class provides the concrete implementation of the abstract representation class.
 */
final class AutoValue_RestClientRepresentation_ResponseOutputRepresentation extends RestClientRepresentation.ResponseOutputRepresentation {

  /**
   * Non-null in every built instance, because the setter and build() both reject null; equality
   * and hashing call methods on it directly.
   */
  private final String name;

  private final @Nullable String label;

  private final @Nullable String description;

  private final @Nullable DataType dataType;

  /**
   * Stored as an opaque string; nothing in this class parses or checks it.
   */
  private final @Nullable String valueSelector;

  /**
   * This field and the next have the same type but are separate settings, each compared and hashed
   * on its own, so swapping their values gives a different, unequal object.
   */
  private final @Nullable FallbackBehavior onAbsentValueBehavior;

  private final @Nullable FallbackBehavior onDataTypeMismatchBehavior;

  /**
   * Kept as text whatever dataType says; no conversion or type check happens here.
   */
  private final @Nullable String defaultValue;

  /**
   * Called only from Builder.build() once name is known to be non-null; the other arguments may be
   * null and are stored unchanged.
   */
  private AutoValue_RestClientRepresentation_ResponseOutputRepresentation(
      String name,
      @Nullable String label,
      @Nullable String description,
      @Nullable DataType dataType,
      @Nullable String valueSelector,
      @Nullable FallbackBehavior onAbsentValueBehavior,
      @Nullable FallbackBehavior onDataTypeMismatchBehavior,
      @Nullable String defaultValue) {
    this.name = name;
    this.label = label;
    this.description = description;
    this.dataType = dataType;
    this.valueSelector = valueSelector;
    this.onAbsentValueBehavior = onAbsentValueBehavior;
    this.onDataTypeMismatchBehavior = onDataTypeMismatchBehavior;
    this.defaultValue = defaultValue;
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
  public @Nullable String getValueSelector() {
    return valueSelector;
  }

  @Override
  public @Nullable FallbackBehavior getOnAbsentValueBehavior() {
    return onAbsentValueBehavior;
  }

  @Override
  public @Nullable FallbackBehavior getOnDataTypeMismatchBehavior() {
    return onDataTypeMismatchBehavior;
  }

  @Override
  public @Nullable String getDefaultValue() {
    return defaultValue;
  }

  @Override
  public String toString() {
    // Null fields print as "null". Fields appear in declaration order, the same order that equals
    // and hashCode use.
    return "ResponseOutputRepresentation{"
        + "name=" + name + ", "
        + "label=" + label + ", "
        + "description=" + description + ", "
        + "dataType=" + dataType + ", "
        + "valueSelector=" + valueSelector + ", "
        + "onAbsentValueBehavior=" + onAbsentValueBehavior + ", "
        + "onDataTypeMismatchBehavior=" + onDataTypeMismatchBehavior + ", "
        + "defaultValue=" + defaultValue + "}";
  }

  /**
   * Accepts any ResponseOutputRepresentation and reads it through getters. Each nullable field
   * matches when both sides are null or when equals holds. The chain stops at the first mismatch.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RestClientRepresentation.ResponseOutputRepresentation) {
      RestClientRepresentation.ResponseOutputRepresentation that = (RestClientRepresentation.ResponseOutputRepresentation) o;
      return this.name.equals(that.getName())
          && (this.label == null ? that.getLabel() == null : this.label.equals(that.getLabel()))
          && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()))
          && (this.dataType == null ? that.getDataType() == null : this.dataType.equals(that.getDataType()))
          && (this.valueSelector == null ? that.getValueSelector() == null : this.valueSelector.equals(that.getValueSelector()))
          && (this.onAbsentValueBehavior == null ? that.getOnAbsentValueBehavior() == null : this.onAbsentValueBehavior.equals(that.getOnAbsentValueBehavior()))
          && (this.onDataTypeMismatchBehavior == null ? that.getOnDataTypeMismatchBehavior() == null : this.onDataTypeMismatchBehavior.equals(that.getOnDataTypeMismatchBehavior()))
          && (this.defaultValue == null ? that.getDefaultValue() == null : this.defaultValue.equals(that.getDefaultValue()));
    }
    return false;
  }

  /**
   * Multiplies the running value by 1000003 before XORing in each field's hash, in declaration
   * order, with null adding 0. Overflow wraps. Two outputs that differ only in which fallback slot
   * holds a value usually hash differently, because the slots are mixed in at different steps.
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
    h$ *= 1000003;
    h$ ^= (valueSelector == null) ? 0 : this.valueSelector.hashCode();
    h$ *= 1000003;
    h$ ^= (onAbsentValueBehavior == null) ? 0 : this.onAbsentValueBehavior.hashCode();
    h$ *= 1000003;
    h$ ^= (onDataTypeMismatchBehavior == null) ? 0 : this.onDataTypeMismatchBehavior.hashCode();
    h$ *= 1000003;
    h$ ^= (defaultValue == null) ? 0 : this.defaultValue.hashCode();
    return h$;
  }

  /**
   * Mutable collector for the eight properties. Only name is validated; every other setter accepts
   * null and simply overwrites the previous value. Each setter returns this.
   */
  static final class Builder extends RestClientRepresentation.ResponseOutputRepresentation.Builder {
    private String name;
    private @Nullable String label;
    private @Nullable String description;
    private @Nullable DataType dataType;
    private @Nullable String valueSelector;
    private @Nullable FallbackBehavior onAbsentValueBehavior;
    private @Nullable FallbackBehavior onDataTypeMismatchBehavior;
    private @Nullable String defaultValue;

    /**
     * Fails at the call for a null name, so the error points at the setter instead of at build().
     */
    @Override
    public RestClientRepresentation.ResponseOutputRepresentation.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }

    @Override
    public RestClientRepresentation.ResponseOutputRepresentation.Builder label(@Nullable String label) {
      this.label = label;
      return this;
    }

    @Override
    public RestClientRepresentation.ResponseOutputRepresentation.Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }

    @Override
    public RestClientRepresentation.ResponseOutputRepresentation.Builder dataType(@Nullable DataType dataType) {
      this.dataType = dataType;
      return this;
    }

    @Override
    public RestClientRepresentation.ResponseOutputRepresentation.Builder valueSelector(@Nullable String valueSelector) {
      this.valueSelector = valueSelector;
      return this;
    }

    @Override
    public RestClientRepresentation.ResponseOutputRepresentation.Builder onAbsentValueBehavior(@Nullable FallbackBehavior onAbsentValueBehavior) {
      this.onAbsentValueBehavior = onAbsentValueBehavior;
      return this;
    }

    @Override
    public RestClientRepresentation.ResponseOutputRepresentation.Builder onDataTypeMismatchBehavior(@Nullable FallbackBehavior onDataTypeMismatchBehavior) {
      this.onDataTypeMismatchBehavior = onDataTypeMismatchBehavior;
      return this;
    }

    @Override
    public RestClientRepresentation.ResponseOutputRepresentation.Builder defaultValue(@Nullable String defaultValue) {
      this.defaultValue = defaultValue;
      return this;
    }

    /**
     * Without a name, this throws IllegalStateException with the fixed text "Missing required
     * properties: name". Otherwise it builds a new instance from the current values and leaves the
     * builder unchanged, so later calls can produce further equal instances.
     */
    @Override
    public RestClientRepresentation.ResponseOutputRepresentation build() {
      if (this.name == null) {
        String missing = " name";
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RestClientRepresentation_ResponseOutputRepresentation(
          this.name,
          this.label,
          this.description,
          this.dataType,
          this.valueSelector,
          this.onAbsentValueBehavior,
          this.onDataTypeMismatchBehavior,
          this.defaultValue);
    }
  }

}
