/*
 * Extends the read-only row with writes for rows tied to an entity. Values are set by attribute
 * object or by name, and references to target rows through many-to-one nodes given as object or
 * name. isNew reports the row's new state.
 */
package com.drarara.mdm.runtime.data;

import com.drarara.mdm.runtime.model.common.IAttribute;
import com.drarara.mdm.runtime.model.dataaccess.IManyToOneNode;
import com.drarara.mdm.runtime.model.dataaccess.IViewAttribute;
import com.drarara.mdm.runtime.model.logical.IEntity;

/**
 * Row of an entity
 * 
 */
public interface IEntityRow extends IDataRow {

	public IEntity getEntity();

	public void setValue(IViewAttribute<? extends IAttribute> pAttribute, Object pValue);

	public void setValue(String pAttrName, Object pValue);

	public void setReference(IManyToOneNode pNavigationNodes, IEntityRow pTargetRow);

	public void setReference(String pNavigationNodesName, IEntityRow pTargetRow);

	public Object getValue(IViewAttribute<? extends IAttribute> pAttribute);

	public boolean isNew();

}
