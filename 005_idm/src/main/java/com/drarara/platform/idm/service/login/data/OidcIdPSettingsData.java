/*
 * Immutable settings for an OpenID Connect identity provider, built with the AutoValue builder and
 * always reporting IdPType.OIDC. The builder's loginButtonData and userProfileProperties setters
 * fill properties declared on IdPSettingsData, so they must still be set before build(). All
 * properties not marked @Nullable are required.
 */
package com.drarara.platform.idm.service.login.data;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableSet;
import com.drarara.platform.secrets.MaybeSecret;
import com.drarara.platform.secrets.Secret;

import java.util.Collection;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Settings for an OpenID Connect identity provider.
 */
@AutoValue
public abstract class OidcIdPSettingsData implements IdPSettingsData {
  @Override
  public IdPType idPType() {
    // Fixed by the class rather than stored, so an instance can never report another provider
    // type.
    return IdPType.OIDC;
  }

  public abstract String issuerIdentifier();

  public abstract MaybeSecret clientId();

  public abstract Secret clientSecret();

  /**
   * The builder takes any Set and AutoValue copies it into this ImmutableSet, so later changes to
   * the caller's set do not reach the settings.
   */
  public abstract ImmutableSet<String> scopes();

  public abstract String redirectUri();

  @Nullable
  public abstract String providerDocumentUrl();

  @Nullable
  public abstract String extraParameters();

  @Nullable
  public abstract String logoutUrl();

  @Nullable
  public abstract String postLogoutRedirectUrl();

  public abstract String userNameClaim();

  @Nullable
  public abstract OidcUserRolesClaimData userRolesClaimData();

  /**
   * Each call returns a fresh, empty builder, so no state is shared between settings being built.
   */
  public static OidcIdPSettingsData.Builder builder() {
    return new AutoValue_OidcIdPSettingsData.Builder();
  }

  /**
   * Builder for {@link OidcIdPSettingsData}.
   */
  @AutoValue.Builder
  public abstract static class Builder {
    public abstract OidcIdPSettingsData.Builder issuerIdentifier(String issuerIdentifier);

    public abstract OidcIdPSettingsData.Builder clientId(MaybeSecret clientId);

    public abstract OidcIdPSettingsData.Builder clientSecret(Secret clientSecret);

    public abstract OidcIdPSettingsData.Builder scopes(Set<String> scopes);

    public abstract OidcIdPSettingsData.Builder redirectUri(String redirectUri);

    public abstract OidcIdPSettingsData.Builder logoutUrl(@Nullable String logoutUrl);

    public abstract OidcIdPSettingsData.Builder postLogoutRedirectUrl(@Nullable String postLogoutRedirectUrl);

    public abstract OidcIdPSettingsData.Builder loginButtonData(LoginButtonData loginButtonData);

    public abstract OidcIdPSettingsData.Builder userNameClaim(String userNameClaim);

    public abstract OidcIdPSettingsData.Builder userRolesClaimData(@Nullable OidcUserRolesClaimData oidcUserRolesClaimData);

    public abstract OidcIdPSettingsData.Builder providerDocumentUrl(@Nullable String providerDocumentUrl);

    public abstract OidcIdPSettingsData.Builder extraParameters(@Nullable String extraParameters);

    public abstract OidcIdPSettingsData.Builder userProfileProperties(Collection<IdPUserProfilePropertyData> userProfilePropertiesData);

    /**
     * Throws IllegalStateException if any required property, such as issuerIdentifier,
     * clientSecret or userNameClaim, was never set.
     */
    public abstract OidcIdPSettingsData build();
  }
}
