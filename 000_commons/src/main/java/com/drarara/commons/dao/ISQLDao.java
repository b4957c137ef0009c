package com.drarara.commons.dao;

import java.sql.Connection;

import javax.annotation.Nullable;

/**
 * Reads and writes mapped objects on a connection; transactions are the caller's.
 */
public interface ISQLDao {

    /**
     * @return the one object of the class that the filter accepts, or null when there is none
     */
    @Nullable
    <T> T getObject(Connection connection, Class<T> objectClass, IFilterDefinition filter);

    void insert(Connection connection, Object object);

    /** Updates the row of the object's key with the object's other properties. */
    void update(Connection connection, Object object);

    /** Deletes the row of the object's key. */
    void delete(Connection connection, Object object);
}
