package com.drarara.mdm.ws.platform.platformservice;

import java.util.Date;
import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

/**
 * Platform web service: versions, status, data editions and the connected user.
 */
@WebService(name = "PlatformService", targetNamespace = PlatformService_Service.NAMESPACE)
public interface PlatformService {

	@WebMethod
	@WebResult(name = "version")
	String getAPIVersion();

	@WebMethod
	@WebResult(name = "version")
	String getPlatformVersion();

	@WebMethod
	@WebResult(name = "buildID")
	String getPlatformBuildID();

	@WebMethod
	@WebResult(name = "status")
	PlatformStatus getPlatformStatus();

	/**
	 * Returns the data edition, or {@code null} if it does not exist.
	 */
	@WebMethod
	@WebResult(name = "dataEditionInfo")
	DataEditionInfo getDataEditionInfo(@WebParam(name = "dataLocationName") String pDataLocationName,
			@WebParam(name = "dataBranchID") long pDataBranchID,
			@WebParam(name = "dataEditionID") long pDataEditionID);

	/**
	 * Returns the data editions, of a data location, branch and edition when given.
	 */
	@WebMethod
	@WebResult(name = "dataEditionInfo")
	List<DataEditionInfo> getDataEditionInfos(@WebParam(name = "dataLocationName") String pDataLocationName,
			@WebParam(name = "dataBranchID") Long pDataBranchID, @WebParam(name = "dataEditionID") Long pDataEditionID);

	/**
	 * Returns the latest data edition of the branch that was open at the date, or {@code null}.
	 */
	@WebMethod
	@WebResult(name = "dataEditionInfo")
	DataEditionInfo getDataEditionInfoOpenedAsOfDate(@WebParam(name = "dataLocationName") String pDataLocationName,
			@WebParam(name = "dataBranchID") long pDataBranchID, @WebParam(name = "date") Date pDate);

	@WebMethod
	@WebResult(name = "userName")
	String getUserName();

	@WebMethod
	@WebResult(name = "role")
	List<String> getUserPlatformRoles();
}
