package com.drarara.platform.language.semql.sqlgen.impl;

import com.google.common.base.Preconditions;
import com.drarara.commons.util.lang.StringUtils;
import com.drarara.platform.language.semql.dialect.Dialect;
import com.drarara.platform.language.semql.parsing.ast.LookupExpression;
import com.drarara.platform.language.semql.parsing.ast.LookupExpression.LookupType;
import com.drarara.platform.language.semql.sqlgen.SemQLtoSQLSupport;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.annotation.Nonnull;

/**
 * Builds the SQL lookup expression associated in a {@link LookupExpression}.
 *
 */
public class SQLLookupExpressionBuilder {
    
    private static final String SELECT_KEYWORD = "select ";
    private static final String FROM_KEYWORD = "from\n";
    
    private final Dialect dialect;
    private final InternalSemQLtoSQLApi semQLtoSQLApi;
    private final LookupExpression lookupExpression;
    private final SQLRewriteContext<?> parentRewriteContext;
    
    public SQLLookupExpressionBuilder(Dialect dialect, InternalSemQLtoSQLApi semQLtoSQLApi, SQLRewriteContext<?> pSQLRewriteContext, LookupExpression lookupExpression) {
        this.dialect = Preconditions.checkNotNull(dialect);
        this.semQLtoSQLApi = Preconditions.checkNotNull(semQLtoSQLApi);
        this.parentRewriteContext = Preconditions.checkNotNull(pSQLRewriteContext);
        this.lookupExpression = Preconditions.checkNotNull(lookupExpression);
    }
    
    /**
     * Builds the SQL query corresponding to a lookup expression.
     * 
     * @return The SQL query, as a String.
     */
    public String build() {
        String select = StringUtils.indent(buildSelect(), "  ");
        return "(\n" + select + ")\n";
    }
    
    /**
     * Builds the select statement source for a _lu_ lookup expression.
     * 
     * @return The SQL source, as a String.
     */
    private String buildSelect() {
        LookupType lookupType = lookupExpression.getLookupType();
        if (lookupType == LookupType.FIRST) {
            // lookup_first, built by the dialect
            SQLRewriteContext<?> nestedContext = parentRewriteContext.createCorrelatedNestedContext(lookupExpression.getFromManyPath());
            String lookedUpBaseExpression = buildLookedUpBaseExpression(nestedContext);
            String orderByExpressionList = buildOrderByExpressionList(nestedContext);
            String whereClause = buildWhereClause(nestedContext);
            String fromClause = buildFromClause(nestedContext);
            String lookupFirstSql = dialect.buildLookupFirstSql(lookedUpBaseExpression, orderByExpressionList, fromClause, whereClause);
            return Preconditions.checkNotNull(lookupFirstSql, "dialect.buildLookupFirstSql returned a null value");
        } else {
            // Standard aggregate lookups
            boolean useLimit = ((dialect.getSupportsLimitInAggregateSelect())
                    && (lookupExpression.getLimit() != null) && (lookupExpression.getOptionalOrderByList() != null));
            SQLRewriteContext<?> nestedContext = parentRewriteContext.createCorrelatedNestedContext(lookupExpression.getFromManyPath(), useLimit);

            if (lookupType == LookupType.DISTINCT_STRING_AGG && !dialect.getDistinctStringAggSupported()) {
                return useLimit
                        ? buildEmulatedDistinctStringAgg(nestedContext, lookupExpression.getLimit())
                        : buildEmulatedDistinctStringAgg(nestedContext);
            }
            return useLimit
                    ? buildAggregateSelect(nestedContext, lookupExpression.getLimit(), outermostContext -> SELECT_KEYWORD + buildAggregateLookupExpression(outermostContext) + "\n")
                    : buildAggregateSelect(nestedContext,() -> SELECT_KEYWORD + buildAggregateLookupExpression(nestedContext) + "\n");
        }
    }

    /**
     * Builds the SQL source for emulating the {@code distinct} clause in an <i>string_agg_d</i> or <i>string_concat_d</i>
     * expression.
     *
     *
     * @param pNestedContext The context for accessing types used in the distinct expression.
     * @return The SQL select expression that emulates the <i>string_agg_d</i> operator.
     */
    @Nonnull
    private String buildEmulatedDistinctStringAgg(SQLRewriteContext<?> pNestedContext) {
        String lookedBaseSqlExpression = buildLookedUpBaseExpression(pNestedContext);
        String separatorExpression = buildSeparatorExpressionOrDefault();
        String wrappedSelect = buildAggregateSelect(pNestedContext,() -> "select distinct " + lookedBaseSqlExpression + " AS C1\n");
        return SELECT_KEYWORD + dialect.buildStringAggFunctionCall("T1.C1", separatorExpression)
                + "\n" + FROM_KEYWORD + "(\n"
                + StringUtils.indent(wrappedSelect, "  ") + "\n) T1";
    }

