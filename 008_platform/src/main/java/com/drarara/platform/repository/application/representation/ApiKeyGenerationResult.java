/*
 * Immutable pair returned after a key is created: the key's name and its token, both of which from
 * requires to be non-null.
 */
package com.drarara.platform.repository.application.representation;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ApiKeyGenerationResult {

    public abstract String getApiKeyName();

    public abstract String getApiKeyToken();

    public static ApiKeyGenerationResult from(String apiKeyName, String apiKeyToken) {
        return new AutoValue_ApiKeyGenerationResult(apiKeyName, apiKeyToken);
    }

}
