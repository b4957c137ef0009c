/*
 * Maps Country values to a text column holding the constant's name, and back. Missing, empty or
 * unrecognised stored text reads as no country. The write side stores name() and each read feeds
 * the text to valueOf, so both must agree on spelling. The three reads differ only in where the
 * text comes from: a column label, a column index or a callable statement's out parameter.
 */
package com.drarara.platform.idm.adapter.persistence.mybatis;

import com.google.common.base.Strings;
import com.drarara.platform.idm.core.user.Country;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.annotation.Nullable;

import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;

/**
 * {@link TypeHandler} for country settings, converting from / to a minimal
 * country code String (e.g. France = "FR") in the database, nullable.
 *
 */
public class CountryTypeHandler extends BaseTypeHandler<Country> {

    @Override
    public void setNonNullParameter(final PreparedStatement ps, final int i, final Country parameter,
            final JdbcType jdbcType) throws SQLException {

        // name() is exactly the string valueOf expects on the way back, e.g. a constant FR is
        // written as "FR" and read back as FR.
        ps.setString(i, parameter.name());

    }

    @Override
    @javax.annotation.Nullable
    public Country getNullableResult(final ResultSet rs, final String columnName) throws SQLException {

        final String countryString = rs.getString(columnName);

        // Null and empty text are screened out before valueOf, so only non-empty text is ever
        // looked up.
        if (!Strings.isNullOrEmpty(countryString)) {

            try {

                return Country.valueOf(countryString);

            } catch (final IllegalArgumentException iae) {

                // valueOf throws IllegalArgumentException for text that names no constant, e.g. a
                // stale code left in the column. The read turns that into null instead of failing
                // the mapping of the whole row.
                return null; // 'Unknown' code, never mind

            }

        } else {

            return null; // no code

        }

    }

    @Override
    @javax.annotation.Nullable
    public Country getNullableResult(final ResultSet rs, final int columnIndex) throws SQLException {

        final String countryString = rs.getString(columnIndex);

        if (!Strings.isNullOrEmpty(countryString)) {

            try {

                return Country.valueOf(countryString);

            } catch (final IllegalArgumentException iae) {

                return null; // 'Unknown' code, never mind

            }

        } else {

            return null; // no code

        }

    }

    @Override
    @Nullable
    public Country getNullableResult(final CallableStatement cs, final int columnIndex) throws SQLException {

        final String countryString = cs.getString(columnIndex);

        if (!Strings.isNullOrEmpty(countryString)) {

            try {

                return Country.valueOf(countryString);

            } catch (final IllegalArgumentException iae) {

                return null; // 'Unknown' code, never mind

            }

        } else {

            return null; // no code

        }

    }

}
