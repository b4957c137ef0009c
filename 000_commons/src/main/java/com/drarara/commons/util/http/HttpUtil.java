package com.drarara.commons.util.http;

import org.apache.http.client.config.RequestConfig;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;

/**
 * HTTP client helpers.
 */
public final class HttpUtil {

    private HttpUtil() {
    }

    /**
     * @param pDefaultRequestConfig the request settings of the client, null for the defaults
     * @return a new client with a connection pool, honouring the JVM's proxy and TLS system
     * properties; the caller closes it
     */
    public static CloseableHttpClient createHttpClient(RequestConfig pDefaultRequestConfig) {
        final HttpClientBuilder builder = HttpClientBuilder.create().useSystemProperties();
        if (pDefaultRequestConfig != null) {
            builder.setDefaultRequestConfig(pDefaultRequestConfig);
        }
        return builder.build();
    }
}
