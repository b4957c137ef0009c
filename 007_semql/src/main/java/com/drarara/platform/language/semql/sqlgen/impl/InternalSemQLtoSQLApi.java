package com.drarara.platform.language.semql.sqlgen.impl;

import com.drarara.platform.language.semql.parsing.ast.ICondition;
import com.drarara.platform.language.semql.parsing.ast.IExpression;
import com.drarara.platform.language.semql.parsing.ast.OrderByList;

import java.util.function.Function;

/**
 * This internal interface allows {@link SQLForAttributeSpecExprBuilder} to reenter this conversion after it received
 * the callbacks from {@link SemQLAttributeSQLBuilder} for the attributes referenced.
 */
public interface InternalSemQLtoSQLApi {
    void buildSQLForCondition(SQLRewriteContext<?> sqlRewriteContext, StringBuilder sqlBuilder, ICondition condition);

    /**
     * Generates the SQL expression and appends it to the given SQL builder.
     *
     * @param topLevel is {@code true} if this expression is under a toplevel selection.
     */
    void buildSQLForExpression(boolean topLevel, SQLRewriteContext<?> sqlRewriteContext, StringBuilder sqlBuilder, IExpression expression);

    void buildSQLForOrderBy(SQLRewriteContext<?> pSQLRewriteContext, StringBuilder sqlBuilder, OrderByList pOrderByList);

    StringBuilder buildOrderBy(StringBuilder pSqlBuilder, OrderByList pOrderByList, Function<? super IExpression, ? extends CharSequence> pExpressionAsStringFunction);

    /**
     * Builds the SQL statement limiting the number of rows returned from a subquery.
     * 
     * @param pUnlimitedSubQuery The subquery that returns more than the expected number of rows.
     * @param pLimit The maximum number of rows returned from the subquery.
     * @param pIndent The indent to apply to elements of the statement.
     * @return The limited subquery, not containing a trailing newline.
     */
    String buildLimitClause(String pUnlimitedSubQuery, long pLimit, String pIndent);
}
