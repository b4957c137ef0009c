package com.drarara.mdm.runtime.model.physical;

import com.drarara.mdm.runtime.model.dataaccess.DataAccessModelConstants;
import com.drarara.mdm.runtime.model.dataaccess.IView;

/**
 * One table by entity for each of the golden, master and data entry data. The data entry lookup
 * views read the golden tables.
 */
public class PhysicalModel implements IPhysicalModel {

	@Override
	public String getTableName(IView pView) {
		final String prefix = DataAccessModelConstants.isGoldenViewType(pView.getViewType())
				? DataAccessModelConstants.GOLDEN_VIEW_TYPE
				: pView.getViewType();
		return (prefix + "_" + pView.getEntity().getName()).toUpperCase();
	}
}
