/*
 * Lists and resolves data sources on a Geronimo-style JNDI tree, reusing the inherited process
 * scan and direct lookup. getJNDIDataSourceNames walks the ENC and two global jca roots
 * independently: a root that cannot be reached is logged at debug level and skipped, and the
 * merged names are sorted. doGetDataSource tries the given name first. For ENC names only, it then
 * retries under two global name patterns before rethrowing the first failure.
 */
package com.drarara.platform.infra.datasource;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GeronimoDataSourceProviderImpl extends
		StrictStandardJEEPlatformDataSourceProviderImpl {
	private static final String PREFIX = "jca:/console.dbpool/";
	private static final String PREFIX_CARGO = "jca:/org.codehaus.cargo.datasource/";

	private static final String GLOBAL_NAME_FORMAT = "jca:/console.dbpool/{0}/JCAConnectionManager/{1}";
	private static final String GLOBAL_NAME_FORMAT_CARGO = "jca:/org.codehaus.cargo.datasource/{0}/JCAConnectionManager/{1}";

	private final static Logger sLogger = LoggerFactory
			.getLogger(GeronimoDataSourceProviderImpl.class);


	public GeronimoDataSourceProviderImpl(String pConfigurationName)
			throws NamingException {
		super(pConfigurationName);
	}

	@Override
	public String[] getJNDIDataSourceNames() throws NamingException {
		List<String> list = new ArrayList<String>();
		try {
			Context encContext = (Context) mContext.lookup(JNDI_ENC);
			process(encContext, list, JNDI_ENC);
		} catch (NamingException e) {
			if (sLogger.isDebugEnabled())
				sLogger.debug("ENC is not currently reachable", e);

		}
		try {
			// PREFIX already ends in "/", so process adds no second slash; a binding foo is listed
			// as "jca:/console.dbpool/foo".
			Object res = mContext.lookup(PREFIX);
			if (res instanceof Context) {
				process((Context) res, list, PREFIX);
			} else {
				if (sLogger.isDebugEnabled())
					sLogger.debug(
							"There is no datasources registered with {} prefix in this application server",
							PREFIX);
			}

		} catch (NamingException e) {
			if (sLogger.isDebugEnabled())
				sLogger.debug(
						"There is no datasources registered with {} prefix in this application server",
						PREFIX, e);
		}
		try {
			Object res = mContext.lookup(PREFIX_CARGO);
			if (res instanceof Context) {
				process((Context) res, list, PREFIX_CARGO);
			} else {
				if (sLogger.isDebugEnabled())
					sLogger.debug(
							"There is no datasources registered with {} prefix in this application server",
							PREFIX_CARGO);
			}

		} catch (NamingException e) {
			if (sLogger.isDebugEnabled())
				sLogger.debug(
						"There is no datasources registered with {} prefix in this application server",
						PREFIX_CARGO, e);
		}
		// Sorting puts the three scans into one order, whichever roots answered.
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
			if (pJNDIDataSourceName.startsWith("java:comp/env")) {
				// Strips "java:comp/env/". For "java:comp/env/jdbc/DRARARA_REPOSITORY" the name is
				// "jdbc/DRARARA_REPOSITORY", and the first global name becomes
				// "jca:/console.dbpool/jdbc_DRARARA_REPOSITORY/JCAConnectionManager/jdbc/DRARARA_REPOSITORY".
				String name = pJNDIDataSourceName.substring(JNDI_ENC.length()
						+ 1);
				String globName = MessageFormat.format(GLOBAL_NAME_FORMAT,
						name.replace('/', '_'), name);
				try {
					// A bound object that is not a DataSource fails the cast with a
					// ClassCastException, which these catches do not handle.
					return (DataSource) mContext.lookup(globName);
				} catch (NamingException newe) {
					if (sLogger.isDebugEnabled())
						sLogger.debug(
								"Automatic retry using global name {} failed also, the datasource is missing",
								globName, newe);
				}

				// The cargo pattern takes only the last path segment as its id, so the same name
				// gives
				// "jca:/org.codehaus.cargo.datasource/DRARARA_REPOSITORY/JCAConnectionManager/jdbc/DRARARA_REPOSITORY".
				// A name without "/" is used whole.
				int slashindex = name.lastIndexOf('/');
				String id = name;
				if (slashindex > -1) {
					id = name.substring(slashindex + 1);
				}

				globName = MessageFormat.format(GLOBAL_NAME_FORMAT_CARGO, id,
						name);
				try {
					return (DataSource) mContext.lookup(globName);
				} catch (NamingException newe) {
					if (sLogger.isDebugEnabled())
						sLogger.debug(
								"Automatic retry using global name {} failed also, the datasource is missing",
								globName, newe);
				}
			}

			// The caller sees the exception from the first lookup; the retry failures are only
			// logged.
			throw origException;
		}
	}
}
