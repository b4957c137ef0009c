package com.drarara.mdm.runtime.model.logical;

/**
 * A business object, with the forms to show each of its entities.
 */
public interface IBusinessObjectView {

	String getName();

	IBusinessObject getBusinessObject();

	IBOViewEntity getBOViewEntity(IBOEntity pBOEntity);
}
