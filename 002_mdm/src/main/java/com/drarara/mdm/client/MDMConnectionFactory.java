/*
 * Builds connections through three connect overloads that all funnel into the last one, which
 * creates an InternalMDMConnection.
 */
package com.drarara.mdm.client;

import com.drarara.mdm.client.cache.ICacheResolver;
import com.drarara.mdm.client.cache.StaticCacheResolver;
import com.drarara.mdm.client.impl.InternalMDMConnection;

public final class MDMConnectionFactory {

	private MDMConnectionFactory() {
		// No instance
	}

	public final static IMDMConnection connect(String pConvergenceForMDMBaseURL, String pUsername, String pPassword) {
		return connect(pConvergenceForMDMBaseURL, new UsernamePassword(pUsername, pPassword));
	}

	/**
	 * The ConnectionConfig adds a trailing slash to the URL, and the null resolver selects the
	 * shared static cache.
	 */
	public final static IMDMConnection connect(String pDrararaBaseURL, IMDMCredential pCredentials) {
		return connect(null, new ConnectionConfig(pDrararaBaseURL), pCredentials);
	}

	public final static IMDMConnection connect(ICacheResolver pCacheResolver, ConnectionConfig pConfig,
			IMDMCredential pCredentials) {
		// A null resolver falls back to the process-wide StaticCacheResolver singleton, so all
		// such connections share one cache.
		if (pCacheResolver == null) {
			pCacheResolver = StaticCacheResolver.instance();
		}
		return new InternalMDMConnection(pCacheResolver, pConfig, pCredentials);
	}
}