    /**
     * Builds the SQL source for emulating the {@code distinct} clause in an <i>string_agg_d</i> or <i>string_concat_d</i>
     * expression, limited in number of returned values.
     *
     *
     * @param pNestedContext The context for accessing types used in the distinct expression.
     * @param pLimit The number of value to return, maximum.
     * @return The SQL select expression that emulates the <i>string_agg_d</i> operator.
     */
    @Nonnull
    private String buildEmulatedDistinctStringAgg(SQLRewriteContext<?> pNestedContext, long pLimit) {
        String separatorExpression = buildSeparatorExpressionOrDefault();
        String wrappedSelect = buildAggregateSelect(pNestedContext, pLimit, outermostContext ->
        {
            String lookedBaseSqlExpression = buildLookedUpBaseExpression(outermostContext);
            return "select distinct " + lookedBaseSqlExpression + " AS C1\n";
        });
        return SELECT_KEYWORD + dialect.buildStringAggFunctionCall("T1.C1", separatorExpression)
                + "\n" + FROM_KEYWORD + "(\n"
                + StringUtils.indent(wrappedSelect, "  ") + "\n) T1";
    }

    /**
     * Builds the select statement source for an aggregated lookup expression.
     *
     *
     * @param pNestedContext The context for accessing types used in the select.
     * @param pSelectClauseGenerator A generator that builds the {@code select} clause for the query.
     * @return The SQL select expression.
     */
    private String buildAggregateSelect(SQLRewriteContext<?> pNestedContext, Supplier<String> pSelectClauseGenerator) {
        String selectClause = pSelectClauseGenerator.get();
        String where = buildWhereClause(pNestedContext);
        String from = buildFromClause(pNestedContext);
        return selectClause + from + where;
    }

    /**
     * Builds an aggregate lookup expression for calculating the aggregate on a limited set of rows.
     *
     * @param pInnermostContext Contains the raw unnested lookup expression.
     * @param pSelectClauseGenerator The generator for creating the outermost select. It takes as parameter the SQLRewriteContext
     *            for the from clause of the lookup expression. The context can be used to access the alias of the from clause.
     * @param pLimit The maximum number of values to return.
     * @return The SQL select for the aggregate lookup restricted to a limit number of values.
     */
    private String buildAggregateSelect(SQLRewriteContext<?> pInnermostContext, long pLimit,
                                        Function<? super SQLRewriteContext<?>, ? extends String> pSelectClauseGenerator) {
        Optional<? extends SQLRewriteContext<?>> maybeOutermostContext = pInnermostContext.createUncorrelatedNestedContext(lookupExpression.getFromManyPath());
        SQLRewriteContext<?> outerContext = maybeOutermostContext.orElseThrow(() -> new IllegalStateException("Lookup limit requires to be able to create an aliased context"));
        String outerContextAlias = outerContext.getAttributeBuilder().getViewAlias()
                .orElseThrow(() -> new IllegalStateException("Lookup limit requires the aliased context to provide an alias"));

        // The lookup expression is optionally a semQL expression to aggregate.
        // We need to build this expression in the inner select to add it to the column alias map.
        // Otherwise we would have to rebuild it in innermost context.
        semQLtoSQLApi.buildSQLForExpression(false, pInnermostContext, new StringBuilder(), lookupExpression.getLookedUpExpression());
        // Same for order by expressions.
        lookupExpression.getOptionalOrderByList().getOrderByExprs()
            .forEach(expr -> semQLtoSQLApi.buildSQLForExpression(false, pInnermostContext, new StringBuilder(), expr.getExpression()));

        String where = buildWhereClause(pInnermostContext);
        String selectClause = pSelectClauseGenerator.apply(outerContext);
        String from = buildFromClause(pInnermostContext);
        String indent = "  ".repeat(2);
        String unlimitedSubQuery = indent + SELECT_KEYWORD + "*" + "\n"
                + StringUtils.indent(from, indent) + "\n"
                + StringUtils.indent(where, indent) + "\n"
                + indent + "order by " + buildOrderByExpressionList(pInnermostContext);
        String subQuery = semQLtoSQLApi.buildLimitClause(unlimitedSubQuery, pLimit, indent);
        return selectClause + "\n"
                + "  from (\n"
                + subQuery
                + "  ) " + outerContextAlias + "\n";
    }

