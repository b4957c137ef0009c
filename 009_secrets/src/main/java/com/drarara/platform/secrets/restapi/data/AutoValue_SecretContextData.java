/*
 * Holds where a secret is used: a required usage and an optional additional context. Construction
 * rejects a null usage. Jackson leaves out additionalContext entirely when it is null. equals and
 * hashCode treat a null context as a value in its own right.
 */
package com.drarara.platform.secrets.restapi.data;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

final class AutoValue_SecretContextData extends SecretContextData {

  private final String usage;
  @Nullable
  private final String additionalContext;

  AutoValue_SecretContextData(
      String usage,
      @Nullable String additionalContext) {
    if (usage == null) {
      throw new NullPointerException("Null usage");
    }
    this.usage = usage;
    // A null additionalContext is allowed and is kept as null.
    this.additionalContext = additionalContext;
  }

  @Override
  @JsonProperty("usage")
  public String usage() {
    return usage;
  }

  @Override
  @JsonProperty("additionalContext")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  @Nullable
  public String additionalContext() {
    return additionalContext;
  }

  @Override
  public String toString() {
    return "SecretContextData{"
        + "usage=" + usage + ", "
        + "additionalContext=" + additionalContext
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SecretContextData) {
      SecretContextData that = (SecretContextData) o;
      // usage is compared directly because it is never null. The context is compared with a
      // null-safe equals.
      return this.usage.equals(that.usage())
          && (this.additionalContext == null ? that.additionalContext() == null : this.additionalContext.equals(that.additionalContext()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.usage.hashCode();
    h$ *= 1000003;
    // A null context XORs in 0, so the hash then depends only on usage and the multiplications.
    h$ ^= (additionalContext == null) ? 0 : this.additionalContext.hashCode();
    return h$;
  }

}
