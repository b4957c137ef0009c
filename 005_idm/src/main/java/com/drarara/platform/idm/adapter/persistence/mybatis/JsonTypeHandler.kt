package com.drarara.platform.idm.adapter.persistence.mybatis

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.drarara.platform.idm.adapter.persistence.json.ProvidersConfigurationModule
import java.sql.CallableStatement
import java.sql.PreparedStatement
import java.sql.ResultSet
import java.sql.SQLException
import org.apache.ibatis.type.BaseTypeHandler
import org.apache.ibatis.type.JdbcType

/**
 * A TypeHandler to manage the :
 * - getNullableResult : convert json to T object
 * - setNonNullParameter : convert T object to json
 */
open class JsonTypeHandler<T>(
        private val clazz: Class<T>
) : BaseTypeHandler<T>() {
    /**
     * Each handler instance builds its own mapper; the provider module must be registered for
     * provider configuration types to round-trip.
     */
    private val objectMapper: ObjectMapper = ObjectMapper()
            .registerModule(ProvidersConfigurationModule())
            .configure(SerializationFeature.INDENT_OUTPUT, false)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)

    /**
     * Converts T to json.
     */
    override fun setNonNullParameter(ps: PreparedStatement, i: Int, parameter: T, jdbcType: JdbcType?) = wrap {
        // Compact output without indentation; beans with no properties serialize as an empty
        // object rather than failing.
        ps.setString(i, objectMapper.writeValueAsString(parameter))
    }

    /**
     * Converts json to T from column name.
     */
    override fun getNullableResult(rs: ResultSet, columnName: String): T? = wrap {
        // The base class handles SQL NULL before calling this only for the stored value, not for
        // the read one; malformed JSON surfaces as SQLException through wrap.
        rs.getString(columnName)?.let { objectMapper.readValue(it, clazz) }
    }

    /**
     * Converts json to T from column index.
     */
    override fun getNullableResult(rs: ResultSet, columnIndex: Int): T? = wrap {
        rs.getString(columnIndex)?.let { objectMapper.readValue(it, clazz) }
    }

    /**
     * Converts json to T from callableStatement.
     */
    override fun getNullableResult(cs: CallableStatement, columnIndex: Int): T? = wrap {
        cs.getString(columnIndex)?.let { objectMapper.readValue(it, clazz) }
    }

    /**
     * Try calling block and rethrows thrown JsonProcessingException as SQLException.
     */
    fun <R> wrap(block: () -> R): R {
        try {
            return block()
        } catch (e: JsonProcessingException) {
            // Only JSON processing errors are converted; other exceptions propagate unchanged.
            throw SQLException("json read", e)
        }
    }
}
