/*
 * Holds one immutable set of OpenID Connect identity-provider settings, read back through accessor
 * overrides: the issuer, client credentials, scopes, redirect and logout URLs, and claim names.
 * Instances come only from the nested Builder. Its setters reject null for seven required values,
 * and build() checks that all seven were set before it calls the private constructor. equals and
 * hashCode use all thirteen values, and null counts as a value of its own for the six optional
 * ones. Two settings objects therefore match only when every value agrees.
 */
package com.drarara.platform.idm.service.login.data;

import com.google.common.collect.ImmutableSet;
import com.drarara.platform.secrets.MaybeSecret;
import com.drarara.platform.secrets.Secret;

import java.util.Collection;
import java.util.Set;

import javax.annotation.Nullable;

final class AutoValue_OidcIdPSettingsData extends OidcIdPSettingsData {

  private final @Nullable LoginButtonData loginButtonData;

  /**
   * Kept as the exact collection the builder was given, with no copy. Its equality follows that
   * collection's own equals, so a List and a Set holding the same elements compare unequal.
   */
  private final Collection<IdPUserProfilePropertyData> userProfileProperties;

  private final String issuerIdentifier;

  private final MaybeSecret clientId;

  private final Secret clientSecret;

  /**
   * Always an ImmutableSet, because the builder's scopes setter copies whatever Set it receives.
   */
  private final ImmutableSet<String> scopes;

  private final String redirectUri;

  private final @Nullable String providerDocumentUrl;

  private final @Nullable String extraParameters;

  private final @Nullable String logoutUrl;

  private final @Nullable String postLogoutRedirectUrl;

  private final String userNameClaim;

  private final @Nullable OidcUserRolesClaimData userRolesClaimData;

  /**
   * Private and without null checks. The Builder's setters and build() are the only places the
   * seven required values are checked, so this constructor just assigns its arguments.
   */
  private AutoValue_OidcIdPSettingsData(
      @Nullable LoginButtonData loginButtonData,
      Collection<IdPUserProfilePropertyData> userProfileProperties,
      String issuerIdentifier,
      MaybeSecret clientId,
      Secret clientSecret,
      ImmutableSet<String> scopes,
      String redirectUri,
      @Nullable String providerDocumentUrl,
      @Nullable String extraParameters,
      @Nullable String logoutUrl,
      @Nullable String postLogoutRedirectUrl,
      String userNameClaim,
      @Nullable OidcUserRolesClaimData userRolesClaimData) {
    this.loginButtonData = loginButtonData;
    this.userProfileProperties = userProfileProperties;
    this.issuerIdentifier = issuerIdentifier;
    this.clientId = clientId;
    this.clientSecret = clientSecret;
    this.scopes = scopes;
    this.redirectUri = redirectUri;
    this.providerDocumentUrl = providerDocumentUrl;
    this.extraParameters = extraParameters;
    this.logoutUrl = logoutUrl;
    this.postLogoutRedirectUrl = postLogoutRedirectUrl;
    this.userNameClaim = userNameClaim;
    this.userRolesClaimData = userRolesClaimData;
  }

  @Override
  public @Nullable LoginButtonData loginButtonData() {
    return loginButtonData;
  }

  @Override
  public Collection<IdPUserProfilePropertyData> userProfileProperties() {
    return userProfileProperties;
  }

  @Override
  public String issuerIdentifier() {
    return issuerIdentifier;
  }

  @Override
  public MaybeSecret clientId() {
    return clientId;
  }

  @Override
  public Secret clientSecret() {
    return clientSecret;
  }

  @Override
  public ImmutableSet<String> scopes() {
    return scopes;
  }

  @Override
  public String redirectUri() {
    return redirectUri;
  }

  @Override
  public @Nullable String providerDocumentUrl() {
    return providerDocumentUrl;
  }

  @Override
  public @Nullable String extraParameters() {
    return extraParameters;
  }

  @Override
  public @Nullable String logoutUrl() {
    return logoutUrl;
  }

  @Override
  public @Nullable String postLogoutRedirectUrl() {
    return postLogoutRedirectUrl;
  }

  @Override
  public String userNameClaim() {
    return userNameClaim;
  }

  @Override
  public @Nullable OidcUserRolesClaimData userRolesClaimData() {
    return userRolesClaimData;
  }

