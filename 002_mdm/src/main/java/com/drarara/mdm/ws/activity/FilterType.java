/*
 * Task list scopes as XML enum values. value and fromValue use the constant name, so fromValue
 * throws IllegalArgumentException for any other string.
 */
package com.drarara.mdm.ws.activity;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "FilterType")
@XmlEnum
public enum FilterType {

	CLAIMED_BY_ME, CLAIMABLE_BY_ME, ALL;

	public String value() {
		return name();
	}

	public static FilterType fromValue(String v) {
		return valueOf(v);
	}
}
