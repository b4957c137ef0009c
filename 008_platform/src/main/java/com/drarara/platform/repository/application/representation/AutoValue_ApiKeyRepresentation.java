/*
 * Concrete value class behind ApiKeyRepresentation and its builder. The builder collects fields
 * and rejects null for required ones as they are set. build then checks that every required field
 * was set before calling the private constructor, which stores the values without further checks.
 * equals and hashCode treat the four nullable fields as matching when both are null, and compare
 * everything else with equals.
 */
package com.drarara.platform.repository.application.representation;

import com.google.common.collect.ImmutableSet;

import java.util.Date;
import java.util.Set;

import javax.annotation.Nullable;

final class AutoValue_ApiKeyRepresentation extends ApiKeyRepresentation {

  /**
   * The nullable fields are label, description, allowedOriginIps and expirationDate. The other
   * five are non-null because the builder, the only caller of the constructor, guarantees it.
   */
  private final @Nullable String label;

  private final @Nullable String description;

  private final String userName;

  private final ImmutableSet<String> roles;

  private final @Nullable String allowedOriginIps;

  /**
   * Holds and returns the same Date object the builder received, with no copy made in this class.
   */
  private final @Nullable Date expirationDate;

  private final String keyPrefix;

  private final String keyHash;

  private final String encodingType;

  /**
   * Private and unchecked, it relies on build having verified the required fields.
   */
  private AutoValue_ApiKeyRepresentation(
      @Nullable String label,
      @Nullable String description,
      String userName,
      ImmutableSet<String> roles,
      @Nullable String allowedOriginIps,
      @Nullable Date expirationDate,
      String keyPrefix,
      String keyHash,
      String encodingType) {
    this.label = label;
    this.description = description;
    this.userName = userName;
    this.roles = roles;
    this.allowedOriginIps = allowedOriginIps;
    this.expirationDate = expirationDate;
    this.keyPrefix = keyPrefix;
    this.keyHash = keyHash;
    this.encodingType = encodingType;
  }

  @Override
  public @Nullable String label() {
    return label;
  }

  @Override
  public @Nullable String description() {
    return description;
  }

  @Override
  public String userName() {
    return userName;
  }

  @Override
  public ImmutableSet<String> roles() {
    return roles;
  }

  @Override
  public @Nullable String allowedOriginIps() {
    return allowedOriginIps;
  }

  @Override
  public @Nullable Date expirationDate() {
    return expirationDate;
  }

  @Override
  public String keyPrefix() {
    return keyPrefix;
  }

  @Override
  public String keyHash() {
    return keyHash;
  }

  @Override
  public String encodingType() {
    return encodingType;
  }

