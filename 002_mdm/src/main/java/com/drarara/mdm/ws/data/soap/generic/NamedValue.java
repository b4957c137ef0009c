package com.drarara.mdm.ws.data.soap.generic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A named value. The value is sent with its XML schema type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NamedValue", propOrder = { "name", "value" })
public class NamedValue {

	protected String name;
	protected Object value;

	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}
}
