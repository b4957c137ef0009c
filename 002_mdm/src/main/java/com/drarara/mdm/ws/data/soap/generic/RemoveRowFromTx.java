/*
 * Argument of removeRowFromTx: the data entry task, and the row to take out of it.
 */
package com.drarara.mdm.ws.data.soap.generic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoveRowFromTx", propOrder = { "dETaskUUID", "rowToRemove" })
public class RemoveRowFromTx {

	protected String dETaskUUID;
	// The row is sent as a full DataEntryRow.
	protected DataEntryRow rowToRemove;

	public String getDETaskUUID() {
		return dETaskUUID;
	}

	public void setDETaskUUID(String value) {
		this.dETaskUUID = value;
	}

	public DataEntryRow getRowToRemove() {
		return rowToRemove;
	}

	public void setRowToRemove(DataEntryRow value) {
		this.rowToRemove = value;
	}
}
