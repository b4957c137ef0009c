/*
 * Stores IdPName values as the string from name() and wraps the stored text in a new IdPName on
 * each read path.
 */
package com.drarara.platform.idm.adapter.persistence.mybatis;

import com.drarara.platform.idm.core.config.idp.IdPName;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.annotation.Nullable;

import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;

public class IdPNameTypeHandler extends BaseTypeHandler<IdPName> {

	@Override
	public void setNonNullParameter(PreparedStatement ps, int i, IdPName parameter, JdbcType jdbcType)
			throws SQLException {
		// The name string is the whole stored form, so reads rebuild the value from it alone.
		ps.setString(i, parameter.name());
	}

	@Override
	@Nullable
	public IdPName getNullableResult(ResultSet rs, String columnName) throws SQLException {

		final String name = rs.getString(columnName);

		// Only null text maps to null. Unlike the handlers that use Strings.isNullOrEmpty, an
		// empty string is still passed to the IdPName constructor.
		return name != null ? new IdPName(name) : null;

	}

	@Override
	@Nullable
	public IdPName getNullableResult(ResultSet rs, int columnIndex) throws SQLException {

		final String name = rs.getString(columnIndex);

		return name != null ? new IdPName(name) : null;

	}

	@Override
	@Nullable
	public IdPName getNullableResult(CallableStatement cs, int columnIndex) throws SQLException {

		final String name = cs.getString(columnIndex);

		return name != null ? new IdPName(name) : null;

	}

}
