/*
 * Holds the single result of each purge operation.
 */
package com.drarara.mdm.ws.admin;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PurgeResponseType", propOrder = { "deletedRows" })
public class PurgeResponseType {

	// The number of deleted rows. It is a primitive long, so a missing element reads as 0.
	protected long deletedRows;

	public long getDeletedRows() {
		return deletedRows;
	}

	public void setDeletedRows(long value) {
		this.deletedRows = value;
	}
}
