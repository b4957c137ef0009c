/*
 * Builds SemQL language element objects from an ANTLR parse tree by visiting it recursively: each
 * entry point visits its root rule, and each rule method builds its child elements first and then
 * wraps them, with its source position, in an element object. Along the way the builder appends
 * every attribute path, bind variable, function call and ALL/ANY condition it creates to four
 * lists that callers read through the getters once visiting is done. A mutable evaluation context
 * is pushed when a many-condition starts and popped when it ends, so attribute paths inside it
 * record the nested context. Because the lists only grow, one instance accumulates results across
 * every visit made on it.
 */
package com.drarara.platform.language.semql.internal.v3_3;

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
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Attribute_specContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Case_expressionContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Case_stmtContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Comp_opContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.ConditionContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Condition_andContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Condition_betweenContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Condition_comparisonContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Condition_inContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Condition_likeContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Condition_manyContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Condition_notContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Condition_nullContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Condition_orContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Condition_parenContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Condition_regexplikeContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Entry_point_attribute_specContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Entry_point_conditionContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Entry_point_exprContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Entry_point_orderby_listContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Entry_point_script_fileContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Entry_point_select_stmtContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.ExprContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Expr_addContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Expr_attrContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Expr_multContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Expr_nullContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Expr_number_literalContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Expr_parenContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Expr_signContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Expr_string_literalContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Function_callContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Function_expressionContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Function_nameContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Group_by_clauseContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Orderby_exprContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Orderby_listContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Range_clauseContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Searched_case_expressionContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Select_exprContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Select_listContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Select_stmtContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Simple_case_expressionContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser.Simple_nameContext;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLVisitor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor;
import org.antlr.v4.runtime.tree.ParseTree;
import org.antlr.v4.runtime.tree.TerminalNode;

/**
 * Visitor whose methods return the element built for a rule, typed as Object to match the
 * generated interface; labelled alternatives of condition and expr reach their methods through
 * visit, while helper rules such as entity names, order-by clauses, sign operators and case
 * sub-forms are read directly by their parent methods.
 */
@SuppressWarnings("checkstyle:ClassFanOutComplexity")
class LanguageElementBuilder extends AbstractParseTreeVisitor<Object> implements SemQLVisitor<Object> {

	/**
	 * Joins the text of a rule's tokens, used to turn each simple_name of an attribute path or
	 * function name into one string.
	 */
	private final static Function<ParserRuleContext, String> TO_TEXT = new Function<ParserRuleContext, String>() {
		public String apply(ParserRuleContext element) {
			return element.getText();
		}
	};

	/**
	 * Every AttributeSpecExpr created, in visit order, including the navigation paths of
	 * many-conditions.
	 */
	private final List<AttributeSpecExpr> attributes = new ArrayList<>();
	/**
	 * Bind variables in the order they were visited; a name used twice yields two entries.
	 */
	private final List<BindVariableExpr> bindVariables = new ArrayList<>();
	/**
	 * Each many-condition is appended only after its inner condition has been built, so a nested
	 * many-condition appears before the one that encloses it.
	 */
	private final List<ManyCondition> manyConditions = new ArrayList<>();
	/**
	 * Function calls are appended after their arguments are built, so for f(g(x)) the list holds g
	 * first and then f.
	 */
	private final List<FunctionExpr> functions = new ArrayList<>();

	/**
	 * Starts at ROOT and is only changed by visitCondition_many, which appends to it and restores
	 * the parent in a finally block, so it is back at ROOT after any complete visit.
	 */
	private EvaluationContext currentEvaluationContext = EvaluationContext.ROOT;

	/**
	 * Instance field rather than static because it calls the instance method
	 * visitExpressionContext, letting ListUtil.transform convert lists of expr children.
	 */
	private Function<ExprContext, IExpression> toExpr = new Function<ExprContext, IExpression>() {
		public IExpression apply(ExprContext exprContext) {
			return visitExpressionContext(exprContext);
		}
	};

	public LanguageElementBuilder() {
	}

