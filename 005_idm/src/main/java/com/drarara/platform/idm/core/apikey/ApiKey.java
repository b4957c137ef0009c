package com.drarara.platform.idm.core.apikey;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import com.google.common.collect.ImmutableSet;
import com.drarara.commons.util.time.CurrentDateProvider;

import java.util.Date;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Identity is the key prefix only: two keys with the same prefix are equal whatever their hash,
 * roles or dates.
 */
public final class ApiKey {

    private String keyPrefix;

    private String keyHash;

    private ApiKeyEncodingType encodingType;

    private @Nullable String lastUpdater;


    private @Nullable Date lastSignInDate;

    private @Nullable String lastSignInOriginIp;

    private @Nullable String lastSignInEndpoint;

    private @Nullable Date expirationDate;

    private String grantedUsername;

    private Set<String> grantedRoles;

    private @Nullable String allowedOriginIp;

    /**
     * @param keyPrefix       Api Key prefix (not null)
     * @param keyHash         Api Key secret hash (not null)
     * @param encodingType    Encoding Type (not null)
     * @param expirationDate  Key expiration date (null : never expires)
     * @param grantedUsername Username of the granted user (not null)
     * @param grantedRoles    Roles granted to the API Key (not null)
     * @param allowedOriginIp Only player originating from this IP address can use the key (null : no
     *                        restriction)
     * @param lastUpdater     Username of the user who last updated the key (null : Key not yet updated)
     * @param lastSignInDate  Date of last successful signin (null if never)
     * @param lastSignInOriginIp   Origin IP of last successful sign in (null if never)
     * @param lastSignInEndpoint   Endpoint of last successful sign in (null if never)
     */
    public ApiKey(String keyPrefix, String keyHash, ApiKeyEncodingType encodingType, @Nullable Date expirationDate, String grantedUsername, Set<String> grantedRoles,
                  @Nullable String allowedOriginIp, @Nullable String lastUpdater, @Nullable Date lastSignInDate, @Nullable String lastSignInOriginIp,
                  @Nullable String lastSignInEndpoint) {
        super();
        this.keyPrefix = checkNotNull(keyPrefix);
        this.keyHash = checkNotNull(keyHash);
        this.encodingType = checkNotNull(encodingType);
        this.lastUpdater = lastUpdater;
        this.lastSignInDate = lastSignInDate;
        this.lastSignInOriginIp = lastSignInOriginIp;
        this.lastSignInEndpoint = lastSignInEndpoint;
        this.expirationDate = expirationDate;
        this.grantedUsername = checkNotNull(grantedUsername);
        // Defensive immutable copy, so later changes to the caller's set do not alter the granted
        // roles and getGrantedRoles cannot be modified.
        this.grantedRoles = ImmutableSet.copyOf(checkNotNull(grantedRoles));
        this.allowedOriginIp = allowedOriginIp;
    }

    /**
     * Upgrades the API Key hash to the current system hash algorithm (without changing the secret).
     *
     * @param token   This Api Key token (not null)
     * @param encoder Encoder to use (not null)
     */
    public void upgradeKey(ApiKeyToken token, ApiKeyEncoder encoder) {
        checkNotNull(token);
        checkNotNull(encoder);
        // The token must belong to this key; a token for another prefix is rejected before the
        // hash is replaced.
        checkArgument(token.getKeyPrefix().equals(keyPrefix), "Illegal token");
        // The type is set first so the hash is computed with the same algorithm that is recorded.
        encodingType = ApiKeyEncodingType.current();
        keyHash = encoder.encode(token, encodingType);
    }

    /**
     * @return true if the key must be upgraded, false else.
     */
    public boolean requiresUpgrade() {
        // Depends on the system property read by ApiKeyEncodingType.current(), so the answer can
        // change when that property changes.
        return encodingType != ApiKeyEncodingType.current();
    }


    /**
     * Updates the last signin information.
     *
     * @param originIp Origin IP of signin (not null)
     * @param endpoint The endpoint called by the player to signin (not null)
     * @param date     Signin date (not null)
     */
    public void logSignIn(String originIp, String endpoint, Date date) {
        lastSignInDate = checkNotNull(date);
        lastSignInOriginIp = checkNotNull(originIp);
        lastSignInEndpoint = checkNotNull(endpoint);
    }

    /**
     * @return Only player originating from this IP address can use the key (null : no restriction)
     */
    @Nullable
    public String getAllowedOriginIp() {
        return allowedOriginIp;
    }


    /**
     * True if the API key has expired.
     *
     * @param currentDateProvider Current date provider (not null)
     * @return true if the API key has expired relatively to the given currentDateProvider
     */
    public boolean hasExpired(CurrentDateProvider currentDateProvider) {
        checkNotNull(currentDateProvider);
        // A null expiration date never expires; a date equal to the expiration is not yet expired,
        // only strictly after is.
        return expirationDate != null && currentDateProvider.getCurrentDate().after(expirationDate);
    }

    /**
     * @return Api Key prefix
     */
    public String getKeyPrefix() {
        return keyPrefix;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ApiKey apiKey = (ApiKey) o;
        // Only the prefix is compared, matching hashCode below.
        return keyPrefix.equals(apiKey.keyPrefix);
    }

    @Override
    public int hashCode() {
        return Objects.hash(keyPrefix);
    }

    /**
     * @return the keyHash
     */
    public String getKeyHash() {
        return keyHash;
    }

    /**
     * @return the encodingType
     */
    public ApiKeyEncodingType getEncodingType() {
        return encodingType;
    }


    /**
     * @return the grantedRoles
     */
    public Set<String> getGrantedRoles() {
        return grantedRoles;
    }

    /**
     * @return the grantedUsername
     */
    public String getGrantedUsername() {
        return grantedUsername;
    }

    /**
     * @return the lastUpdater
     */
    @Nullable
    public String getLastUpdater() {
        return lastUpdater;
    }

    /**
     * @param lastUpdater the lastUpdater to set
     */
    public void setLastUpdater(String lastUpdater) {
        checkNotNull(lastUpdater);
        this.lastUpdater = lastUpdater;
    }

    /**
     * @return the lastSignInDate
     */
    @Nullable
    public Date getLastSignInDate() {
        return lastSignInDate;
    }

    /**
     * @return the lastSignInEndpoint
     */
    @Nullable
    public String getLastSignInEndpoint() {
        return lastSignInEndpoint;
    }

    /**
     * @return the lastSignInOriginIp
     */
    @Nullable
    public String getLastSignInOriginIp() {
        return lastSignInOriginIp;
    }


}
