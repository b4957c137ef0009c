/*
 * Reads and writes one preference string per username and key in the PDS_USER_PREFS table, using
 * named-parameter JDBC statements run inside transactions on the given data source. A load returns
 * the stored string or null, and a save either inserts a new row or overwrites the existing one,
 * all within one outer transaction.
 */
package com.drarara.platform.datasource.services.uiprefs

import com.drarara.commons.sql.spring.jdbc.CustomExceptionTranslatorSupport
import com.drarara.commons.util.lang.executeWith
import javax.sql.DataSource
import org.springframework.dao.DuplicateKeyException
import org.springframework.jdbc.datasource.DataSourceTransactionManager
import org.springframework.transaction.TransactionDefinition
import org.springframework.transaction.support.DefaultTransactionDefinition
import org.springframework.transaction.support.TransactionTemplate

class UIPrefsApplicationService(val datasource: DataSource) {
    /**
     * Default propagation joins a transaction already bound to this data source, or starts a new
     * one.
     */
    private val transactionTemplate = TransactionTemplate(DataSourceTransactionManager(datasource))
    /**
     * Nested propagation sets a JDBC savepoint inside the running outer transaction instead of
     * opening a separate one.
     */
    private val nestedTransactionTemplate =
        TransactionTemplate(
            DataSourceTransactionManager(datasource),
            DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_NESTED)
        )
    private val jdbcTemplate = CustomExceptionTranslatorSupport.namedParameterJdbcTemplate(datasource)


    fun loadPreferences(username: String, key: String): String? =
        transactionTemplate.executeWith {
            // queryForList is used so that no matching row yields null instead of an exception; if
            // several rows match, only the first is returned.
            jdbcTemplate.queryForList(SELECT, forUsernameAndKey(username, key), String::class.java).firstOrNull()
        }

    fun savePreferences(username: String, key: String, preferences: String) {
        transactionTemplate.executeWith {
            // Insert inside a nested transaction so a duplicate key only rolls back to the savepoint and the row can be updated instead.
            try {
                nestedTransactionTemplate.executeWith {
                    jdbcTemplate.update(INSERT, forUsernameAndKey(username, key) + (PREFERENCES to preferences))
                }
            } catch (e: DuplicateKeyException) {
                jdbcTemplate.update(UPDATE, forUsernameAndKey(username, key) + (PREFERENCES to preferences))
            }
        }
    }

    /**
     * Supplies the two lookup parameters; save calls add PREFERENCES to this map with plus.
     */
    private fun forUsernameAndKey(username: String, key: String): Map<String, String> =
        mapOf(USERNAME to username, KEY to key)

    companion object {
        private const val TABLE = "PDS_USER_PREFS"
        private const val USERNAME = "USERNAME"
        private const val KEY = "PREFS_KEY"
        private const val PREFERENCES = "PREFERENCES"
        // Each parameter is named after its column, so the key binds as :PREFS_KEY.
        private const val SELECT =
            "SELECT PREFERENCES FROM $TABLE WHERE USERNAME = :$USERNAME AND $KEY = :$KEY"
        private const val INSERT =
            "INSERT INTO $TABLE ($USERNAME, $KEY, $PREFERENCES) VALUES(:$USERNAME, :$KEY, :$PREFERENCES)"
        private const val UPDATE =
            "UPDATE $TABLE SET $PREFERENCES = :$PREFERENCES WHERE $USERNAME = :$USERNAME AND $KEY = :$KEY"


    }

}
