/*
 * Lists data sources on a Glassfish-style JNDI tree. Lookups inherit the fallback of the JEE
 * provider built with an empty prefix, so an ENC name that fails is retried with "java:comp/env/"
 * removed. getJNDIDataSourceNames scans the ENC with processEnc and the global "jdbc" root with
 * process, tolerating either root being unreachable, then sorts the names. The two scans differ
 * only in which bindings they keep.
 */
package com.drarara.platform.infra.datasource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.naming.Binding;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GlassfishPlatformDataSourceProviderImpl extends
		JEEPlatformDataSourceProviderImpl {

	private final static String JNDI_GLOBAL_PREFIX = "jdbc";
	/**
	 * Global bindings whose name ends with this suffix are skipped by process: under the "jdbc"
	 * root "repo_pm" is dropped while "repo" is listed as "jdbc/repo". processEnc does not filter
	 * on it.
	 */
	private final static String GLASSFISH_SUFFIX = "_pm";
	private final static Logger sLogger = LoggerFactory
			.getLogger(GlassfishPlatformDataSourceProviderImpl.class);

	

	public GlassfishPlatformDataSourceProviderImpl(String pConfigurationName)
			throws NamingException {
		super(pConfigurationName);
	}

	protected void processEnc(Context pContext, List<String> pList,
			String pJNDIPrefix) throws NamingException {
		// Recurses into subcontexts with the prefix extended by each context name, and resolves
		// References to check whether they are data sources; all other binding types are ignored.
		NamingEnumeration<Binding> objects = pContext.listBindings("");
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
					processEnc((Context) obj, pList,
							pJNDIPrefix + binding.getName());
				} else if (obj instanceof Reference) {
					Object res = pContext.lookup(binding.getName());
					if (res instanceof DataSource)
						pList.add(pJNDIPrefix + binding.getName());
				}

			} catch (NamingException e) {
				// A failure on one binding, including one from a nested listBindings, is logged
				// and the walk moves on.
				if (sLogger.isDebugEnabled())
					sLogger.debug("Exception while processing one JNDI element",
							e);
			}
		}
		} finally {
			// Closed even when hasMore throws, so the enumeration is always released.
			objects.close();
		}
	}

	protected void process(Context pContext, List<String> pList,
			String pJNDIPrefix) throws NamingException {
		NamingEnumeration<Binding> objects = pContext.listBindings("");
		if (!pJNDIPrefix.endsWith(SUFFIX))
			pJNDIPrefix = pJNDIPrefix + SUFFIX;
		try {
		while (objects.hasMore()) {
			try {
				Binding binding = objects.next();
				if (binding.getName().endsWith(GLASSFISH_SUFFIX))
					continue;
				Object obj = binding.getObject();
				if (obj instanceof DataSource) {
					pList.add(pJNDIPrefix + binding.getName());
				} else if (obj instanceof Context) {
					process((Context) obj, pList,
							pJNDIPrefix + binding.getName());
				} else {
					Object res = pContext.lookup(binding.getName());
					if (res instanceof DataSource)
						pList.add(pJNDIPrefix + binding.getName());
				}

			} catch (NamingException e) {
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
	public String[] getJNDIDataSourceNames() throws NamingException {
		List<String> list = new ArrayList<String>();
		try {
			Context encContext = (Context) mContext.lookup(JNDI_ENC);
			processEnc(encContext, list, JNDI_ENC);
		} catch (NamingException e) {
			if (sLogger.isDebugEnabled())
				sLogger.debug("ENC is not currently reachable", e);

		}
		try {
			// The root name is the relative "jdbc", so names found here read like "jdbc/foo".
			Object res = mContext.lookup(JNDI_GLOBAL_PREFIX);
			if (res instanceof Context) {
				process((Context) res, list, JNDI_GLOBAL_PREFIX);
			} else {
				if (sLogger.isDebugEnabled())
					sLogger.debug(
							"There is no datasources registered with {} prefix in this application server",
							JNDI_GLOBAL_PREFIX);
			}

		} catch (NamingException e) {
			if (sLogger.isDebugEnabled())
				sLogger.debug(
						"There is no datasources registered with {} prefix in this application server",
						JNDI_GLOBAL_PREFIX, e);
		}
		Collections.sort(list);
		return list.toArray(new String[list.size()]);
	}

}
