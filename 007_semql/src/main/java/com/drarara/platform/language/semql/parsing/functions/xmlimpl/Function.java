package com.drarara.platform.language.semql.parsing.functions.xmlimpl;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Java class for Function complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * <complexType name="Function">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="category" type="{http://www.drarara.com/xml/language/functions}Category" maxOccurs="unbounded" minOccurs="0"/>
 *         <element name="argument" type="{http://www.drarara.com/xml/language/functions}Argument" maxOccurs="unbounded" minOccurs="0"/>
 *         <element name="SQLRewrite" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       </sequence>
 *       <attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       <attribute name="aggregateFunction" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Function", propOrder = { "categories", "arguments", "sqlRewrite" })
public class Function {

    @XmlElement(name = "category")
    protected List<Category> categories;

    @XmlElement(name = "argument")
    protected List<Argument> arguments;

    @XmlElement(name = "SQLRewrite")
    protected String sqlRewrite;

    @XmlAttribute(name = "name", required = true)
    protected String name;

    @XmlAttribute(name = "aggregateFunction")
    protected Boolean aggregateFunction;

    /**
     * Gets the value of the categories property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the category property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getCategories().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Category }
     *
     *
     */
    public List<Category> getCategories() {

        if (categories == null) {
            categories = new ArrayList<>();
        }
        return categories;

    }

    /**
     * Gets the value of the arguments property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the argument property.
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
            arguments = new ArrayList<>();
        }
        return arguments;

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
     * @param value allowed object is {@link String }
     *
     */
    public void setSQLRewrite(final String value) {

        sqlRewrite = value;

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
     * @param value allowed object is {@link String }
     *
     */
    public void setName(final String value) {

        name = value;

    }

    /**
     * Gets the value of the aggregateFunction property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public boolean isAggregateFunction() {

        if (aggregateFunction == null) {
            return false;
        } else {
            return aggregateFunction;
        }

    }

    /**
     * Sets the value of the aggregateFunction property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setAggregateFunction(final Boolean value) {

        aggregateFunction = value;

    }

}
