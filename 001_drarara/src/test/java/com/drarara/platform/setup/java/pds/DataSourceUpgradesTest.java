/*
 * Runs the 5.3.19, 5.3.20 and 5.3.21 data-source upgraders against a PostgreSQL repository shared
 * by all tests. Each test seeds legacy MTA_* rows that hold JNDI names, then checks the rewritten
 * values and the PDS_* data sources and allowed usages the upgraders register. A last test calls
 * the name computation directly. Because the database is shared, each test reads only its own
 * tables, and the usages helper filters by usage kind.
 */
package com.drarara.platform.setup.java.pds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarara.commons.test.TestDatabase;
import com.drarara.platform.setup.RepositoryTestSupport;
import com.drarara.platform.datasource.core.PlatformDataSourceUsage;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The JNDI to platform datasource upgrades of 5.3.19 to 5.3.21 on rows of the repository
 * (5.3.22 and 5.3.23 run in PlatformUpgradeTest).
 */
class DataSourceUpgradesTest {

    private static DataSource dataSource;
    private static JdbcTemplate jdbc;

    @BeforeAll
    static void repository() {
        dataSource = TestDatabase.create().dataSource();
        RepositoryTestSupport.createRepositorySchema(dataSource);
        jdbc = new JdbcTemplate(dataSource);
    }

    /**
     * Maps each data source name allowed for the given usage to the creator of its PDS_DATASOURCE
     * row; the TreeMap keeps names sorted, so keySet() lists them alphabetically.
     */
    private static Map<String, String> usages(String usage) {
        Map<String, String> result = new TreeMap<>();
        jdbc.query("select U.DATASOURCE_NAME, D.CREATOR from PDS_DS_ALLOWED_USAGE U join PDS_DATASOURCE D on D.NAME = U.DATASOURCE_NAME where U.USAGE = ?",
            rs -> {
                result.put(rs.getString(1), rs.getString(2));
            }, usage);
        return result;
    }

    @Test
    void dataLocations_5_3_19() {
        jdbc.update("insert into MTA_DATA_LOCATION (UUID, CLASSNAME, NAME, DATASOURCE_NAME) values (gen_random_uuid(), 'DataLocation', 'A', 'java:comp/env/jdbc/SALES-DW')");
        jdbc.update("insert into MTA_DATA_LOCATION (UUID, CLASSNAME, NAME, DATASOURCE_NAME) values (gen_random_uuid(), 'DataLocation', 'B', 'java:comp/env/jdbc/DRARARA_REPOSITORY')");

        new DataLocationDataSourceUpgrade_5_3_19(dataSource).run(RepositoryTestSupport.noContext());

        // Sorted by NAME descending, so B comes first. Under DATA_LOCATION the repository's JNDI
        // name gets a CUSTOM_ prefix, and SALES-DW becomes SALES_DW.
        assertEquals(List.of("CUSTOM_DRARARA_REPOSITORY", "SALES_DW"),
            jdbc.queryForList("select DATASOURCE_NAME from MTA_DATA_LOCATION order by NAME desc", String.class));
        // Both data sources are registered for DATA_LOCATION with platformUpgrade as their
        // creator.
        assertEquals(Map.of("CUSTOM_DRARARA_REPOSITORY", "platformUpgrade", "SALES_DW", "platformUpgrade"), usages("DATA_LOCATION"));
        // The created data source carries a JSON pool configuration with maximumPoolSize 8.
        assertTrue(jdbc.queryForObject("select POOL_CONFIG from PDS_DATASOURCE where NAME = 'SALES_DW'", String.class).contains("\"maximumPoolSize\":8"));
    }

