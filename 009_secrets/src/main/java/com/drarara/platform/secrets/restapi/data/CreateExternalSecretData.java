/*
 * Request body for creating an external secret: a secret name, an optional property within it, and
 * the secret's context. Jackson builds it through the JsonCreator factory and writes it back under
 * the same three keys.
 */
package com.drarara.platform.secrets.restapi.data;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@AutoValue
public abstract class CreateExternalSecretData {
    @JsonProperty("secretName")
    public abstract String secretName();

    /**
     * NON_NULL leaves "secretProperty" out of the JSON when it is absent.
     */
    @JsonProperty("secretProperty")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Nullable
    public abstract String secretProperty();

    @JsonProperty("secretContext")
    public abstract SecretContextData secretContext();

    /**
     * Jackson matches the JSON keys to these parameters by their JsonProperty names; a missing key
     * reaches the factory as null.
     */
    @JsonCreator
    public static CreateExternalSecretData create(@JsonProperty("secretName") String secretName,
                                                  @JsonProperty("secretProperty") @Nullable String secretProperty,
                                                  @JsonProperty("secretContext") SecretContextData secretContext) {
        return new AutoValue_CreateExternalSecretData(secretName, secretProperty, secretContext);
    }

}
