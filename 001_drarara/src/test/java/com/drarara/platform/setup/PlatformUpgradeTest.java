/*
 * Builds repositories by hand at the legacy version 5.3.21 and checks how the platform handles
 * them. Each test creates the schema and inserts the legacy MTA_REPOSITORY row, plus any objects
 * that refer to JNDI names, in a committed transaction. It then builds the platform manager or its
 * storage, signs in where an upgrade runs, and checks the rows the upgrade scripts rewrote. A
 * repository left with status UPGRADING is also checked before it is set to READY and after.
 */
package com.drarara.platform.setup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarara.commons.test.TestDatabase;
import com.drarara.commons.util.version.Version;
import com.drarara.platform.config.ConfigurationSource;
import com.drarara.platform.idm.integration.IdmServicesProvider;
import com.drarara.platform.infra.datasource.RepositoryDataSourceProvider;

import java.util.Map;

import javax.sql.DataSource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Upgrade of a repository recorded (in its legacy MTA_REPOSITORY columns) at 5.3.21: the upgrade scripts of 5.3.22 to
 * the build version run.
 */
class PlatformUpgradeTest {

    /** The legacy repository row at 5.3.21, with the status as its parameter. */
    private static final String INSERT_REPOSITORY_5_3_21 = "insert into MTA_REPOSITORY (UUID, CLASSNAME, REPOTYPE, REPONAME, REPOVERSION, STATUS, CREATOR, CREDATE)"
        + " values (gen_random_uuid(), 'Repository', 'DEPLOYMENT', 'repo', '5.3.21', ?, 'admin', current_timestamp)";

    /**
     * authenticate sets a thread-bound security context; clearing it keeps one test's login from
     * leaking into the next.
     */
    @AfterEach
    void logout() {
        SecurityContextHolder.clearContext();
    }

    @Test
    void upgradeRunsTheScriptsOfTheLaterVersions() {
        ConfigurationSource configuration = RepositoryTestSupport.configuration(TestDatabase.create());
        RepositoryDataSourceProvider provider = RepositoryDataSourceProvider.createFromConfig(configuration);
        DataSource dataSource = provider.getRepositoryDataSource();
        RepositoryTestSupport.createRepositorySchema(dataSource);
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        // The rows are committed before the platform manager is built, since the manager reads the
        // recorded version when it is created.
        new TransactionTemplate(new DataSourceTransactionManager(dataSource)).executeWithoutResult(tx -> {
            jdbc.update(INSERT_REPOSITORY_5_3_21, "READY");
            // A dashboard object whose content names a JNDI datasource, which the upgrade has to
            // rewrite.
            jdbc.update("insert into MTA_DASH_OBJECT (APP_NAME, OBJECT_TYPE, OBJECT_NAME, CONTENT) values ('Sales', 'DATA_SOURCE', 'dw', ?)",
                "jndiDataSourceName: java:comp/env/jdbc/SALES_DW\n");
            jdbc.update("insert into PRF_CONFIG_OBJECT (DATA_SOURCE, CONTENT) values ('CRM', ?)",
                "jndiDataSourceName: java:comp/env/jdbc/CRM\n");
        });

        PlatformManager platformManager = RepositoryTestSupport.platform(configuration, provider,
            new IdmServicesProvider(dataSource, RepositoryTestSupport.unusedSecrets())).getPlatformManager();
        // The version comes from the legacy row, so an upgrade is required.
        assertEquals(Version.parseVersion("5.3.21"), platformManager.getSetupInfo().getVersion());
        assertTrue(platformManager.getSetupInfo().requiresUpgrade());

        // The upgrade runs under the admin role.
        RepositoryTestSupport.authenticate("drararaAdmin");
        platformManager.upgrade();

        PlatformManagerSetupInfo setupInfo = platformManager.getSetupInfo();
        assertEquals(GlobalVersions.buildVersion(), setupInfo.getVersion());
        assertEquals(PlatformManagerSetupInfo.Status.READY, setupInfo.getLastSetupStatus());
        // 5.3.22 and 5.3.23: platform datasources in place of the JNDI names
        assertEquals(Map.of("SALES_DW", "DASHBOARD", "CRM", "DISCOVERY_SOURCE"), Map.copyOf(jdbc.query(
            "select DATASOURCE_NAME, USAGE from PDS_DS_ALLOWED_USAGE", rs -> {
                // Collects the rows into a map, datasource name to usage; Map.copyOf makes it
                // comparable with Map.of.
                Map<String, String> usages = new java.util.HashMap<>();
                while (rs.next()) {
                    usages.put(rs.getString(1), rs.getString(2));
                }
                return usages;
            })));
        // The JNDI name java:comp/env/jdbc/SALES_DW becomes the datasource name SALES_DW, its last
        // path segment.
        assertEquals("platformDataSourceName: SALES_DW", jdbc.queryForObject("select CONTENT from MTA_DASH_OBJECT", String.class).trim());
        assertEquals("platformDataSourceName: CRM", jdbc.queryForObject("select CONTENT from PRF_CONFIG_OBJECT", String.class).trim());
        // up to date, but without licence key nor activation deadline
        assertEquals(PlatformStatus.LICENSEKEY_INVALID_OR_EXPIRED, platformManager.getPlatformStatus());
    }

