/*
 * Checks each dashboard upgrade task by running DefaultDashboardUpgradeService over a small
 * in-memory app, from the version just before a task to that task's version. It then parses every
 * resulting object's YAML content and asserts on the fields. The helper upgrade both runs the
 * service and checks the version reached. The last two tests call the service directly, one to
 * read the reported messages and one to run every task with no target version.
 */
package com.drarara.platform.setup.dashboard.upgrade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarara.commons.util.version.Version;

import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;

import org.junit.jupiter.api.Test;

/**
 * Each dashboard upgrade task, applied alone by the upgrade service (from the version before it to its version).
 */
class DashboardUpgradeTasksTest {

    /**
     * Reads each object's YAML content into a JsonNode tree, so assertions walk fields instead of
     * comparing text.
     */
    private static final ObjectMapper YAML = new ObjectMapper(new YAMLFactory());

    /**
     * Which tasks run for a version pair is decided by the default task loader; JUnit builds a new
     * test instance, and so a new service, for every test method.
     */
    private final DashboardUpgradeService service = new DefaultDashboardUpgradeService(new DefaultDashboardUpgradeTaskLoader());

    /**
     * Returns the contents keyed by object name, so an object the upgrade removed is simply absent
     * and get returns null; two objects with the same name would leave only the last one.
     */
    private Map<String, JsonNode> upgrade(String from, String to, RawDashboardObject... objects) throws Exception {
        UpgradeResult result = service.upgrade(new RawDashboardApp("Sales", Version.parseVersion(from), List.of(objects)), Version.parseVersion(to));
        // Every single-task test first proves that the app reached exactly the target version.
        assertEquals(Version.parseVersion(to), result.getUpgradedApplication().getVersion());
        Map<String, JsonNode> contents = new java.util.HashMap<>();
        for (RawDashboardObject o : result.getUpgradedApplication().getObjects()) {
            // Content that is not valid YAML throws here, which fails the test through the throws
            // clause.
            contents.put(o.getObjectName(), YAML.readTree(o.getContent()));
        }
        return contents;
    }

    @Test
    void to5_0_0_renamesAppInfoLabelAndInlinesPivotQueries() throws Exception {
        // The 5.0.0 task renames the APP_INFO label to title and adds default palette and favicon
        // fields. It copies the PIVOT_QUERY content into the chart in place of the name reference
        // byRegion, and drops the PIVOT_QUERY object itself.
        Map<String, JsonNode> result = upgrade("4.4.6", "5.0.0",
            new RawDashboardObject("info", "APP_INFO", "label: Sales\n"),
            new RawDashboardObject("byRegion", "PIVOT_QUERY", "measures: [amount]\n"),
            new RawDashboardObject("chart", "CHART", "pivotQuery: byRegion\n"));
        assertEquals("Sales", result.get("info").get("title").asText());
        assertFalse(result.get("info").has("label"));
        assertEquals("MD_COLORFUL", result.get("info").get("palette").get("type").asText());
        assertEquals("", result.get("info").get("favicon").asText());
        assertEquals("amount", result.get("chart").get("pivotQuery").get("measures").get(0).asText());
        assertFalse(result.containsKey("byRegion"));
    }

    @Test
    void to5_0_10_defaultsTheDatabaseType() throws Exception {
        // A DATA_SOURCE without databaseType gets ORACLE, while an existing value is kept as
        // written, POSGRESQL included; that value changes only at 5.0.15.
        Map<String, JsonNode> result = upgrade("5.0.9", "5.0.10",
            new RawDashboardObject("ds", "DATA_SOURCE", "jndiDataSourceName: java:comp/env/jdbc/DW\n"),
            new RawDashboardObject("pg", "DATA_SOURCE", "databaseType: POSGRESQL\n"));
        assertEquals("ORACLE", result.get("ds").get("databaseType").asText());
        assertEquals("POSGRESQL", result.get("pg").get("databaseType").asText());
    }

