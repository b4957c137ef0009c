/*
 * Binds one bean property to a column and reads or writes the property on objects through its
 * getter and setter; DAOModelFactory only builds one when both exist. Reflective failures,
 * including exceptions thrown by the getter or setter themselves, are rethrown as
 * IllegalStateException.
 */
package com.drarara.commons.dao.metadata;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

/**
 * The mapping of a bean property to a column.
 */
public final class DAOPropertyModel {

    private final PropertyDescriptor descriptor;
    private final String columnName;
    private final boolean key;

    DAOPropertyModel(PropertyDescriptor descriptor, String columnName, boolean key) {
        this.descriptor = descriptor;
        this.columnName = columnName;
        this.key = key;
    }

    public String getName() {
        return descriptor.getName();
    }

    /**
     * The declared type, which may be primitive, e.g. int.class; SQLDao.readColumn boxes it before
     * reading.
     */
    public Class<?> getType() {
        return descriptor.getPropertyType();
    }

    public String getColumnName() {
        return columnName;
    }

    public boolean isKey() {
        return key;
    }

    public Object getValue(Object object) {
        try {
            return descriptor.getReadMethod().invoke(object);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException("Cannot read " + getName() + " of " + object, e);
        }
    }

    public void setValue(Object object, Object value) {
        try {
            descriptor.getWriteMethod().invoke(object, value);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException("Cannot write " + getName() + " of " + object, e);
        }
    }
}
