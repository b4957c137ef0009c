/*
 * Turns an ANTLR parse tree for SemQL into AST nodes by visiting each rule context and returning
 * the matching node, operator, name list or string. Parents call child visitors directly or
 * through generic dispatch, and absent optional children come back as null. While building, it
 * records every attribute reference, bind variable, ANY/ALL condition, lookup and function call in
 * side lists that callers read after the walk. A single evaluation-context field is extended on
 * entry to each ANY/ALL condition or lookup and restored on exit, so each attribute records the
 * navigation scope it was written in. Chained AND, OR, additive and multiplicative operators are
 * flattened into one node each.
 */
package com.drarara.platform.language.semql.parsing.internal.v5_2_0;

import static com.drarara.platform.language.semql.parsing.ast.LookupExpression.lookupAverage;
import static com.drarara.platform.language.semql.parsing.ast.LookupExpression.lookupCount;
import static com.drarara.platform.language.semql.parsing.ast.LookupExpression.lookupDistinctCount;
import static com.drarara.platform.language.semql.parsing.ast.LookupExpression.lookupDistinctStringAgg;
import static com.drarara.platform.language.semql.parsing.ast.LookupExpression.lookupFirst;
import static com.drarara.platform.language.semql.parsing.ast.LookupExpression.lookupMax;
import static com.drarara.platform.language.semql.parsing.ast.LookupExpression.lookupMin;
import static com.drarara.platform.language.semql.parsing.ast.LookupExpression.lookupStringAgg;
import static com.drarara.platform.language.semql.parsing.ast.LookupExpression.lookupSum;

import com.google.common.collect.Lists;
import com.drarara.platform.language.semql.parsing.ast.AddExpr;
import com.drarara.platform.language.semql.parsing.ast.AndCondition;
import com.drarara.platform.language.semql.parsing.ast.AttributeSpecExpr;
import com.drarara.platform.language.semql.parsing.ast.BindVariableExpr;
import com.drarara.platform.language.semql.parsing.ast.ComparisonCondition;
import com.drarara.platform.language.semql.parsing.ast.ConditionBetween;
import com.drarara.platform.language.semql.parsing.ast.ConditionIn;
import com.drarara.platform.language.semql.parsing.ast.ConditionIn.InExpressionsList;
import com.drarara.platform.language.semql.parsing.ast.ConditionIn.InTableFunctionCallResults;
import com.drarara.platform.language.semql.parsing.ast.ConditionIn.InValuesSource;
import com.drarara.platform.language.semql.parsing.ast.ConditionLike;
import com.drarara.platform.language.semql.parsing.ast.ConditionNull;
import com.drarara.platform.language.semql.parsing.ast.ConditionParen;
import com.drarara.platform.language.semql.parsing.ast.ConditionRegexpLike;
import com.drarara.platform.language.semql.parsing.ast.EvaluationContext;
import com.drarara.platform.language.semql.parsing.ast.ExprOperand;
import com.drarara.platform.language.semql.parsing.ast.ExprOperand.Operator;
import com.drarara.platform.language.semql.parsing.ast.ExpressionParen;
import com.drarara.platform.language.semql.parsing.ast.FunctionCall;
import com.drarara.platform.language.semql.parsing.ast.FunctionExpr;
import com.drarara.platform.language.semql.parsing.ast.GroupByClause;
import com.drarara.platform.language.semql.parsing.ast.ICondition;
import com.drarara.platform.language.semql.parsing.ast.IExpression;
import com.drarara.platform.language.semql.parsing.ast.LanguageElement;
import com.drarara.platform.language.semql.parsing.ast.LimitClause;
import com.drarara.platform.language.semql.parsing.ast.LookupExpression;
import com.drarara.platform.language.semql.parsing.ast.ManyCondition;
import com.drarara.platform.language.semql.parsing.ast.ManyCondition.ManyOp;
import com.drarara.platform.language.semql.parsing.ast.MultExpr;
import com.drarara.platform.language.semql.parsing.ast.NotCondition;
import com.drarara.platform.language.semql.parsing.ast.NullSafeEqualsCondition;
import com.drarara.platform.language.semql.parsing.ast.NullValueExpr;
import com.drarara.platform.language.semql.parsing.ast.NumberLiteralExpr;
import com.drarara.platform.language.semql.parsing.ast.OrCondition;
import com.drarara.platform.language.semql.parsing.ast.OrderByExpr;
import com.drarara.platform.language.semql.parsing.ast.OrderByExpr.NullsOrdering;
import com.drarara.platform.language.semql.parsing.ast.OrderByList;
import com.drarara.platform.language.semql.parsing.ast.Position;
import com.drarara.platform.language.semql.parsing.ast.RangeClause;
import com.drarara.platform.language.semql.parsing.ast.SearchedCaseExpr;
import com.drarara.platform.language.semql.parsing.ast.SearchedCaseWhenClause;
import com.drarara.platform.language.semql.parsing.ast.SelectExpr;
import com.drarara.platform.language.semql.parsing.ast.SelectList;
import com.drarara.platform.language.semql.parsing.ast.SelectStmt;
import com.drarara.platform.language.semql.parsing.ast.SignedExpr;
import com.drarara.platform.language.semql.parsing.ast.SimpleCaseExpr;
import com.drarara.platform.language.semql.parsing.ast.SimpleCaseWhenClause;
import com.drarara.platform.language.semql.parsing.ast.StringLiteralExpr;
import com.drarara.platform.language.semql.parsing.internal.v5_2_0.parser.SemQLParser.*;
import com.drarara.platform.language.semql.parsing.internal.v5_2_0.parser.SemQLVisitor;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.RuleContext;
import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor;
import org.antlr.v4.runtime.tree.ParseTree;
import org.antlr.v4.runtime.tree.TerminalNode;

