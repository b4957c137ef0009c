/*
 * Concrete value class behind ApiKeyGenerationResult. The constructor rejects null fields, and
 * equals, hashCode and toString are all derived from the two strings. Equality accepts any
 * ApiKeyGenerationResult and reads it through its getters.
 */
package com.drarara.platform.repository.application.representation;

final class AutoValue_ApiKeyGenerationResult extends ApiKeyGenerationResult {

  private final String apiKeyName;

  private final String apiKeyToken;

  AutoValue_ApiKeyGenerationResult(
      String apiKeyName,
      String apiKeyToken) {
    // The checks run in field order, so when both arguments are null the error names apiKeyName.
    if (apiKeyName == null) {
      throw new NullPointerException("Null apiKeyName");
    }
    this.apiKeyName = apiKeyName;
    if (apiKeyToken == null) {
      throw new NullPointerException("Null apiKeyToken");
    }
    this.apiKeyToken = apiKeyToken;
  }

  @Override
  public String getApiKeyName() {
    return apiKeyName;
  }

  @Override
  public String getApiKeyToken() {
    return apiKeyToken;
  }

  @Override
  public String toString() {
    return "ApiKeyGenerationResult{"
        + "apiKeyName=" + apiKeyName + ", "
        + "apiKeyToken=" + apiKeyToken
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ApiKeyGenerationResult) {
      ApiKeyGenerationResult that = (ApiKeyGenerationResult) o;
      return this.apiKeyName.equals(that.getApiKeyName())
          && this.apiKeyToken.equals(that.getApiKeyToken());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
    // field's hash; int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= apiKeyName.hashCode();
    h$ *= 1000003;
    h$ ^= apiKeyToken.hashCode();
    return h$;
  }

}
