/*
 * Keeps the objects of an object manager in relational tables for objects without editions,
 * alongside a set of built-in objects held in memory. Reads go through the provider from
 * getDataProvider, which asks the in-memory built-ins first and the SQL provider next, except for
 * classes listed as built-in only. The listener from getChangeListener collects each changed
 * object in mChanged. persist later turns that set into delete, insert and update statements on
 * one connection in one transaction. Only after a commit are the in-memory objects given their
 * creation or update stamps, marked stored or not, and the set emptied.
 */
package com.drarara.commons.mda.persistence.noneditioned;

import com.drarara.commons.mda.objmgr.AbstractFilter;
import com.drarara.commons.mda.objmgr.IDataProvider;
import com.drarara.commons.mda.objmgr.IObjMgrChangeListener;
import com.drarara.commons.mda.objmgr.LimitFilter;
import com.drarara.commons.mda.objmgr.ObjInst;
import com.drarara.commons.mda.objmgr.ObjInst.State;
import com.drarara.commons.mda.objmgr.inmem.InMemoryDataProvider;
import com.drarara.commons.mda.persistence.IPersistenceMgr;
import com.drarara.commons.mda.persistence.IPersistenceStatusProvider;
import com.drarara.commons.mda.persistence.PersistenceLock;
import com.drarara.commons.mda.persistence.PersistenceStatus;
import com.drarara.commons.mda.persistence.SQLDataProvider;
import com.drarara.commons.mda.persistence.metadata.ModelMapper;
import com.drarara.commons.mda.persistence.metadata.ModelMapper.ColumnMapping;
import com.drarara.commons.mda.persistence.metadata.ModelMapper.ForeignKeyMapping;
import com.drarara.commons.mda.persistence.metadata.ModelMapper.TableMapping;
import com.drarara.commons.sql.meta.DBMeta;
import com.drarara.commons.sql.meta.SQLDialectTemplates;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import javax.sql.DataSource;

/**
 * Stores the objects of an object manager in the tables of a model mapping, objects without
 * editions. The objects of the built-in classes are read from the built-in provider only; the
 * others from the tables and the built-in provider. {@link #persist()} writes, in one
 * transaction, the removed objects, then the new ones, then the changed ones; the store sets the
 * revision (sequence SEQ_REVISION), the creation and update dates and users.
 */
public class PersistenceMgr implements IPersistenceMgr {

    /**
     * These are property names, not column names. insert and update match them against each
     * column's property definition to find the columns the store fills itself when the column is
     * not insertable or updatable.
     */
    private static final String REVISION = "InternalRevisionID";
    private static final String CREATION_DATE = "InternalCreationDate";
    private static final String CREATION_USER = "InternalCreationUser";
    private static final String UPDATE_DATE = "InternalUpdateDate";
    private static final String UPDATE_USER = "InternalUpdateUser";
    /**
     * Dialect-neutral template for the next value of the revision sequence. persist resolves it
     * into SQL for the dialect of the connection, and the result is written inline into the
     * statement text rather than bound as a parameter.
     */
    private static final String NEXT_REVISION = SQLDialectTemplates.nextSequenceValue("SEQ_REVISION");

    private final ModelMapper mModelMapper;
    private final DataSource mDataSource;
    private final InMemoryDataProvider mBuiltInObjectsProvider;
    /**
     * Classes whose objects, and those of their subclasses, are looked up in the built-in provider
     * only; see isBuiltInOnly.
     */
    private final List<Class<?>> mBuiltInOnlyClasses;
    private final IPersistenceStatusProvider mStatusProvider;
    private final String mUser;
    private final PersistenceLock mAuthorizedLock;
    private final SQLDataProvider mSQLDataProvider;
    /**
     * Objects reported changed since the last successful persist, in the order first reported; a
     * repeated report of an equal object adds nothing. The set is only emptied after a commit, so
     * after a failed persist it still holds everything for another attempt.
     */
    private final Set<ObjInst> mChanged = new LinkedHashSet<>();

