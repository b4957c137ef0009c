/*
 * A row of one entity together with a flag for whether it is new. It is the unit that persistRow
 * and removeRowFromTx send, and NewRowTarget.IntoRow uses it to name a parent row.
 */
package com.drarara.mdm.ws.data.soap.generic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataEntryRow", propOrder = { "entityName", "_new", "dataRow" })
public class DataEntryRow {

	protected String entityName;
	// The field is named _new because new is a Java keyword; this annotation keeps the XML element
	// name as New.
	@XmlElement(name = "New")
	protected boolean _new;
	// The column values, as NamedValue entries inside DataRow.
	protected DataRow dataRow;

	public String getEntityName() {
		return entityName;
	}

	public void setEntityName(String value) {
		this.entityName = value;
	}

	public boolean isNew() {
		return _new;
	}

	public void setNew(boolean value) {
		this._new = value;
	}

	public DataRow getDataRow() {
		return dataRow;
	}

	public void setDataRow(DataRow value) {
		this.dataRow = value;
	}
}
