package com.drarara.platform.repository.infrastructure.services;

import com.google.common.base.Preconditions;
import com.drarara.platform.repository.domain.restclient.RequestExecutionException;
import com.drarara.platform.repository.domain.restclient.RequestExecutor;
import com.drarara.platform.repository.domain.restclient.RequestTimeoutException;

import java.io.IOException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link RequestExecutor} implementation based on Apache {@link HttpClient}
 *
 */
public class HttpClientRequestExecutor implements RequestExecutor {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    private final HttpClient httpClient;
    private final ScheduledExecutorService executorService;
    private final RequestTranslator requestTranslator;
    private final ResponseTranslator responseTranslator;

    public HttpClientRequestExecutor(HttpClient httpClient) {
        this(httpClient, new RequestTranslator(), new ResponseTranslator());
    }

    public HttpClientRequestExecutor(HttpClient httpClient, RequestTranslator translator, ResponseTranslator responseTranslator) {
        this.httpClient = Preconditions.checkNotNull(httpClient);
        this.requestTranslator = Preconditions.checkNotNull(translator);
        this.responseTranslator = Preconditions.checkNotNull(responseTranslator);
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, runnable -> {
            Thread thread = new Thread(runnable);
            thread.setDaemon(true);
            return thread;
        });
        // The idle thread ends, so that an executor no longer used leaves no thread behind
        executor.setKeepAliveTime(1, TimeUnit.MINUTES);
        executor.allowCoreThreadTimeOut(true);
        this.executorService = executor;
    }

    @Override
    public Response execute(com.drarara.platform.repository.domain.restclient.RequestExecutor.Request request) {
        Preconditions.checkNotNull(request);

        try {
            HttpUriRequest req = requestTranslator.toHttpUriRequestFromRequest(request);
            logger.debug("Executing HTTP request [{}]", req);

            // Register a timeout handler in a dedicated thread
            // in order execute in case of client is blocked
            // but excepts a valid response before timeout.
            // In that case, an abort is send to client
            // to detect that event and log it
            // as client timeout
            ScheduledFuture<?> scheduledFuture = registerTimeoutHandler(req, request.getTimeout());

            try {
                // Ask client to execute the HTTP request
                // with a response handler
                // which is responsible for HTTP response parsing and translation to Response
                return httpClient.execute(req, httpResponse -> {
                    logger.debug("HTTP server responded with [{}]", httpResponse);
                    try {
                        return responseTranslator.toResponseFromHttpResponse(httpResponse);
                    } catch (IOException e) {
                        throw new RequestExecutionException("Unprocessable response.\n\n" //
                                + "HTTP request: " + request + "\n\n" //
                                + "HTTP response: " + httpResponse, e);
                    }
                });
            } catch (IOException e) {
                // As request can be canceled due to timeout,
                // uses isAborted indicator to detect it
                if (req != null && req.isAborted()) {
                    throw new RequestTimeoutException("Request timeout (" + request.getTimeout() + "ms) has been reached", e);
                }

                throw new RequestExecutionException("Request execution failed. \n\n" //
                        + "HTTP request: " + request, e);
            } finally {
                // If timeout handle has been already executed,
                // no-op will be done
                // else it will be cancelled as
                // HTTP client is no longer blocked
                scheduledFuture.cancel(true);
            }
        } catch (IOException e) {
            throw new RequestExecutionException("Unable to create HTTP request", e);
        }
    }

    /**
     * Create a {@link ScheduledFuture} to be called with the given timeout.
     * 
     * If {@link ScheduledFuture#cancel(boolean)} is not called before the given timeout
     * elapse, then the provided request will be aborted.
     * 
     * @param request
     * @param timeout in ms
     * @return future for the given request
     */
    private ScheduledFuture<?> registerTimeoutHandler(HttpUriRequest request, long timeout) {
        Preconditions.checkNotNull(request);

        return executorService.schedule(() -> {
            logger.debug("Request timeout reached, aborting request");
            request.abort();
        }, timeout, TimeUnit.MILLISECONDS);
    }
}
