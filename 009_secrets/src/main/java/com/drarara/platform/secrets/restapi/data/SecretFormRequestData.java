package com.drarara.platform.secrets.restapi.data;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;
import com.drarara.platform.secrets.MaybeSecret;

import javax.annotation.Nullable;

/** A request for the form of one secret property: its label, its current value if any, and its context. */
@AutoValue
public abstract class SecretFormRequestData {

    public abstract String secretPropertyLabel();

    @Nullable
    public abstract MaybeSecret secretPropertyValue();

    public abstract SecretContextData secretContext();

    @JsonCreator
    public static SecretFormRequestData create(@JsonProperty("secretPropertyLabel") String secretPropertyLabel,
            @JsonProperty("secretPropertyValue") @Nullable MaybeSecret secretPropertyValue,
            @JsonProperty("secretContext") SecretContextData secretContext) {
        return new AutoValue_SecretFormRequestData(secretPropertyLabel, secretPropertyValue, secretContext);
    }
}
