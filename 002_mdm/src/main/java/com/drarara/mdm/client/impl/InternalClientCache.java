/*
 * Client state shared across connections: one InstanceCache per connection configuration,
 * validated when it is first created, plus a runtime template and a lazily built function provider
 * backed by a thread-safe interpreter.
 */
package com.drarara.mdm.client.impl;

import com.drarara.commons.util.cache.SerializedInitCache;
import com.drarara.commons.util.cache.ValueInitializer;
import com.drarara.commons.util.groovy.ThreadSafeInterpreter;
import com.drarara.mdm.client.ConnectionConfig;
import com.drarara.mdm.client.InvalidBaseUrlException;
import com.drarara.mdm.client.cache.IClientCache;
import com.drarara.mdm.runtime.model.semql.functions.BuiltinFunctionProviderFactory;
import com.drarara.platform.language.semql.functions.IFunctionProvider;
import com.drarara.platform.runtime.template.IRuntimeTemplate;
import com.drarara.platform.runtime.template.RuntimeTemplatesRegistry;

import java.net.MalformedURLException;
import java.net.URL;

public class InternalClientCache implements IClientCache {
    /**
     * Keyed by ConnectionConfig, so configurations that are equal as keys share one InstanceCache
     * and all its cached services.
     */
    private SerializedInitCache<ConnectionConfig,InstanceCache> mInstancesCache = new SerializedInitCache<>();
    private IRuntimeTemplate mTemplate = RuntimeTemplatesRegistry.createDefaultRuntimeTemplateInstance();
    private IFunctionProvider mFunctionProvider;
    private ThreadSafeInterpreter mThreadSafeInterpreter;

    public InternalClientCache() {
    }

    public boolean instanceCacheExists(ConnectionConfig pConnectionConfig) {
        return mInstancesCache.containsKey(pConnectionConfig);
    }


    public IFunctionProvider getFunctionProvider() {
        // The function provider and its interpreter are created on first use and survive
        // clearCache, which empties only the instance caches.
        if (mFunctionProvider==null) {
            mFunctionProvider = new BuiltinFunctionProviderFactory(getThreadSafeInterpreter()).getFunctionProvider();
        }
        return mFunctionProvider;
    }

    private ThreadSafeInterpreter getThreadSafeInterpreter() {
      if (mThreadSafeInterpreter==null)
          mThreadSafeInterpreter = new ThreadSafeInterpreter();
      return mThreadSafeInterpreter;
    }


    public IRuntimeTemplate getRuntimeTemplate() {
        return mTemplate;
    }

    @Override
    public void clearCache() {
        mInstancesCache.clear();
    }

    public InstanceCache getInstanceCache(ConnectionConfig pConnectionConfig) {
       // Each new InstanceCache is validated before the initializer returns it, so a bad base URL
       // or an unreachable platform service surfaces as an exception on the first lookup.
       return mInstancesCache.get(pConnectionConfig, new ValueInitializer<ConnectionConfig, InstanceCache>() {
            @Override
            public InstanceCache init(final ConnectionConfig pConnectionConfig) {
                InstanceCache instanceCache = new InstanceCache(pConnectionConfig); 
                validate(instanceCache);
                return instanceCache;
            }

        });
    }

    private void validate(InstanceCache pCache) {
        ConnectionConfig config = pCache.getConfig();
        try {
            // First check: the base URL must parse as a URL, otherwise InvalidBaseUrlException
            // reports it.
            new URL(config.getUrl());            
        } catch (MalformedURLException ex) {
            throw new InvalidBaseUrlException(config.getUrl(), ex);
        }
        
        // Second check: fetching the platform Service loads its WSDL, so the server must be
        // reachable; this also leaves the platform Service cached in the new InstanceCache.
        pCache.getPlatformService();        
    }

}
