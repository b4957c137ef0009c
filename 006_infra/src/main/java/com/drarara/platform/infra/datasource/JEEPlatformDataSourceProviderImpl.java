/*
 * Extends the strict ENC scan and lookup with one configurable global root. The constructor
 * derives the scanned root as prefix + "jdbc" and keeps the prefix for lookups.
 * getJNDIDataSourceNames lists the ENC and then that root, skipping either when it cannot be
 * reached, and sorts the result. doGetDataSource falls back from a failed ENC name to the same
 * path under the prefix.
 */
package com.drarara.platform.infra.datasource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * JEEPlatformDataSourceProvider is the base implementation for
 * JEE Application Servers.
 * 
 * <br>This implementation of the <strong>IPlatformDataSourceProvider</strong>
 * provides access to all the datasources declared in the ENContext of the 
 * drarara application itself. The JEEPlatformDataSourceProviderImpl takes extra 
 * steps in order to retreive the Globally declared Datasource to the 
 * application server.
 *
 */
public class JEEPlatformDataSourceProviderImpl extends
		StrictStandardJEEPlatformDataSourceProviderImpl {

	private final static Logger sLogger = LoggerFactory
			.getLogger(JEEPlatformDataSourceProviderImpl.class);

	private String mFullJndiPrefixToUse;
	private String mJndiPrefix;

	/**
	 * With pJndiPrefixToUse "java:/", the scanned root is "java:/jdbc" and a failed
	 * "java:comp/env/jdbc/X" is retried as "java:/jdbc/X". The default "" gives "jdbc" and
	 * "jdbc/X".
	 */
	public JEEPlatformDataSourceProviderImpl(String pConfigurationName,
			String pJndiPrefixToUse) throws NamingException {
		super(pConfigurationName);
		mFullJndiPrefixToUse = pJndiPrefixToUse + JNDI_GLOBAL_PREFIX;
		if (pJndiPrefixToUse.length() > 0)
			mJndiPrefix = pJndiPrefixToUse.substring(0,
					pJndiPrefixToUse.length());
		else
			mJndiPrefix = pJndiPrefixToUse;

	}

	public JEEPlatformDataSourceProviderImpl(String pConfigurationName)
			throws NamingException {
		this(pConfigurationName, "");
	}

	@Override
	public String[] getJNDIDataSourceNames() throws NamingException {
		List<String> list = new ArrayList<String>();
		// Unlike the strict parent, an unreachable ENC does not abort the listing.
		try {
			Context encContext = (Context) mContext.lookup(JNDI_ENC);
			process(encContext, list, JNDI_ENC);
		} catch (NamingException e) {
			if (sLogger.isDebugEnabled())
				sLogger.debug("ENC is not currently reachable", e);

		}
		try {
			Object res = mContext.lookup(mFullJndiPrefixToUse);
			if (res instanceof Context) {
				// Names come out as the root, then "/", then the binding path, for example
				// "java:/jdbc/X".
				process((Context) res, list, mFullJndiPrefixToUse);
			} else {
				if (sLogger.isDebugEnabled())
					sLogger.debug(
							"There is no datasources registered with {} prefix in this application server",
							mFullJndiPrefixToUse);
			}

		} catch (NamingException e) {
			if (sLogger.isDebugEnabled())
				sLogger.debug(
						"There is no datasources registered with {} prefix in this application server",
						mFullJndiPrefixToUse, e);
		}
		Collections.sort(list);
		return list.toArray(new String[list.size()]);
	}

	protected DataSource doGetDataSource(
			String pJNDIDataSourceName) throws NamingException {
		try {
			return super.doGetDataSource(pJNDIDataSourceName);
		} catch (NamingException e) {
			if (sLogger.isDebugEnabled())
				sLogger.debug(
						"Datasource Lookup failed using standard given name {} ",
						pJNDIDataSourceName, e);
			NamingException origException = e;
			if (pJNDIDataSourceName.startsWith(JNDI_ENC)) {
				// Drops "java:comp/env/" (the constant's length plus the slash) and prepends the
				// prefix. No separator is added, so the prefix must supply any slash that is
				// needed.
				String globName = mJndiPrefix
						+ pJNDIDataSourceName.substring(JNDI_ENC.length() + 1);

				try {
					return (DataSource) mContext.lookup(globName);
				} catch (NamingException newe) {
					if (sLogger.isDebugEnabled())
						sLogger.debug(
								"Automatic retry using global name {} failed also, the datasource is missing",
								globName, newe);
				}
			}
			// Retry failures are only logged; the caller gets the exception from the standard
			// lookup.
			throw origException;
		}
	}

}
