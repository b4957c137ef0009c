/*
 * Static helpers for repository install and upgrade. Upgrade scripts are XML resources under xml/
 * beside this class, named after their target version and parsed by XmlUpgradeScriptLoader.
 * createJobInstance and dropJobInstance assemble a JobDefinition of DDL, SQL update and named
 * custom Java tasks and wrap it in a JobInstance; each task id comes from taskID, built from a
 * base name and a counter that grows by one per task.
 */
package com.drarara.platform.setup;

import com.drarara.commons.sql.meta.DBMeta;
import com.drarara.commons.util.io.IOUtil;
import com.drarara.commons.util.lang.UUIDUtil;
import com.drarara.commons.util.version.Version;
import com.drarara.mdm.runtime.model.dbschema.IDBSchema;
import com.drarara.mdm.runtime.model.dbschema.IDBTable;
import com.drarara.mdm.runtime.model.dbschema.ddl.DBSchemaDDLFactory;
import com.drarara.mdm.runtime.model.dbschema.ddl.DDLStatement;
import com.drarara.mdm.runtime.model.dbschema.impl.DBSchema;
import com.drarara.mdm.schemasetup.UpgradeScript;
import com.drarara.mdm.schemasetup.XmlUpgradeScriptLoader;
import com.drarara.platform.engine.domain.CommitMode;
import com.drarara.platform.engine.jobdefimpl.JobDefinition;
import com.drarara.platform.engine.joblogimpl.JobInstance;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import lombok.SneakyThrows;

public class SchemaSetupHelper {

