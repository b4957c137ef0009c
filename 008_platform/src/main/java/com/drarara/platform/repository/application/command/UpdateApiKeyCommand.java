/*
 * Immutable request to change selected properties of the API key with the given prefix, recorded
 * with the updater's name. Each new value is typed only as Object, so nothing here checks that a
 * value suits its property.
 */
package com.drarara.platform.repository.application.command;

import com.google.auto.value.AutoValue;

import java.util.Map;

@AutoValue
public abstract class UpdateApiKeyCommand {

    /**
     * Names the key fields an update may target; these are the keys of the newValues map.
     */
    public enum ApiKeyProperty {
        LABEL,
        DESCRIPTION,
        USER_NAME,
        ROLES,
        ALLOWED_ORIGINS,
        EXPIRATION_DATE,
    }

    public abstract String keyPrefix();

    public abstract String updaterName();

    public abstract Map<ApiKeyProperty, Object> newValues();

    public static Builder builder() {
        return new AutoValue_UpdateApiKeyCommand.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder newValues(Map<ApiKeyProperty, Object> value);

        public abstract Builder keyPrefix(String value);

        public abstract Builder updaterName(String value);

        public abstract UpdateApiKeyCommand build();

    }
}
