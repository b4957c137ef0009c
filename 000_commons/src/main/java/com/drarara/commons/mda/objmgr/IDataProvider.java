package com.drarara.commons.mda.objmgr;

import java.util.List;
import java.util.UUID;

/**
 * Where an object manager reads the objects it does not hold yet.
 */
public interface IDataProvider {

    /**
     * @return the objects of the class and of its subclasses that match the filter (null: all),
     * sorted and limited as a {@link LimitFilter} says
     */
    List<ObjInst> find(Class<?> pClass, AbstractFilter pFilter);

    /**
     * @return the object of the class or of one of its subclasses with this identity, null if none
     */
    ObjInst get(Class<?> pClass, Object pID);
}