/**
 * Typed as a visitor of Object because rules yield unrelated result types. The private
 * visitConditionContext and visitExpressionContext helpers cast the dispatched result back. The
 * side lists are never cleared, so reusing an instance for a second tree mixes both trees'
 * entries.
 */
class LanguageElementBuilder extends AbstractParseTreeVisitor<Object> implements SemQLVisitor<Object> {

    /**
     * RuleContext.getText joins the text of the context's tokens, so each name segment is returned
     * exactly as written, without whitespace the lexer skipped.
     */
    private static final Function<ParserRuleContext, String> TO_TEXT = RuleContext::getText;

    /**
     * Each list gets one entry per occurrence, in creation order. A repeated reference therefore
     * appears more than once.
     */
    private final List<AttributeSpecExpr> attributes = new ArrayList<>();
    private final List<BindVariableExpr> bindVariables = new ArrayList<>();
    private final List<ManyCondition> manyConditions = new ArrayList<>();
    private final List<LookupExpression> lookupExpressions = new ArrayList<>();
    private final List<FunctionCall> functionCalls = new ArrayList<>();

    /**
     * Starts at ROOT. Each ANY/ALL condition or lookup appends its many-path on entry and resets
     * to getParentContext in a finally block, so after any visit returns the field holds the value
     * it had before.
     */
    private EvaluationContext currentEvaluationContext = EvaluationContext.ROOT;

    /**
     * These getters return the builder's own lists rather than copies, so a caller that modifies
     * one changes what later getters see.
     */
    public List<AttributeSpecExpr> getAttributes() {
        return this.attributes;
    }

    public List<BindVariableExpr> getBindVariables() {
        return this.bindVariables;
    }

    public List<ManyCondition> getManyConditions() {
        return this.manyConditions;
    }

    public List<LookupExpression> getLookupExpressions() {
        return this.lookupExpressions;
    }

    public List<FunctionCall> getFunctionCalls() {
        return this.functionCalls;
    }

    /**
     * Only builds the exception; callers throw it. It is used for rules whose tokens a parent
     * visitor reads directly, so a stray dispatch into them fails instead of producing a partial
     * node.
     */
    private RuntimeException shortcuttedException(String visitMethodtoUse) {
        return new RuntimeException("this method should not be called directly, use " + visitMethodtoUse + " instead");
    }

    /**
     * AbstractParseTreeVisitor.visit calls accept on its argument. Returning null first lets
     * absent optional subtrees (WHERE, HAVING, ELSE, separators) pass through as null without a
     * check at every call site.
     */
    @Override
    public Object visit(ParseTree tree) {
        if (tree == null) {
            return null;
        }
        return super.visit(tree);
    }

    /**
     * Each entry_point rule wraps one top-level construct. These methods unwrap it, so a
     * standalone attribute, condition, expression, statement, script or order list is built by the
     * same code used inside full statements.
     */
    @Override
    public AttributeSpecExpr visitEntry_point_attribute_spec(Entry_point_attribute_specContext ctx) {
        return visitAttribute_spec(ctx.attribute_spec());
    }

    @Override
    public ICondition visitEntry_point_condition(Entry_point_conditionContext ctx) {
        return visitConditionContext(ctx.condition());
    }

    @Override
    public IExpression visitEntry_point_expr(Entry_point_exprContext ctx) {
        return visitExpressionContext(ctx.expr());
    }

    @Override
    public SelectStmt visitEntry_point_select_stmt(Entry_point_select_stmtContext ctx) {
        return visitSelect_stmt(ctx.select_stmt());
    }

    @Override
    public List<SelectStmt> visitEntry_point_script_file(Entry_point_script_fileContext ctx) {
        // Produces one SelectStmt per statement, in source order. ANTLR list accessors return an
        // empty list when there are no matches, so an empty script yields an empty list.
        return map(ctx.select_stmt(), this::visitSelect_stmt);
    }

    @Override
    public OrderByList visitEntry_point_orderby_list(Entry_point_orderby_listContext ctx) {
        return visitOrderby_list(ctx.orderby_list());
    }

    @Override
    public SelectList visitSelect_list(Select_listContext ctx) {
        // The star form ignores any select_expr children. Otherwise each select_expr becomes a
        // SelectExpr in written order.
        if (ctx.ASTERISK() != null) {
            return SelectList.selectStar(PositionUtil.pos(ctx));
        }
        return SelectList.selectList(map(ctx.select_expr(), this::visitSelect_expr), PositionUtil.pos(ctx));
    }

    @Override
    public SelectStmt visitSelect_stmt(Select_stmtContext ctx) {
        // The entity name is taken straight from its simple_name text, which is why
        // visitEntity_name refuses generic dispatch.
        String entityName = ctx.entity_name().simple_name().getText();
        // Absent optional clauses become null. Order-by is passed raw to visitOrder_by_clause,
        // which maps an absent clause to null itself.
        RangeClause rangeClause = ctx.range_clause() == null ? null : visitRange_clause(ctx.range_clause());
        boolean distinct = ctx.T_DISTINCT() != null;
        SelectList selectList = visitSelect_list(ctx.select_list());
        ICondition whereCondition = ctx.condition() == null ? null : visitConditionContext(ctx.condition());
        GroupByClause groupByClause = ctx.group_by_clause() == null ? null : visitGroup_by_clause(ctx.group_by_clause());
        // Children are visited in argument order: range, select list, where, group by, then order
        // by. The side lists receive entries in that order.
        return new SelectStmt(entityName, rangeClause, distinct, selectList, whereCondition, groupByClause,
                visitOrder_by_clause(ctx.order_by_clause()), PositionUtil.pos(ctx));
    }

    @Override
    public GroupByClause visitGroup_by_clause(Group_by_clauseContext ctx) {
        // T_GROUP T_BY expr (COMMA expr)* (T_HAVING condition)? # group_by_clause
        List<IExpression> exprs = map(ctx.expr(), this::visitExpressionContext);
        // HAVING is optional; without it the clause carries a null condition beside its grouping
        // expressions.
        ICondition havingCondition = ctx.condition() == null ? null : visitConditionContext(ctx.condition());
        return new GroupByClause(exprs, havingCondition, PositionUtil.pos(ctx));
    }

