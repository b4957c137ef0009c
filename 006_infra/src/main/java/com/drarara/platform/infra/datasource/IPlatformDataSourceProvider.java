package com.drarara.platform.infra.datasource;

import javax.naming.NamingException;
import javax.sql.DataSource;

public interface IPlatformDataSourceProvider {

	static public final String JNDI_ENC = "java:comp/env";

	/**
	 * The globale JNDI Name of the JNDI Datasource pointing to the Repository
	 * Database <br/>
	 */
	static public final String GLOBAL_REPOSITORY_DATASOURCE_NAME = "jdbc/DRARARA_REPOSITORY";
	static public final String GLOBAL_PULSE_DATASOURCE_NAME = "jdbc/DRARARA_PULSE_METRICS";
	static public final String METADATA_PULSE_DATASOURCE_NAME = JNDI_ENC + "/"
			+ GLOBAL_PULSE_DATASOURCE_NAME;

	/**
	 * The JNDI Name of the metdata JNDI Datasource pointing to the Repository
	 * Database <br/>
	 */
	static public final String METADATA_REPOSITORY_DATASOURCE_NAME = JNDI_ENC + "/"
			+ GLOBAL_REPOSITORY_DATASOURCE_NAME;


	/**
	 * Returns the names of the datasources available in the context of the
	 * configuration name of this instance of the provider.
	 * 
	 * @return
	 * 
	 * @throws NamingException
	 */
	public String[] getJNDIDataSourceNames() throws NamingException;

	/**
	 * Looks the a datasource having the given name in the context of this
	 * instance of the provider.
	 * 
	 * @return
	 * 
	 * @throws NamingException
	 */
	public DataSource getDataSource(String pJNDIDataSourceName)
			throws NamingException;

	public DataSource getRepositoryDatasource();

}
