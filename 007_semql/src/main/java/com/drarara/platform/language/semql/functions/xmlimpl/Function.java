package com.drarara.platform.language.semql.functions.xmlimpl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Function complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Function", propOrder = { "arguments", "sqlRewrite" })
public class Function {

	@XmlElement(name = "argument")
	protected List<Argument> arguments;
	@XmlElement(name = "SQLRewrite")
	protected String sqlRewrite;
	@XmlAttribute(name = "name", required = true)
	protected String name;
	@XmlAttribute(name = "aggregateFunction")
	protected Boolean aggregateFunction;
	@XmlAttribute(name = "categories")
	protected String categories;

	/**
	 * Gets the value of the argument property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
	 * not a <CODE>set</CODE> method for the argument property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getArguments().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Argument }
	 * 
	 * 
	 */
	public List<Argument> getArguments() {
		if (arguments == null) {
			arguments = new ArrayList<Argument>();
		}
		return this.arguments;
	}

	/**
	 * Gets the value of the sqlRewrite property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSQLRewrite() {
		return sqlRewrite;
	}

	/**
	 * Sets the value of the sqlRewrite property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSQLRewrite(String value) {
		this.sqlRewrite = value;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the aggregateFunction property, false when unset.
	 * 
	 */
	public boolean isAggregateFunction() {
		if (aggregateFunction == null) {
			return false;
		}
		else {
			return aggregateFunction;
		}
	}

	/**
	 * Sets the value of the aggregateFunction property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setAggregateFunction(Boolean value) {
		this.aggregateFunction = value;
	}

	/**
	 * Gets the value of the categories property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCategories() {
		return categories;
	}

	/**
	 * Sets the value of the categories property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCategories(String value) {
		this.categories = value;
	}

}