    public PersistenceMgr(ModelMapper pModelMapper, DataSource pDataSource, InMemoryDataProvider pBuiltInObjectsProvider,
            List<Class<?>> pBuiltInOnlyClasses, IPersistenceStatusProvider pStatusProvider, String pUser,
            PersistenceLock pAuthorizedLock) {
        mModelMapper = pModelMapper;
        mDataSource = pDataSource;
        mBuiltInObjectsProvider = pBuiltInObjectsProvider;
        mBuiltInOnlyClasses = pBuiltInOnlyClasses;
        mStatusProvider = pStatusProvider;
        mUser = pUser;
        mAuthorizedLock = pAuthorizedLock;
        mSQLDataProvider = new SQLDataProvider(pDataSource, pModelMapper);
    }

    @Override
    public IDataProvider getDataProvider() {
        // A new view on each call; it keeps no state of its own and reads the manager's fields on
        // every lookup.
        return new IDataProvider() {
            @Override
            public List<ObjInst> find(Class<?> pClass, AbstractFilter pFilter) {
                // Built-ins come first and are copied into a mutable list, since SQL results may
                // be appended to it.
                final List<ObjInst> found = new ArrayList<>(mBuiltInObjectsProvider.find(pClass, pFilter));
                if (isBuiltInOnly(pClass)) {
                    return found;
                }
                // With no built-in match, the SQL result is returned as is, so nothing needs
                // merging or re-limiting.
                if (found.isEmpty()) {
                    return mSQLDataProvider.find(pClass, pFilter);
                }
                found.addAll(mSQLDataProvider.find(pClass, pFilter));
                // Each source applied the filter on its own, so the concatenation is passed once
                // more through a LimitFilter's sortAndLimit to get one order across both sources.
                // Other filters return the built-ins followed by the stored objects.
                return pFilter instanceof LimitFilter ? ((LimitFilter) pFilter).sortAndLimit(found, Function.identity()) : found;
            }

            @Override
            public ObjInst get(Class<?> pClass, Object pID) {
                final ObjInst builtIn = mBuiltInObjectsProvider.get(pClass, pID);
                // A built-in object wins over a stored one with the same ID. For a built-in-only
                // class, a missing object yields null without querying the tables.
                return builtIn != null || isBuiltInOnly(pClass) ? builtIn : mSQLDataProvider.get(pClass, pID);
            }
        };
    }

    @Override
    public IObjMgrChangeListener getChangeListener() {
        // The listener only records the object; nothing reaches the database until persist.
        return mChanged::add;
    }

