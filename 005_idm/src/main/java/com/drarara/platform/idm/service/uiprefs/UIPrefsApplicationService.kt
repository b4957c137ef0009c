/*
 * Reads and stores per-user preference strings in the IDM_USER_PREFS table, keyed by username and
 * a preferences key. Each public call runs in its own transaction on the shared data source. A
 * save first tries an insert inside a nested transaction; when a row for that username and key
 * already exists, it updates that row instead, so the save acts as an upsert.
 */
package com.drarara.platform.idm.service.uiprefs

import com.drarara.commons.sql.spring.jdbc.CustomExceptionTranslatorSupport
import com.drarara.commons.util.lang.executeWith
import javax.sql.DataSource
import org.springframework.dao.DuplicateKeyException
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate
import org.springframework.jdbc.datasource.DataSourceTransactionManager
import org.springframework.transaction.TransactionDefinition
import org.springframework.transaction.support.DefaultTransactionDefinition
import org.springframework.transaction.support.TransactionTemplate

class UIPrefsApplicationService(

    val datasource: DataSource
) {
    private val transactionTemplate = TransactionTemplate(DataSourceTransactionManager(datasource))
    /**
     * Nested propagation lets a failed insert roll back to a savepoint while the outer transaction
     * stays usable for the update.
     */
    private val nestedTransactionTemplate =
        TransactionTemplate(
            DataSourceTransactionManager(datasource),
            DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_NESTED)
        )
    private val jdbcTemplate: NamedParameterJdbcTemplate = CustomExceptionTranslatorSupport.namedParameterJdbcTemplate(datasource)

    companion object {
        private const val IDM_PREFERENCES = "IDM_USER_PREFS"
        private const val USERNAME = "USERNAME"
        private const val KEY = "PREFS_KEY"
        private const val PREFERENCES = "PREFERENCES"
        private const val SELECT =
            "SELECT $PREFERENCES FROM $IDM_PREFERENCES WHERE $USERNAME = :$USERNAME AND $KEY = :$KEY"
        private const val INSERT =
            "INSERT INTO $IDM_PREFERENCES ($USERNAME, $KEY, $PREFERENCES) VALUES(:$USERNAME, :$KEY, :$PREFERENCES)"
        private const val UPDATE =
            "UPDATE $IDM_PREFERENCES SET $PREFERENCES = :$PREFERENCES WHERE $USERNAME = :$USERNAME AND $KEY = :$KEY"
    }

    fun loadPreferences(username: String, key: String): String? {
        return transactionTemplate.executeWith {
            // Returns the first matching PREFERENCES value, or null when no row exists for that
            // username and key.
            jdbcTemplate.queryForList(SELECT, username.forUsernameAndKey(key), String::class.java).firstOrNull()
        }
    }

    fun savePreferences(username: String, key: String, preferences: String) {
        transactionTemplate.executeWith {
            // Insert in a nested transaction so that a duplicate key can fall back to an update
            try {
                nestedTransactionTemplate.executeWith<Int> {
                    jdbcTemplate.update(INSERT, username.forUsernameAndKey(key) + (PREFERENCES to preferences))
                }
            } catch (e: DuplicateKeyException) {
                jdbcTemplate.update(UPDATE, username.forUsernameAndKey(key) + (PREFERENCES to preferences))
            }
        }
    }

    /**
     * Builds the named parameters shared by all three statements; for example,
     * "u1".forUsernameAndKey("grid") gives USERNAME=u1 and PREFS_KEY=grid.
     */
    private fun String.forUsernameAndKey(key: String): Map<String, String> {
        return mapOf(USERNAME to this, KEY to key)
    }
}
