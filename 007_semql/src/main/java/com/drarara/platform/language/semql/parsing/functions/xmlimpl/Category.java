/*
 * JAXB enum mapping the XML category strings to constants. value() gives the XML string, and
 * fromValue turns a string back into its constant.
 */
package com.drarara.platform.language.semql.parsing.functions.xmlimpl;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Category.
 *
 */
@XmlType(name = "Category")
@XmlEnum
public enum Category {

    @XmlEnumValue("character")
    CHARACTER("character"),
    @XmlEnumValue("comparison")
    COMPARISON("comparison"),
    @XmlEnumValue("conversion")
    CONVERSION("conversion"),
    @XmlEnumValue("datetime")
    DATETIME("datetime"),
    @XmlEnumValue("misc")
    MISC("misc"),
    @XmlEnumValue("nullmgmt")
    NULLMGMT("nullmgmt"),
    @XmlEnumValue("numeric")
    NUMERIC("numeric"),
    @XmlEnumValue("matching")
    MATCHING("matching");

    private final String value;

    private Category(final String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * This is a linear scan with a case-sensitive equals. For example, "numeric" yields NUMERIC,
     * while "Numeric" or null ends in IllegalArgumentException.
     */
    public static Category fromValue(final String v) {
        for (final Category c : Category.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
