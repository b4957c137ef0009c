/*
 * Response describing whether the fields of an external secret are valid: an overall flag and
 * message, plus one result for the secret name and an optional one for the secret property. The
 * nested Properties and ValidationData types hold the per-field results, and each is built through
 * its static create method. NON_NULL on all three classes drops any null message or property
 * result from the JSON.
 */
package com.drarara.platform.secrets.restapi.data;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@AutoValue
public abstract class ExternalSecretValidationData {

    @JsonProperty("properties")
    public abstract Properties properties();
    @JsonProperty("isValid")
    public abstract boolean isValid();

    @JsonProperty("message")
    @Nullable
    public abstract String message();

    public static ExternalSecretValidationData create(final Properties properties, final boolean isValid,
            @Nullable final String message) {
        return new AutoValue_ExternalSecretValidationData(properties, isValid, message);
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @AutoValue
    public abstract static class Properties {                
        @JsonProperty("secretName")
        public abstract ValidationData secretNameValidationData();

        /**
         * Null when there was no secret property to check; because of NON_NULL the key is then
         * left out.
         */
        @JsonProperty("secretProperty")
        @Nullable
        public abstract ValidationData secretPropertyValidationData();
        
        public static Properties create(final ValidationData secretNameValidationData,
                @Nullable final ValidationData secretPropertyValidationData) {
            return new AutoValue_ExternalSecretValidationData_Properties(secretNameValidationData, secretPropertyValidationData);
        }
        
        /**
         * One result per field: the value that was checked, whether it passed, and an optional
         * reason.
         */
        @JsonInclude(JsonInclude.Include.NON_NULL)
        @AutoValue
        public abstract static class ValidationData {
            @JsonProperty("value")
            public abstract String value();
            
            @JsonProperty("isValid")
            public abstract boolean isValid();

            @JsonProperty("message")
            @Nullable
            public abstract String message();

            public static ValidationData create(final String value, final boolean isValid,
                    @Nullable final String message) {
                return new AutoValue_ExternalSecretValidationData_Properties_ValidationData(value, isValid, message);
            }
        }
    }
}
