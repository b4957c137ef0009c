/*
 * Specialises the user provider for web service calls. The constructor binds a container security
 * provider and HTTP session storage, both built from the given WebServiceContext, plus the MDA
 * provider, so getUser needs no further binding.
 */
package com.drarara.platform.security;

import com.drarara.platform.infra.ws.WSContainerSecurityProvider;
import com.drarara.platform.infra.ws.WSHttpSessionStorage;
import com.drarara.platform.repository.mdaconfig.IRepositoryConfiguredMDAProvider;

import javax.xml.ws.WebServiceContext;

public class WSPlatformUserProvider extends DrararaPlatformUserProvider {

    public WSPlatformUserProvider(WebServiceContext pWebServiceContext, IRepositoryConfiguredMDAProvider pMDAProvider) {
        super();
        bindContainerSecurityProvider(new WSContainerSecurityProvider(pWebServiceContext));
        bindSessionStorage(new WSHttpSessionStorage(pWebServiceContext));
        bindMDAProvider(pMDAProvider);
    }
    
}
