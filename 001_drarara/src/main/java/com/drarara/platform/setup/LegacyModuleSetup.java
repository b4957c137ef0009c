/*
 * Creates and upgrades the repository database schema by building job definitions and running them
 * on an in-process execution engine, blocking until each job finishes. Installing checks access
 * and that no MTA_REPOSITORY table exists, then runs a create-repository job whose custom steps
 * create the Quartz tables, reset the license activation deadline and install IDM, and finally
 * stores the server base URL as a preference. Upgrading turns the change set of an XML upgrade
 * script into one group of DDL, DML and Java tasks, and can resume at a given step index.
 * postUpgrade shuts down the shared engine and compares the live schema with the expected one,
 * logging any difference. Calls made after postUpgrade use an engine on which shutdown has already
 * been called.
 */
package com.drarara.platform.setup;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.drarara.commons.sql.meta.DBMeta;
import com.drarara.commons.sql.meta.DBType;
import com.drarara.commons.util.annotations.ParametersAndReturnValuesAreNonnullByDefault;
import com.drarara.commons.util.lang.UUIDUtil;
import com.drarara.commons.util.progress.LazySemProgressMonitor;
import com.drarara.commons.util.version.Version;
import com.drarara.mdm.platform.license.LicenseRepository;
import com.drarara.mdm.runtime.model.dbschema.IDBSchema;
import com.drarara.mdm.runtime.model.dbschema.ddl.DBSchemaDDLFactory;
import com.drarara.mdm.runtime.model.dbschema.ddl.DDLStatement;
import com.drarara.mdm.runtime.model.dbschema.diffing.DBSchemaDiff;
import com.drarara.mdm.runtime.model.dbschema.diffing.DBSchemaDiffer;
import com.drarara.mdm.schemasetup.UpgradeScript;
import com.drarara.mdm.schemasetup.XmlUpgradeScriptLoader;
import com.drarara.mdm.schemasetup.dbchangeset.jaxb.ChangeSetTask;
import com.drarara.mdm.schemasetup.dbchangeset.jaxb.DBChangeSet;
import com.drarara.mdm.schemasetup.dbchangeset.jaxb.DDL;
import com.drarara.mdm.schemasetup.dbchangeset.jaxb.DML;
import com.drarara.mdm.schemasetup.dbchangeset.jaxb.Java;
import com.drarara.platform.config.ConfigurationSource;
import com.drarara.platform.engine.core.IExecutionContext;
import com.drarara.platform.engine.core.IExecutionEngine;
import com.drarara.platform.engine.core.IExecutionMonitor;
import com.drarara.platform.engine.core.IRunnable;
import com.drarara.platform.engine.core.IRuntimeJob;
import com.drarara.platform.engine.core.IRuntimeTask;
import com.drarara.platform.engine.core.JobConfig;
import com.drarara.platform.engine.core.LogMgr4ProgressWrapper;
import com.drarara.platform.engine.core.impl.SimpleEngine;
import com.drarara.platform.engine.domain.CommitMode;
import com.drarara.platform.engine.domain.ExecutionLogStatus;
import com.drarara.platform.engine.domain.IBaseLog;
import com.drarara.platform.engine.domain.IGroupTaskDefinition;
import com.drarara.platform.engine.domain.IJobLog;
import com.drarara.platform.engine.domain.ITaskDefinition;
import com.drarara.platform.engine.domain.impl.InMemoryJobLogMgr;
import com.drarara.platform.engine.jobdefimpl.AbstractDBTaskDefinition;
import com.drarara.platform.engine.jobdefimpl.GroupTaskDefinition;
import com.drarara.platform.engine.jobdefimpl.JobDefinition;
import com.drarara.platform.engine.joblogimpl.JobInstance;
import com.drarara.platform.engine.joblogimpl.JobLogUtil;
import com.drarara.platform.engine.joblogimpl.JobParams;
import com.drarara.platform.idm.service.admin.IdmSetupApplicationService;
import com.drarara.platform.infra.DrararaProduct;
import com.drarara.platform.infra.data.PreferenceStore;
import com.drarara.platform.infra.data.PreferenceStoreProvider;
import com.drarara.platform.infra.datasource.RepositoryDataSourceProvider;
import com.drarara.platform.secrets.SecretsManagementService;
import com.drarara.platform.setup.dashboard.upgrade.DefaultDashboardUpgradeService;
import com.drarara.platform.setup.dashboard.upgrade.DefaultDashboardUpgradeTaskLoader;
import com.drarara.platform.setup.java.CreateQuartzTable;
import com.drarara.platform.setup.java.DashboardAppsUpgrader;
import com.drarara.platform.setup.java.DiscoveryConfigUpgrader;
import com.drarara.platform.setup.java.IdmInstallUpgrader_5_3_15;
import com.drarara.platform.setup.java.NotificationServerSecretsUpgrader_5_3_13;
import com.drarara.platform.setup.java.UpgradePurgeScheduler;
import com.drarara.platform.setup.java.UpgradeStepperJsonRecordIds;
import com.drarara.platform.setup.java.pds.DashboardDataSourceUpgrade_5_3_22;
import com.drarara.platform.setup.java.pds.DataLocationDataSourceUpgrade_5_3_19;
import com.drarara.platform.setup.java.pds.DiscoveryDataSourceUpgrade_5_3_23;
import com.drarara.platform.setup.java.pds.EnricherValidatorDataSourceUpgrade_5_3_20;
import com.drarara.platform.setup.java.pds.VariableProviderDataSourceUpgrade_5_3_21;
import com.drarara.platform.setup.profiling.upgrade.DefaultProfilingUpgradeService;
import com.drarara.platform.setup.profiling.upgrade.DefaultProfilingUpgradeTaskLoader;
import com.drarara.platform.setup.quartz.QuartzDbInstaller;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import javax.annotation.Nullable;
import javax.sql.DataSource;

