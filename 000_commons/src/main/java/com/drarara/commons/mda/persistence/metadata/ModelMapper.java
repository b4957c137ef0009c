package com.drarara.commons.mda.persistence.metadata;

import com.drarara.commons.mda.metadata.IDDef;
import com.drarara.commons.mda.metadata.MetaModel;
import com.drarara.commons.mda.metadata.PropDef;
import com.drarara.commons.mda.metadata.RefDef;
import com.drarara.commons.mda.metadata.TypeDef;
import com.drarara.commons.sql.conversion.IDBConverter;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * How the classes of a metamodel are stored: each class in a table (a class hierarchy shares one,
 * told apart by the CLASSNAME column holding the simple class name), each property in a column,
 * each reference in a foreign key column of the "from" class's table, and each type converted by
 * its converter (none: the JDBC value as it is).
 */
public class ModelMapper {

    /** The column holding the simple name of an object's class. */
    public static final String CLASSNAME_COLUMN = "CLASSNAME";

    /** The column of a property. */
    public static final class ColumnMapping {
        private final PropDef mPropDef;
        private final String mColumn;
        private final boolean mReadable;
        private final boolean mInsertable;
        private final boolean mUpdatable;

        ColumnMapping(PropDef pPropDef, String pColumn, boolean pReadable, boolean pInsertable, boolean pUpdatable) {
            mPropDef = pPropDef;
            mColumn = pColumn;
            mReadable = pReadable;
            mInsertable = pInsertable;
            mUpdatable = pUpdatable;
        }

        public PropDef getPropDef() {
            return mPropDef;
        }

        public String getColumn() {
            return mColumn;
        }

        public boolean isReadable() {
            return mReadable;
        }

        /** @return whether the object's value is written on insert (else the store fills it) */
        public boolean isInsertable() {
            return mInsertable;
        }

        /** @return whether the object's value is written on update */
        public boolean isUpdatable() {
            return mUpdatable;
        }
    }

    /** The foreign key column of a reference, holding the key property of the referenced object. */
    public static final class ForeignKeyMapping {
        private final RefDef mRefDef;
        private final String mColumn;
        private final PropDef mTargetKey;

        ForeignKeyMapping(RefDef pRefDef, String pColumn, PropDef pTargetKey) {
            mRefDef = pRefDef;
            mColumn = pColumn;
            mTargetKey = pTargetKey;
        }

        public RefDef getRefDef() {
            return mRefDef;
        }

        public String getColumn() {
            return mColumn;
        }

        public PropDef getTargetKey() {
            return mTargetKey;
        }
    }

    /** The table of a class. */
    public static final class TableMapping {
        private final Class<?> mMappedClass;
        private final IDDef mIDDef;
        private final String mTable;
        private final Map<String, ColumnMapping> mColumns = new LinkedHashMap<>();
        private final Map<String, ForeignKeyMapping> mForeignKeys = new LinkedHashMap<>();

        TableMapping(Class<?> pMappedClass, IDDef pIDDef, String pTable) {
            mMappedClass = pMappedClass;
            mIDDef = pIDDef;
            mTable = pTable;
        }

        public Class<?> getMappedClass() {
            return mMappedClass;
        }

        public String getTable() {
            return mTable;
        }

        /** @return the property columns of the class and of its superclasses, by property name */
        public Map<String, ColumnMapping> getColumns() {
            return Collections.unmodifiableMap(mColumns);
        }

        /** @return the foreign keys of the class's references and of its superclasses', by reference name */
        public Map<String, ForeignKeyMapping> getForeignKeys() {
            return Collections.unmodifiableMap(mForeignKeys);
        }

        /** @return the column of the identifier property */
        public ColumnMapping getIDColumn() {
            return mColumns.get(mIDDef.getPropDefs().get(0).getName());
        }
    }

    private final MetaModel mMetaModel;
    private final Map<TypeDef, IDBConverter<?, ?>> mConverters = new HashMap<>();
    private final Map<Class<?>, TableMapping> mTables = new LinkedHashMap<>();

