/*
 * Stores the values of an Active Directory IdP configuration. These are the profile properties
 * declared on IdPSettingsData, an optional domain name, the required server URL, an optional
 * search filter, the override flag and an optional user search base. The package-private
 * constructor rejects null only for the profile collection and the server URL. equals, hashCode
 * and toString rely on that and treat the three optional strings null-safely.
 */
package com.drarara.platform.idm.service.login.data;

import java.util.Collection;

import javax.annotation.Nullable;

final class AutoValue_AdIdPSettingsData extends AdIdPSettingsData {

  private final Collection<IdPUserProfilePropertyData> userProfileProperties;

  private final @Nullable String domainName;

  private final String serverUrl;

  private final @Nullable String searchFilter;

  private final boolean overrideUserSearchBase;

  private final @Nullable String userSearchBase;

  AutoValue_AdIdPSettingsData(
      Collection<IdPUserProfilePropertyData> userProfileProperties,
      @Nullable String domainName,
      String serverUrl,
      @Nullable String searchFilter,
      boolean overrideUserSearchBase,
      @Nullable String userSearchBase) {
    // Each required value is checked just before it is stored, so a null serverUrl fails only
    // after the profile collection has passed. AdIdPSettingsData.create passes its override
    // argument in as overrideUserSearchBase.
    if (userProfileProperties == null) {
      throw new NullPointerException("Null userProfileProperties");
    }
    this.userProfileProperties = userProfileProperties;
    this.domainName = domainName;
    if (serverUrl == null) {
      throw new NullPointerException("Null serverUrl");
    }
    this.serverUrl = serverUrl;
    this.searchFilter = searchFilter;
    this.overrideUserSearchBase = overrideUserSearchBase;
    this.userSearchBase = userSearchBase;
  }

  @Override
  public Collection<IdPUserProfilePropertyData> userProfileProperties() {
    return userProfileProperties;
  }

  @Override
  public @Nullable String domainName() {
    return domainName;
  }

  @Override
  public String serverUrl() {
    return serverUrl;
  }

  @Override
  public @Nullable String searchFilter() {
    return searchFilter;
  }

  @Override
  public boolean overrideUserSearchBase() {
    return overrideUserSearchBase;
  }

  @Override
  public @Nullable String userSearchBase() {
    return userSearchBase;
  }

  @Override
  public String toString() {
    return "AdIdPSettingsData{"
        + "userProfileProperties=" + userProfileProperties + ", "
        + "domainName=" + domainName + ", "
        + "serverUrl=" + serverUrl + ", "
        + "searchFilter=" + searchFilter + ", "
        + "overrideUserSearchBase=" + overrideUserSearchBase + ", "
        + "userSearchBase=" + userSearchBase
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The profile collection is compared with its own equals, so whether order matters depends on
    // the Collection that was passed in.
    if (o instanceof AdIdPSettingsData) {
      AdIdPSettingsData that = (AdIdPSettingsData) o;
      return this.userProfileProperties.equals(that.userProfileProperties())
          && (this.domainName == null ? that.domainName() == null : this.domainName.equals(that.domainName()))
          && this.serverUrl.equals(that.serverUrl())
          && (this.searchFilter == null ? that.searchFilter() == null : this.searchFilter.equals(that.searchFilter()))
          && this.overrideUserSearchBase == that.overrideUserSearchBase()
          && (this.userSearchBase == null ? that.userSearchBase() == null : this.userSearchBase.equals(that.userSearchBase()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the six values in order by multiplying by 1000003 and then XORing in each hash. The
    // flag adds 1231 for true and 1237 for false, the values Boolean.hashCode uses, and each null
    // optional adds 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= userProfileProperties.hashCode();
    h$ *= 1000003;
    h$ ^= (domainName == null) ? 0 : domainName.hashCode();
    h$ *= 1000003;
    h$ ^= serverUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (searchFilter == null) ? 0 : searchFilter.hashCode();
    h$ *= 1000003;
    h$ ^= overrideUserSearchBase ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (userSearchBase == null) ? 0 : userSearchBase.hashCode();
    return h$;
  }

}
