package com.drarara.mdm.ws.admin;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CloseAndCreateDEType", propOrder = { "dataLocationName", "dataBranchId" })
public class CloseAndCreateDEType {

	protected String dataLocationName;
	protected long dataBranchId;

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
}
