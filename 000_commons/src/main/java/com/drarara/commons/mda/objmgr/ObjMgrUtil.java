package com.drarara.commons.mda.objmgr;

import java.lang.reflect.Field;
import java.util.Collection;

/**
 * Object manager helpers.
 */
public final class ObjMgrUtil {

    private static final String OBJECT_MGR_FIELD = "mObjectMgr";

    private ObjMgrUtil() {
    }

    /**
     * @return the single object of the class matching the filter, null if none
     * @throws IllegalStateException if several match
     */
    public static <T> T getUniqueObject(ObjMgr pObjMgr, Class<T> pClass, AbstractFilter pFilter) {
        final Collection<T> objects = pObjMgr.getObjects(pClass, pFilter);
        if (objects.size() > 1) {
            throw new IllegalStateException(objects.size() + " " + pClass.getSimpleName() + " objects found where one was expected");
        }
        return objects.isEmpty() ? null : objects.iterator().next();
    }

    /**
     * @return the object manager a domain object keeps in its mObjectMgr field
     */
    public static ObjMgr getObjMgrHack(Object pPojo) {
        for (Class<?> current = pPojo.getClass(); current != null; current = current.getSuperclass()) {
            try {
                final Field field = current.getDeclaredField(OBJECT_MGR_FIELD);
                field.setAccessible(true);
                return (ObjMgr) field.get(pPojo);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException(pPojo.getClass().getName() + " has no object manager");
    }
}
