/*
 * Combines several filters into one SQL condition that holds only when all of them hold, joining
 * their conditions with AND inside parentheses.
 */
package com.drarara.commons.dao.impl;

import java.util.List;
import java.util.StringJoiner;

import com.drarara.commons.dao.IFilterDefinition;
import com.drarara.commons.dao.metadata.DAOClassModel;

/**
 * All of the filters hold.
 */
public final class AndFilter implements IFilterDefinition {

    private final IFilterDefinition[] filters;

    public AndFilter(IFilterDefinition[] filters) {
        // The array is copied, so later changes to the caller's array do not change this filter.
        this.filters = filters.clone();
    }

    @Override
    public String toSQL(DAOClassModel classModel, List<Object> parameters) {
        final StringJoiner condition = new StringJoiner(" AND ", "(", ")");
        // Each filter appends its parameters in turn, so the list order matches the order of the
        // '?' markers.
        for (IFilterDefinition filter : filters) {
            condition.add(filter.toSQL(classModel, parameters));
        }
        return condition.toString();
    }
}
