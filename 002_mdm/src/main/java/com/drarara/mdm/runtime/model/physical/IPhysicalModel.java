package com.drarara.mdm.runtime.model.physical;

import com.drarara.mdm.runtime.model.dataaccess.IView;

/**
 * Where the data of the views is stored.
 */
public interface IPhysicalModel {

	/**
	 * Returns the table that holds the rows of the view.
	 */
	String getTableName(IView pView);
}
