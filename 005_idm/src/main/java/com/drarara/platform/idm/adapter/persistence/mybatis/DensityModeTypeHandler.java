/*
 * Maps DensityMode to the name of its constant in a text column, and back. Reads use valueOf. For
 * an empty or missing value, or a name with no matching constant, they return the density mode of
 * DisplaySettings.fallbackDisplaySettings() instead of null. Callers reading from a labelled
 * column, an indexed column or a callable statement therefore get the fallback whenever nothing
 * usable is stored.
 */
package com.drarara.platform.idm.adapter.persistence.mybatis;

import com.google.common.base.Strings;
import com.drarara.platform.idm.core.user.DensityMode;
import com.drarara.platform.idm.core.user.DisplaySettings;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;

/**
 * {@link TypeHandler} for {@link DensityMode}, converting from / to string in
 * the database, falling back to the default density mode.
 *
 */
public class DensityModeTypeHandler extends BaseTypeHandler<DensityMode> {

    @Override
    public void setNonNullParameter(final PreparedStatement ps, final int i, final DensityMode parameter,
            final JdbcType jdbcType) throws SQLException {

        // name() pairs with valueOf on read. Renaming a constant makes rows written under the old
        // name read as the fallback density mode.
        ps.setString(i, parameter.name());

    }

    @Override
    public DensityMode getNullableResult(final ResultSet rs, final String columnName) throws SQLException {

        final String densityModeString = rs.getString(columnName);

        if (!Strings.isNullOrEmpty(densityModeString)) {

            try {

                return DensityMode.valueOf(densityModeString);

            } catch (final IllegalArgumentException iae) {

                // IllegalArgumentException from valueOf means the stored text names no constant,
                // and the fallback stands in for it rather than failing the row.
                return DisplaySettings.fallbackDisplaySettings().getDensityMode();

            }

        } else {

            // Null and empty text skip valueOf altogether, so only non-empty text is ever looked
            // up.
            return DisplaySettings.fallbackDisplaySettings().getDensityMode();

        }

    }

    @Override
    public DensityMode getNullableResult(final ResultSet rs, final int columnIndex) throws SQLException {

        final String densityModeString = rs.getString(columnIndex);

        if (!Strings.isNullOrEmpty(densityModeString)) {

            try {

                return DensityMode.valueOf(densityModeString);

            } catch (final IllegalArgumentException iae) {

                // Same substitution as the labelled-column read, so reading by index cannot
                // produce a different result for the same stored text.
                return DisplaySettings.fallbackDisplaySettings().getDensityMode();

            }

        } else {

            return DisplaySettings.fallbackDisplaySettings().getDensityMode();

        }

    }

    @Override
    public DensityMode getNullableResult(final CallableStatement cs, final int columnIndex) throws SQLException {

        final String densityModeString = cs.getString(columnIndex);

        if (!Strings.isNullOrEmpty(densityModeString)) {

            try {

                return DensityMode.valueOf(densityModeString);

            } catch (final IllegalArgumentException iae) {

                // Out parameters get the same fallback, keeping callable statements consistent
                // with result set reads.
                return DisplaySettings.fallbackDisplaySettings().getDensityMode();

            }

        } else {

            return DisplaySettings.fallbackDisplaySettings().getDensityMode();

        }

    }

}
