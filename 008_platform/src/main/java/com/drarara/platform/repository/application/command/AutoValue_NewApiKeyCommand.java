/*
 * Describes a request to create an API key. Label, description, user name, allowed origin IPs and
 * expiration date are optional; the role set and the creator name are required. The Builder
 * accepts null for the optional fields and keeps it, checks creatorName as soon as it is set, and
 * turns roles into an immutable set. build() then insists that roles and creatorName are present.
 * Because optional fields may be null, equals and hashCode treat null as a value of its own
 * instead of dereferencing it.
 */
package com.drarara.platform.repository.application.command;

import com.google.common.collect.ImmutableSet;

import java.util.Date;
import java.util.Set;

import javax.annotation.Nullable;

final class AutoValue_NewApiKeyCommand extends NewApiKeyCommand {

  private final String label;

  private final String description;

  private final String userName;

  /**
   * Immutable, so code reading roles() cannot change the command's state through it.
   */
  private final ImmutableSet<String> roles;

  private final String allowedOriginIps;

  private final Date expirationDate;

  private final String creatorName;

  private AutoValue_NewApiKeyCommand(
      @Nullable String label,
      @Nullable String description,
      @Nullable String userName,
      ImmutableSet<String> roles,
      @Nullable String allowedOriginIps,
      @Nullable Date expirationDate,
      String creatorName) {
    this.label = label;
    this.description = description;
    this.userName = userName;
    this.roles = roles;
    this.allowedOriginIps = allowedOriginIps;
    this.expirationDate = expirationDate;
    this.creatorName = creatorName;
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
  public String creatorName() {
    return creatorName;
  }

  @Override
  public String toString() {
    return "NewApiKeyCommand{"
        + "label=" + label + ", "
        + "description=" + description + ", "
        + "userName=" + userName + ", "
        + "roles=" + roles + ", "
        + "allowedOriginIps=" + allowedOriginIps + ", "
        + "expirationDate=" + expirationDate + ", "
        + "creatorName=" + creatorName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NewApiKeyCommand) {
      NewApiKeyCommand that = (NewApiKeyCommand) o;
      // Each optional field counts as equal when both sides are null and otherwise uses equals.
      // roles and creatorName are compared directly, since they cannot be null.
      return (this.label == null ? that.label() == null : this.label.equals(that.label()))
          && (this.description == null ? that.description() == null : this.description.equals(that.description()))
          && (this.userName == null ? that.userName() == null : this.userName.equals(that.userName()))
          && this.roles.equals(that.roles())
          && (this.allowedOriginIps == null ? that.allowedOriginIps() == null : this.allowedOriginIps.equals(that.allowedOriginIps()))
          && (this.expirationDate == null ? that.expirationDate() == null : this.expirationDate.equals(that.expirationDate()))
          && this.creatorName.equals(that.creatorName());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null optional field adds 0 to the XOR. A null field and a field whose hash happens to be 0
    // therefore give the same hash here, although equals still tells them apart.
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
    h$ ^= creatorName.hashCode();
    return h$;
  }

  static final class Builder extends NewApiKeyCommand.Builder {
    private String label;
    private String description;
    private String userName;
    private ImmutableSet<String> roles;
    private String allowedOriginIps;
    private Date expirationDate;
    private String creatorName;
    /**
     * Builder fields start as null. Optional ones that are never set stay null in the built
     * command.
     */
    Builder() {
    }
    @Override
    public NewApiKeyCommand.Builder label(@Nullable String label) {
      this.label = label;
      return this;
    }
    @Override
    public NewApiKeyCommand.Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }
    @Override
    public NewApiKeyCommand.Builder userName(@Nullable String userName) {
      this.userName = userName;
      return this;
    }
    @Override
    public NewApiKeyCommand.Builder roles(Set<String> roles) {
      // ImmutableSet.copyOf throws NullPointerException for a null set or a null element, so roles
      // gets its null check here. An empty set is accepted and counts as present in build(). Later
      // changes to the caller's set do not reach the command.
      this.roles = ImmutableSet.copyOf(roles);
      return this;
    }
    @Override
    public NewApiKeyCommand.Builder allowedOriginIps(@Nullable String allowedOriginIps) {
      this.allowedOriginIps = allowedOriginIps;
      return this;
    }
    @Override
    public NewApiKeyCommand.Builder expirationDate(@Nullable Date expirationDate) {
      // The Date reference is stored as given. Changes made later to that Date object therefore
      // show up in this command, and in its equals and hashCode results.
      this.expirationDate = expirationDate;
      return this;
    }
    @Override
    public NewApiKeyCommand.Builder creatorName(String creatorName) {
      // creatorName is the only field this Builder null-checks at set time; roles is checked
      // through copyOf.
      if (creatorName == null) {
        throw new NullPointerException("Null creatorName");
      }
      this.creatorName = creatorName;
      return this;
    }
    @Override
    public NewApiKeyCommand build() {
      // Only roles and creatorName are checked. Leaving both unset gives "Missing required
      // properties: roles creatorName".
      if (this.roles == null
          || this.creatorName == null) {
        StringBuilder missing = new StringBuilder();
        if (this.roles == null) {
          missing.append(" roles");
        }
        if (this.creatorName == null) {
          missing.append(" creatorName");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_NewApiKeyCommand(
          this.label,
          this.description,
          this.userName,
          this.roles,
          this.allowedOriginIps,
          this.expirationDate,
          this.creatorName);
    }
  }

}
