/*
 * An immutable value holding one key prefix, compared and hashed only on that prefix.
 */
package com.drarara.platform.repository.application.command;

final class AutoValue_RemoveApiKeyCommand extends RemoveApiKeyCommand {

  private final String keyPrefix;

  AutoValue_RemoveApiKeyCommand(
      String keyPrefix) {
    // The prefix is checked at construction, so equals and hashCode can use it without null
    // checks.
    if (keyPrefix == null) {
      throw new NullPointerException("Null keyPrefix");
    }
    this.keyPrefix = keyPrefix;
  }

  @Override
  public String keyPrefix() {
    return keyPrefix;
  }

  @Override
  public String toString() {
    return "RemoveApiKeyCommand{"
        + "keyPrefix=" + keyPrefix
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RemoveApiKeyCommand with an equal keyPrefix() is equal, not just another instance of
    // this class.
    if (o instanceof RemoveApiKeyCommand) {
      RemoveApiKeyCommand that = (RemoveApiKeyCommand) o;
      return this.keyPrefix.equals(that.keyPrefix());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is 1 times 1000003, XORed with the prefix's hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= keyPrefix.hashCode();
    return h$;
  }

}
