/*
 * Declares the SOAP operations of the admin endpoint, which
 * AdminService_Service.getAdminServicePort turns into a client proxy. The three purge operations
 * return a PurgeResponseType holding a deleted-row count. The edition operation sends a
 * CloseAndCreateDEType and gets its identifiers back in a CloseAndCreateDEResponseType.
 */
package com.drarara.mdm.ws.admin;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

/**
 * Administration web service: purges and data editions.
 */
@WebService(name = "AdminService", targetNamespace = AdminService_Service.NAMESPACE)
public interface AdminService {

	/**
	 * The ids travel as strings inside UUIDListType, so callers fill its live list before the
	 * call.
	 */
	@WebMethod
	@WebResult(name = "purgeResponse")
	PurgeResponseType purgeJobLogsByIds(@WebParam(name = "jobLogIds") UUIDListType pJobLogIds);

	@WebMethod
	@WebResult(name = "purgeResponse")
	PurgeResponseType purgeJobLogByFilter(@WebParam(name = "filter") JobLogFilterType pFilter);

	@WebMethod
	@WebResult(name = "purgeResponse")
	PurgeResponseType purgeDataBranch(@WebParam(name = "dataBranch") PurgeDataBranchType pDataBranch);

	/**
	 * The result is bound to the element dataEdition, not purgeResponse.
	 */
	@WebMethod
	@WebResult(name = "dataEdition")
	CloseAndCreateDEResponseType closeAndCreateNewDataEdition(
			@WebParam(name = "dataBranch") CloseAndCreateDEType pDataBranch);
}
