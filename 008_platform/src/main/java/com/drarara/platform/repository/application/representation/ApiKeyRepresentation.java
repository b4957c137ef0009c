/*
 * Immutable read view of a stored API key, built either directly through builder or from a domain
 * ApiKey through fromApiKey. Unlike the command types, it requires userName, keyPrefix, keyHash
 * and encodingType to be non-null, and it holds the encoding type as a string name.
 */
package com.drarara.platform.repository.application.representation;

import com.google.auto.value.AutoValue;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.drarara.platform.repository.domain.repository.ApiKey;

import java.util.Date;
import java.util.Set;

import javax.annotation.Nullable;

@AutoValue
public abstract class ApiKeyRepresentation {

    @Nullable
    public abstract String label();

    @Nullable
    public abstract String description();

    public abstract String userName();

    public abstract ImmutableSet<String> roles();

    @Nullable
    public abstract String allowedOriginIps();

    @Nullable
    public abstract Date expirationDate();

    public abstract String keyPrefix();

    public abstract String keyHash();

    public abstract String encodingType();

    public static Builder builder() {
        return new AutoValue_ApiKeyRepresentation.Builder().roles(ImmutableSet.of());
    }

    public static ApiKeyRepresentation fromApiKey(ApiKey apiKey) {
        // Fails fast with NullPointerException on a null key, before any getter is read.
        Preconditions.checkNotNull(apiKey);
        // The key's origin IP becomes allowedOriginIps, its expiry date becomes expirationDate,
        // and its encoding type enum is stored by name. A null encoding type therefore throws
        // NullPointerException at name(), and a null user name is rejected by the userName setter.
        return ApiKeyRepresentation.builder()
                .keyPrefix(apiKey.getKeyPrefix())
                .keyHash(apiKey.getKeyHash())
                .label(apiKey.getLabel())
                .description(apiKey.getDescription())
                .allowedOriginIps(apiKey.getOriginIp())
                .expirationDate(apiKey.getExpiryDate())
                .roles(apiKey.getRolesAsSet())
                .userName(apiKey.getUserName())
                .encodingType(apiKey.getEncodingType().name())
                .build();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder label(@Nullable String value);

        public abstract Builder description(@Nullable String value);

        public abstract Builder userName(String value);

        public abstract Builder roles(Set<String> value);

        public abstract Builder allowedOriginIps(@Nullable String value);

        public abstract Builder expirationDate(@Nullable Date value);

        public abstract Builder keyPrefix(String value);

        public abstract Builder keyHash(String value);

        public abstract Builder encodingType(String value);

        public abstract ApiKeyRepresentation build();
    }
}
