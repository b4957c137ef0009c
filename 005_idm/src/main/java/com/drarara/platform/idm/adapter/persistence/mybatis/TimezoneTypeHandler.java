/*
 * Stores a Timezone as its zone name in a string column and rebuilds it on read. Unlike a plain
 * nullable handler, the read methods never return null: a missing, empty or unparseable zone name
 * becomes Timezone.GMT, so a row with bad or absent data still loads. The three read methods
 * differ only in how they fetch the column: by name or index from a result set, or by index from a
 * callable statement.
 */
package com.drarara.platform.idm.adapter.persistence.mybatis;

import com.google.common.base.Strings;
import com.drarara.platform.idm.core.user.Timezone;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;

/**
 * A handler to convert a {@link Timezone}
 */
public class TimezoneTypeHandler extends BaseTypeHandler<Timezone> {
    public TimezoneTypeHandler() {
    }

    @Override
    public void setNonNullParameter(final PreparedStatement ps, final int i, final Timezone parameter, final JdbcType jdbcType)
            throws SQLException {
        // The zone name written here is the text that Timezone.of parses back on read.
        ps.setString(i, parameter.getZoneName());
    }

    @Override
    public Timezone getNullableResult(final ResultSet rs, final String columnName) throws SQLException {
        String zoneName = rs.getString(columnName);
        // Strings.isNullOrEmpty treats SQL NULL and "" alike, so neither ever reaches Timezone.of.
        if (!Strings.isNullOrEmpty(zoneName)) {
            try {
                return Timezone.of(zoneName);
            } catch (IllegalArgumentException e) {
                // A name that Timezone.of rejects with IllegalArgumentException is not reported,
                // and the caller cannot tell it apart from a stored GMT.
                return Timezone.GMT;
            }
        }
        return Timezone.GMT;
    }

    @Override
    public Timezone getNullableResult(final ResultSet rs, final int columnIndex) throws SQLException {
        String zoneName = rs.getString(columnIndex);
        if (!Strings.isNullOrEmpty(zoneName)) {
            try {
                return Timezone.of(zoneName);
            } catch (IllegalArgumentException e) {
                return Timezone.GMT;
            }
        }
        return Timezone.GMT;
    }

    @Override
    public Timezone getNullableResult(final CallableStatement cs, final int columnIndex) throws SQLException {
        String zoneName = cs.getString(columnIndex);
        if (!Strings.isNullOrEmpty(zoneName)) {
            try {
                return Timezone.of(zoneName);
            } catch (IllegalArgumentException e) {
                return Timezone.GMT;
            }
        }
        return Timezone.GMT;
    }
}
