/*
 * Carries the argument of closeAndCreateNewDataEdition: the data location and branch to work on,
 * and a description for the new edition.
 */
package com.drarara.mdm.ws.admin;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder sets the XML element order. A field left out of it makes the JAXB context fail to
 * build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CloseAndCreateDEType", propOrder = { "dataLocationName", "dataBranchId", "dataEditionDescription" })
public class CloseAndCreateDEType {

	protected String dataLocationName;
	// Because this is a primitive, an unset branch id is sent as 0, not omitted.
	protected long dataBranchId;
	protected String dataEditionDescription;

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

	public String getDataEditionDescription() {
		return dataEditionDescription;
	}

	public void setDataEditionDescription(String value) {
		this.dataEditionDescription = value;
	}
}
