/*
 * Supplies RestClientInstance objects that use the real definition loaded by MdaRestClientLoader
 * under the given name but never perform network calls. Every request is answered with status 200
 * and the string body {}, whatever its method or URI, and every JSON path selection returns an
 * empty list. Each call builds a fresh instance, so nothing is shared between callers.
 */
package com.drarara.platform.repository.infrastructure.services;

import com.drarara.platform.repository.domain.restclient.JsonValueSelector;
import com.drarara.platform.repository.domain.restclient.RequestExecutor;
import com.drarara.platform.repository.domain.restclient.RestClientInstance;
import com.drarara.platform.repository.domain.restclient.RestClientInstanceFactory;

import jakarta.json.JsonStructure;
import jakarta.json.JsonValue;

import java.util.Collections;
import java.util.List;

public class RestClientInstanceFactoryMock implements RestClientInstanceFactory {

  @Override
  public RestClientInstance getRestClientInstance(final String name) {
    return new RestClientInstance(
        new MdaRestClientLoader().load(name),
        new RequestExecutor() {

          @Override
          public Response execute(final Request request) {
            return Response.builder()
                .status(200)
                .body("{}")
                .build();
          }
        },
        new JsonValueSelector() {

          @Override
          public List<JsonValue> select(final JsonStructure json, final String jsonPath) {
            return Collections.emptyList();
          }
        });
  }
}
