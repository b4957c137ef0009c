/*
 * Stores Language values as their language tag and rebuilds them from the tag on read. A null or
 * empty column, or a tag the Language constructor rejects with IllegalArgumentException, reads as
 * the language of DisplaySettings.fallbackDisplaySettings() rather than null. The fallback lookup
 * lives in one helper shared by the labelled-column, indexed-column and callable-statement reads.
 */
package com.drarara.platform.idm.adapter.persistence.mybatis;

import com.google.common.base.Strings;
import com.drarara.platform.idm.core.user.DisplaySettings;
import com.drarara.platform.idm.core.user.Language;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;

/**
 * {@link TypeHandler} for language settings, converting from / to language tag
 * in the database.
 *
 */
public class LanguageTypeHandler extends BaseTypeHandler<Language> {

    @Override
    public void setNonNullParameter(final PreparedStatement ps, final int i, final Language parameter,
            final JdbcType jdbcType) throws SQLException {

        // getTag gives the string the reads later hand to the Language constructor, so a value
        // round-trips as long as that constructor accepts its own tag.
        ps.setString(i, parameter.getTag());

    }

    @Override
    public Language getNullableResult(final ResultSet rs, final String columnName) throws SQLException {

        final String languageString = rs.getString(columnName);

        if (!Strings.isNullOrEmpty(languageString)) {

            try {

                return new Language(languageString);

            } catch (final IllegalArgumentException iae) {

                // A stored tag the constructor refuses does not fail the row; the fallback
                // language takes its place.
                return this.fallbackLanguage();

            }

        } else {

            // Users with no saved language read as the fallback language, the same result as an
            // invalid tag.
            return this.fallbackLanguage();

        }

    }

    @Override
    public Language getNullableResult(final ResultSet rs, final int columnIndex) throws SQLException {

        final String languageString = rs.getString(columnIndex);

        if (!Strings.isNullOrEmpty(languageString)) {

            try {

                return new Language(languageString);

            } catch (final IllegalArgumentException iae) {

                return this.fallbackLanguage();

            }

        } else {

            return this.fallbackLanguage();

        }

    }

    @Override
    public Language getNullableResult(final CallableStatement cs, final int columnIndex) throws SQLException {

        final String languageString = cs.getString(columnIndex);

        if (!Strings.isNullOrEmpty(languageString)) {

            try {

                return new Language(languageString);

            } catch (final IllegalArgumentException iae) {

                return this.fallbackLanguage();

            }

        } else {

            return this.fallbackLanguage();

        }

    }

    /**
     * Single place where all three read paths obtain the substitute language, keeping them
     * consistent.
     */
    private Language fallbackLanguage() {

        return DisplaySettings.fallbackDisplaySettings().getLanguage();

    }

}
