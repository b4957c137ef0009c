/*
 * Identifies the API key to change by its prefix, and records the user making the change and a map
 * from ApiKeyProperty to the new value for each changed property. All three are required: the
 * setters reject null at once, and build() lists any property left unset. The map's values are
 * typed as Object, so nothing here checks the type of each new value; that is left to whatever
 * reads the command.
 */
package com.drarara.platform.repository.application.command;

import java.util.Map;

final class AutoValue_UpdateApiKeyCommand extends UpdateApiKeyCommand {

  private final String keyPrefix;

  private final String updaterName;

  /**
   * Holds the caller's own map instance, not a copy. Entries added or removed through that map
   * after build() change this command, including its equals and hashCode results.
   */
  private final Map<ApiKeyProperty, Object> newValues;

  private AutoValue_UpdateApiKeyCommand(
      String keyPrefix,
      String updaterName,
      Map<ApiKeyProperty, Object> newValues) {
    this.keyPrefix = keyPrefix;
    this.updaterName = updaterName;
    this.newValues = newValues;
  }

  @Override
  public String keyPrefix() {
    return keyPrefix;
  }

  @Override
  public String updaterName() {
    return updaterName;
  }

  @Override
  public Map<ApiKeyProperty, Object> newValues() {
    return newValues;
  }

  @Override
  public String toString() {
    return "UpdateApiKeyCommand{"
        + "keyPrefix=" + keyPrefix + ", "
        + "updaterName=" + updaterName + ", "
        + "newValues=" + newValues
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateApiKeyCommand) {
      UpdateApiKeyCommand that = (UpdateApiKeyCommand) o;
      // Compares all three fields. Map equality follows Map.equals, which compares the mappings
      // and ignores iteration order.
      return this.keyPrefix.equals(that.keyPrefix())
          && this.updaterName.equals(that.updaterName())
          && this.newValues.equals(that.newValues());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Three rounds of multiply-by-1000003-then-XOR. Since the map's hash is part of the result,
    // changing the map after the command sits in a hash-based collection makes the stored hash
    // stale.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= keyPrefix.hashCode();
    h$ *= 1000003;
    h$ ^= updaterName.hashCode();
    h$ *= 1000003;
    h$ ^= newValues.hashCode();
    return h$;
  }

  static final class Builder extends UpdateApiKeyCommand.Builder {
    private String keyPrefix;
    private String updaterName;
    private Map<ApiKeyProperty, Object> newValues;
    Builder() {
    }
    @Override
    public UpdateApiKeyCommand.Builder keyPrefix(String keyPrefix) {
      if (keyPrefix == null) {
        throw new NullPointerException("Null keyPrefix");
      }
      this.keyPrefix = keyPrefix;
      return this;
    }
    @Override
    public UpdateApiKeyCommand.Builder updaterName(String updaterName) {
      if (updaterName == null) {
        throw new NullPointerException("Null updaterName");
      }
      this.updaterName = updaterName;
      return this;
    }
    @Override
    public UpdateApiKeyCommand.Builder newValues(Map<ApiKeyProperty, Object> newValues) {
      // An empty map passes this check, so a command that changes no property can still be built.
      if (newValues == null) {
        throw new NullPointerException("Null newValues");
      }
      this.newValues = newValues;
      return this;
    }
    @Override
    public UpdateApiKeyCommand build() {
      // With nothing set, the message reads "Missing required properties: keyPrefix updaterName
      // newValues".
      if (this.keyPrefix == null
          || this.updaterName == null
          || this.newValues == null) {
        StringBuilder missing = new StringBuilder();
        if (this.keyPrefix == null) {
          missing.append(" keyPrefix");
        }
        if (this.updaterName == null) {
          missing.append(" updaterName");
        }
        if (this.newValues == null) {
          missing.append(" newValues");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UpdateApiKeyCommand(
          this.keyPrefix,
          this.updaterName,
          this.newValues);
    }
  }

}
