/*
 * Attribute of the logical model that knows its owning entity.
 */
package com.drarara.mdm.runtime.model.logical;

import com.drarara.mdm.runtime.model.common.IAttribute;

public interface IEntityAttribute extends IAttribute {

	IEntity getEntity();
}