	/**
	 * Returns the live list rather than a copy, so later visits on this builder keep adding to
	 * what the caller holds.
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
	 * Built for the rule methods whose contexts are consumed by a parent method; the message names
	 * the method that reads them instead.
	 */
	private RuntimeException shortcuttedException(String visitMethodtoUse) {
		return new RuntimeException("this method should not be called directly, use " + visitMethodtoUse + " instead");
	}

	/**
	 * A null tree returns null instead of reaching super.visit, which would call accept on it;
	 * this lets optional children be passed through without a check.
	 */
	@Override
	public Object visit(ParseTree tree) {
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

	/**
	 * Converts each select statement of the script in order; the collector lists end up holding
	 * the elements of all statements together.
	 */
	@Override
	public List<SelectStmt> visitEntry_point_script_file(Entry_point_script_fileContext ctx) {
		return ListUtil.transform(ctx.select_stmt(), new Function<Select_stmtContext, SelectStmt>() {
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
		// The ASTERISK token decides between a star list and an explicit list of select
		// expressions.
		if (ctx.ASTERISK() != null) {
			return SelectList.selectStar(PositionUtil.pos(ctx));
		} else {

			return SelectList.selectList(ListUtil.transform(ctx.select_expr(), new Function<Select_exprContext, SelectExpr>() {
				public SelectExpr apply(Select_exprContext ctx) {
					return visitSelect_expr(ctx);
				}
			}), PositionUtil.pos(ctx));
		}
	}

	/**
	 * Optional clauses become null when absent; the clauses are visited in this order (range,
	 * select list, where, group by, order by), which is the order their attributes, functions and
	 * bind variables are appended to the collector lists.
	 */
	@Override
	public SelectStmt visitSelect_stmt(Select_stmtContext ctx) {
		// The entity name is read as text here, which is why visitEntity_name is never meant to
		// run.
		String entityName = ctx.entity_name().simple_name().getText();
		RangeClause rangeClause = ctx.range_clause() == null ? null : visitRange_clause(ctx.range_clause());
		boolean distinct = ctx.T_DISTINCT() != null;
		SelectList selectList = visitSelect_list(ctx.select_list());
		ICondition whereCondition = ctx.condition() == null ? null : visitConditionContext(ctx.condition());
		GroupByClause groupByClause = ctx.group_by_clause() == null ? null : visitGroup_by_clause(ctx.group_by_clause());

		// Goes straight to the inner orderby_list, bypassing visitOrder_by_clause, which throws.
		OrderByList orderByList = ctx.order_by_clause() == null ? null : visitOrderby_list(ctx.order_by_clause().orderby_list());

		return new SelectStmt(entityName, rangeClause, distinct, selectList, whereCondition, groupByClause, orderByList, PositionUtil.pos(ctx));
	}

	@Override
	public GroupByClause visitGroup_by_clause(Group_by_clauseContext ctx) {
		// Group-by expressions keep their parse order; the HAVING condition is null when omitted.
		List<IExpression> exprs = ListUtil.transform(ctx.expr(), toExpr);
		ICondition havingCondition = ctx.condition() == null ? null : visitConditionContext(ctx.condition());
		return new GroupByClause(exprs, havingCondition, PositionUtil.pos(ctx));
	}

	@Override
	public Object visitOrder_by_clause(SemQLParser.Order_by_clauseContext ctx) {
		throw shortcuttedException("visitSelect_stmt");
	}

	@Override
	public Object visitEntity_name(SemQLParser.Entity_nameContext ctx) {
		throw shortcuttedException("visitSelect_stmt");
	}

	@Override
	public SelectExpr visitSelect_expr(Select_exprContext ctx) {
		String alias = ctx.simple_name() == null ? null : ctx.simple_name().getText();
		return new SelectExpr(visitExpressionContext(ctx.expr()), alias, PositionUtil.pos(ctx));
	}

	@Override
	public String visitSimple_name(Simple_nameContext ctx) {
		return ctx.getText();
	}

	@Override
	public RangeClause visitRange_clause(Range_clauseContext ctx) {
		// NUMBER(0) is the start and NUMBER(1) the end of the range; Long.parseLong throws
		// NumberFormatException if the token text does not fit in a long.
		long from = Long.parseLong(ctx.NUMBER(0).getText());
		long to = Long.parseLong(ctx.NUMBER(1).getText());
		return new RangeClause(from, to, PositionUtil.pos(ctx));
	}

	@Override
	public OrderByList visitOrderby_list(Orderby_listContext ctx) {
		List<OrderByExpr> orderBys = ListUtil.transform(ctx.orderby_expr(), new Function<SemQLParser.Orderby_exprContext, OrderByExpr>() {
			public OrderByExpr apply(SemQLParser.Orderby_exprContext ctx) {
				return visitOrderby_expr(ctx);
			}
		});
		return new OrderByList(orderBys, PositionUtil.pos(ctx));
	}

	@Override
	public OrderByExpr visitOrderby_expr(Orderby_exprContext ctx) {
		// NULLS FIRST or NULLS LAST picks the ordering; with neither NULLS nor a following
		// FIRST/LAST the ordering stays DEFAULT.
		NullsOrdering nullsOrdering = NullsOrdering.DEFAULT;
		if (ctx.T_NULLS() != null) {
			if (ctx.T_FIRST() != null) {
				nullsOrdering = NullsOrdering.FIRST;
			} else if (ctx.T_LAST() != null) {
				nullsOrdering = NullsOrdering.LAST;
			}
		}
		// Ascending unless DESC is present, so both an explicit ASC and no keyword give asc.
		boolean descending = ctx.T_DESC() != null;
		if (descending) {
			return OrderByExpr.desc(PositionUtil.pos(ctx), visitExpressionContext(ctx.expr()), nullsOrdering);
		} else {
			return OrderByExpr.asc(PositionUtil.pos(ctx), visitExpressionContext(ctx.expr()), nullsOrdering);
		}
	}

	/**
	 * Dispatches through visit to whichever labelled condition alternative the context holds, and
	 * casts the result; null contexts give null.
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
		// Takes exactly the two operands of the binary rule, so each AndCondition holds two
		// conditions; longer chains come from how the parse tree nests them.
		ICondition cond1 = visitConditionContext(ctx.condition(0));
		ICondition cond2 = visitConditionContext(ctx.condition(1));
		return new AndCondition(Arrays.asList(cond1, cond2), PositionUtil.pos(ctx));
	}

	@Override
	public LanguageElement visitCondition_or(Condition_orContext ctx) {
		ICondition cond1 = visitConditionContext(ctx.condition(0));
		ICondition cond2 = visitConditionContext(ctx.condition(1));
		return new OrCondition(Arrays.asList(cond1, cond2), PositionUtil.pos(ctx));
	}

	/**
	 * Example: ALL with a path p and condition c builds p in the outer context, then appends p to
	 * the context so attributes in c record the nested one; the ManyCondition also stores that
	 * nested context.
	 */
	@Override
	public LanguageElement visitCondition_many(Condition_manyContext ctx) {
		ManyOp manyOperator = ManyOp.ANY;
		if (ctx.T_ALL() != null) {
			manyOperator = ManyOp.ALL;
		}

		// Built before the context is appended, so the navigation path itself belongs to the
		// enclosing context and is flagged as a many path.
		AttributeSpecExpr manyNavigationPath = visitAttribute_spec(ctx.attribute_spec(), true);
		currentEvaluationContext = currentEvaluationContext.append(manyNavigationPath);
		try {
			ICondition manyConditionCondition = visitConditionContext(ctx.condition());
			ManyCondition manyCond = new ManyCondition(manyOperator, manyNavigationPath, manyConditionCondition, currentEvaluationContext,
					PositionUtil.pos(ctx));
			manyConditions.add(manyCond);
			return manyCond;
		} finally {
			currentEvaluationContext = currentEvaluationContext.getParentContext();
		}
	}

	/**
	 * Checks each comparison token in turn; if none is present the result is null.
	 */
	@Override
	public ComparisonCondition.CompOp visitComp_op(Comp_opContext ctx) {
		if (ctx.EQ() != null)
			return CompOp.EQ;
		if (ctx.NOT_EQ() != null)
			return CompOp.NOT_EQ;
		if (ctx.GT() != null)
			return CompOp.GT;
		if (ctx.GTE() != null)
			return CompOp.GTE;
		if (ctx.LT() != null)
			return CompOp.LT;
		if (ctx.LTE() != null)
			return CompOp.LTE;
		return null;
	}

	@Override
	public ComparisonCondition visitCondition_comparison(Condition_comparisonContext ctx) {
		// The left and right operands are expr(0) and expr(1), with the operator taken from
		// comp_op between them.
		IExpression expr1 = visitExpressionContext(ctx.expr(0));
		IExpression expr2 = visitExpressionContext(ctx.expr(1));
		return new ComparisonCondition(expr1, visitComp_op(ctx.comp_op()), expr2, PositionUtil.pos(ctx));
	}

	@Override
	public ConditionLike visitCondition_like(Condition_likeContext ctx) {
		boolean not = ctx.T_NOT() != null;
		Position pos = PositionUtil.pos(ctx);
		// expr(0) is the tested value and expr(1) the pattern; T_NOT selects the not_like form.
		IExpression expr = visitExpressionContext(ctx.expr(0));
		IExpression pattern = visitExpressionContext(ctx.expr(1));
		if (not) {
			return ConditionLike.not_like(expr, pattern, pos);
		} else {
			return ConditionLike.like(expr, pattern, pos);
		}
	}

	@Override
	public ConditionNull visitCondition_null(Condition_nullContext ctx) {
		IExpression expr = visitExpressionContext(ctx.expr());
		boolean not = ctx.T_NOT() != null;
		if (not) {
			return ConditionNull.isNotNull(expr, PositionUtil.pos(ctx));
		} else {
			return ConditionNull.isNull(expr, PositionUtil.pos(ctx));
		}
	}

	@Override
	public ConditionBetween visitCondition_between(Condition_betweenContext ctx) {
		// The three expr children are taken as value, lower bound and upper bound in that order.
		IExpression expr = visitExpressionContext(ctx.expr(0));
		IExpression min = visitExpressionContext(ctx.expr(1));
		IExpression max = visitExpressionContext(ctx.expr(2));
		boolean not = ctx.T_NOT() != null;
		if (not) {
			return ConditionBetween.not_between(expr, min, max, PositionUtil.pos(ctx));
		} else {
			return ConditionBetween.between(expr, min, max, PositionUtil.pos(ctx));
		}
	}

	@Override
	public ConditionIn visitCondition_in(Condition_inContext ctx) {
		boolean not = ctx.T_NOT() != null;
		IExpression expr = visitExpressionContext(ctx.expr(0));
		// All expr children after the first are the list members: for x IN (1, 2, 3) there are
		// four expr children and subList(1, 4) gives the three values.
		List<IExpression> inExpr = ListUtil.transform(ctx.expr().subList(1, ctx.expr().size()), toExpr);

		if (not) {
			return ConditionIn.isNotIn(expr, inExpr, PositionUtil.pos(ctx));
		} else {
			return ConditionIn.isIn(expr, inExpr, PositionUtil.pos(ctx));
		}
	}

	@Override
	public ConditionRegexpLike visitCondition_regexplike(Condition_regexplikeContext ctx) {
		IExpression expr = visitExpressionContext(ctx.expr());
		// The first STRING is the regular expression; a second STRING, when present, is passed as
		// the match parameter.
		StringLiteralExpr regexpPattern = stringLiteral(ctx.STRING(0));
		if (ctx.STRING().size() == 1) {
			// no "match param"
			return new ConditionRegexpLike(expr, regexpPattern, PositionUtil.pos(ctx));
		} else {
			StringLiteralExpr matchPattern = stringLiteral(ctx.STRING(1));
			return new ConditionRegexpLike(expr, regexpPattern, matchPattern, PositionUtil.pos(ctx));
		}
	}

	/**
	 * Position comes from the token itself, since a string literal has no rule context of its own
	 * in the regexp rule.
	 */
	private StringLiteralExpr stringLiteral(TerminalNode stringToken) {
		return new StringLiteralExpr(stringToken.getText(), PositionUtil.pos(stringToken));
	}

	@Override
	public ConditionParen visitCondition_paren(Condition_parenContext ctx) {
		return new ConditionParen(visitConditionContext(ctx.condition()), PositionUtil.pos(ctx));
	}

	/**
	 * Dispatches through visit to the labelled expr alternative and casts; null contexts give
	 * null, which callers use for optional expressions.
	 */
	private IExpression visitExpressionContext(ExprContext exprContext) {
		if (exprContext == null) {
			return null;
		}
		return (IExpression) visit(exprContext);
	}

	@Override
	public Object visitSign_op(SemQLParser.Sign_opContext ctx) {
		throw shortcuttedException("visitExpr_sign");
	}

	@Override
	public IExpression visitExpr_sign(Expr_signContext ctx) {
		IExpression expr = visitExpressionContext(ctx.expr());
		// Only the MINUS token marks the expression as negated; any other sign gives a non-negated
		// SignedExpr.
		if (ctx.sign_op().MINUS() != null) {
			return new SignedExpr(expr, PositionUtil.pos(ctx), true);
		} else {
			return new SignedExpr(expr, PositionUtil.pos(ctx), false);
		}
	}

	/**
	 * Returns null if neither the multiply nor the divide token is present.
	 */
	@Override
	public Operator visitMult_op(SemQLParser.Mult_opContext ctx) {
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
		IExpression expr1 = visitExpressionContext(ctx.expr(0));
		Operator op = visitMult_op(ctx.mult_op());
		IExpression expr2 = visitExpressionContext(ctx.expr(1));
		// The first operand carries no operator and the second carries the operator that precedes
		// it, e.g. a / b becomes [(null, a), (DIVIDE, b)].
		return new MultExpr(Arrays.asList(new ExprOperand(null, expr1), new ExprOperand(op, expr2)), PositionUtil.pos(ctx));
	}

	@Override
	public Operator visitAdd_op(SemQLParser.Add_opContext ctx) {
		if (ctx.PLUS() != null) {
			return Operator.ADD;
		}
		if (ctx.MINUS() != null) {
			return Operator.SUBTRACT;
		}
		// The double vertical bar maps to string concatenation, handled as an additive operator.
		if (ctx.DOUBLEVERTBAR() != null) {
			return Operator.CONCAT;
		}
		return null;
	}

	@Override
	public AddExpr visitExpr_add(Expr_addContext ctx) {
		IExpression expr1 = visitExpressionContext(ctx.expr(0));
		Operator op = visitAdd_op(ctx.add_op());
		IExpression expr2 = visitExpressionContext(ctx.expr(1));
		// Same operand layout as multiplication: a - b becomes [(null, a), (SUBTRACT, b)].
		return new AddExpr(Arrays.asList(new ExprOperand(null, expr1), new ExprOperand(op, expr2)), PositionUtil.pos(ctx));
	}

	@Override
	public AttributeSpecExpr visitAttribute_spec(Attribute_specContext ctx) {
		return visitAttribute_spec(ctx, false);
	}

	/**
	 * Every path built here, many path or not, is recorded in attributes with the evaluation
	 * context current at the time it is visited.
	 */
	protected AttributeSpecExpr visitAttribute_spec(Attribute_specContext ctx, boolean manyPath) {
		AttributeSpecExpr attrSpec = new AttributeSpecExpr(ListUtil.transform(ctx.simple_name(), TO_TEXT), PositionUtil.pos(ctx),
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
		IExpression expr = visitExpressionContext(ctx.expr());
		return new ExpressionParen(expr, PositionUtil.pos(ctx));
	}

	@Override
	public Object visitSearched_case_expression(SemQLParser.Searched_case_expressionContext ctx) {
		throw shortcuttedException("visitCase_stmt");
	}

	@Override
	public Object visitSimple_case_expression(SemQLParser.Simple_case_expressionContext ctx) {
		throw shortcuttedException("visitCase_stmt");
	}

	/**
	 * Exactly one of the two case forms is expected; the ELSE expression belongs to the case_stmt
	 * itself, so both forms read it from ctx.expr().
	 */
	@Override
	public ICaseExpr visitCase_stmt(Case_stmtContext ctx) {
		if (ctx.simple_case_expression() != null) {
			Simple_case_expressionContext simpleCaseCtx = ctx.simple_case_expression();
			IExpression searchedExpression = visitExpressionContext(simpleCaseCtx.expr(0));
			List<SimpleCaseWhenClause> whenClauses = new ArrayList<>();

			// expr(0) is the value being matched and the rest alternate WHEN and THEN; with [v,
			// w1, t1, w2, t2], i=1 uses T_WHEN(0), expr(1), expr(2) and i=3 uses T_WHEN(1),
			// expr(3), expr(4).
			for (int i = 1; i < simpleCaseCtx.expr().size(); i = i + 2) {
				Position startPos = PositionUtil.pos(simpleCaseCtx.T_WHEN((i - 1) / 2));
				IExpression whenExpr = visitExpressionContext(simpleCaseCtx.expr(i));
				IExpression thenExpr = visitExpressionContext(simpleCaseCtx.expr(i + 1));
				Position endPos = thenExpr.getPosition();
				// Each clause spans from its WHEN keyword to the end of its THEN expression.
				whenClauses.add(new SimpleCaseWhenClause(whenExpr, thenExpr, new Position(startPos, endPos)));
			}
			IExpression elseExpression = null;
			if (ctx.expr() != null) {
				elseExpression = visitExpressionContext(ctx.expr());
			}
			return new SimpleCaseExpr(searchedExpression, whenClauses, elseExpression, PositionUtil.pos(ctx));
		} else if (ctx.searched_case_expression() != null) {
			Searched_case_expressionContext searchedCaseCtx = ctx.searched_case_expression();
			List<SearchedCaseWhenClause> whenClauses = new ArrayList<>();
			// The i-th condition is paired with the i-th expr as its THEN result; when the THEN
			// expression is null the clause end position is UNKNOWN_POSITION.
			for (int i = 0; i < searchedCaseCtx.condition().size(); i++) {
				Position startPos = PositionUtil.pos(searchedCaseCtx.T_WHEN(i));
				ICondition whenCondition = visitConditionContext(searchedCaseCtx.condition(i));
				IExpression thenExpr = visitExpressionContext(searchedCaseCtx.expr(i));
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
			// unreachable code
			return new SearchedCaseExpr(Collections.<SearchedCaseWhenClause>emptyList(), null, PositionUtil.pos(ctx));
		}
	}

	@Override
	public ICaseExpr visitCase_expression(Case_expressionContext ctx) {
		return visitCase_stmt(ctx.case_stmt());
	}

	/**
	 * Returns each simple_name of a possibly qualified function name as a separate string.
	 */
	@Override
	public List<String> visitFunction_name(Function_nameContext ctx) {
		return ListUtil.transform(ctx.simple_name(), TO_TEXT);
	}

	@Override
	public FunctionCall visitFunction_call(Function_callContext ctx) {
		// Arguments are visited before the function is recorded, which puts nested calls ahead of
		// the outer call in functions.
		List<IExpression> callParams = ListUtil.transform(ctx.expr(), toExpr);
		List<String> functionName = visitFunction_name(ctx.function_name());
		// Keeps two positions: one for the whole call and one for just the function name.
		FunctionExpr functionExpr = new FunctionExpr(functionName, callParams, PositionUtil.pos(ctx), PositionUtil.pos(ctx.function_name()));
		functions.add(functionExpr);
		return functionExpr;
	}

	@Override
	public FunctionCall visitFunction_expression(Function_expressionContext ctx) {
		return visitFunction_call(ctx.function_call());
	}

	@Override
	public BindVariableExpr visitBindvar_name(SemQLParser.Bindvar_nameContext ctx) {
		// Each occurrence creates and records a new BindVariableExpr named by the simple_name
		// text.
		BindVariableExpr bindVariableExpr = new BindVariableExpr(ctx.simple_name().getText(), PositionUtil.pos(ctx));
		bindVariables.add(bindVariableExpr);
		return bindVariableExpr;
	}

}
