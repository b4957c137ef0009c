/*
 * Converts an Apache HttpClient response into a RequestExecutor.Response. The status code and all
 * headers are always copied, and the body is attached only when an entity exists and parses as
 * JSON. A body that is not JSON is logged and dropped, while a failure to read it surfaces as
 * IOException. Callers therefore see a response without a body, rather than an error, for non-JSON
 * payloads.
 */
package com.drarara.platform.repository.infrastructure.services;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.Multimap;
import com.drarara.commons.util.collections.GuavaCollectors;
import com.drarara.platform.repository.domain.restclient.RequestExecutor;

import jakarta.json.Json;
import jakarta.json.JsonException;
import jakarta.json.JsonReader;
import jakarta.json.JsonStructure;
import jakarta.json.stream.JsonParsingException;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Translates an(Apache HTTP Client) {@link HttpResponse} into a
 * {@link RequestExecutor.Response Response}.
 */
public class ResponseTranslator {

  private final Logger logger = LoggerFactory.getLogger(getClass());

  /**
   * Translates an(Apache HTTP Client) {@link HttpResponse} into a
   * {@link RequestExecutor.Response Response}.
   *
   * @param response
   *          the (Apache HTTP Client) response to translate, never {@code null}.
   * @return an equivalent {@link RequestExecutor.Response Response}, never
   *         {@code null}
   * @throws IOException
   *           if the input stream of this response can't be read.
   */
  public RequestExecutor.Response toResponseFromHttpResponse(final HttpResponse response) throws IOException {
    Preconditions.checkNotNull(response);

    final RequestExecutor.Response.Builder output = RequestExecutor.Response.builder()
        .status(response.getStatusLine().getStatusCode()).headers(toHeaderMap(Arrays.asList(response.getAllHeaders())));

    if (response.getEntity() != null) {
      try {
        output.body(toJson(response.getEntity()));
      } catch (final JsonParsingException e) {
        logger.debug("Unable to convert response entity [" + response.getEntity() + "] to JSON", e);
      } catch (final JsonException e) {
        throw new IOException("Unreadable response entity [" + response.getEntity() + "]", e);
      }
    }

    return output.build();
  }

  /**
   * Splits each header value into its elements, so Accept: a, b becomes two values, a and b, under
   * Accept. Repeated header names accumulate under one key in arrival order, and a header with no
   * elements adds no entry.
   */
  private Multimap<String, String> toHeaderMap(final Collection<Header> headers) {
    Preconditions.checkNotNull(headers);

    final ImmutableListMultimap.Builder<String, String> map = ImmutableListMultimap.builder();

    for (final Header header : headers) {
      map.putAll(
          header.getName(),
          Arrays.stream(header.getElements())
              .map(Object::toString)
              .collect(GuavaCollectors.toImmutableList()));
    }
    return map.build();
  }

  private JsonStructure toJson(final HttpEntity entity) throws IOException, JsonException {
    Preconditions.checkNotNull(entity);
    // Closing the reader in try-with-resources also closes the entity's content stream.
    try (final JsonReader reader = Json.createReader(entity.getContent())) {
      return reader.read();
    }
  }
}
