package com.drarara.commons.mda.objmgr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

/**
 * The first objects matching a filter (null: all objects), in the order of the sort properties
 * added by {@link #asc(String)} and {@link #desc(String)}. As in SQL, null values come last in
 * ascending and first in descending order.
 */
public class LimitFilter extends AbstractFilter {

    /** One sort property. */
    public static final class Order {
        private final String mPropName;
        private final boolean mAscending;

        Order(String pPropName, boolean pAscending) {
            mPropName = pPropName;
            mAscending = pAscending;
        }

        public String getPropName() {
            return mPropName;
        }

        public boolean isAscending() {
            return mAscending;
        }
    }

    private final AbstractFilter mFilter;
    private final int mLimit;
    private final List<Order> mOrders = new ArrayList<>();

    public LimitFilter(AbstractFilter pFilter, int pLimit) {
        mFilter = pFilter;
        mLimit = pLimit;
    }

    public LimitFilter asc(String pPropName) {
        mOrders.add(new Order(pPropName, true));
        return this;
    }

    public LimitFilter desc(String pPropName) {
        mOrders.add(new Order(pPropName, false));
        return this;
    }

    public int getLimit() {
        return mLimit;
    }

    /**
     * @return the same filter and sort properties with a limit raised by pMore
     */
    public LimitFilter raiseLimit(int pMore) {
        final LimitFilter raised = new LimitFilter(mFilter, mLimit + pMore);
        raised.mOrders.addAll(mOrders);
        return raised;
    }

    public List<Order> getOrders() {
        return Collections.unmodifiableList(mOrders);
    }

    @Override
    public boolean matches(ObjInst pObjInst) {
        return matches(mFilter, pObjInst);
    }

    @Override
    public void appendSql(SqlBuilder pBuilder) {
        if (mFilter == null) {
            pBuilder.append("1 = 1");
        } else {
            mFilter.appendSql(pBuilder);
        }
    }

    /**
     * Sorts the items by the sort properties of their states and keeps the first ones.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> List<T> sortAndLimit(List<T> pItems, Function<T, ObjInst> pStateOf) {
        final List<T> items = new ArrayList<>(pItems);
        Comparator<T> comparator = (a, b) -> 0;
        for (Order order : mOrders) {
            final Comparator<Comparable> values = order.isAscending()
                    ? Comparator.nullsLast(Comparator.<Comparable>naturalOrder())
                    : Comparator.nullsFirst(Comparator.<Comparable>reverseOrder());
            comparator = comparator.thenComparing(item -> (Comparable) pStateOf.apply(item).getPropValue(order.getPropName()), values);
        }
        items.sort(comparator);
        return items.size() > mLimit ? new ArrayList<>(items.subList(0, mLimit)) : items;
    }
}
