package com.drarara.platform.setup;

import com.drarara.commons.test.TestDatabase;
import com.drarara.platform.config.ConfigurationSource;
import com.drarara.platform.idm.integration.IdmServicesProvider;
import com.drarara.platform.infra.datasource.RepositoryDataSourceProvider;

import javax.sql.DataSource;

import org.springframework.security.core.context.SecurityContextHolder;

/**
 * A repository installed as the platform installs it, on a fresh test database: {@link PlatformManager#install} runs
 * the install job, which creates every table of xml/repository.xml and stops at the activation-deadline step, as no
 * licence can be signed in this build. Behind that check, the install's next step runs: the IDM install, which
 * creates the administrator, signed in with the setup role as the host's login realm gives it.
 */
public final class InstalledRepository {

    public static final String ADMIN = "admin";
    public static final String ADMIN_PASSWORD = "Blue-Horse-Battery-42!";
    public static final String ACTIVATION_DEADLINE_STEP = "Initialize activation dead-line";

    public final TestDatabase database;
    public final DataSource dataSource;
    public final PlatformSetupServices platform;
    /** The IDM services on the repository (no step of the tests reads a secret). */
    public final IdmServicesProvider idm;

    /** The platform's setup objects on [database], nothing installed yet. */
    public InstalledRepository(TestDatabase database) {
        this.database = database;
        ConfigurationSource configuration = RepositoryTestSupport.configuration(database);
        RepositoryDataSourceProvider dataSourceProvider = RepositoryDataSourceProvider.createFromConfig(configuration);
        this.dataSource = dataSourceProvider.getRepositoryDataSource();
        this.idm = new IdmServicesProvider(dataSource, RepositoryTestSupport.unusedSecrets());
        this.platform = RepositoryTestSupport.platform(configuration, dataSourceProvider, idm);
    }

    /** A fresh database holding the installed repository and its administrator. */
    public static InstalledRepository create() {
        InstalledRepository repository = new InstalledRepository(TestDatabase.create());
        repository.installUpToTheActivationDeadline();
        installIdm(repository.idm);
        return repository;
    }

    /** Runs the install as the setup user and returns its stop at the activation-deadline step. */
    public RuntimeException installUpToTheActivationDeadline() {
        RepositoryTestSupport.authenticate("drararaSetup");
        try {
            platform.getPlatformManager().install(RepositoryType.DEPLOYMENT, "repo", ADMIN, ADMIN_PASSWORD, "http://localhost:8088");
        } catch (RuntimeException stop) {
            if (stop.getMessage() == null || !stop.getMessage().contains(ACTIVATION_DEADLINE_STEP)) {
                throw stop;
            }
            return stop;
        } finally {
            SecurityContextHolder.clearContext();
        }
        throw new IllegalStateException("the install passed the activation-deadline step");
    }

    /** The install job's step after the activation deadline ("Install IDM"). */
    public static void installIdm(IdmServicesProvider idm) {
        RepositoryTestSupport.authenticate("drararaSetup");
        try {
            idm.idmSetupApplicationService().install(ADMIN, ADMIN_PASSWORD);
        } finally {
            SecurityContextHolder.clearContext();
        }
    }
}
