/*
 * Keeps the platform's setup state in the PM_VERSION table: the current version, who installed it
 * and when, and the status and progress of the last install or upgrade. initializeStorage must run
 * first, because every other public method reads or updates that table. It creates the table from
 * a bundled XML schema and seeds its row, copying values from the older MTA_REPOSITORY table when
 * that exists. Each save method runs in its own transaction: it reads the current row through
 * setupInfo, then rewrites all eight columns with one UPDATE. Some values are carried over and
 * others are replaced, depending on whether the step is an install or an upgrade and whether it
 * succeeded. Timestamps come from the database clock through currentDate.
 */
package com.drarara.platform.setup

import com.drarara.commons.sql.meta.DBMeta
import com.drarara.commons.sql.spring.jdbc.CustomExceptionTranslatorSupport
import com.drarara.commons.util.io.IOUtil
import com.drarara.commons.util.lang.executeNonNull
import com.drarara.commons.util.lang.use
import com.drarara.commons.util.version.Version
import com.drarara.mdm.runtime.model.dbschema.ddl.DBSchemaDDLFactory
import com.drarara.mdm.runtime.model.dbschema.ddl.DDLStatement
import com.drarara.mdm.runtime.model.dbschema.impl.DBSchemaLoader
import com.drarara.platform.infra.DrararaProduct
import java.util.Date
import java.util.Locale
import javax.sql.DataSource
import org.springframework.jdbc.datasource.DataSourceTransactionManager
import org.springframework.transaction.support.TransactionTemplate

/**
 * Stores the platform manager setup information in the PM_VERSION table.
 */
class PlatformManagerStorageSupport(private val dataSource: DataSource) {

    /**
     * Backs inTransaction, so each save method commits or rolls back its read and its UPDATE
     * together.
     */
    private val transactionManager = DataSourceTransactionManager(dataSource)
    private val jdbcTemplate = CustomExceptionTranslatorSupport.namedParameterJdbcTemplate(dataSource)

    /**
     * Does nothing when PM_VERSION already exists, so calling it again is harmless. Otherwise the
     * seed comes from MTA_REPOSITORY, or from the INIT defaults when that table is absent, and
     * check throws IllegalStateException unless that seed's status is READY.
     */
    fun initializeStorage() {
        if (tableExists(PmVersion.PM_VERSION)) {
            return
        }
        val olderVersion = legacySetupInfo() ?: PlatformManagerSetupInfo.INIT
        val status = olderVersion.lastSetupStatus
        check(status == PlatformManagerSetupInfo.Status.READY) {
            "Refusing to initialize the PlatformManager storage while the platform status is not READY. Finish previous installation/upgrade first."
        }
        val pmSchema = DBSchemaLoader.fromXML(IOUtil.getResourceAsBytes(javaClass, "schema/product-manager-schema.xml"))

        val schemaDDLFactory = DBSchemaDDLFactory.forDataSource(dataSource)
        // The `!!` throws a NullPointerException if the bundled schema resource yields no schema,
        // before any DDL runs.
        val creationDDL = schemaDDLFactory.buildCreateSchemaDDL(pmSchema!!)
        // The DDL runs outside the transaction below, so if the insert fails, the created table
        // stays in place and the next call returns early at the tableExists check.
        DDLStatement.executeDDLStatements(dataSource, creationDDL)
        inTransaction {
            jdbcTemplate.update(
                PmVersion.SQL_INSERT,
                mapOf(
                    PmVersion.VERSION to olderVersion.version.toString(),
                    PmVersion.INSTALL_VERSION to olderVersion.installVersion.toString(),
                    PmVersion.INSTALL_USERNAME to olderVersion.installUsername,
                    PmVersion.INSTALL_DATE to olderVersion.installDate,
                    PmVersion.LAST_SETUP_STATUS to olderVersion.lastSetupStatus.name,
                    PmVersion.LAST_SETUP_PROGRESS to olderVersion.lastSetupProgress,
                    PmVersion.LAST_SETUP_USERNAME to olderVersion.lastSetupUsername,
                    PmVersion.LAST_SETUP_DATE to olderVersion.lastSetupDate
                )
            )
        }
    }

    /**
     * Returns null both when the table is missing and when its row still holds the initial state.
     * Callers therefore see null until a real install or legacy record exists.
     */
    fun platformManagerSetupInfo(): PlatformManagerSetupInfo? {
        return if (!tableExists(PmVersion.PM_VERSION)) {
            null
        } else {
            setupInfo().takeUnless {
                it.isInit()
            }
        }
    }


