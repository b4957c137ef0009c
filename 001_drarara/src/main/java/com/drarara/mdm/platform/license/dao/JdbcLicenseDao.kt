/*
 * Reads and writes the license state kept in the MTA_REPOSITORY_TABLE row of the repository data
 * source. Reads run a select through a named-parameter JDBC template and map the single row with a
 * lambda. Each update writes one column of the row whose UUID column matches the instance UUID,
 * and whereUuid re-reads that UUID from the database every time. UUID values pass through a
 * converter from the dialect of the detected database type, so the same statements serve several
 * database types.
 */
package com.drarara.mdm.platform.license.dao

import com.drarara.commons.sql.conversion.IDBConverter
import com.drarara.commons.sql.helper.SimpleJdbcHelper
import com.drarara.commons.sql.meta.DBMeta
import com.drarara.commons.sql.meta.DBType
import com.drarara.commons.sql.spring.jdbc.CustomExceptionTranslatorSupport
import com.drarara.mdm.platform.license.SyncStatus
import com.drarara.platform.infra.datasource.RepositoryDataSourceProvider
import java.util.UUID

internal class JdbcLicenseDao(private val repositoryDataSourceProvider: RepositoryDataSourceProvider) : LicenseDao {
    /**
     * Expects SELECT to return exactly one row; with a Spring template, zero or several rows raise
     * an exception instead of yielding null. getBoolean yields false for a SQL NULL, while a null
     * timestamp stays null through the safe call.
     */
    override fun queryLicenseRecord(): LicenseRecord =
        CustomExceptionTranslatorSupport
            .namedParameterJdbcTemplate(repositoryDataSourceProvider.repositoryDataSource)
            .queryForObject(SELECT, emptyMap<String, Any>()) { resultSet, _ ->
                LicenseRecord(
                    xdmInstanceUuid     = uuidConverter().convertFromDB(resultSet.getObject(UUID_COL), UUID::class.java),
                    activationDeadline  = resultSet.getString(ACTIVATION_DEADLINE_COL),
                    licenseKey          = resultSet.getString(LICENSEKEY_COL),
                    autoSync            = resultSet.getBoolean(AUTO_SYNC_LICENSE_COL),
                    lastSyncErrorLogRef = resultSet.getString(LAST_SYNC_ERROR_LOG_REF_COL),
                    lastSyncStatus      = resultSet.getString(LAST_SYNC_STATUS_COL),
                    lastSyncTimestamp   = resultSet.getTimestamp(LAST_SYNC_TIMESTAMP_COL)?.toInstant()
                )
            }

    /**
     * Every update calls this through whereUuid, so each write is preceded by one extra select.
     */
    override fun queryXdmInstanceUuid(): UUID = CustomExceptionTranslatorSupport
        .namedParameterJdbcTemplate(repositoryDataSourceProvider.repositoryDataSource)
        .queryForObject(SELECT_INSTANCE_UUID, emptyMap<String, Any>()) { resultSet, _ ->
            uuidConverter().convertFromDB(resultSet.getObject(UUID_COL), UUID::class.java)
        }

    /**
     * A null deadline is put into the values map as is.
     */
    override fun updateActivationDeadline(deadline: String?) {
        SimpleJdbcHelper.updateSingle(
            datasource = repositoryDataSourceProvider.repositoryDataSource,
            table      = MTA_REPOSITORY_TABLE,
            where      = whereUuid(),
            values     = mapOf(ACTIVATION_DEADLINE_COL to deadline)
        )
    }

    override fun updateLicenseKey(licenseKeyString: String?) {
        SimpleJdbcHelper.updateSingle(
            datasource = repositoryDataSourceProvider.repositoryDataSource,
            table      = MTA_REPOSITORY_TABLE,
            where      = whereUuid(),
            values     = mapOf(LICENSEKEY_COL to licenseKeyString)
        )
    }

    override fun updateAutoSync(autoSync: Boolean) {
        SimpleJdbcHelper.updateSingle(
            datasource = repositoryDataSourceProvider.repositoryDataSource,
            table      = MTA_REPOSITORY_TABLE,
            where      = whereUuid(),
            values     = mapOf(AUTO_SYNC_LICENSE_COL to autoSync)
        )
    }

    /**
     * Stores the enum name, which queryLicenseRecord hands back as the plain string
     * lastSyncStatus.
     */
    override fun updateSyncStatus(syncStatus: SyncStatus) {
        SimpleJdbcHelper.updateSingle(
            datasource = repositoryDataSourceProvider.repositoryDataSource,
            table      = MTA_REPOSITORY_TABLE,
            where      = whereUuid(),
            values     = mapOf(LAST_SYNC_STATUS_COL to syncStatus.name)
        )
    }

    override fun updateSyncBatchId(batchId: Long) {
        SimpleJdbcHelper.updateSingle(
            datasource = repositoryDataSourceProvider.repositoryDataSource,
            table      = MTA_REPOSITORY_TABLE,
            where      = whereUuid(),
            values     = mapOf(LAST_SYNC_BATCHID_COL to batchId)
        )
    }

    /**
     * The reference is converted into the dialect's UUID form before it is stored, while
     * queryLicenseRecord reads the column back with getString.
     */
    override fun updateSyncErrorRef(errorRef: UUID?) {
        SimpleJdbcHelper.updateSingle(
            datasource = repositoryDataSourceProvider.repositoryDataSource,
            table      = MTA_REPOSITORY_TABLE,
            where      = whereUuid(),
            values     = mapOf(LAST_SYNC_ERROR_LOG_REF_COL to uuidConverter().convertToDB(errorRef))
        )
    }

    /**
     * The timestamp comes from the database's own current-timestamp function inside the SQL rather
     * than from a bound value, so the database clock decides the time. The UUID is bound to the
     * :UUID_COL placeholder from whereUuid.
     */
    override fun updateSyncTimestamp() {
        CustomExceptionTranslatorSupport
            .namedParameterJdbcTemplate(repositoryDataSourceProvider.repositoryDataSource)
            .update(
                "update $MTA_REPOSITORY_TABLE set $LAST_SYNC_TIMESTAMP_COL = ${dbType().dialect.currentTimestampFunction()} where $UUID_COL = :$UUID_COL",
                whereUuid()
            )
    }

    /**
     * Keyed by UUID_COL, which serves both as the update helper's where condition and as the named
     * parameter in updateSyncTimestamp.
     */
    private fun whereUuid() =
        mapOf(UUID_COL to uuidConverter().convertToDB(queryXdmInstanceUuid()))

    /**
     * The unchecked cast lets callers pass Any and receive UUID without casting at each use.
     */
    @Suppress("UNCHECKED_CAST")
    private fun uuidConverter(): IDBConverter<Any, UUID> =
        dbType().dialect.uuidConverter() as IDBConverter<Any, UUID>

    /**
     * Resolved from the data source metadata on every call rather than cached.
     */
    private fun dbType(): DBType = DBMeta.getDBType(repositoryDataSourceProvider.repositoryDataSource)
}
