/*
 * Holds the result of comparing an actual schema with an expected one: tables expected but absent,
 * tables present but not expected, and one TableDiff for each table found in both that differs.
 * The lists are package-private and filled directly by DBSchemaDiffer in the same package. The
 * getters return the live lists, so callers see and can change the diff itself. DBSchemaDiffer
 * adds a TableDiff only when its own haveDiffs is true, so an empty tableDiffs list means every
 * shared table matched.
 */
package com.drarara.mdm.runtime.model.dbschema.diffing;

import com.drarara.mdm.runtime.model.dbschema.IDBTable;
import com.drarara.mdm.runtime.model.dbschema.impl.DBColumn;
import com.drarara.mdm.runtime.model.dbschema.impl.DBIndex;

import java.util.ArrayList;
import java.util.List;

/**
 * The differences between an actual schema and the expected one.
 */
public class DBSchemaDiff {

    /**
     * The differences of a table present in both schemas.
     */
    public static class TableDiff {
        /**
         * The expected side's table, so getTableName reports the expected name even when the
         * actual table's name differs in case.
         */
        private final IDBTable expectedTable;
        /**
         * Expected columns with no actual column of the same name, matched case-insensitively.
         */
        final List<DBColumn> missingColumns = new ArrayList<>();
        /**
         * Actual columns that have no expected column of the same name.
         */
        final List<DBColumn> extraColumns = new ArrayList<>();
        /** the expected definitions of the columns that differ */
        final List<DBColumn> changedColumns = new ArrayList<>();
        /**
         * Indexes are matched by definition, not by name, so an index whose columns changed shows
         * up both here and in extraIndexes.
         */
        final List<DBIndex> missingIndexes = new ArrayList<>();
        final List<DBIndex> extraIndexes = new ArrayList<>();

        TableDiff(IDBTable expectedTable) {
            this.expectedTable = expectedTable;
        }

        public String getTableName() {
            return expectedTable.getName();
        }

        public IDBTable getExpectedTable() {
            return expectedTable;
        }

        public List<DBColumn> getMissingColumns() {
            return missingColumns;
        }

        public List<DBColumn> getExtraColumns() {
            return extraColumns;
        }

        public List<DBColumn> getChangedColumns() {
            return changedColumns;
        }

        public List<DBIndex> getMissingIndexes() {
            return missingIndexes;
        }

        public List<DBIndex> getExtraIndexes() {
            return extraIndexes;
        }

        /**
         * True as soon as any of the five lists is non-empty.
         */
        boolean haveDiffs() {
            return !(missingColumns.isEmpty() && extraColumns.isEmpty() && changedColumns.isEmpty()
                && missingIndexes.isEmpty() && extraIndexes.isEmpty());
        }
    }

    final List<IDBTable> missingTables = new ArrayList<>();
    final List<IDBTable> extraTables = new ArrayList<>();
    final List<TableDiff> tableDiffs = new ArrayList<>();

    /** the tables expected but absent */
    public List<IDBTable> getMissingTables() {
        return missingTables;
    }

    /** the tables present but not expected */
    public List<IDBTable> getExtraTables() {
        return extraTables;
    }

    public List<TableDiff> getTableDiffs() {
        return tableDiffs;
    }

    /**
     * True when a table is missing, a table is extra, or a shared table differs.
     */
    public boolean haveDiffs() {
        return !(missingTables.isEmpty() && extraTables.isEmpty() && tableDiffs.isEmpty());
    }
}