    @Override
    public OrderByList visitOrder_by_clause(Order_by_clauseContext ctx) {
        // This null check lets select statements and lookups hand over an absent order-by context
        // directly.
        if (ctx == null) {
            return null;
        }
        return visitOrderby_list(ctx.orderby_list());
    }

    @Override
    public LimitClause visitLimit_clause(Limit_clauseContext ctx) {
        if (ctx == null) {
            return null;
        }

        // Long.parseLong rejects text with a fraction or exponent, or beyond long range, by
        // throwing NumberFormatException. For example "5" gives 5, while "5.0" throws.
        return new LimitClause(Long.parseLong(ctx.NUMBER().getText()), PositionUtil.pos(ctx));
    }

    @Override
    public Object visitEntity_name(Entity_nameContext ctx) {
        // The entity name is read as text inside visitSelect_stmt, so reaching this visitor
        // through dispatch signals misuse.
        throw shortcuttedException("visitSelect_stmt");
    }

    @Override
    public SelectExpr visitSelect_expr(Select_exprContext ctx) {
        // The alias is null when no simple_name follows the expression.
        String alias = ctx.simple_name() == null ? null : ctx.simple_name().getText();
        return new SelectExpr(visitExpressionContext(ctx.expr()), alias, PositionUtil.pos(ctx));
    }

    @Override
    public String visitSimple_name(Simple_nameContext ctx) {
        return ctx.getText();
    }

    @Override
    public RangeClause visitRange_clause(Range_clauseContext ctx) {
        // NUMBER(0) is the first bound and NUMBER(1) the second. For example, tokens "10" and "20"
        // give from=10 and to=20, with the same parseLong failure rules as the limit clause.
        long from = Long.parseLong(ctx.NUMBER(0).getText());
        long to = Long.parseLong(ctx.NUMBER(1).getText());
        return new RangeClause(from, to, PositionUtil.pos(ctx));
    }

    @Override
    public OrderByList visitOrderby_list(Orderby_listContext ctx) {
        // Builds one OrderByExpr per item, in written order.
        List<OrderByExpr> orderBys = map(ctx.orderby_expr(), this::visitOrderby_expr);
        return new OrderByList(orderBys, PositionUtil.pos(ctx));
    }

    @Override
    public OrderByExpr visitOrderby_expr(Orderby_exprContext ctx) {
        // NULLS FIRST is tested before NULLS LAST, and with neither the ordering stays DEFAULT.
        // The direction is descending only when DESC is present; an omitted direction builds an
        // ascending entry.
        NullsOrdering nullsOrdering = OrderByExpr.NullsOrdering.DEFAULT;
        if (ctx.T_NULLS_FIRST() != null) {
            nullsOrdering = OrderByExpr.NullsOrdering.FIRST;
        } else if (ctx.T_NULLS_LAST() != null) {
            nullsOrdering = OrderByExpr.NullsOrdering.LAST;
        }

        boolean descending = ctx.T_DESC() != null;

        if (descending) {
            return OrderByExpr.desc(PositionUtil.pos(ctx), visitExpressionContext(ctx.expr()), nullsOrdering);
        }
        return OrderByExpr.asc(PositionUtil.pos(ctx), visitExpressionContext(ctx.expr()), nullsOrdering);
    }

    /**
     * Null in gives null out. Otherwise dispatch selects the labelled-alternative visitor, and its
     * result is cast to ICondition, which throws ClassCastException if that visitor returned
     * something else.
     */
    private ICondition visitConditionContext(ConditionContext conditionContext) {
        if (conditionContext == null) {
            return null;
        }
        return (ICondition) visit(conditionContext);
    }

    @Override
    public LanguageElement visitCondition_not(Condition_notContext ctx) {
        return new NotCondition(visitConditionContext(ctx.condition()), PositionUtil.pos(ctx));
    }

    /**
     * Nested ANDs such as (a AND b) AND c collapse into one AndCondition with children [a, b, c].
     * An OR or parenthesised condition inside has a different context class and stays a single
     * child.
     */
    @Override
    public LanguageElement visitCondition_and(Condition_andContext ctx) {
        List<ICondition> conditions = flattenConditionContexts(ctx.condition(), Condition_andContext.class,
                Condition_andContext::condition);
        return new AndCondition(conditions, PositionUtil.pos(ctx));
    }

    @Override
    public LanguageElement visitCondition_or(Condition_orContext ctx) {
        List<ICondition> conditions = flattenConditionContexts(ctx.condition(), Condition_orContext.class,
                Condition_orContext::condition);
        return new OrCondition(conditions, PositionUtil.pos(ctx));
    }

    /**
     * Flattens first, then visits each leaf condition left to right, so the node's children keep
     * source order.
     */
    private <T2 extends ConditionContext> List<ICondition> flattenConditionContexts(
            List<ConditionContext> conditionCtxs, Class<T2> contextToFlatten,
            Function<T2, List<ConditionContext>> contextFlattener) {

        List<ConditionContext> flattenedConditions = LanguageElementBuilder.depthFirstFlatten(conditionCtxs,
                contextToFlatten, contextFlattener);

        return flattenedConditions.stream().map(this::visitConditionContext).collect(Collectors.toList());
    }