    @Test
    void to5_0_13_renamesTitlesAndDescriptions() throws Exception {
        // Renames title to label and description to documentation on the dashboard. Inside the tab
        // content it renames title, titlePlacement and showTitleDivider to their label forms. It
        // renames a chart's title to label too.
        Map<String, JsonNode> result = upgrade("5.0.12", "5.0.13",
            new RawDashboardObject("board", "DASHBOARD", """
                title: Board
                description: All sales
                tabs:
                  - content:
                      - title: Revenue
                        titlePlacement: TOP
                        showTitleDivider: true
                """),
            new RawDashboardObject("chart", "CHART", "title: Chart\n"));
        JsonNode board = result.get("board");
        assertEquals("Board", board.get("label").asText());
        assertEquals("All sales", board.get("documentation").asText());
        JsonNode element = board.get("tabs").get(0).get("content").get(0);
        assertEquals("Revenue", element.get("label").asText());
        assertEquals("TOP", element.get("labelPlacement").asText());
        assertTrue(element.get("showLabelDivider").asBoolean());
        assertEquals("Chart", result.get("chart").get("label").asText());
    }

    @Test
    void to5_0_15_mergesFormatsAndFixesPostgresql() throws Exception {
        // numberFormat and dateFormat collapse into one format field; with both present, the
        // number format "#,##0" is kept and yyyy is dropped. The same task rewrites a databaseType
        // of POSGRESQL to POSTGRESQL.
        Map<String, JsonNode> result = upgrade("5.0.14", "5.0.15",
            new RawDashboardObject("query", "QUERY", """
                attributes:
                  amount:
                    numberFormat: "#,##0"
                    dateFormat: yyyy
                """),
            new RawDashboardObject("ds", "DATA_SOURCE", "databaseType: POSGRESQL\n"));
        JsonNode amount = result.get("query").get("attributes").get("amount");
        assertEquals("#,##0", amount.get("format").asText());
        assertFalse(amount.has("dateFormat"));
        assertFalse(amount.has("numberFormat"));
        assertEquals("POSTGRESQL", result.get("ds").get("databaseType").asText());
    }

    @Test
    void to5_0_16_makesQueryAttributesUsable() throws Exception {
        // Missing usable flags default to true, while the explicit false for usableAsDimension
        // survives.
        Map<String, JsonNode> result = upgrade("5.0.15", "5.0.16",
            new RawDashboardObject("query", "QUERY", "attributes:\n  amount:\n    usableAsDimension: false\n"));
        JsonNode amount = result.get("query").get("attributes").get("amount");
        assertTrue(amount.get("usableAsMeasure").asBoolean());
        assertFalse(amount.get("usableAsDimension").asBoolean());
        assertTrue(amount.get("usableAsTimeDimension").asBoolean());
    }

    @Test
    void to5_0_17_renamesSort() throws Exception {
        // Only the key changes: sort becomes sortDirection with its value DESC unchanged.
        Map<String, JsonNode> result = upgrade("5.0.16", "5.0.17",
            new RawDashboardObject("board", "DASHBOARD", "tabs:\n  - content:\n      - sort: DESC\n"));
        JsonNode element = result.get("board").get("tabs").get(0).get("content").get(0);
        assertEquals("DESC", element.get("sortDirection").asText());
        assertFalse(element.has("sort"));
    }

    @Test
    void to5_1_20_defaultsSlicerOptions() throws Exception {
        // Only tab content elements of type SLICER get the three no-data options, set to true,
        // false and false. The CHART element stays untouched, and the explicit false on the global
        // slicer is kept.
        Map<String, JsonNode> result = upgrade("5.1.19", "5.1.20",
            new RawDashboardObject("board", "DASHBOARD", """
                tabs:
                  - content:
                      - type: SLICER
                      - type: CHART
                globalSlicers:
                  - showItemWithNoData: false
                """));
        JsonNode slicer = result.get("board").get("tabs").get(0).get("content").get(0);
        assertTrue(slicer.get("showItemWithNoData").asBoolean());
        assertFalse(slicer.get("greyOutItemWithNoData").asBoolean());
        assertFalse(slicer.get("showItemWithNoDataLast").asBoolean());
        assertFalse(result.get("board").get("tabs").get(0).get("content").get(1).has("showItemWithNoData"));
        assertFalse(result.get("board").get("globalSlicers").get(0).get("showItemWithNoData").asBoolean());
    }

