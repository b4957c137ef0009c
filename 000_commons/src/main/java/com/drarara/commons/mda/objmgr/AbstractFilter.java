package com.drarara.commons.mda.objmgr;

/**
 * A condition on objects, evaluated on their state in memory or turned into SQL.
 */
public abstract class AbstractFilter {

    /**
     * Builds the SQL condition of a filter; the builder knows the columns and converts the values.
     */
    public interface SqlBuilder {

        void append(String pSql);

        /** Appends "column = ?" (or "column is null" for a null value). */
        void appendPropCondition(String pPropName, Object pValue);

        /** Appends "foreign key column = ?" (or "... is null" for a null target). */
        void appendRefCondition(String pRefName, Object pTargetID);
    }

    public abstract boolean matches(ObjInst pObjInst);

    public abstract void appendSql(SqlBuilder pBuilder);

    static boolean matches(AbstractFilter pFilter, ObjInst pObjInst) {
        return pFilter == null || pFilter.matches(pObjInst);
    }
}