    /**
     * Flattens iteratively, depth-first. For input [A, B] where A is flattenable with children [C,
     * D]: the deque is [B, A]; popping A pushes its children giving [B, D, C]; then C, D and B are
     * popped as leaves, producing [C, D, B].
     */
    private static <T extends ParserRuleContext, T2 extends T> List<T> depthFirstFlatten(List<T> contexts,
            Class<T2> contextToFlatten, Function<T2, List<T>> computeChildren) {

        List<T> flattened = new ArrayList<>();

        // Lists are pushed reversed and popped from the end, so the deque acts as a stack that
        // yields the leftmost context first.
        Deque<T> ctxsToVisit = new ArrayDeque<>(Lists.reverse(contexts));

        while (!ctxsToVisit.isEmpty()) {
            T ctx = ctxsToVisit.removeLast();
            // Only instances of contextToFlatten are expanded. Every other context, including
            // operator contexts, is kept as a leaf in place.
            if (contextToFlatten.isInstance(ctx)) {
                ctxsToVisit.addAll(Lists.reverse(computeChildren.apply(contextToFlatten.cast(ctx))));
            } else {
                flattened.add(ctx);
            }
        }
        return flattened;
    }

    @Override
    public LanguageElement visitCondition_many(Condition_manyContext ctx) {
        // The operator defaults to ANY and becomes ALL only when the ALL token is present.
        ManyOp manyOperator = ManyOp.ANY;
        if (ctx.T_ALL() != null) {
            manyOperator = ManyOp.ALL;
        }

        // The many-path is built before the context changes, so the path itself records the
        // enclosing context. Attributes inside the condition record the appended one.
        AttributeSpecExpr manyNavigationPath = visitAttribute_spec(ctx.attribute_spec(), true);

        currentEvaluationContext = currentEvaluationContext.append(manyNavigationPath);

        // The finally block restores the parent context even if visiting the inner condition
        // throws. Without it, later attributes would be built in the wrong scope.
        try {
            ICondition manyConditionCondition = visitConditionContext(ctx.condition());

            // The node keeps the appended context. It is registered only after its inner condition
            // is built, so nested ANY/ALL conditions appear in manyConditions before the condition
            // that contains them.
            ManyCondition manyCond = new ManyCondition(manyOperator, manyNavigationPath, manyConditionCondition,
                    currentEvaluationContext, PositionUtil.pos(ctx));
            manyConditions.add(manyCond);
            return manyCond;
        } finally {
            currentEvaluationContext = currentEvaluationContext.getParentContext();
        }
    }

    @Override
    public ComparisonCondition.CompOp visitComp_op(Comp_opContext ctx) {
        // Tokens are tested in a fixed order. Null is returned when none of the six is present.
        if (ctx.EQ() != null) {
            return ComparisonCondition.CompOp.EQ;
        }
        if (ctx.NOT_EQ() != null) {
            return ComparisonCondition.CompOp.NOT_EQ;
        }
        if (ctx.GT() != null) {
            return ComparisonCondition.CompOp.GT;
        }
        if (ctx.GTE() != null) {
            return ComparisonCondition.CompOp.GTE;
        }
        if (ctx.LT() != null) {
            return ComparisonCondition.CompOp.LT;
        }
        if (ctx.LTE() != null) {
            return ComparisonCondition.CompOp.LTE;
        }
        return null;
    }

    @Override
    public ComparisonCondition visitCondition_comparison(Condition_comparisonContext ctx) {
        // expr(0) is the left operand and expr(1) the right; the operator between them is resolved
        // by visitComp_op.
        IExpression expr1 = visitExpressionContext(ctx.expr(0));
        IExpression expr2 = visitExpressionContext(ctx.expr(1));
        return new ComparisonCondition(expr1, visitComp_op(ctx.comp_op()), expr2, PositionUtil.pos(ctx));
    }

    @Override
    public ConditionLike visitCondition_like(Condition_likeContext ctx) {
        // NOT selects the not_like factory. expr(0) is the tested value and expr(1) the pattern,
        // and both are visited before the choice.
        boolean not = ctx.T_NOT() != null;
        Position pos = PositionUtil.pos(ctx);
        IExpression expr = visitExpressionContext(ctx.expr(0));
        IExpression pattern = visitExpressionContext(ctx.expr(1));
        if (not) {
            return ConditionLike.not_like(expr, pattern, pos);
        }
        return ConditionLike.like(expr, pattern, pos);
    }

    @Override
    public ConditionNull visitCondition_null(Condition_nullContext ctx) {
        // expr T_IS T_NOT? T_NULL # condition_null
        IExpression expr = visitExpressionContext(ctx.expr());
        // NOT selects isNotNull; otherwise isNull is built over the same expression.
        boolean not = ctx.T_NOT() != null;
        if (not) {
            return ConditionNull.isNotNull(expr, PositionUtil.pos(ctx));
        }
        return ConditionNull.isNull(expr, PositionUtil.pos(ctx));
    }

    @Override
    public ConditionBetween visitCondition_between(Condition_betweenContext ctx) {
        // expr T_NOT? T_BETWEEN expr T_AND expr # condition_between
        IExpression expr = visitExpressionContext(ctx.expr(0));
        IExpression min = visitExpressionContext(ctx.expr(1));
        IExpression max = visitExpressionContext(ctx.expr(2));
        // expr(0) is the tested value, expr(1) the lower bound and expr(2) the upper bound. NOT
        // picks the negated factory.
        boolean not = ctx.T_NOT() != null;
        if (not) {
            return ConditionBetween.not_between(expr, min, max, PositionUtil.pos(ctx));
        }
        return ConditionBetween.between(expr, min, max, PositionUtil.pos(ctx));
    }

    @Override
    public ConditionIn visitCondition_in(Condition_inContext ctx) {
        // expr T_NOT? T_IN condition_in_value_set # condition_in
        boolean not = ctx.T_NOT() != null;
        IExpression searchExpr = visitExpressionContext(ctx.expr());
        InValuesSource inValuesSource = null;
        // The labelled alternative of the value set decides the source type. If it is neither
        // alternative, the source stays null and is passed on as null.
        if (ctx.condition_in_value_set() instanceof Condition_in_value_listContext) {
            inValuesSource = visitCondition_in_value_list((Condition_in_value_listContext) ctx.condition_in_value_set());
        } else if (ctx.condition_in_value_set() instanceof Condition_in_table_function_callContext) {
            inValuesSource = visitCondition_in_table_function_call(
                    (Condition_in_table_function_callContext) ctx.condition_in_value_set());
        }
        if (not) {
            return ConditionIn.isNotIn(searchExpr, inValuesSource, PositionUtil.pos(ctx));
        }
        return ConditionIn.isIn(searchExpr, inValuesSource, PositionUtil.pos(ctx));
    }

