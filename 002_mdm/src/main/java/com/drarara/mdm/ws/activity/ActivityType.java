/*
 * Activity kinds as XML enum values. value and fromValue use the constant name, so fromValue
 * throws IllegalArgumentException for any other string.
 */
package com.drarara.mdm.ws.activity;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ActivityType")
@XmlEnum
public enum ActivityType {

	DATA_ENTRY, HUMAN_WORKFLOW;

	public String value() {
		return name();
	}

	public static ActivityType fromValue(String v) {
		return valueOf(v);
	}
}
