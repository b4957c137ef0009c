/*
 * Describes one table as a JAXB-bound element holding its name, comma-separated primary key,
 * columns and indexes. The public constructor copies the given lists and joins the primary key
 * columns into the stored string. Readers get read-only list views, the primary key split back
 * into a list, and case-insensitive column lookup by name.
 */
package com.drarara.mdm.runtime.model.dbschema.impl;

import com.drarara.mdm.runtime.model.dbschema.IDBTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class DBTable implements IDBTable {

    @XmlAttribute(required = true)
    private String name;

    /** comma-separated column names */
    @XmlAttribute
    private String primaryKey;

    @XmlElement(name = "column")
    private List<DBColumn> columns = new ArrayList<>();

    @XmlElement(name = "index")
    private List<DBIndex> indexes = new ArrayList<>();

    DBTable() {
    }

    public DBTable(String name, List<DBColumn> columns, List<String> primaryKey, List<DBIndex> indexes) {
        this.name = name;
        this.columns = new ArrayList<>(columns);
        // An empty key is stored as null, so no primaryKey attribute is written.
        this.primaryKey = primaryKey.isEmpty() ? null : String.join(",", primaryKey);
        this.indexes = new ArrayList<>(indexes);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<DBColumn> getColumns() {
        return Collections.unmodifiableList(columns);
    }

    @Override
    @Nullable
    public DBColumn getColumn(String columnName) {
        // Returns the first column whose name matches regardless of case, or null when none does.
        return columns.stream().filter(c -> c.getName().equalsIgnoreCase(columnName)).findFirst().orElse(null);
    }

    @Override
    public List<String> getPrimaryKey() {
        // A missing or blank attribute yields an empty list, never [""].
        if (primaryKey == null || primaryKey.isBlank()) {
            return Collections.emptyList();
        }
        // Example: " ID , CODE" gives ["ID", "CODE"].
        return Arrays.stream(primaryKey.split(",")).map(String::trim).collect(Collectors.toList());
    }

    @Override
    public List<DBIndex> getIndexes() {
        return Collections.unmodifiableList(indexes);
    }
}
