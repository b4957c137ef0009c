/*
 * One select item of a DataQuery: an expression string in value and its alias.
 */
package com.drarara.mdm.ws.data.soap.generic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SelectExpr", propOrder = { "alias", "value" })
public class SelectExpr {

	// Both fields are plain strings. An unset alias is omitted from the XML.
	protected String alias;
	protected String value;

	public String getAlias() {
		return alias;
	}

	public void setAlias(String value) {
		this.alias = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
