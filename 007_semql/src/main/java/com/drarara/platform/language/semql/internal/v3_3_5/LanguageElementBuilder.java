/*
 * Turns an ANTLR parse tree for the SemQL grammar into a tree of language elements: select
 * statements, select and order-by lists, conditions, expressions, case expressions, function calls
 * and bind variables. Each entry-point method starts a walk. Each visit method converts one rule
 * context by visiting its children through typed helpers, and wraps the result with a source
 * position from PositionUtil. As it builds, it appends every attribute spec, bind variable,
 * many-condition and function call to instance lists that the getters expose. A mutable evaluation
 * context starts at ROOT, is pushed while a many-condition's inner condition is built and popped
 * afterwards. That context is stamped on every attribute spec and many-condition created
 * meanwhile. Because these lists and the context are instance state, a reused instance keeps
 * adding to the same lists.
 */
package com.drarara.platform.language.semql.internal.v3_3_5;

import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;
import com.drarara.platform.language.semql.elements.AddExpr;
import com.drarara.platform.language.semql.elements.AndCondition;
import com.drarara.platform.language.semql.elements.AttributeSpecExpr;
import com.drarara.platform.language.semql.elements.BindVariableExpr;
import com.drarara.platform.language.semql.elements.ComparisonCondition;
import com.drarara.platform.language.semql.elements.ComparisonCondition.CompOp;
import com.drarara.platform.language.semql.elements.ConditionBetween;
import com.drarara.platform.language.semql.elements.ConditionIn;
import com.drarara.platform.language.semql.elements.ConditionIn.InExpressionsList;
import com.drarara.platform.language.semql.elements.ConditionIn.InTableFunctionCallResults;
import com.drarara.platform.language.semql.elements.ConditionIn.InValuesSource;
import com.drarara.platform.language.semql.elements.ConditionLike;
import com.drarara.platform.language.semql.elements.ConditionNull;
import com.drarara.platform.language.semql.elements.ConditionParen;
import com.drarara.platform.language.semql.elements.ConditionRegexpLike;
import com.drarara.platform.language.semql.elements.EvaluationContext;
import com.drarara.platform.language.semql.elements.ExprOperand;
import com.drarara.platform.language.semql.elements.ExprOperand.Operator;
import com.drarara.platform.language.semql.elements.ExpressionParen;
import com.drarara.platform.language.semql.elements.FunctionCall;
import com.drarara.platform.language.semql.elements.FunctionExpr;
import com.drarara.platform.language.semql.elements.GroupByClause;
import com.drarara.platform.language.semql.elements.ICaseExpr;
import com.drarara.platform.language.semql.elements.ICondition;
import com.drarara.platform.language.semql.elements.IExpression;
import com.drarara.platform.language.semql.elements.LanguageElement;
import com.drarara.platform.language.semql.elements.ManyCondition;
import com.drarara.platform.language.semql.elements.ManyCondition.ManyOp;
import com.drarara.platform.language.semql.elements.MultExpr;
import com.drarara.platform.language.semql.elements.NotCondition;
import com.drarara.platform.language.semql.elements.NullValueExpr;
import com.drarara.platform.language.semql.elements.NumberLiteralExpr;
import com.drarara.platform.language.semql.elements.OrCondition;
import com.drarara.platform.language.semql.elements.OrderByExpr;
import com.drarara.platform.language.semql.elements.OrderByExpr.NullsOrdering;
import com.drarara.platform.language.semql.elements.OrderByList;
import com.drarara.platform.language.semql.elements.Position;
import com.drarara.platform.language.semql.elements.RangeClause;
import com.drarara.platform.language.semql.elements.SearchedCaseExpr;
import com.drarara.platform.language.semql.elements.SearchedCaseWhenClause;
import com.drarara.platform.language.semql.elements.SelectExpr;
import com.drarara.platform.language.semql.elements.SelectList;
import com.drarara.platform.language.semql.elements.SelectStmt;
import com.drarara.platform.language.semql.elements.SignedExpr;
import com.drarara.platform.language.semql.elements.SimpleCaseExpr;
import com.drarara.platform.language.semql.elements.SimpleCaseWhenClause;
import com.drarara.platform.language.semql.elements.StringLiteralExpr;
import com.drarara.platform.language.semql.internal.v3_3_5.parser.SemQLParser.*;
import com.drarara.platform.language.semql.internal.v3_3_5.parser.SemQLVisitor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor;
import org.antlr.v4.runtime.tree.ParseTree;
import org.antlr.v4.runtime.tree.TerminalNode;

