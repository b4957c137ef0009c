/*
 * Opens and holds one authenticated client connection to the platform. The constructor stores the
 * configuration, credential and cache resolver, then validates right away: it reads the remote API
 * version, platform version, build ID and status. SOAP ports come from the instance cache on first
 * use and stay in transient fields. The user name, roles and helper services are fetched or built
 * once, then reused. The purge and data-location helpers receive this connection and call back
 * into its port getters. Runtime model providers live in the instance cache per model edition and
 * are built from serialized metadata.
 */
package com.drarara.mdm.client.impl;

import com.drarara.commons.util.cache.ValueInitializer;
import com.drarara.commons.util.io.IOUtil;
import com.drarara.commons.util.version.Version;
import com.drarara.mdm.client.AuthenticationFailedException;
import com.drarara.mdm.client.ConnectionConfig;
import com.drarara.mdm.client.IDataEditionConnection;
import com.drarara.mdm.client.IMDMConnection;
import com.drarara.mdm.client.IMDMCredential;
import com.drarara.mdm.client.NoSuchDataEditionException;
import com.drarara.mdm.client.cache.ICacheResolver;
import com.drarara.mdm.runtime.RuntimeAPIVersion;
import com.drarara.mdm.runtime.admin.IDataLocationAdminService;
import com.drarara.mdm.runtime.admin.IPurgeService;
import com.drarara.mdm.runtime.model.IRuntimeModelsProvider;
import com.drarara.mdm.runtime.model.logical.IModel;
import com.drarara.mdm.runtime.platform.DataEditionID;
import com.drarara.mdm.runtime.platform.ModelEditionID;
import com.drarara.mdm.ws.admin.AdminService;
import com.drarara.mdm.ws.platform.metadata.BinaryContent;
import com.drarara.mdm.ws.platform.metadata.MetaDataService;
import com.drarara.mdm.ws.platform.platformservice.DataEditionInfo;
import com.drarara.mdm.ws.platform.platformservice.ModelEditionInfo;
import com.drarara.mdm.ws.platform.platformservice.PlatformService;
import com.drarara.mdm.ws.platform.platformservice.PlatformStatus;
import com.drarara.platform.runtime.template.IRuntimeTemplate;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.text.MessageFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.ws.soap.SOAPFaultException;

/**
 * Note that this class is caching the initialized SOAP service ports
 * #mPlatformPort, #mMetaDataPort and #mAdminPort.
 */
public class InternalMDMConnection implements IMDMConnection {

	/**
	 * Passed to every port creation and shown in toString.
	 */
	private IMDMCredential mCredential;
	/**
	 * Set only inside initValid, so the getters return values read at construction, not live
	 * values.
	 */
	private String mPlatformVersion;
	private Set<String> mUserRoles;
	private String mUserName;
	private String mPlatformBuildID;
	private ConnectionConfig mConnectionConfig;
	private ICacheResolver mResolver;
	private IPurgeService mPurgeService;

	/**
	 * Transient: after deserialization these are null and are recreated on demand by the getters
	 * below.
	 */
	private transient PlatformService mPlatformPort;
	private transient MetaDataService mMetaDataPort;
	private transient AdminService mAdminPort;
	private DataLocationServiceClientImpl mAdminService;

	/**
	 * Makes remote calls before returning. It throws if authentication fails, the API major/minor
	 * versions differ (when checking is enabled), or the platform is not ready.
	 */
	public InternalMDMConnection(ICacheResolver pCacheResolver,
			ConnectionConfig pConnectionConfig, IMDMCredential pCredential) {
		super();
		mConnectionConfig = pConnectionConfig;
		mCredential = pCredential;
		mResolver = pCacheResolver;
		initValid();
	}

	/**
	 * Resolves the client cache on every call and picks the instance cache for this connection's
	 * configuration.
	 */
	InstanceCache getInstanceCache() {
		return getClientCache().getInstanceCache(mConnectionConfig);
	}

	InternalClientCache getClientCache() {
		// The resolver's cache must be an InternalClientCache, otherwise this cast throws
		// ClassCastException.
		return (InternalClientCache) mResolver.getCache();
	}

