/*
 * Loads an object and the tree of objects it owns, one level at a time. The root comes from the
 * store or, when the store lacks it, from the built-in objects. Each level's identifiers are then
 * passed, for every ownership reference whose target class fits, to findByKey on that reference's
 * foreign key, and the objects found make up the next level. Loading stops at the first level that
 * finds nothing.
 */
package com.drarara.commons.mda.persistence.bulkloader;

import com.drarara.commons.mda.metadata.MetaModel;
import com.drarara.commons.mda.metadata.RefDef;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjInst;
import com.drarara.commons.mda.objmgr.inmem.InMemoryDataProvider;
import com.drarara.commons.mda.persistence.SQLDataProvider;
import com.drarara.commons.mda.persistence.metadata.ModelMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.sql.DataSource;

/**
 * Reads an object and everything it owns, level by level, with one query per ownership
 * reference and level.
 */
public class ObjInstBulkLoader {

    private final MetaModel mMetaModel;
    private final SQLDataProvider mSQLDataProvider;
    private final InMemoryDataProvider mBuiltInObjectsProvider;

    /**
     * @param pBuiltInObjectsProvider where the root is looked for when it is not stored, null for
     *                                nowhere
     */
    public ObjInstBulkLoader(DataSource pDataSource, MetaModel pMetaModel, ModelMapper pModelMapper,
            InMemoryDataProvider pBuiltInObjectsProvider) {
        mMetaModel = pMetaModel;
        // The SQL provider is built here from the data source and the mapping, so every query it
        // runs takes its own connection.
        mSQLDataProvider = new SQLDataProvider(pDataSource, pModelMapper);
        mBuiltInObjectsProvider = pBuiltInObjectsProvider;
    }

    /**
     * @return the object and the objects owned by it, directly or not (empty if the object is not
     * found)
     */
    public List<ObjInst> loadOwnershipTree(Class<?> pClass, IDValue pID) {
        final List<ObjInst> loaded = new ArrayList<>();
        ObjInst root = mSQLDataProvider.get(pClass, pID.getSimpleValue());
        // Built-in objects are tried only when the store has no object with the identifier.
        if (root == null && mBuiltInObjectsProvider != null) {
            root = mBuiltInObjectsProvider.get(pClass, pID.getSimpleValue());
        }
        if (root == null) {
            return loaded;
        }
        // Ownership references are collected once and reused at every level.
        final List<RefDef> ownerships = ownerships();
        List<ObjInst> level = List.of(root);
        while (!level.isEmpty()) {
            loaded.addAll(level);
            final List<ObjInst> next = new ArrayList<>();
            for (RefDef refDef : ownerships) {
                // Only objects of the reference's target class or a subclass count as owners, so a
                // level of two orders and a customer sends just the two order identifiers for an
                // ownership from OrderLine to Order.
                final List<Object> ownerIDs = level.stream()
                        .filter(objInst -> refDef.getToClass().isAssignableFrom(objInst.getObjClass()))
                        .map(ObjInst::getID).collect(Collectors.toList());
                if (!ownerIDs.isEmpty()) {
                    next.addAll(mSQLDataProvider.findByKey(refDef.getFromClass(), refDef.getName(), ownerIDs));
                }
            }
            level = next;
        }
        return loaded;
    }

    private List<RefDef> ownerships() {
        final List<RefDef> ownerships = new ArrayList<>();
        for (RefDef refDef : mMetaModel.getRefDefs()) {
            if (refDef.isOwnership()) {
                ownerships.add(refDef);
            }
        }
        return ownerships;
    }
}
