/*
 * One database function read from the functions XML file: a name attribute and an sql element
 * holding its creating statement, filled in by JAXB.
 */
package com.drarara.mdm.runtime.model.dbschema.impl;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;

/**
 * A database function (or procedure), given as the statement that creates it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class DBFunction {

    @XmlAttribute(required = true)
    private String name;

    @XmlElement(required = true)
    private String sql;

    DBFunction() {
    }

    public String getName() {
        return name;
    }

    public String getSql() {
        // Trims the element text, dropping the whitespace and newlines that surround it in the
        // XML.
        return sql.trim();
    }
}
