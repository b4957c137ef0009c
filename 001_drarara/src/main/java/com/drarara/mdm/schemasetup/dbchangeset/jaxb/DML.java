/*
 * Carries the SQL text of one DML task, read from its sql child element.
 */
package com.drarara.mdm.schemasetup.dbchangeset.jaxb;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;

/**
 * A DML statement.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class DML extends ChangeSetTask {

    @XmlElement(required = true)
    private String sql;

    /**
     * Trims the whitespace that indented XML puts around the statement.
     */
    public String getSql() {
        return sql.trim();
    }
}
