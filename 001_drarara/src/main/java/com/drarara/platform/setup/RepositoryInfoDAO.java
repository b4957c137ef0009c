/*
 * Reads repository metadata from the MTA_REPOSITORY table over one connection per call. It
 * combines the row's UUID and type, the dialect's current schema and database, the resolved
 * database type and the repository name into one RepositoryInfo.
 */
package com.drarara.platform.setup;

import com.drarara.commons.sql.ISQLRowMapper;
import com.drarara.commons.sql.SQLUtils;
import com.drarara.commons.sql.exception.SQLCoreException;
import com.drarara.commons.sql.meta.DBMeta;
import com.drarara.commons.sql.meta.DBType;

import java.sql.Connection;
import java.util.Collections;
import java.util.UUID;

import javax.annotation.Nullable;
import javax.sql.DataSource;

import org.slf4j.LoggerFactory;

public class RepositoryInfoDAO {

	private final DataSource dataSource;
	private final DBType dbType;

	public RepositoryInfoDAO(DataSource pDataSource) {
		this.dataSource = pDataSource;
		// Resolved once here; later calls reuse it for the dialect's SQL functions and UUID
		// conversion.
		this.dbType = DBMeta.getDBType(pDataSource);
	}
	
	/**
	 * @return RepositoryInfo of repository specified in the data source, or null if repository table cannot be queried or is not populated.
	 */
	@Nullable
	public RepositoryInfo getRepositoryInfo() {
		Connection conn = SQLUtils.getConnection(this.dataSource);
		try {
			String sql = "SELECT UUID, REPOTYPE, "+dbType.getDialect().currentSchemaFunction()+" SCHEMA_NAME, "+dbType.getDialect().currentDatabaseFunction()+" DATABASE_NAME FROM MTA_REPOSITORY";
			ISQLRowMapper<RepositoryInfo> sqlRowMapper = rs -> {
				RepositoryInfo info = new RepositoryInfo();
				info.setInstanceUuid((UUID)this.dbType.getDialect().uuidConverter().convertFromDB(rs.getObject("UUID"), UUID.class));
				// Enum.valueOf throws IllegalArgumentException unless REPOTYPE holds exactly
				// DEPLOYMENT or DESIGN.
				info.setRepositoryType(RepositoryType.valueOf((String)rs.getObject("REPOTYPE")));
				info.setDatabaseSchema((String)rs.getObject("SCHEMA_NAME"));
				info.setDatabaseName((String)rs.getObject("DATABASE_NAME"));
				return info;
			};
			RepositoryInfo setupInfo = SQLUtils.querySingleRow(conn, sql, Collections.emptyMap(), sqlRowMapper );
			if( setupInfo == null) {
				return null;
			}
			setupInfo.setDatabaseType(dbType);
			// A second query on the same connection; the name is read separately from the mapped
			// row.
			String repoName = (String)SQLUtils.querySingleValue(conn, "SELECT REPONAME FROM MTA_REPOSITORY");
			setupInfo.setRepositoryName(repoName);
			return setupInfo;
		} catch (SQLCoreException e) {
			// Query errors are only logged at debug level and turned into null, the same result as
			// an empty table.
			LoggerFactory.getLogger(RepositoryInfoDAO.class).debug("Error while querying repository", e);
			return null;
		} finally {
			// Runs on every path, including the early null return.
			SQLUtils.close(conn);
		}
	}
	
}
