package com.drarara.mdm.runtime.model.dataaccess;

import com.drarara.mdm.runtime.model.common.IAttribute;
import com.drarara.mdm.runtime.model.logical.IEntity;

import java.util.List;

/**
 * A view of one type (see {@link DataAccessModelConstants}) on the data of an entity.
 */
public interface IView {

	IEntity getEntity();

	String getViewType();

	String getViewName();

	/**
	 * Returns true if the view is queried without a load ID.
	 */
	boolean isStandard();

	List<IViewAttribute<? extends IAttribute>> getAttributes();

	/**
	 * Returns the attributes that identify a row of the view.
	 */
	List<IViewAttribute<?>> getIdViewAttributes();

	/**
	 * @throws IllegalArgumentException
	 *             if the view has no such attribute
	 */
	IViewAttribute<? extends IAttribute> getAttribute(String pName);

	List<IManyToOneNode> getManyToOneNodes();

	/**
	 * @throws IllegalArgumentException
	 *             if the view has no such node
	 */
	IManyToOneNode getManyToOneNode(String pName);
}