    @Test
    void to5_3_10_disablesQueryExport() throws Exception {
        // exportEnabled is added as false; the second assertion requires a YAML boolean, because
        // the text "false" would also give asBoolean() false.
        Map<String, JsonNode> result = upgrade("5.3.9", "5.3.10",
            new RawDashboardObject("query", "QUERY", "name: q\n"));
        assertFalse(result.get("query").get("exportEnabled").asBoolean());
        assertTrue(result.get("query").get("exportEnabled").isBoolean());
    }

    @Test
    void to5_3_22_replacesTheJndiNameByThePlatformDataSourceName() throws Exception {
        // The java:comp/env/jdbc/ prefix is stripped and the hyphen becomes an underscore, so
        // SALES-DW gives SALES_DW. The repository's JNDI name maps instead to its _READONLY
        // platform name, matching computePlatformDataSourceName with DASHBOARD usage.
        Map<String, JsonNode> result = upgrade("5.3.21", "5.3.22",
            new RawDashboardObject("ds", "DATA_SOURCE", "jndiDataSourceName: java:comp/env/jdbc/SALES-DW\n"),
            new RawDashboardObject("repo", "DATA_SOURCE", "jndiDataSourceName: java:comp/env/jdbc/DRARARA_REPOSITORY\n"));
        assertEquals("SALES_DW", result.get("ds").get("platformDataSourceName").asText());
        assertFalse(result.get("ds").has("jndiDataSourceName"));
        assertEquals("DRARARA_REPOSITORY_READONLY", result.get("repo").get("platformDataSourceName").asText());
    }

    @Test
    void anInvalidObjectIsReportedAndKept() throws Exception {
        // The content is a YAML sequence, not a mapping, so the task cannot edit it.
        RawDashboardObject invalid = new RawDashboardObject("ds", "DATA_SOURCE", "- not an object\n");
        UpgradeResult result = service.upgrade(new RawDashboardApp("Sales", Version.parseVersion("5.0.9"), List.of(invalid)), Version.parseVersion("5.0.10"));
        // The service neither fails nor drops the object: the app keeps the same single object and
        // reports exactly one message.
        assertEquals(List.of(invalid), List.copyOf(result.getUpgradedApplication().getObjects()));
        assertEquals(1, result.getMessages().size());
    }

    @Test
    void allTasksRunInVersionOrder() throws Exception {
        // A null target runs every task that follows 4.4.6, ending at 5.3.22.
        UpgradeResult result = service.upgrade(new RawDashboardApp("Sales", Version.parseVersion("4.4.6"),
            List.of(new RawDashboardObject("ds", "DATA_SOURCE", "databaseType: POSGRESQL\njndiDataSourceName: java:comp/env/jdbc/DW\n"))), null);
        assertEquals(Version.parseVersion("5.3.22"), result.getUpgradedApplication().getVersion());
        JsonNode ds = YAML.readTree(result.getUpgradedApplication().getObjects().iterator().next().getContent());
        // Traced: 5.0.10 keeps the present databaseType, 5.0.15 turns POSGRESQL into POSTGRESQL,
        // and 5.3.22 replaces the JNDI key with platformDataSourceName DW. That leaves exactly two
        // fields.
        assertEquals(2, ds.size());
        assertEquals("POSTGRESQL", ds.get("databaseType").asText());
        assertEquals("DW", ds.get("platformDataSourceName").asText());
    }
}
