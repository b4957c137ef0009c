/*
 * Holds the per-server web service state for one connection configuration. It caches JAX-WS
 * Service objects built from each endpoint's WSDL, keyed by relative endpoint path, and runtime
 * model providers, keyed by model edition. The port factory methods take a Service from that
 * cache, ask it for a port, and let WSConfigurator point the port at the full endpoint URL with
 * the caller's credential. Platform, metadata and admin endpoints are fixed paths, while generic
 * data and activity endpoints are derived from a data edition ID, so each edition gets its own
 * cached Service.
 */
package com.drarara.mdm.client.impl;

import com.drarara.commons.util.cache.SerializedInitCache;
import com.drarara.commons.util.cache.ValueInitializer;
import com.drarara.mdm.client.ConnectionConfig;
import com.drarara.mdm.client.IMDMCredential;
import com.drarara.mdm.client.ServiceNotReacheableException;
import com.drarara.mdm.runtime.model.IRuntimeModelsProvider;
import com.drarara.mdm.runtime.platform.DataEditionID;
import com.drarara.mdm.runtime.platform.ModelEditionID;
import com.drarara.mdm.ws.activity.ActivityService;
import com.drarara.mdm.ws.activity.ActivityService_Service;
import com.drarara.mdm.ws.admin.AdminService;
import com.drarara.mdm.ws.admin.AdminService_Service;
import com.drarara.mdm.ws.data.soap.generic.GenericDataService;
import com.drarara.mdm.ws.data.soap.generic.GenericDataService_Service;
import com.drarara.mdm.ws.platform.metadata.MetaDataService;
import com.drarara.mdm.ws.platform.metadata.MetaDataService_Service;
import com.drarara.mdm.ws.platform.platformservice.PlatformService;
import com.drarara.mdm.ws.platform.platformservice.PlatformService_Service;

import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebServiceException;

public class InstanceCache {


    /**
     * Endpoint paths are relative: every use prepends the configured base URL directly, so that
     * URL must supply any separator needed before the path.
     */
    private final static String ADMIN_SERVICE_ENDPOINT = "ws/1.0/admin/AdminService";

    private ConnectionConfig mConfig;
    private final static String PLATFORM_SERVICE_ENDPOINT = "ws/1.0/platform/PlatformService";
    private final static String META_DATA_SERVICE_ENDPOINT = "ws/1.0/platform/MetaDataService";
    private WSConfigurator mConfigurator = new WSConfigurator();
    /**
     * Keyed by relative endpoint, so one cached Service serves every port created for that
     * endpoint, whatever the credential; only the ports carry the credential.
     */
    private SerializedInitCache<String,Service> mServiceCache = new SerializedInitCache<>();
    /**
     * Model providers are built by an initializer the caller passes in, so this class only stores
     * them by model edition ID.
     */
    private SerializedInitCache<ModelEditionID,IRuntimeModelsProvider> mModelProvidersCache = new SerializedInitCache<>();

    public InstanceCache(ConnectionConfig pConnectionConfig) {
        super();
        mConfig = pConnectionConfig;
    }

    public ConnectionConfig getConfig() {
        return mConfig;
    }

    PlatformService_Service getPlatformService() {
        return getService(PlatformService_Service.class, PlatformService_Service.SERVICE, PLATFORM_SERVICE_ENDPOINT);
    }


    AdminService_Service getAdminService() {
        return getService(AdminService_Service.class, AdminService_Service.SERVICE, ADMIN_SERVICE_ENDPOINT);
    }

