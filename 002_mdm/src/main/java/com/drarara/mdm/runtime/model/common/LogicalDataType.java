/*
 * Logical data types an attribute can declare, mapped to Java classes by
 * JavaDataTypeUtil.getJavaType.
 */
package com.drarara.mdm.runtime.model.common;

public enum LogicalDataType {
	BINARY, BOOLEAN, BYTE_INTEGER, DATETIME, DECIMAL, INTEGER, LONG_INTEGER, LONG_TEXT, SHORT_INTEGER, STRING,
	TIMESTAMP, UUID
}
