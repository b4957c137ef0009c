package com.drarara.mdm.runtime.model.dataaccess;

import com.drarara.mdm.runtime.model.logical.IEntity;

import java.util.List;

/**
 * The views through which the data of the entities is read and written.
 */
public interface IDataAccessModel {

	List<IView> getViews();

	/**
	 * Returns the view of this type on the entity.
	 *
	 * @throws IllegalArgumentException
	 *             if no such view exists
	 */
	IView getView(IEntity pEntity, String pViewType);

	IView getGoldenView(IEntity pEntity);

	IView getMasterView(IEntity pEntity);

	IView getDataEntryView(IEntity pEntity);

	IView getDataEntryLookupView(IEntity pEntity);

	IDataAccessLabelProvider getLabelProvider();
}
