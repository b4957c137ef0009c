/*
 * Immutable provider settings bundle with a required collection of profile property mappings and a
 * server URL. Five optional parts follow: comparison authentication, bind-as-user authentication,
 * user search, user DN pattern and role search. Instances come only from the nested Builder,
 * because the constructor is private; build() enforces the two required values before calling it.
 * Equals and hashCode use the required fields unguarded and the optional ones null-safely,
 * matching the nulls that build() allows.
 */
package com.drarara.platform.idm.service.login.data;

import java.util.Collection;

import javax.annotation.Nullable;

final class AutoValue_LdapIdPSettingsData extends LdapIdPSettingsData {

  /**
   * Holds the same Collection reference given to the builder, with no copy made here, so changes
   * through another reference to it show up in this instance and in its equals and hashCode.
   */
  private final Collection<IdPUserProfilePropertyData> userProfileProperties;

  private final String serverUrl;

  private final @Nullable
  LdapComparisonAuthenticationData comparisonAuthenticationData;

  private final @Nullable
  LdapBindAsUserAuthenticationData bindAsUserAuthenticationData;

  private final @Nullable
  LdapUserSearchData userSearchData;

  private final @Nullable
  String userDnPattern;

  private final @Nullable
  LdapRoleSearchData roleSearchData;

  /**
   * Does no checks of its own, because build() is its only caller and has already rejected null
   * for the two required fields; the other five may be null.
   */
  private AutoValue_LdapIdPSettingsData(
      Collection<IdPUserProfilePropertyData> userProfileProperties,
      String serverUrl,
      @Nullable LdapComparisonAuthenticationData comparisonAuthenticationData,
      @Nullable LdapBindAsUserAuthenticationData bindAsUserAuthenticationData,
      @Nullable LdapUserSearchData userSearchData,
      @Nullable String userDnPattern,
      @Nullable LdapRoleSearchData roleSearchData) {
    this.userProfileProperties = userProfileProperties;
    this.serverUrl = serverUrl;
    this.comparisonAuthenticationData = comparisonAuthenticationData;
    this.bindAsUserAuthenticationData = bindAsUserAuthenticationData;
    this.userSearchData = userSearchData;
    this.userDnPattern = userDnPattern;
    this.roleSearchData = roleSearchData;
  }

  @Override
  public Collection<IdPUserProfilePropertyData> userProfileProperties() {
    return userProfileProperties;
  }

  @Override
  public String serverUrl() {
    return serverUrl;
  }

  @Nullable
  @Override
  public LdapComparisonAuthenticationData comparisonAuthenticationData() {
    return comparisonAuthenticationData;
  }

  @Nullable
  @Override
  public LdapBindAsUserAuthenticationData bindAsUserAuthenticationData() {
    return bindAsUserAuthenticationData;
  }

  @Nullable
  @Override
  public LdapUserSearchData userSearchData() {
    return userSearchData;
  }

  @Nullable
  @Override
  public String userDnPattern() {
    return userDnPattern;
  }

  @Nullable
  @Override
  public LdapRoleSearchData roleSearchData() {
    return roleSearchData;
  }