/**
 * Uses Object as the visitor result type because rules map to unrelated results: elements,
 * operator enums, name lists and lists of statements. Each override narrows the return type so
 * callers inside the class need no casts.
 */
class LanguageElementBuilder extends AbstractParseTreeVisitor<Object> implements SemQLVisitor<Object> {

    /**
     * Maps a rule context to its raw matched text; used to turn the simple_name children of
     * attribute specs and function names into lists of name segments.
     */
    private static final Function<ParserRuleContext, String> toText = new Function<ParserRuleContext, String>() {
        @Override
        public String apply(ParserRuleContext element) {
            return element.getText();
        }
    };

    /**
     * Appended by visitAttribute_spec in creation order, including the navigation path of each
     * many-condition, which is flagged as a many path.
     */
    private final List<AttributeSpecExpr> attributes = new ArrayList<>();

    /**
     * Appended by visitBindvar_name, one entry per occurrence, so a name used twice appears twice.
     */
    private final List<BindVariableExpr> bindVariables = new ArrayList<>();

    /**
     * Appended once each ManyCondition is fully built, so an inner many-condition is listed before
     * the one that encloses it.
     */
    private final List<ManyCondition> manyConditions = new ArrayList<>();

    /**
     * Holds both plain function expressions and table function calls used as IN value sources.
     */
    private final List<FunctionCall> functionCalls = new ArrayList<>();

    /**
     * Changed only by visitCondition_many, which pushes a child context and restores the parent in
     * a finally block, so outside any many-condition it is ROOT again.
     */
    private EvaluationContext currentEvaluationContext = EvaluationContext.ROOT;

    public LanguageElementBuilder() {
        super();
    }

    /**
     * AttributeSpec instances met while parsing this statement or script.
     * 
     * @return AttributeSpecExpr UEL elements found while parsing this language
     *         element or script.
     */
    public List<AttributeSpecExpr> getAttributes() {
        // Returns the live field rather than a copy, so the caller sees later additions and any
        // change it makes affects this builder.
        return attributes;
    }

    /**
     * BindVariable instances met while parsing this statement or script.
     * 
     * @return BindVariable UEL elements found while parsing this language
     *         element or script.
     */
    public List<BindVariableExpr> getBindVariables() {
        return bindVariables;
    }

    /**
     * Collect all ManyConditions elements encountered while parsing.
     * 
     * @return the collected ManyConditions elements collections
     */
    public List<ManyCondition> getManyConditions() {
        return manyConditions;
    }

    /**
     * Collect all FunctionCalls elements encountered while parsing.
     * 
     * @return the collected FunctionCalls elements collections
     */
    public List<FunctionCall> getFunctionCalls() {
        return functionCalls;
    }

    /**
     * Built for rules whose contexts are read inline by a parent visitor; the message names the
     * visitor that handles them, and the exception is thrown rather than returned by the callers.
     */
    private RuntimeException shortcuttedException(String visitMethodtoUse) {
        return new RuntimeException(
                new StringBuilder("this method should not be called directly, use ").append(visitMethodtoUse)
                        .append(" instead").toString());
    }