    private <T extends javax.xml.ws.Service> T getService(final Class<T> pServiceClass,
                                                          final QName pServiceQName,
                                                          String pRelEndpoint) {
        // The initializer receives the cache key, which is the relative endpoint; it is used both
        // to build the WSDL URL and in the unreachable-service error.
        final Service s = mServiceCache.get(pRelEndpoint, new ValueInitializer<String, javax.xml.ws.Service>() {
            @Override
            public javax.xml.ws.Service init(String pRelEndPoint) {
                URL wsdlUrl;
                try {
                    // The WSDL location is the base URL, then the relative path, then ?wsdl; for
                    // the admin service that is ws/1.0/admin/AdminService?wsdl under the base URL.
                    wsdlUrl = new URL(mConfig.getUrl() + pRelEndPoint + "?wsdl");
                } catch (MalformedURLException e) {
                    throw new RuntimeException(e);
                }
                try {
                    // Reflection calls the generated Service's (URL, QName) constructor; under
                    // JAX-WS that constructor reads the WSDL, so an unreachable server fails here.
                    Service s = pServiceClass.getConstructor(java.net.URL.class, javax.xml.namespace.QName.class).newInstance(wsdlUrl, pServiceQName);
                    return s;
                } catch (InvocationTargetException e) {
                    
                    // The constructor's own exception is unwrapped: a WebServiceException becomes
                    // ServiceNotReacheableException carrying the endpoint and base URL, other
                    // unchecked exceptions and errors are rethrown as they are, and checked causes
                    // are wrapped.
                    Throwable cause = e.getCause();
                    if (cause instanceof WebServiceException) {
                        throw new ServiceNotReacheableException(pRelEndPoint, mConfig.getUrl(), (WebServiceException)cause);
                    } else if (cause instanceof RuntimeException) {
                        throw (RuntimeException)cause;
                    } else if (cause instanceof Error) {
                        throw (Error)cause;
                    }
                    throw new RuntimeException(cause);
                }catch (Throwable e) {
                    throw new RuntimeException("Cannot instantiate Service", e);
                }
            }
        });
        // This unchecked cast holds only while each relative endpoint is always requested with the
        // same service class, because the class is not part of the cache key.
        return (T)s;
    }


    MetaDataService_Service getMetaDataService() {
        return getService(MetaDataService_Service.class, MetaDataService_Service.SERVICE, META_DATA_SERVICE_ENDPOINT);
    }

    public PlatformService createPlatformServicePort(final IMDMCredential pCredential) {

        String endPoint = mConfig.getUrl() + PLATFORM_SERVICE_ENDPOINT;
        // The Service comes from the cache, but each call creates a new port and configures it
        // with the given credential.
        PlatformService port = getPlatformService().getPlatformServicePort();
        mConfigurator.configurePort(port, endPoint, pCredential);

        return port;
    }

    public MetaDataService createMetaDataServicePort(IMDMCredential pCredential) {
        String endPoint = mConfig.getUrl() + META_DATA_SERVICE_ENDPOINT;
        MetaDataService port = getMetaDataService().getMetaDataServicePort();
        mConfigurator.configurePort(port, endPoint, pCredential);
        return port;
    }


    public AdminService createAdminServicePort(IMDMCredential pCredential) {
        String endPoint = mConfig.getUrl() + ADMIN_SERVICE_ENDPOINT;
        AdminService port = getAdminService().getAdminServicePort();
        mConfigurator.configurePort(port, endPoint, pCredential);
        return port;
    }

    public IRuntimeModelsProvider getRTModelsProvider(ModelEditionID pModelEditionID, ValueInitializer<ModelEditionID, IRuntimeModelsProvider> pCacheElementInitializer) {
        IRuntimeModelsProvider p = mModelProvidersCache.get(pModelEditionID, pCacheElementInitializer);
        return p;
    }

    public GenericDataService createGenericDataServicePort(IMDMCredential pCredential, DataEditionID pDataEditionID) {
        // For location L, branch 2 and edition 5 this path is
        // ws/1.0/data/L/2.5/GenericDataService, so each edition gets its own cache entry and its
        // own WSDL fetch.
        String relativeServiceEndpoint = getDataEditionWSBaseEndpoint(pDataEditionID) + "GenericDataService";
        GenericDataService_Service service = getService(GenericDataService_Service.class, GenericDataService_Service.SERVICE, relativeServiceEndpoint);
        GenericDataService port =service.getGenericDataServicePort();
        mConfigurator.configurePort(port, mConfig.getUrl() + relativeServiceEndpoint, pCredential);
        return port;
    }

    public ActivityService createActivityServicePort(IMDMCredential pCredential, DataEditionID pDataEditionID) {
        String relativeEndpoint = getDataEditionWSBaseEndpoint(pDataEditionID) + "ActivityService";
        ActivityService_Service service = getService(ActivityService_Service.class, ActivityService_Service.SERVICE, relativeEndpoint);
        ActivityService port =service.getActivityServicePort();
        mConfigurator.configurePort(port, mConfig.getUrl() + relativeEndpoint, pCredential);
        return port;
    }
    /**
     * Produces ws/1.0/data/, then the location name, a slash, branch number, a dot, edition number
     * and a trailing slash, to which callers append the service name.
     */
    private String getDataEditionWSBaseEndpoint(DataEditionID pDataEditionID) {
        return "ws/1.0/data/" + pDataEditionID.getDataLocationName() + "/" + pDataEditionID.getBranchNumber() + "." + pDataEditionID.getEditionNumber() + "/";
    }

}
