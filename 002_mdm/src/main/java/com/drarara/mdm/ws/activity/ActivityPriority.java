/*
 * Priorities as XML enum values. value and fromValue use the constant name, so fromValue throws
 * IllegalArgumentException for any other string.
 */
package com.drarara.mdm.ws.activity;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ActivityPriority")
@XmlEnum
public enum ActivityPriority {

	HIGH, NORMAL, LOW;

	public String value() {
		return name();
	}

	public static ActivityPriority fromValue(String v) {
		return valueOf(v);
	}
}
