/*
 * Describes a model edition, nested in DataEditionInfo: its name, branch and edition ids,
 * description, label, open flag and a root model id.
 */
package com.drarara.mdm.ws.platform.platformservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The element order follows propOrder, so any new field must be listed there too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ModelEditionInfo", propOrder = { "modelName", "modelBranchID", "modelEditionID", "modelDescription", "modelLabel", "open", "rootModelUUID" })
public class ModelEditionInfo {

	protected String modelName;
	// The branch and edition ids are primitive longs. These are the same kind of values that
	// MetaDataService.getMetaData takes as modelBranchID and modelEditionID.
	protected long modelBranchID;
	protected long modelEditionID;
	protected String modelDescription;
	protected String modelLabel;
	// Defaults to false when the element is absent.
	protected boolean open;
	// A UUID sent as a string, so it is not parsed into java.util.UUID here.
	protected String rootModelUUID;

	public String getModelName() {
		return modelName;
	}

	public void setModelName(String value) {
		this.modelName = value;
	}

	public long getModelBranchID() {
		return modelBranchID;
	}

	public void setModelBranchID(long value) {
		this.modelBranchID = value;
	}

	public long getModelEditionID() {
		return modelEditionID;
	}

	public void setModelEditionID(long value) {
		this.modelEditionID = value;
	}

	public String getModelDescription() {
		return modelDescription;
	}

	public void setModelDescription(String value) {
		this.modelDescription = value;
	}

	public String getModelLabel() {
		return modelLabel;
	}

	public void setModelLabel(String value) {
		this.modelLabel = value;
	}

	public boolean isOpen() {
		return open;
	}

	public void setOpen(boolean value) {
		this.open = value;
	}

	public String getRootModelUUID() {
		return rootModelUUID;
	}

	public void setRootModelUUID(String value) {
		this.rootModelUUID = value;
	}
}
