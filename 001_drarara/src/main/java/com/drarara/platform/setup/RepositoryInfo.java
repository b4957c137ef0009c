/*
 * Value holder for the repository row read from the database, filled by RepositoryInfoDAO. The
 * constructor and the setters for type, schema, database name and repository name are
 * package-private, so only code in this package can create and fill it, while the UUID and
 * database type setters are public.
 */
package com.drarara.platform.setup;

import com.drarara.commons.sql.meta.DBType;

import java.util.UUID;

/**
 * Repository info as present in the database.
 *
 */
public class RepositoryInfo {
	private RepositoryType repositoryType;
	private DBType databaseType;
	private String databaseSchema;
	private String repositoryName;
	
	private String databaseName;
	private UUID instanceUuid;

	/**
	 * Package-private, so instances come only from this package, where RepositoryInfoDAO builds
	 * them.
	 */
	RepositoryInfo() {  }
	
	public UUID getInstanceUuid() {
		return instanceUuid;
	}

	public void setInstanceUuid(UUID instanceUuid) {
		this.instanceUuid = instanceUuid;
	}

	/**
	 * Get the repository type as retrieved from the DB.
	 */
	public RepositoryType getRepositoryType() {
		return repositoryType;
	}

	void setRepositoryType(RepositoryType repositoryType) {
		this.repositoryType = repositoryType;
	}

	public DBType getDatabaseType() {
		return databaseType;
	}

	public void setDatabaseType(DBType databaseType) {
		this.databaseType = databaseType;
	}

	public String getDatabaseSchema() {
		return databaseSchema;
	}

	void setDatabaseSchema(String databaseSchema) {
		this.databaseSchema = databaseSchema;
	}

	void setDatabaseName(String databaseName) {
		this.databaseName = databaseName;
	}

	public String getDatabaseName() {
		return databaseName;
	}

	public String getRepositoryName() {
		return repositoryName;
	}

	void setRepositoryName(String repositoryName) {
		this.repositoryName = repositoryName;
	}

	
}
