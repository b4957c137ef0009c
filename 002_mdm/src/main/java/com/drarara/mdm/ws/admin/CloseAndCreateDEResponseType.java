/*
 * Holds the result of closeAndCreateNewDataEdition: the data location and branch that were passed
 * in, plus the id of the edition.
 */
package com.drarara.mdm.ws.admin;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access maps the protected fields directly. Any new field must also be added to propOrder,
 * or JAXB rejects the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CloseAndCreateDEResponseType", propOrder = { "dataLocationName", "dataBranchId", "dataEditionId" })
public class CloseAndCreateDEResponseType {

	protected String dataLocationName;
	// The two ids are primitive longs, so an element that is absent reads as 0 rather than null.
	protected long dataBranchId;
	protected long dataEditionId;

	public String getDataLocationName() {
		return dataLocationName;
	}

	public void setDataLocationName(String value) {
		this.dataLocationName = value;
	}

	public long getDataBranchId() {
		return dataBranchId;
	}

	public void setDataBranchId(long value) {
		this.dataBranchId = value;
	}

	public long getDataEditionId() {
		return dataEditionId;
	}

	public void setDataEditionId(long value) {
		this.dataEditionId = value;
	}
}
