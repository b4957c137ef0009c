/*
 * Immutable input describing an API key to create: an optional label, description, user name,
 * allowed origin IPs and expiry date, a role set, and the name of whoever creates it. Callers get
 * a builder, set fields and call build. Only roles and creatorName cannot be null, and roles
 * already starts empty.
 */
package com.drarara.platform.repository.application.command;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableSet;

import java.util.Date;
import java.util.Set;

import javax.annotation.Nullable;

@AutoValue
public abstract class NewApiKeyCommand {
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

    public abstract String creatorName();

    public static Builder builder() {
        // Presetting roles to an empty set lets build succeed when no role is given, so only
        // creatorName still has to be set.
        return new AutoValue_NewApiKeyCommand.Builder().roles(ImmutableSet.of());
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder label(@Nullable String label);

        public abstract Builder description(@Nullable String description);

        public abstract Builder userName(@Nullable String value);

        public abstract Builder roles(Set<String> value);

        public abstract Builder allowedOriginIps(@Nullable String value);

        public abstract Builder expirationDate(@Nullable Date value);

        public abstract Builder creatorName(String value);

        public abstract NewApiKeyCommand build();
    }
}
