package com.drarara.platform.language.semql.functions.xmlimpl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> Java class for Argument complex type. </p>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Argument")
public class Argument {

	@XmlAttribute(name = "name", required = true)
	protected String name;
	@XmlAttribute(name = "optional")
	protected Boolean optional;
	@XmlAttribute(name = "varArray")
	protected Boolean varArray;

	/**
	 * <p> Gets the value of the name property. </p>
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * <p> Sets the value of the name property. </p>
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * <p> Gets the value of the optional property, false when unset. </p>
	 * 
	 */
	public boolean isOptional() {
		if (optional == null) {
			return false;
		}
		else {
			return optional;
		}
	}

	/**
	 * <p> Sets the value of the optional property. </p>
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setOptional(Boolean value) {
		this.optional = value;
	}

	/**
	 * <p> Gets the value of the varArray property, false when unset. </p>
	 * 
	 */
	public boolean isVarArray() {
		if (varArray == null) {
			return false;
		}
		else {
			return varArray;
		}
	}

	/**
	 * <p> Sets the value of the varArray property. </p>
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setVarArray(Boolean value) {
		this.varArray = value;
	}

}
