/*
 * Stores DateTimeFormat values as their pattern string and turns the stored string back into a
 * DateTimeFormat on read. When the column is null or empty, or the constructor throws
 * IllegalArgumentException for the stored pattern, each read returns the date-time format of
 * DisplaySettings.fallbackDisplaySettings() instead of null. The three read paths differ only in
 * whether the string comes from a labelled column, an indexed column or a callable statement.
 */
package com.drarara.platform.idm.adapter.persistence.mybatis;

import com.google.common.base.Strings;
import com.drarara.platform.idm.core.user.DateTimeFormat;
import com.drarara.platform.idm.core.user.DisplaySettings;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;

/**
 * {@link TypeHandler} for date-time format settings, converting from / to a
 * pattern string to {@link DateTimeFormat} in the database.
 *
 */
public class DateTimeFormatTypeHandler extends BaseTypeHandler<DateTimeFormat> {

    @Override
    public void setNonNullParameter(final PreparedStatement ps, final int i, final DateTimeFormat parameter,
            final JdbcType jdbcType) throws SQLException {

        // Only the pattern is persisted, so whatever the constructor accepts on read must be
        // exactly what getPattern produced on write for a value to survive a round trip.
        ps.setString(i, parameter.getPattern());

    }

    @Override
    public DateTimeFormat getNullableResult(final ResultSet rs, final String columnName) throws SQLException {

        final String dateTimeFormatString = rs.getString(columnName);

        if (!Strings.isNullOrEmpty(dateTimeFormatString)) {

            try {

                return new DateTimeFormat(dateTimeFormatString);

            } catch (final IllegalArgumentException iae) {

                // An unreadable stored pattern does not fail the query; the row is mapped with the
                // fallback date-time format instead.
                return this.fallbackDateTimeFormat();

            }

        } else {

            // Absent settings take the same fallback as invalid ones, so callers cannot tell an
            // empty column from a rejected pattern.
            return this.fallbackDateTimeFormat();

        }

    }

    @Override
    public DateTimeFormat getNullableResult(final ResultSet rs, final int columnIndex) throws SQLException {

        final String dateTimeFormatString = rs.getString(columnIndex);

        if (!Strings.isNullOrEmpty(dateTimeFormatString)) {

            try {

                return new DateTimeFormat(dateTimeFormatString);

            } catch (final IllegalArgumentException iae) {

                return this.fallbackDateTimeFormat();

            }

        } else {

            return this.fallbackDateTimeFormat();

        }

    }

    @Override
    public DateTimeFormat getNullableResult(final CallableStatement cs, final int columnIndex) throws SQLException {

        final String dateTimeFormatString = cs.getString(columnIndex);

        if (!Strings.isNullOrEmpty(dateTimeFormatString)) {

            try {

                return new DateTimeFormat(dateTimeFormatString);

            } catch (final IllegalArgumentException iae) {

                return this.fallbackDateTimeFormat();

            }

        } else {

            return this.fallbackDateTimeFormat();

        }

    }

    /**
     * Centralises the fallback lookup so all three read paths substitute the same value.
     */
    private DateTimeFormat fallbackDateTimeFormat() {

        return DisplaySettings.fallbackDisplaySettings().getDateTimeFormat();

    }

}
