/*
 * Builds an equality condition on one mapped property. The class model turns the property name
 * into its column, and the value goes to the caller's list as a '?' parameter rather than into the
 * SQL text.
 */
package com.drarara.commons.dao.impl;

import java.util.List;

import com.drarara.commons.dao.IFilterDefinition;
import com.drarara.commons.dao.metadata.DAOClassModel;

/**
 * A condition on one property.
 */
public final class PropFilter implements IFilterDefinition {

    private final String propertyName;
    private final Object value;

    private PropFilter(String propertyName, Object value) {
        this.propertyName = propertyName;
        this.value = value;
    }

    /** The property equals the value. */
    public static PropFilter eq(String propertyName, Object value) {
        return new PropFilter(propertyName, value);
    }

    @Override
    public String toSQL(DAOClassModel classModel, List<Object> parameters) {
        parameters.add(value);
        // Example: a property mapped to column NAME gives "NAME = ?" and adds one value to the
        // list.
        return classModel.getProperty(propertyName).getColumnName() + " = ?";
    }
}
