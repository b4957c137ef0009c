/*
 * Immutable request to delete one API key, identified by its key prefix, which from rejects when
 * null.
 */
package com.drarara.platform.repository.application.command;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class RemoveApiKeyCommand {
    public abstract String keyPrefix();

    public static RemoveApiKeyCommand from(String keyPrefix) {
        return new AutoValue_RemoveApiKeyCommand(keyPrefix);
    }

}