  @Override
  public String toString() {
    // Lists all thirteen values in declaration order, each through its own toString, so an unset
    // optional value prints as the word null.
    return "OidcIdPSettingsData{"
         + "loginButtonData=" + loginButtonData + ", "
         + "userProfileProperties=" + userProfileProperties + ", "
         + "issuerIdentifier=" + issuerIdentifier + ", "
         + "clientId=" + clientId + ", "
         + "clientSecret=" + clientSecret + ", "
         + "scopes=" + scopes + ", "
         + "redirectUri=" + redirectUri + ", "
         + "providerDocumentUrl=" + providerDocumentUrl + ", "
         + "extraParameters=" + extraParameters + ", "
         + "logoutUrl=" + logoutUrl + ", "
         + "postLogoutRedirectUrl=" + postLogoutRedirectUrl + ", "
         + "userNameClaim=" + userNameClaim + ", "
         + "userRolesClaimData=" + userRolesClaimData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matching on the abstract type and reading the other side through its accessors means any
    // OidcIdPSettingsData implementation with the same values compares equal, not only this class.
    if (o instanceof OidcIdPSettingsData) {
      OidcIdPSettingsData that = (OidcIdPSettingsData) o;
      // Optional values are compared null-safely, where null equals only null. Required values
      // call equals directly because the builder guarantees they are set. The chain stops at the
      // first mismatch.
      return (this.loginButtonData == null ? that.loginButtonData() == null : this.loginButtonData.equals(that.loginButtonData()))
          && this.userProfileProperties.equals(that.userProfileProperties())
          && this.issuerIdentifier.equals(that.issuerIdentifier())
          && this.clientId.equals(that.clientId())
          && this.clientSecret.equals(that.clientSecret())
          && this.scopes.equals(that.scopes())
          && this.redirectUri.equals(that.redirectUri())
          && (this.providerDocumentUrl == null ? that.providerDocumentUrl() == null : this.providerDocumentUrl.equals(that.providerDocumentUrl()))
          && (this.extraParameters == null ? that.extraParameters() == null : this.extraParameters.equals(that.extraParameters()))
          && (this.logoutUrl == null ? that.logoutUrl() == null : this.logoutUrl.equals(that.logoutUrl()))
          && (this.postLogoutRedirectUrl == null ? that.postLogoutRedirectUrl() == null : this.postLogoutRedirectUrl.equals(that.postLogoutRedirectUrl()))
          && this.userNameClaim.equals(that.userNameClaim())
          && (this.userRolesClaimData == null ? that.userRolesClaimData() == null : this.userRolesClaimData.equals(that.userRolesClaimData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each value in the same order as equals: multiply by 1000003, then XOR that value's
    // hash, using 0 for a null optional value. With loginButtonData null, the first two steps give
    // 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003. Later products wrap on int overflow, so
    // equal objects still hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (loginButtonData == null) ? 0 : loginButtonData.hashCode();
    h$ *= 1000003;
    h$ ^= userProfileProperties.hashCode();
    h$ *= 1000003;
    h$ ^= issuerIdentifier.hashCode();
    h$ *= 1000003;
    h$ ^= clientId.hashCode();
    h$ *= 1000003;
    h$ ^= clientSecret.hashCode();
    h$ *= 1000003;
    h$ ^= scopes.hashCode();
    h$ *= 1000003;
    h$ ^= redirectUri.hashCode();
    h$ *= 1000003;
    h$ ^= (providerDocumentUrl == null) ? 0 : providerDocumentUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (extraParameters == null) ? 0 : extraParameters.hashCode();
    h$ *= 1000003;
    h$ ^= (logoutUrl == null) ? 0 : logoutUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (postLogoutRedirectUrl == null) ? 0 : postLogoutRedirectUrl.hashCode();
    h$ *= 1000003;
    h$ ^= userNameClaim.hashCode();
    h$ *= 1000003;
    h$ ^= (userRolesClaimData == null) ? 0 : userRolesClaimData.hashCode();
    return h$;
  }

  /**
   * Mutable and not cleared by build(). Calling build() again yields an equal object, and setters
   * called afterwards do not change objects already built.
   */
  static final class Builder extends OidcIdPSettingsData.Builder {
    private @Nullable LoginButtonData loginButtonData;
    private Collection<IdPUserProfilePropertyData> userProfileProperties;
    private String issuerIdentifier;
    private MaybeSecret clientId;
    private Secret clientSecret;
    private ImmutableSet<String> scopes;
    private String redirectUri;
    private @Nullable String providerDocumentUrl;
    private @Nullable String extraParameters;
    private @Nullable String logoutUrl;
    private @Nullable String postLogoutRedirectUrl;
    private String userNameClaim;
    private @Nullable OidcUserRolesClaimData userRolesClaimData;
    Builder() {
    }
    /**
     * Accepts null and leaves the login button unset, since build() does not require it.
     */
    @Override
    public OidcIdPSettingsData.Builder loginButtonData(LoginButtonData loginButtonData) {
      this.loginButtonData = loginButtonData;
      return this;
    }
    @Override
    public OidcIdPSettingsData.Builder userProfileProperties(Collection<IdPUserProfilePropertyData> userProfileProperties) {
      // Like the other required setters, this fails at once with a NullPointerException naming the
      // property rather than waiting for build().
      if (userProfileProperties == null) {
        throw new NullPointerException("Null userProfileProperties");
      }
      this.userProfileProperties = userProfileProperties;
      return this;
    }
    @Override
    public OidcIdPSettingsData.Builder issuerIdentifier(String issuerIdentifier) {
      if (issuerIdentifier == null) {
        throw new NullPointerException("Null issuerIdentifier");
      }
      this.issuerIdentifier = issuerIdentifier;
      return this;
    }
    @Override
    public OidcIdPSettingsData.Builder clientId(MaybeSecret clientId) {
      if (clientId == null) {
        throw new NullPointerException("Null clientId");
      }
      this.clientId = clientId;
      return this;
    }
    @Override
    public OidcIdPSettingsData.Builder clientSecret(Secret clientSecret) {
      if (clientSecret == null) {
        throw new NullPointerException("Null clientSecret");
      }
      this.clientSecret = clientSecret;
      return this;
    }
    /**
     * Copies into an ImmutableSet that keeps the source's iteration order. ImmutableSet.copyOf
     * throws NullPointerException for a null set or a null element, so null is rejected here
     * without an explicit check.
     */
    @Override
    public OidcIdPSettingsData.Builder scopes(Set<String> scopes) {
      this.scopes = ImmutableSet.copyOf(scopes);
      return this;
    }
    @Override
    public OidcIdPSettingsData.Builder redirectUri(String redirectUri) {
      if (redirectUri == null) {
        throw new NullPointerException("Null redirectUri");
      }
      this.redirectUri = redirectUri;
      return this;
    }
    @Override
    public OidcIdPSettingsData.Builder providerDocumentUrl(@Nullable String providerDocumentUrl) {
      this.providerDocumentUrl = providerDocumentUrl;
      return this;
    }
    @Override
    public OidcIdPSettingsData.Builder extraParameters(@Nullable String extraParameters) {
      this.extraParameters = extraParameters;
      return this;
    }
    @Override
    public OidcIdPSettingsData.Builder logoutUrl(@Nullable String logoutUrl) {
      this.logoutUrl = logoutUrl;
      return this;
    }
    @Override
    public OidcIdPSettingsData.Builder postLogoutRedirectUrl(@Nullable String postLogoutRedirectUrl) {
      this.postLogoutRedirectUrl = postLogoutRedirectUrl;
      return this;
    }
    @Override
    public OidcIdPSettingsData.Builder userNameClaim(String userNameClaim) {
      if (userNameClaim == null) {
        throw new NullPointerException("Null userNameClaim");
      }
      this.userNameClaim = userNameClaim;
      return this;
    }
    @Override
    public OidcIdPSettingsData.Builder userRolesClaimData(@Nullable OidcUserRolesClaimData userRolesClaimData) {
      this.userRolesClaimData = userRolesClaimData;
      return this;
    }
    @Override
    public OidcIdPSettingsData build() {
      // Only these seven values must be present. The six nullable ones may stay unset and reach
      // the constructor as null.
      if (this.userProfileProperties == null
          || this.issuerIdentifier == null
          || this.clientId == null
          || this.clientSecret == null
          || this.scopes == null
          || this.redirectUri == null
          || this.userNameClaim == null) {
        // Collects every missing name before throwing, each with a leading space. For example,
        // unset issuerIdentifier and scopes produce "Missing required properties: issuerIdentifier
        // scopes".
        StringBuilder missing = new StringBuilder();
        if (this.userProfileProperties == null) {
          missing.append(" userProfileProperties");
        }
        if (this.issuerIdentifier == null) {
          missing.append(" issuerIdentifier");
        }
        if (this.clientId == null) {
          missing.append(" clientId");
        }
        if (this.clientSecret == null) {
          missing.append(" clientSecret");
        }
        if (this.scopes == null) {
          missing.append(" scopes");
        }
        if (this.redirectUri == null) {
          missing.append(" redirectUri");
        }
        if (this.userNameClaim == null) {
          missing.append(" userNameClaim");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's parameter order. Several are Strings, so a swap here
      // would still compile but would mix up values.
      return new AutoValue_OidcIdPSettingsData(
          this.loginButtonData,
          this.userProfileProperties,
          this.issuerIdentifier,
          this.clientId,
          this.clientSecret,
          this.scopes,
          this.redirectUri,
          this.providerDocumentUrl,
          this.extraParameters,
          this.logoutUrl,
          this.postLogoutRedirectUrl,
          this.userNameClaim,
          this.userRolesClaimData);
    }
  }

}
