/*
 * Activity states as XML enum values. value and fromValue use the constant name, so fromValue
 * throws IllegalArgumentException for any other string.
 */
package com.drarara.mdm.ws.activity;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ActivityStatus")
@XmlEnum
public enum ActivityStatus {

	RUNNING, SUBMITTED, CANCELED;

	public String value() {
		return name();
	}

	public static ActivityStatus fromValue(String v) {
		return valueOf(v);
	}
}
