/*
 * Result of queryRows: the matching rows in the order the service returns them.
 */
package com.drarara.mdm.ws.data.soap.generic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RowQueryResponse", propOrder = { "row" })
public class RowQueryResponse {

	protected List<DataRow> row;

	// A live, lazily created list. It is empty, not null, when no row element arrived.
	public List<DataRow> getRow() {
		if (row == null) {
			row = new ArrayList<DataRow>();
		}
		return this.row;
	}
}
