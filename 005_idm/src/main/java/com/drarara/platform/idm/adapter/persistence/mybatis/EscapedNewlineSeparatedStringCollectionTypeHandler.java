/*
 * Stores a String array in one text column by joining its elements with newline characters, and
 * splits the text on newlines when reading it back.
 */
package com.drarara.platform.idm.adapter.persistence.mybatis;

import com.google.common.base.Strings;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.annotation.Nullable;

import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;

/**
 * TypeHandler for {@link String[]}, converting from/to an escaped '\n' String
 * in the database
 *
 */
public class EscapedNewlineSeparatedStringCollectionTypeHandler extends BaseTypeHandler<String[]> {

  @Override
  public void setNonNullParameter(PreparedStatement ps, int i, String[] parameter, JdbcType jdbcType)
      throws SQLException {
    // An element that itself contains a newline splits into several on read, e.g. {"a\nb"} comes
    // back as {"a", "b"}.
    ps.setString(i, String.join("\n", parameter));
  }

  @Override
  @Nullable
  public String[] getNullableResult(ResultSet rs, String columnName) throws SQLException {

    final String name = rs.getString(columnName);

    // split drops trailing empty strings, so {"a", ""} reads back as {"a"}. A null or empty column
    // gives an empty array, not null.
    return !Strings.isNullOrEmpty(name) ? name.split("\\n") : new String[] {};

  }

  @Override
  @Nullable
  public String[] getNullableResult(ResultSet rs, int columnIndex) throws SQLException {

    final String name = rs.getString(columnIndex);

    return !Strings.isNullOrEmpty(name) ? name.split("\\n") : new String[] {};

  }

  @Override
  @Nullable
  public String[] getNullableResult(CallableStatement cs, int columnIndex) throws SQLException {

    final String name = cs.getString(columnIndex);

    return !Strings.isNullOrEmpty(name) ? name.split("\\n") : new String[] {};

  }

}