    @Override
    public void persist() {
        // This is checked before the empty test, so a closed repository rejects even a persist
        // with nothing to write.
        if (mStatusProvider.getPersistenceStatus() == PersistenceStatus.CLOSED) {
            throw new IllegalStateException("The repository does not take changes");
        }
        if (mChanged.isEmpty()) {
            return;
        }
        // One timestamp serves the whole call: every row inserted or updated and every in-memory
        // stamp set after the commit carry the same date.
        final Date now = new Date();
        // Holds only the objects that produced a statement. A removed object that was never stored
        // is left out, so it gets no stamps or flag changes after the commit.
        final List<ObjInst> written = new ArrayList<>();
        try (Connection connection = mDataSource.getConnection()) {
            // Auto-commit is switched off so the three passes commit or roll back together. Its
            // previous value is restored in the finally block, before the connection is closed.
            final boolean autoCommit = connection.getAutoCommit();
            connection.setAutoCommit(false);
            try {
                // Resolved once per persist, using the dialect of this connection.
                final String nextRevision = DBMeta.getDialect(connection).resolveTemplatedRequest(NEXT_REVISION);
                // Deletes run first, then inserts, then updates, each as a separate pass over the
                // same set. A REMOVED object is deleted only when it was stored; one created and
                // removed before any persist needs no statement.
                for (ObjInst objInst : mChanged) {
                    if (objInst.getState() == State.REMOVED && objInst.isStored()) {
                        delete(connection, objInst);
                        written.add(objInst);
                    }
                }
                for (ObjInst objInst : mChanged) {
                    if (objInst.getState() == State.NEW) {
                        insert(connection, objInst, nextRevision, now);
                        written.add(objInst);
                    }
                }
                for (ObjInst objInst : mChanged) {
                    if (objInst.getState() == State.DIRTY) {
                        update(connection, objInst, nextRevision, now);
                        written.add(objInst);
                    }
                }
                connection.commit();
            } catch (SQLException | RuntimeException e) {
                connection.rollback();
                throw e;
            } finally {
                connection.setAutoCommit(autoCommit);
            }
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot store the changes: " + e.getMessage(), e);
        }
        // Runs only after a commit. States are still those the passes saw, so NEW objects receive
        // the creation stamps and DIRTY ones the update stamps, matching the values the statements
        // wrote to the rows.
        for (ObjInst objInst : written) {
            if (objInst.getState() == State.NEW) {
                objInst.setPropValue(CREATION_DATE, now);
                objInst.setPropValue(CREATION_USER, mUser);
            } else if (objInst.getState() == State.DIRTY) {
                objInst.setPropValue(UPDATE_DATE, now);
                objInst.setPropValue(UPDATE_USER, mUser);
            }
            // Removed objects are marked not stored and keep their REMOVED state; every other
            // written object becomes stored and CLEAN.
            objInst.setStored(objInst.getState() != State.REMOVED);
            if (objInst.getState() != State.REMOVED) {
                objInst.setState(State.CLEAN);
            }
        }
        mChanged.clear();
    }

    private boolean isBuiltInOnly(Class<?> pClass) {
        // Assignability makes subclasses count. With Base listed, a class Sub extending Base is
        // built-in only; with only Sub listed, Base is not.
        return mBuiltInOnlyClasses.stream().anyMatch(builtInClass -> builtInClass.isAssignableFrom(pClass));
    }

    /**
     * Builds an insert from the table mapping. It writes the class-name column, each insertable
     * column converted by the model mapper, the store-managed revision, creation date and creation
     * user, and each foreign key. Columns that are neither insertable nor one of those three are
     * left out of the statement. Example: for a mapping with a name column and a non-insertable
     * revision column, the columns read classname, name, revision, the values read ?, ?, followed
     * by the resolved sequence expression, and there are two parameters.
     */
    private void insert(Connection pConnection, ObjInst pObjInst, String pNextRevision, Date pNow) throws SQLException {
        final TableMapping mapping = tableMapping(pObjInst);
        final List<String> columns = new ArrayList<>();
        final List<String> values = new ArrayList<>();
        final List<Object> params = new ArrayList<>();
        // The simple name, not the qualified one, is written, so two classes sharing a simple name
        // write the same value.
        columns.add(ModelMapper.CLASSNAME_COLUMN);
        values.add("?");
        params.add(pObjInst.getObjClass().getSimpleName());
        for (ColumnMapping column : mapping.getColumns().values()) {
            final String propName = column.getPropDef().getName();
            if (column.isInsertable()) {
                addValue(columns, values, params, column.getColumn(), mModelMapper.toDB(column.getPropDef(), pObjInst.getPropValue(propName)));
            } else if (REVISION.equals(propName)) {
                columns.add(column.getColumn());
                // The revision is the only value placed in the statement text. It has no
                // parameter, which is why values and params can differ in length.
                values.add(pNextRevision);
            } else if (CREATION_DATE.equals(propName)) {
                addValue(columns, values, params, column.getColumn(), new Timestamp(pNow.getTime()));
            } else if (CREATION_USER.equals(propName)) {
                addValue(columns, values, params, column.getColumn(), mUser);
            }
        }
        // Each foreign key column receives the referenced object's key, converted with the target
        // key's definition.
        for (ForeignKeyMapping foreignKey : mapping.getForeignKeys().values()) {
            addValue(columns, values, params, foreignKey.getColumn(),
                    mModelMapper.toDB(foreignKey.getTargetKey(), pObjInst.getRef(foreignKey.getRefDef().getName())));
        }
        execute(pConnection, "insert into " + mapping.getTable() + " (" + String.join(", ", columns) + ") values ("
                + String.join(", ", values) + ")", params);
    }