import org.apache.felix.cm.PersistenceManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.security.access.AccessDeniedException;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.support.DefaultTransactionDefinition;
import org.springframework.transaction.support.TransactionTemplate;

@ParametersAndReturnValuesAreNonnullByDefault
public class LegacyModuleSetup implements PlatformModuleSetup {

    /**
     * Execution monitor that only writes the SQL of database tasks to the log, when the engine
     * reports JDBC_UPDATE; job start, job end and dispose notifications do nothing.
     */
    private static class LogSqlExecutionMonitor implements IExecutionMonitor {

        @Override
        public int getLevel() {
            return 0;
        }

        @Override
        public void notify(IRuntimeTask<?> pTask, IBaseLog pLog, int pLevel, String pMessage) {
            // Forwards to the varargs overload with no arguments, so both notify paths go through
            // the same filter.
            this.notify(pTask, pLog, pLevel, pMessage, new Object[] {});
        }

        @Override
        public void notify(IRuntimeTask<?> pTask, IBaseLog pLog, int pLevel, String pMessage, Object... pArgs) {
            // Only AbstractDBTaskDefinition carries SQL; custom Java tasks and other definitions
            // are skipped silently.
            if (pTask.getTaskDefinition() instanceof AbstractDBTaskDefinition) {
                if ("JDBC_UPDATE".equals(pMessage)) {
                    AbstractDBTaskDefinition<?> tdef = (AbstractDBTaskDefinition<?>) pTask.getTaskDefinition();
                    logger.info("Repository Upgrade - Executing task [{}]\nSQL:{}", tdef.getName(), tdef.getSQL());
                }
            }
        }

        @Override
        public void notifyStartJob(IRuntimeJob job) {
        }

        @Override
        public void notifyEndJob(IRuntimeJob job) {
        }

        @Override
        public void dispose() {
        }

    }

    /**
     * Runnable that does nothing and reports 0. It replaces the purge scheduler upgrade once
     * disablePurgeSchedulerUpgrade is called, so the upgradePurgeScheduler key still resolves in
     * the runnable map.
     */
    private static final IRunnable NoOp = new IRunnable() {

        @Override
        public void suspend() {
        }

        @Override
        public long run(IExecutionContext pContext) {
            return 0;
        }
    };

    /**
     * Table probed by assertRepositoryDoesNotExist; its presence in the current schema means a
     * repository is already installed.
     */
    private static final String MTA_REPOSITORY = "MTA_REPOSITORY";
    private static final Logger logger = LoggerFactory.getLogger(LegacyModuleSetup.class);

    /**
     * Property keys read by the ConfigurationSource install; all three are fetched with
     * getRequiredProperty.
     */
    private static final String REPOSITORY_TYPE = "xdm.repository.type";
    private static final String REPOSITORY_NAME = "xdm.repository.name";
    private static final String SERVER_BASE_URL = "xdm.server.baseurl";