    public ModelMapper(MetaModel pMetaModel) {
        mMetaModel = pMetaModel;
    }

    public MetaModel getMetaModel() {
        return mMetaModel;
    }

    public void addTypeDefMapping(TypeDef pTypeDef) {
        addTypeDefMapping(pTypeDef, null);
    }

    public void addTypeDefMapping(TypeDef pTypeDef, IDBConverter<?, ?> pConverter) {
        mConverters.put(pTypeDef, pConverter);
    }

    public void addTableMapping(Class<?> pClass, IDDef pIDDef, String pTable) {
        mTables.put(pClass, new TableMapping(pClass, pIDDef, pTable));
    }

    public void addPropDefMapping(Class<?> pClass, PropDef pPropDef, String pColumn, boolean pReadable,
            boolean pInsertable, boolean pUpdatable) {
        tableMapping(pClass).mColumns.put(pPropDef.getName(),
                new ColumnMapping(pPropDef, pColumn, pReadable, pInsertable, pUpdatable));
    }

    /**
     * @param pFKColumnsToTargetKeys the foreign key column and the key property of the referenced
     *                               class it holds
     */
    public void addRefDefMapping(Class<?> pFromClass, RefDef pRefDef, Map<String, PropDef> pFKColumnsToTargetKeys) {
        if (pFKColumnsToTargetKeys.size() != 1) {
            throw new IllegalArgumentException("Reference " + pRefDef + " must map to a single column");
        }
        final Map.Entry<String, PropDef> column = pFKColumnsToTargetKeys.entrySet().iterator().next();
        tableMapping(pFromClass).mForeignKeys.put(pRefDef.getName(),
                new ForeignKeyMapping(pRefDef, column.getKey(), column.getValue()));
    }

    /**
     * Gives every mapped class the columns and foreign keys of its mapped superclasses; call once
     * all mappings are added.
     */
    public void updatePostLoad() {
        for (TableMapping mapping : mTables.values()) {
            for (Class<?> current = mapping.mMappedClass.getSuperclass(); current != null; current = current.getSuperclass()) {
                final TableMapping superMapping = mTables.get(current);
                if (superMapping != null) {
                    superMapping.mColumns.forEach(mapping.mColumns::putIfAbsent);
                    superMapping.mForeignKeys.forEach(mapping.mForeignKeys::putIfAbsent);
                }
            }
        }
    }

    /**
     * @return the table of the class, null if it is not stored
     */
    public TableMapping getTableMapping(Class<?> pClass) {
        return mTables.get(pClass);
    }

    public Collection<TableMapping> getTableMappings() {
        return Collections.unmodifiableCollection(mTables.values());
    }

    public Collection<TypeDef> getMappedTypeDefs() {
        return Collections.unmodifiableSet(mConverters.keySet());
    }

    public void setConverter(TypeDef pTypeDef, IDBConverter<?, ?> pConverter) {
        mConverters.put(pTypeDef, pConverter);
    }

    /**
     * @return the value read from the store as the property's Java value
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object fromDB(PropDef pPropDef, Object pDBValue) {
        final IDBConverter converter = mConverters.get(pPropDef.getTypeDef());
        return converter == null ? pDBValue : converter.convertFromDB(pDBValue, pPropDef.getTypeDef().getJavaClass());
    }

    /**
     * @return the property's Java value as written to the store
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object toDB(PropDef pPropDef, Object pJavaValue) {
        final IDBConverter converter = mConverters.get(pPropDef.getTypeDef());
        return converter == null ? pJavaValue : converter.convertToDB(pJavaValue);
    }

    private TableMapping tableMapping(Class<?> pClass) {
        final TableMapping mapping = mTables.get(pClass);
        if (mapping == null) {
            throw new IllegalArgumentException(pClass.getName() + " has no table mapping");
        }
        return mapping;
    }
}
