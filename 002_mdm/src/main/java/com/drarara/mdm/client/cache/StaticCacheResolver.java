/*
 * Process-wide singleton resolver that creates one client cache on first request and returns that
 * same cache afterwards.
 */
package com.drarara.mdm.client.cache;

public final class StaticCacheResolver implements ICacheResolver {

	/**
	 * Transient, so a deserialized copy starts empty and creates its own cache on first request.
	 */
	private transient IClientCache clientCache = null;
	private static StaticCacheResolver instance = new StaticCacheResolver();

	private StaticCacheResolver() {
	}

	@Override
	public synchronized IClientCache getCache() {
		if (clientCache == null) {
			clientCache = ClientCacheFactory.newCacheInstance();
		}
		return clientCache;
	}

	public static ICacheResolver instance() {
		return instance;
	}

}
