/*
 * Contract for sending one HTTP request and getting back its response, with immutable value types
 * for both, each built through a builder. Request.builder() and Response.builder() pre-fill
 * defaults, so callers set only what differs. The Response builder can also parse a raw JSON
 * string into its body. HeaderNames holds the header names that callers look up.
 */
package com.drarara.platform.repository.domain.restclient;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.drarara.platform.repository.domain.repository.HttpMethod;

import jakarta.json.Json;
import jakarta.json.JsonException;
import jakarta.json.JsonReader;
import jakarta.json.JsonStructure;

import java.io.StringReader;
import java.net.URI;

import javax.annotation.Nullable;

public interface RequestExecutor {

  public Response execute(Request request)
      throws RequestExecutionException;

  @AutoValue
  public abstract class Request {

    /**
     * Pre-sets a timeout of 5000 and empty headers, so build() only needs uri and method; calling
     * timeout or headers again replaces these defaults.
     */
    public static Builder builder() {
      return new AutoValue_RequestExecutor_Request.Builder()
          .timeout(5000)
          .headers(ImmutableMultimap.of());
    }

    public abstract URI getUri();

    public abstract ImmutableMultimap<String, String> getHeaders();

    public abstract HttpMethod getMethod();

    public abstract long getTimeout();

    @Nullable
    public abstract Object getBody();

    @AutoValue.Builder
    public static abstract class Builder {

      public abstract Builder uri(URI uri);

      public abstract Builder headers(Multimap<String, String> headers);

      public abstract Builder method(HttpMethod method);

      public abstract Builder timeout(long time);

      public abstract Builder body(@Nullable Object body);

      public abstract Request build();
    }
  }

  @AutoValue
  public static abstract class Response {

    /**
     * Shortcut for a response with just a status code, empty headers and a null body, e.g.
     * Response.status(503).
     */
    public static Response status(final int status) {
      return builder().status(status).build();
    }

    public static Builder builder() {
      return new AutoValue_RequestExecutor_Response.Builder().headers(ImmutableMultimap.of());
    }

    @Nullable
    public abstract JsonStructure getBody();

    public abstract int getStatus();

    public abstract ImmutableMultimap<String, String> getHeaders();

    @AutoValue.Builder
    public static abstract class Builder {

      @SuppressWarnings("resource")
      public Builder body(@Nullable final String json) {
        if (json == null) {
          return body((JsonStructure) null);
        }
        try {
          try (JsonReader reader = Json.createReader(new StringReader(json))) {
            return body(reader.read());
          }
        } catch (final JsonException e) {
          throw new IllegalArgumentException(e);
        }
      }

      public abstract Builder body(@Nullable JsonStructure body);

      public abstract Builder status(int status);

      public abstract Builder headers(Multimap<String, String> headers);

      public abstract Response build();
    }

  }

  public class HeaderNames {

    public final static String RETRY_AFTER = "Retry-After";
    public final static String CONTENT_TYPE = "Content-Type";
  }

}
