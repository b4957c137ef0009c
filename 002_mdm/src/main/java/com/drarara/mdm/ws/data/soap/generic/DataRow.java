/*
 * One result or entry row: an ordered list of named column values.
 */
package com.drarara.mdm.ws.data.soap.generic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataRow", propOrder = { "value" })
public class DataRow {

	protected List<NamedValue> value;

	// Lazily created live list with no setter. Callers append NamedValue entries to it.
	public List<NamedValue> getValue() {
		if (value == null) {
			value = new ArrayList<NamedValue>();
		}
		return this.value;
	}
}
