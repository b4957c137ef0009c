package com.drarara.mdm.runtime.model.common;

/**
 * An attribute of the logical model or a built-in attribute.
 */
public interface IAttribute {

	String getName();

	LogicalDataType getDataType();
}