    /**
     * Marks an install as INSTALLING. It keeps VERSION and LAST_SETUP_PROGRESS from the existing
     * row and records the target in INSTALL_VERSION. It returns the row count from the UPDATE.
     */
    fun saveInstallStarted(performer: String, version: Version): Int {
        return inTransaction {
            val now = currentDate()
            val existing = setupInfo()
            jdbcTemplate.update(
                PmVersion.SQL_UPDATE,
                mapOf(
                    PmVersion.VERSION to existing.version.toString(),
                    PmVersion.INSTALL_VERSION to version.toString(),
                    PmVersion.INSTALL_USERNAME to performer,
                    PmVersion.INSTALL_DATE to now,
                    PmVersion.LAST_SETUP_DATE to now,
                    PmVersion.LAST_SETUP_USERNAME to performer,
                    PmVersion.LAST_SETUP_PROGRESS to existing.lastSetupProgress,
                    PmVersion.LAST_SETUP_STATUS to "INSTALLING"
                )
            )
        }
    }

    /**
     * On success both version columns become the target and INSTALL_DATE becomes now. On failure
     * they keep the existing values. For example, with stored 1.0 and target 2.0, a failure leaves
     * VERSION at 1.0 with status ERROR_INSTALLING. Progress is reset to -1 in both cases.
     */
    fun saveInstallCompleted(performer: String, version: Version, successful: Boolean): Int {
        return inTransaction {
            val now = currentDate()
            val existing = setupInfo()
            jdbcTemplate.update(
                PmVersion.SQL_UPDATE,
                mapOf(
                    PmVersion.VERSION to if (successful) {
                        version.toString()
                    } else {
                        existing.version.toString()
                    },
                    PmVersion.INSTALL_VERSION to if (successful) {
                        version.toString()
                    } else {
                        existing.installVersion.toString()
                    },
                    PmVersion.INSTALL_USERNAME to performer,
                    PmVersion.INSTALL_DATE to if (successful) {
                        now
                    } else {
                        existing.installDate
                    },
                    PmVersion.LAST_SETUP_DATE to now,
                    PmVersion.LAST_SETUP_USERNAME to performer,
                    PmVersion.LAST_SETUP_PROGRESS to -1L,
                    PmVersion.LAST_SETUP_STATUS to if (successful) {
                        "READY"
                    } else {
                        "ERROR_INSTALLING"
                    }
                )
            )
        }
    }

    /**
     * Called as upgrade steps finish. It stores stepIndex so an interrupted upgrade can be
     * resumed, writes the target into VERSION and moves the version read before this write into
     * INSTALL_VERSION.
     */
    fun saveUpgradeProgress(performer: String, version: Version, stepIndex: Long): Int {
        return inTransaction {
            val existing = setupInfo()
            jdbcTemplate.update(
                PmVersion.SQL_UPDATE,
                mapOf(
                    PmVersion.VERSION to version.toString(),
                    PmVersion.INSTALL_VERSION to existing.version.toString(),
                    PmVersion.INSTALL_USERNAME to existing.installUsername,
                    PmVersion.INSTALL_DATE to existing.installDate,
                    PmVersion.LAST_SETUP_STATUS to "UPGRADING",
                    PmVersion.LAST_SETUP_PROGRESS to stepIndex,
                    PmVersion.LAST_SETUP_DATE to currentDate(),
                    PmVersion.LAST_SETUP_USERNAME to performer
                )
            )
        }
    }

    /**
     * VERSION is set to the target even when the upgrade failed. On failure the stored progress is
     * kept for a resume. For example, a failure after step 3 keeps 3 with status ERROR_UPGRADING,
     * while success resets progress to -1 and sets READY.
     */
    fun saveUpgradeCompleted(performer: String, version: Version, successful: Boolean): Int =
        inTransaction {
            val existing = setupInfo()
            jdbcTemplate.update(
                PmVersion.SQL_UPDATE,
                mapOf(
                    PmVersion.VERSION to version.toString(),
                    PmVersion.INSTALL_VERSION to existing.version.toString(),
                    PmVersion.INSTALL_USERNAME to existing.installUsername,
                    PmVersion.INSTALL_DATE to existing.installDate,
                    PmVersion.LAST_SETUP_DATE to currentDate(),
                    PmVersion.LAST_SETUP_USERNAME to performer,
                    PmVersion.LAST_SETUP_PROGRESS to if (successful) {
                        -1L
                    } else {
                        existing.lastSetupProgress
                    },
                    PmVersion.LAST_SETUP_STATUS to if (successful) {
                        "READY"
                    } else {
                        "ERROR_UPGRADING"
                    }
                )
            )
        }

