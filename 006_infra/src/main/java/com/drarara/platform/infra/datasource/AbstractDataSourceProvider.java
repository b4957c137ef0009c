/*
 * Resolves a data source name to a wrapped DataSource and leaves the raw lookup to subclasses
 * through doGetDataSource. getDataSource passes each name, together with the inner initializer, to
 * mDataSourceCache. The initializer looks the name up and hands the result to
 * createWrappedDataSource. Retry delays come from a system property that is read on first use.
 * getRepositoryDatasource builds on getDataSource.
 */
package com.drarara.platform.infra.datasource;

import com.drarara.commons.sql.meta.DataSourceWithMeta;
import com.drarara.commons.sql.proxy.AutoCommitDataSourceProxy;
import com.drarara.commons.sql.proxy.RetryConnectDataSource;
import com.drarara.commons.util.cache.SerializedInitCache;
import com.drarara.commons.util.cache.ValueInitializer;
import com.drarara.commons.util.lang.StringUtils;

import java.sql.Connection;
import java.sql.SQLException;

import javax.naming.NamingException;
import javax.sql.DataSource;

public abstract class AbstractDataSourceProvider implements
		IPlatformDataSourceProvider {

	/**
	 * Set only after a test connection succeeds, so a failed check leaves it null and the next
	 * call tries again.
	 */
	private DataSource mRepositoryDataSource;

	public class DataSourceInitializer implements
			ValueInitializer<String, DataSource> {
		@Override
		public DataSource init(String pJNDIDSName) {
			try {
				return createWrappedDataSource(doGetDataSource(pJNDIDSName));
			} catch (NamingException ex) {
				// init declares no checked exception, so the NamingException is carried out inside
				// ExceptionWrapper, and getDataSource unwraps and rethrows it.
				throw new ExceptionWrapper(ex);
			}
		}
	}

	public static class ExceptionWrapper extends RuntimeException {
		public ExceptionWrapper(NamingException pEx) {
			super(pEx);
		}
	}

	private SerializedInitCache<String, DataSource> mDataSourceCache = new SerializedInitCache<String, DataSource>();
	private DataSourceInitializer mDataSourceInitializer = new DataSourceInitializer();

	private long[] mRetryConnectDelays = null;

	public final DataSource getDataSource(String pJNDIDataSourceName)
			throws NamingException {
		try {
			return mDataSourceCache.get(pJNDIDataSourceName,
					mDataSourceInitializer);
		} catch (ExceptionWrapper ex) {
			throw (NamingException) ex.getCause();
		}
	}

	protected abstract DataSource doGetDataSource(
			String pJNDIDataSourceName) throws NamingException;

	public final DataSource getRepositoryDatasource() {
		if (mRepositoryDataSource == null) {
			try {
				DataSource dataSource = getDataSource(METADATA_REPOSITORY_DATASOURCE_NAME);
				// Opens and closes one connection only to prove the source is reachable; a
				// SQLException and a NamingException both surface as IllegalStateException.
				Connection checkConn = dataSource.getConnection();
				checkConn.close();
				mRepositoryDataSource = dataSource;
			} catch (NamingException e) {
				throw new IllegalStateException(e);
			} catch (SQLException e) {
				throw new IllegalStateException(e);
			}
		}
		return mRepositoryDataSource;
	}

	@SuppressWarnings("deprecation")
	protected DataSource createWrappedDataSource(
			DataSource wrappedDataSource) {

		DataSource dataSource = new AutoCommitDataSourceProxy(wrappedDataSource);
		if (retryConnectionsDelays().length > 0) {
			RetryConnectDataSource retryDS = new RetryConnectDataSource(dataSource);
			retryDS.setAttemptDelays(retryConnectionsDelays());
			dataSource = retryDS;
		}
		// DataSourceWithMeta is the outermost layer: it wraps the retry proxy when delays exist,
		// and otherwise it wraps the auto-commit proxy directly.
		wrappedDataSource = new DataSourceWithMeta(dataSource);
		return wrappedDataSource;
	}

	private long[] retryConnectionsDelays() {
		if (mRetryConnectDelays == null) {
			mRetryConnectDelays = initRetryConnectDelays();
		}
		return mRetryConnectDelays;
	}

	private long[] initRetryConnectDelays() {
		final long[] defaultValue = new long[0];
		// Any RuntimeException, such as a NumberFormatException from a piece that Long.parseLong
		// rejects, falls back to no delays. If split yields "500" and "1000", the result is {500,
		// 1000}.
		try {
			final String propValue = System.getProperty(
					"com.drarara.platform.infra.datasource.retrydelays");
			if (propValue == null) {
				return defaultValue;
			}
			String[] sDelays = StringUtils.split(propValue, ",");
			long[] result = new long[sDelays.length];
			for (int i = 0; i < result.length; i++) {
				result[i] = Long.parseLong(sDelays[i]);
			}
			return result;
		} catch (RuntimeException e) {
			// ignore
		}
		return defaultValue;
	}
}
