/*
 * Immutable value implementation of ApiKeyToken that rejects null components and bases equality
 * and hashing on the prefix and secret.
 */
package com.drarara.platform.idm.core.apikey;

final class AutoValue_ApiKeyToken extends ApiKeyToken {

  private final String keyPrefix;
  private final String keySecret;

  AutoValue_ApiKeyToken(
      String keyPrefix,
      String keySecret) {
    // A null component throws NullPointerException naming it, so equals and hashCode can
    // dereference both fields unchecked.
    if (keyPrefix == null) {
      throw new NullPointerException("Null keyPrefix");
    }
    this.keyPrefix = keyPrefix;
    if (keySecret == null) {
      throw new NullPointerException("Null keySecret");
    }
    this.keySecret = keySecret;
  }

  @Override
  public String getKeyPrefix() {
    return keyPrefix;
  }

  @Override
  public String getKeySecret() {
    return keySecret;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any ApiKeyToken through its getters, not just this class.
    if (o instanceof ApiKeyToken) {
      ApiKeyToken that = (ApiKeyToken) o;
      return (this.keyPrefix.equals(that.getKeyPrefix()))
           && (this.keySecret.equals(that.getKeySecret()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-XOR with 1000003 in int arithmetic wraps on overflow and depends on order, so
    // swapping prefix and secret generally changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= keyPrefix.hashCode();
    h$ *= 1000003;
    h$ ^= keySecret.hashCode();
    return h$;
  }

}
