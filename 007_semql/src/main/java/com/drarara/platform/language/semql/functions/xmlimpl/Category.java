package com.drarara.platform.language.semql.functions.xmlimpl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> Java class for Category complex type: a named category of functions. </p>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Category")
public class Category {

	@XmlAttribute(name = "name", required = true)
	protected String name;

	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}

}
