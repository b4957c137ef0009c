/*
 * Describes one index of a table as a JAXB-bound element, with its columns held as one
 * comma-separated string. sameDefinition compares the column lists case-insensitively and in
 * order, together with uniqueness, ignoring the name.
 */
package com.drarara.mdm.runtime.model.dbschema.impl;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class DBIndex {

    @XmlAttribute(required = true)
    private String name;

    /** comma-separated column names */
    @XmlAttribute(required = true)
    private String columns;

    /**
     * An absent attribute means non-unique, unlike DBColumn's nullable, which defaults to true.
     */
    @XmlAttribute
    private Boolean unique;

    DBIndex() {
    }

    public DBIndex(String name, List<String> columns, boolean unique) {
        this.name = name;
        // Example: ["A", "B"] is stored as "A,B".
        this.columns = String.join(",", columns);
        this.unique = unique;
    }

    public String getName() {
        return name;
    }

    public List<String> getColumns() {
        // Example: "a, B" gives ["a", "B"]; the trimming allows spaces after commas in the XML.
        return Arrays.stream(columns.split(",")).map(String::trim).collect(Collectors.toList());
    }

    public boolean isUnique() {
        return unique != null && unique;
    }

    /**
     * Same columns in the same order and same uniqueness (names aside).
     */
    public boolean sameDefinition(DBIndex other) {
        // Order counts: (A,B) differs from (B,A), while (a,b) equals (A,B).
        return isUnique() == other.isUnique() && upper(getColumns()).equals(upper(other.getColumns()));
    }

    private static List<String> upper(List<String> names) {
        return names.stream().map(n -> n.toUpperCase(Locale.ROOT)).collect(Collectors.toList());
    }
}
