/*
 * Maps a set of EmailAddress values to and from one text column. Writing joins the addresses with
 * commas. Each of the three read paths splits the stored text on commas, semicolons or whitespace,
 * drops entries that fail EmailAddress.isValidAddressFormat, and collapses duplicates into a set.
 */
package com.drarara.platform.idm.adapter.persistence.mybatis

import com.drarara.platform.idm.core.user.EmailAddress
import java.sql.CallableStatement
import java.sql.PreparedStatement
import java.sql.ResultSet
import org.apache.ibatis.type.BaseTypeHandler
import org.apache.ibatis.type.JdbcType

/**
 *  TypeHandler to read email addresses list.
 */
class EmailAddressCollectionTypeHandler : BaseTypeHandler<Set<EmailAddress>>() {

    companion object {
        private val SEP = Regex("[,;\\s]+")
    }

    override fun setNonNullParameter(ps: PreparedStatement, i: Int, parameter: Set<EmailAddress>, jdbcType: JdbcType?) {
        // Writes commas only, and a comma is one of the separators SEP accepts on read.
        ps.setString(i, parameter.joinToString(",") { it.address })
    }

    override fun getNullableResult(rs: ResultSet, columnName: String): Set<EmailAddress> {
        val value = rs.getString(columnName)
        return when {
            // A null or empty column reads as an empty set, never as null.
            value.isNullOrEmpty() -> emptySet()
            else -> value.split(SEP)
                    .filter { EmailAddress.isValidAddressFormat(it) }
                    .map { EmailAddress(it) }
                    .toSet()
        }
    }

    override fun getNullableResult(rs: ResultSet, columnIndex: Int): Set<EmailAddress> {
        val value = rs.getString(columnIndex)
        return when {
            value.isNullOrEmpty() -> emptySet()
            else -> value.split(SEP)
                    .filter { EmailAddress.isValidAddressFormat(it) }
                    .map { EmailAddress(it) }
                    .toSet()
        }
    }

    override fun getNullableResult(cs: CallableStatement, columnIndex: Int): Set<EmailAddress> {
        val value = cs.getString(columnIndex)
        return when {
            value.isNullOrEmpty() -> emptySet()
            else -> value.split(SEP)
                    .filter { EmailAddress.isValidAddressFormat(it) }
                    .map { EmailAddress(it) }
                    .toSet()
        }
    }

}
