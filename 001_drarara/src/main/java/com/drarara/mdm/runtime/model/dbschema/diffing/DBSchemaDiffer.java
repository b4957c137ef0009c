package com.drarara.mdm.runtime.model.dbschema.diffing;

import com.drarara.commons.sql.meta.DBType;
import com.drarara.mdm.runtime.model.dbschema.IDBSchema;
import com.drarara.mdm.runtime.model.dbschema.IDBTable;
import com.drarara.mdm.runtime.model.dbschema.impl.DBColumn;
import com.drarara.mdm.runtime.model.dbschema.impl.DBIndex;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Compares an actual schema with an expected one: tables, columns (type, size, nullability) and indexes (by columns and uniqueness, as index names are not kept alike by every database).
 * Only the tables matching one of the included expressions are compared (all of them when none is given).
 * Foreign keys and views are not part of this schema model, so they never make differences.
 */
public class DBSchemaDiffer {

    private final DBType dbType;
    private final List<Pattern> includedTables = new ArrayList<>();
    private boolean ignoreForeignKey;
    private boolean ignoreView;

    public DBSchemaDiffer(DBType dbType) {
        this.dbType = dbType;
    }

    public void setIgnoreForeignKey(boolean ignoreForeignKey) {
        this.ignoreForeignKey = ignoreForeignKey;
    }

    public void setIgnoreView(boolean ignoreView) {
        this.ignoreView = ignoreView;
    }

    /**
     * Compares the tables whose (upper-case) name matches this expression.
     */
    public void addIncludedTableRegExp(String regExp) {
        includedTables.add(Pattern.compile(regExp));
    }

    /**
     * @return what turns the actual schema into the expected one
     */
    public DBSchemaDiff diffDBSchemas(IDBSchema actual, IDBSchema expected) {
        final DBSchemaDiff diff = new DBSchemaDiff();
        for (IDBTable expectedTable : expected.getTables()) {
            if (!isIncluded(expectedTable)) {
                continue;
            }
            final IDBTable actualTable = actual.getTable(expectedTable.getName());
            if (actualTable == null) {
                diff.missingTables.add(expectedTable);
            } else {
                final DBSchemaDiff.TableDiff tableDiff = diffTables(actualTable, expectedTable);
                if (tableDiff.haveDiffs()) {
                    diff.tableDiffs.add(tableDiff);
                }
            }
        }
        for (IDBTable actualTable : actual.getTables()) {
            if (isIncluded(actualTable) && expected.getTable(actualTable.getName()) == null) {
                diff.extraTables.add(actualTable);
            }
        }
        return diff;
    }

    private DBSchemaDiff.TableDiff diffTables(IDBTable actual, IDBTable expected) {
        final DBSchemaDiff.TableDiff diff = new DBSchemaDiff.TableDiff(expected);
        for (DBColumn expectedColumn : expected.getColumns()) {
            final DBColumn actualColumn = actual.getColumn(expectedColumn.getName());
            if (actualColumn == null) {
                diff.missingColumns.add(expectedColumn);
            } else if (!actualColumn.sameDefinition(expectedColumn)) {
                diff.changedColumns.add(expectedColumn);
            }
        }
        for (DBColumn actualColumn : actual.getColumns()) {
            if (expected.getColumn(actualColumn.getName()) == null) {
                diff.extraColumns.add(actualColumn);
            }
        }
        for (DBIndex expectedIndex : expected.getIndexes()) {
            if (actual.getIndexes().stream().noneMatch(expectedIndex::sameDefinition)) {
                diff.missingIndexes.add(expectedIndex);
            }
        }
        for (DBIndex actualIndex : actual.getIndexes()) {
            if (expected.getIndexes().stream().noneMatch(actualIndex::sameDefinition)) {
                diff.extraIndexes.add(actualIndex);
            }
        }
        return diff;
    }

    private boolean isIncluded(IDBTable table) {
        final String name = table.getName().toUpperCase(Locale.ROOT);
        return includedTables.isEmpty() || includedTables.stream().anyMatch(p -> p.matcher(name).matches());
    }

    @Override
    public String toString() {
        return "DBSchemaDiffer[" + dbType + ", ignoreForeignKey=" + ignoreForeignKey + ", ignoreView=" + ignoreView + "]";
    }
}
