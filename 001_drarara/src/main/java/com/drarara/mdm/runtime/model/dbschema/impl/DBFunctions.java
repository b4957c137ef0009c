/*
 * Root element of the functions XML file, whose repeated function children unmarshal into a list
 * that DBSchemaLoader passes to DBSchema.
 */
package com.drarara.mdm.runtime.model.dbschema.impl;

import java.util.ArrayList;
import java.util.List;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

/**
 * The functions file of a schema, one per database type.
 */
@XmlRootElement(name = "dbFunctions")
@XmlAccessorType(XmlAccessType.FIELD)
public class DBFunctions {

    /**
     * When the file has no function element, JAXB leaves this initial empty list.
     */
    @XmlElement(name = "function")
    private List<DBFunction> functions = new ArrayList<>();

    public List<DBFunction> getFunctions() {
        return functions;
    }
}