    @Override
    public Object visit(ParseTree tree) {
        // Lets optional child contexts be passed straight in; the inherited visit calls
        // tree.accept(this) and would throw a NullPointerException on null.
        if (tree == null) {
            return null;
        }
        return super.visit(tree);
    }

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
        // Produces one SelectStmt per select statement in the script, in source order.
        return transform(ctx.select_stmt(), new Function<Select_stmtContext, SelectStmt>() {
            @Override
            public SelectStmt apply(Select_stmtContext ctx) {
                return visitSelect_stmt(ctx);
            }
        });
    }

    @Override
    public OrderByList visitEntry_point_orderby_list(Entry_point_orderby_listContext ctx) {
        return visitOrderby_list(ctx.orderby_list());
    }

    @Override
    public SelectList visitSelect_list(Select_listContext ctx) {
        // A star yields a select-star list with no expressions; otherwise each select_expr becomes
        // a SelectExpr in order.
        if (ctx.ASTERISK() != null) {
            return SelectList.selectStar(PositionUtil.pos(ctx));
        }
        return SelectList.selectList(transform(ctx.select_expr(), new Function<Select_exprContext, SelectExpr>() {
            @Override
            public SelectExpr apply(Select_exprContext ctx) {
                return visitSelect_expr(ctx);
            }
        }), PositionUtil.pos(ctx));
    }

    @Override
    public SelectStmt visitSelect_stmt(Select_stmtContext ctx) {
        // Only the simple_name text of the entity name is used, which is why visitEntity_name is
        // never reached.
        final String entityName = ctx.entity_name().simple_name().getText();
        // Each optional clause (range, WHERE, GROUP BY, ORDER BY) is passed to SelectStmt as null
        // when it is absent from the statement.
        final RangeClause rangeClause = ctx.range_clause() == null ? null : visitRange_clause(ctx.range_clause());
        final boolean distinct = ctx.T_DISTINCT() != null;

        final SelectList selectList = visitSelect_list(ctx.select_list());
        final ICondition whereCondition = ctx.condition() == null ? null : visitConditionContext(ctx.condition());
        final GroupByClause groupByClause = ctx.group_by_clause() == null ? null
                : visitGroup_by_clause(ctx.group_by_clause());
        // The ORDER BY clause context is unwrapped here and its list visited directly, so
        // visitOrder_by_clause is never dispatched.
        final OrderByList orderByList = ctx.order_by_clause() == null ? null
                : visitOrderby_list(ctx.order_by_clause().orderby_list());
        return new SelectStmt(entityName, rangeClause, distinct, selectList, whereCondition, groupByClause,
                orderByList, PositionUtil.pos(ctx));
    }

    @Override
    public GroupByClause visitGroup_by_clause(Group_by_clauseContext ctx) {
        // Grouping expressions keep source order; the HAVING condition is null when there is none.
        final List<IExpression> exprs = transform(ctx.expr(), toExpr);
        final ICondition havingCondition = ctx.condition() == null ? null : visitConditionContext(ctx.condition());
        return new GroupByClause(exprs, havingCondition, PositionUtil.pos(ctx));
    }

    @Override
    public Object visitOrder_by_clause(Order_by_clauseContext ctx) {
        throw shortcuttedException("visitSelect_stmt");
    }

    @Override
    public Object visitEntity_name(Entity_nameContext ctx) {
        throw shortcuttedException("visitSelect_stmt");
    }

    @Override
    public SelectExpr visitSelect_expr(Select_exprContext ctx) {
        // The alias is null when no simple_name follows the expression.
        final String alias = ctx.simple_name() == null ? null : ctx.simple_name().getText();
        return new SelectExpr(visitExpressionContext(ctx.expr()), alias, PositionUtil.pos(ctx));
    }

    @Override
    public String visitSimple_name(Simple_nameContext ctx) {
        return ctx.getText();
    }

    @Override
    public RangeClause visitRange_clause(Range_clauseContext ctx) {
        // Reads the first and second NUMBER tokens as bounds; Long.parseLong throws
        // NumberFormatException if the text is not a plain integer within long range, for example
        // 1.5.
        final long from = Long.parseLong(ctx.NUMBER(0).getText());
        final long to = Long.parseLong(ctx.NUMBER(1).getText());
        return new RangeClause(from, to, PositionUtil.pos(ctx));
    }

    @Override
    public OrderByList visitOrderby_list(Orderby_listContext ctx) {
        final List<OrderByExpr> orderBys = transform(ctx.orderby_expr(), new Function<Orderby_exprContext, OrderByExpr>() {
            @Override
            public OrderByExpr apply(Orderby_exprContext ctx) {
                return visitOrderby_expr(ctx);
            }
        });
        return new OrderByList(orderBys, PositionUtil.pos(ctx));
    }

    @Override
    public OrderByExpr visitOrderby_expr(Orderby_exprContext ctx) {
        // Starts as DEFAULT; the NULLS keyword together with FIRST or LAST overrides it, and NULLS
        // with neither leaves DEFAULT.
        NullsOrdering nullsOrdering = OrderByExpr.NullsOrdering.DEFAULT;
        if (ctx.T_NULLS() != null) {
            if (ctx.T_FIRST() != null) {
                nullsOrdering = NullsOrdering.FIRST;
            } else if (ctx.T_LAST() != null) {
                nullsOrdering = NullsOrdering.LAST;
            }
        }
        // Only an explicit DESC token gives descending order; ASC or no keyword both produce
        // ascending.
        final boolean descending = ctx.T_DESC() != null;
        if (descending) {
            return OrderByExpr.desc(PositionUtil.pos(ctx), visitExpressionContext(ctx.expr()), nullsOrdering);
        } else {
            return OrderByExpr.asc(PositionUtil.pos(ctx), visitExpressionContext(ctx.expr()), nullsOrdering);
        }
    }

    /**
     * Dispatches through visit to the labeled condition alternative; the cast holds as long as
     * each condition visitor returns an ICondition, and a null context gives null.
     */
    protected ICondition visitConditionContext(ConditionContext conditionContext) {
        if (conditionContext == null) {
            return null;
        }
        return (ICondition) visit(conditionContext);
    }

    @Override
    public LanguageElement visitCondition_not(Condition_notContext ctx) {
        return new NotCondition(visitConditionContext(ctx.condition()), PositionUtil.pos(ctx));
    }

    @Override
    public LanguageElement visitCondition_and(Condition_andContext ctx) {
        // Each AndCondition built here holds exactly two operands in source order, so a longer
        // chain of ANDs becomes nested AndCondition elements rather than one flat list.
        final ICondition cond1 = visitConditionContext(ctx.condition(0));
        final ICondition cond2 = visitConditionContext(ctx.condition(1));
        return new AndCondition(Arrays.asList(cond1, cond2), PositionUtil.pos(ctx));
    }

    @Override
    public LanguageElement visitCondition_or(Condition_orContext ctx) {
        // Built like the AND case: two operands per element, so longer OR chains become nested
        // elements.
        final ICondition cond1 = visitConditionContext(ctx.condition(0));
        final ICondition cond2 = visitConditionContext(ctx.condition(1));
        return new OrCondition(Arrays.asList(cond1, cond2), PositionUtil.pos(ctx));
    }

    @Override
    public LanguageElement visitCondition_many(Condition_manyContext ctx) {
        // The quantifier is ANY unless an ALL token is present.
        ManyOp manyOperator = ManyOp.ANY;
        if (ctx.T_ALL() != null) {
            manyOperator = ManyOp.ALL;
        }

        // The navigation path is built before the push, so it records the enclosing context and is
        // flagged as a many path.
        final AttributeSpecExpr manyNavigationPath = visitAttribute_spec(ctx.attribute_spec(), true);
        // Pushes a context that extends the current one with this navigation path; attribute specs
        // in the inner condition record it.
        currentEvaluationContext = currentEvaluationContext.append(manyNavigationPath);
        try {

            final ICondition manyConditionCondition = visitConditionContext(ctx.condition());
            // The ManyCondition keeps the pushed context, the one its inner attribute specs were
            // built under.
            ManyCondition manyCond = new ManyCondition(manyOperator, manyNavigationPath, manyConditionCondition,
                    currentEvaluationContext, PositionUtil.pos(ctx));
            manyConditions.add(manyCond);
            return manyCond;
        } finally {
            // Runs even if the inner condition throws, so the builder is back at the enclosing
            // context. For example, with two nested many-conditions the inner one sees ROOT plus
            // both paths, and ROOT is restored once both return.
            currentEvaluationContext = currentEvaluationContext.getParentContext();
        }
    }

    @Override
    public CompOp visitComp_op(Comp_opContext ctx) {
        // Tokens are checked in a fixed order; if none is present the method returns null, and
        // ComparisonCondition receives a null operator.
        if (ctx.EQ() != null) {
            return CompOp.EQ;
        } else if (ctx.NOT_EQ() != null) {
            return CompOp.NOT_EQ;
        } else if (ctx.GT() != null) {
            return CompOp.GT;
        } else if (ctx.GTE() != null) {
            return CompOp.GTE;
        } else if (ctx.LT() != null) {
            return CompOp.LT;
        } else if (ctx.LTE() != null) {
            return CompOp.LTE;
        }
        return null;
    }

    @Override
    public ComparisonCondition visitCondition_comparison(Condition_comparisonContext ctx) {
        // expr(0) is the left operand and expr(1) the right; the operator comes from the comp_op
        // child between them.
        final IExpression expr1 = visitExpressionContext(ctx.expr(0));
        final IExpression expr2 = visitExpressionContext(ctx.expr(1));
        return new ComparisonCondition(expr1, visitComp_op(ctx.comp_op()), expr2, PositionUtil.pos(ctx));
    }

    @Override
    public ConditionLike visitCondition_like(Condition_likeContext ctx) {
        // The NOT token selects the negated factory; expr(0) is the tested value and expr(1) the
        // pattern, which may be any expression.
        final boolean not = ctx.T_NOT() != null;
        final Position pos = PositionUtil.pos(ctx);
        final IExpression expr = visitExpressionContext(ctx.expr(0));
        final IExpression pattern = visitExpressionContext(ctx.expr(1));

        if (not) {
            return ConditionLike.not_like(expr, pattern, pos);
        } else {
            return ConditionLike.like(expr, pattern, pos);
        }
    }

    @Override
    public ConditionNull visitCondition_null(Condition_nullContext ctx) {
        final IExpression expr = visitExpressionContext(ctx.expr());
        final boolean not = ctx.T_NOT() != null;

        if (not) {
            return ConditionNull.isNotNull(expr, PositionUtil.pos(ctx));
        } else {
            return ConditionNull.isNull(expr, PositionUtil.pos(ctx));
        }
    }

    @Override
    public ConditionBetween visitCondition_between(Condition_betweenContext ctx) {
        final IExpression expr = visitExpressionContext(ctx.expr(0));
        final IExpression min = visitExpressionContext(ctx.expr(1));
        // expr(0) is the tested value, expr(1) the lower bound and expr(2) the upper bound.
        final IExpression max = visitExpressionContext(ctx.expr(2));
        final boolean not = ctx.T_NOT() != null;

        if (not) {
            return ConditionBetween.not_between(expr, min, max, PositionUtil.pos(ctx));
        } else {
            return ConditionBetween.between(expr, min, max, PositionUtil.pos(ctx));
        }
    }

    @Override
    public ConditionIn visitCondition_in(Condition_inContext ctx) {
        final boolean not = ctx.T_NOT() != null;
        final IExpression searchExpr = visitExpressionContext(ctx.expr());
        InValuesSource inValuesSource = null;
        // Picks the builder by the runtime subclass of the labeled value-set alternative; if it is
        // neither subclass, the source stays null.
        if (ctx.condition_in_value_set() instanceof Condition_in_value_listContext) {
            inValuesSource = visitCondition_in_value_list((Condition_in_value_listContext) ctx.condition_in_value_set());
        } else if (ctx.condition_in_value_set() instanceof Condition_in_table_function_callContext) {
            inValuesSource = visitCondition_in_table_function_call(
                    (Condition_in_table_function_callContext) ctx.condition_in_value_set());
        }

        if (not) {
            return ConditionIn.isNotIn(searchExpr, inValuesSource, PositionUtil.pos(ctx));
        } else {
            return ConditionIn.isIn(searchExpr, inValuesSource, PositionUtil.pos(ctx));
        }
    }

    @Override
    public InExpressionsList visitCondition_in_value_list(Condition_in_value_listContext ctx) {
        return new InExpressionsList(transform(ctx.expr(), toExpr), PositionUtil.pos(ctx));
    }

    @Override
    public InTableFunctionCallResults visitCondition_in_table_function_call(
            Condition_in_table_function_callContext ctx) {
        // Arguments are visited before the name, and the result is also added to functionCalls, so
        // table function calls appear next to plain function expressions.
        final List<IExpression> callParams = transform(ctx.expr(), toExpr);

        final List<String> functionName = visitFunction_name(ctx.function_name());

        // Two positions are kept: the whole IN source and the function name alone.
        InTableFunctionCallResults functionCall = new InTableFunctionCallResults(functionName, callParams,
                PositionUtil.pos(ctx), PositionUtil.pos(ctx.function_name()));
        functionCalls.add(functionCall);
        return functionCall;
    }

    @Override
    public ConditionRegexpLike visitCondition_regexplike(Condition_regexplikeContext ctx) {
        final IExpression expr = visitExpressionContext(ctx.expr());
        // STRING(0) is the regular expression; an optional STRING(1) is passed on as the match
        // parameter through the longer constructor.
        final StringLiteralExpr regexpPattern = stringLiteral(ctx.STRING(0));

        if (ctx.STRING().size() == 1) {
            return new ConditionRegexpLike(expr, regexpPattern, PositionUtil.pos(ctx));
        } else {
            final StringLiteralExpr matchPattern = stringLiteral(ctx.STRING(1));
            return new ConditionRegexpLike(expr, regexpPattern, matchPattern, PositionUtil.pos(ctx));
        }
    }

    /**
     * Keeps the token text exactly as matched by the lexer, with no unescaping here, at the
     * token's own position.
     */
    private StringLiteralExpr stringLiteral(TerminalNode stringToken) {
        return new StringLiteralExpr(stringToken.getText(), PositionUtil.pos(stringToken));
    }

    @Override
    public ConditionParen visitCondition_paren(Condition_parenContext ctx) {
        return new ConditionParen(visitConditionContext(ctx.condition()), PositionUtil.pos(ctx));
    }

    /**
     * Does the same for expressions as visitConditionContext does for conditions: null passes
     * through, and the cast relies on every expression alternative returning an IExpression.
     */
    private IExpression visitExpressionContext(ExprContext exprContext) {
        if (exprContext == null) {
            return null;
        }
        return (IExpression) visit(exprContext);
    }

    /**
     * The sign is read inline by visitExpr_sign through ctx.sign_op().
     */
    @Override
    public Object visitSign_op(Sign_opContext ctx) {
        throw shortcuttedException("visitExpr_sign");
    }

    @Override
    public IExpression visitExpr_sign(Expr_signContext ctx) {
        final IExpression expr = visitExpressionContext(ctx.expr());
        // A MINUS token sets the negative flag to true; any other sign token, such as plus, gives
        // false.
        if (ctx.sign_op().MINUS() != null) {
            return new SignedExpr(expr, PositionUtil.pos(ctx), true);
        } else {
            return new SignedExpr(expr, PositionUtil.pos(ctx), false);
        }
    }

    @Override
    public Operator visitMult_op(Mult_opContext ctx) {
        if (ctx.ASTERISK() != null) {
            // Returns null when neither ASTERISK nor DIVIDE is present.
            return Operator.MULTIPLY;
        } else if (ctx.DIVIDE() != null) {
            return Operator.DIVIDE;
        }
        return null;
    }

    @Override
    public MultExpr visitExpr_mult(Expr_multContext ctx) {
        final IExpression expr1 = visitExpressionContext(ctx.expr(0));
        final Operator op = visitMult_op(ctx.mult_op());
        final IExpression expr2 = visitExpressionContext(ctx.expr(1));
        // The first operand has no operator and the second carries it, so a * b becomes [(null,
        // a), (MULTIPLY, b)]; longer chains nest because each element holds exactly two operands.
        return new MultExpr(Arrays.asList(new ExprOperand(null, expr1), new ExprOperand(op, expr2)),
                PositionUtil.pos(ctx));
    }

    @Override
    public Operator visitAdd_op(Add_opContext ctx) {
        // The || token maps to CONCAT, so string concatenation shares AddExpr with addition and
        // subtraction; null when no token matches.
        if (ctx.PLUS() != null) {
            return Operator.ADD;
        } else if (ctx.MINUS() != null) {
            return Operator.SUBTRACT;
        } else if (ctx.DOUBLEVERTBAR() != null) {
            return Operator.CONCAT;
        }
        return null;
    }

    @Override
    public AddExpr visitExpr_add(Expr_addContext ctx) {
        final IExpression expr1 = visitExpressionContext(ctx.expr(0));
        final Operator op = visitAdd_op(ctx.add_op());
        final IExpression expr2 = visitExpressionContext(ctx.expr(1));
        // Built like MultExpr: a - b becomes [(null, a), (SUBTRACT, b)].
        return new AddExpr(Arrays.asList(new ExprOperand(null, expr1), new ExprOperand(op, expr2)),
                PositionUtil.pos(ctx));
    }

    @Override
    public AttributeSpecExpr visitAttribute_spec(Attribute_specContext ctx) {
        // The plain visitor form is for ordinary attribute references; only visitCondition_many
        // passes true.
        return visitAttribute_spec(ctx, false);
    }

    protected AttributeSpecExpr visitAttribute_spec(Attribute_specContext ctx, boolean manyPath) {
        // Splits the path into one string per simple_name child, so children A and B give the list
        // [A, B]; the spec records the current evaluation context at creation time.
        AttributeSpecExpr attrSpec = new AttributeSpecExpr(transform(ctx.simple_name(), toText), PositionUtil.pos(ctx),
                currentEvaluationContext, manyPath);
        // Every spec is recorded, including the navigation paths of many-conditions.
        attributes.add(attrSpec);
        return attrSpec;
    }

    @Override
    public AttributeSpecExpr visitExpr_attr(Expr_attrContext ctx) {
        return visitAttribute_spec(ctx.attribute_spec());
    }

    @Override
    public StringLiteralExpr visitExpr_string_literal(Expr_string_literalContext ctx) {
        return stringLiteral(ctx.STRING());
    }

    @Override
    public NumberLiteralExpr visitExpr_number_literal(Expr_number_literalContext ctx) {
        return new NumberLiteralExpr(ctx.NUMBER().getText(), PositionUtil.pos(ctx));
    }

    @Override
    public NullValueExpr visitExpr_null(Expr_nullContext ctx) {
        return new NullValueExpr(PositionUtil.pos(ctx));
    }

    @Override
    public ExpressionParen visitExpr_paren(Expr_parenContext ctx) {
        final IExpression expr = visitExpressionContext(ctx.expr());
        return new ExpressionParen(expr, PositionUtil.pos(ctx));
    }

    @Override
    public Object visitSearched_case_expression(Searched_case_expressionContext ctx) {
        // The searched and simple case forms are read inline by visitCase_stmt, which needs the
        // case_stmt's own ELSE expression.
        throw shortcuttedException("visitCase_stmt");
    }

    @Override
    public Object visitSimple_case_expression(Simple_case_expressionContext ctx) {
        throw shortcuttedException("visitCase_stmt");
    }

    @Override
    public ICaseExpr visitCase_stmt(Case_stmtContext ctx) {
        // Simple form: expr(0) is the value being matched, then WHEN/THEN pairs sit at indexes
        // (1,2), (3,4) and so on. T_WHEN index (i-1)/2 maps i=1 to 0 and i=3 to 1, and each clause
        // spans from its WHEN token to the end of its THEN expression.
        if (ctx.simple_case_expression() != null) {
            final Simple_case_expressionContext simpleCaseCtx = ctx.simple_case_expression();
            final IExpression searchedExpression = visitExpressionContext(simpleCaseCtx.expr(0));
            final List<SimpleCaseWhenClause> whenClauses = new ArrayList<>();
            for (int i = 1; i < simpleCaseCtx.expr().size(); i += 2) {
                final Position startPos = PositionUtil.pos(simpleCaseCtx.T_WHEN((i - 1) / 2));
                final IExpression whenExpr = visitExpressionContext(simpleCaseCtx.expr(i));
                final IExpression thenExpr = visitExpressionContext(simpleCaseCtx.expr(i + 1));
                final Position endPos = thenExpr.getPosition();
                whenClauses.add(new SimpleCaseWhenClause(whenExpr, thenExpr, new Position(startPos, endPos)));
            }

            IExpression elseExpression = null;
            // The ELSE expression belongs to case_stmt itself, not to the inner form, and stays
            // null when there is no ELSE.
            if (ctx.expr() != null) {
                elseExpression = visitExpressionContext(ctx.expr());
            }
            return new SimpleCaseExpr(searchedExpression, whenClauses, elseExpression, PositionUtil.pos(ctx));
        } else if (ctx.searched_case_expression() != null) {
            final Searched_case_expressionContext searchedCaseCtx = ctx.searched_case_expression();
            final List<SearchedCaseWhenClause> whenClauses = new ArrayList<>();
            // Searched form: the i-th condition, i-th THEN expression and i-th WHEN token belong
            // together; if a THEN expression is missing, the clause end is UNKNOWN_POSITION.
            for (int i = 0; i < searchedCaseCtx.condition().size(); i++) {
                final Position startPos = PositionUtil.pos(searchedCaseCtx.T_WHEN(i));
                final ICondition whenCondition = visitConditionContext(searchedCaseCtx.condition(i));
                final IExpression thenExpr = visitExpressionContext(searchedCaseCtx.expr(i));
                Position endPos = Position.UNKNOWN_POSITION;
                if (thenExpr != null) {
                    endPos = thenExpr.getPosition();
                }
                whenClauses.add(new SearchedCaseWhenClause(whenCondition, thenExpr, new Position(startPos, endPos)));
            }
            IExpression elseExpression = null;
            if (ctx.expr() != null) {
                elseExpression = visitExpressionContext(ctx.expr());
            }
            return new SearchedCaseExpr(whenClauses, elseExpression, PositionUtil.pos(ctx));
        } else {
            // When neither form is present, an empty searched case with no ELSE is returned rather
            // than null.
            return new SearchedCaseExpr(Collections.<SearchedCaseWhenClause> emptyList(), null, PositionUtil.pos(ctx));
        }
    }

    @Override
    public ICaseExpr visitCase_expression(Case_expressionContext ctx) {
        return visitCase_stmt(ctx.case_stmt());
    }

    @Override
    public List<String> visitFunction_name(Function_nameContext ctx) {
        // A function name becomes one string per simple_name child, in the same way as attribute
        // spec paths.
        return transform(ctx.simple_name(), toText);
    }

    @Override
    public FunctionCall visitFunction_call(Function_callContext ctx) {
        // Arguments are visited in order before the name, and the function expression is recorded
        // in functionCalls.
        final List<IExpression> callParams = transform(ctx.expr(), toExpr);
        final List<String> functionName = visitFunction_name(ctx.function_name());

        FunctionExpr functionExpr = new FunctionExpr(functionName, callParams, PositionUtil.pos(ctx),
                PositionUtil.pos(ctx.function_name()));
        functionCalls.add(functionExpr);
        return functionExpr;
    }

    @Override
    public FunctionCall visitFunction_expression(Function_expressionContext ctx) {
        return visitFunction_call(ctx.function_call());
    }

    @Override
    public BindVariableExpr visitBindvar_name(Bindvar_nameContext ctx) {
        // The element holds the simple_name text, and every occurrence is recorded in
        // bindVariables.
        BindVariableExpr bindVariableExpr = new BindVariableExpr(ctx.simple_name().getText(), PositionUtil.pos(ctx));
        bindVariables.add(bindVariableExpr);
        return bindVariableExpr;
    }

    /**
     * Maps each item in source order and returns Guava's immutable list, which does not allow null
     * elements.
     */
    private static <F, T> List<T> transform(List<F> fromList, Function<? super F, T> function) {
        return FluentIterable.from(fromList).transform(function).toList();
    }

    /**
     * An instance field rather than static because it calls the instance method
     * visitExpressionContext.
     */
    private Function<ExprContext, IExpression> toExpr = new Function<ExprContext, IExpression>() {
        @Override
        public IExpression apply(ExprContext exprContext) {
            return visitExpressionContext(exprContext);
        }
    };

}
