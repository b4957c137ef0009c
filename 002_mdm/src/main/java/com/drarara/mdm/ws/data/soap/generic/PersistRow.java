/*
 * Argument of persistRow: the data entry task that receives the row, and the row itself.
 */
package com.drarara.mdm.ws.data.soap.generic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersistRow", propOrder = { "dETaskUUID", "dataRow" })
public class PersistRow {

	protected String dETaskUUID;
	// The entry row, whose new flag is sent along with it.
	protected DataEntryRow dataRow;

	public String getDETaskUUID() {
		return dETaskUUID;
	}

	public void setDETaskUUID(String value) {
		this.dETaskUUID = value;
	}

	public DataEntryRow getDataRow() {
		return dataRow;
	}

	public void setDataRow(DataEntryRow value) {
		this.dataRow = value;
	}
}
