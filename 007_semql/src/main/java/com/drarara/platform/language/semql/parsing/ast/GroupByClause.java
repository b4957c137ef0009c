/*
 * AST node for a GROUP BY clause with an optional HAVING condition; the constructor hands the
 * grouping expressions and the condition to the superclass as one list and keeps a read-only view
 * of the expressions, and toSemQL prints them back as text.
 */
package com.drarara.platform.language.semql.parsing.ast;

import com.drarara.commons.util.lang.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupByClause extends AbstractLanguageElement {

    private final List<IExpression> groupByExprs;
    private final ICondition havingCondition;

    public GroupByClause(List<IExpression> groupByExprs, ICondition havingCondition, Position position) {
        super(position, children(groupByExprs, havingCondition));
        // unmodifiableList wraps rather than copies, so callers of the getter cannot change it,
        // but changes made to the passed list still show through.
        this.groupByExprs = Collections.unmodifiableList(groupByExprs);
        this.havingCondition = havingCondition;
    }

    /**
     * Order is source order: grouping expressions first, then the HAVING condition, which is added
     * as is, so a missing condition becomes a null entry.
     */
    private static List<LanguageElement> children(List<IExpression> groupByExprs, ICondition havingCondition) {
        List<LanguageElement> elements = new ArrayList<>();
        elements.addAll(groupByExprs);
        elements.add(havingCondition);
        return elements;
    }

    public List<IExpression> getGroupByExprs() {
        return groupByExprs;
    }

    @Override
    public String toSemQL() {
        StringBuilder bldr = new StringBuilder();
        bldr.append("GROUP BY ");

        // Each expression is rendered through TO_SEMQL_APPENDER, with ", " passed as the
        // separator.
        StringUtils.appendJoin(bldr, groupByExprs, ", ", TO_SEMQL_APPENDER);

        // HAVING is printed only for a non-null condition; otherwise the text ends after the last
        // expression.
        if (havingCondition != null) {
            bldr.append(" HAVING ").append(havingCondition.toSemQL());
        }
        return bldr.toString();
    }

    public ICondition getHavingCondition() {
        return havingCondition;
    }
}
