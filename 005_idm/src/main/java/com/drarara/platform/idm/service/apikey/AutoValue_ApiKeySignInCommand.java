/*
 * Immutable implementation of ApiKeySignInCommand, created only through its nested Builder. The
 * builder refuses nulls in each setter and checks in build that all three values were set, so
 * equals and hashCode here dereference the fields without null checks.
 */
package com.drarara.platform.idm.service.apikey;

final class AutoValue_ApiKeySignInCommand extends ApiKeySignInCommand {

  private final String apiKeyToken;
  private final String requestOrigin;
  private final String requestedUri;

  /**
   * Private, so instances come only from Builder.build, which has already checked each field.
   */
  private AutoValue_ApiKeySignInCommand(
      String apiKeyToken,
      String requestOrigin,
      String requestedUri) {
    this.apiKeyToken = apiKeyToken;
    this.requestOrigin = requestOrigin;
    this.requestedUri = requestedUri;
  }

  @Override
  public String apiKeyToken() {
    return apiKeyToken;
  }

  @Override
  public String requestOrigin() {
    return requestOrigin;
  }

  @Override
  public String requestedUri() {
    return requestedUri;
  }

  /**
   * Lists all three values verbatim, the full token string included.
   */
  @Override
  public String toString() {
    return "ApiKeySignInCommand{"
        + "apiKeyToken=" + apiKeyToken + ", "
        + "requestOrigin=" + requestOrigin + ", "
        + "requestedUri=" + requestedUri
        + "}";
  }

  /**
   * Equal to any ApiKeySignInCommand whose token, origin and URI strings all match, read through
   * its accessors.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ApiKeySignInCommand) {
      ApiKeySignInCommand that = (ApiKeySignInCommand) o;
      return this.apiKeyToken.equals(that.apiKeyToken())
          && this.requestOrigin.equals(that.requestOrigin())
          && this.requestedUri.equals(that.requestedUri());
    }
    return false;
  }

  /**
   * Uses the same multiply-by-1000003-then-XOR scheme, over token, origin and URI in that order.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= apiKeyToken.hashCode();
    h$ *= 1000003;
    h$ ^= requestOrigin.hashCode();
    h$ *= 1000003;
    h$ ^= requestedUri.hashCode();
    return h$;
  }

  /**
   * Each setter overwrites the previous value and returns the builder for chaining; build does not
   * reset it, so calling build again yields another command with the same values.
   */
  static final class Builder extends ApiKeySignInCommand.Builder {
    private String apiKeyToken;
    private String requestOrigin;
    private String requestedUri;
    Builder() {
    }
    @Override
    public ApiKeySignInCommand.Builder apiKeyToken(String apiKeyToken) {
      // A null is refused here rather than in build, so the stack trace points at the caller that
      // passed it.
      if (apiKeyToken == null) {
        throw new NullPointerException("Null apiKeyToken");
      }
      this.apiKeyToken = apiKeyToken;
      return this;
    }
    @Override
    public ApiKeySignInCommand.Builder requestOrigin(String requestOrigin) {
      if (requestOrigin == null) {
        throw new NullPointerException("Null requestOrigin");
      }
      this.requestOrigin = requestOrigin;
      return this;
    }
    @Override
    public ApiKeySignInCommand.Builder requestedUri(String requestedUri) {
      if (requestedUri == null) {
        throw new NullPointerException("Null requestedUri");
      }
      this.requestedUri = requestedUri;
      return this;
    }
    @Override
    public ApiKeySignInCommand build() {
      // Collects every unset property before failing; for example, with only the token set the
      // message is "Missing required properties: requestOrigin requestedUri".
      if (this.apiKeyToken == null
          || this.requestOrigin == null
          || this.requestedUri == null) {
        StringBuilder missing = new StringBuilder();
        if (this.apiKeyToken == null) {
          missing.append(" apiKeyToken");
        }
        if (this.requestOrigin == null) {
          missing.append(" requestOrigin");
        }
        if (this.requestedUri == null) {
          missing.append(" requestedUri");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ApiKeySignInCommand(
          this.apiKeyToken,
          this.requestOrigin,
          this.requestedUri);
    }
  }

}
