/*
 * Serves find and get lookups over objects held in a map keyed by identifier. addAllObjInst fills
 * the map; find scans it in insertion order for objects of the class or a subclass that pass the
 * filter, and get looks up one identifier and checks its class.
 */
package com.drarara.commons.mda.objmgr.inmem;

import com.drarara.commons.mda.metadata.MetaModel;
import com.drarara.commons.mda.objmgr.AbstractFilter;
import com.drarara.commons.mda.objmgr.IDataProvider;
import com.drarara.commons.mda.objmgr.LimitFilter;
import com.drarara.commons.mda.objmgr.ObjInst;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * A data provider over objects held in memory.
 */
public class InMemoryDataProvider implements IDataProvider {

    /**
     * Insertion order is kept, so find returns objects in the order they were added; adding an
     * identifier already present replaces its object but keeps its position.
     */
    private final Map<Object, ObjInst> mObjInsts = new LinkedHashMap<>();

    public InMemoryDataProvider(MetaModel pMetaModel) {
    }

    public void addAllObjInst(List<ObjInst> pObjInsts) {
        for (ObjInst objInst : pObjInsts) {
            mObjInsts.put(objInst.getID(), objInst);
        }
    }

    @Override
    public List<ObjInst> find(Class<?> pClass, AbstractFilter pFilter) {
        final List<ObjInst> found = new ArrayList<>();
        for (ObjInst objInst : mObjInsts.values()) {
            if (pClass.isAssignableFrom(objInst.getObjClass()) && (pFilter == null || pFilter.matches(objInst))) {
                found.add(objInst);
            }
        }
        return pFilter instanceof LimitFilter ? ((LimitFilter) pFilter).sortAndLimit(found, Function.identity()) : found;
    }

    @Override
    public ObjInst get(Class<?> pClass, Object pID) {
        final ObjInst objInst = mObjInsts.get(pID);
        // An unknown identifier gives null, and so does a known one whose object is not of the
        // class or a subclass.
        return objInst != null && pClass.isAssignableFrom(objInst.getObjClass()) ? objInst : null;
    }
}