	/**
	 * List all upgrade scripts to be applied between (pStartVersion, pTargetVersion]
	 * 
	 * @param allVersions
	 *            List of all supported upgrade scripts known by current context
	 * @param pStartVersion
	 *            version used to filter relevant upgrade scripts: greater than
	 *            pStartVersion
	 * @param pTargetVersion
	 *            version used to filter relevant upgrade scripts: lower than or
	 *            equals to pTargetVersion
	 * @param pIncludeStartVersion
	 *            also include the script of pStartVersion itself
	 * @return list of all upgrade scripts relevant between (pStartVersion,
	 *         pTargetVersion], in the order of allVersions.
	 */
	public static List<UpgradeScript> listUpgradeScripts(List<Version> allVersions, Version pStartVersion,
			Version pTargetVersion, boolean pIncludeStartVersion) {

		// Equal versions pass, yielding at most the start script, and only when
		// pIncludeStartVersion is set.
		if (pStartVersion.compareTo(pTargetVersion) > 0) {
			throw new RuntimeException(
					"StartVersion should be less than or equals to TargetVersion. " + pStartVersion + ">" + pTargetVersion);
		}
		final List<UpgradeScript> list = new ArrayList<>();
		try {
			final XmlUpgradeScriptLoader xmlUpgradeScriptLoader = new XmlUpgradeScriptLoader();
			for (Version v : allVersions) {
				// Example: with versions 1.0, 1.1, 1.2 and 2.0, start 1.1 and target 1.2 select
				// only 1.2, or 1.1 and 1.2 when pIncludeStartVersion is true; the order follows
				// allVersions.
				if (v.compareTo(pTargetVersion) <= 0 && (pStartVersion.compareTo(v) < 0
						|| (pStartVersion.equals(v) && pIncludeStartVersion))) {
					final String scriptName = "xml/" + SchemaSetupHelper.scriptName(v);
					// A name without a leading slash is resolved by Class.getResourceAsStream
					// relative to this class's package.
					final InputStream scriptStream = SchemaSetupHelper.class.getResourceAsStream(scriptName);
					if (scriptStream == null) {
						// A missing script fails the whole listing rather than skipping that
						// version.
						throw new RuntimeException("Cannot find script " + scriptName);
					}
					try {
						list.add(xmlUpgradeScriptLoader.load(scriptStream, v));
					} finally {
						// Closed after each load, also when loading throws.
						IOUtil.closeQuietly(scriptStream);
					}
				}

			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return list;
	}

	@SneakyThrows
	public static UpgradeScript getUpgradeScript(Version pVersion) {
		final XmlUpgradeScriptLoader scriptLoader = new XmlUpgradeScriptLoader();
		final String scriptName = "xml/" + SchemaSetupHelper.scriptName(pVersion);
		// try-with-resources accepts a null resource and skips closing it, so the null check below
		// runs normally.
		try (final InputStream is = SchemaSetupHelper.class.getResourceAsStream(scriptName)) {
			if (is == null) {
				// Unlike listUpgradeScripts, a missing script here is an IllegalArgumentException,
				// and IO errors become IllegalStateException.
				throw new IllegalArgumentException(
						"No script found for version " + pVersion + " (" + scriptName + ")");
			}
			return scriptLoader.load(is, pVersion);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public static String scriptName(Version pToVersion) {
		// Example: a version whose toString is 2.1 maps to upgrade_to_2.1.xml.
		return "upgrade_to_" + pToVersion.toString() + ".xml";
	}

	public static JobInstance createJobInstance(IDBSchema schema, String repoTableName, final String pRepoType,
			final String repositoryName, final String pUsername, DBMeta pDBMeta, final String jobDefName,
			final String repoVersion) {
		final JobDefinition jobDefinition = new JobDefinition(jobDefName, UUIDUtil.nameUUIDFromString(jobDefName));
		final DBSchemaDDLFactory factory = DBSchemaDDLFactory.forDbType(pDBMeta.getDBType());

		// params
		jobDefinition.addJobParamName("REPO_TYPE");
		// The declared names must match the :REPO_TYPE, :REPO_NAME and :V_USERNAME placeholders of
		// the insert below and the values bound at the end.
		jobDefinition.addJobParamName("REPO_NAME");
		jobDefinition.addJobParamName("REPO_VERSION");
		jobDefinition.addJobParamName("V_USERNAME");

		final IDBTable repoTable = schema.getTable(repoTableName);
		// One counter feeds every task id in order, so with two repository-table statements those
		// take 0 and 1, and the insert takes 2.
		AtomicInteger progress = new AtomicInteger(0);

		// create the repo Table
		for (DDLStatement error : factory.buildCreateWholeTableDDL(repoTable)) {
			// The repository table is built first, and the insert task after it writes its single
			// initial row using dialect functions for the UUID and timestamp.
			jobDefinition.addDDLTask(error.getLabel(), taskID(jobDefName, progress.getAndIncrement()))
					.setSQL(error.getSql());
		}

		// Insert the initial row of the repo table.
		jobDefinition
				.addUpdateTask("init repository table status", taskID(jobDefName, progress.getAndIncrement())).setSQL(
						"insert into " + repoTableName + " (UUID, REVISION, CREDATE, CREATOR, CLASSNAME, REPOTYPE, REPONAME) values ("
								+ pDBMeta.getDialect().newUUIDFunction() + ", 0, "
								+ pDBMeta.getDialect().currentTimestampFunction() + ", :V_USERNAME, 'Repository', :REPO_TYPE, :REPO_NAME)")
				.setCommitMode(CommitMode.MANUAL);

		// Create others
		final DBSchema modifiedSchema = new DBSchema(schema);
		// Removing the repository table from a DBSchema built from the input keeps it out of this
		// second DDL batch, since the first loop already created it.
		modifiedSchema.removeTable(repoTableName);
		final List<DDLStatement> createSchema = factory.buildCreateSchemaDDL(modifiedSchema);
		for (DDLStatement error : createSchema) {
			// Ids here use the definition's name plus "_DDL" as their base, unlike the other
			// tasks, which use jobDefName.
			final UUID uuid = taskID(jobDefinition.getName() + "_DDL", progress.getAndIncrement());
			// The label number is the counter after the increment, so a task whose id uses counter
			// 5 is labelled "(6) ...".
			jobDefinition.addDDLTask("(" + progress.get() + ") " + error.getLabel(), uuid).setSQL(error.getSql());
		}

		// Add Quartz table.
		jobDefinition.addCustomJavaTaskDefinition("Create Quartz Tables", taskID(jobDefName, progress.getAndIncrement()))
				.setRunnableKey("createQuartz");

		// Initialize activation dead-line
		jobDefinition.addCustomJavaTaskDefinition("Initialize activation dead-line",
				taskID(jobDefName, progress.getAndIncrement())).setRunnableKey("initializeActivationDeadline");

		// Install IDM
		jobDefinition.addCustomJavaTaskDefinition("Install IDM", taskID(jobDefName, progress.getAndIncrement()))
				.setRunnableKey("installIDM");

		// create jobInstance
		final JobInstance jobInstance = new JobInstance(jobDefinition, jobDefinition.getJobDefUUID());
		// Values are bound on the instance under the four names declared on the definition.
		jobInstance.getJobParams().setParamValue("REPO_TYPE", pRepoType);
		jobInstance.getJobParams().setParamValue("REPO_NAME", repositoryName);
		jobInstance.getJobParams().setParamValue("REPO_VERSION", repoVersion);
		jobInstance.getJobParams().setParamValue("V_USERNAME", pUsername);
		return jobInstance;
	}

	/**
	 * Builds a job without parameters, with one DDL task for each drop statement the factory
	 * derives from the schema and ids counted from 0.
	 */
	public static JobInstance dropJobInstance(IDBSchema schema, DBMeta pDBMeta, final String jobDefName) {
		final JobDefinition jobDefinition = new JobDefinition(jobDefName, UUIDUtil.nameUUIDFromString(jobDefName));

		final DBSchemaDDLFactory factory = DBSchemaDDLFactory.forDbType(pDBMeta.getDBType());
		AtomicInteger progress = new AtomicInteger(0);
		for (DDLStatement error : factory.buildDropSchemaDDL(schema)) {
			jobDefinition.addDDLTask(error.getLabel(), taskID(jobDefName, progress.getAndIncrement())).setSQL(error.getSql());
		}

		final JobInstance jobInstance = new JobInstance(jobDefinition, jobDefinition.getJobDefUUID());
		return jobInstance;
	}

	private static UUID taskID(final String pBaseName, int pProgress) {
		// Example: base JOB and counter 3 give the string JOB_3, which UUIDUtil turns into the
		// task id.
		return UUIDUtil.nameUUIDFromString(pBaseName + "_" + pProgress);
	}
}
