package com.drarara.commons.dao.metadata;

/**
 * The mapping of classes to tables.
 */
public interface IDAOModel {

    /**
     * @throws IllegalArgumentException when the class is not mapped
     */
    DAOClassModel getClassModel(Class<?> objectClass);
}
