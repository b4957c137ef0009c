/*
 * Builds a RestClientInstance for a REST client name by loading its definition from metadata and
 * pairing it with a new request executor and JSON value selector. Every instance shares this
 * factory's single HttpClient. close releases that client only when the factory created it itself.
 */
package com.drarara.platform.repository.infrastructure.services;

import com.google.common.base.Preconditions;
import com.drarara.commons.util.http.HttpUtil;
import com.drarara.platform.repository.domain.restclient.RestClientInstance;
import com.drarara.platform.repository.domain.restclient.RestClientInstanceFactory;

import java.io.Closeable;
import java.io.IOException;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.CloseableHttpClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default implementation for {@link RestClientInstanceFactory}
 *
 */
public class DefaultRestClientInstanceFactory implements RestClientInstanceFactory, Closeable {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    private final HttpClient httpClient;
    private final boolean shouldCloseHttpClient;
    private final MdaRestClientLoader metadataLoader = new MdaRestClientLoader();

    public DefaultRestClientInstanceFactory() {
        // Creates its own HttpClient via HttpUtil and takes ownership, so close will shut it down.
        this(HttpUtil.createHttpClient(null), true);
    }

    public DefaultRestClientInstanceFactory(HttpClient httpClient) {
        // A client supplied by the caller stays owned by the caller and is never closed here.
        this(httpClient, false);
    }

    private DefaultRestClientInstanceFactory(HttpClient httpClient, boolean close) {
        this.httpClient = Preconditions.checkNotNull(httpClient);
        this.shouldCloseHttpClient = close;
    }

    @Override
    public RestClientInstance getRestClientInstance(String restClientName) {
        // Loads the metadata again on every call; the loader throws when the name does not match
        // exactly one RestClient.
        return new RestClientInstance(metadataLoader.load(restClientName),
                new HttpClientRequestExecutor(httpClient),
                new JaywayJsonValueSelector());
    }

    @Override
    public void close() throws IOException {
        // An owned client that is not a CloseableHttpClient cannot be closed, so only a warning is
        // logged.
        if (shouldCloseHttpClient) {
            if (httpClient instanceof CloseableHttpClient) {
                ((CloseableHttpClient) httpClient).close();
            } else {
                logger.warn("Unable to close HttpClient not instance of CloseableHttpClient");
            }
        }
    }
}