	private void initValid() {
		// First call to this method will check if the cache is correctly
		// initialized
		getInstanceCache();
		// Run through queryPlatformService so an authentication SOAP fault during this first
		// remote call becomes AuthenticationFailedException.
		queryPlatformService(new Runnable() {

			private String mAPIVersion;

			@Override
			public void run() {
				// testing the credential the first time occurs here!
				mAPIVersion = getPlatformServicePort().getAPIVersion();
				// Only the major and minor parts are compared. A server at 3.2.x passes against a
				// client at 3.2.y, but 3.3.x against 3.2.y throws.
				if (mConnectionConfig.isCheckAPIVersion()) {
					Version parsedServerVersion = Version
							.parseVersion(mAPIVersion);
					Version parsedClientVersion = Version
							.parseVersion(RuntimeAPIVersion.getStringVersion());
					if (parsedServerVersion.getMajor() != parsedClientVersion
							.getMajor()
							|| parsedServerVersion.getMinor() != parsedClientVersion
									.getMinor()) {
						throw new RuntimeException(
								MessageFormat
										.format("API Version mismatched. Client Version = {0}, Server Version = {1}",
												parsedClientVersion,
												parsedServerVersion));
					}
				}
				// Read only after the version check passes, so a mismatched server never gets
				// these calls.
				mPlatformVersion = getPlatformServicePort().getPlatformVersion();
				mPlatformBuildID = getPlatformServicePort().getPlatformBuildID();
				final PlatformStatus status = getPlatformServicePort()
						.getPlatformStatus();
				// Any status other than PLATFORM_READY aborts construction with a RuntimeException
				// carrying the status.
				if (!status.equals(PlatformStatus.PLATFORM_READY)) {
					throw new RuntimeException("Platform is not Ready: "
							+ status);
				}
			}
		});
	}

	/**
	 * A SOAP fault whose message contains "Authentication" is wrapped as
	 * AuthenticationFailedException. Other SOAP faults are rethrown unchanged, and other
	 * exceptions pass through untouched.
	 */
	private void queryPlatformService(Runnable pRunnable) {
		try {
			pRunnable.run();
		} catch (SOAPFaultException ex) {
			if (ex.getMessage().contains("Authentication")) {
				throw new AuthenticationFailedException(ex);
			}
			throw ex;
		}
	}

	/*
	 * Platform Service
	 */
	PlatformService getPlatformServicePort() {
		// Built on first use through the instance cache with this connection's credential, then
		// reused for every later call.
		if (mPlatformPort == null) {
			mPlatformPort = getInstanceCache().createPlatformServicePort(
					mCredential);
		}
		return mPlatformPort;
	}

	/*
	 * Meta Data Service
	 */
	private MetaDataService getMetaDataServicePort() {
		// Used only by getModelsProvider to download serialized model metadata.
		if (mMetaDataPort == null) {
			mMetaDataPort = getInstanceCache().createMetaDataServicePort(
					mCredential);
		}
		return mMetaDataPort;
	}

	/*
	 * Admin Service
	 */
	AdminService getAdminServicePort() {
		// Package-visible so PurgeServiceClientImpl can send its purge requests through it.
		if (mAdminPort == null) {
			mAdminPort = getInstanceCache().createAdminServicePort(mCredential);
		}
		return mAdminPort;
	}

	@Override
	public String getPlatformVersion() {
		return mPlatformVersion;
	}

	@Override
	public String getPlatformBuildID() {
		return mPlatformBuildID;
	}

	@Override
	public IDataEditionConnection createDataEditionConnection(
			DataEditionID pDataEditionID) {
		// Looks the edition up by location name, branch number and edition number.
		DataEditionInfo dataEditionInfo = getPlatformServicePort()
				.getDataEditionInfo(pDataEditionID.getDataLocationName(),
        		pDataEditionID.getBranchNumber(),
        		pDataEditionID.getEditionNumber());
		// A null answer means the edition does not exist and becomes NoSuchDataEditionException.
		// Otherwise the model edition from the info becomes the ModelEditionID of the new
		// connection.
		if (dataEditionInfo != null) {
			ModelEditionInfo medInfo = dataEditionInfo.getModelEditionInfo();
			ModelEditionID medID = new ModelEditionID(
					medInfo.getModelName(), medInfo.getModelBranchID(),
					medInfo.getModelEditionID());
			final DataEditionConnectionImpl impl = new DataEditionConnectionImpl(
					this, pDataEditionID, medID);
			return impl;
		}else {
			throw new NoSuchDataEditionException(pDataEditionID);
		}
	}