    @Override
    public InExpressionsList visitCondition_in_value_list(Condition_in_value_listContext ctx) {
        return new InExpressionsList(map(ctx.expr(), this::visitExpressionContext), PositionUtil.pos(ctx));
    }

    @Override
    public InTableFunctionCallResults visitCondition_in_table_function_call(
            Condition_in_table_function_callContext ctx) {
        List<IExpression> callParams = map(ctx.expr(), this::visitExpressionContext);
        // The function name is kept as its list of simple_name segments, not joined.
        List<String> functionName = visitFunction_name(ctx.function_name());
        // Gets two positions, for the whole construct and for the name alone. It is registered in
        // functionCalls beside scalar calls, after its parameters, so calls nested in parameters
        // are listed first.
        final InTableFunctionCallResults functionCall = new InTableFunctionCallResults(functionName, callParams,
                PositionUtil.pos(ctx), PositionUtil.pos(ctx.function_name()));
        functionCalls.add(functionCall);
        return functionCall;
    }

    @Override
    public ConditionRegexpLike visitCondition_regexplike(Condition_regexplikeContext ctx) {
        // T_REGEXPLIKE LPAR expr COMMA STRING (COMMA STRING)? RPAR #
        // condition_regexplike
        IExpression expr = visitExpressionContext(ctx.expr());
        // The pattern is the raw STRING token text, not decoded, with the terminal node's own
        // position.
        StringLiteralExpr regexpPattern = stringLiteral(ctx.STRING(0));
        // With only one STRING there is no match parameter, so the shorter constructor is used.
        if (ctx.STRING().size() == 1) {
            return new ConditionRegexpLike(expr, regexpPattern, PositionUtil.pos(ctx));
        }
        StringLiteralExpr matchPattern = stringLiteral(ctx.STRING(1));
        return new ConditionRegexpLike(expr, regexpPattern, matchPattern, PositionUtil.pos(ctx));
    }

    @Override
    public NullSafeEqualsCondition visitCondition_null_safe_equals(Condition_null_safe_equalsContext ctx) {
        // EQUAL_OR_ONE_NULL is chosen only when its token is present; every other form of this
        // rule builds EQUAL_OR_BOTH_NULL.
        NullSafeEqualsCondition.Type type = ctx.T_SEM_EQUAL_OR_ONE_NULL() != null
                ? NullSafeEqualsCondition.Type.EQUAL_OR_ONE_NULL
                : NullSafeEqualsCondition.Type.EQUAL_OR_BOTH_NULL;
        IExpression expr1 = visitExpressionContext(ctx.expr(0));
        IExpression expr2 = visitExpressionContext(ctx.expr(1));
        return new NullSafeEqualsCondition(type, expr1, expr2, PositionUtil.pos(ctx));
    }

    /**
     * The position comes from the single token rather than from a rule context.
     */
    private StringLiteralExpr stringLiteral(TerminalNode stringToken) {
        return new StringLiteralExpr(stringToken.getText(), PositionUtil.pos(stringToken));
    }

    @Override
    public ConditionParen visitCondition_paren(Condition_parenContext ctx) {
        return new ConditionParen(visitConditionContext(ctx.condition()), PositionUtil.pos(ctx));
    }

    /**
     * Null in gives null out. Otherwise the dispatched result is cast to IExpression, mirroring
     * visitConditionContext.
     */
    private IExpression visitExpressionContext(ExprContext exprContext) {
        if (exprContext == null) {
            return null;
        }
        return (IExpression) visit(exprContext);
    }

    @Override
    public Object visitSign_op(Sign_opContext ctx) {
        // The sign token is inspected inside visitExpr_sign, so dispatch into sign_op signals
        // misuse.
        throw shortcuttedException("visitExpr_sign");
    }

    /**
     * The alias alternatives forward to the shared visitor, so both grammar forms yield the same
     * node type and register side-list entries the same way.
     */
    @Override
    public Object visitExpr_case_alias(Expr_case_aliasContext ctx) {
        return visitExpr_case(ctx.expr_case());
    }

    @Override
    public IExpression visitExpr_sign(Expr_signContext ctx) {
        // sign_op expr # expr_sign
        IExpression expr = visitExpressionContext(ctx.expr());
        // MINUS sets the negative flag. Any other sign_op, that is a plus, yields false.
        if (ctx.sign_op().MINUS() != null) {
            return new SignedExpr(expr, PositionUtil.pos(ctx), true);
        }
        // Plus sign.
        return new SignedExpr(expr, PositionUtil.pos(ctx), false);
    }

    @Override
    public Object visitExpr_lookup_alias(Expr_lookup_aliasContext ctx) {
        return visitExpr_lookup(ctx.expr_lookup());
    }

    @Override
    public Operator visitMult_op(Mult_opContext ctx) {
        // Returns null when neither token is present.
        if (ctx.ASTERISK() != null) {
            return Operator.MULTIPLY;
        }
        if (ctx.DIVIDE() != null) {
            return Operator.DIVIDE;
        }
        return null;
    }

    @Override
    public MultExpr visitExpr_mult(Expr_multContext ctx) {
        // The child list alternates operand and operator contexts. Only nested Expr_mult children
        // get expanded by depthFirstFlatten, so a nested addition stays one operand.
        Function<Expr_multContext, List<ParserRuleContext>> buildSubContexts = (multContext -> multContext
                .getRuleContexts(ParserRuleContext.class));
        List<ExprOperand> operands = buildExprOperands(ctx, Expr_multContext.class, buildSubContexts,
                opCtx -> visitMult_op((Mult_opContext) opCtx));
        return new MultExpr(operands, PositionUtil.pos(ctx));
    }

