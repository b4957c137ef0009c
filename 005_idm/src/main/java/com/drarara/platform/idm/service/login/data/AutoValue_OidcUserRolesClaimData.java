/*
 * Immutable pair naming the claim that carries user roles plus an optional delimiter string, with
 * equality and hashing based on both values.
 */
package com.drarara.platform.idm.service.login.data;

import javax.annotation.Nullable;

/**
 * AutoValue implementation for {@link OidcUserRolesClaimData}.
 */
final class AutoValue_OidcUserRolesClaimData extends OidcUserRolesClaimData {

  private final String claimName;

  private final @Nullable String stringDelimiter;

  /**
   * Rejects a null claimName at construction but keeps a null stringDelimiter, so claimName()
   * never returns null.
   */
  AutoValue_OidcUserRolesClaimData(String claimName, @Nullable String stringDelimiter) {
    if (claimName == null) {
      throw new NullPointerException("Null claimName");
    }
    this.claimName = claimName;
    this.stringDelimiter = stringDelimiter;
  }

  @Override
  public String claimName() {
    return claimName;
  }

  @Override
  public @Nullable String stringDelimiter() {
    return stringDelimiter;
  }

  @Override
  public String toString() {
    return "OidcUserRolesClaimData{"
         + "claimName=" + claimName + ", "
         + "stringDelimiter=" + stringDelimiter
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OidcUserRolesClaimData) {
      OidcUserRolesClaimData that = (OidcUserRolesClaimData) o;
      return this.claimName.equals(that.claimName())
          && (this.stringDelimiter == null ? that.stringDelimiter() == null : this.stringDelimiter.equals(that.stringDelimiter()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For claimName "a" (hash 97) and no delimiter: 1 * 1000003 = 1000003, then 1000003 ^ 97 =
    // 999970. The second multiply wraps on int overflow, and XOR with 0 leaves the result
    // unchanged.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= claimName.hashCode();
    h$ *= 1000003;
    h$ ^= (stringDelimiter == null) ? 0 : stringDelimiter.hashCode();
    return h$;
  }

}
