/*
 * Maps a PasswordHash to and from a single string column for MyBatis. Writes store the hash's
 * toString form, and reads rebuild it with PasswordHash.valueOf. BaseTypeHandler deals with null
 * parameters itself before setNonNullParameter is reached, and each read method returns null when
 * the column holds SQL NULL, so a user without a stored hash loads as null instead of failing to
 * parse.
 */
package com.drarara.platform.idm.adapter.persistence.mybatis;

import com.drarara.platform.idm.core.user.PasswordHash;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.annotation.Nullable;

import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;

/**
 * A handler to convert a {@link PasswordHash}
 */
public class PasswordHashTypeHandler extends BaseTypeHandler<PasswordHash> {
    @Override
    public void setNonNullParameter(final PreparedStatement ps, final int parameterIndex, final PasswordHash parameter,
            final JdbcType jdbcType) throws SQLException {
        // The stored text is exactly what toString produces, so valueOf on the read side must
        // accept that same form for a value to survive a round trip.
        ps.setString(parameterIndex, parameter.toString());
    }

    @Nullable
    @Override
    public PasswordHash getNullableResult(ResultSet rs, final String columnName) throws SQLException {
        String value = rs.getString(columnName);
        return value != null ? PasswordHash.valueOf(value) : null;
    }

    @Nullable
    @Override
    public PasswordHash getNullableResult(ResultSet rs, final int columnIndex) throws SQLException {
        String value = rs.getString(columnIndex);
        return value != null ? PasswordHash.valueOf(value) : null;
    }

    @Nullable
    @Override
    public PasswordHash getNullableResult(CallableStatement cs, final int columnIndex) throws SQLException {
        String value = cs.getString(columnIndex);
        return value != null ? PasswordHash.valueOf(value) : null;
    }
}