    /**
     * While the legacy row says UPGRADING, initializeStorage throws and no setup info exists. Once
     * STATUS is READY, the same storage object initializes and takes 5.3.21 from the legacy row.
     */
    @Test
    void aRepositoryLeftUpgradingGetsItsSetupStorageOnceItIsReady() {
        DataSource dataSource = RepositoryDataSourceProvider.createFromConfig(RepositoryTestSupport.configuration(TestDatabase.create()))
            .getRepositoryDataSource();
        RepositoryTestSupport.createRepositorySchema(dataSource);
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        TransactionTemplate transaction = new TransactionTemplate(new DataSourceTransactionManager(dataSource));
        transaction.executeWithoutResult(tx -> jdbc.update(INSERT_REPOSITORY_5_3_21, "UPGRADING"));
        PlatformManagerStorageSupport storage = new PlatformManagerStorageSupport(dataSource);

        assertThrows(IllegalStateException.class, storage::initializeStorage);
        assertNull(storage.platformManagerSetupInfo());

        // Only the status changes; the version in the row stays 5.3.21.
        transaction.executeWithoutResult(tx -> jdbc.update("update MTA_REPOSITORY set STATUS = 'READY'"));
        storage.initializeStorage();
        assertEquals(Version.parseVersion("5.3.21"), storage.platformManagerSetupInfo().getVersion());
    }

    @Test
    void aResumedUpgradeRunsTheNextVersionsFromTheirFirstStep() {
        ConfigurationSource configuration = RepositoryTestSupport.configuration(TestDatabase.create());
        RepositoryDataSourceProvider provider = RepositoryDataSourceProvider.createFromConfig(configuration);
        DataSource dataSource = provider.getRepositoryDataSource();
        RepositoryTestSupport.createRepositorySchema(dataSource);
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        TransactionTemplate transaction = new TransactionTemplate(new DataSourceTransactionManager(dataSource));
        transaction.executeWithoutResult(tx -> {
            jdbc.update(INSERT_REPOSITORY_5_3_21, "READY");
            jdbc.update("insert into PRF_CONFIG_OBJECT (DATA_SOURCE, CONTENT) values ('CRM', ?)", "jndiDataSourceName: java:comp/env/jdbc/CRM\n");
        });
        // The manager is built before PM_VERSION is edited, so the edit below overwrites the
        // recorded state.
        PlatformManager platformManager = RepositoryTestSupport.platform(configuration, provider,
            new IdmServicesProvider(dataSource, RepositoryTestSupport.unusedSecrets())).getPlatformManager();
        // the upgrade to 5.3.22 stopped at its third step
        transaction.executeWithoutResult(tx ->
            jdbc.update("update PM_VERSION set VERSION = '5.3.22', LAST_SETUP_STATUS = 'ERROR_UPGRADING', LAST_SETUP_PROGRESS = 2"));

        RepositoryTestSupport.authenticate("drararaAdmin");
        // Resumes 5.3.22 from the recorded progress 2, then runs each later version, 5.3.23
        // included, from its first step.
        platformManager.upgrade();

        // READY shows that the resumed upgrade finished every remaining version.
        assertEquals(PlatformManagerSetupInfo.Status.READY, platformManager.getSetupInfo().getLastSetupStatus());
        // 5.3.23 whole: its step before the resumed one changed the profiling configuration
        assertEquals("platformDataSourceName: CRM", jdbc.queryForObject("select CONTENT from PRF_CONFIG_OBJECT", String.class).trim());
    }
}
