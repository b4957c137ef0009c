package com.drarara.mdm.runtime.data;

import com.drarara.mdm.runtime.activity.IActivityTask;
import com.drarara.mdm.runtime.model.logical.IEntity;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

/**
 * Interface of the data manipulation service. Allows to query the database and
 * provides the CRUD operation.
 * 
 */
public interface IDataAccessService extends Serializable {

	public long queryCount(DataQuery pQuery);

	public List<IDataRow> queryRows(DataQuery pQuery);

	public List<IEntityRow> queryEntityRows(DataQuery pQuery);

	public IEntityRow queryFirstEntityRow(DataQuery pQuery);

	public IEntityRow newRow(IActivityTask pCurrentTask, IEntity pEntity);

	public void persistRow(UUID pTxId, IEntityRow pNewRow);

	/**
	 * Copy data_query output to a newly created transaction
	 * 
	 * @param pTxId     ID of the transaction used for the checkout.
	 * @param pQry      DataQuery defining the source data
	 * @param pCOTarget Target of the checkout: New BO or new row in an existing BO
	 *                  created within the transaction
	 */
	public void checkout(UUID pTxId, DataQuery pQry, NewRowTarget pCOTarget);

	/**
	 * Returns true if the checkout is supported for the specified transaction and
	 * the specified NewRowTarget, false otherwise.
	 * 
	 * @param pTxId     The checkout transaction ID.
	 * @param pCOTarget The checkout target NewRowTarget for which the checkout
	 *                  capacity is requested.
	 * @return true if the IDataService supports the checkout in this checkout
	 *         target.
	 */
	public boolean isGoldenCheckoutSupported(final UUID pTxId, final NewRowTarget pCOTarget);

	public void removeRowFromTx(UUID pTxId, IEntityRow pRowToRemove);

}
