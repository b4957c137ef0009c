/*
 * Builds SemQL language elements (select statements, conditions, expressions, order-by lists) from
 * an ANTLR parse tree by visiting it. The entry-point methods each unwrap one start rule, and
 * every other visit method builds its element from its child contexts. Along the way it records
 * each attribute spec, bind variable, many condition and function call it creates into lists that
 * callers read through the getters. One piece of mutable state, the current evaluation context, is
 * pushed when a many condition is entered and popped when it is left, so attribute specs record
 * the scope they appear in. The lists are never cleared, so visiting again with the same instance
 * adds to the earlier results.
 */
package com.drarara.platform.language.semql.internal.v3_1;

import com.drarara.commons.util.collections.ListUtil;
import com.drarara.commons.util.function.Function;
import com.drarara.platform.language.semql.elements.AddExpr;
import com.drarara.platform.language.semql.elements.AndCondition;
import com.drarara.platform.language.semql.elements.AttributeSpecExpr;
import com.drarara.platform.language.semql.elements.BindVariableExpr;
import com.drarara.platform.language.semql.elements.ComparisonCondition;
import com.drarara.platform.language.semql.elements.ComparisonCondition.CompOp;
import com.drarara.platform.language.semql.elements.ConditionBetween;
import com.drarara.platform.language.semql.elements.ConditionIn;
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
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Add_opContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Attribute_specContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Bindvar_nameContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Case_expressionContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Case_stmtContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Comp_opContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.ConditionContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Condition_andContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Condition_betweenContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Condition_comparisonContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Condition_inContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Condition_likeContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Condition_manyContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Condition_notContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Condition_nullContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Condition_orContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Condition_parenContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Condition_regexplikeContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Entity_nameContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Entry_point_attribute_specContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Entry_point_conditionContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Entry_point_exprContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Entry_point_orderby_listContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Entry_point_script_fileContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Entry_point_select_stmtContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.ExprContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Expr_addContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Expr_attrContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Expr_multContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Expr_nullContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Expr_number_literalContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Expr_parenContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Expr_signContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Expr_string_literalContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Function_callContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Function_expressionContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Function_nameContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Group_by_clauseContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Mult_opContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Order_by_clauseContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Orderby_exprContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Orderby_listContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Range_clauseContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Searched_case_expressionContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Select_exprContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Select_listContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Select_stmtContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Sign_opContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Simple_case_expressionContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser.Simple_nameContext;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLVisitor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor;
import org.antlr.v4.runtime.tree.ParseTree;
import org.antlr.v4.runtime.tree.TerminalNode;

/**
 * The visitor's result type is Object because each rule yields a different element type; the
 * private helpers cast the result of visit back to ICondition or IExpression.
 */