    /**
     * Builds setup info from the older MTA_REPOSITORY row, using REPOVERSION for both version
     * fields and the last-setup user and date also as the install user and date. The user falls
     * back from UPDATOR to CREATOR to the INIT install username, and the date from UPDDATE to
     * CREDATE to the epoch. A STATUS text that is not an enum constant name makes valueOf throw
     * IllegalArgumentException.
     */
    private fun legacySetupInfo(): PlatformManagerSetupInfo? {
        val olderTableExists = tableExists(MtaRepository.MTA_REPOSITORY)
        return if (!olderTableExists) {
            null
        } else {
            jdbcTemplate.queryForObject(
                MtaRepository.SQL_SELECT,
                emptyMap<String, Any?>()
            ) { rs, _ ->
                val value = rs.getString(MtaRepository.REPOVERSION)
                val version = Version.parseVersion(value)
                val updateUsername = rs.getString(MtaRepository.UPDATOR)
                val creationUsername = rs.getString(MtaRepository.CREATOR)
                val lastSetupUsername =
                    updateUsername ?: creationUsername ?: PlatformManagerSetupInfo.INIT.installUsername
                val lastSetupDate =
                    rs.getTimestamp(MtaRepository.UPDDATE) ?: rs.getTimestamp(MtaRepository.CREDATE) ?: Date(0)

                PlatformManagerSetupInfo(
                    version!!,
                    version,
                    lastSetupUsername,
                    lastSetupDate,
                    PlatformManagerSetupInfo.Status.valueOf(rs.getString(MtaRepository.STATUS)),
                    lastSetupUsername = lastSetupUsername,
                    lastSetupDate = lastSetupDate
                )
            }
        }
    }

    /**
     * Reads the PM_VERSION row; Spring's queryForObject throws unless exactly one row is returned.
     * When DrararaProduct.dmInPlatform() is true the row is used as is. Otherwise a row still in
     * its initial state is replaced by the legacy MTA_REPOSITORY data when that table exists.
     */
    private fun setupInfo(): PlatformManagerSetupInfo {
        val lastRepositoryInfo = jdbcTemplate.queryForObject(PmVersion.SQL_SELECT, emptyMap<String, Any?>()) { rs, _ ->

            val valueVersion = rs.getString(PmVersion.VERSION)
            val version = Version.parseVersion(valueVersion)
            val valueInstallVersion = rs.getString(PmVersion.INSTALL_VERSION)
            val installVersion = Version.parseVersion(valueInstallVersion)
            // Per JDBC, getLong yields 0 for a NULL LAST_SETUP_PROGRESS, and a NULL or unknown
            // status text makes valueOf throw.
            PlatformManagerSetupInfo(
                version = version,
                installVersion = installVersion,
                installUsername = rs.getString(PmVersion.INSTALL_USERNAME),
                installDate = rs.getTimestamp(PmVersion.INSTALL_DATE),
                lastSetupUsername = rs.getString(PmVersion.LAST_SETUP_USERNAME),
                lastSetupDate = rs.getTimestamp(PmVersion.LAST_SETUP_DATE),
                lastSetupStatus = PlatformManagerSetupInfo.Status.valueOf(rs.getString(PmVersion.LAST_SETUP_STATUS)),
                lastSetupProgress = rs.getLong(PmVersion.LAST_SETUP_PROGRESS)
            )
        } ?: error("Cannot get PlatformManagerSetupInfo from PM_VERSION")
        return if (DrararaProduct.dmInPlatform()) {
            lastRepositoryInfo
        } else if (lastRepositoryInfo.isInit()) {
            // PM_VERSION only holds the initial state: use the legacy MTA_REPOSITORY information, if any
            legacySetupInfo() ?: lastRepositoryInfo
        } else {
            lastRepositoryInfo
        }
    }

    private fun currentDate() =
        // returns the database time turned into a java.util Date
        Date(DBMeta.getDialect(dataSource).getTime(dataSource))

    /**
     * The connection is closed by use after the lookup. The search is limited to the dialect's
     * current schema and the TABLE type, and it is true as soon as one match is found. In JDBC
     * getTables the name is a LIKE pattern, so each '_' in PM_VERSION or MTA_REPOSITORY matches
     * any single character.
     */
    private fun tableExists(table: String): Boolean = dataSource.connection.use { connection ->
        val meta = connection.metaData
        val schema = schemaName(dataSource)
        // On databases that store unquoted identifiers in lower case, the upper-case constant
        // would match nothing, so the name is lowered with Locale.ROOT to avoid locale-specific
        // case rules.
        val tableName = if (meta.storesLowerCaseIdentifiers()) {
            table.lowercase(Locale.ROOT)
        } else {
            table
        }
        meta.getTables(null, schema, tableName, arrayOf("TABLE")).use {
            it.next()
        }
    }

