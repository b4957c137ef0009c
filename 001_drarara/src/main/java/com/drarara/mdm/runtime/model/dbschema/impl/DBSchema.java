/*
 * An in-memory schema that JAXB fills from the dbSchema root element's table and sequence
 * children, or that code builds from table and sequence lists. Functions are not part of that XML
 * and are set afterwards by DBSchemaLoader. Table lookup and removal ignore case. Getters expose
 * tables and functions as read-only views, and sequences as a new list of names each call.
 */
package com.drarara.mdm.runtime.model.dbschema.impl;

import com.drarara.mdm.runtime.model.dbschema.IDBSchema;
import com.drarara.mdm.runtime.model.dbschema.IDBTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlTransient;
import jakarta.xml.bind.annotation.XmlType;

/**
 * A schema as read from its XML description (see {@link DBSchemaLoader}), or a copy of another schema.
 */
@XmlRootElement(name = "dbSchema")
@XmlAccessorType(XmlAccessType.FIELD)
public class DBSchema implements IDBSchema {

    /**
     * Exists only to map a sequence element's name attribute; callers see plain strings.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "sequence")
    static class DBSequence {
        @XmlAttribute(required = true)
        String name;
    }

    @XmlElement(name = "table")
    private List<DBTable> tables = new ArrayList<>();

    @XmlElement(name = "sequence")
    private List<DBSequence> sequences = new ArrayList<>();

    /**
     * Kept out of the schema XML mapping and filled through setFunctions.
     */
    @XmlTransient
    private List<DBFunction> functions = new ArrayList<>();

    DBSchema() {
    }

    /**
     * A copy of the schema (its table list can change without changing the original)
     */
    public DBSchema(IDBSchema schema) {
        // The table list is new, but DBTable instances are shared with the source schema rather
        // than deep-copied.
        this(schema.getTables(), schema.getSequences());
        this.functions = new ArrayList<>(schema.getFunctions());
    }

    public DBSchema(List<? extends IDBTable> tables, List<String> sequences) {
        for (IDBTable table : tables) {
            // A table of another IDBTable type is converted into a DBTable built from its name,
            // columns, primary key and indexes.
            this.tables.add(table instanceof DBTable ? (DBTable) table
                : new DBTable(table.getName(), table.getColumns(), table.getPrimaryKey(), table.getIndexes()));
        }
        for (String sequence : sequences) {
            DBSequence s = new DBSequence();
            s.name = sequence;
            this.sequences.add(s);
        }
    }

    @Override
    @Nullable
    public IDBTable getTable(String tableName) {
        // Returns the first table whose name matches regardless of case, or null when none does.
        return tables.stream().filter(t -> t.getName().equalsIgnoreCase(tableName)).findFirst().orElse(null);
    }

    @Override
    public List<? extends IDBTable> getTables() {
        // A read-only view; removeTable is the only way shown to change the list.
        return Collections.unmodifiableList(tables);
    }

    @Override
    public List<String> getSequences() {
        List<String> names = new ArrayList<>();
        sequences.forEach(s -> names.add(s.name));
        return names;
    }

    @Override
    public List<DBFunction> getFunctions() {
        return Collections.unmodifiableList(functions);
    }

    public void removeTable(String tableName) {
        // Removes every table whose name matches regardless of case.
        tables.removeIf(t -> t.getName().equalsIgnoreCase(tableName));
    }

    void setFunctions(List<DBFunction> functions) {
        // Copies the list, so later changes to the caller's list do not reach the schema.
        this.functions = new ArrayList<>(functions);
    }
}