    /**
     * Supplies both the create-repository job instance and the expected schema that postUpgrade
     * diffs against.
     */
    private final CreateRepoJobFactory createRepoJobFactory = new CreateRepoJobFactory();
    /**
     * One engine shared by install and upgrade jobs; postUpgrade shuts it down.
     */
    private final IExecutionEngine engine = new SimpleEngine();
    private final RepositoryDataSourceProvider repositoryDataSourceProvider;
    private final DataSource repositoryDataSource;
    private final LicenseRepository licenseRepository;
    private final IdmSetupApplicationService idmSetupApplicationService;
    private final PreferenceStoreProvider preferenceStoreProvider;
    private final PersistenceManager repositoryManager;
    private final SecretsManagementService secretsManagementService;
    /**
     * Read only when executeUpgradeScript builds the runnable map, so it must be set before
     * upgrade is called to have any effect.
     */
    private boolean purgeSchedulerUpgradeDisabled = false;

    /**
     * The repository data source is fetched once here and cached for the existence check, upgrade
     * version query and IDM installer; other steps ask the provider again. The JAXB context for
     * upgrade scripts is loaded eagerly, so a broken context fails construction as
     * IllegalStateException rather than failing at the first upgrade.
     */
    public LegacyModuleSetup(RepositoryDataSourceProvider repositoryDataSourceProvider,
                             PersistenceManager repositoryManager,
                             LicenseRepository licenseRepository,
                             SecretsManagementService secretsManagementService,
                             IdmSetupApplicationService idmSetupApplicationService,
                             PreferenceStoreProvider preferenceStoreProvider) {
        this.repositoryDataSourceProvider = repositoryDataSourceProvider;
        this.repositoryDataSource = repositoryDataSourceProvider.getRepositoryDataSource();
        this.repositoryManager = repositoryManager;
        this.licenseRepository = Objects.requireNonNull(licenseRepository);
        this.idmSetupApplicationService = Objects.requireNonNull(idmSetupApplicationService);
        this.preferenceStoreProvider = Objects.requireNonNull(preferenceStoreProvider);
        this.secretsManagementService = Preconditions.checkNotNull(secretsManagementService);
        try {
            XmlUpgradeScriptLoader.getJaxbContext();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Deprecated
    @Override
    public void install(String performer, Map<String, ?> context) {
        // Every one of the six keys is required: a missing value fails with NullPointerException
        // and a value of the wrong type with ClassCastException, before createRepository runs.
        createRepository(performer,
                (RepositoryType) Objects.requireNonNull(context.get("repositoryType")),
                (String) Objects.requireNonNull(context.get("repositoryName")),
                (String) Objects.requireNonNull(context.get("username")),
                (String) Objects.requireNonNull(context.get("password")),
                (String) Objects.requireNonNull(context.get("baseUri")));
    }

    @Override
    public void install(String performer, ConfigurationSource configurationSource) {
        // valueOf throws IllegalArgumentException unless the property is exactly the name of a
        // RepositoryType constant.
        RepositoryType type = RepositoryType.valueOf(configurationSource.getRequiredProperty(REPOSITORY_TYPE));
        String name = configurationSource.getRequiredProperty(REPOSITORY_NAME);
        String baseUri = configurationSource.getRequiredProperty(SERVER_BASE_URL);

        // username & password are not read from the configuration source
        createRepository(performer, type, name, null , null, baseUri);
    }

    /**
     * Upgrades from a known version to toVersion with the script chosen by the target version; a
     * null fromVersion is rejected because this module cannot start from an empty schema.
     * stepIndex is narrowed to int and used as the resume position within the task group.
     */
    @Override
    public void upgrade(String performer, @Nullable Version fromVersion, Version toVersion,
                        Map<String, ?> context, long stepIndex, UpgradeProgressMonitor upgradeProgressMonitor) {
        Objects.requireNonNull(fromVersion, "Legacy Module does not know how to upgrade from scratch (an install should have been done).");

        final String login = (String) context.get("username");
        final String password = (String) context.get("password");
        // The IDM installer exists only when both username and password are in the context;
        // otherwise no installIDM entry is added to the runnable map.
        IdmInstallUpgrader_5_3_15 idmInstallUpgrader = login != null && password != null ?
                new IdmInstallUpgrader_5_3_15(login, password,repositoryDataSource) : null;

        UpgradeScript upgradeScript = SchemaSetupHelper.getUpgradeScript(toVersion);

        executeUpgradeScript(fromVersion, upgradeScript, (int) stepIndex, upgradeProgressMonitor, idmInstallUpgrader);
    }

    /**
     * Every exception, including from the shutdown and schema reverse-engineering, is logged as a
     * warning and swallowed, so a failing check never fails the upgrade.
     */
    @Override
    public void postUpgrade() {
        try {
            engine.shutdown(true);

            IDBSchema reversed = RepoRevengSchemaFactory.reverseSchema(repositoryDataSourceProvider.getRepositoryDataSource(), new LazySemProgressMonitor());
            DBType dbType = DBMeta.getMeta(repositoryDataSourceProvider.getRepositoryDataSource()).getDBType();
            DBSchemaDiffer differ = new DBSchemaDiffer(dbType);
            // Foreign keys and views are ignored and only tables with the listed prefixes are
            // compared, so tables outside these prefixes never appear in the diff.
            differ.setIgnoreForeignKey(true);
            differ.setIgnoreView(true);
            differ.addIncludedTableRegExp("^IDM_.*");
            differ.addIncludedTableRegExp("^MTA_.*");
            differ.addIncludedTableRegExp("^NR_.*");
            differ.addIncludedTableRegExp("^PDS_.*");
            differ.addIncludedTableRegExp("^PRF_.*");
            differ.addIncludedTableRegExp("^QRTZ_.*");
            differ.addIncludedTableRegExp("^UST_.*");

            //means actualRepo vs expectedRepo
            DBSchemaDiff diff = differ.diffDBSchemas(reversed, createRepoJobFactory.getSchema(dbType));
            if (diff.haveDiffs()) {
                // The DDL is only rendered into a script for the log; it is never executed.
                List<DDLStatement> stmts = DBSchemaDDLFactory.forDataSource(repositoryDataSourceProvider.getRepositoryDataSource()).buildModifySchemaDDL(diff);
                String diffAsText = DDLStatement.buildSqlScript(stmts);
                logger.warn("Upgrade ended successfully but DDL differences have been detected after upgrade. This is probably related to additional tables created in the repository schema. Differences as DDL:\n{}", diffAsText);
            } else {
                logger.info("Upgrade ended successfully");
            }
        } catch (Exception e) {
            logger.warn("Upgrade ended successfully but post upgrade failed", e);
        }
    }

    /**
     * Replaces the purge scheduler upgrade with NoOp for later upgrade calls on this instance;
     * there is no way to turn it back on.
     */
    public void disablePurgeSchedulerUpgrade() {
        purgeSchedulerUpgradeDisabled = true;
    }

     /**
      * synchronized keeps the existence check and job submission of two concurrent installs on
      * this instance from interleaving. username and password are null when called from the
      * ConfigurationSource install and are passed as-is to the IDM install step.
      */
     private synchronized void createRepository(String performer, RepositoryType type,
                                                String repositoryName,
                                               @Nullable String username,
                                               @Nullable String password,
                                               String baseUri) {
        // Allowed when dmInPlatform is true or the caller holds the setup role; otherwise the call
        // fails before any database access.
        if (!DrararaProduct.dmInPlatform() && !SecurityUtils.hasDrararaSetupRole()) {
            throw new AccessDeniedException("create repository is denied");
        }
        // Runs before any job is built, so installing over an existing repository fails without
        // touching the schema.
        assertRepositoryDoesNotExist();

        logger.info("Creation of repository ({}) started", type.name());
        DataSource repoDataSource = repositoryDataSourceProvider.getRepositoryDataSource();
        DBMeta repoDBMeta = DBMeta.getMeta(repoDataSource);
        // The database metadata is passed so the job's statements are built for this database
        // type.
        JobInstance jobInstance = createRepoJobFactory.createCreateRepositoryJobInstance(type, repositoryName, performer, repoDBMeta);

        JobConfig jobConfig = new JobConfig();
        jobConfig.setJobClusterName("SEM_SYS_CLUSTER");
        jobConfig.setQueueName("SEM_SYS_QUEUE");
        InMemoryJobLogMgr inMemJobLogMgr = new InMemoryJobLogMgr();
        jobConfig.setJobLogMgr(inMemJobLogMgr);
        jobConfig.setDefaultDataSource(repoDataSource);
        // Keys referenced by the custom Java tasks of the create-repository job; each step reports
        // 1 as its count.
        jobConfig.setRunnableMap(ImmutableMap.of("createQuartz",
                IRunnable.fromRunFunction(ctx -> {
                    QuartzDbInstaller.createQuartzTable(repoDataSource, repoDBMeta.getDBType());
                    return 1L;
                }),
                "initializeActivationDeadline",
                IRunnable.fromRunFunction(ctx -> {
                    resetLicenseAndActivationDeadlineInNewTransaction();
                    return 1L;
                }),
                "installIDM",
                IRunnable.fromRunFunction(ctx -> {
                    idmSetupApplicationService.install(username, password);
                    return 1L;
                })));

        // Blocks until the job ends. A final status other than DONE becomes a
        // RepositorySetupException carrying the log and definition; interruption or an execution
        // failure is wrapped in IllegalStateException.
        Future<IJobLog> future = engine.submit(jobInstance, jobConfig);
        try {
            IJobLog jobLog = future.get();
            if (jobLog.getStatus() != ExecutionLogStatus.DONE) {
                throw new RepositorySetupException(jobLog, jobInstance.getJobDefinition());
            }
        } catch (InterruptedException | ExecutionException e) {
            throw new IllegalStateException(e);
        }

        PreferenceStore prefStore = preferenceStoreProvider.preferences();
        // Rewrites all preferences with their current values, changing only the server base URL;
        // this runs only after the job reached DONE.
        prefStore.storePreferences(
                prefStore.getCSVExportMaxSize(),
                prefStore.getExcelExportMaxSize(),
                prefStore.getAutoCompleteMaxSize(),
                prefStore.getWelcomeHeaderLogoUrl(),
                prefStore.getFaviconUrl(),
                baseUri,
                prefStore.isFirstLoginDialogEnabled());
        logger.info("Repository successfully installed");
    }

    /**
     * Builds one group named after the target version, with a version-tracking query first and
     * then each change-set task applicable to this database, and runs it, optionally resuming at
     * startFromStep.
     */
    private void executeUpgradeScript(
            Version currentVersion,
            UpgradeScript upgradeScript,
            int startFromStep,
            UpgradeProgressMonitor upgradeProgressMonitor,
            @Nullable IdmInstallUpgrader_5_3_15 idmInstallUpgrader) {
        DBType dbType = DBMeta.getDBType(repositoryDataSource);

        String jobDefName = "Upgrade";
        JobDefinition jobDef = new JobDefinition(jobDefName, UUIDUtil.nameUUIDFromString(jobDefName));

        // Maps the group's task-definition UUID to the target version; handed to
        // RepositoryJobLogMgr below.
        Map<UUID, Version> repoVersion = new HashMap<>();

        logger.info("Repository Upgrade - Upgrading to version {} ", upgradeScript.getToVersion());
        String groupDefName = "Upgrade To " + upgradeScript.getToVersion();
        GroupTaskDefinition groupDefinition = jobDef.addGroupTask(groupDefName, UUIDUtil.nameUUIDFromString(groupDefName));
        // A dummy select-from-dual query whose post-execute script sets the fromVersion and
        // toVersion parameters; it is always at position 0 of the group, so resume step indexes
        // count it.
        groupDefinition.addQueryTask("Manage version information", UUIDUtil.nameUUIDFromString(groupDefName + "version"))
                .setSQL(dbType.getDialect().selectFromDualExpression("1"))
                .setPostExecute("fromVersion = '" + currentVersion + "'; toVersion = '" + upgradeScript.getToVersion() + "';");
        repoVersion.put(groupDefinition.getTaskDefUUID(), upgradeScript.getToVersion());

        DBChangeSet dbChangeSet = upgradeScript.getDBChangeSet();
        int taskIndex = 0;
        for (ChangeSetTask changeSetTask : dbChangeSet.getTask()) {
            // A task with no dbType applies to every database; otherwise its dbType must equal
            // this database type's enum name exactly.
            if (changeSetTask.getDbType() != null && !changeSetTask.getDbType().equals(dbType.name())) {
                continue;
            }

            // taskIndex advances only for included tasks: with tasks A (all databases), B (another
            // database) and C (all databases), the names become "A (0)" and "C (1)", keeping names
            // unique when a script repeats a task name.
            String taskName = changeSetTask.getName() + " (" + (taskIndex++) + ")";
            UUID taskID = UUIDUtil.nameUUIDFromString(jobDefName + "_" + taskName);

            if (changeSetTask instanceof DDL) {
                DDL ddl = (DDL) changeSetTask;
                groupDefinition.addDDLTask(taskName, taskID)
                        .setSQL(ddl.getSql());
            } else if (changeSetTask instanceof DML) {
                DML dml = (DML) changeSetTask;
                // DML tasks run with manual commit mode; DDL tasks keep the default.
                groupDefinition.addUpdateTask(taskName, taskID)
                        .setSQL(dml.getSql())
                        .setCommitMode(CommitMode.MANUAL);
            } else if (changeSetTask instanceof Java) {
                // The runtime task string is a key into the runnable map built below, so it must
                // match one of those keys.
                groupDefinition.addCustomJavaTaskDefinition(taskName, taskID)
                        .setRunnableKey(((Java) changeSetTask).getRuntimeTask());
            } else {
                // Any other task subtype aborts before the job is submitted.
                throw new IllegalStateException("Not supported");
            }
        }

        JobInstance jobInstance = new JobInstance(jobDef, jobDef.getJobDefUUID());

        JobConfig jobConfig = new JobConfig();
        jobConfig.setJobClusterName("SEM_SYS_CLUSTER");
        jobConfig.setQueueName("SEM_SYS_QUEUE");
        RepositoryJobLogMgr jobLogMgr = new RepositoryJobLogMgr(upgradeProgressMonitor, repoVersion, startFromStep);
        jobConfig.setDefaultDataSource(repositoryDataSourceProvider.getRepositoryDataSource());

        // Resuming: the job is given a synthetic previous execution log positioned at the chosen
        // task, set on both the instance and the config. Since the version query at position 0 is
        // then skipped, the log carries the fromVersion and toVersion values it would have set.
        // With group tasks [version, A (0), B (1), C (2)], startFromStep 3 resumes at "C (2)".
        if(startFromStep > 0) {
            ITaskDefinition resumeFromTask = getResumeTask(jobDef, startFromStep);
            logger.info("Repository Upgrade - Resuming from task {} ", resumeFromTask.getName());
            JobParams params = new JobParams(ImmutableSet.of("fromVersion", "toVersion"));
            params.setParamValue("fromVersion", currentVersion.toString());
            params.setParamValue("toVersion", upgradeScript.getToVersion().toString());
            IJobLog previousLog = JobLogUtil.createFakePreviousExec(jobDef, resumeFromTask, params);
            jobInstance.setLastExecutionLog(previousLog);
            jobConfig.setPreviousExecutionLog(previousLog);
        }

        jobConfig.setExecutionMonitor(new LogSqlExecutionMonitor());

        // RunnableMap
        ImmutableMap.Builder<String, IRunnable> runnableBuilder = ImmutableMap.<String, IRunnable>builder()
                .put("upgradePurgeScheduler", purgeSchedulerUpgradeDisabled ? NoOp : new UpgradePurgeScheduler(repositoryDataSourceProvider, repositoryManager))
                .put("upgradeStepperJsonRecordIds", new UpgradeStepperJsonRecordIds(repositoryDataSourceProvider))
                .put("dashboardAppUpgrader", new DashboardAppsUpgrader(
                        new DefaultDashboardUpgradeService(new DefaultDashboardUpgradeTaskLoader()),
                        repositoryDataSourceProvider.getRepositoryDataSource()))
                .put("discoveryConfigUpgrader", new DiscoveryConfigUpgrader(
                        new DefaultProfilingUpgradeService(new DefaultProfilingUpgradeTaskLoader()),
                        repositoryDataSourceProvider.getRepositoryDataSource()))
                .put("createQuartz", new CreateQuartzTable(repositoryDataSourceProvider))
                .put("initializeActivationDeadline", IRunnable.fromRunFunction(ctx -> {
                    resetLicenseAndActivationDeadlineInNewTransaction();
                    return 1L;
                }))
                .put("notificationServerSecretsUpgrader_5_3_13", new NotificationServerSecretsUpgrader_5_3_13(secretsManagementService, repositoryDataSourceProvider.getRepositoryDataSource()))
                .put("DataLocationDataSourceUpgrade_5_3_19", new DataLocationDataSourceUpgrade_5_3_19(repositoryDataSourceProvider.getRepositoryDataSource()))
                .put("EnricherValidatorDataSourceUpgrade_5_3_20", new EnricherValidatorDataSourceUpgrade_5_3_20(repositoryDataSourceProvider.getRepositoryDataSource()))
                .put("VariableProviderDataSourceUpgrade_5_3_21", new VariableProviderDataSourceUpgrade_5_3_21(repositoryDataSourceProvider.getRepositoryDataSource()))
                .put("DashboardDataSourceUpgrade_5_3_22", new DashboardDataSourceUpgrade_5_3_22(repositoryDataSourceProvider.getRepositoryDataSource()))
                .put("DiscoveryDataSourceUpgrade_5_3_23", new DiscoveryDataSourceUpgrade_5_3_23(repositoryDataSourceProvider.getRepositoryDataSource()));

        if (idmInstallUpgrader != null) {
            runnableBuilder.put("installIDM",  idmInstallUpgrader);
        }

        jobConfig.setRunnableMap(runnableBuilder.build());
        // The repository log manager, which gets the progress monitor, the version map and the
        // start step, is wrapped so engine logging is also forwarded to a progress monitor.
        jobConfig.setJobLogMgr(new LogMgr4ProgressWrapper(jobLogMgr, new LazySemProgressMonitor()));

        // Same blocking wait and error mapping as the install job; an unfinished upgrade surfaces
        // as RepositorySetupException with the job definition.
        Future<IJobLog> future = engine.submit(jobInstance, jobConfig);
        try {
            IJobLog jobLog = future.get();
            if (jobLog.getStatus() != ExecutionLogStatus.DONE) {
                throw new RepositorySetupException(jobLog, jobDef);
            }
        } catch (InterruptedException | ExecutionException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the license reset with REQUIRES_NEW on a manager over the repository data source, so it
     * commits in its own transaction, suspending any transaction already bound to that data
     * source.
     */
    private void resetLicenseAndActivationDeadlineInNewTransaction() {
        new TransactionTemplate(
                new DataSourceTransactionManager(repositoryDataSourceProvider.getRepositoryDataSource()),
                new DefaultTransactionDefinition(
                        TransactionDefinition.PROPAGATION_REQUIRES_NEW))
                .execute(tx -> {
                    licenseRepository.resetLicenseAndActivationDeadline();
                    return null;
                });
    }

    /**
     * Fails with RepositorySetupException when the current schema already holds an MTA_REPOSITORY
     * table. The name is lowercased when the database stores identifiers in lower case, so the
     * metadata lookup matches how the table was stored. Any SQLException, from the connection or
     * the lookup, becomes IllegalStateException.
     */
    private void assertRepositoryDoesNotExist() {
        try (Connection connection = repositoryDataSource.getConnection()) {
            DatabaseMetaData metaData = connection.getMetaData();
            try (ResultSet tables = metaData.getTables(
                    null,
                    DBMeta.getDialect(repositoryDataSource).getCurrentSchema(repositoryDataSource),
                    metaData.storesLowerCaseIdentifiers() ? MTA_REPOSITORY.toLowerCase() : MTA_REPOSITORY,
                    new String[] { "TABLE" })) {
                if (tables.next()) {
                    throw new RepositorySetupException("There is already a repository on this datasource. Please use an other database schema.");
                }
            }
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot get connection to repository data source", e);
        }
    }

    /**
     * Treats startFrom as a flat index over the tasks of all top-level groups in order,
     * subtracting each group's size until it fits. With groups of sizes 4 and 3, startFrom 5
     * selects index 1 of the second group. Each top-level task is cast to a group task.
     */
    private ITaskDefinition getResumeTask(JobDefinition jobDef, int startFrom) {
        for (ITaskDefinition task : jobDef.getTaskDefinitions()) {
            IGroupTaskDefinition g = (IGroupTaskDefinition) task;
            List<ITaskDefinition> list = g.getTaskDefinitions();
            if (startFrom < list.size()) {
                return list.get(startFrom);
            }
            startFrom -= list.size();
        }
        // Reached when startFrom is at least the total task count; the message shows the remainder
        // left after subtracting every group's size, not the original step index.
        throw new IllegalStateException("Cannot resume from " + startFrom);
    }
}
