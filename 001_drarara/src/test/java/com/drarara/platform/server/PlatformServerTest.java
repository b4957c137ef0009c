/*
 * Drives a PlatformServer over HTTP through the setup phases of a fresh database. The ordered
 * tests share the static server and database: order 1 reads the setup info before install, and
 * order 2 starts the install and waits for it to fail at the activation deadline. Order 3 installs
 * IDM directly, and the later orders use the administrator for users, roles, profiles and a
 * platform datasource, then try a wrong password. Tests with equal order numbers rely only on the
 * earlier orders. Every request goes through call, which adds Basic credentials and asserts the
 * status.
 */
package com.drarara.platform.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarara.commons.test.TestDatabase;
import com.drarara.platform.config.ConfigurationSource;
import com.drarara.platform.setup.InstalledRepository;
import com.drarara.platform.setup.PlatformManagerSetupInfo;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The platform as bin/start serves it, on a fresh database: the setup API, the install (which stops at the
 * activation deadline), then behind that check, with the administrator installed by the IDM setup, the IDM and
 * platform datasource APIs.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class PlatformServerTest {

    /**
     * The setup login put into the server configuration; only the install request uses it.
     */
    private static final String SETUP = "setup";
    private static final String SETUP_PASSWORD = "Setup-Horse-Battery-42!";
    private static final String ADMIN = InstalledRepository.ADMIN;
    private static final String ADMIN_PASSWORD = InstalledRepository.ADMIN_PASSWORD;

    private static final HttpClient http = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();
    private static final ObjectMapper json = new ObjectMapper();
    private static TestDatabase database;
    private static PlatformServer server;

    @BeforeAll
    static void start() throws IOException {
        database = TestDatabase.create();
        int port;
        // Binding port 0 finds a free port; the socket is closed so the server can bind that port
        // itself.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Points the repository at the test database and sets the server port and the setup login.
        server = new PlatformServer(ConfigurationSource.fromMap(Map.of(
            "xdm.repository.driver", "org.postgresql.Driver",
            "xdm.repository.url", database.url,
            "xdm.repository.username", database.user,
            "xdm.repository.password", database.password,
            "xdm.server.port", String.valueOf(port),
            "xdm.setup.username", SETUP,
            "xdm.setup.password", SETUP_PASSWORD)));
        server.start();
    }

    @AfterAll
    static void stop() {
        server.close();
    }

    @Test
    @Order(1)
    void setupInfoTellsThatTheInstallIsRequired() throws Exception {
        // Before any install the status is INSTALL_REQUIRED, and the install-repository link is
        // offered.
        JsonNode info = json.readTree(call("GET", "api/setup/platform-setup-info", null, null, 200));
        assertEquals("INSTALL_REQUIRED", info.get("setupStatus").asText());
        assertEquals("2025.1.2", info.get("repositoryTargetVersion").asText());
        assertTrue(info.get("_links").has("urn:drarara.mdm:link-rels/setup/install-repository"));
    }

    @Test
    @Order(1)
    void setupInfoHasNoRepositoryVersionBeforeTheInstall() throws Exception {
        JsonNode info = json.readTree(call("GET", "api/setup/platform-setup-info", null, null, 200));
        // The info is printed as the failure message so the unexpected value shows.
        assertTrue(info.get("repositoryVersion").isNull(), info.toString());
    }

    @Test
    @Order(2)
    void installStopsAtTheActivationDeadline() throws Exception {
        // The install request returns 204 while the install continues on its own, hence the
        // polling below.
        call("POST", "api/setup/platform-setup-info/install-repository", SETUP + ":" + SETUP_PASSWORD,
            "{\"repositoryName\":\"repo\",\"repositoryType\":\"DEPLOYMENT\",\"adminUsername\":\"" + ADMIN
                + "\",\"adminPassword\":\"" + ADMIN_PASSWORD + "\"}", 204);
        // Polls every 100 ms at most 600 times, about 60 seconds, and stops as soon as the status
        // leaves INSTALLING.
        for (int i = 0; i < 600 && server.getSetup().getPlatformManager().getSetupInfo().getLastSetupStatus()
            == PlatformManagerSetupInfo.Status.INSTALLING; i++) {
            Thread.sleep(100);
        }
        JsonNode info = json.readTree(call("GET", "api/setup/platform-setup-info", null, null, 200));
        // The install ends in ERROR_INSTALLING because it stops at the activation-deadline step.
        assertEquals("ERROR_INSTALLING", info.get("setupStatus").asText());
        // stopped before the IDM step: no administrator
        assertEquals(0, new JdbcTemplate(database.dataSource()).queryForObject("select count(*) from IDM_USER", Integer.class));
    }

    @Test
    @Order(3)
    void usersAreListedCreatedAndRead() throws Exception {
        // what the install's "Install IDM" step does after the activation deadline, done here directly
        InstalledRepository.installIdm(server.getIdm());
        // admin credentials work only now that installIdm has created the administrator.
        assertTrue(call("GET", "api/internal-idm/users", admin(), null, 200).contains("\"username\":\"admin\""));
        // The new user gets one role and an internal password; the server answers 204 with no
        // body.
        call("POST", "api/internal-idm/users", admin(), "{\"username\":\"jdoe\",\"firstName\":\"John\",\"lastName\":\"Doe\","
            + "\"email\":null,\"assignedRoles\":[\"drararaConnect\"],\"internalAuthenticationEnabled\":true,"
            + "\"sendInviteByEmail\":false,\"password\":\"Red-Horse-Battery-42!\",\"shouldChangePasswordAtNextLogin\":false}", 204);
        JsonNode user = json.readTree(call("GET", "api/internal-idm/users/jdoe", admin(), null, 200));
        assertEquals("Doe", user.get("lastName").asText());
        // The roles are compared as serialized JSON array text, so both order and content must
        // match.
        assertEquals("[\"drararaConnect\"]", user.get("assignedRoles").toString());
    }

    @Test
    @Order(4)
    void aPlatformRoleIsCreatedAndRead() throws Exception {
        // A role that is not built in, with a single READ privilege.
        call("POST", "api/internal-idm/platform-roles", admin(), "{\"name\":\"auditor\",\"builtIn\":false,\"label\":\"Auditor\","
            + "\"description\":null,\"emails\":[],\"privileges\":{\"REPOSITORY_INFO\":\"READ\"},\"upperPriv\":false}", 204);
        JsonNode role = json.readTree(call("GET", "api/internal-idm/platform-roles/auditor", admin(), null, 200));
        assertEquals("Auditor", role.get("label").asText());
        assertEquals("READ", role.get("privileges").get("REPOSITORY_INFO").asText());
        // the two views of the roles, told apart by the profile the client accepts
        JsonNode listView = json.readTree(call("GET", "api/internal-idm/platform-roles", admin(), null, 200,
            "application/hal+json;profile=\"urn:drarara.mdm:rep-types/idm/platform-roles/list-view\""));
        // The list view holds three roles, and the next call shows auditor is the only one not
        // built in.
        assertEquals(3, listView.get("_embedded").get("item").size());
        // In the object-collection view the entries are links, and findValuesAsText gathers every
        // name field under _links.
        JsonNode items = json.readTree(call("GET", "api/internal-idm/platform-roles?restrict=NOT_BUILT_IN", admin(), null, 200,
            "application/hal+json;profile=\"urn:drarara.mdm:rep-types/idm/object-collection\""));
        assertEquals(List.of("auditor"), items.get("_links").findValuesAsText("name"));
    }

    @Test
    @Order(4)
    void theRolesAnswerAHeadRequest() throws Exception {
        // Same Accept as the list view; call sends no body for HEAD and only the status is
        // checked.
        call("HEAD", "api/internal-idm/platform-roles", admin(), null, 200,
            "application/hal+json;profile=\"urn:drarara.mdm:rep-types/idm/platform-roles/list-view\"");
    }

    @Test
    @Order(5)
    void theCurrentUserReadsItsProfile() throws Exception {
        // This path returns the record of the authenticated user, here the administrator signed in
        // through the internal identity provider.
        JsonNode user = json.readTree(call("GET", "api/internal-idm/user", admin(), null, 200));
        assertEquals(ADMIN, user.get("username").asText());
        assertEquals("INTERNAL_IDP", user.get("idpName").asText());
        assertTrue(json.readTree(call("GET", "api/internal-idm/user/profile", admin(), null, 200)).has("displaySettings"));
    }

    @Test
    @Order(5)
    void aUserProfileLinksToItself() throws Exception {
        // The self link of another user's profile must end with that user's profile path.
        JsonNode profile = json.readTree(call("GET", "api/internal-idm/users/" + ADMIN + "/profile", admin(), null, 200));
        assertTrue(profile.get("_links").get("self").get("href").asText().endsWith("/users/" + ADMIN + "/profile"), profile.toString());
    }

    @Test
    @Order(6)
    void aPlatformDataSourceIsCreatedAndTested() throws Exception {
        // Only name and dbType are sent; the answer carries a pool configuration whose driver
        // follows from POSTGRESQL.
        JsonNode created = json.readTree(call("POST", "api/pds/platform-datasources", admin(),
            "{\"name\":\"SALES\",\"dbType\":\"POSTGRESQL\"}", 200));
        assertEquals("org.postgresql.Driver", created.get("primaryPoolConfig").get("driver").asText());
        // The password field stays null and the password goes in driverProperties instead; the
        // pool points at the same test database.
        String poolConfig = "{\"driver\":\"org.postgresql.Driver\",\"url\":\"" + database.url + "\",\"username\":\"" + database.user
            + "\",\"password\":null,\"connectionTimeout\":5000,\"idleTimeout\":600000,\"keepAliveTime\":0,\"maxLifeTime\":1800000,"
            + "\"connectionTestQuery\":null,\"minimumIdle\":1,\"maximumPoolSize\":2,\"connectionInitSql\":null,"
            + "\"validationTimeout\":5000,\"driverProperties\":{\"password\":\"" + database.password + "\"}}";
        JsonNode test = json.readTree(call("POST", "api/pds/platform-datasources/SALES/test", admin(),
            "{\"datasourceName\":\"SALES\",\"environmentId\":null,\"poolConfig\":" + poolConfig + "}", 200));
        // The whole answer is the failure message when the status is not SUCCEEDED.
        assertEquals("SUCCEEDED", test.get("status").asText(), test.toString());
    }

    @Test
    @Order(7)
    void aWrongPasswordIsAnswered401() throws Exception {
        // Runs last, after all the calls that use the right password.
        call("GET", "api/internal-idm/users", ADMIN + ":Wrong-Horse-Battery-42!", null, 401);
    }

    private static String admin() {
        return ADMIN + ":" + ADMIN_PASSWORD;
    }

    /**
     * Default Accept takes both HAL and plain JSON.
     */
    private static String call(String method, String path, String credentials, String body, int expectedStatus) throws Exception {
        return call(method, path, credentials, body, expectedStatus, "application/hal+json, application/json");
    }

    private static String call(String method, String path, String credentials, String body, int expectedStatus, String accept)
        throws Exception {
        // The path is resolved against the server's base URI; a null body sends no body.
        HttpRequest.Builder request = HttpRequest.newBuilder(server.getBaseUri().resolve(path))
            .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body))
            .header("Accept", accept);
        // Content-Type is set only when a JSON body is sent.
        if (body != null) {
            request.header("Content-Type", "application/json");
        }
        if (credentials != null) {
            // Basic authentication: "user:password" in UTF-8, Base64-encoded.
            request.header("Authorization", "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
        }
        HttpResponse<String> response = http.send(request.build(), HttpResponse.BodyHandlers.ofString());
        // On a status mismatch, the message shows the method, path and response body.
        assertEquals(expectedStatus, response.statusCode(), method + " " + path + ": " + response.body());
        return response.body();
    }
}
