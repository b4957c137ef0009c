package com.drarara.platform.language.semql.parsing.functions.xmlimpl;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Argument complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * <complexType name="Argument">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       <attribute name="optional" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       <attribute name="varArray" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 *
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
     * Gets the value of the optional property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public boolean isOptional() {

        if (optional == null) {
            return false;
        } else {
            return optional;
        }

    }

    /**
     * Sets the value of the optional property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setOptional(final Boolean value) {

        optional = value;

    }

    /**
     * Gets the value of the varArray property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public boolean isVarArray() {

        if (varArray == null) {
            return false;
        } else {
            return varArray;
        }

    }

    /**
     * Sets the value of the varArray property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setVarArray(final Boolean value) {

        varArray = value;

    }

}
