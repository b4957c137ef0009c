/*
 * Stand-in for Azure Key Vault (keys and secrets) and its Microsoft Entra sign-in, used by the
 * tests; not the real service. Compiled with the tests of 009_secrets (build-helper
 * add-test-source).
 *
 * One JDK HTTP server on the loopback address answers the REST calls the Azure SDK clients make
 * once their requests are sent to it: the client-credentials token request (it issues an access
 * token), the Key Vault authentication challenge for a call without that token, GET of a secret
 * (its value, or a 404 SecretNotFound), GET of a key (403: the caller may only wrap and unwrap, so
 * the SDK does the cryptography on the service side), and wrapkey/unwrapkey with RSA-OAEP-256
 * under RSA keys kept in memory.
 */
package com.drarara.stubs.azure;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.MGF1ParameterSpec;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AzureStandIn implements AutoCloseable {

    private static final OAEPParameterSpec RSA_OAEP_256 =
        new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT);

    private final ObjectMapper mapper = new ObjectMapper();
    private final String vaultUrl;
    private final String tenantId;
    private final String accessToken = UUID.randomUUID().toString();
    /** key version id (vault URL + /keys/name/version) to key pair */
    private final Map<String, KeyPair> keys = new ConcurrentHashMap<>();
    private final Map<String, String> secrets = new ConcurrentHashMap<>();
    private final HttpServer server;

    /** A vault at {@code vaultUrl} (as its clients name it) whose callers sign in with {@code tenantId}. */
    public AzureStandIn(String vaultUrl, String tenantId) throws IOException {
        this.vaultUrl = vaultUrl;
        this.tenantId = tenantId;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String endpoint() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    /** Creates an RSA key and returns its versionless identifier. */
    public String createKey(String name) throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keys.put(vaultUrl + "/keys/" + name + "/" + UUID.randomUUID().toString().replace("-", ""), generator.generateKeyPair());
        return vaultUrl + "/keys/" + name;
    }

    public void putSecret(String name, String value) {
        secrets.put(name, value);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/" + tenantId + "/oauth2/v2.0/token")) {
                reply(exchange, 200, mapper.createObjectNode().put("token_type", "Bearer").put("expires_in", 3600)
                    .put("ext_expires_in", 3600).put("access_token", accessToken));
                return;
            }
            if (!("Bearer " + accessToken).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                exchange.getResponseHeaders().set("WWW-Authenticate", "Bearer authorization=\"https://login.microsoftonline.com/"
                    + tenantId + "\", resource=\"https://vault.azure.net\"");
                reply(exchange, 401, error("Unauthorized", "AKV10000: Request is missing a Bearer or PoP token."));
                return;
            }
            String[] segments = path.substring(1).split("/");
            if (segments[0].equals("secrets") && exchange.getRequestMethod().equals("GET")) {
                String value = secrets.get(segments[1]);
                if (value == null) {
                    reply(exchange, 404, error("SecretNotFound", "A secret with (name/id) " + segments[1] + " was not found in this key vault."));
                } else {
                    reply(exchange, 200, mapper.createObjectNode().put("value", value).put("id", vaultUrl + "/secrets/" + segments[1] + "/1"));
                }
            } else if (segments[0].equals("keys") && exchange.getRequestMethod().equals("GET")) {
                reply(exchange, 403, error("Forbidden", "The user does not have keys get permission."));
            } else if (segments[0].equals("keys") && exchange.getRequestMethod().equals("POST")) {
                wrapOrUnwrap(exchange, segments);
            } else {
                reply(exchange, 400, error("BadParameter", "Unknown request " + path));
            }
        }
    }

    /** keys/name[/version]/wrapkey or keys/name/version/unwrapkey */
    private void wrapOrUnwrap(HttpExchange exchange, String[] segments) throws IOException {
        String operation = segments[segments.length - 1];
        String keyPrefix = vaultUrl + "/keys/" + segments[1] + "/" + (segments.length == 4 ? segments[2] : "");
        String kid = keys.keySet().stream().filter(k -> k.startsWith(keyPrefix)).findFirst().orElse(null);
        if (kid == null) {
            reply(exchange, 404, error("KeyNotFound", "A key with (name/id) " + segments[1] + " was not found in this key vault."));
            return;
        }
        JsonNode request = mapper.readTree(exchange.getRequestBody());
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
            if (operation.equals("wrapkey")) {
                cipher.init(Cipher.ENCRYPT_MODE, keys.get(kid).getPublic(), RSA_OAEP_256);
            } else {
                cipher.init(Cipher.DECRYPT_MODE, keys.get(kid).getPrivate(), RSA_OAEP_256);
            }
            byte[] result = cipher.doFinal(Base64.getUrlDecoder().decode(request.get("value").asText()));
            reply(exchange, 200, mapper.createObjectNode().put("kid", kid).put("value", Base64.getUrlEncoder().withoutPadding().encodeToString(result)));
        } catch (GeneralSecurityException e) {
            reply(exchange, 400, error("BadParameter", e.getMessage()));
        }
    }

    private ObjectNode error(String code, String message) {
        ObjectNode body = mapper.createObjectNode();
        body.putObject("error").put("code", code).put("message", message);
        return body;
    }

    private void reply(HttpExchange exchange, int status, JsonNode body) throws IOException {
        byte[] bytes = mapper.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
