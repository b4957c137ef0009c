package com.drarara.commons.dao.metadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The mapping of a class to a table: each mapped bean property to a column, some of them the key.
 */
public final class DAOClassModel {

    private final Class<?> objectClass;
    private final String tableName;
    private final Map<String, DAOPropertyModel> properties = new LinkedHashMap<>();

    DAOClassModel(Class<?> objectClass, String tableName, List<DAOPropertyModel> properties) {
        this.objectClass = objectClass;
        this.tableName = tableName;
        for (DAOPropertyModel property : properties) {
            this.properties.put(property.getName(), property);
        }
    }

    public Class<?> getObjectClass() {
        return objectClass;
    }

    public String getTableName() {
        return tableName;
    }

    public List<DAOPropertyModel> getProperties() {
        return Collections.unmodifiableList(new ArrayList<>(properties.values()));
    }

    /**
     * @throws IllegalArgumentException when the property is not mapped
     */
    public DAOPropertyModel getProperty(String name) {
        final DAOPropertyModel property = properties.get(name);
        if (property == null) {
            throw new IllegalArgumentException("Property " + name + " of " + objectClass.getName() + " is not mapped");
        }
        return property;
    }
}
