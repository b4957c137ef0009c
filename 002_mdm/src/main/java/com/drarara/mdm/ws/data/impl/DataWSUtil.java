package com.drarara.mdm.ws.data.impl;

import com.drarara.mdm.ws.data.soap.generic.NamedValue;

import java.util.UUID;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Converts values to and from the named values of the data web service.
 */
public final class DataWSUtil {

	private DataWSUtil() {
		// No instance
	}

	/**
	 * Creates a named value. UUIDs, which have no XML schema type, are sent as strings.
	 */
	public static NamedValue createNamedValue(String pName, Object pValue) {
		final NamedValue namedValue = new NamedValue();
		namedValue.setName(pName);
		namedValue.setValue(pValue instanceof UUID ? pValue.toString() : pValue);
		return namedValue;
	}

	/**
	 * Returns the java value of a named value. Dates arrive as XML calendars and are returned as
	 * {@link java.util.Date}.
	 */
	public static Object getJavaValue(NamedValue pNamedValue) {
		final Object value = pNamedValue.getValue();
		if (value instanceof XMLGregorianCalendar) {
			return ((XMLGregorianCalendar) value).toGregorianCalendar().getTime();
		}
		return value;
	}
}
