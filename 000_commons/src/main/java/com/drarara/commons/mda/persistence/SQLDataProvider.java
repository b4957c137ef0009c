/*
 * Reads stored objects of a class and its subclasses, running one select per table of the model
 * mapping. find and findByKey group the class's mappings by table through tablesOf. query turns
 * each group into a where clause on the CLASSNAME column plus either a key list or a filter's SQL,
 * and runs it on a fresh connection. read rebuilds each row into a clean ObjInst of the class the
 * row names. Parameters and results both pass through the mapper's converters.
 */
package com.drarara.commons.mda.persistence;

import com.drarara.commons.mda.metadata.MetaModel;
import com.drarara.commons.mda.metadata.PropDef;
import com.drarara.commons.mda.objmgr.AbstractFilter;
import com.drarara.commons.mda.objmgr.IDataProvider;
import com.drarara.commons.mda.objmgr.LimitFilter;
import com.drarara.commons.mda.objmgr.ObjInst;
import com.drarara.commons.mda.persistence.metadata.ModelMapper;
import com.drarara.commons.mda.persistence.metadata.ModelMapper.ColumnMapping;
import com.drarara.commons.mda.persistence.metadata.ModelMapper.ForeignKeyMapping;
import com.drarara.commons.mda.persistence.metadata.ModelMapper.TableMapping;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import javax.sql.DataSource;

/**
 * Reads objects from the tables of a model mapping, taking a connection per read.
 */
public class SQLDataProvider implements IDataProvider {

    /**
     * Key lists are cut into chunks of at most this size, so 1200 keys run three queries of 500,
     * 500 and 200 keys for each table.
     */
    private static final int MAX_IN_LIST = 500;

    private final DataSource mDataSource;
    private final ModelMapper mModelMapper;
    private final MetaModel mMetaModel;

    public SQLDataProvider(DataSource pDataSource, ModelMapper pModelMapper) {
        mDataSource = pDataSource;
        mModelMapper = pModelMapper;
        mMetaModel = pModelMapper.getMetaModel();
    }

    /**
     * With a single table the database already ordered and limited the rows, so only results
     * merged from several tables are sorted and limited again in memory.
     */
    @Override
    public List<ObjInst> find(Class<?> pClass, AbstractFilter pFilter) {
        final List<ObjInst> found = new ArrayList<>();
        final Map<String, List<TableMapping>> tables = tablesOf(pClass);
        for (List<TableMapping> mappings : tables.values()) {
            found.addAll(query(mappings, pFilter, null, null));
        }
        if (pFilter instanceof LimitFilter && tables.size() > 1) {
            return ((LimitFilter) pFilter).sortAndLimit(found, Function.identity());
        }
        return found;
    }