  @Override
  public String toString() {
    // Renders all nine fields, including keyHash, and prints unset nullable fields as null.
    return "ApiKeyRepresentation{"
        + "label=" + label + ", "
        + "description=" + description + ", "
        + "userName=" + userName + ", "
        + "roles=" + roles + ", "
        + "allowedOriginIps=" + allowedOriginIps + ", "
        + "expirationDate=" + expirationDate + ", "
        + "keyPrefix=" + keyPrefix + ", "
        + "keyHash=" + keyHash + ", "
        + "encodingType=" + encodingType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ApiKeyRepresentation, not just this class, and reads the other side through its
    // accessor methods.
    if (o instanceof ApiKeyRepresentation) {
      ApiKeyRepresentation that = (ApiKeyRepresentation) o;
      // Nullable fields use a null-safe comparison: two null labels count as equal, while null
      // versus "x" does not. Roles compare as sets, so element order is ignored.
      return (this.label == null ? that.label() == null : this.label.equals(that.label()))
          && (this.description == null ? that.description() == null : this.description.equals(that.description()))
          && this.userName.equals(that.userName())
          && this.roles.equals(that.roles())
          && (this.allowedOriginIps == null ? that.allowedOriginIps() == null : this.allowedOriginIps.equals(that.allowedOriginIps()))
          && (this.expirationDate == null ? that.expirationDate() == null : this.expirationDate.equals(that.expirationDate()))
          && this.keyPrefix.equals(that.keyPrefix())
          && this.keyHash.equals(that.keyHash())
          && this.encodingType.equals(that.encodingType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same scheme over nine fields in declaration order. A null nullable field
    // contributes 0, which keeps hashCode consistent with the null-safe equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (label == null) ? 0 : label.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= userName.hashCode();
    h$ *= 1000003;
    h$ ^= roles.hashCode();
    h$ *= 1000003;
    h$ ^= (allowedOriginIps == null) ? 0 : allowedOriginIps.hashCode();
    h$ *= 1000003;
    h$ ^= (expirationDate == null) ? 0 : expirationDate.hashCode();
    h$ *= 1000003;
    h$ ^= keyPrefix.hashCode();
    h$ *= 1000003;
    h$ ^= keyHash.hashCode();
    h$ *= 1000003;
    h$ ^= encodingType.hashCode();
    return h$;
  }

  /**
   * Mutable and reusable: build reads the current fields without resetting them, so one builder
   * can produce further values after small changes.
   */
  static final class Builder extends ApiKeyRepresentation.Builder {
    private @Nullable String label;
    private @Nullable String description;
    private String userName;
    private ImmutableSet<String> roles;
    private @Nullable String allowedOriginIps;
    private @Nullable Date expirationDate;
    private String keyPrefix;
    private String keyHash;
    private String encodingType;
    @Override
    public ApiKeyRepresentation.Builder label(@Nullable String label) {
      this.label = label;
      return this;
    }
    @Override
    public ApiKeyRepresentation.Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }
    @Override
    public ApiKeyRepresentation.Builder userName(String userName) {
      // Required string fields are checked when set as well as in build, so passing null fails at
      // once with a NullPointerException naming the field.
      if (userName == null) {
        throw new NullPointerException("Null userName");
      }
      this.userName = userName;
      return this;
    }
    @Override
    public ApiKeyRepresentation.Builder roles(Set<String> roles) {
      // Takes an immutable copy, so later changes to the caller's set do not reach the built
      // value. A null set or a null element makes copyOf throw NullPointerException.
      this.roles = ImmutableSet.copyOf(roles);
      return this;
    }
    @Override
    public ApiKeyRepresentation.Builder allowedOriginIps(@Nullable String allowedOriginIps) {
      this.allowedOriginIps = allowedOriginIps;
      return this;
    }
    @Override
    public ApiKeyRepresentation.Builder expirationDate(@Nullable Date expirationDate) {
      this.expirationDate = expirationDate;
      return this;
    }
    @Override
    public ApiKeyRepresentation.Builder keyPrefix(String keyPrefix) {
      if (keyPrefix == null) {
        throw new NullPointerException("Null keyPrefix");
      }
      this.keyPrefix = keyPrefix;
      return this;
    }
    @Override
    public ApiKeyRepresentation.Builder keyHash(String keyHash) {
      if (keyHash == null) {
        throw new NullPointerException("Null keyHash");
      }
      this.keyHash = keyHash;
      return this;
    }
    @Override
    public ApiKeyRepresentation.Builder encodingType(String encodingType) {
      if (encodingType == null) {
        throw new NullPointerException("Null encodingType");
      }
      this.encodingType = encodingType;
      return this;
    }
    @Override
    public ApiKeyRepresentation build() {
      // A required field that was never set is still null here. All missing names are collected so
      // that one exception lists them all. For example, a builder from builder() with only
      // keyPrefix and keyHash set fails with "Missing required properties: userName encodingType".
      if (this.userName == null
          || this.roles == null
          || this.keyPrefix == null
          || this.keyHash == null
          || this.encodingType == null) {
        StringBuilder missing = new StringBuilder();
        if (this.userName == null) {
          missing.append(" userName");
        }
        if (this.roles == null) {
          missing.append(" roles");
        }
        if (this.keyPrefix == null) {
          missing.append(" keyPrefix");
        }
        if (this.keyHash == null) {
          missing.append(" keyHash");
        }
        if (this.encodingType == null) {
          missing.append(" encodingType");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments must follow the constructor's parameter order, since reordering them would
      // silently swap same-typed strings such as keyPrefix and keyHash.
      return new AutoValue_ApiKeyRepresentation(
          this.label,
          this.description,
          this.userName,
          this.roles,
          this.allowedOriginIps,
          this.expirationDate,
          this.keyPrefix,
          this.keyHash,
          this.encodingType);
    }
  }

}
