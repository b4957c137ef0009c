/*
 * Moves byte arrays into and out of BLOB columns for MyBatis by handing the LOB work to the
 * LobHandler of the database dialect that DBMeta resolves from the statement's own connection.
 * Writes wrap the bytes in a Spring SqlLobValue, reads ask that handler for the column's bytes,
 * and stored procedure results are refused.
 */
package com.drarara.platform.idm.adapter.persistence.mybatis;

import com.drarara.commons.sql.meta.DBMeta;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Objects;

import javax.annotation.Nullable;

import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;
import org.springframework.jdbc.core.support.SqlLobValue;
import org.springframework.jdbc.support.lob.LobHandler;

/**
 * A TypeHandler for BLOB data.
 * 
 * This is a very simplistic implementation without any advanced features like
 * streaming data. The LOB handling is delegated to the database dialect.
 *
 */
public class BlobTypeHandler extends BaseTypeHandler<byte[]> {

  @Override
  public void setNonNullParameter(PreparedStatement ps, int i, byte[] parameter, JdbcType jdbcType)
      throws SQLException {
    setParameter(ps, i, parameter, jdbcType);
  }

  /**
   * Because setParameter itself is overridden, null parameters also go to SqlLobValue instead of
   * BaseTypeHandler's own null branch. The given jdbcType is ignored, and the value is bound as
   * Types.BLOB with no type name.
   */
  @Override
  public void setParameter(PreparedStatement ps, int i, byte[] parameter, JdbcType jdbcType)
      throws SQLException {

    SqlLobValue sqlLobValue = new SqlLobValue(parameter, lobHandler(ps.getConnection()));
    sqlLobValue.setTypeValue(ps, i, Types.BLOB, null);

  }

  @Override
  @Nullable
  public byte[] getNullableResult(ResultSet rs, String columnName) throws SQLException {
    return lobHandler(rs.getStatement().getConnection()).getBlobAsBytes(rs, columnName);
  }

  @Override
  @Nullable
  public byte[] getNullableResult(ResultSet rs, int columnIndex) throws SQLException {
    return lobHandler(rs.getStatement().getConnection()).getBlobAsBytes(rs, columnIndex);
  }

  @Override
  @Nullable
  public byte[] getNullableResult(CallableStatement cs, int columnIndex) throws SQLException {
    throw new UnsupportedOperationException("CallableStatement isn't supported for blob data");
  }

  /**
   * The dialect is looked up from the connection on every call, so the handler keeps no state of
   * its own; a null connection fails at once with NullPointerException.
   */
  private LobHandler lobHandler(Connection conn) {
    return DBMeta.getDialect(Objects.requireNonNull(conn)).getLobHandler();
  }

}
