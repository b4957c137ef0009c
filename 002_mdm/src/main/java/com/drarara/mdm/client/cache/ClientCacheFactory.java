package com.drarara.mdm.client.cache;

import com.drarara.mdm.client.impl.InternalClientCache;

public final class ClientCacheFactory {

	private ClientCacheFactory() {
		// No instance
	}

	/**
	 * Creates a new instance of a Cache
	 */
	public static IClientCache newCacheInstance() {
		return new InternalClientCache();
	}
}
