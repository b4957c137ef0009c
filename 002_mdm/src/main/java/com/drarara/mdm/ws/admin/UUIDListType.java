/*
 * Wraps a list of UUID strings so it can travel as one XML element, for example for
 * purgeJobLogsByIds.
 */
package com.drarara.mdm.ws.admin;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UUIDListType", propOrder = { "uUID" })
public class UUIDListType {

	protected List<String> uUID;

	// No setter exists. Callers add to the returned live list, which is created on the first call,
	// so it is never null.
	public List<String> getUUID() {
		if (uUID == null) {
			uUID = new ArrayList<String>();
		}
		return this.uUID;
	}
}
