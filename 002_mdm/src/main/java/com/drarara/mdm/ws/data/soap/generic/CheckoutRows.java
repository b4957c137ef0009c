/*
 * Argument of GenericDataService.checkoutRows: the rows matched by checkoutQuery are copied into
 * the load of the data entry task named by dETaskUUID, placed as described by target.
 */
package com.drarara.mdm.ws.data.soap.generic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckoutRows", propOrder = { "dETaskUUID", "checkoutQuery", "target" })
public class CheckoutRows {

	// The task id travels as a string. DataWSUtil.createNamedValue converts UUIDs the same way.
	protected String dETaskUUID;
	protected DataQuery checkoutQuery;
	// When null, the element is omitted and no target placement is sent.
	protected NewRowTarget target;

	public String getDETaskUUID() {
		return dETaskUUID;
	}

	public void setDETaskUUID(String value) {
		this.dETaskUUID = value;
	}

	public DataQuery getCheckoutQuery() {
		return checkoutQuery;
	}

	public void setCheckoutQuery(DataQuery value) {
		this.checkoutQuery = value;
	}

	public NewRowTarget getTarget() {
		return target;
	}

	public void setTarget(NewRowTarget value) {
		this.target = value;
	}
}