    @Test
    void enricherAndValidatorParameters_5_3_20() {
        jdbc.update("insert into MTA_TD_PLUGINPARAM (UUID, CLASSNAME, PARAM_NAME, PARAM_VALUE) values (gen_random_uuid(), 'TaskDefPluginParam', 'ds', 'java:comp/env/jdbc/ENRICH')");
        // A value without the JNDI prefix is left as it is and registers no data source.
        jdbc.update("insert into MTA_TD_PLUGINPARAM (UUID, CLASSNAME, PARAM_NAME, PARAM_VALUE) values (gen_random_uuid(), 'TaskDefPluginParam', 'other', 'plain value')");
        jdbc.update("insert into MTA_CTD_PLUGINPARAM (UUID, CLASSNAME, PARAM_VALUE) values (gen_random_uuid(), 'ChainedTaskDefPluginParam', 'java:comp/env/jdbc/CHAIN')");
        // Model parameters in MTA_PARAM are rewritten by the same 5.3.20 upgrade as the plugin
        // parameters.
        jdbc.update("insert into MTA_PARAM (UUID, BRANCHID, EDITIONID, VALUE) values (gen_random_uuid(), 1, 2, 'java:comp/env/jdbc/MODEL')");

        new EnricherValidatorDataSourceUpgrade_5_3_20(dataSource).run(RepositoryTestSupport.noContext());

        assertEquals(List.of("ENRICH", "plain value"), jdbc.queryForList("select PARAM_VALUE from MTA_TD_PLUGINPARAM order by PARAM_NAME", String.class));
        assertEquals("CHAIN", jdbc.queryForObject("select PARAM_VALUE from MTA_CTD_PLUGINPARAM", String.class));
        assertEquals("MODEL", jdbc.queryForObject("select VALUE from MTA_PARAM", String.class));
        // The three JNDI values from the three tables are all registered under the
        // ENRICHER_VALIDATOR_PLUGIN usage.
        assertEquals(List.of("CHAIN", "ENRICH", "MODEL"), List.copyOf(usages(PlatformDataSourceUsage.ENRICHER_VALIDATOR_PLUGIN.name()).keySet()));
    }

    @Test
    void variableValueProviders_5_3_21() {
        jdbc.update("insert into MTA_VAR_VAL_PROVIDER_PROP (UUID, CLASSNAME, NAME, VALUE, VALUE_TYPE) values (gen_random_uuid(), 'VariableValueProviderProperty', 'a', 'java:comp/env/jdbc/LDAP', 'string')");
        // A property whose VALUE_TYPE is secret is expected to stay unchanged, unlike the string
        // one.
        jdbc.update("insert into MTA_VAR_VAL_PROVIDER_PROP (UUID, CLASSNAME, NAME, VALUE, VALUE_TYPE) values (gen_random_uuid(), 'VariableValueProviderProperty', 'b', 'java:comp/env/jdbc/KEPT', 'secret')");

        new VariableProviderDataSourceUpgrade_5_3_21(dataSource).run(RepositoryTestSupport.noContext());

        // Ordered by NAME, a then b: only the string-typed value is rewritten and registered.
        assertEquals(List.of("LDAP", "java:comp/env/jdbc/KEPT"), jdbc.queryForList("select VALUE from MTA_VAR_VAL_PROVIDER_PROP order by NAME", String.class));
        assertEquals(List.of("LDAP"), List.copyOf(usages(PlatformDataSourceUsage.VARIABLE_VALUE_PROVIDER.name()).keySet()));
    }

    @Test
    void platformDataSourceNames() {
        // After the prefix is removed, dots and hyphens become underscores: A.B-C gives A_B_C.
        assertEquals("A_B_C", PlatformDataSourceUpgradeSupport.Companion.computePlatformDataSourceName("java:comp/env/jdbc/A.B-C", PlatformDataSourceUsage.DATA_LOCATION));
        // The repository's JNDI name under DASHBOARD usage maps to a _READONLY name.
        assertEquals("DRARARA_REPOSITORY_READONLY", PlatformDataSourceUpgradeSupport.Companion.computePlatformDataSourceName("java:comp/env/jdbc/DRARARA_REPOSITORY", PlatformDataSourceUsage.DASHBOARD));
        // Another name of the same family gets the CUSTOM_ prefix instead.
        assertEquals("CUSTOM_DRARARA_IDM_ROLE_LOOKUP", PlatformDataSourceUpgradeSupport.Companion.computePlatformDataSourceName("java:comp/env/jdbc/DRARARA_IDM_ROLE_LOOKUP", PlatformDataSourceUsage.DASHBOARD));
        // A 200-character name without the prefix is cut to 128 characters.
        assertEquals(128, PlatformDataSourceUpgradeSupport.Companion.computePlatformDataSourceName("x".repeat(200), PlatformDataSourceUsage.DATA_LOCATION).length());
    }
}
