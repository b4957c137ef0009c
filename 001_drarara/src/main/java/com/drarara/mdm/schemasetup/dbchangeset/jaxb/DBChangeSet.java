/*
 * Holds the root element of an upgrade script, whose ddl, dml and java children JAXB unmarshals
 * into one task list in document order.
 */
package com.drarara.mdm.schemasetup.dbchangeset.jaxb;

import java.util.ArrayList;
import java.util.List;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;

/**
 * The ordered tasks of an upgrade script.
 */
@XmlRootElement(name = "dbChangeSet")
@XmlAccessorType(XmlAccessType.FIELD)
public class DBChangeSet {

    /**
     * One list for all three element names keeps their interleaving in the file. Each name maps to
     * its own subclass, so callers tell tasks apart by their type.
     */
    @XmlElements({
        @XmlElement(name = "ddl", type = DDL.class),
        @XmlElement(name = "dml", type = DML.class),
        @XmlElement(name = "java", type = Java.class)
    })
    private List<ChangeSetTask> task = new ArrayList<>();

    public List<ChangeSetTask> getTask() {
        return task;
    }
}