    /**
     * Builds a fresh TransactionTemplate on the shared manager for each call; the T : Any bound
     * keeps the returned value non-null.
     */
    private fun <T : Any> inTransaction(stuff: () -> T): T {
        val transactionTemplate = TransactionTemplate(transactionManager)
        return transactionTemplate.executeNonNull { stuff() }
    }

    /**
     * Lets the dialect resolve which schema tableExists searches.
     */
    private fun schemaName(dataSource: DataSource): String {
        return DBMeta.getDialect(dataSource).getCurrentSchema(dataSource)
    }

    /**
     * Column names of the older repository table, read only by legacySetupInfo. SQL_SELECT has no
     * WHERE clause, so the table must hold exactly one row.
     */
    private object MtaRepository {
        const val MTA_REPOSITORY = "MTA_REPOSITORY"

        const val REPOVERSION = "REPOVERSION"
        const val CREATOR = "CREATOR"
        const val CREDATE = "CREDATE"
        const val UPDATOR = "UPDATOR"
        const val UPDDATE = "UPDDATE"
        const val STATUS = "STATUS"

        const val SQL_SELECT = """
                SELECT
                    $REPOVERSION,
                    $CREATOR,
                    $CREDATE,
                    $UPDATOR,
                    $UPDDATE,
                    $STATUS
                FROM $MTA_REPOSITORY
            """
    }

    /**
     * The inline comments name each column's meaning. All three statements list the same eight
     * columns, and every save method binds all eight parameters.
     */
    private object PmVersion {
        const val PM_VERSION = "PM_VERSION"

        const val VERSION = "VERSION" // current version of platform (and its modules)
        const val INSTALL_VERSION = "INSTALL_VERSION" // version upgraded from
        const val INSTALL_USERNAME = "INSTALL_USERNAME" // username who did the install/upgrade
        const val INSTALL_DATE = "INSTALL_DATE" // install/upgrade date
        const val LAST_SETUP_STATUS = "LAST_SETUP_STATUS" // status : upgrading, error, ready...
        const val LAST_SETUP_PROGRESS = "LAST_SETUP_PROGRESS" // progress count (for upgrade /resume)
        const val LAST_SETUP_USERNAME = "LAST_SETUP_USERNAME" // username who did the install/upgrade
        const val LAST_SETUP_DATE = "LAST_SETUP_DATE" // install/upgrade date

        const val SQL_SELECT = "SELECT\n" +
                "    $VERSION,\n" +
                "    $INSTALL_VERSION,\n" +
                "    $INSTALL_USERNAME,\n" +
                "    $INSTALL_DATE,\n" +
                "    $LAST_SETUP_STATUS,\n" +
                "    $LAST_SETUP_PROGRESS,\n" +
                "    $LAST_SETUP_USERNAME,\n" +
                "    $LAST_SETUP_DATE\n" +
                "FROM $PM_VERSION"

        const val SQL_INSERT = "INSERT INTO $PM_VERSION (\n" +
                "    $VERSION,\n" +
                "    $INSTALL_VERSION,\n" +
                "    $INSTALL_USERNAME,\n" +
                "    $INSTALL_DATE,\n" +
                "    $LAST_SETUP_STATUS,\n" +
                "    $LAST_SETUP_PROGRESS,\n" +
                "    $LAST_SETUP_USERNAME,\n" +
                "    $LAST_SETUP_DATE\n" +
                ") VALUES (\n" +
                "    :$VERSION,\n" +
                "    :$INSTALL_VERSION,\n" +
                "    :$INSTALL_USERNAME,\n" +
                "    :$INSTALL_DATE,\n" +
                "    :$LAST_SETUP_STATUS,\n" +
                "    :$LAST_SETUP_PROGRESS,\n" +
                "    :$LAST_SETUP_USERNAME,\n" +
                "    :$LAST_SETUP_DATE\n" +
                ")"

        /**
         * Has no WHERE clause, so it rewrites every row. This matches the single row seeded by
         * initializeStorage.
         */
        const val SQL_UPDATE = "UPDATE $PM_VERSION SET\n" +
                "    $VERSION = :$VERSION,\n" +
                "    $INSTALL_VERSION = :$INSTALL_VERSION,\n" +
                "    $INSTALL_USERNAME = :$INSTALL_USERNAME,\n" +
                "    $INSTALL_DATE = :$INSTALL_DATE,\n" +
                "    $LAST_SETUP_STATUS = :$LAST_SETUP_STATUS,\n" +
                "    $LAST_SETUP_DATE = :$LAST_SETUP_DATE,\n" +
                "    $LAST_SETUP_USERNAME = :$LAST_SETUP_USERNAME,\n" +
                "    $LAST_SETUP_PROGRESS = :$LAST_SETUP_PROGRESS"
    }
}
