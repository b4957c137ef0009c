/*
 * Immutable request to replace API keys in bulk, carrying the replacer's name and a collection of
 * ApiKeyData entries. Unlike a creation request, each entry already carries the key prefix, the
 * key hash and an optional encoding type, so the stored form of each key is supplied here rather
 * than derived. Callers use builder, supply entries through either apiKeys overload, and set
 * replacerName before build.
 */
package com.drarara.platform.repository.application.command;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Date;
import java.util.Set;

import javax.annotation.Nullable;

@AutoValue
public abstract class ReplaceApiKeysCommand {
    @AutoValue
    public abstract static class ApiKeyData {

        @Nullable
        public abstract String label();

        @Nullable
        public abstract String description();

        @Nullable
        public abstract String userName();

        public abstract ImmutableSet<String> roles();

        @Nullable
        public abstract String allowedOriginIps();

        @Nullable
        public abstract Date expirationDate();

        public abstract String keyPrefix();

        public abstract String keyHash();

        @Nullable
        public abstract String encodingType();

        public static Builder builder() {
            // Roles default to an empty set, so an entry needs only keyPrefix and keyHash to
            // build.
            return new AutoValue_ReplaceApiKeysCommand_ApiKeyData.Builder().roles(ImmutableSet.of());
        }

        @AutoValue.Builder
        public abstract static class Builder {

            public abstract Builder label(@Nullable String value);

            public abstract Builder description(@Nullable String value);

            public abstract Builder userName(@Nullable String value);

            public abstract Builder roles(Set<String> value);

            public abstract Builder allowedOriginIps(@Nullable String value);

            public abstract Builder expirationDate(@Nullable Date value);

            public abstract Builder keyPrefix(String value);

            public abstract Builder keyHash(String value);

            public abstract Builder encodingType(@Nullable String value);

            public abstract ApiKeyData build();
        }

    }

    public abstract String replacerName();

    public abstract ImmutableCollection<ApiKeyData> apiKeys();

    public static Builder builder() {
        // Calling the varargs overload with no arguments starts the command with an empty key
        // list, so build then needs only replacerName.
        return new AutoValue_ReplaceApiKeysCommand.Builder().apiKeys();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder apiKeys(ImmutableCollection<ApiKeyData> value);

        /**
         * Copies the arguments into an ImmutableList in their given order, and a null element
         * makes copyOf throw NullPointerException. Each call replaces the earlier collection
         * rather than appending to it.
         */
        public Builder apiKeys(ApiKeyData... elements) {
            return apiKeys(ImmutableList.copyOf(elements));
        }

        public abstract Builder replacerName(String value);

        public abstract ReplaceApiKeysCommand build();
    }
}
