/*
 * Holds the immutable values of an external-IdP login command: the IdP settings name, the
 * username, the role set, the profile map and an optional browser locale. Instances come only from
 * the nested Builder. Its setters reject null for the four required values, and its build()
 * reports every unset one before it calls the private constructor. equals and hashCode cover all
 * five values and compare the locale null-safely, so two commands built from equal inputs behave
 * as the same key in a map or set.
 */
package com.drarara.platform.idm.service.login.command;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.drarara.platform.idm.core.config.idp.ProfileProperty;

import java.util.Locale;

import javax.annotation.Nullable;

final class AutoValue_ExternalIdPUserLoginCommand extends ExternalIdPUserLoginCommand {

  private final String externalIdpName;

  private final String username;

  private final ImmutableSet<String> idpUserRoles;

  private final ImmutableMap<ProfileProperty, Object> idpUserProfile;

  private final @Nullable Locale browserLocale;

  /**
   * The constructor is private and does no checks, because the null checks live in Builder.
   * build() is therefore the only way in, and the four required fields are never null afterwards;
   * equals, hashCode and toString rely on this when they dereference them.
   */
  private AutoValue_ExternalIdPUserLoginCommand(
      String externalIdpName,
      String username,
      ImmutableSet<String> idpUserRoles,
      ImmutableMap<ProfileProperty, Object> idpUserProfile,
      @Nullable Locale browserLocale) {
    this.externalIdpName = externalIdpName;
    this.username = username;
    this.idpUserRoles = idpUserRoles;
    this.idpUserProfile = idpUserProfile;
    this.browserLocale = browserLocale;
  }

  @Override
  public String externalIdpName() {
    return externalIdpName;
  }

  @Override
  public String username() {
    return username;
  }

  @Override
  public ImmutableSet<String> idpUserRoles() {
    return idpUserRoles;
  }

  @Override
  public ImmutableMap<ProfileProperty, Object> idpUserProfile() {
    return idpUserProfile;
  }

  @Override
  public @Nullable Locale browserLocale() {
    return browserLocale;
  }

  @Override
  public String toString() {
    return "ExternalIdPUserLoginCommand{"
        + "externalIdpName=" + externalIdpName + ", "
        + "username=" + username + ", "
        + "idpUserRoles=" + idpUserRoles + ", "
        + "idpUserProfile=" + idpUserProfile + ", "
        + "browserLocale=" + browserLocale
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ExternalIdPUserLoginCommand, not only this class, and reads the other side
    // through its accessors. The locale is the only property that may be null, so it alone gets
    // the null-aware comparison.
    if (o instanceof ExternalIdPUserLoginCommand) {
      ExternalIdPUserLoginCommand that = (ExternalIdPUserLoginCommand) o;
      return this.externalIdpName.equals(that.externalIdpName())
          && this.username.equals(that.username())
          && this.idpUserRoles.equals(that.idpUserRoles())
          && this.idpUserProfile.equals(that.idpUserProfile())
          && (this.browserLocale == null ? that.browserLocale() == null : this.browserLocale.equals(that.browserLocale()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each property in declaration order by multiplying by 1000003 and then XORing in that
    // property's hash, with int overflow wrapping. After the first step h$ is 1000003 XOR
    // externalIdpName.hashCode(), and a null locale adds 0. Keep the field set aligned with
    // equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= externalIdpName.hashCode();
    h$ *= 1000003;
    h$ ^= username.hashCode();
    h$ *= 1000003;
    h$ ^= idpUserRoles.hashCode();
    h$ *= 1000003;
    h$ ^= idpUserProfile.hashCode();
    h$ *= 1000003;
    h$ ^= (browserLocale == null) ? 0 : browserLocale.hashCode();
    return h$;
  }

  /**
   * Mutable; each setter returns the same builder so calls can be chained. browserLocale is the
   * only setter without a null check, so leaving the locale unset and setting it to null give the
   * same result.
   */
  static final class Builder extends ExternalIdPUserLoginCommand.Builder {
    private String externalIdpName;
    private String username;
    private ImmutableSet<String> idpUserRoles;
    private ImmutableMap<ProfileProperty, Object> idpUserProfile;
    private Locale browserLocale;
    Builder() {
    }
    @Override
    public ExternalIdPUserLoginCommand.Builder externalIdpName(String externalIdpName) {
      if (externalIdpName == null) {
        throw new NullPointerException("Null externalIdpName");
      }
      this.externalIdpName = externalIdpName;
      return this;
    }
    @Override
    public ExternalIdPUserLoginCommand.Builder username(String username) {
      if (username == null) {
        throw new NullPointerException("Null username");
      }
      this.username = username;
      return this;
    }
    @Override
    public ExternalIdPUserLoginCommand.Builder idpUserRoles(ImmutableSet<String> idpUserRoles) {
      if (idpUserRoles == null) {
        throw new NullPointerException("Null idpUserRoles");
      }
      this.idpUserRoles = idpUserRoles;
      return this;
    }
    @Override
    public ExternalIdPUserLoginCommand.Builder idpUserProfile(ImmutableMap<ProfileProperty, Object> idpUserProfile) {
      if (idpUserProfile == null) {
        throw new NullPointerException("Null idpUserProfile");
      }
      this.idpUserProfile = idpUserProfile;
      return this;
    }
    @Override
    public ExternalIdPUserLoginCommand.Builder browserLocale(@Nullable Locale browserLocale) {
      this.browserLocale = browserLocale;
      return this;
    }
    @Override
    public ExternalIdPUserLoginCommand build() {
      // Collects the name of every missing required property before failing, so one exception
      // lists all of them. For example, with only username set, the message reads "Missing
      // required properties: externalIdpName idpUserRoles idpUserProfile".
      if (this.externalIdpName == null
          || this.username == null
          || this.idpUserRoles == null
          || this.idpUserProfile == null) {
        StringBuilder missing = new StringBuilder();
        if (this.externalIdpName == null) {
          missing.append(" externalIdpName");
        }
        if (this.username == null) {
          missing.append(" username");
        }
        if (this.idpUserRoles == null) {
          missing.append(" idpUserRoles");
        }
        if (this.idpUserProfile == null) {
          missing.append(" idpUserProfile");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ExternalIdPUserLoginCommand(
          this.externalIdpName,
          this.username,
          this.idpUserRoles,
          this.idpUserProfile,
          this.browserLocale);
    }
  }

}
