/*
 * Immutable value class behind RequestExecutor.Response, holding an optional parsed JSON body, the
 * HTTP status code and the response headers, with value-based equals, hashCode and toString. The
 * nested Builder requires status and headers and leaves body optional.
 * RequestExecutor.Response.builder() pre-sets empty headers, so in practice only the status must
 * be set.
 */
package com.drarara.platform.repository.domain.restclient;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import jakarta.json.JsonStructure;

import javax.annotation.Nullable;

final class AutoValue_RequestExecutor_Response extends RequestExecutor.Response {

  @Nullable
  private final JsonStructure body;

  private final int status;

  private final ImmutableMultimap<String, String> headers;

  private AutoValue_RequestExecutor_Response(
      @Nullable JsonStructure body,
      int status,
      ImmutableMultimap<String, String> headers) {
    this.body = body;
    this.status = status;
    this.headers = headers;
  }

  @Override
  @Nullable
  public JsonStructure getBody() {
    return body;
  }

  @Override
  public int getStatus() {
    return status;
  }

  @Override
  public ImmutableMultimap<String, String> getHeaders() {
    return headers;
  }

  @Override
  public String toString() {
    return "Response{"
        + "body=" + body + ", "
        + "status=" + status + ", "
        + "headers=" + headers
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RequestExecutor.Response) {
      RequestExecutor.Response that = (RequestExecutor.Response) o;
      // Compares against any RequestExecutor.Response through its getters; two null bodies are
      // equal, and a null body never equals a non-null one.
      return ((this.body == null) ? (that.getBody() == null) : this.body.equals(that.getBody()))
          && (this.status == that.getStatus())
          && (this.headers.equals(that.getHeaders()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (body == null) ? 0 : body.hashCode();
    h *= 1000003;
    // The int status is XORed in directly; the body goes first and the headers last, each after
    // multiplying by 1000003.
    h ^= status;
    h *= 1000003;
    h ^= headers.hashCode();
    return h;
  }

  static final class Builder extends RequestExecutor.Response.Builder {
    private JsonStructure body;
    private int status;
    private ImmutableMultimap<String, String> headers;
    /**
     * Bit 0 marks that status was set, since the int default 0 cannot tell an unset status from an
     * explicit one.
     */
    private byte set$0;
    @Override
    public RequestExecutor.Response.Builder body(@Nullable JsonStructure body) {
      this.body = body;
      return this;
    }
    @Override
    public RequestExecutor.Response.Builder status(int status) {
      this.status = status;
      set$0 |= 1;
      return this;
    }
    @Override
    public RequestExecutor.Response.Builder headers(Multimap<String, String> headers) {
      // The headers are copied into an immutable multimap; a null argument throws
      // NullPointerException from copyOf.
      this.headers = ImmutableMultimap.copyOf(headers);
      return this;
    }
    @Override
    public RequestExecutor.Response build() {
      // A builder made directly, with neither status nor headers set, fails with "Missing required
      // properties: status headers".
      if (set$0 != 1
          || this.headers == null) {
        StringBuilder missing = new StringBuilder();
        if ((set$0 & 1) == 0) {
          missing.append(" status");
        }
        if (this.headers == null) {
          missing.append(" headers");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RequestExecutor_Response(
          this.body,
          this.status,
          this.headers);
    }
  }

}
