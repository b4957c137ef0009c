/*
 * Finds data sources only in the application's ENC, through one InitialContext created at
 * construction and shared with subclasses through mContext. getJNDIDataSourceNames walks the ENC
 * recursively with process and sorts the names; doGetDataSource is a plain lookup with a cast.
 */
package com.drarara.platform.infra.datasource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.naming.Binding;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StrictStandardJEEPlatformDataSourceProviderImpl extends
		AbstractDataSourceProvider {

	private final static Logger sLogger = LoggerFactory
			.getLogger(StrictStandardJEEPlatformDataSourceProviderImpl.class);

	protected InitialContext mContext;
	public final static String SUFFIX = "/";
	public final static String JNDI_GLOBAL_PREFIX = "jdbc";

	private String mJEEConfigurationName;

	public String getConfigurationName() {
		return mJEEConfigurationName;
	}

	public StrictStandardJEEPlatformDataSourceProviderImpl(
			String pConfigurationName) throws NamingException {
		super();
		mJEEConfigurationName = pConfigurationName;
		mContext = new InitialContext();
	}

	@Override
	public String[] getJNDIDataSourceNames() throws NamingException {
		List<String> list = new ArrayList<String>();
		// If the ENC lookup fails, the NamingException propagates to the caller.
		Context encContext = (Context) mContext.lookup(JNDI_ENC);
		process(encContext, list, JNDI_ENC);
		Collections.sort(list);
		return list.toArray(new String[list.size()]);
	}

	protected void process(Context pContext, List<String> pList,
			String pJNDIPrefix) throws NamingException {
		NamingEnumeration<Binding> objects = pContext.listBindings("");
		// Appends "/" only when missing. A binding jdbc under "java:comp/env" therefore recurses
		// with "java:comp/env/jdbc/", and its child DRARARA_REPOSITORY is listed as
		// "java:comp/env/jdbc/DRARARA_REPOSITORY".
		if (!pJNDIPrefix.endsWith(SUFFIX))
			pJNDIPrefix = pJNDIPrefix + SUFFIX;
		try {
		while (objects.hasMore()) {
			try {
				Binding binding = objects.next();
				Object obj = binding.getObject();
				if (obj instanceof DataSource) {
					pList.add(pJNDIPrefix + binding.getName());
				} else if (obj instanceof Context) {
					process((Context) obj, pList,
							pJNDIPrefix + binding.getName());
				} else if (obj instanceof Reference) {
					// References are resolved relative to pContext and listed only when the result
					// is a DataSource; all other binding types are dropped.
					Object res = pContext.lookup(binding.getName());
					if (res instanceof DataSource)
						pList.add(pJNDIPrefix + binding.getName());
				}

			} catch (NamingException e) {
				// A failure on one binding, including one from a nested listBindings, is logged
				// and skipped. listBindings on pContext itself runs outside this try and
				// propagates.
				if (sLogger.isDebugEnabled())
					sLogger.debug("Exception while processing one JNDI element",
							e);
			}
		}
		} finally {
			objects.close();
		}
	}

	@Override
	protected DataSource doGetDataSource(String pJNDIDataSourceName)
			throws NamingException {
		// A bound object that is not a DataSource throws ClassCastException rather than
		// NamingException.
		return (DataSource) mContext.lookup(pJNDIDataSourceName);
	}
}
