/*
 * Runs the 5.3.15 IDM install upgrader against a new PostgreSQL repository seeded with hand-made
 * legacy MTA_* tables. It runs first under a role that is refused, then under the setup role, and
 * then checks the rows written to the IDM_* tables. The login must be set before each run, because
 * the upgrader checks it, and @AfterEach clears it so the role does not carry over to other tests
 * on the thread.
 */
package com.drarara.platform.setup.java;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarara.commons.test.TestDatabase;
import com.drarara.platform.idm.core.user.PasswordHash;
import com.drarara.platform.setup.RepositoryTestSupport;

import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.security.access.AccessDeniedException;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

/**
 * The 5.3.15 IDM install: users, roles and privilege grants of the legacy MTA_* tables move to the IDM_* tables,
 * and the admin user gets its password and the admin role.
 */
class IdmInstallUpgrader_5_3_15Test {

    @AfterEach
    void logout() {
        SecurityContextHolder.clearContext();
    }

    @Test
    void migratesTheLegacyUsersAndRolesAndProvisionsTheAdmin() {
        // A new database per test, with the repository schema created before the legacy tables are
        // added.
        DataSource dataSource = TestDatabase.create().dataSource();
        RepositoryTestSupport.createRepositorySchema(dataSource);
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        // the legacy tables, as a repository older than 5.3.15 has them
        jdbc.execute("create table MTA_USER (USER_NAME varchar(128), EMAIL varchar(256), FIRST_NAME varchar(128), LAST_NAME varchar(128),"
            + " COUNTRY varchar(128), TIMEZONE varchar(64), LANGUAGE varchar(32), DATE_FORMAT varchar(64), DATETIME_FORMAT varchar(64),"
            + " DECIMAL_SEPARATOR varchar(8), THOUSAND_SEPARATOR varchar(8), DENSITY_MODE varchar(32), PRIMARY_PHONE varchar(64),"
            + " SECONDARY_PHONE varchar(64), PROFILE_IMAGE bytea, COMPANY_NAME varchar(128), JOB_TITLE varchar(128), DEPARTMENT varchar(128),"
            + " ADDRESS varchar(4000), CITY varchar(128), POSTAL_CODE varchar(32))");
        jdbc.execute("create table MTA_USER_ROLES (USER_NAME varchar(128), ROLE_NAME varchar(128))");
        jdbc.execute("create table MTA_ROLE (UUID uuid, NAME varchar(128), LABEL varchar(128), DESCRIPTION varchar(4000), EMAILS varchar(4000),"
            + " REVISION bigint, CREATOR varchar(128), CREDATE timestamp, UPDATOR varchar(128), UPDDATE timestamp)");
        jdbc.execute("create table MTA_PL_PRIV_GRANT (O_ROLE uuid, PL_PRIV_TYPE varchar(64), PL_ACCESS_TYPE varchar(32))");
        // A user row with an empty email and a language, used to check field copying and the
        // handling of the empty value.
        jdbc.update("insert into MTA_USER (USER_NAME, EMAIL, FIRST_NAME, LANGUAGE) values ('jane', '', 'Jane', 'fr')");
        // The second user has a role membership but no MTA_USER row.
        jdbc.update("insert into MTA_USER_ROLES (USER_NAME, ROLE_NAME) values ('jane', 'analyst'), ('bob', 'analyst')");
        // The role's UUID is what the privilege grants below refer to in O_ROLE.
        jdbc.update("insert into MTA_ROLE (UUID, NAME, LABEL, REVISION) values ('6f1c1d9e-4a51-4f43-9d36-2f7d2c0b6a11', 'analyst', 'Analyst', 3)");
        // One READ grant and one DENIED grant, to see how each access type is carried over.
        jdbc.update("insert into MTA_PL_PRIV_GRANT (O_ROLE, PL_PRIV_TYPE, PL_ACCESS_TYPE) values"
            + " ('6f1c1d9e-4a51-4f43-9d36-2f7d2c0b6a11', 'DASHBOARD_DESIGN', 'READ'), ('6f1c1d9e-4a51-4f43-9d36-2f7d2c0b6a11', 'DATA_EXPORT', 'DENIED')");

        IdmInstallUpgrader_5_3_15 upgrader = new IdmInstallUpgrader_5_3_15("admin", "secret", dataSource);
        RepositoryTestSupport.authenticate("drararaAdmin");
        // The admin role alone is refused with AccessDeniedException; only the setup role below
        // lets the run go through.
        assertThrows(AccessDeniedException.class, () -> upgrader.run(RepositoryTestSupport.noContext()));

        RepositoryTestSupport.authenticate("drararaSetup");
        upgrader.run(RepositoryTestSupport.noContext());

        // Three users: the admin created from the constructor arguments, the user known only from
        // a role membership, and the MTA_USER user.
        assertEquals(List.of("admin", "bob", "jane"), jdbc.queryForList("select USERNAME from IDM_USER order by USERNAME", String.class));
        assertEquals(Map.of("FIRST_NAME", "Jane", "LANGUAGE", "fr"),
            jdbc.queryForMap("select FIRST_NAME, LANGUAGE from IDM_USER where USERNAME = 'jane'"));
        // The empty legacy email is stored as NULL, not as an empty string.
        assertEquals(null, jdbc.queryForObject("select EMAIL_ADDRESS from IDM_USER where USERNAME = 'jane'", String.class));
        // The stored value parses as a PasswordHash of type BCRYPT, and it matches the plain
        // password given to the constructor.
        PasswordHash adminPassword = PasswordHash.valueOf(jdbc.queryForObject("select INTERNAL_IDP_PASSWORD from IDM_USER where USERNAME = 'admin'", String.class));
        assertEquals(PasswordHash.HashType.BCRYPT, adminPassword.type());
        assertTrue(new BCryptPasswordEncoder().matches("secret", adminPassword.hash()));
        assertEquals(List.of("drararaAdmin"), jdbc.queryForList("select ROLE_NAME from IDM_USER_ROLE where USERNAME = 'admin'", String.class));
        // Only the legacy role shows up among the effective roles; distinct collapses its two
        // members into one row.
        assertEquals(List.of("analyst"), jdbc.queryForList("select distinct ROLE_NAME from IDM_EFFECTIVE_ROLE", String.class));
        assertEquals("Analyst", jdbc.queryForObject("select LABEL from IDM_PL_ROLE where ROLE_NAME = 'analyst'", String.class));
        // Exactly one grant remains: READ becomes READ_WRITE, and the DENIED grant is not carried
        // over.
        assertEquals(List.of(Map.of("PRIVILEGE", "DASHBOARD_DESIGN", "ACCESS_MODE", "READ_WRITE")),
            jdbc.queryForList("select PRIVILEGE, ACCESS_MODE from IDM_PL_PRIV_GRANT"));
        // The install writes exactly one providers configuration row, with ID SINGLETON.
        assertEquals(1, jdbc.queryForObject("select count(*) from IDM_PROVIDERS_CONFIG where ID = 'SINGLETON'", Integer.class));
    }
}