	/**
	 * Hands the instance cache, keyed by model edition ID, an initializer that builds the provider
	 * when the cache calls it.
	 */
	public IRuntimeModelsProvider getModelsProvider(
			final ModelEditionID pModelEditionID) {
		return getInstanceCache().getRTModelsProvider(pModelEditionID,
				new ValueInitializer<ModelEditionID, IRuntimeModelsProvider>() {
					@Override
					public IRuntimeModelsProvider init(
							ModelEditionID pModelEditionID) {

						// Fetches the metadata for exactly the requested model name, branch and
						// edition.
						BinaryContent binaryMetaData = getMetaDataServicePort()
								.getMetaData(pModelEditionID.getModelName(),
										pModelEditionID.getBranchNumber(),
										pModelEditionID.getEditionNumber());
						// the model was serialized in an ObjectOutputStream
						final byte[] content = IOUtil.toByteArray(binaryMetaData
								.getData().getDataSource());
						IModel logicalModel = buildModelFromBinary(content);
						final IRuntimeTemplate runtimeTemplate = getClientCache()
                        		.getRuntimeTemplate();
                        // Every provider built here shares the client cache's runtime template,
                        // wrapped in a CachedTemplate.
                        return new RuntimeModelsProvider(logicalModel,
                        		new CachedTemplate(runtimeTemplate));
					}
				});
	}

	/**
	 * Deserializes the bytes with Java serialization and casts the single object read to IModel.
	 * ClassNotFoundException and IOException are both rethrown as RuntimeException. The stream is
	 * closed in the finally block even when reading fails.
	 */
	private IModel buildModelFromBinary(final byte[] pContent) {
		final ByteArrayInputStream bis = new ByteArrayInputStream(
				pContent);
		try {
			final ObjectInputStream ois = new ObjectInputStream(bis);
			try {
				return (IModel) ois.readObject();
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			} finally {
				ois.close();
			}
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}
	}

	@Override
	public Set<String> getUserRoles() {
		// Fetched once and copied into a HashSet. Later calls return that same set without
		// contacting the server.
		if (mUserRoles == null) {
			mUserRoles = new HashSet<>(getPlatformServicePort()
					.getUserPlatformRoles());
		}
		return mUserRoles;
	}

	@Override
	public String getUserName() {
		// Cached only when non-null, so a null name from the server is requested again on the next
		// call.
		if (mUserName == null) {
			mUserName = getPlatformServicePort().getUserName();
		}
		return mUserName;
	}

	@Override
	public String toString() {
		// Combines the credential's string form with the configured URL, for example
		// credential@url.
		return mCredential.toString() + "@" + mConnectionConfig.getUrl();
	}

	@Override
	public com.drarara.mdm.client.PlatformStatus getPlatformStatus() {
		// Maps the web-service enum onto the client enum by constant name. valueOf throws
		// IllegalArgumentException if the client enum has no constant with that name.
		return com.drarara.mdm.client.PlatformStatus
				.valueOf(getPlatformServicePort().getPlatformStatus().name());
	}

	IMDMCredential getCredential() {
		return mCredential;
	}

	/**
	 * All three data-edition queries delegate to the data location service client, which is
	 * created on demand below.
	 */
	@Override
	public List<DataEditionID> getDataEditions(String pDataLocationName,
			Long pDataBranchID, Long pDataEditionID) {
		return getDataLocationService().getDataEditions(pDataLocationName,
				pDataBranchID, pDataEditionID);
	}

	@Override
	public List<com.drarara.mdm.runtime.platform.DataEditionInfo> getDataEditionInfos(
			String pDataLocationName, Long pDataBranchID, Long pDataEditionID) {
		return getDataLocationService().getDataEditionInfos(pDataLocationName,
				pDataBranchID, pDataEditionID);
	}

	@Override
	public com.drarara.mdm.runtime.platform.DataEditionInfo getDataEditionInfoOpenedAsOfDate(
			String pDataLocationName, long pDataBranchID, Date pReferenceDate) {
		return getDataLocationService().getDataEditionInfoOpenedAsOfDate(
				pDataLocationName, pDataBranchID, pReferenceDate);
	}

	@Override
	public IPurgeService getPurgeService() {
		// Created once around this connection and reused afterwards.
		if (mPurgeService == null) {
			this.mPurgeService = new PurgeServiceClientImpl(this);
		}
		return mPurgeService;
	}

	@Override
	public IDataLocationAdminService getDataLocationService() {
		// Created once around this connection. The same instance also serves the data-edition
		// query methods above.
		if (mAdminService == null) {
			this.mAdminService = new DataLocationServiceClientImpl(this);
		}
		return mAdminService;
	}

}
