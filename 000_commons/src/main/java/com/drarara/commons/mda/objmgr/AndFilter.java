/*
 * Matches an object only when every filter in the list matches it, in memory and in SQL alike; an
 * empty list matches every object.
 */
package com.drarara.commons.mda.objmgr;

import java.util.Arrays;
import java.util.List;

/**
 * Objects matching all the filters.
 */
public class AndFilter extends AbstractFilter {

    private final List<AbstractFilter> mFilters;

    public AndFilter(AbstractFilter... pFilters) {
        mFilters = Arrays.asList(pFilters);
    }

    @Override
    public boolean matches(ObjInst pObjInst) {
        return mFilters.stream().allMatch(filter -> filter.matches(pObjInst));
    }

    @Override
    public void appendSql(SqlBuilder pBuilder) {
        // The always-true 1 = 1 lets each filter follow " and ", and keeps the SQL valid with no
        // filters, which gives (1 = 1).
        pBuilder.append("(1 = 1");
        for (AbstractFilter filter : mFilters) {
            pBuilder.append(" and ");
            filter.appendSql(pBuilder);
        }
        pBuilder.append(")");
    }
}
