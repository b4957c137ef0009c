package com.drarara.commons.mda.workunit;

import com.drarara.commons.mda.objmgr.AbstractFilter;
import com.drarara.commons.mda.objmgr.ObjMgrUtil;

/**
 * Work unit helpers.
 */
public final class WorkUnitUtil {

    private WorkUnitUtil() {
    }

    /**
     * @return the single object of the class matching the filter, null if none
     * @throws IllegalStateException if several match
     */
    public static <T> T getUniqueObject(IWorkUnit pWorkUnit, Class<T> pClass, AbstractFilter pFilter) {
        return ObjMgrUtil.getUniqueObject(pWorkUnit.getObjMgr(), pClass, pFilter);
    }
}
