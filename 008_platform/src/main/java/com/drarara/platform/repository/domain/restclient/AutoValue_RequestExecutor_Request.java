/*
 * Immutable value class behind RequestExecutor.Request, holding the target URI, headers, HTTP
 * method, timeout and an optional body, with value-based equals, hashCode and toString. Instances
 * are only created through the nested Builder, whose setters may be called in any order. build()
 * then checks that uri, headers, method and timeout are all present before calling the private
 * constructor. RequestExecutor.Request.builder() pre-sets the timeout to 5000 and the headers to
 * an empty multimap, so callers usually supply only uri and method.
 */
package com.drarara.platform.repository.domain.restclient;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.drarara.platform.repository.domain.repository.HttpMethod;

import java.net.URI;

import javax.annotation.Nullable;

final class AutoValue_RequestExecutor_Request extends RequestExecutor.Request {

  private final URI uri;

  private final ImmutableMultimap<String, String> headers;

  private final HttpMethod method;

  private final long timeout;

  /**
   * The only optional property: no setter checks it, and equals, hashCode and toString all accept
   * null here.
   */
  @Nullable
  private final Object body;

  private AutoValue_RequestExecutor_Request(
      URI uri,
      ImmutableMultimap<String, String> headers,
      HttpMethod method,
      long timeout,
      @Nullable Object body) {
    this.uri = uri;
    this.headers = headers;
    this.method = method;
    this.timeout = timeout;
    this.body = body;
  }

  @Override
  public URI getUri() {
    return uri;
  }

  @Override
  public ImmutableMultimap<String, String> getHeaders() {
    return headers;
  }

  @Override
  public HttpMethod getMethod() {
    return method;
  }

  @Override
  public long getTimeout() {
    return timeout;
  }

  @Override
  @Nullable
  public Object getBody() {
    return body;
  }

  @Override
  public String toString() {
    return "Request{"
        + "uri=" + uri + ", "
        + "headers=" + headers + ", "
        + "method=" + method + ", "
        + "timeout=" + timeout + ", "
        + "body=" + body
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any RequestExecutor.Request, not only this class, and compares through the getters,
    // so another implementation holding equal values counts as equal.
    if (o instanceof RequestExecutor.Request) {
      RequestExecutor.Request that = (RequestExecutor.Request) o;
      return (this.uri.equals(that.getUri()))
          && (this.headers.equals(that.getHeaders()))
          && (this.method.equals(that.getMethod()))
          && (this.timeout == that.getTimeout())
          && ((this.body == null) ? (that.getBody() == null) : this.body.equals(that.getBody()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field into h in declaration order by multiplying by 1000003 and XORing in the
    // field's hash; a null body contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= uri.hashCode();
    h *= 1000003;
    h ^= headers.hashCode();
    h *= 1000003;
    h ^= method.hashCode();
    h *= 1000003;
    // Folds the 64-bit timeout into 32 bits by XORing its high and low halves; for timeout 5000
    // the high half is 0, so 5000 is XORed in.
    h ^= (int) ((timeout >>> 32) ^ timeout);
    h *= 1000003;
    h ^= (body == null) ? 0 : body.hashCode();
    return h;
  }

  static final class Builder extends RequestExecutor.Request.Builder {
    private URI uri;
    private ImmutableMultimap<String, String> headers;
    private HttpMethod method;
    private long timeout;
    private Object body;
    /**
     * Bit 0 records whether timeout was ever called, because a primitive long has no null to mark
     * it unset and 0 is an accepted timeout.
     */
    private byte set$0;
    @Override
    public RequestExecutor.Request.Builder uri(URI uri) {
      if (uri == null) {
        throw new NullPointerException("Null uri");
      }
      this.uri = uri;
      return this;
    }
    @Override
    public RequestExecutor.Request.Builder headers(Multimap<String, String> headers) {
      // Copies into an immutable multimap, so later changes to the caller's map do not reach the
      // request; a null argument makes copyOf throw NullPointerException.
      this.headers = ImmutableMultimap.copyOf(headers);
      return this;
    }
    @Override
    public RequestExecutor.Request.Builder method(HttpMethod method) {
      if (method == null) {
        throw new NullPointerException("Null method");
      }
      this.method = method;
      return this;
    }
    @Override
    public RequestExecutor.Request.Builder timeout(long timeout) {
      this.timeout = timeout;
      set$0 |= 1;
      return this;
    }
    @Override
    public RequestExecutor.Request.Builder body(@Nullable Object body) {
      this.body = body;
      return this;
    }
    @Override
    public RequestExecutor.Request build() {
      // Reports every missing property at once, e.g. a builder with only timeout set fails with
      // "Missing required properties: uri headers method".
      if (set$0 != 1
          || this.uri == null
          || this.headers == null
          || this.method == null) {
        StringBuilder missing = new StringBuilder();
        if (this.uri == null) {
          missing.append(" uri");
        }
        if (this.headers == null) {
          missing.append(" headers");
        }
        if (this.method == null) {
          missing.append(" method");
        }
        if ((set$0 & 1) == 0) {
          missing.append(" timeout");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RequestExecutor_Request(
          this.uri,
          this.headers,
          this.method,
          this.timeout,
          this.body);
    }
  }

}