    @Override
    public ObjInst get(Class<?> pClass, Object pID) {
        // The identifier is looked up in every table of the class's hierarchy and the first hit is
        // returned; the result is null when no table holds it.
        final List<ObjInst> found = findByKey(pClass, null, List.of(pID));
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * @param pRefName the reference whose foreign key holds the keys, null for the identifier
     * @return the objects of the class and of its subclasses whose key is one of the keys
     */
    public List<ObjInst> findByKey(Class<?> pClass, String pRefName, Collection<?> pKeys) {
        // The keys are copied into a list so that subList can cut them into chunks; an empty
        // collection runs no query and returns an empty list.
        final List<Object> keys = new ArrayList<>(pKeys);
        final List<ObjInst> found = new ArrayList<>();
        for (List<TableMapping> mappings : tablesOf(pClass).values()) {
            for (int from = 0; from < keys.size(); from += MAX_IN_LIST) {
                // A null reference name is passed on as "", which makes query select by the
                // identifier column.
                found.addAll(query(mappings, null, pRefName == null ? "" : pRefName, keys.subList(from, Math.min(keys.size(), from + MAX_IN_LIST))));
            }
        }
        return found;
    }

    /**
     * @return the mappings of the class and of its subclasses, by table
     */
    private Map<String, List<TableMapping>> tablesOf(Class<?> pClass) {
        // The linked map keeps the order of getManagedSubClasses, and classes sharing a table land
        // in one list so one select serves them all; classes without a table mapping are skipped.
        final Map<String, List<TableMapping>> tables = new LinkedHashMap<>();
        for (Class<?> managedClass : mMetaModel.getManagedSubClasses(pClass)) {
            final TableMapping mapping = mModelMapper.getTableMapping(managedClass);
            if (mapping != null) {
                tables.computeIfAbsent(mapping.getTable(), t -> new ArrayList<>()).add(mapping);
            }
        }
        return tables;
    }

    /**
     * @param pKeyRef null to select by filter, "" to select by identifier, else the reference
     *                whose foreign key is one of pKeys
     */
    private List<ObjInst> query(List<TableMapping> pMappings, AbstractFilter pFilter, String pKeyRef, List<Object> pKeys) {
        // Mappings of one table can name the same column, so a linked set selects each column
        // once, in first-seen order.
        final Set<String> columns = new LinkedHashSet<>();
        // The CLASSNAME in-list keeps only rows of the requested classes and leaves out rows of
        // other classes stored in the same table.
        final List<String> classNames = new ArrayList<>();
        for (TableMapping mapping : pMappings) {
            classNames.add(mapping.getMappedClass().getSimpleName());
            // Only readable property columns are selected, while every foreign key column is; read
            // uses the same split when it fills the object.
            mapping.getColumns().values().stream().filter(ColumnMapping::isReadable).forEach(column -> columns.add(column.getColumn()));
            mapping.getForeignKeys().values().forEach(foreignKey -> columns.add(foreignKey.getColumn()));
        }
        columns.add(ModelMapper.CLASSNAME_COLUMN);
        final SqlWhere where = new SqlWhere(pMappings);
        where.append(ModelMapper.CLASSNAME_COLUMN + " in (" + String.join(", ", java.util.Collections.nCopies(classNames.size(), "?")) + ")");
        where.mParams.addAll(classNames);
        if (pKeyRef != null) {
            final String column;
            final PropDef keyProp;
            // With keys the filter is ignored; the identifier column and its property come from
            // the first mapping of the group.
            if (pKeyRef.isEmpty()) {
                column = pMappings.get(0).getIDColumn().getColumn();
                keyProp = pMappings.get(0).getIDColumn().getPropDef();
            } else {
                final ForeignKeyMapping foreignKey = where.foreignKey(pKeyRef);
                column = foreignKey.getColumn();
                keyProp = foreignKey.getTargetKey();
            }
            where.append(" and " + column + " in (" + String.join(", ", java.util.Collections.nCopies(pKeys.size(), "?")) + ")");
            // Each key is converted to its store form through the key property, the identifier or
            // the referenced class's key, so a UUID reaches the statement in the form its
            // converter writes.
            pKeys.forEach(key -> where.mParams.add(mModelMapper.toDB(keyProp, key)));
        } else if (pFilter != null) {
            where.append(" and ");
            // The filter writes its condition through SqlWhere, which adds each placeholder and
            // its parameter together so they stay in step.
            pFilter.appendSql(where);
        }
        // Two classes and one key give, for instance, "select ..., CLASSNAME from T where
        // CLASSNAME in (?, ?) and ID in (?)".
        final StringBuilder sql = new StringBuilder("select ").append(String.join(", ", columns))
                .append(" from ").append(pMappings.get(0).getTable()).append(" where ").append(where.mSql);
        // Zero means no row limit for setMaxRows; a limit filter replaces it with its limit, which
        // applies after the order by.
        int maxRows = 0;
        if (pFilter instanceof LimitFilter) {
            final LimitFilter limitFilter = (LimitFilter) pFilter;
            final List<String> orders = new ArrayList<>();
            for (LimitFilter.Order order : limitFilter.getOrders()) {
                // Sort properties are resolved to columns across the group's mappings, and a
                // property with no column throws IllegalArgumentException.
                orders.add(where.column(order.getPropName()).getColumn() + (order.isAscending() ? " asc" : " desc"));
            }
            if (!orders.isEmpty()) {
                sql.append(" order by ").append(String.join(", ", orders));
            }
            maxRows = limitFilter.getLimit();
        }
        // Each query borrows its own connection and closes it together with the statement and
        // result set.
        try (Connection connection = mDataSource.getConnection();
             PreparedStatement statement = connection.prepareStatement(sql.toString())) {
            setParameters(statement, where.mParams);
            statement.setMaxRows(maxRows);
            final List<ObjInst> found = new ArrayList<>();
            try (ResultSet resultSet = statement.executeQuery()) {
                while (resultSet.next()) {
                    found.add(read(resultSet));
                }
            }
            return found;
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot read " + pMappings.get(0).getTable() + ": " + e.getMessage(), e);
        }
    }

    private ObjInst read(ResultSet pResultSet) throws SQLException {
        // The row's CLASSNAME picks the concrete class and mapping, so a subclass row is read with
        // the subclass's columns even when a superclass was queried.
        final String className = pResultSet.getString(ModelMapper.CLASSNAME_COLUMN);
        final Class<?> objClass = mMetaModel.getManagedClassBySimpleName(className);
        final TableMapping mapping = objClass == null ? null : mModelMapper.getTableMapping(objClass);
        // A name with no managed class, or a class with no table mapping, stops the read with an
        // IllegalStateException.
        if (mapping == null) {
            throw new IllegalStateException("Unknown class " + className + " in the stored objects");
        }
        final ColumnMapping idColumn = mapping.getIDColumn();
        final Object id = mModelMapper.fromDB(idColumn.getPropDef(), pResultSet.getObject(idColumn.getColumn()));
        // The converted identifier is cast to UUID, so the identifier's Java value has to be a
        // UUID; objects read here come back CLEAN.
        final ObjInst objInst = new ObjInst(objClass, (java.util.UUID) id, ObjInst.State.CLEAN, true);
        for (ColumnMapping column : mapping.getColumns().values()) {
            if (column.isReadable()) {
                objInst.setPropValue(column.getPropDef().getName(),
                        mModelMapper.fromDB(column.getPropDef(), pResultSet.getObject(column.getColumn())));
            }
        }
        for (ForeignKeyMapping foreignKey : mapping.getForeignKeys().values()) {
            // Foreign key values are converted by the referenced key property and cast to UUID,
            // the same as the identifier.
            objInst.setRef(foreignKey.getRefDef().getName(),
                    (java.util.UUID) mModelMapper.fromDB(foreignKey.getTargetKey(), pResultSet.getObject(foreignKey.getColumn())));
        }
        return objInst;
    }

    /**
     * Binds the parameters in list order to JDBC's one-based positions; null values go through
     * setNull with Types.NULL instead of setObject.
     */
    public static void setParameters(PreparedStatement pStatement, List<Object> pParams) throws SQLException {
        for (int i = 0; i < pParams.size(); i++) {
            if (pParams.get(i) == null) {
                pStatement.setNull(i + 1, Types.NULL);
            } else {
                pStatement.setObject(i + 1, pParams.get(i));
            }
        }
    }

    /**
     * The where clause of a query on the tables of some mapped classes.
     */
    private final class SqlWhere implements AbstractFilter.SqlBuilder {
        /**
         * The mappings of one table; column and foreignKey search them in order and return the
         * first match.
         */
        private final List<TableMapping> mMappings;
        private final StringBuilder mSql = new StringBuilder();
        /**
         * Parameters in the order their placeholders appear in mSql, which setParameters relies on
         * when binding.
         */
        private final List<Object> mParams = new ArrayList<>();

        SqlWhere(List<TableMapping> pMappings) {
            mMappings = pMappings;
        }

        @Override
        public void append(String pSql) {
            mSql.append(pSql);
        }

        @Override
        public void appendPropCondition(String pPropName, Object pValue) {
            final ColumnMapping column = column(pPropName);
            condition(column.getColumn(), mModelMapper.toDB(column.getPropDef(), pValue));
        }

        @Override
        public void appendRefCondition(String pRefName, Object pTargetID) {
            final ForeignKeyMapping foreignKey = foreignKey(pRefName);
            condition(foreignKey.getColumn(), mModelMapper.toDB(foreignKey.getTargetKey(), pTargetID));
        }

        /**
         * A null store value becomes "is null" with no parameter, because "= ?" bound to null
         * matches no row in SQL.
         */
        private void condition(String pColumn, Object pDBValue) {
            if (pDBValue == null) {
                mSql.append(pColumn).append(" is null");
            } else {
                mSql.append(pColumn).append(" = ?");
                mParams.add(pDBValue);
            }
        }

        /**
         * A property of any class in the group resolves here; one stored by none of them throws
         * IllegalArgumentException naming the table.
         */
        ColumnMapping column(String pPropName) {
            for (TableMapping mapping : mMappings) {
                final ColumnMapping column = mapping.getColumns().get(pPropName);
                if (column != null) {
                    return column;
                }
            }
            throw new IllegalArgumentException("Property " + pPropName + " is not stored in " + mMappings.get(0).getTable());
        }

        ForeignKeyMapping foreignKey(String pRefName) {
            for (TableMapping mapping : mMappings) {
                final ForeignKeyMapping foreignKey = mapping.getForeignKeys().get(pRefName);
                if (foreignKey != null) {
                    return foreignKey;
                }
            }
            throw new IllegalArgumentException("Reference " + pRefName + " is not stored in " + mMappings.get(0).getTable());
        }
    }
}
