package com.drarara.mdm.runtime.model.dbschema;

import com.drarara.mdm.runtime.model.dbschema.impl.DBColumn;
import com.drarara.mdm.runtime.model.dbschema.impl.DBIndex;

import java.util.List;

import javax.annotation.Nullable;

/**
 * A table: its columns, its primary key and its indexes.
 */
public interface IDBTable {

    String getName();

    List<DBColumn> getColumns();

    @Nullable
    DBColumn getColumn(String columnName);

    /**
     * @return the columns of the primary key, empty if there is none
     */
    List<String> getPrimaryKey();

    List<DBIndex> getIndexes();
}
