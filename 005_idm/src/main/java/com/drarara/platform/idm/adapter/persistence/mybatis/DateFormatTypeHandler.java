/*
 * Stores DateFormat values as their pattern text and rebuilds them from that text on read. None of
 * the read paths returns null directly. An empty or missing column, or a pattern the DateFormat
 * constructor rejects, both yield the date format of DisplaySettings.fallbackDisplaySettings()
 * through the shared fallbackDateFormat helper. All three sources are handled the same way.
 */
package com.drarara.platform.idm.adapter.persistence.mybatis;

import com.google.common.base.Strings;
import com.drarara.platform.idm.core.user.DateFormat;
import com.drarara.platform.idm.core.user.DisplaySettings;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;

/**
 * {@link TypeHandler} for date format settings, converting from / to a pattern
 * string to {@link DateFormat} in the database.
 *
 */
public class DateFormatTypeHandler extends BaseTypeHandler<DateFormat> {

    @Override
    public void setNonNullParameter(final PreparedStatement ps, final int i, final DateFormat parameter,
            final JdbcType jdbcType) throws SQLException {

        // The pattern written here is what the reads pass back to the DateFormat constructor, so a
        // value round-trips unchanged as long as the constructor accepts its own pattern.
        ps.setString(i, parameter.getPattern());

    }

    @Override
    public DateFormat getNullableResult(final ResultSet rs, final String columnName) throws SQLException {

        final String dateFormatString = rs.getString(columnName);

        if (!Strings.isNullOrEmpty(dateFormatString)) {

            try {

                return new DateFormat(dateFormatString);

            } catch (final IllegalArgumentException iae) {

                // A pattern rejected with IllegalArgumentException, e.g. text edited by hand in
                // the database, is replaced by the fallback rather than breaking the mapping of
                // the row.
                return this.fallbackDateFormat();

            }

        } else {

            // A null or empty column also gets the fallback, so a row that never had a date format
            // saved reads as the default one.
            return this.fallbackDateFormat();

        }

    }

    @Override
    public DateFormat getNullableResult(final ResultSet rs, final int columnIndex) throws SQLException {

        final String dateFormatString = rs.getString(columnIndex);

        if (!Strings.isNullOrEmpty(dateFormatString)) {

            try {

                return new DateFormat(dateFormatString);

            } catch (final IllegalArgumentException iae) {

                return this.fallbackDateFormat();

            }

        } else {

            return this.fallbackDateFormat();

        }

    }

    @Override
    public DateFormat getNullableResult(final CallableStatement cs, final int columnIndex) throws SQLException {

        final String dateFormatString = cs.getString(columnIndex);

        if (!Strings.isNullOrEmpty(dateFormatString)) {

            try {

                return new DateFormat(dateFormatString);

            } catch (final IllegalArgumentException iae) {

                return this.fallbackDateFormat();

            }

        } else {

            return this.fallbackDateFormat();

        }

    }

    /**
     * Taken from the fallback display settings on each call, so this handler holds no copy of its
     * own.
     */
    private DateFormat fallbackDateFormat() {

        return DisplaySettings.fallbackDisplaySettings().getDateFormat();

    }

}