  @Override
  public String toString() {
    return "LdapIdPSettingsData{"
         + "userProfileProperties=" + userProfileProperties + ", "
         + "serverUrl=" + serverUrl + ", "
         + "comparisonAuthenticationData=" + comparisonAuthenticationData + ", "
         + "bindAsUserAuthenticationData=" + bindAsUserAuthenticationData + ", "
         + "userSearchData=" + userSearchData + ", "
         + "userDnPattern=" + userDnPattern + ", "
         + "roleSearchData=" + roleSearchData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LdapIdPSettingsData) {
      LdapIdPSettingsData that = (LdapIdPSettingsData) o;
      // Compares the two required fields directly and each optional part null-safely; whether two
      // collections match follows the collection's own equals.
      return this.userProfileProperties.equals(that.userProfileProperties())
          && this.serverUrl.equals(that.serverUrl())
          && (this.comparisonAuthenticationData == null ? that.comparisonAuthenticationData() == null : this.comparisonAuthenticationData.equals(that.comparisonAuthenticationData()))
          && (this.bindAsUserAuthenticationData == null ? that.bindAsUserAuthenticationData() == null : this.bindAsUserAuthenticationData.equals(that.bindAsUserAuthenticationData()))
          && (this.userSearchData == null ? that.userSearchData() == null : this.userSearchData.equals(that.userSearchData()))
          && (this.userDnPattern == null ? that.userDnPattern() == null : this.userDnPattern.equals(that.userDnPattern()))
          && (this.roleSearchData == null ? that.roleSearchData() == null : this.roleSearchData.equals(that.roleSearchData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in all seven fields in declaration order; the first two are hashed directly because
    // build() never lets them be null, and each of the rest adds 0 when null.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.userProfileProperties.hashCode();
    h$ *= 1000003;
    h$ ^= this.serverUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (comparisonAuthenticationData == null) ? 0 : this.comparisonAuthenticationData.hashCode();
    h$ *= 1000003;
    h$ ^= (bindAsUserAuthenticationData == null) ? 0 : this.bindAsUserAuthenticationData.hashCode();
    h$ *= 1000003;
    h$ ^= (userSearchData == null) ? 0 : this.userSearchData.hashCode();
    h$ *= 1000003;
    h$ ^= (userDnPattern == null) ? 0 : this.userDnPattern.hashCode();
    h$ *= 1000003;
    h$ ^= (roleSearchData == null) ? 0 : this.roleSearchData.hashCode();
    return h$;
  }

  /**
   * Mutable collector. Each setter overwrites its field and returns this for chaining. build() can
   * be called more than once, and each call creates a new instance from the current values.
   */
  static final class Builder extends LdapIdPSettingsData.Builder {
    private Collection<IdPUserProfilePropertyData> userProfileProperties;
    private String serverUrl;
    private LdapComparisonAuthenticationData comparisonAuthenticationData;
    private LdapBindAsUserAuthenticationData bindAsUserAuthenticationData;
    private LdapUserSearchData userSearchData;
    private String userDnPattern;
    private LdapRoleSearchData roleSearchData;
    Builder() {
    }
    @Override
    public LdapIdPSettingsData.Builder userProfileProperties(Collection<IdPUserProfilePropertyData> userProfileProperties) {
      // Rejects null at the setter call itself, so the error points to the caller that passed it
      // rather than surfacing later in build().
      if (userProfileProperties == null) {
        throw new NullPointerException("Null userProfileProperties");
      }
      this.userProfileProperties = userProfileProperties;
      return this;
    }
    @Override
    public LdapIdPSettingsData.Builder serverUrl(String serverUrl) {
      if (serverUrl == null) {
        throw new NullPointerException("Null serverUrl");
      }
      this.serverUrl = serverUrl;
      return this;
    }
    /**
     * Optional setters accept null, which also clears any value set earlier.
     */
    @Override
    public LdapIdPSettingsData.Builder comparisonAuthenticationData(@Nullable LdapComparisonAuthenticationData comparisonAuthenticationData) {
      this.comparisonAuthenticationData = comparisonAuthenticationData;
      return this;
    }
    @Override
    public LdapIdPSettingsData.Builder bindAsUserAuthenticationData(@Nullable LdapBindAsUserAuthenticationData bindAsUserAuthenticationData) {
      this.bindAsUserAuthenticationData = bindAsUserAuthenticationData;
      return this;
    }
    @Override
    public LdapIdPSettingsData.Builder userSearchData(@Nullable LdapUserSearchData userSearchData) {
      this.userSearchData = userSearchData;
      return this;
    }
    @Override
    public LdapIdPSettingsData.Builder userDnPattern(@Nullable String userDnPattern) {
      this.userDnPattern = userDnPattern;
      return this;
    }
    @Override
    public LdapIdPSettingsData.Builder roleSearchData(@Nullable LdapRoleSearchData roleSearchData) {
      this.roleSearchData = roleSearchData;
      return this;
    }
    @Override
    public LdapIdPSettingsData build() {
      // Only the two required fields are checked here; optional fields that were never set are
      // passed through as null.
      if (userProfileProperties != null
          && serverUrl != null) {
        return new AutoValue_LdapIdPSettingsData(
            this.userProfileProperties,
            this.serverUrl,
            this.comparisonAuthenticationData,
            this.bindAsUserAuthenticationData,
            this.userSearchData,
            this.userDnPattern,
            this.roleSearchData);
      }
      // Collects every missing required field into one message, each name preceded by a space.
      // With neither set, the text is "Missing required properties: userProfileProperties
      // serverUrl".
      StringBuilder missing = new StringBuilder();
      if (userProfileProperties == null) {
        missing.append(" userProfileProperties");
      }
      if (serverUrl == null) {
        missing.append(" serverUrl");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
  }

}