    @Override
    public Operator visitAdd_op(Add_opContext ctx) {
        if (ctx.PLUS() != null) {
            return Operator.ADD;
        }
        if (ctx.MINUS() != null) {
            return Operator.SUBTRACT;
        }
        if (ctx.DOUBLEVERTBAR() != null) {
            return Operator.CONCAT;
        }
        return null;
    }

    @Override
    public AddExpr visitExpr_add(Expr_addContext ctx) {
        Function<Expr_addContext, List<ParserRuleContext>> buildSubContexts = (addContext -> addContext
                .getRuleContexts(ParserRuleContext.class));
        // Same flattening as multiplication, with Add_op contexts resolved through visitAdd_op.
        List<ExprOperand> operands = buildExprOperands(ctx, Expr_addContext.class, buildSubContexts,
                opCtx -> visitAdd_op((Add_opContext) opCtx));
        return new AddExpr(operands, PositionUtil.pos(ctx));
    }

    @Override
    public Object visitExpr_string_literal_alias(Expr_string_literal_aliasContext ctx) {
        return visitExpr_string_literal(ctx.expr_string_literal());
    }

    @Override
    public Object visitExpr_bind_var_alias(Expr_bind_var_aliasContext ctx) {
        return visitExpr_bind_var(ctx.expr_bind_var());
    }

    /**
     * For a - b + c, nested as Expr_add(Expr_add(a - b), +, c), the children are [Expr_add(a - b),
     * Add_op(+), c]. Flattening gives [a, -, b, +, c], and the loop produces operands (null, a),
     * (SUBTRACT, b), (ADD, c). Even indices must be ExprContext and odd ones operator contexts,
     * because of the casts below.
     */
    private <EC extends ExprContext> List<ExprOperand> buildExprOperands(EC ctx, Class<EC> flattenedContext,
            Function<EC, List<ParserRuleContext>> buildSubContexts,
            Function<ParserRuleContext, Operator> buildOp) {
        // Operation might be sequentially declared or in hierarchical form. Ensure that
        // it is flattened if its expression.
        List<ParserRuleContext> flattenedContexts = depthFirstFlatten(ctx.getRuleContexts(ParserRuleContext.class),
                flattenedContext, buildSubContexts);

        List<ExprOperand> operands = new ArrayList<>();

        // The first operand carries no operator because nothing precedes it.
        IExpression firstExpr = visitExpressionContext(((ExprContext) flattenedContexts.get(0)));
        operands.add(new ExprOperand(null, firstExpr, getExpressionPosition(firstExpr)));

        // The index steps by two: the odd index holds the operator and the next index the operand
        // it applies to.
        for (int i = 1; i < flattenedContexts.size(); i += 2) {
            Operator op = buildOp.apply(flattenedContexts.get(i));
            IExpression expr = visitExpressionContext(((ExprContext) flattenedContexts.get(i + 1)));
            operands.add(new ExprOperand(op, expr, getExpressionPosition(expr)));
        }
        return operands;
    }

    @Override
    public AttributeSpecExpr visitAttribute_spec(Attribute_specContext ctx) {
        // A plain attribute reference is not a many-path.
        return visitAttribute_spec(ctx, false);
    }

    protected AttributeSpecExpr visitAttribute_spec(Attribute_specContext ctx, boolean manyPath) {
        // The segment texts are taken in order, and the node captures the context current at
        // creation. Every call registers, so a lookup's or ANY/ALL's many-path also appears in
        // attributes.
        AttributeSpecExpr attrSpec = new AttributeSpecExpr(map(ctx.simple_name(), TO_TEXT), PositionUtil.pos(ctx),
                currentEvaluationContext, manyPath);
        attributes.add(attrSpec);
        return attrSpec;
    }

    @Override
    public AttributeSpecExpr visitExpr_attr(Expr_attrContext ctx) {
        return visitAttribute_spec(ctx.attribute_spec());
    }

    @Override
    public StringLiteralExpr visitExpr_string_literal(Expr_string_literalContext ctx) {
        // The null check lets callers pass an absent string-literal context through.
        if (ctx == null) {
            return null;
        }
        return stringLiteral(ctx.STRING());
    }

    @Override
    public FunctionExpr visitExpr_function_call(Expr_function_callContext ctx) {
        // Parameters are visited before the name and the node is registered last, so calls nested
        // in parameters precede this one in functionCalls.
        List<IExpression> callParams = map(ctx.expr(), this::visitExpressionContext);
        List<String> functionName = visitFunction_name(ctx.function_name());
        final FunctionExpr functionExpr = new FunctionExpr(functionName, callParams, PositionUtil.pos(ctx),
                PositionUtil.pos(ctx.function_name()));
        functionCalls.add(functionExpr);
        return functionExpr;
    }

    @Override
    public BindVariableExpr visitExpr_bind_var(Expr_bind_varContext ctx) {
        // Each occurrence is registered separately, so a bind variable used twice appears twice.
        final BindVariableExpr bindVariableExpr = new BindVariableExpr(ctx.simple_name().getText(),
                PositionUtil.pos(ctx));
        bindVariables.add(bindVariableExpr);
        return bindVariableExpr;
    }

