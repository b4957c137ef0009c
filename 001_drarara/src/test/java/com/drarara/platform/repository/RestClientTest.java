/*
 * Tests REST client definitions: a JSON definition is imported through RestClientImpExpService and
 * exported back for comparison, and an imported client is invoked against a local HttpServer.
 * CLIENT is a format template whose one %s takes the base URL, so the same definition serves a
 * host that is never called and the loopback server. Each test first calls
 * RepositoryTestDomain.create(), which installs a fresh repository and sets the MDAContext
 * instance that the services and MDARestClientServicesImpl read.
 */
package com.drarara.platform.repository;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableMap;
import com.drarara.commons.mda.MDAContext;
import com.drarara.platform.infra.restclient.RestClientInvoker;
import com.drarara.platform.repository.application.DuplicateNameException;
import com.drarara.platform.repository.application.RestClientImpExpService;
import com.drarara.platform.repository.application.command.ExportRestClientCommand;
import com.drarara.platform.repository.application.command.ImportRestClientCommand;
import com.drarara.platform.repository.domain.restclient.MDARestClientServicesImpl;
import com.drarara.platform.repository.infrastructure.services.DefaultRestClientInstanceFactory;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class RestClientTest {

    /**
     * The outputs cover each outcome the invocation test checks. region has no value in the
     * server's reply and uses its default EMEA. score maps a JSON number to NUMBER and vip maps a
     * boolean. ${customerId} in the URL is filled from the one request input.
     */
    private static final String CLIENT = """
            {"name": "customerLookup", "label": "Customer Lookup", "description": "Finds a customer",
             "errorSelector": "$.errors[*].message", "timeout": 5000, "maxRetries": 2, "successStatusCodes": "2XX",
             "httpMethod": "GET", "requestUrl": "%s/customers/${customerId}", "requestHeaders": "",
             "requestBodyFormat": "NONE", "requestBody": "",
             "requestInputs": [{"name": "customerId", "label": "Customer Id", "description": null, "dataType": "STRING"}],
             "responseOutputs": [
               {"name": "customerName", "label": "Name", "description": null, "dataType": "STRING",
                "valueSelector": "$.customer.name", "onAbsentValueBehavior": "FAIL", "onDataTypeMismatchBehavior": "FAIL", "defaultValue": null},
               {"name": "region", "label": "Region", "description": null, "dataType": "STRING",
                "valueSelector": "$.customer.region", "onAbsentValueBehavior": "USE_DEFAULT_VALUE", "onDataTypeMismatchBehavior": "FAIL", "defaultValue": "EMEA"},
               {"name": "score", "label": "Score", "description": "Credit score", "dataType": "NUMBER",
                "valueSelector": "$.customer.score", "onAbsentValueBehavior": "FAIL", "onDataTypeMismatchBehavior": "FAIL", "defaultValue": null},
               {"name": "vip", "label": "VIP", "description": null, "dataType": "BOOLEAN",
                "valueSelector": "$.customer.vip", "onAbsentValueBehavior": "FAIL", "onDataTypeMismatchBehavior": "FAIL", "defaultValue": null}]}
            """;

    @Test
    void importsAndExportsTheSameDefinition() throws Exception {
        RepositoryTestDomain.create();
        final RestClientImpExpService service = new RestClientImpExpService();
        // This URL is only stored and exported, never requested.
        final String definition = String.format(CLIENT, "https://crm.example.com");

        // importRestClient returns the name of the client it stored.
        assertEquals("customerLookup", service.importRestClient(importCommand(definition)));
        final ByteArrayOutputStream exported = new ByteArrayOutputStream();
        service.exportRestClient(ExportRestClientCommand.builder().restClientName("customerLookup").exportStream(exported).build());

        final ObjectMapper mapper = new ObjectMapper();
        // Comparing Jackson trees ignores whitespace and key order, so the export must carry every
        // field with equal values, nulls and empty strings included.
        assertEquals(mapper.readTree(definition), mapper.readTree(exported.toByteArray()));
        // A second import under a name already stored is refused.
        assertThrows(DuplicateNameException.class, () -> service.importRestClient(importCommand(definition)));
    }

    @Test
    void invokesTheClientRetryingOnATemporaryStatus() throws Exception {
        RepositoryTestDomain.create();
        final AtomicInteger calls = new AtomicInteger();
        // Port 0 lets the system choose a free loopback port; a backlog of 0 leaves the queue size
        // to the system default.
        final HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/customers/", exchange -> {
            // The first call answers 503 with Retry-After 0, so the retry runs without waiting.
            // Every later call gets the customer JSON, and with maxRetries 2 one retry is enough.
            if (calls.incrementAndGet() == 1) {
                final byte[] body = "Service Unavailable".getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Retry-After", "0");
                exchange.sendResponseHeaders(503, body.length);
                exchange.getResponseBody().write(body);
            } else {
                // substring(11) drops the 11 characters of "/customers/" from the decoded path.
                // The reply has no region, which brings in that output's default.
                final byte[] body = ("{\"customer\": {\"id\": \"" + exchange.getRequestURI().getPath().substring(11)
                        + "\", \"name\": \"Ada Smith\", \"score\": 712.5, \"vip\": true}}").getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            // Ends the exchange in both branches; the 503 branch never closes its body stream
            // itself.
            exchange.close();
        });
        server.start();
        // The factory is closed by try-with-resources, and the finally block stops the server even
        // when an assertion fails.
        try (DefaultRestClientInstanceFactory factory = new DefaultRestClientInstanceFactory()) {
            final String baseUrl = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
            new RestClientImpExpService().importRestClient(importCommand(String.format(CLIENT, baseUrl)));

            final RestClientInvoker invoker = new MDARestClientServicesImpl(MDAContext.instance(), factory).getRestClientInvoker("customerLookup");
            // The customer id contains a space, so filling the URL placeholder has to yield a
            // valid request URI.
            final Map<String, ?> outputs = invoker.invoke(ImmutableMap.of("customerId", "C 42"));

            // Exactly two requests: the 503 and one successful retry.
            assertEquals(2, calls.get());
            // score comes back as BigDecimal 712.5 and region as the default EMEA, because the
            // reply lacks customer.region.
            assertEquals(ImmutableMap.of("customerName", "Ada Smith", "region", "EMEA", "score", new BigDecimal("712.5"), "vip", true), outputs);
        } finally {
            server.stop(0);
        }
    }

    /**
     * Every import runs as user admin and reads the definition from an in-memory UTF-8 stream.
     */
    private static ImportRestClientCommand importCommand(String definition) {
        return ImportRestClientCommand.builder().userName("admin")
                .importStream(new ByteArrayInputStream(definition.getBytes(StandardCharsets.UTF_8))).build();
    }
}