class LanguageElementBuilder extends AbstractParseTreeVisitor<Object>
		implements SemQLVisitor<Object> {

	/**
	 * Maps a rule context to its raw source text; used to turn lists of simple_name contexts into
	 * name segments for attribute paths and function names.
	 */
	private static final Function<ParserRuleContext, String> TO_TEXT = new Function<ParserRuleContext, String>() {

		@Override
		public String apply(final ParserRuleContext element) {
			// getText on an ANTLR rule context joins the text of its child tokens, so
			// hidden-channel tokens such as whitespace are not included.
			return element.getText();
		}

	};
	/**
	 * Every AttributeSpecExpr built by visitAttribute_spec(ctx, manyPath), which includes the
	 * navigation paths of many conditions (manyPath true) as well as ordinary attribute
	 * references.
	 */
	private final List<AttributeSpecExpr> attributes;
	/**
	 * Bind variables built by visitBindvar_name, one entry per occurrence, so a name used twice is
	 * recorded twice.
	 */
	private final List<BindVariableExpr> bindVariables;
	/**
	 * Many conditions, each added only after its inner condition is visited, so a many condition
	 * nested inside another appears in the list before the enclosing one.
	 */
	private final List<ManyCondition> manyConditions;
	/**
	 * Function calls, each added after its parameters are visited, so for f(g(x)) the list holds g
	 * before f.
	 */
	private final List<FunctionExpr> functions;
	/**
	 * Scope in which attribute specs are being built; starts at ROOT, is extended by
	 * visitCondition_many and restored to its parent when that method returns or throws.
	 */
	private EvaluationContext currentEvaluationContext;
	/**
	 * Adapter for ListUtil.transform over expression contexts; as an anonymous inner class it
	 * routes each context back through this builder, so its shared lists and context are used.
	 */
	private Function<ExprContext, IExpression> toExpr = new Function<ExprContext, IExpression>() {

		@Override
		public IExpression apply(final ExprContext exprContext) {
			return LanguageElementBuilder.this.visitExpressionContext(exprContext);
		}

	};

	public LanguageElementBuilder() {
		this.attributes = new ArrayList<>();
		this.bindVariables = new ArrayList<>();
		this.manyConditions = new ArrayList<>();
		this.functions = new ArrayList<>();
		// Starting at ROOT means attributes outside any many condition are recorded against the
		// root scope.
		this.currentEvaluationContext = EvaluationContext.ROOT;
	}

	/**
	 * Returns the live list held by the builder, so entries added by later visits on this instance
	 * also show up in a list already obtained.
	 */
	public List<AttributeSpecExpr> getAttributes() {
		return attributes;
	}

	public List<BindVariableExpr> getBindVariables() {
		return bindVariables;
	}

	public List<ManyCondition> getManyConditions() {
		return manyConditions;
	}

	public List<FunctionExpr> getFunctions() {
		return functions;
	}

	/**
	 * Builds the exception thrown by visit methods for rules whose parent rule reads the child
	 * nodes itself; the message names the method that does handle them.
	 */
	private RuntimeException shortcuttedException(final String visitMethodtoUse) {
		return new RuntimeException("this method should not be called directly, use " + visitMethodtoUse
				+ " instead");
	}

	/**
	 * Accepts null so optional subtrees can be passed without checks; otherwise the tree
	 * dispatches itself to the matching visitX method of this class.
	 */
	@Override
	public Object visit(final ParseTree tree) {
		if (tree == null) {
			return null;
		}
		return super.visit(tree);
	}

	/**
	 * Entry points: each start rule wraps one child rule, and the builder returns the element for
	 * that child.
	 */
	@Override
	public AttributeSpecExpr visitEntry_point_attribute_spec(
			Entry_point_attribute_specContext ctx) {
		return this.visitAttribute_spec(ctx.attribute_spec());
	}

	@Override
	public ICondition visitEntry_point_condition(Entry_point_conditionContext ctx) {
		return this.visitConditionContext(ctx.condition());
	}

	@Override
	public IExpression visitEntry_point_expr(Entry_point_exprContext ctx) {
		return this.visitExpressionContext(ctx.expr());
	}

	@Override
	public SelectStmt visitEntry_point_select_stmt(Entry_point_select_stmtContext ctx) {
		return this.visitSelect_stmt(ctx.select_stmt());
	}

	/**
	 * A script file may hold several select statements; each one is built by visitSelect_stmt, and
	 * all of them add to the same shared lists of attributes, bind variables, many conditions and
	 * functions.
	 */
	@Override
	public List<SelectStmt> visitEntry_point_script_file(
			Entry_point_script_fileContext ctx) {
		return ListUtil.transform(ctx.select_stmt(), new Function<Select_stmtContext, SelectStmt>() {

			@Override
			public SelectStmt apply(final Select_stmtContext ctx) {
				return LanguageElementBuilder.this.visitSelect_stmt(ctx);
			}

		});
	}

	@Override
	public OrderByList visitEntry_point_orderby_list(
			Entry_point_orderby_listContext ctx) {
		return this.visitOrderby_list(ctx.orderby_list());
	}

	/**
	 * A star select visits no select expressions at all, so nothing is added to the shared lists
	 * for it.
	 */
	@Override
	public SelectList visitSelect_list(Select_listContext ctx) {
		if (ctx.ASTERISK() != null) {
			return SelectList.selectStar(PositionUtil.pos(ctx));
		}
		return SelectList.selectList(ListUtil.transform(ctx.select_expr(),
				new Function<Select_exprContext, SelectExpr>() {

					@Override
					public SelectExpr apply(final Select_exprContext ctx) {
						return LanguageElementBuilder.this.visitSelect_expr(ctx);
					}

				}), PositionUtil.pos(ctx));
	}

	/**
	 * Reads the entity name text and the order-by list straight from the child contexts, which is
	 * why visitEntity_name and visitOrder_by_clause throw instead of being used.
	 */
	@Override
	public SelectStmt visitSelect_stmt(final Select_stmtContext ctx) {
		final String entityName = ctx.entity_name().simple_name().getText();
		// Optional clauses become null when absent; the visit order (range, select list, where,
		// group by, order by) fixes the order in which attributes and functions enter the shared
		// lists.
		final RangeClause rangeClause = ctx.range_clause() == null ? null
				: this.visitRange_clause(ctx.range_clause());
		final boolean distinct = ctx.T_DISTINCT() != null;
		final SelectList selectList = this.visitSelect_list(ctx.select_list());
		// This is the statement's direct condition child, which is the WHERE condition; a HAVING
		// condition sits under the group-by clause and is read there.
		final ICondition whereCondition = ctx.condition() == null ? null
				: this.visitConditionContext(ctx.condition());
		final GroupByClause groupByClause = ctx.group_by_clause() == null ? null
				: this.visitGroup_by_clause(ctx.group_by_clause());
		final OrderByList orderByList = ctx.order_by_clause() == null ? null
				: this.visitOrderby_list(ctx.order_by_clause().orderby_list());
		return new SelectStmt(entityName, rangeClause, distinct, selectList,
				whereCondition, groupByClause, orderByList, PositionUtil.pos(ctx));
	}

	/**
	 * Builds each grouping expression through toExpr, then the optional HAVING condition, which is
	 * null when absent.
	 */
	@Override
	public GroupByClause visitGroup_by_clause(final Group_by_clauseContext ctx) {
		final List<IExpression> exprs = ListUtil.transform(ctx.expr(), this.toExpr);
		final ICondition havingCondition = ctx.condition() == null ? null
				: this.visitConditionContext(ctx.condition());
		return new GroupByClause(exprs, havingCondition, PositionUtil.pos(ctx));
	}

	/**
	 * Select statements take the orderby_list child directly, so dispatching this rule through
	 * visit throws.
	 */
	@Override
	public Object visitOrder_by_clause(Order_by_clauseContext ctx) {
		// Note that we shorcutted order by clause in select
		throw this.shortcuttedException("visitSelect_stmt");
	}

	/**
	 * Select statements read the entity's simple_name text directly, so dispatching this rule
	 * through visit throws.
	 */
	@Override
	public Object visitEntity_name(Entity_nameContext ctx) {
		// Note that we shorcutted entity name in select
		throw this.shortcuttedException("visitSelect_stmt");
	}

	/**
	 * The alias is the raw text of the optional simple_name and stays null when the expression has
	 * none.
	 */
	@Override
	public SelectExpr visitSelect_expr(Select_exprContext ctx) {
		final String alias = ctx.simple_name() == null ? null
				: ctx.simple_name().getText();
		return new SelectExpr(this.visitExpressionContext(ctx.expr()), alias,
				PositionUtil.pos(ctx));
	}

	@Override
	public String visitSimple_name(Simple_nameContext ctx) {
		return ctx.getText();
	}

	/**
	 * Both bounds are parsed with Long.parseLong, which throws NumberFormatException for text that
	 * is not an integer within the long range, such as 1.5; the order of the two bounds is not
	 * checked here.
	 */
	@Override
	public RangeClause visitRange_clause(final Range_clauseContext ctx) {
		final long from = Long.parseLong(ctx.NUMBER(0).getText());
		final long to = Long.parseLong(ctx.NUMBER(1).getText());
		return new RangeClause(from, to, PositionUtil.pos(ctx));
	}

	@Override
	public OrderByList visitOrderby_list(Orderby_listContext ctx) {
		final List<OrderByExpr> orderBys = ListUtil.transform(ctx.orderby_expr(),
				new Function<Orderby_exprContext, OrderByExpr>() {

					@Override
					public OrderByExpr apply(final Orderby_exprContext ctx) {
						return LanguageElementBuilder.this.visitOrderby_expr(ctx);
					}

				});
		return new OrderByList(orderBys, PositionUtil.pos(ctx));
	}

	/**
	 * Ascending unless the DESC token is present, so an item with no direction keyword sorts
	 * ascending.
	 */
	@Override
	public OrderByExpr visitOrderby_expr(Orderby_exprContext ctx) {
		final boolean descending = ctx.T_DESC() != null;
		if (descending) {
			return OrderByExpr.desc(PositionUtil.pos(ctx),
					this.visitExpressionContext(ctx.expr()));
		}
		return OrderByExpr.asc(PositionUtil.pos(ctx),
				this.visitExpressionContext(ctx.expr()));
	}

	/**
	 * Returns null for a missing condition, so optional conditions need no check by the caller;
	 * the cast relies on each condition alternative returning an ICondition.
	 */
	protected ICondition visitConditionContext(
			final ConditionContext conditionContext) {
		if (conditionContext == null) {
			return null;
		}
		return (ICondition) this.visit(conditionContext);
	}

	/**
	 * NOT wraps exactly the one inner condition together with the position of the whole NOT node.
	 */
	@Override
	public LanguageElement visitCondition_not(Condition_notContext ctx) {
		return new NotCondition(this.visitConditionContext(ctx.condition()),
				PositionUtil.pos(ctx));
	}

	/**
	 * Each AND node has exactly two operand conditions, so a chain of ANDs yields nested
	 * AndConditions of two entries each rather than one flat list.
	 */
	@Override
	public LanguageElement visitCondition_and(final Condition_andContext ctx) {
		final ICondition cond1 = this.visitConditionContext(ctx.condition(0));
		final ICondition cond2 = this.visitConditionContext(ctx.condition(1));
		return new AndCondition(Arrays.asList(cond1, cond2), PositionUtil.pos(ctx));
	}

	/**
	 * Like AND, each OR node has two operands, left visited before right.
	 */
	@Override
	public LanguageElement visitCondition_or(final Condition_orContext ctx) {
		final ICondition cond1 = this.visitConditionContext(ctx.condition(0));
		final ICondition cond2 = this.visitConditionContext(ctx.condition(1));
		return new OrCondition(Arrays.asList(cond1, cond2), PositionUtil.pos(ctx));
	}

	/**
	 * Defaults to ANY, and switches to ALL only when the ALL keyword is present.
	 */
	@Override
	public LanguageElement visitCondition_many(final Condition_manyContext ctx) {
		ManyOp manyOperator = ManyOp.ANY;
		if (ctx.T_ALL() != null) {
			manyOperator = ManyOp.ALL;
		}
		// The navigation path is built before the context is extended, so it records the enclosing
		// scope; for ROOT and ANY a.b (x = 1), a.b records ROOT while x records ROOT extended by
		// a.b.
		final AttributeSpecExpr manyNavigationPath = this.visitAttribute_spec(
				ctx.attribute_spec(), true);
		// Every attribute visited inside the inner condition records this extended context, and
		// the ManyCondition itself stores it too.
		this.currentEvaluationContext = this.currentEvaluationContext
				.append(manyNavigationPath);
		try {
			final ICondition manyConditionCondition = this.visitConditionContext(ctx
					.condition());
			final ManyCondition manyCond = new ManyCondition(manyOperator,
					manyNavigationPath, manyConditionCondition,
					this.currentEvaluationContext, PositionUtil.pos(ctx));
			// Added after the inner condition is built, so nested many conditions are already in
			// the list.
			this.manyConditions.add(manyCond);
			return manyCond;
		} finally {
			// Popping in finally restores the parent scope even if building the inner condition
			// throws, so later attributes are not left inside this scope.
			this.currentEvaluationContext = this.currentEvaluationContext
					.getParentContext();
		}
	}

	/**
	 * Checks each comparison token in turn and returns the operator for the first one present;
	 * returns null when none is present.
	 */
	@Override
	public CompOp visitComp_op(final Comp_opContext ctx) {
		if (ctx.EQ() != null) {
			return CompOp.EQ;
		}
		if (ctx.NOT_EQ() != null) {
			return CompOp.NOT_EQ;
		}
		if (ctx.GT() != null) {
			return CompOp.GT;
		}
		if (ctx.GTE() != null) {
			return CompOp.GTE;
		}
		if (ctx.LT() != null) {
			return CompOp.LT;
		}
		if (ctx.LTE() != null) {
			return CompOp.LTE;
		}
		return null;
	}

	/**
	 * The two operands are visited left to right before the operator is read, so attributes in the
	 * left operand are recorded first.
	 */
	@Override
	public ComparisonCondition visitCondition_comparison(
			final Condition_comparisonContext ctx) {
		final IExpression expr1 = this.visitExpressionContext(ctx.expr(0));
		final IExpression expr2 = this.visitExpressionContext(ctx.expr(1));
		return new ComparisonCondition(expr1, this.visitComp_op(ctx.comp_op()),
				expr2, PositionUtil.pos(ctx));
	}

	/**
	 * expr(0) is the tested value and expr(1) the pattern; the NOT keyword selects the negated
	 * factory.
	 */
	@Override
	public ConditionLike visitCondition_like(final Condition_likeContext ctx) {
		final boolean not = ctx.T_NOT() != null;
		final Position pos = PositionUtil.pos(ctx);
		final IExpression expr = this.visitExpressionContext(ctx.expr(0));
		final IExpression pattern = this.visitExpressionContext(ctx.expr(1));
		if (not) {
			return ConditionLike.not_like(expr, pattern, pos);
		}
		return ConditionLike.like(expr, pattern, pos);
	}

	/**
	 * IS NULL and IS NOT NULL differ only by the NOT token, which picks the factory.
	 */
	@Override
	public ConditionNull visitCondition_null(final Condition_nullContext ctx) {
		final IExpression expr = this.visitExpressionContext(ctx.expr());
		final boolean not = ctx.T_NOT() != null;
		if (not) {
			return ConditionNull.isNotNull(expr, PositionUtil.pos(ctx));
		}
		return ConditionNull.isNull(expr, PositionUtil.pos(ctx));
	}

	/**
	 * expr(0) is the tested value, expr(1) the lower bound and expr(2) the upper bound.
	 */
	@Override
	public ConditionBetween visitCondition_between(
			final Condition_betweenContext ctx) {
		final IExpression expr = this.visitExpressionContext(ctx.expr(0));
		final IExpression min = this.visitExpressionContext(ctx.expr(1));
		final IExpression max = this.visitExpressionContext(ctx.expr(2));
		final boolean not = ctx.T_NOT() != null;
		if (not) {
			return ConditionBetween.not_between(expr, min, max,
					PositionUtil.pos(ctx));
		}
		return ConditionBetween.between(expr, min, max, PositionUtil.pos(ctx));
	}

	/**
	 * The first expression is the value tested; every following expression is a member of the
	 * list, so x IN (1, 2, 3) gives x as the value and 1, 2 and 3 as the list.
	 */
	@Override
	public ConditionIn visitCondition_in(final Condition_inContext ctx) {
		final boolean not = ctx.T_NOT() != null;
		final IExpression expr = this.visitExpressionContext(ctx.expr(0));
		// subList(1, size) is empty when only one expression is present, which yields an IN
		// condition with no members.
		final List<IExpression> inExpr = ListUtil.transform(
				ctx.expr().subList(1, ctx.expr().size()), this.toExpr);
		if (not) {
			return ConditionIn.isNotIn(expr, inExpr, PositionUtil.pos(ctx));
		}
		return ConditionIn.isIn(expr, inExpr, PositionUtil.pos(ctx));
	}

	/**
	 * The pattern is always the first STRING token; a second STRING, when present, is passed as
	 * the extra match argument through the four-argument constructor.
	 */
	@Override
	public ConditionRegexpLike visitCondition_regexplike(
			final Condition_regexplikeContext ctx) {
		final IExpression expr = this.visitExpressionContext(ctx.expr());
		final StringLiteralExpr regexpPattern = this.stringLiteral(ctx.STRING(0));
		if (ctx.STRING().size() == 1) {
			return new ConditionRegexpLike(expr, regexpPattern, PositionUtil.pos(ctx));
		}
		final StringLiteralExpr matchPattern = this.stringLiteral(ctx.STRING(1));
		return new ConditionRegexpLike(expr, regexpPattern, matchPattern,
				PositionUtil.pos(ctx));
	}

	/**
	 * Keeps the token text unchanged, with no unquoting or unescaping, and takes its position from
	 * the token itself.
	 */
	private StringLiteralExpr stringLiteral(final TerminalNode stringToken) {
		return new StringLiteralExpr(stringToken.getText(), PositionUtil.pos(stringToken));
	}

	@Override
	public ConditionParen visitCondition_paren(final Condition_parenContext ctx) {
		return new ConditionParen(this.visitConditionContext(ctx.condition()),
				PositionUtil.pos(ctx));
	}

	/**
	 * Expression counterpart of visitConditionContext: null in, null out, otherwise the dispatched
	 * result cast to IExpression.
	 */
	private IExpression visitExpressionContext(final ExprContext exprContext) {
		if (exprContext == null) {
			return null;
		}
		return (IExpression) this.visit(exprContext);
	}

	/**
	 * visitExpr_sign reads the MINUS token from sign_op itself, so dispatching this rule through
	 * visit throws.
	 */
	@Override
	public Object visitSign_op(Sign_opContext ctx) {
		// Note that we shorcutted sign op in expression sign operation
		throw this.shortcuttedException("visitExpr_sign");
	}

	/**
	 * The boolean records negation: true only for a MINUS sign, false for any other sign.
	 */
	@Override
	public IExpression visitExpr_sign(final Expr_signContext ctx) {
		final IExpression expr = this.visitExpressionContext(ctx.expr());
		if (ctx.sign_op().MINUS() != null) {
			return new SignedExpr(expr, PositionUtil.pos(ctx), true);
		}
		return new SignedExpr(expr, PositionUtil.pos(ctx), false);
	}

	/**
	 * Returns null when neither the multiply nor the divide token is present.
	 */
	@Override
	public Operator visitMult_op(final Mult_opContext ctx) {
		if (ctx.ASTERISK() != null) {
			return Operator.MULTIPLY;
		}
		if (ctx.DIVIDE() != null) {
			return Operator.DIVIDE;
		}
		return null;
	}

	/**
	 * The operands are stored as a list where the first carries a null operator and the second
	 * carries the operator, so a / b becomes [(null, a), (DIVIDE, b)].
	 */
	@Override
	public MultExpr visitExpr_mult(final Expr_multContext ctx) {
		final IExpression expr1 = this.visitExpressionContext(ctx.expr(0));
		final Operator op = this.visitMult_op(ctx.mult_op());
		final IExpression expr2 = this.visitExpressionContext(ctx.expr(1));
		return new MultExpr(Arrays.asList(new ExprOperand(null, expr1),
				new ExprOperand(op, expr2)), PositionUtil.pos(ctx));
	}

	/**
	 * The concatenation operator shares the additive rule here, so a || b builds an AddExpr with
	 * CONCAT; returns null when no known token is present.
	 */
	@Override
	public Operator visitAdd_op(final Add_opContext ctx) {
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

	/**
	 * Same operand layout as visitExpr_mult: a - b becomes [(null, a), (SUBTRACT, b)].
	 */
	@Override
	public AddExpr visitExpr_add(final Expr_addContext ctx) {
		final IExpression expr1 = this.visitExpressionContext(ctx.expr(0));
		final Operator op = this.visitAdd_op(ctx.add_op());
		final IExpression expr2 = this.visitExpressionContext(ctx.expr(1));
		return new AddExpr(Arrays.asList(new ExprOperand(null, expr1),
				new ExprOperand(op, expr2)), PositionUtil.pos(ctx));
	}

	/**
	 * Ordinary attribute references are not navigation paths of a many condition, so manyPath is
	 * false.
	 */
	@Override
	public AttributeSpecExpr visitAttribute_spec(final Attribute_specContext ctx) {
		return this.visitAttribute_spec(ctx, false);
	}

	/**
	 * Each simple_name's text becomes one path segment, the spec captures the current evaluation
	 * context, and it is recorded in the attributes list before being returned.
	 */
	protected AttributeSpecExpr visitAttribute_spec(final Attribute_specContext ctx,
			final boolean manyPath) {
		final AttributeSpecExpr attrSpec = new AttributeSpecExpr(
				ListUtil.transform(ctx.simple_name(), TO_TEXT), PositionUtil.pos(ctx),
				this.currentEvaluationContext, manyPath);
		this.attributes.add(attrSpec);
		return attrSpec;
	}

	/**
	 * Delegates so that attributes used as expressions are also recorded in the attributes list.
	 */
	@Override
	public AttributeSpecExpr visitExpr_attr(final Expr_attrContext ctx) {
		return this.visitAttribute_spec(ctx.attribute_spec());
	}

	@Override
	public StringLiteralExpr visitExpr_string_literal(
			final Expr_string_literalContext ctx) {
		return this.stringLiteral(ctx.STRING());
	}

	/**
	 * The number is kept as its source text; no numeric parsing happens here.
	 */
	@Override
	public NumberLiteralExpr visitExpr_number_literal(
			final Expr_number_literalContext ctx) {
		return new NumberLiteralExpr(ctx.NUMBER().getText(), PositionUtil.pos(ctx));
	}

	@Override
	public NullValueExpr visitExpr_null(final Expr_nullContext ctx) {
		return new NullValueExpr(PositionUtil.pos(ctx));
	}

	/**
	 * Keeps the parentheses as their own element wrapping the inner expression.
	 */
	@Override
	public ExpressionParen visitExpr_paren(final Expr_parenContext ctx) {
		final IExpression expr = this.visitExpressionContext(ctx.expr());
		return new ExpressionParen(expr, PositionUtil.pos(ctx));
	}

	/**
	 * visitCase_stmt reads the case alternatives directly, so dispatching this rule through visit
	 * throws.
	 */
	@Override
	public Object visitSearched_case_expression(Searched_case_expressionContext ctx) {
		// Note that we shorcutted this in case expression
		throw this.shortcuttedException("visitCase_stmt");
	}

	@Override
	public Object visitSimple_case_expression(Simple_case_expressionContext ctx) {
		// Note that we shorcutted this in case expression
		throw this.shortcuttedException("visitCase_stmt");
	}

	/**
	 * In a simple case, expr(0) is the subject and the remaining expressions come in WHEN/THEN
	 * pairs; the ELSE expression is the case_stmt's own expr child.
	 */
	@Override
	public ICaseExpr visitCase_stmt(Case_stmtContext ctx) {
		if (ctx.simple_case_expression() != null) {
			final Simple_case_expressionContext simpleCaseCtx = ctx
					.simple_case_expression();
			final IExpression searchedExpression = this
					.visitExpressionContext(simpleCaseCtx.expr(0));
			final List<SimpleCaseWhenClause> whenClauses = new ArrayList<>();
			// For CASE x WHEN 1 THEN 'a' WHEN 2 THEN 'b' END the exprs are x, 1, 'a', 2, 'b'; i
			// takes 1 then 3, pairing (1, 'a') and (2, 'b'), and the loop stops at i = 5.
			for (int i = 1; i < simpleCaseCtx.expr().size(); i += 2) {
				// The WHEN token index is (i - 1) / 2, so i = 1 gives token 0 and i = 3 gives
				// token 1.
				final Position startPos = PositionUtil.pos(simpleCaseCtx
						.T_WHEN((i - 1) / 2));
				final IExpression whenExpr = this.visitExpressionContext(simpleCaseCtx
						.expr(i));
				final IExpression thenExpr = this.visitExpressionContext(simpleCaseCtx
						.expr(i + 1));
				// A clause's position spans from its WHEN token to the end of its THEN expression.
				final Position endPos = thenExpr.getPosition();
				whenClauses.add(new SimpleCaseWhenClause(whenExpr, thenExpr,
						new Position(startPos, endPos)));
			}
			IExpression elseExpression = null;
			if (ctx.expr() != null) {
				elseExpression = this.visitExpressionContext(ctx.expr());
			}
			return new SimpleCaseExpr(searchedExpression, whenClauses, elseExpression,
					PositionUtil.pos(ctx));
		} else if (ctx.searched_case_expression() != null) {
			final Searched_case_expressionContext searchedCaseCtx = ctx
					.searched_case_expression();
			final List<SearchedCaseWhenClause> whenClauses = new ArrayList<>();
			// Searched case pairs condition(i) with expr(i), both at the same index, because each
			// clause has one condition and one result.
			for (int i = 0; i < searchedCaseCtx.condition().size(); i++) {
				final Position startPos = PositionUtil.pos(searchedCaseCtx.T_WHEN(i));
				final ICondition whenCondition = this
						.visitConditionContext(searchedCaseCtx.condition(i));
				final IExpression thenExpr = this.visitExpressionContext(searchedCaseCtx
						.expr(i));
				// Falls back to an unknown end position when no THEN expression was built.
				Position endPos = Position.UNKNOWN_POSITION;
				if (thenExpr != null) {
					endPos = thenExpr.getPosition();
				}
				whenClauses.add(new SearchedCaseWhenClause(whenCondition, thenExpr,
						new Position(startPos, endPos)));
			}
			IExpression elseExpression = null;
			if (ctx.expr() != null) {
				elseExpression = this.visitExpressionContext(ctx.expr());
			}
			return new SearchedCaseExpr(whenClauses, elseExpression, PositionUtil.pos(ctx));
		}
		// With neither case form present, the result is a searched case with no clauses and no
		// ELSE.
		return new SearchedCaseExpr(Collections.<SearchedCaseWhenClause> emptyList(),
				null, PositionUtil.pos(ctx));
	}

	/**
	 * Delegates to visitCase_stmt, which handles both case forms.
	 */
	@Override
	public ICaseExpr visitCase_expression(Case_expressionContext ctx) {
		// Note that we shortcutted this method and delegate to visitCase_stmt
		return this.visitCase_stmt(ctx.case_stmt());
	}

	/**
	 * Returns the name's segments as text, one per simple_name.
	 */
	@Override
	public List<String> visitFunction_name(Function_nameContext ctx) {
		return ListUtil.transform(ctx.simple_name(), TO_TEXT);
	}

	/**
	 * Parameters are visited before the name, and the element keeps two positions: that of the
	 * whole call and that of the function name alone.
	 */
	@Override
	public FunctionCall visitFunction_call(Function_callContext ctx) {
		final List<IExpression> callParams = ListUtil.transform(ctx.expr(), this.toExpr);
		final List<String> functionName = this.visitFunction_name(ctx.function_name());
		final FunctionExpr functionExpr = new FunctionExpr(functionName, callParams,
				PositionUtil.pos(ctx), PositionUtil.pos(ctx.function_name()));
		// Recorded after its parameters, so nested calls precede the enclosing call in the
		// functions list.
		this.functions.add(functionExpr);
		return functionExpr;
	}

	/**
	 * Delegates so that function calls used as expressions are recorded too.
	 */
	@Override
	public FunctionCall visitFunction_expression(Function_expressionContext ctx) {
		// Note that we shortcutted this method and delegate to visitFunction_call
		return this.visitFunction_call(ctx.function_call());
	}

	/**
	 * The bind variable's name is the raw text of its simple_name; each occurrence is recorded in
	 * the bind variable list.
	 */
	@Override
	public BindVariableExpr visitBindvar_name(Bindvar_nameContext ctx) {
		final BindVariableExpr bindVariableExpr = new BindVariableExpr(ctx.simple_name()
				.getText(), PositionUtil.pos(ctx));
		this.bindVariables.add(bindVariableExpr);
		return bindVariableExpr;
	}

}
