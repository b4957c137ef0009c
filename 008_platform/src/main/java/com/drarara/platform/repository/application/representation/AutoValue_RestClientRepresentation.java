/*
 * Holds one immutable description of a REST client setup: a required name, optional texts, a
 * timeout and retry count, optional HTTP method, URL, headers and body, and two required
 * collections of request inputs and response outputs. Instances come only from the nested Builder,
 * whose build() checks the required properties and then calls the private constructor. The getters
 * hand back the stored references unchanged. equals reads the other object through its getters,
 * and hashCode mixes the same fields in the same order, so values that are equal also hash equal.
 * toString prints every field, the request headers and body included.
 */
package com.drarara.platform.repository.application.representation;

import com.google.common.collect.ImmutableCollection;
import com.drarara.platform.repository.domain.repository.BodyFormat;
import com.drarara.platform.repository.domain.repository.HttpMethod;

import javax.annotation.Nullable;

/**
 * Auto-generated AutoValue implementation for {@link RestClientRepresentation}.
 * This class provides the concrete implementation of the abstract representation class.
 */
final class AutoValue_RestClientRepresentation extends RestClientRepresentation {

  /**
   * Never null in a built instance, because the builder rejects a null name and build() checks it
   * again; equals and hashCode therefore call methods on it without a null test.
   */
  private final String name;

  private final @Nullable String label;

  private final @Nullable String description;

  private final @Nullable String errorSelector;

  /**
   * A primitive with no "unset" value, so the builder tracks whether it was assigned through a
   * separate bit flag rather than by checking for null.
   */
  private final long timeout;

  /**
   * Required in the same way as timeout: build() fails unless maxRetries(int) was called, even if
   * the value passed was 0.
   */
  private final int maxRetries;

  private final @Nullable String successStatusCodes;

  private final @Nullable HttpMethod httpMethod;

  private final @Nullable String requestUrl;

  private final @Nullable String requestHeaders;

  private final @Nullable BodyFormat requestBodyFormat;

  private final @Nullable String requestBody;

  /**
   * Required and non-null, like responseOutputs below; equality and hashing use the collection's
   * own equals and hashCode.
   */
  private final ImmutableCollection<RestClientRepresentation.RequestInputRepresentation> requestInputs;

  private final ImmutableCollection<RestClientRepresentation.ResponseOutputRepresentation> responseOutputs;