    @Override
    public Object visitExpr_case(Expr_caseContext ctx) {
        // The branch depends on which case form the parser matched.
        if (ctx.simple_case_expression() != null) {
            Simple_case_expressionContext simpleCaseCtx = ctx.simple_case_expression();
            // expr(0) is the searched value; the remaining exprs come in WHEN/THEN pairs. For CASE
            // x WHEN 1 THEN 'a' WHEN 2 THEN 'b' the list is [x, 1, 'a', 2, 'b'], and i takes the
            // values 1 and 3.
            IExpression searchedExpression = visitExpressionContext(simpleCaseCtx.expr(0));

            List<SimpleCaseWhenClause> whenClauses = new ArrayList<>();
            for (int i = 1; i < simpleCaseCtx.expr().size(); i += 2) {
                // (i - 1) / 2 maps the operand index to the WHEN token index: i=1 gives 0, and i=3
                // gives 1.
                Position startPos = PositionUtil.pos(simpleCaseCtx.T_WHEN((i - 1) / 2));
                IExpression whenExpr = visitExpressionContext(simpleCaseCtx.expr(i));
                IExpression thenExpr = visitExpressionContext(simpleCaseCtx.expr(i + 1));
                Position endPos = thenExpr.getPosition();

                // Each clause position spans from its WHEN token to the end of its THEN
                // expression.
                whenClauses.add(new SimpleCaseWhenClause(whenExpr, thenExpr,
                        new Position(startPos, endPos)));
            }

            IExpression elseExpression = null;
            // ELSE is read from the outer Expr_case's own expr child, not from the inner when/then
            // list. It stays null when there is no ELSE.
            if (ctx.expr() != null) {
                elseExpression = visitExpressionContext(ctx.expr());
            }

            return new SimpleCaseExpr(searchedExpression, whenClauses, elseExpression, PositionUtil.pos(ctx));
        } else if (ctx.searched_case_expression() != null) {
            Searched_case_expressionContext searchedCaseCtx = ctx.searched_case_expression();

            List<SearchedCaseWhenClause> whenClauses = new ArrayList<>();
            // Condition(i) pairs with expr(i), one pair per WHEN token.
            for (int i = 0; i < searchedCaseCtx.condition().size(); i++) {
                Position startPos = PositionUtil.pos(searchedCaseCtx.T_WHEN(i));
                ICondition whenCondition = visitConditionContext(searchedCaseCtx.condition(i));
                IExpression thenExpr = visitExpressionContext(searchedCaseCtx.expr(i));
                // UNKNOWN_POSITION stands in as the end when the THEN expression is null.
                Position endPos = Position.UNKNOWN_POSITION;
                if (thenExpr != null) {
                    endPos = thenExpr.getPosition();
                }

                whenClauses.add(new SearchedCaseWhenClause(whenCondition, thenExpr,
                        new Position(startPos, endPos)));
            }

            IExpression elseExpression = null;
            if (ctx.expr() != null) {
                elseExpression = visitExpressionContext(ctx.expr());
            }

            return new SearchedCaseExpr(whenClauses, elseExpression, PositionUtil.pos(ctx));
        }

        // Should never match but return a nop expr as fallback.
        return new SearchedCaseExpr(Collections.emptyList(), null, PositionUtil.pos(ctx));
    }

    @Override
    public LookupExpression visitExpr_lookup(Expr_lookupContext ctx) {
        // Only this dispatcher registers lookups; calling a variant visitor directly builds a node
        // without recording it. Registration happens after the contents are built, so inner
        // lookups precede outer ones.
        final LookupExpression lookupExpression;
        if (ctx.expr_lookup_first() != null) {
            lookupExpression = visitExpr_lookup_first(ctx.expr_lookup_first());
        } else if (ctx.expr_lookup_std_agg() != null) {
            lookupExpression = visitExpr_lookup_std_agg(ctx.expr_lookup_std_agg());
        } else if (ctx.expr_lookup_count() != null) {
            lookupExpression = visitExpr_lookup_count(ctx.expr_lookup_count());
        } else if (ctx.expr_lookup_string_agg() != null) {
            lookupExpression = visitExpr_lookup_string_agg(ctx.expr_lookup_string_agg());
        } else {
            // When no variant matched, null is returned and nothing is recorded.
            return null;
        }
        lookupExpressions.add(lookupExpression);
        return lookupExpression;
    }

    @Override
    public LookupExpression visitExpr_lookup_first(Expr_lookup_firstContext ctx) {

        // The first-value lookup accepts a WHERE and an order-by but no limit.
        AttributeSpecExpr fromManyPath = visitAttribute_spec(ctx.attribute_spec(), true);

        currentEvaluationContext = currentEvaluationContext.append(fromManyPath);
        try {
            // The expression, WHERE and order-by are all visited inside the appended context, so
            // their attributes are scoped to the many-path.
            IExpression lookedUpExpression = visitExpressionContext(ctx.expr());

            ICondition optionalWhereCondition = visitConditionContext(ctx.condition());

            OrderByList optionalOrderByList = visitOrder_by_clause(ctx.order_by_clause());

            return lookupFirst(PositionUtil.pos(ctx), fromManyPath, currentEvaluationContext, lookedUpExpression,
                    optionalWhereCondition, optionalOrderByList);
        } finally {
            // Restoring in finally keeps the context balanced even when a nested visit throws.
            currentEvaluationContext = currentEvaluationContext.getParentContext();
        }
    }

