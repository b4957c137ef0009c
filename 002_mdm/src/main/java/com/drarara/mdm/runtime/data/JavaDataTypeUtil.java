/*
 * Maps a logical data type to the Java class that holds its values. getJavaType handles BINARY and
 * LONG_TEXT itself and passes every other type to commonJavaType.
 */
package com.drarara.mdm.runtime.data;

import com.drarara.mdm.runtime.model.common.LogicalDataType;

import java.math.BigDecimal;
import java.util.Date;
import java.util.UUID;

public final class JavaDataTypeUtil {

	private JavaDataTypeUtil() {
		/* This is a static class */
	}

	public static Class<?> getJavaType(LogicalDataType logicalType) {
		// A null type throws NullPointerException when the switch runs.
		switch (logicalType) {
		case BINARY:
			return byte[].class;
		case LONG_TEXT:
			return String.class;

		default:
			return commonJavaType(logicalType);
		}

	}

	private static Class<?> commonJavaType(LogicalDataType pLogicalType) {
		switch (pLogicalType) {
		case BOOLEAN:
			return Boolean.class;
		case BYTE_INTEGER:
			return Byte.class;
		// DATETIME and TIMESTAMP both map to java.util.Date.
		case DATETIME:
			return Date.class;
		case DECIMAL:
			return BigDecimal.class;
		case INTEGER:
			return Integer.class;
		case LONG_INTEGER:
			return Long.class;
		case SHORT_INTEGER:
			return Short.class;
		case STRING:
			return String.class;
		case TIMESTAMP:
			return Date.class;
		case UUID:
			return UUID.class;
		}
		// Reached by any constant not listed in either switch, which then falls back to Object.
		return Object.class; // This is an "unhandled" type
	}

}
