package com.drarara.mdm.runtime.model.dbschema;

import com.drarara.mdm.runtime.model.dbschema.impl.DBFunction;

import java.util.List;

import javax.annotation.Nullable;

/**
 * A database schema: its tables, sequences and functions.
 */
public interface IDBSchema {

    /**
     * @return the table of this name (case-insensitive), or null
     */
    @Nullable
    IDBTable getTable(String tableName);

    List<? extends IDBTable> getTables();

    List<String> getSequences();

    List<DBFunction> getFunctions();
}
