package com.drarara.mdm.schemasetup.dbchangeset.jaxb;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;

/**
 * A Java task, named by the key of its runnable.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Java extends ChangeSetTask {

    @XmlAttribute(required = true)
    private String runtimeTask;

    public String getRuntimeTask() {
        return runtimeTask;
    }
}
