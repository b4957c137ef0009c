/*
 * Stores EmailAddress values as their address string. On read, an EmailAddress is built only when
 * the stored text is non-empty and passes EmailAddress.isValidAddressFormat, and anything else
 * reads as null. The same check guards all three read paths: labelled column, indexed column and
 * callable statement out parameter.
 */
package com.drarara.platform.idm.adapter.persistence.mybatis;

import com.google.common.base.Strings;
import com.drarara.platform.idm.core.user.EmailAddress;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.annotation.Nullable;

import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;

/**
 * {@link TypeHandler} for {@link EmailAddress}, converting from / to a minimal
 * address string (e.g. "someone@example.com") in the database, nullable.
 *
 */
public class EmailAddressTypeHandler extends BaseTypeHandler<EmailAddress> {

    @Override
    public void setNonNullParameter(final PreparedStatement ps, final int i, final EmailAddress parameter,
            final JdbcType jdbcType) throws SQLException {

        // The address string written here is re-checked by isValidAddressFormat on every read, so
        // a value that fails that check later is not reconstructed.
        ps.setString(i, parameter.getAddress());

    }

    @Override
    @Nullable
    public EmailAddress getNullableResult(final ResultSet rs, final String columnName) throws SQLException {

        final String addressString = rs.getString(columnName);

        // The empty check comes first, so null text never reaches the format check. The format
        // check runs before construction, so malformed stored text becomes null rather than
        // reaching the EmailAddress constructor.
        if (!Strings.isNullOrEmpty(addressString) && EmailAddress.isValidAddressFormat(addressString)) {

            return new EmailAddress(addressString);

        } else {

            return null;

        }

    }

    @Override
    @Nullable
    public EmailAddress getNullableResult(final ResultSet rs, final int columnIndex) throws SQLException {

        final String addressString = rs.getString(columnIndex);

        // Indexed reads apply the same two checks in the same order as the labelled read above.
        if (!Strings.isNullOrEmpty(addressString) && EmailAddress.isValidAddressFormat(addressString)) {

            return new EmailAddress(addressString);

        } else {

            return null;

        }

    }

    @Override
    @Nullable
    public EmailAddress getNullableResult(final CallableStatement cs, final int columnIndex) throws SQLException {

        final String addressString = cs.getString(columnIndex);

        // Out parameters are filtered identically, so a stored procedure returning an invalid
        // address yields null.
        if (!Strings.isNullOrEmpty(addressString) && EmailAddress.isValidAddressFormat(addressString)) {

            return new EmailAddress(addressString);

        } else {

            return null;

        }

    }

}
