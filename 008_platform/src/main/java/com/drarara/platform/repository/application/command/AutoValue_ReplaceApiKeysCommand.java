/*
 * Pairs the name of whoever replaces the API keys with a collection of ApiKeyData entries, each
 * describing one key. Both properties are required: the setters reject null, and build() reports
 * any property left unset. Equality and hashing cover both fields, so for two commands with the
 * same replacer, the collection's own equals decides whether they match.
 */
package com.drarara.platform.repository.application.command;

import com.google.common.collect.ImmutableCollection;

final class AutoValue_ReplaceApiKeysCommand extends ReplaceApiKeysCommand {

  private final String replacerName;

  /**
   * Typed as ImmutableCollection, so holders of the command cannot add or remove entries through
   * it.
   */
  private final ImmutableCollection<ReplaceApiKeysCommand.ApiKeyData> apiKeys;

  private AutoValue_ReplaceApiKeysCommand(
      String replacerName,
      ImmutableCollection<ReplaceApiKeysCommand.ApiKeyData> apiKeys) {
    this.replacerName = replacerName;
    this.apiKeys = apiKeys;
  }

  @Override
  public String replacerName() {
    return replacerName;
  }

  @Override
  public ImmutableCollection<ReplaceApiKeysCommand.ApiKeyData> apiKeys() {
    return apiKeys;
  }

  @Override
  public String toString() {
    return "ReplaceApiKeysCommand{"
        + "replacerName=" + replacerName + ", "
        + "apiKeys=" + apiKeys
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReplaceApiKeysCommand) {
      ReplaceApiKeysCommand that = (ReplaceApiKeysCommand) o;
      // Neither field is null-guarded, because build() refuses to construct a command with either
      // one missing.
      return this.replacerName.equals(that.replacerName())
          && this.apiKeys.equals(that.apiKeys());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same two-round mix as the other commands: h = ((1 * 1000003) ^ replacerName hash) * 1000003
    // ^ apiKeys hash, with int overflow wrapping.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= replacerName.hashCode();
    h$ *= 1000003;
    h$ ^= apiKeys.hashCode();
    return h$;
  }

  static final class Builder extends ReplaceApiKeysCommand.Builder {
    private String replacerName;
    private ImmutableCollection<ReplaceApiKeysCommand.ApiKeyData> apiKeys;
    Builder() {
    }
    @Override
    public ReplaceApiKeysCommand.Builder replacerName(String replacerName) {
      if (replacerName == null) {
        throw new NullPointerException("Null replacerName");
      }
      this.replacerName = replacerName;
      return this;
    }
    @Override
    public ReplaceApiKeysCommand.Builder apiKeys(ImmutableCollection<ReplaceApiKeysCommand.ApiKeyData> apiKeys) {
      if (apiKeys == null) {
        throw new NullPointerException("Null apiKeys");
      }
      this.apiKeys = apiKeys;
      return this;
    }
    @Override
    public ReplaceApiKeysCommand build() {
      // If only apiKeys is missing, the message reads "Missing required properties: apiKeys".
      if (this.replacerName == null
          || this.apiKeys == null) {
        StringBuilder missing = new StringBuilder();
        if (this.replacerName == null) {
          missing.append(" replacerName");
        }
        if (this.apiKeys == null) {
          missing.append(" apiKeys");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ReplaceApiKeysCommand(
          this.replacerName,
          this.apiKeys);
    }
  }

}
