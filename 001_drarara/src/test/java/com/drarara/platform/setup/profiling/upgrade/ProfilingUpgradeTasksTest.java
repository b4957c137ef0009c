/*
 * Checks each profiling configuration upgrade task by running DefaultProfilingUpgradeService on
 * one YAML configuration, from the version before the task to that task's version. The helper
 * asserts the version reached and returns the parsed content for the field checks.
 */
package com.drarara.platform.setup.profiling.upgrade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.drarara.commons.util.version.Version;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;

import org.junit.jupiter.api.Test;

/**
 * Each profiling configuration upgrade task, applied alone by the upgrade service.
 */
class ProfilingUpgradeTasksTest {

    private static final ObjectMapper YAML = new ObjectMapper(new YAMLFactory());

    private final ProfilingUpgradeService service = new DefaultProfilingUpgradeService(new DefaultProfilingUpgradeTaskLoader());

    /**
     * Fails the test unless the configuration reaches exactly the target version, then parses the
     * upgraded YAML.
     */
    private JsonNode upgrade(String from, String to, String content) throws Exception {
        UpgradeResult result = service.upgrade(new RawProfilingConfig("CRM", Version.parseVersion(from), content), Version.parseVersion(to));
        assertEquals(Version.parseVersion(to), result.getUpgraded().getVersion());
        return YAML.readTree(result.getUpgraded().getContent());
    }

    @Test
    void to5_2_12_replacesRowSamplingByDistinctValuesAndPatterns() throws Exception {
        // rowSampling is removed and its value seeds maxDistinctValues. It also seeds maxPatterns
        // when that field is absent: CUSTOMER gets 500 for both, while ORDERS keeps its explicit
        // 7.
        JsonNode config = upgrade("5.2.11", "5.2.12", """
            tables:
              CUSTOMER:
                profilingOptions:
                  rowSampling: 500
              ORDERS:
                profilingOptions:
                  rowSampling: 100
                  maxPatterns: 7
            """);
        JsonNode customer = config.get("tables").get("CUSTOMER").get("profilingOptions");
        assertFalse(customer.has("rowSampling"));
        assertEquals(500, customer.get("maxDistinctValues").asInt());
        assertEquals(500, customer.get("maxPatterns").asInt());
        assertEquals(7, config.get("tables").get("ORDERS").get("profilingOptions").get("maxPatterns").asInt());
    }

    @Test
    void to5_3_23_replacesTheJndiNameByThePlatformDataSourceName() throws Exception {
        JsonNode config = upgrade("5.3.22", "5.3.23", "jndiDataSourceName: java:comp/env/jdbc/DRARARA_REPOSITORY\n");
        // For profiling, the repository's JNDI name gets the CUSTOM_ prefix, not the _READONLY
        // name that the dashboard upgrade gives it.
        assertEquals("CUSTOM_DRARARA_REPOSITORY", config.get("platformDataSourceName").asText());
        assertFalse(config.has("jndiDataSourceName"));
    }
}
