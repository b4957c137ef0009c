/*
 * Selects objects whose named property equals a value. The test compares the object's state in
 * memory, while the SQL builder chooses the column and writes the null case.
 */
package com.drarara.commons.mda.objmgr;

import java.util.Objects;

/**
 * Objects whose property has a value (null: no value).
 */
public class PropFilter extends AbstractFilter {

    public enum Operator {
        EQUALS
    }

    private final String mPropName;
    private final Object mValue;

    public PropFilter(String pPropName, Object pValue) {
        this(pPropName, Operator.EQUALS, pValue);
    }

    public PropFilter(String pPropName, Operator pOperator, Object pValue) {
        mPropName = pPropName;
        mValue = pValue;
    }

    @Override
    public boolean matches(ObjInst pObjInst) {
        // A property never set reads as null, so a filter on null matches both unset properties
        // and properties set to null.
        return Objects.equals(pObjInst.getPropValue(mPropName), mValue);
    }

    @Override
    public void appendSql(SqlBuilder pBuilder) {
        pBuilder.appendPropCondition(mPropName, mValue);
    }

    @Override
    public String toString() {
        // Shows the condition as name = value for messages.
        return mPropName + " = " + mValue;
    }
}
