/*
 * Reads and updates API key rows of the MTA_API_KEY table through Spring's named-parameter JDBC
 * template. findApiKeyOfPrefix selects the row with a given key prefix, maps it with ApiKeyMapper,
 * and returns null when no row matches. save rewrites the sign-in, hash, encoding and updater
 * columns of the row with the same prefix. The SQL dialect is looked up from the data source in
 * initDao, which must run before save, because save expands the dialect templates in the update
 * statement.
 */
package com.drarara.platform.idm.adapter.apikey;

import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.drarara.commons.sql.meta.DBMeta;
import com.drarara.commons.sql.meta.SQLDialect;
import com.drarara.commons.sql.meta.SQLDialectTemplates;
import com.drarara.platform.idm.core.apikey.ApiKey;
import com.drarara.platform.idm.core.apikey.ApiKeyEncodingType;
import com.drarara.platform.idm.core.apikey.ApiKeyRepository;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcDaoSupport;

public class JdbcApiKeyRepository extends NamedParameterJdbcDaoSupport implements ApiKeyRepository {
  
  /**
   * Turns one result row into an ApiKey. ENCODING_TYPE must hold an exact ApiKeyEncodingType
   * constant name, or valueOf throws. ROLES is split on commas without trimming, so "ADMIN,USER"
   * gives {ADMIN, USER}, and repeated roles collapse into one entry of the set.
   */
  private static class ApiKeyMapper implements RowMapper<ApiKey> {
    @Override
    public ApiKey mapRow(final ResultSet rs, final int rowNum) throws SQLException {
      final String keyPrefix = rs.getString("KEY_PREFIX");
      final String keyHash = rs.getString("KEY_HASH");
      final String encodingType = rs.getString("ENCODING_TYPE");
      final String grantedUserName = rs.getString("USER_NAME");
      final String grantedRoles = rs.getString("ROLES");
      final Date expirationDate = rs.getTimestamp("EXPIRY_DATE"); // NB: Date Sql strips time information
      final String allowedOriginIp = rs.getString("ORIGIN_IP");
      // LAST_SIGNIN is copied into a plain Date, and null is kept as null for a key with no
      // recorded sign-in.
      final Timestamp lastSignInDate = rs.getTimestamp("LAST_SIGNIN");
      final String lastSignInOriginIp = rs.getString("LAST_ORIGIN_IP");
      final String lastSignInEndpoint = rs.getString("LAST_ENDPOINT");
      final String lastUpdater = rs.getString("UPDATOR");

      return new ApiKey(keyPrefix, keyHash,
          ApiKeyEncodingType.valueOf(encodingType),
          expirationDate,
          grantedUserName,
          ImmutableSet.copyOf(Splitter.on(',').split(grantedRoles)),
          allowedOriginIp,
          lastUpdater,
          lastSignInDate == null ? null : new Date(lastSignInDate.getTime()),
          lastSignInOriginIp,
          lastSignInEndpoint);
    }
  }

  /**
   * Only the listed columns change, and the row is found by KEY_PREFIX. USER_NAME, ROLES,
   * EXPIRY_DATE and ORIGIN_IP are never written here. The database fills REVISION and UPDDATE
   * through dialect templates.
   */
  private static final String UPDATE_API_KEY_SQL = "update MTA_API_KEY set"
      + " LAST_SIGNIN = :LAST_SIGNIN,"
      + " LAST_ORIGIN_IP = :LAST_ORIGIN_IP,"
      + " LAST_ENDPOINT = :LAST_ENDPOINT,"
      + " KEY_HASH = :KEY_HASH,"
      + " ENCODING_TYPE = :ENCODING_TYPE,"
      + " REVISION = " + SQLDialectTemplates.nextSequenceValue("SEQ_REVISION") + ","
      + " UPDATOR = :UPDATOR,"
      + " UPDDATE = " + SQLDialectTemplates.currentTimestamp()
      + " where KEY_PREFIX = :KEY_PREFIX";


  private static final String SELECT_API_KEY_SQL = "select"
      + " LAST_SIGNIN,"
      + " LAST_ORIGIN_IP,"
      + " LAST_ENDPOINT,"
      + " ORIGIN_IP,"
      + " EXPIRY_DATE,"
      + " ENCODING_TYPE,"
      + " KEY_HASH,"
      + " KEY_PREFIX,"
      + " USER_NAME,"
      + " ROLES,"
      + " UPDATOR"
      + " from MTA_API_KEY where KEY_PREFIX = :KEY_PREFIX";

  private SQLDialect sqlDialect;

  @Override
  
  public @Nullable ApiKey findApiKeyOfPrefix(final String prefix) {
    // queryForObject throws EmptyResultDataAccessException when no row matches, and that exception
    // becomes null.
    try {
      return getNamedParameterJdbcTemplate().queryForObject(SELECT_API_KEY_SQL,
          ImmutableMap.of("KEY_PREFIX", prefix),
          new ApiKeyMapper());
    } catch (final EmptyResultDataAccessException e) {
      return null;
    }
  }

  @Override
  public void save(final ApiKey apiKey) {
    Preconditions.checkNotNull(apiKey);

    final Map<String, Object> parameters = new HashMap<>();
    parameters.put("KEY_PREFIX", apiKey.getKeyPrefix());
    parameters.put("LAST_SIGNIN", apiKey.getLastSignInDate());
    parameters.put("LAST_ORIGIN_IP", apiKey.getLastSignInOriginIp());
    parameters.put("LAST_ENDPOINT", apiKey.getLastSignInEndpoint());
    parameters.put("KEY_HASH", apiKey.getKeyHash());
    // The enum name is stored so that ApiKeyMapper's valueOf can read it back.
    parameters.put("ENCODING_TYPE", apiKey.getEncodingType().name());
    parameters.put("UPDATOR", apiKey.getLastUpdater());

    // The affected-row count is not checked, so an unknown prefix updates nothing and raises no
    // error.
    getNamedParameterJdbcTemplate().update(
        sqlDialect.resolveTemplatedRequest(UPDATE_API_KEY_SQL)
        , parameters);

  }

  @Override
  protected void initDao() throws Exception {
    // Runs during DAO initialization once the data source is set, and fills sqlDialect for save.
    sqlDialect = DBMeta.getDialect(getDataSource());
  }

}
