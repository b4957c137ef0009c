/*
 * Matches an object when at least one filter in the list matches it, in memory and in SQL alike;
 * an empty list matches none.
 */
package com.drarara.commons.mda.objmgr;

import java.util.Arrays;
import java.util.List;

/**
 * Objects matching one of the filters at least.
 */
public class OrFilter extends AbstractFilter {

    private final List<AbstractFilter> mFilters;

    public OrFilter(AbstractFilter... pFilters) {
        mFilters = Arrays.asList(pFilters);
    }

    @Override
    public boolean matches(ObjInst pObjInst) {
        return mFilters.stream().anyMatch(filter -> filter.matches(pObjInst));
    }

    @Override
    public void appendSql(SqlBuilder pBuilder) {
        // The always-false 1 = 0 lets each filter follow " or ": filters A and B give (1 = 0 or A
        // or B), and no filters give (1 = 0).
        pBuilder.append("(1 = 0");
        for (AbstractFilter filter : mFilters) {
            pBuilder.append(" or ");
            filter.appendSql(pBuilder);
        }
        pBuilder.append(")");
    }
}
