/*
 * Describes one API key as stored data. It has the same optional label, description, user name,
 * allowed origin IPs and expiration date as a new-key request, the required role set, a required
 * key prefix and key hash, and an optional encoding type. Instances come from the nested Builder,
 * which keeps null for optional fields, rejects null for keyPrefix and keyHash when they are set,
 * and converts roles to an immutable set. build() creates an instance only if roles, keyPrefix and
 * keyHash are all present. equals and hashCode can therefore dereference those three directly
 * while guarding the six nullable ones.
 */
package com.drarara.platform.repository.application.command;

import com.google.common.collect.ImmutableSet;

import java.util.Date;
import java.util.Set;

import javax.annotation.Nullable;

final class AutoValue_ReplaceApiKeysCommand_ApiKeyData extends ReplaceApiKeysCommand.ApiKeyData {

  private final String label;

  private final String description;

  private final String userName;

  private final ImmutableSet<String> roles;

  private final String allowedOriginIps;

  private final Date expirationDate;

  /**
   * Required, so it is never null in a built instance.
   */
  private final String keyPrefix;

  private final String keyHash;

  /**
   * Optional, and left null when the Builder never sets it.
   */
  private final String encodingType;

  /**
   * Private, so build() is the only way to create an instance. The arguments follow declaration
   * order, which the hash also follows.
   */
  private AutoValue_ReplaceApiKeysCommand_ApiKeyData(
      @Nullable String label,
      @Nullable String description,
      @Nullable String userName,
      ImmutableSet<String> roles,
      @Nullable String allowedOriginIps,
      @Nullable Date expirationDate,
      String keyPrefix,
      String keyHash,
      @Nullable String encodingType) {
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

  @Nullable
  @Override
  public String label() {
    return label;
  }

  @Nullable
  @Override
  public String description() {
    return description;
  }

  @Nullable
  @Override
  public String userName() {
    return userName;
  }

  @Override
  public ImmutableSet<String> roles() {
    return roles;
  }

  @Nullable
  @Override
  public String allowedOriginIps() {
    return allowedOriginIps;
  }

  @Nullable
  @Override
  public Date expirationDate() {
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

  @Nullable
  @Override
  public String encodingType() {
    return encodingType;
  }

  @Override
  public String toString() {
    // Prints every field in declaration order. String concatenation shows a null field as "null".
    return "ApiKeyData{"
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
    if (o instanceof ReplaceApiKeysCommand.ApiKeyData) {
      ReplaceApiKeysCommand.ApiKeyData that = (ReplaceApiKeysCommand.ApiKeyData) o;
      // Uses a null-aware comparison for the six optional fields and direct equals for roles,
      // keyPrefix and keyHash. Two entries that differ only in encodingType, one null and one set,
      // are not equal.
      return (this.label == null ? that.label() == null : this.label.equals(that.label()))
          && (this.description == null ? that.description() == null : this.description.equals(that.description()))
          && (this.userName == null ? that.userName() == null : this.userName.equals(that.userName()))
          && this.roles.equals(that.roles())
          && (this.allowedOriginIps == null ? that.allowedOriginIps() == null : this.allowedOriginIps.equals(that.allowedOriginIps()))
          && (this.expirationDate == null ? that.expirationDate() == null : this.expirationDate.equals(that.expirationDate()))
          && this.keyPrefix.equals(that.keyPrefix())
          && this.keyHash.equals(that.keyHash())
          && (this.encodingType == null ? that.encodingType() == null : this.encodingType.equals(that.encodingType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Runs nine rounds of multiply-by-1000003-then-XOR, one per field in declaration order. A null
    // optional field adds 0, and int overflow wraps silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (label == null) ? 0 : label.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= (userName == null) ? 0 : userName.hashCode();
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
    h$ ^= (encodingType == null) ? 0 : encodingType.hashCode();
    return h$;
  }

  static final class Builder extends ReplaceApiKeysCommand.ApiKeyData.Builder {
    private String label;
    private String description;
    private String userName;
    private ImmutableSet<String> roles;
    private String allowedOriginIps;
    private Date expirationDate;
    private String keyPrefix;
    private String keyHash;
    private String encodingType;
    Builder() {
    }
    @Override
    public ReplaceApiKeysCommand.ApiKeyData.Builder label(@Nullable String label) {
      this.label = label;
      return this;
    }
    @Override
    public ReplaceApiKeysCommand.ApiKeyData.Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }
    @Override
    public ReplaceApiKeysCommand.ApiKeyData.Builder userName(@Nullable String userName) {
      this.userName = userName;
      return this;
    }
    @Override
    public ReplaceApiKeysCommand.ApiKeyData.Builder roles(Set<String> roles) {
      // copyOf throws NullPointerException on a null set or a null element, and it detaches the
      // stored roles from later changes to the caller's set.
      this.roles = ImmutableSet.copyOf(roles);
      return this;
    }
    @Override
    public ReplaceApiKeysCommand.ApiKeyData.Builder allowedOriginIps(@Nullable String allowedOriginIps) {
      this.allowedOriginIps = allowedOriginIps;
      return this;
    }
    @Override
    public ReplaceApiKeysCommand.ApiKeyData.Builder expirationDate(@Nullable Date expirationDate) {
      // The Date is kept by reference, so later changes to that object show through this entry.
      this.expirationDate = expirationDate;
      return this;
    }
    @Override
    public ReplaceApiKeysCommand.ApiKeyData.Builder keyPrefix(String keyPrefix) {
      // Rejected at set time. A later build() would also catch a keyPrefix that was never set.
      if (keyPrefix == null) {
        throw new NullPointerException("Null keyPrefix");
      }
      this.keyPrefix = keyPrefix;
      return this;
    }
    @Override
    public ReplaceApiKeysCommand.ApiKeyData.Builder keyHash(String keyHash) {
      if (keyHash == null) {
        throw new NullPointerException("Null keyHash");
      }
      this.keyHash = keyHash;
      return this;
    }
    /**
     * encodingType accepts null, unlike keyPrefix and keyHash.
     */
    @Override
    public ReplaceApiKeysCommand.ApiKeyData.Builder encodingType(@Nullable String encodingType) {
      this.encodingType = encodingType;
      return this;
    }
    @Override
    public ReplaceApiKeysCommand.ApiKeyData build() {
      // All missing names are gathered before throwing. For example, a Builder given only
      // keyPrefix fails with "Missing required properties: roles keyHash".
      if (this.roles == null
          || this.keyPrefix == null
          || this.keyHash == null) {
        StringBuilder missing = new StringBuilder();
        if (this.roles == null) {
          missing.append(" roles");
        }
        if (this.keyPrefix == null) {
          missing.append(" keyPrefix");
        }
        if (this.keyHash == null) {
          missing.append(" keyHash");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ReplaceApiKeysCommand_ApiKeyData(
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
