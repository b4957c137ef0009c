/*
 * Describes one table column as a JAXB-bound XML element: name, DBDataType, optional size
 * attributes, and nullability. sameDefinition compares two columns by type, the size attributes
 * that matter for that type, and nullability, ignoring the name. The no-argument constructor
 * serves unmarshalling; the public one builds columns in code.
 */
package com.drarara.mdm.runtime.model.dbschema.impl;

import com.drarara.mdm.runtime.model.dbschema.DBDataType;

import java.util.Objects;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class DBColumn {

    @XmlAttribute(required = true)
    private String name;

    @XmlAttribute(required = true)
    private DBDataType type;

    /** length of a STRING */
    @XmlAttribute
    private Integer length;

    /** precision and scale of a DECIMAL */
    @XmlAttribute
    private Integer precision;

    @XmlAttribute
    private Integer scale;

    /**
     * A Boolean so an absent attribute can be told apart; isNullable treats absent as nullable.
     */
    @XmlAttribute
    private Boolean nullable;

    DBColumn() {
    }

    public DBColumn(String name, DBDataType type, Integer length, Integer precision, Integer scale, boolean nullable) {
        this.name = name;
        this.type = type;
        this.length = length;
        this.precision = precision;
        this.scale = scale;
        // The boolean argument is boxed, so columns built in code always carry an explicit
        // nullability.
        this.nullable = nullable;
    }

    public String getName() {
        return name;
    }

    public DBDataType getType() {
        return type;
    }

    public Integer getLength() {
        return length;
    }

    public Integer getPrecision() {
        return precision;
    }

    public Integer getScale() {
        return scale;
    }

    public boolean isNullable() {
        return nullable == null || nullable;
    }

    /**
     * Same type, size and nullability (names aside).
     */
    public boolean sameDefinition(DBColumn other) {
        // Length counts only for STRING, and precision and scale only for DECIMAL, with a missing
        // scale read as 0. Example: DECIMAL precision 10 scale null equals DECIMAL precision 10
        // scale 0, but precision null differs from precision 10.
        return type == other.type
            && (type != DBDataType.STRING || Objects.equals(length, other.length))
            && (type != DBDataType.DECIMAL || (Objects.equals(precision, other.precision) && Objects.equals(scale == null ? 0 : scale, other.scale == null ? 0 : other.scale)))
            && isNullable() == other.isNullable();
    }
}