    @Override
    public LookupExpression visitExpr_lookup_std_agg(Expr_lookup_std_aggContext ctx) {
        AttributeSpecExpr fromManyPath = visitAttribute_spec(ctx.attribute_spec(), true);

        currentEvaluationContext = currentEvaluationContext.append(fromManyPath);
        try {
            // The aggregate is chosen by token, tested as average, sum, min, max, then distinct
            // count.
            Position position = PositionUtil.pos(ctx);
            IExpression lookedUpExpression = visitExpressionContext(ctx.expr());

            ICondition optionalWhereCondition = visitConditionContext(ctx.condition());

            OrderByList optionalOrderByList = visitOrder_by_clause(ctx.order_by_clause());

            LimitClause optionalLimitClause = visitLimit_clause(ctx.limit_clause());
            if (ctx.T_LOOKUP_AVERAGE() != null) {
                return lookupAverage(position, fromManyPath, currentEvaluationContext, lookedUpExpression,
                        optionalWhereCondition, optionalOrderByList, optionalLimitClause);
            }
            if (ctx.T_LOOKUP_SUM() != null) {
                return lookupSum(position, fromManyPath, currentEvaluationContext, lookedUpExpression,
                        optionalWhereCondition, optionalOrderByList, optionalLimitClause);
            }

            if (ctx.T_LOOKUP_MIN() != null) {
                return lookupMin(position, fromManyPath, currentEvaluationContext, lookedUpExpression,
                        optionalWhereCondition, optionalOrderByList, optionalLimitClause);
            }

            if (ctx.T_LOOKUP_MAX() != null) {
                return lookupMax(position, fromManyPath, currentEvaluationContext, lookedUpExpression,
                        optionalWhereCondition, optionalOrderByList, optionalLimitClause);
            }

            if (ctx.T_LOOKUP_DISTINCT_COUNT() != null) {
                return lookupDistinctCount(position, fromManyPath, currentEvaluationContext, lookedUpExpression,
                        optionalWhereCondition, optionalOrderByList, optionalLimitClause);
            }

            // No aggregate token matched, so null is returned, and the finally block still
            // restores the context.
            return null;
        } finally {
            currentEvaluationContext = currentEvaluationContext.getParentContext();
        }

    }

    @Override
    public LookupExpression visitExpr_lookup_count(Expr_lookup_countContext ctx) {
        // A count takes an expression and an optional WHERE only, with no order-by or limit.
        AttributeSpecExpr fromManyPath = visitAttribute_spec(ctx.attribute_spec(), true);

        currentEvaluationContext = currentEvaluationContext.append(fromManyPath);
        try {
            Position position = PositionUtil.pos(ctx);
            IExpression lookedUpExpression = visitExpressionContext(ctx.expr());

            ICondition optionalWhereCondition = visitConditionContext(ctx.condition());

            return lookupCount(position, fromManyPath, currentEvaluationContext, lookedUpExpression,
                    optionalWhereCondition);
        } finally {
            currentEvaluationContext = currentEvaluationContext.getParentContext();
        }
    }

    @Override
    public LookupExpression visitExpr_lookup_string_agg(Expr_lookup_string_aggContext ctx) {
        // The separator is visited before the context is appended, so its attributes record the
        // enclosing scope. The aggregated expression is only held here and visited later inside
        // the many-path scope.
        ExprContext lookupExprContext = ctx.expr(0);
        IExpression stringAggSeparator = null;
        // The separator is optional: with a single expr it stays null.
        if (ctx.expr().size() > 1) {
            stringAggSeparator = visitExpressionContext(ctx.expr(1));
        }

        AttributeSpecExpr fromManyPath = visitAttribute_spec(ctx.attribute_spec(), true);

        currentEvaluationContext = currentEvaluationContext.append(fromManyPath);

        try {
            Position position = PositionUtil.pos(ctx);
            IExpression lookedUpExpression = visitExpressionContext(lookupExprContext);

            ICondition optionalWhereCondition = visitConditionContext(ctx.condition());

            OrderByList optionalOrderByList = visitOrder_by_clause(ctx.order_by_clause());

            LimitClause optionalLimitClause = visitLimit_clause(ctx.limit_clause());
            // The DISTINCT string-aggregation token selects the distinct variant; both variants
            // receive the same arguments.
            boolean distinct = ctx.T_LOOKUP_DISTINCT_STRING_AGG() != null;

            if (distinct) {
                return lookupDistinctStringAgg(position, fromManyPath, currentEvaluationContext, lookedUpExpression,
                        stringAggSeparator, optionalWhereCondition, optionalOrderByList, optionalLimitClause);
            }

            return lookupStringAgg(position, fromManyPath, currentEvaluationContext, lookedUpExpression,
                    stringAggSeparator, optionalWhereCondition, optionalOrderByList, optionalLimitClause);
        } finally {
            currentEvaluationContext = currentEvaluationContext.getParentContext();
        }
    }

    @Override
    public NumberLiteralExpr visitExpr_number_literal(Expr_number_literalContext ctx) {
        // The number is kept as its source text and not parsed here, so no range or precision
        // limits apply at this step.
        return new NumberLiteralExpr(ctx.NUMBER().getText(), PositionUtil.pos(ctx));
    }

    @Override
    public FunctionExpr visitExpr_function_call_alias(Expr_function_call_aliasContext ctx) {
        return visitExpr_function_call(ctx.expr_function_call());
    }

    @Override
    public NullValueExpr visitExpr_null(Expr_nullContext ctx) {
        return new NullValueExpr(PositionUtil.pos(ctx));
    }

    @Override
    public ExpressionParen visitExpr_paren(Expr_parenContext ctx) {
        // Parentheses stay as their own node wrapping the inner expression, rather than being
        // dropped.
        IExpression expr = visitExpressionContext(ctx.expr());
        return new ExpressionParen(expr, PositionUtil.pos(ctx));
    }

    @Override
    public Object visitSearched_case_expression(Searched_case_expressionContext ctx) {
        // Both case forms are read inside visitExpr_case, so dispatch into either rule signals
        // misuse.
        throw shortcuttedException("visitCase_stmt");
    }

    @Override
    public Object visitSimple_case_expression(Simple_case_expressionContext ctx) {
        throw shortcuttedException("visitCase_stmt");
    }

    @Override
    public List<String> visitFunction_name(Function_nameContext ctx) {
        // Yields one string per simple_name segment, in written order.
        return map(ctx.simple_name(), TO_TEXT);
    }

    /**
     * Builds a new list in source order; an empty input list gives an empty result.
     */
    private static <F, T> List<T> map(List<F> fromList, Function<? super F, T> function) {
        return fromList.stream().map(function).collect(Collectors.toList());
    }

    /**
     * A null operand gets UNKNOWN_POSITION instead of causing a NullPointerException.
     */
    private Position getExpressionPosition(IExpression expression) {
        return expression != null ? expression.getPosition() : Position.UNKNOWN_POSITION;
    }

}
