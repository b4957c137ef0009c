package com.drarara.mdm.ws.data.soap.generic;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

/**
 * Data web service of a data edition: queries and data entry.
 */
@WebService(name = "GenericDataService", targetNamespace = GenericDataService_Service.NAMESPACE)
public interface GenericDataService {

	@WebMethod
	@WebResult(name = "count")
	long queryCount(@WebParam(name = "query") DataQuery pQuery);

	@WebMethod
	@WebResult(name = "rows")
	RowQueryResponse queryRows(@WebParam(name = "query") DataQuery pQuery);

	/**
	 * Stores a data entry row in the load of a data entry task.
	 */
	@WebMethod
	@WebResult(name = "persisted")
	PersistRowResponse persistRow(@WebParam(name = "persistRow") PersistRow pPersistRow);

	/**
	 * Copies the rows of a query into the load of a data entry task, returns their number.
	 */
	@WebMethod
	@WebResult(name = "rowCount")
	long checkoutRows(@WebParam(name = "checkoutRows") CheckoutRows pCheckoutRows);

	@WebMethod
	void removeRowFromTx(@WebParam(name = "removeRowFromTx") RemoveRowFromTx pRemoveRowFromTx);
}
