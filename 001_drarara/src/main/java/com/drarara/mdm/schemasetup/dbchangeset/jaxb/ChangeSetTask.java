package com.drarara.mdm.schemasetup.dbchangeset.jaxb;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlTransient;

/**
 * A task of a change set, run on every database type or only on the one named by dbType.
 */
@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class ChangeSetTask {

    @XmlAttribute(required = true)
    private String name;

    @XmlAttribute
    private String dbType;

    public String getName() {
        return name;
    }

    public String getDbType() {
        return dbType;
    }
}
