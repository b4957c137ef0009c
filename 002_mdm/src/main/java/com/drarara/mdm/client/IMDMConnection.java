package com.drarara.mdm.client;

import com.drarara.mdm.runtime.admin.IDataLocationAdminService;
import com.drarara.mdm.runtime.admin.IPurgeService;
import com.drarara.mdm.runtime.platform.DataEditionID;
import com.drarara.mdm.runtime.platform.DataEditionInfo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Set;

public interface IMDMConnection extends Serializable {

	/**
	 * Returns the platform version
	 * 
	 * @return the version
	 */
	String getPlatformVersion();

	/**
	 * Returns the build ID/Number of the platform
	 * 
	 * @return the build ID
	 */
	String getPlatformBuildID();

	/**
	 * Returns the logged user's name
	 * 
	 * @return the user name
	 */
	String getUserName();

	/**
	 * Returns the logged user's roles
	 * 
	 * @return roles
	 */
	Set<String> getUserRoles();

	/**
	 * Returns the platform status that correspond to what needs to be sorted
	 * out for the plateform to be operationnal. If not equal to
	 * PLATFORM_READY, attempt to call any of the operation services will fail.
	 * 
	 * @return the status
	 */
	PlatformStatus getPlatformStatus();

	/**
	 * Creates a {@link com.drarara.mdm.client.IDataEditionConnection data
	 * edition connection} for a given {@link DataEditionID}
	 * 
	 * @param pDataEditionID
	 *            the data edition ID
	 * @return the data edition connection
	 */
	IDataEditionConnection createDataEditionConnection(DataEditionID pDataEditionID)
			throws NoSuchDataEditionException;

	/**
	 * Lists the data edition for the given application
	 * 
	 * @param pApplicationName
	 *            the application name, or {@code null}
	 * @param limit
	 *            the maximum number of returned elements. Set to null for no limit.
	 * @param offset
	 *            the number of first element to ignore.
	 * 
	 * @return the list of data edition ID
	 */
	List<DataEditionID> getDataEditions(String pApplicationName, Long limit, Long offset);

	/**
	 * Lists the {@link DataEditionInfo data edition infos} of all
	 * {@link DataEditionID data editions} for the given application.
	 * 
	 * @param pApplicationName
	 *            the application name, or {@code null}
	 * @param limit
	 *            the maximum number of returned elements. Set to null for no limit.
	 * @param offset
	 *            the number of first element to ignore.
	 * 
	 * @return the list of data edition info for the application.
	 */
	List<DataEditionInfo> getDataEditionInfos(String pApplicationName, Long limit, Long offset);

	/**
	 * Returns a service to perform administrative commands
	 * 
	 * @return the purge service
	 */
	IPurgeService getPurgeService();

	/**
	 * Returns a service to perform administrative commands
	 * 
	 * @return the data location admin service
	 */
	IDataLocationAdminService getDataLocationService();

	/**
	 * Returns the most recent data edition info available as of specified date of a given version on a given data edition.
	 * Will return null if no such data edition exists.
	 * It will return the data edition id of the data edition that has been versioned the latest for the specified version,
	 * and that also has not yet been closed at the specified date.
	 *
	 * @param pDataEditionName
	 *            the name of the data edition
	 * @param pVersion
	 *            the data edition version id. Set it to 0 for the current version.
	 * @param pDate
	 *            the date at which data edition has to be currently opened.
	 * @return the most recent data edition info.
	 */
	DataEditionInfo getDataEditionInfoOpenedAsOfDate(String pDataEditionName, long pVersion, Date pDate);
}
