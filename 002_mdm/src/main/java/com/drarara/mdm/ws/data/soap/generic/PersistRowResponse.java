/*
 * Result of persistRow: the fields of the stored row that the service reports as updated.
 */
package com.drarara.mdm.ws.data.soap.generic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersistRowResponse", propOrder = { "updatedFields" })
public class PersistRowResponse {

	protected List<NamedValue> updatedFields;

	// Never returns null. The list is created on first access, and the values can be read with
	// DataWSUtil.getJavaValue.
	public List<NamedValue> getUpdatedFields() {
		if (updatedFields == null) {
			updatedFields = new ArrayList<NamedValue>();
		}
		return this.updatedFields;
	}
}
