/*
 * Turns objects into SQL statements through the class models of an IDAOModel. Each operation looks
 * up the class model, builds the columns and '?' markers from its properties, and collects the
 * values in the same order as the markers. All four operations bind through prepare, and the write
 * operations share executeUpdate. The dialect is used only to read byte array columns.
 */
package com.drarara.commons.dao.impl;

import java.lang.invoke.MethodType;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

import javax.annotation.Nullable;

import com.drarara.commons.dao.IFilterDefinition;
import com.drarara.commons.dao.ISQLDao;
import com.drarara.commons.dao.metadata.DAOClassModel;
import com.drarara.commons.dao.metadata.DAOPropertyModel;
import com.drarara.commons.dao.metadata.IDAOModel;
import com.drarara.commons.sql.exception.SQLCoreException;
import com.drarara.commons.sql.meta.SQLDialect;

/**
 * The DAO of the objects of a {@link IDAOModel}, on a database of the given dialect. Database errors
 * are thrown as {@link SQLCoreException}.
 */
public class SQLDao implements ISQLDao {

    private final IDAOModel model;
    private final SQLDialect dialect;

    public SQLDao(IDAOModel model, SQLDialect dialect) {
        this.model = model;
        this.dialect = dialect;
    }

    /**
     * Selects every mapped column of the rows the filter accepts and fills a new object from the
     * first row; the object is built with the class's no-argument constructor. A second row is an
     * error, so the filter must match at most one row.
     */
    @Override
    @Nullable
    public <T> T getObject(Connection connection, Class<T> objectClass, IFilterDefinition filter) {
        final DAOClassModel classModel = model.getClassModel(objectClass);
        final StringJoiner columns = new StringJoiner(", ");
        for (DAOPropertyModel property : classModel.getProperties()) {
            columns.add(property.getColumnName());
        }
        // The filter appends its parameters here while producing its condition, which happens on
        // the next line, before prepare binds them.
        final List<Object> parameters = new ArrayList<>();
        final String sql = "SELECT " + columns + " FROM " + classModel.getTableName() + " WHERE " + filter.toSQL(classModel, parameters);
        try (PreparedStatement statement = prepare(connection, sql, parameters); ResultSet resultSet = statement.executeQuery()) {
            if (!resultSet.next()) {
                return null;
            }
            final T object = objectClass.getDeclaredConstructor().newInstance();
            for (DAOPropertyModel property : classModel.getProperties()) {
                property.setValue(object, readColumn(resultSet, property));
            }
            if (resultSet.next()) {
                throw new SQLCoreException("More than one " + objectClass.getSimpleName() + " matches: " + sql);
            }
            return object;
        } catch (SQLException e) {
            throw new SQLCoreException("Error executing: " + sql, e);
        } catch (ReflectiveOperationException e) {
            // Reached when the class has no accessible no-argument constructor or the constructor
            // throws.
            throw new IllegalStateException("Cannot create a " + objectClass.getName(), e);
        }
    }

    /**
     * Inserts all mapped properties, the key included; e.g. properties mapped to ID and NAME on
     * table T give "INSERT INTO T (ID, NAME) VALUES (?, ?)" with the values [id, name].
     */
    @Override
    public void insert(Connection connection, Object object) {
        final DAOClassModel classModel = model.getClassModel(object.getClass());
        final StringJoiner columns = new StringJoiner(", ");
        final StringJoiner marks = new StringJoiner(", ");
        final List<Object> parameters = new ArrayList<>();
        for (DAOPropertyModel property : classModel.getProperties()) {
            columns.add(property.getColumnName());
            marks.add("?");
            parameters.add(property.getValue(object));
        }
        executeUpdate(connection, "INSERT INTO " + classModel.getTableName() + " (" + columns + ") VALUES (" + marks + ")", parameters);
    }

    /**
     * Sets every non-key column and finds the row by the key columns. The non-key values are
     * collected first and keyCondition appends the key values after them, matching the marker
     * order, e.g. "UPDATE T SET NAME = ? WHERE ID = ?" with [name, id].
     */
    @Override
    public void update(Connection connection, Object object) {
        final DAOClassModel classModel = model.getClassModel(object.getClass());
        final StringJoiner assignments = new StringJoiner(", ");
        final List<Object> parameters = new ArrayList<>();
        for (DAOPropertyModel property : classModel.getProperties()) {
            if (!property.isKey()) {
                assignments.add(property.getColumnName() + " = ?");
                parameters.add(property.getValue(object));
            }
        }
        executeUpdate(connection, "UPDATE " + classModel.getTableName() + " SET " + assignments + keyCondition(classModel, object, parameters), parameters);
    }

    @Override
    public void delete(Connection connection, Object object) {
        final DAOClassModel classModel = model.getClassModel(object.getClass());
        final List<Object> parameters = new ArrayList<>();
        executeUpdate(connection, "DELETE FROM " + classModel.getTableName() + keyCondition(classModel, object, parameters), parameters);
    }

    /**
     * Builds " WHERE A = ? AND B = ?" over the key properties and appends their values to the
     * caller's list, which must already hold the values of any earlier markers.
     */
    private static String keyCondition(DAOClassModel classModel, Object object, List<Object> parameters) {
        final StringJoiner condition = new StringJoiner(" AND ", " WHERE ", "");
        for (DAOPropertyModel property : classModel.getProperties()) {
            if (property.isKey()) {
                condition.add(property.getColumnName() + " = ?");
                parameters.add(property.getValue(object));
            }
        }
        return condition.toString();
    }

    private Object readColumn(ResultSet resultSet, DAOPropertyModel property) throws SQLException {
        // Byte arrays are read through the dialect's LOB handler rather than by getObject.
        if (property.getType() == byte[].class) {
            return dialect.getLobHandler().getBlobAsBytes(resultSet, property.getColumnName());
        }
        // wrap() turns a primitive property type into its wrapper, e.g. int into Integer, so the
        // driver is asked for an object type; reference types pass through unchanged.
        return resultSet.getObject(property.getColumnName(), MethodType.methodType(property.getType()).wrap().returnType());
    }

    private static void executeUpdate(Connection connection, String sql, List<Object> parameters) {
        try (PreparedStatement statement = prepare(connection, sql, parameters)) {
            statement.executeUpdate();
        } catch (SQLException e) {
            throw new SQLCoreException("Error executing: " + sql, e);
        }
    }

    /**
     * Binds the values to parameters 1..n in list order. If binding fails, the statement is closed
     * here, because the caller's try-with-resources has not received it yet.
     */
    private static PreparedStatement prepare(Connection connection, String sql, List<Object> parameters) throws SQLException {
        final PreparedStatement statement = connection.prepareStatement(sql);
        try {
            for (int i = 0; i < parameters.size(); i++) {
                statement.setObject(i + 1, parameters.get(i));
            }
        } catch (SQLException | RuntimeException e) {
            statement.close();
            throw e;
        }
        return statement;
    }
}
