package com.drarara.commons.dao;

import java.util.List;

import com.drarara.commons.dao.metadata.DAOClassModel;

/**
 * A condition on the objects of a class, written as an SQL condition on its table.
 */
public interface IFilterDefinition {

    /**
     * @param classModel the mapping of the filtered class
     * @param parameters receives the values of the condition's '?' parameters, in order
     * @return the SQL condition
     */
    String toSQL(DAOClassModel classModel, List<Object> parameters);
}