    /**
     * Builds the SQL source for an aggregate expression.
     *
     * @param nestedContext The context for access to attributes.
     * @return The expression as a String. A 'count' without expression counts {@code 1}.
     */
    private String buildAggregateLookupExpression(SQLRewriteContext<?> nestedContext) {
        String lookedBaseSqlExpression = buildLookedUpBaseExpression(nestedContext);
        switch (lookupExpression.getLookupType()) {
        case MIN:
            return "min(" + lookedBaseSqlExpression + ")";
        case MAX:
            return "max(" + lookedBaseSqlExpression + ")";
        case SUM:
            return "sum(" + lookedBaseSqlExpression + ")";
        case AVERAGE:
            return "avg(" + lookedBaseSqlExpression + ")";
        case COUNT:
            if (lookedBaseSqlExpression == null) {
                lookedBaseSqlExpression = "1";
            }
            return "count(" + lookedBaseSqlExpression + ")";
        case DISTINCT_COUNT:
            return "count(distinct " + lookedBaseSqlExpression + ")";
        case STRING_AGG : case DISTINCT_STRING_AGG:
            {
                String stringAggOrderByList = buildOrderByExpressionList(nestedContext);
                String separatorExpression = buildSeparatorExpressionOrDefault();
                boolean distinctStringAgg = lookupExpression.getLookupType() == LookupType.DISTINCT_STRING_AGG;
                return dialect.buildStringAggFunctionCall((distinctStringAgg ? "distinct " : "") + lookedBaseSqlExpression, separatorExpression, stringAggOrderByList);
            }
        default:
            throw new RuntimeException("unexpected aggregate lookup type: " + lookupExpression.getLookupType());
        }
    }
    
    /**
     * Returns the from clause source for <i>queryContext</i>.
     */
    private String buildFromClause(SQLRewriteContext<?> queryContext) {
        String innerFrom = queryContext.getAttributeBuilder().getFromClause("  ");
        return "from\n" + innerFrom + "\n";
    }
    
    private String buildWhereClause(SQLRewriteContext<?> queryContext) {
        String whereCondition = buildWhereCondition(queryContext);
        String additionalWhere = queryContext.getAttributeBuilder().getAdditionalWhereClause();
        String condition = SemQLtoSQLSupport.joinAndConditions(additionalWhere, whereCondition);
        String where;
        if (condition != null) {
            where = "where " + condition+ "\n";
        } else {
            where = "";
        }
        return where;
    }

    /**
     * Returns the where condition source for this 'lu' or in <i>queryContext</i>.
     *
     * @return The condition, or {@code null} if the part is absent.
     */
    private String buildWhereCondition(SQLRewriteContext<?> queryContext) {
        if(lookupExpression.getOptionalWhereCondition() == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        semQLtoSQLApi.buildSQLForCondition(queryContext, builder, lookupExpression.getOptionalWhereCondition());
        return builder.toString();
    }
    
    /**
     * Returns the SQL expression of the looked up value.
     * Returns {@code null} if the LookupExpression does not contain such expression. 
     * @return The sql expression source.
     */
    private String buildLookedUpBaseExpression(SQLRewriteContext<?> nestedContext) {
        if (lookupExpression.getLookedUpExpression() == null) {
            return null;
        }
        StringBuilder lookedUpExpressionBuilder = new StringBuilder();
        semQLtoSQLApi.buildSQLForExpression(false, nestedContext, lookedUpExpressionBuilder, lookupExpression.getLookedUpExpression());
        return lookedUpExpressionBuilder.toString();
    }
    
    /**
     * Returns the list of expressions to use in the 'order by' clause. Returns {@code null} if the optional 
     * order by is missing.
     */
    private String buildOrderByExpressionList(SQLRewriteContext<?> queryContext) {
        if (lookupExpression.getOptionalOrderByList() != null) {
            StringBuilder builder = new StringBuilder();
            semQLtoSQLApi.buildSQLForOrderBy(queryContext, builder, lookupExpression.getOptionalOrderByList());
            return builder.toString();
        } else {
            return null;
        }
    }

    /**
     * Returns the separator expression, in SQL, to use in {@code string_agg}.
     * If no separator is given, the quoted default {@code ","} is used.
     *
     * @return The SQL source for the separator expression.
     */
    private String buildSeparatorExpressionOrDefault() {
        if (lookupExpression.getOptionalStringAggSeparator() == null) {
            return dialect.toQuotedString(",");
        }
        StringBuilder builder = new StringBuilder();
        semQLtoSQLApi.buildSQLForExpression(false, this.parentRewriteContext, builder, lookupExpression.getOptionalStringAggSeparator());
        return builder.toString();
    }

}
