/*
 * JSON form of a secret's context: a usage string and optional additional context. Jackson creates
 * it through the JsonCreator factory, and toSecretContext converts it into the domain
 * SecretContext.
 */
package com.drarara.platform.secrets.restapi.data;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;
import com.drarara.platform.secrets.SecretContext;
import com.drarara.platform.secrets.SecretUsage;

import javax.annotation.Nullable;

@AutoValue
public abstract class SecretContextData {

    @JsonProperty("usage")
    public abstract String usage();

    /**
     * NON_NULL leaves "additionalContext" out when it is not set.
     */
    @JsonProperty("additionalContext")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Nullable
    public abstract String  additionalContext();

    @JsonCreator
    public static SecretContextData create(@JsonProperty("usage") final String usage,
            @JsonProperty("additionalContext") @Nullable final String additionalContext) {
        return new AutoValue_SecretContextData(usage, additionalContext);
    }

    /**
     * The usage string is wrapped in a new SecretUsage; a null additionalContext is passed on
     * unchanged.
     */
    public SecretContext toSecretContext() {
        return new SecretContext(new SecretUsage(usage()), additionalContext());
    }

}
