package com.drarara.commons.mda.persistence.metadata;

import com.drarara.commons.mda.metadata.TypeDef;
import com.drarara.commons.sql.meta.DBType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Adapts a model mapping to the column types of a database: UUIDs are stored as the database's
 * dialect stores them, and on PostgreSQL booleans and integers sit in native columns read and
 * written as they are.
 */
public class ModelMapperAdapter {

    private static final List<Class<?>> POSTGRESQL_NATIVE_TYPES = Arrays.asList(Boolean.class, boolean.class,
            Integer.class, int.class, Long.class, long.class);

    private final DBType mDBType;

    public ModelMapperAdapter(DBType pDBType) {
        mDBType = pDBType;
    }

    public void adaptModelMapper(ModelMapper pModelMapper) {
        for (TypeDef typeDef : new ArrayList<>(pModelMapper.getMappedTypeDefs())) {
            if (typeDef.getJavaClass() == UUID.class) {
                pModelMapper.setConverter(typeDef, mDBType.getDialect().uuidConverter());
            } else if (mDBType == DBType.POSTGRESQL && POSTGRESQL_NATIVE_TYPES.contains(typeDef.getJavaClass())) {
                pModelMapper.setConverter(typeDef, null);
            }
        }
    }
}
