/*
 * Immutable value pairing the label of a secret property with an optional MaybeSecret value and
 * the SecretContextData it belongs to. The package-private constructor checks the label and
 * context for null and accepts a null value. Unlike the form classes, it carries no Jackson
 * annotations. equals and hashCode handle the nullable value null-safely.
 */
package com.drarara.platform.secrets.restapi.data;

import com.drarara.platform.secrets.MaybeSecret;

import javax.annotation.Nullable;

final class AutoValue_SecretFormRequestData extends SecretFormRequestData {

  private final String secretPropertyLabel;
  @Nullable
  private final MaybeSecret secretPropertyValue;
  private final SecretContextData secretContext;

  AutoValue_SecretFormRequestData(
      String secretPropertyLabel,
      @Nullable MaybeSecret secretPropertyValue,
      SecretContextData secretContext) {
    // The checks are interleaved with the assignments, so a null label throws before the context
    // is checked.
    if (secretPropertyLabel == null) {
      throw new NullPointerException("Null secretPropertyLabel");
    }
    this.secretPropertyLabel = secretPropertyLabel;
    this.secretPropertyValue = secretPropertyValue;
    if (secretContext == null) {
      throw new NullPointerException("Null secretContext");
    }
    this.secretContext = secretContext;
  }

  /**
   * No JsonProperty here, so any JSON mapping of this type relies on Jackson's default getter
   * rules or on the abstract class.
   */
  @Override
  public String secretPropertyLabel() {
    return secretPropertyLabel;
  }

  @Override
  @Nullable public MaybeSecret secretPropertyValue() {
    return secretPropertyValue;
  }

  @Override
  public SecretContextData secretContext() {
    return secretContext;
  }

  @Override
  public String toString() {
    // The value is concatenated through its own toString, so whatever MaybeSecret prints ends up
    // in this text.
    return "SecretFormRequestData{"
        + "secretPropertyLabel=" + secretPropertyLabel + ", "
        + "secretPropertyValue=" + secretPropertyValue + ", "
        + "secretContext=" + secretContext
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SecretFormRequestData) {
      SecretFormRequestData that = (SecretFormRequestData) o;
      // Only the value is compared null-safely, because the constructor guarantees that the label
      // and context are non-null.
      return this.secretPropertyLabel.equals(that.secretPropertyLabel())
          && (this.secretPropertyValue == null ? that.secretPropertyValue() == null : this.secretPropertyValue.equals(that.secretPropertyValue()))
          && this.secretContext.equals(that.secretContext());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.secretPropertyLabel.hashCode();
    h$ *= 1000003;
    h$ ^= (secretPropertyValue == null) ? 0 : this.secretPropertyValue.hashCode();
    h$ *= 1000003;
    h$ ^= this.secretContext.hashCode();
    return h$;
  }

}
