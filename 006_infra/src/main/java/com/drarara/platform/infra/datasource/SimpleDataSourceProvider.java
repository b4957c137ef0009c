/*
 * Serves data sources from an in-memory map instead of JNDI, seeded with the repository source
 * under METADATA_REPOSITORY_DATASOURCE_NAME. The base class still wraps whatever doGetDataSource
 * returns.
 */
package com.drarara.platform.infra.datasource;

import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;
import javax.sql.DataSource;

public class SimpleDataSourceProvider extends AbstractDataSourceProvider {

	private Map<String, DataSource> mDataSources = new HashMap<String, DataSource>();

	public SimpleDataSourceProvider(DataSource pRepoDataSource) {
		mDataSources.put(METADATA_REPOSITORY_DATASOURCE_NAME, pRepoDataSource);
	}

	public void registerDataSource(String pJNDIName, DataSource pBaseDatasource) {
		// Registering a name that already exists replaces its entry.
		mDataSources.put(pJNDIName, pBaseDatasource);
	}

	public DataSource unregisterDataSource(String pJNDIName) {

		return mDataSources.remove(pJNDIName);

	}

	@Override
	public String[] getJNDIDataSourceNames() throws NamingException {
		// Returned in HashMap order, so unlike the JNDI providers the names are not sorted.
		return mDataSources.keySet().toArray(new String[0]);
	}

	@Override
	public DataSource doGetDataSource(String pJNDIDataSourceName)
			throws NamingException {
		DataSource ds = mDataSources.get(pJNDIDataSourceName);
		// Also taken when a name was registered with a null source.
		if (ds == null) {
			throw new NamingException("DataSource does not exist "
					+ pJNDIDataSourceName);
		}
		return ds;
	}

}
