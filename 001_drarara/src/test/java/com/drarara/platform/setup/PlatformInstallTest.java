/*
 * Builds the setup objects on an empty test database without installing and checks that no setup
 * info or ready status exists yet. It then runs the install up to its stop at the activation
 * deadline and checks the created rows by SQL and the status once more.
 */
package com.drarara.platform.setup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarara.commons.test.TestDatabase;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Install on an empty database: the repository is created, then the install stops at the activation deadline,
 * which cannot be signed in this build.
 */
class PlatformInstallTest {

    @Test
    void installCreatesTheRepositoryAndStopsAtTheActivationDeadline() {
        // Only the constructor runs here, so nothing is installed yet.
        InstalledRepository repository = new InstalledRepository(TestDatabase.create());
        PlatformManager platformManager = repository.platform.getPlatformManager();

        // before install
        assertNull(platformManager.getSetupInfo());
        assertEquals(PlatformStatus.REPOSITORY_NOT_READY, platformManager.getPlatformStatus());

        // Returns the stop exception; installUpToTheActivationDeadline rethrows any other failure.
        RuntimeException failure = repository.installUpToTheActivationDeadline();
        assertTrue(failure.getMessage().contains("Initialize activation dead-line"), failure.getMessage());

        JdbcTemplate jdbc = new JdbcTemplate(repository.dataSource);
        assertEquals("repo", jdbc.queryForObject("select REPONAME from MTA_REPOSITORY", String.class));
        // The activation deadline stays null because the step that sets it failed.
        assertNull(jdbc.queryForObject("select ACTIVATION_DEADLINE from MTA_REPOSITORY", String.class));
        // No platform datasource and no scheduler job is stored by the install.
        assertEquals(0, jdbc.queryForObject("select count(*) from PDS_DATASOURCE", Integer.class));
        assertEquals(0, jdbc.queryForObject("select count(*) from QRTZ_JOB_DETAILS", Integer.class));
        // the install stopped before the IDM step
        assertEquals(0, jdbc.queryForObject("select count(*) from IDM_USER", Integer.class));

        // after install
        assertEquals(PlatformManagerSetupInfo.Status.ERROR_INSTALLING, platformManager.getSetupInfo().getLastSetupStatus());
        // The repository exists but the status stays REPOSITORY_NOT_READY after the failed
        // install.
        assertEquals(PlatformStatus.REPOSITORY_NOT_READY, platformManager.getPlatformStatus());
    }
}
