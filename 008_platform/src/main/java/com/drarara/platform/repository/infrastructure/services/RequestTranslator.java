/*
 * Builds an Apache HttpClient request from a RequestExecutor.Request. The HTTP method picks the
 * request class, the URI is copied, and the multi-valued header map is flattened into individual
 * headers. For methods that carry a body, the body is converted into an entity. Nothing is sent
 * here and no state is kept between calls, so one instance can translate any number of requests.
 */
package com.drarara.platform.repository.infrastructure.services;

import com.google.common.base.Preconditions;
import com.google.common.collect.Multimap;
import com.drarara.platform.repository.domain.restclient.RequestExecutor;

import jakarta.json.JsonStructure;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.LinkedList;
import java.util.Map;

import javax.annotation.Nullable;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.client.methods.HttpOptions;
import org.apache.http.client.methods.HttpPatch;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHeader;

/**
 * Translates a {@link RequestExecutor.Request Request} into an (Apache HTTP
 * Client) {@link HttpUriRequest}.
 */
public class RequestTranslator {

  /**
   * Translates a {@link RequestExecutor.Request Request} into an (Apache HTTP
   * Client) {@link HttpUriRequest}.
   *
   * @param request
   *          the request to translate, never {@code null}.
   * @return an equivalent (Apache HTTP Client) {@link HttpUriRequest}, never
   *         {@code null}.
   * @throws IllegalArgumentException
   *           if the HTTP method or the request body representation of this
   *           request is unsupported
   */
  public HttpUriRequest toHttpUriRequestFromRequest(final RequestExecutor.Request request) throws IOException {
    Preconditions.checkNotNull(request);

    // DELETE, GET, HEAD and OPTIONS never receive an entity, so any body on such a request is
    // dropped without notice; only PATCH, POST and PUT pass the body through toEntity.
    switch (request.getMethod()) {

    case DELETE: {
      final HttpDelete delete = new HttpDelete(request.getUri());
      delete.setHeaders(toHeaders(request.getHeaders()));
      return delete;
    }

    case GET: {
      final HttpGet get = new HttpGet(request.getUri());
      get.setHeaders(toHeaders(request.getHeaders()));
      return get;
    }

    case HEAD: {
      final HttpHead head = new HttpHead(request.getUri());
      head.setHeaders(toHeaders(request.getHeaders()));
      return head;
    }

    case OPTIONS: {
      final HttpOptions options = new HttpOptions(request.getUri());
      options.setHeaders(toHeaders(request.getHeaders()));
      return options;
    }

    case PATCH: {
      final HttpPatch patch = new HttpPatch(request.getUri());
      patch.setHeaders(toHeaders(request.getHeaders()));
      patch.setEntity(toEntity(request.getBody()));
      return patch;
    }

    case POST: {
      final HttpPost post = new HttpPost(request.getUri());
      post.setHeaders(toHeaders(request.getHeaders()));
      post.setEntity(toEntity(request.getBody()));
      return post;
    }

    case PUT: {
      final HttpPut put = new HttpPut(request.getUri());
      put.setHeaders(toHeaders(request.getHeaders()));
      put.setEntity(toEntity(request.getBody()));
      return put;
    }

    // Any method value without a case above ends here, before any request object is created.
    default:
      throw new IllegalArgumentException("Unsupported HTTP method: " + request.getMethod());
    }
  }

  /**
   * Flattens the multimap through entries(), so a name with several values becomes several headers
   * of the same name; for example Accept mapped to a and b yields two Accept headers, in the
   * multimap's iteration order. An empty map yields an empty array, which leaves the request
   * without headers.
   */
  private Header[] toHeaders(final Multimap<String, String> map) {
    Preconditions.checkNotNull(map);

    final Collection<Header> headers = new LinkedList<Header>();

    for (final Map.Entry<String, String> entry : map.entries()) {
      headers.add(new BasicHeader(entry.getKey(), entry.getValue()));
    }

    return headers.toArray(new Header[0]);
  }

  @Nullable
  private HttpEntity toEntity(@Nullable final Object requestBody) throws IOException {
    // A missing body yields no entity, so a POST, PUT or PATCH without a body is sent with none.
    if (requestBody == null) {
      return null;
    }

    if (requestBody instanceof byte[]) {
      return new ByteArrayEntity((byte[]) requestBody);
    }

    if (requestBody instanceof JsonStructure) {
      // JSON objects and arrays are serialised with toString and encoded as UTF-8, while byte
      // arrays above are sent unchanged.
      return new StringEntity(requestBody.toString(), StandardCharsets.UTF_8);
    }

    throw new IllegalArgumentException("Unsupported request body: " + requestBody);
  }
}
