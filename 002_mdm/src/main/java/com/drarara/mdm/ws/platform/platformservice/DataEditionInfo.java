/*
 * Describes one data edition as returned by the PlatformService lookups: its location, branch and
 * edition ids, whether it is open, its creation and update times, and the model edition it is
 * built on, nested as a ModelEditionInfo.
 */
package com.drarara.mdm.ws.platform.platformservice;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB maps these fields directly and writes them in propOrder order. A new field must be added to
 * both.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataEditionInfo", propOrder = { "dataLocationName", "dataBranchID", "dataEditionID", "open", "dataEditionCreationDate", "dataEditionUpdateDate", "modelEditionInfo" })
public class DataEditionInfo {

	protected String dataLocationName;
	// The ids are primitive longs, so an absent element reads as 0, never null.
	protected long dataBranchID;
	protected long dataEditionID;
	// A primitive boolean, so it reads as false when the element is missing.
	protected boolean open;
	// Both dates map to xs:dateTime, which carries the time of day as well as the date.
	@XmlSchemaType(name = "dateTime")
	protected Date dataEditionCreationDate;
	@XmlSchemaType(name = "dateTime")
	protected Date dataEditionUpdateDate;
	// The nested model edition. It is null if the response leaves it out.
	protected ModelEditionInfo modelEditionInfo;

	public String getDataLocationName() {
		return dataLocationName;
	}

	public void setDataLocationName(String value) {
		this.dataLocationName = value;
	}

	public long getDataBranchID() {
		return dataBranchID;
	}

	public void setDataBranchID(long value) {
		this.dataBranchID = value;
	}

	public long getDataEditionID() {
		return dataEditionID;
	}

	public void setDataEditionID(long value) {
		this.dataEditionID = value;
	}

	public boolean isOpen() {
		return open;
	}

	public void setOpen(boolean value) {
		this.open = value;
	}

	public Date getDataEditionCreationDate() {
		return dataEditionCreationDate;
	}

	public void setDataEditionCreationDate(Date value) {
		this.dataEditionCreationDate = value;
	}

	public Date getDataEditionUpdateDate() {
		return dataEditionUpdateDate;
	}

	public void setDataEditionUpdateDate(Date value) {
		this.dataEditionUpdateDate = value;
	}

	public ModelEditionInfo getModelEditionInfo() {
		return modelEditionInfo;
	}

	public void setModelEditionInfo(ModelEditionInfo value) {
		this.modelEditionInfo = value;
	}
}
