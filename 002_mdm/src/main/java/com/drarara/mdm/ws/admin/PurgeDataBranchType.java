/*
 * Carries the argument of purgeDataBranch: which branch of which data location to purge, and a
 * flag for the repository.
 */
package com.drarara.mdm.ws.admin;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The element order follows propOrder, so any new field must be listed there too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PurgeDataBranchType", propOrder = { "dataLocationName", "dataBranchId", "purgeRepository" })
public class PurgeDataBranchType {

	protected String dataLocationName;
	protected long dataBranchId;
	// As a primitive boolean, this is sent as false unless setPurgeRepository(true) is called.
	protected boolean purgeRepository;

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

	public boolean isPurgeRepository() {
		return purgeRepository;
	}

	public void setPurgeRepository(boolean value) {
		this.purgeRepository = value;
	}
}