    /**
     * Sets each updatable column, the revision, the update date and user, and each foreign key, on
     * the row whose ID column matches the object's ID. Parameters are added in the same order as
     * the ? placeholders in the assignments, and the ID comes last to match the where clause. The
     * revision assignment takes no parameter, and non-updatable creation columns are not touched.
     */
    private void update(Connection pConnection, ObjInst pObjInst, String pNextRevision, Date pNow) throws SQLException {
        final TableMapping mapping = tableMapping(pObjInst);
        final List<String> assignments = new ArrayList<>();
        final List<Object> params = new ArrayList<>();
        for (ColumnMapping column : mapping.getColumns().values()) {
            final String propName = column.getPropDef().getName();
            if (column.isUpdatable()) {
                assignments.add(column.getColumn() + " = ?");
                params.add(mModelMapper.toDB(column.getPropDef(), pObjInst.getPropValue(propName)));
            } else if (REVISION.equals(propName)) {
                assignments.add(column.getColumn() + " = " + pNextRevision);
            } else if (UPDATE_DATE.equals(propName)) {
                assignments.add(column.getColumn() + " = ?");
                params.add(new Timestamp(pNow.getTime()));
            } else if (UPDATE_USER.equals(propName)) {
                assignments.add(column.getColumn() + " = ?");
                params.add(mUser);
            }
        }
        for (ForeignKeyMapping foreignKey : mapping.getForeignKeys().values()) {
            assignments.add(foreignKey.getColumn() + " = ?");
            params.add(mModelMapper.toDB(foreignKey.getTargetKey(), pObjInst.getRef(foreignKey.getRefDef().getName())));
        }
        params.add(mModelMapper.toDB(mapping.getIDColumn().getPropDef(), pObjInst.getID()));
        execute(pConnection, "update " + mapping.getTable() + " set " + String.join(", ", assignments) + " where "
                + mapping.getIDColumn().getColumn() + " = ?", params);
    }

    /**
     * Deletes by ID alone, in the table mapped for the object's class.
     */
    private void delete(Connection pConnection, ObjInst pObjInst) throws SQLException {
        final TableMapping mapping = tableMapping(pObjInst);
        final List<Object> params = new ArrayList<>();
        params.add(mModelMapper.toDB(mapping.getIDColumn().getPropDef(), pObjInst.getID()));
        execute(pConnection, "delete from " + mapping.getTable() + " where " + mapping.getIDColumn().getColumn() + " = ?", params);
    }

    /**
     * An object class without a table mapping fails here with an IllegalStateException; inside
     * persist this triggers the rollback.
     */
    private TableMapping tableMapping(ObjInst pObjInst) {
        final TableMapping mapping = mModelMapper.getTableMapping(pObjInst.getObjClass());
        if (mapping == null) {
            throw new IllegalStateException(pObjInst.getObjClass().getName() + " objects are not stored");
        }
        return mapping;
    }

    /**
     * Keeps the three lists aligned: each call adds one column, one ? placeholder and one
     * parameter.
     */
    private static void addValue(List<String> pColumns, List<String> pValues, List<Object> pParams, String pColumn, Object pValue) {
        pColumns.add(pColumn);
        pValues.add("?");
        pParams.add(pValue);
    }

    /**
     * Prepares the statement, binds the parameters in list order and runs it. The statement is
     * closed even on failure; the connection is left open for the caller.
     */
    private static void execute(Connection pConnection, String pSql, List<Object> pParams) throws SQLException {
        try (PreparedStatement statement = pConnection.prepareStatement(pSql)) {
            SQLDataProvider.setParameters(statement, pParams);
            statement.executeUpdate();
        }
    }
}