  /**
   * Only Builder.build() calls this, after it has checked name, timeout, maxRetries and both
   * collections. The constructor itself does no checks and stores every argument as passed.
   */
  private AutoValue_RestClientRepresentation(
      String name,
      @Nullable String label,
      @Nullable String description,
      @Nullable String errorSelector,
      long timeout,
      int maxRetries,
      @Nullable String successStatusCodes,
      @Nullable HttpMethod httpMethod,
      @Nullable String requestUrl,
      @Nullable String requestHeaders,
      @Nullable BodyFormat requestBodyFormat,
      @Nullable String requestBody,
      ImmutableCollection<RestClientRepresentation.RequestInputRepresentation> requestInputs,
      ImmutableCollection<RestClientRepresentation.ResponseOutputRepresentation> responseOutputs) {
    this.name = name;
    this.label = label;
    this.description = description;
    this.errorSelector = errorSelector;
    this.timeout = timeout;
    this.maxRetries = maxRetries;
    this.successStatusCodes = successStatusCodes;
    this.httpMethod = httpMethod;
    this.requestUrl = requestUrl;
    this.requestHeaders = requestHeaders;
    this.requestBodyFormat = requestBodyFormat;
    this.requestBody = requestBody;
    this.requestInputs = requestInputs;
    this.responseOutputs = responseOutputs;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public @Nullable String getLabel() {
    return label;
  }

  @Override
  public @Nullable String getDescription() {
    return description;
  }

  @Override
  public @Nullable String getErrorSelector() {
    return errorSelector;
  }

  @Override
  public long getTimeout() {
    return timeout;
  }

  @Override
  public int getMaxRetries() {
    return maxRetries;
  }

  @Override
  public @Nullable String getSuccessStatusCodes() {
    return successStatusCodes;
  }

  @Override
  public @Nullable HttpMethod getHttpMethod() {
    return httpMethod;
  }

  @Override
  public @Nullable String getRequestUrl() {
    return requestUrl;
  }

  @Override
  public @Nullable String getRequestHeaders() {
    return requestHeaders;
  }

  @Override
  public @Nullable BodyFormat getRequestBodyFormat() {
    return requestBodyFormat;
  }

  @Override
  public @Nullable String getRequestBody() {
    return requestBody;
  }

  @Override
  public ImmutableCollection<RestClientRepresentation.RequestInputRepresentation> getRequestInputs() {
    return requestInputs;
  }

  @Override
  public ImmutableCollection<RestClientRepresentation.ResponseOutputRepresentation> getResponseOutputs() {
    return responseOutputs;
  }

  @Override
  public String toString() {
    // Concatenation prints null fields as the text "null", and the collections through their own
    // toString. The output includes requestHeaders and requestBody exactly as stored.
    return "RestClientRepresentation{"
        + "name=" + name + ", "
        + "label=" + label + ", "
        + "description=" + description + ", "
        + "errorSelector=" + errorSelector + ", "
        + "timeout=" + timeout + ", "
        + "maxRetries=" + maxRetries + ", "
        + "successStatusCodes=" + successStatusCodes + ", "
        + "httpMethod=" + httpMethod + ", "
        + "requestUrl=" + requestUrl + ", "
        + "requestHeaders=" + requestHeaders + ", "
        + "requestBodyFormat=" + requestBodyFormat + ", "
        + "requestBody=" + requestBody + ", "
        + "requestInputs=" + requestInputs + ", "
        + "responseOutputs=" + responseOutputs + "}";
  }

  /**
   * Accepts any RestClientRepresentation, not only this class, and reads the other side through
   * its getters. Each nullable field matches when both sides are null or when equals holds.
   * timeout and maxRetries are compared with ==. The && chain stops at the first field that
   * differs.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RestClientRepresentation) {
      RestClientRepresentation that = (RestClientRepresentation) o;
      return this.name.equals(that.getName())
          && (this.label == null ? that.getLabel() == null : this.label.equals(that.getLabel()))
          && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()))
          && (this.errorSelector == null ? that.getErrorSelector() == null : this.errorSelector.equals(that.getErrorSelector()))
          && this.timeout == that.getTimeout()
          && this.maxRetries == that.getMaxRetries()
          && (this.successStatusCodes == null ? that.getSuccessStatusCodes() == null : this.successStatusCodes.equals(that.getSuccessStatusCodes()))
          && (this.httpMethod == null ? that.getHttpMethod() == null : this.httpMethod.equals(that.getHttpMethod()))
          && (this.requestUrl == null ? that.getRequestUrl() == null : this.requestUrl.equals(that.getRequestUrl()))
          && (this.requestHeaders == null ? that.getRequestHeaders() == null : this.requestHeaders.equals(that.getRequestHeaders()))
          && (this.requestBodyFormat == null ? that.getRequestBodyFormat() == null : this.requestBodyFormat.equals(that.getRequestBodyFormat()))
          && (this.requestBody == null ? that.getRequestBody() == null : this.requestBody.equals(that.getRequestBody()))
          && this.requestInputs.equals(that.getRequestInputs())
          && this.responseOutputs.equals(that.getResponseOutputs());
    }
    return false;
  }

  /**
   * Starts at 1. For each field in declaration order it multiplies the running value by 1000003
   * and then XORs in that field's hash, with a null field adding 0. Overflow wraps silently under
   * int arithmetic. After the first field the value is 1000003 ^ name.hashCode().
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.name.hashCode();
    h$ *= 1000003;
    h$ ^= (label == null) ? 0 : this.label.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : this.description.hashCode();
    h$ *= 1000003;
    h$ ^= (errorSelector == null) ? 0 : this.errorSelector.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit timeout into an int by XORing its high half with its low half. For a
    // timeout of 5000 the high 32 bits are zero, so the expression is (0 ^ 5000) and the field
    // adds 5000.
    h$ ^= (int) ((this.timeout >>> 32) ^ this.timeout);
    h$ *= 1000003;
    // An int is its own hash, so maxRetries is XORed in directly.
    h$ ^= this.maxRetries;
    h$ *= 1000003;
    h$ ^= (successStatusCodes == null) ? 0 : this.successStatusCodes.hashCode();
    h$ *= 1000003;
    h$ ^= (httpMethod == null) ? 0 : this.httpMethod.hashCode();
    h$ *= 1000003;
    h$ ^= (requestUrl == null) ? 0 : this.requestUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (requestHeaders == null) ? 0 : this.requestHeaders.hashCode();
    h$ *= 1000003;
    h$ ^= (requestBodyFormat == null) ? 0 : this.requestBodyFormat.hashCode();
    h$ *= 1000003;
    h$ ^= (requestBody == null) ? 0 : this.requestBody.hashCode();
    h$ *= 1000003;
    h$ ^= this.requestInputs.hashCode();
    h$ *= 1000003;
    h$ ^= this.responseOutputs.hashCode();
    return h$;
  }

  /**
   * A mutable builder whose fields start out null or 0. Each setter returns this so calls can be
   * chained. Reference-typed required fields are checked for null, while the two primitives are
   * tracked in set$0.
   */
  static final class Builder extends RestClientRepresentation.Builder {
    private String name;
    private @Nullable String label;
    private @Nullable String description;
    private @Nullable String errorSelector;
    private long timeout;
    private int maxRetries;
    private @Nullable String successStatusCodes;
    private @Nullable HttpMethod httpMethod;
    private @Nullable String requestUrl;
    private @Nullable String requestHeaders;
    private @Nullable BodyFormat requestBodyFormat;
    private @Nullable String requestBody;
    private ImmutableCollection<RestClientRepresentation.RequestInputRepresentation> requestInputs;
    private ImmutableCollection<RestClientRepresentation.ResponseOutputRepresentation> responseOutputs;
    /**
     * A bit mask of assigned primitives: bit 1 marks timeout and bit 2 marks maxRetries, so 3
     * means both were set.
     */
    private byte set$0;

    @Override
    public RestClientRepresentation.Builder name(String name) {
      // Rejects null at the call, so a missing name surfaces at the setter and not later in
      // build().
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }

    @Override
    public RestClientRepresentation.Builder label(@Nullable String label) {
      this.label = label;
      return this;
    }

    @Override
    public RestClientRepresentation.Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }

    @Override
    public RestClientRepresentation.Builder errorSelector(@Nullable String errorSelector) {
      this.errorSelector = errorSelector;
      return this;
    }

    @Override
    public RestClientRepresentation.Builder timeout(long timeout) {
      this.timeout = timeout;
      // Records that timeout was assigned, including when the value is 0, which the field alone
      // could not show.
      set$0 |= (byte) 1;
      return this;
    }

    @Override
    public RestClientRepresentation.Builder maxRetries(int maxRetries) {
      this.maxRetries = maxRetries;
      // Sets bit 2. Calling both primitive setters leaves set$0 at 1 | 2 = 3, the value build()
      // expects.
      set$0 |= (byte) 2;
      return this;
    }

    @Override
    public RestClientRepresentation.Builder successStatusCodes(@Nullable String successStatusCodes) {
      this.successStatusCodes = successStatusCodes;
      return this;
    }

    @Override
    public RestClientRepresentation.Builder httpMethod(@Nullable HttpMethod httpMethod) {
      this.httpMethod = httpMethod;
      return this;
    }

    @Override
    public RestClientRepresentation.Builder requestUrl(@Nullable String requestUrl) {
      this.requestUrl = requestUrl;
      return this;
    }

    @Override
    public RestClientRepresentation.Builder requestHeaders(@Nullable String requestHeaders) {
      this.requestHeaders = requestHeaders;
      return this;
    }

    @Override
    public RestClientRepresentation.Builder requestBodyFormat(@Nullable BodyFormat requestBodyFormat) {
      this.requestBodyFormat = requestBodyFormat;
      return this;
    }

    @Override
    public RestClientRepresentation.Builder requestBody(@Nullable String requestBody) {
      this.requestBody = requestBody;
      return this;
    }

    @Override
    public RestClientRepresentation.Builder requestInputs(ImmutableCollection<RestClientRepresentation.RequestInputRepresentation> requestInputs) {
      // Only null is rejected here; an empty collection is accepted and stored.
      if (requestInputs == null) {
        throw new NullPointerException("Null requestInputs");
      }
      this.requestInputs = requestInputs;
      return this;
    }

    @Override
    public RestClientRepresentation.Builder responseOutputs(ImmutableCollection<RestClientRepresentation.ResponseOutputRepresentation> responseOutputs) {
      if (responseOutputs == null) {
        throw new NullPointerException("Null responseOutputs");
      }
      this.responseOutputs = responseOutputs;
      return this;
    }

    @Override
    public RestClientRepresentation build() {
      // Any missing required property sends control into the block below. That block names every
      // missing property in one message, not just the first. For example, setting only name,
      // timeout and requestInputs leaves set$0 at 1, and the message is "Missing required
      // properties: maxRetries responseOutputs".
      if (this.set$0 != 3
          || this.name == null
          || this.requestInputs == null
          || this.responseOutputs == null) {
        StringBuilder missing = new StringBuilder();
        if (this.name == null) {
          missing.append(" name");
        }
        if ((set$0 & 1) == 0) {
          missing.append(" timeout");
        }
        if ((set$0 & 2) == 0) {
          missing.append(" maxRetries");
        }
        if (this.requestInputs == null) {
          missing.append(" requestInputs");
        }
        if (this.responseOutputs == null) {
          missing.append(" responseOutputs");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // build() leaves the builder's state unchanged, so calling it again gives another instance
      // that is equal to the first and shares the same collection references.
      return new AutoValue_RestClientRepresentation(
          this.name,
          this.label,
          this.description,
          this.errorSelector,
          this.timeout,
          this.maxRetries,
          this.successStatusCodes,
          this.httpMethod,
          this.requestUrl,
          this.requestHeaders,
          this.requestBodyFormat,
          this.requestBody,
          this.requestInputs,
          this.responseOutputs);
    }
  }

}
