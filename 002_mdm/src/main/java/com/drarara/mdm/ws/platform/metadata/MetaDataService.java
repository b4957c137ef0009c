package com.drarara.mdm.ws.platform.metadata;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

/**
 * Metadata web service: gives the logical model of a model edition.
 */
@WebService(name = "MetaDataService", targetNamespace = MetaDataService_Service.NAMESPACE)
public interface MetaDataService {

	/**
	 * Returns the logical model, serialized in an ObjectOutputStream.
	 */
	@WebMethod
	@WebResult(name = "metaData")
	BinaryContent getMetaData(@WebParam(name = "modelName") String pModelName,
			@WebParam(name = "modelBranchID") long pModelBranchID,
			@WebParam(name = "modelEditionID") long pModelEditionID);
}
