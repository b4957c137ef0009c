package com.drarara.mdm.client.cache;

/**
 * Cache for client side services. This cache is used by various services
 * to keep internal structures that make the services implementation easier or
 * dynamically allocated proxies. It is intended to be used by a single user.
 * 
 */
public interface IClientCache {
        /**
         * Clear cached data inside this cache.
         */
        void clearCache();
}
