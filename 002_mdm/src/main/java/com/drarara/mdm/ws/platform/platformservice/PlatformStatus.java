/*
 * Platform readiness states bound to XML by constant name; fromValue throws
 * IllegalArgumentException for an unknown name, as Enum.valueOf does.
 */
package com.drarara.mdm.ws.platform.platformservice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "PlatformStatus")
@XmlEnum
public enum PlatformStatus {

	REPOSITORY_CONNECTIVITY_ERROR, REPOSITORY_NOT_READY, LICENSEKEY_INVALID_OR_EXPIRED, PLATFORM_READY;

	public String value() {
		return name();
	}

	public static PlatformStatus fromValue(String v) {
		return valueOf(v);
	}
}
