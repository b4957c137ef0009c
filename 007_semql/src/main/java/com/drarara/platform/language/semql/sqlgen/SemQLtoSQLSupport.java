/*
 * Turns parsed SemQL trees (conditions, expressions, order-by lists and attribute names) into SQL
 * text for one Dialect. A public build call checks the parse result, creates a root
 * SQLRewriteContext with empty indenting, and dispatches on the element type. From there,
 * recursive builders append into a shared StringBuilder: conditions call expression building for
 * their operands, and expressions call back into condition building for searched CASE branches.
 * Many-conditions open correlated EXISTS sub-selects through a nested context. Lookup expressions
 * are handed to SQLLookupExpressionBuilder through an InternalSemQLtoSQLApi adapter, and
 * dialect-specific syntax (limits, concatenation, casts, regexp, null ordering, table functions)
 * comes from the Dialect.
 */
package com.drarara.platform.language.semql.sqlgen;

import static com.drarara.platform.language.semql.sqlgen.impl.SqlGenUtils.appendJoined;

import com.google.common.base.Preconditions;
import com.drarara.commons.util.lang.SystemProperties;
import com.drarara.platform.language.semql.dialect.Dialect;
import com.drarara.platform.language.semql.dialect.Dialect.SqlExpressionAppender;
import com.drarara.platform.language.semql.dialect.SqlServerDialect;
import com.drarara.platform.language.semql.parsing.ParsingResult;
import com.drarara.platform.language.semql.parsing.SemQLParser.ElementType;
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
import com.drarara.platform.language.semql.parsing.ast.ExprOperand;
import com.drarara.platform.language.semql.parsing.ast.ExpressionParen;
import com.drarara.platform.language.semql.parsing.ast.FunctionCall;
import com.drarara.platform.language.semql.parsing.ast.FunctionExpr;
import com.drarara.platform.language.semql.parsing.ast.ICaseExpr;
import com.drarara.platform.language.semql.parsing.ast.ICondition;
import com.drarara.platform.language.semql.parsing.ast.IExpression;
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
import com.drarara.platform.language.semql.parsing.ast.SearchedCaseExpr;
import com.drarara.platform.language.semql.parsing.ast.SignedExpr;
import com.drarara.platform.language.semql.parsing.ast.SimpleCaseExpr;
import com.drarara.platform.language.semql.parsing.ast.StringLiteralExpr;
import com.drarara.platform.language.semql.parsing.attributes.SemQLAttributeExpression;
import com.drarara.platform.language.semql.parsing.functions.IFunction;
import com.drarara.platform.language.semql.parsing.functions.IFunctionProvider;
import com.drarara.platform.language.semql.parsing.functions.NoSuchFunctionException;
import com.drarara.platform.language.semql.sqlgen.impl.InternalSemQLtoSQLApi;
import com.drarara.platform.language.semql.sqlgen.impl.SQLLookupExpressionBuilder;
import com.drarara.platform.language.semql.sqlgen.impl.SQLRewriteContext;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SemQLtoSQLSupport {
	
	/**
	 * Indent added for each nesting level of a generated sub-select: the select, from and where
	 * lines get the context indenting plus this, and the FROM clause content gets it twice more.
	 */
	public static final String DEFAULT_INDENT = "  ";
	/**
	 * Name of the system property, default false, that turns on bracket and backslash escaping of
	 * LIKE patterns for SqlServerDialect; it is read again for every LIKE condition built.
	 */
	public static final String ESCAPE_SQUARE_BRACKETS_SYS_PROP_NAME= "com.drarara.xdm.sqlserver.escapeSquareBracketsInLikeExpressions";
	
	/**
	 * Adapter over this instance's private builders, passed to SQLLookupExpressionBuilder so
	 * lookup SQL can render nested expressions, conditions and order-by lists with the same rules.
	 */
	private final InternalSemQLtoSQLApi internalApi;
	/**
	 * May be null; function calls then never resolve an IFunction and are always written as plain
	 * name(args) calls.
	 */
	private final IFunctionProvider functionProvider;
	private final Dialect dialect;
	
	private final Logger logger = LoggerFactory.getLogger(getClass());
	
	public SemQLtoSQLSupport(@Nullable IFunctionProvider functionProvider, Dialect dialect) {
		super();
		this.functionProvider = functionProvider;
		// The dialect is mandatory and checkNotNull fails immediately if it is null; the function
		// provider is not checked.
		this.dialect = Preconditions.checkNotNull(dialect);
		// Each adapter method forwards to the matching builder of the enclosing instance, except
		// buildLimitClause, which goes straight to the dialect.
		this.internalApi = new InternalSemQLtoSQLApi() {
			
			@Override
			public void buildSQLForExpression(boolean castLiteralToString, SQLRewriteContext<?> context, StringBuilder sb, IExpression expr) {
				SemQLtoSQLSupport.this.buildSQLForExpression(castLiteralToString, context, sb, expr);
			}
			
			@Override
			public void buildSQLForCondition(SQLRewriteContext<?> context, StringBuilder sb, ICondition condition) {
				SemQLtoSQLSupport.this.buildSQLForCondition(context, sb, condition);
			}
			
			@Override
			public void buildSQLForOrderBy(SQLRewriteContext<?> context, StringBuilder sb, OrderByList expr) {
				SemQLtoSQLSupport.this.buildSQLOrderBy(context, sb, expr);
			}

			@Override
			public StringBuilder buildOrderBy(StringBuilder buffer, OrderByList orderByList, Function<? super IExpression,? extends CharSequence> attributeMapper) {
				return SemQLtoSQLSupport.this.buildOrderBy(buffer, orderByList, attributeMapper);
			}
			
			@Override
			public String buildLimitClause(String query, long limit, String indent) {
				return dialect.buildLimitClause(query, limit, indent);
			}
		};
    }

	public String buildSQLCondition(ParsingResult<ICondition> parsedCondition, SemQLAttributeSQLBuilder attributeBuilder) {
		return buildSQL(parsedCondition, ElementType.CONDITION, attributeBuilder);
	}

	public String buildSQLExpression(ParsingResult<IExpression> parsedExpression, SemQLAttributeSQLBuilder attributeBuilder) {
    	return buildSQL(parsedExpression, ElementType.EXPRESSION, attributeBuilder);
    }

    public String buildSQLOrderBy(ParsingResult<OrderByList> parsedOrderBy, SemQLAttributeSQLBuilder attributeBuilder) {
    	return buildSQL(parsedOrderBy, ElementType.ORDER_BY_LIST, attributeBuilder);
    }
    
    /**
     * Rejects a result with parse errors by throwing IllegalArgumentException with the parsed text
     * and message detail. Otherwise it renders the element into a fresh buffer under a root
     * context with empty indenting, and the element type chosen must match the parsed element's
     * class, since it is cast without a check.
     */
    public <T> String buildSQL(ParsingResult<T> parsingResult, ElementType elementType, SemQLAttributeSQLBuilder attributeBuilder) throws InvalidSemQLException {
    	if (parsingResult.hasErrors()) {
    		throw new IllegalArgumentException("SemQL result indicates parsing failed " + parsingResult.getParsedText() + "\n" + parsingResult.messagesDetail());
    	}
    	
    	SQLRewriteContext<T> ctx = new SQLRewriteContext<T>(parsingResult, functionProvider, attributeBuilder, "");
    	StringBuilder builder = new StringBuilder();
    	
    	switch (elementType) {
    	case EXPRESSION:
    		// Only a root expression takes its literal-casting flag from the dialect; nested
    		// comparison, LIKE, IN and similar operands are always built with the flag false.
    		buildSQLForExpression(dialect.getRequiresCastLiteralToStringInRootExpressions(), ctx, builder, (IExpression)parsingResult.getSemQLElement());
    		break;
    	case CONDITION:
    		buildSQLForCondition(ctx, builder, (ICondition)parsingResult.getSemQLElement());
    		break;
    	case ORDER_BY_LIST:
    		buildSQLOrderBy(ctx, builder, (OrderByList)parsingResult.getSemQLElement());
    		break;
    	case ATTRIBUTE_NAME:
    		buildSQLForAttribute(ctx, builder, (AttributeSpecExpr)parsingResult.getSemQLElement());
    		break;
		default:
			throw new IllegalArgumentException("Unsupported element Type");
    	}
    	
    	return builder.toString();
    }
    
    /**
     * Joins with " and " after dropping null fragments, e.g. ("a = 1", null, "b = 2") gives "(a =
     * 1) and (b = 2)", a lone "a = 1" comes back unwrapped, and all nulls give null.
     */
    public static String joinAndConditions(String ... conditions) {
    	return joinAndConditions(Objects::nonNull, conditions);
    }
    
    public static String joinAndConditions(Predicate<? super String> keepIf, String ... conditions) {
    	String sep = " and ";
    	return joinSQLFragments(sep, keepIf, conditions);
    }

	/**
	 * Dispatches on the condition's runtime class, and each branch returns after writing. AND and
	 * OR children are joined here without added parentheses, so grouping in the output comes only
	 * from ConditionParen nodes in the tree. An unknown class raises RuntimeException.
	 */
	private void buildSQLForCondition(SQLRewriteContext<?> context, StringBuilder sb, ICondition pCondition) {
		if(pCondition instanceof ConditionParen) {
			sb.append("(");
			buildSQLForCondition(context, sb, ((ConditionParen)pCondition).getCondition());
			sb.append(")");
			return;
		}
		if(pCondition instanceof AndCondition) {
			AndCondition andCond = (AndCondition)pCondition;
			joinConditions(andCond.getConditions(), sb, context, " and ");
			return;
		}
		if(pCondition instanceof OrCondition) {
			OrCondition orCond = (OrCondition)pCondition;
			joinConditions(orCond.getConditions(), sb, context, " or ");
			return;
		}

		if(pCondition instanceof NotCondition) {
			buildSQLForNotCondition(context, sb, (NotCondition)pCondition);
			return;
		}
		
		if(pCondition instanceof ComparisonCondition) {
			buildSQLForComparisonCondition(context, sb, (ComparisonCondition)pCondition);
			return;
		}
		
		if(pCondition instanceof ConditionBetween) {
			buildSQLForConditionBetween(context, sb, (ConditionBetween)pCondition);
			return;
		}

		if(pCondition instanceof ConditionIn) {
			buildSQLForConditionIn(context, sb, (ConditionIn) pCondition);
			return;
		}

		if(pCondition instanceof ConditionLike) {
			buildSqlForConditionLike(context, sb, (ConditionLike)pCondition);
			return;
		}
		
		if (pCondition instanceof ConditionNull) {
			buildSQLForConditionNull(context, sb, (ConditionNull)pCondition);
			return;
		}
		
		if (pCondition instanceof ConditionRegexpLike) {
			buildSQLForRegexpLikeCondition(context, sb, (ConditionRegexpLike)pCondition);
			return;
		}

		if(pCondition instanceof ManyCondition) {
			buildSQLForManyCondition(context, sb, (ManyCondition)pCondition);
			return;
		}

		if(pCondition instanceof NullSafeEqualsCondition) {
			buildSQLForNullSafeEqualCondition(context, sb, (NullSafeEqualsCondition)pCondition);
			return;
		}
		
		throw new RuntimeException("Unsupported ICondition " + String.valueOf(pCondition.getClass()));
	}

	private void buildSQLForNotCondition(SQLRewriteContext<?> context, StringBuilder sb, NotCondition pCondition) {
		NotCondition notCond = (NotCondition)pCondition;
		// The trailing space separates the keyword from the negated condition; the condition is
		// not wrapped, so a multi-part operand depends on being a ConditionParen.
		sb.append("not ");
		buildSQLForCondition(context, sb, notCond.getCondition());
	}

	private void buildSQLForComparisonCondition(SQLRewriteContext<?> context, StringBuilder sb, ComparisonCondition pCondition) {
		ComparisonCondition cond = (ComparisonCondition)pCondition;
		buildSQLForExpression(false, context, sb, cond.getLeftExpr());
		addSpacing(sb);
		// The operator's SemQL text is written verbatim as the SQL operator, and addSpacing puts a
		// single space on each side unless the buffer already ends with one.
		sb.append(cond.getOperator().toSemQL());
		addSpacing(sb);
		buildSQLForExpression(false, context, sb, cond.getRightExpr());
	}

	private void buildSQLForConditionBetween(SQLRewriteContext<?> context, StringBuilder sb,	ConditionBetween pCondition) {
		ConditionBetween betCond = (ConditionBetween)pCondition;
		buildSQLForExpression(false, context, sb, betCond.getExpr());
		if(betCond.isNotBetween()) {
			sb.append(" not between ");
		} else {
			sb.append(" between ");
		}
		buildSQLForExpression(false, context, sb, betCond.getMinExpr());
		// This " and " is part of the BETWEEN syntax, giving e.g. "x between 1 and 10".
		sb.append(" and ");
		buildSQLForExpression(false, context, sb, betCond.getMaxExpr());
	}

	private void buildSQLForConditionIn(SQLRewriteContext<?> context, StringBuilder sb,	ConditionIn pCondition) {
		ConditionIn inCond = (ConditionIn)pCondition;
		buildSQLForExpression(false, context, sb, inCond.getExpr());
		if(inCond.isNotIn()) {
			sb.append(" not in ");
		} else {
			sb.append(" in ");
		}
		InValuesSource source = inCond.getValueSetSource();
		// An expression list becomes "(e1, e2, ...)", while a table function source is rendered as
		// a function call and wrapped by the dialect into a sub-select inside the parentheses.
		if(source instanceof InExpressionsList) {
			sb.append("(");
			joinExpressions(false, ((InExpressionsList)source).getInExpressions(), sb, context, ", ");
			sb.append(")");
		} else if(source instanceof InTableFunctionCallResults) {
			sb.append("(");
			sb.append(dialect.selectFromTableFunction(buildSQLFunctionCall((FunctionCall) source, context)));
			sb.append(")");
		}
	}

	private void buildSqlForConditionLike(SQLRewriteContext<?> context, StringBuilder sb, ConditionLike pCondition) {
		ConditionLike likeCond = (ConditionLike)pCondition;
		buildSQLForExpression(false, context, sb, likeCond.getExpr());
		if(likeCond.isNotLike()) {
			sb.append(" not like ");
		} else {
			sb.append(" like ");
		}
		// The property is read on every call, so a change to it takes effect for the next LIKE
		// condition built.
		boolean escapeSquareBracketsInSQLServerLikeExpressions = SystemProperties.booleanProp(ESCAPE_SQUARE_BRACKETS_SYS_PROP_NAME, false);
		if(dialect instanceof SqlServerDialect && escapeSquareBracketsInSQLServerLikeExpressions) {
			// Three nested replace calls are opened before the pattern; the innermost one, closed
			// first below, doubles backslashes before brackets get a backslash prefix, so the
			// escapes added for brackets are not themselves doubled.
			sb.append("replace(replace(replace(");
		}
		buildSQLForExpression(false, context, sb, likeCond.getPattern());
		if(dialect instanceof SqlServerDialect && escapeSquareBracketsInSQLServerLikeExpressions) {
			// Escape \, [ and ] in the pattern, using \ as the escape character.
			sb.append(", '\\', '\\\\'), '[', '\\['), ']', '\\]') {escape '\\'}");
		}
	}

	private void buildSQLForConditionNull(SQLRewriteContext<?> context,	StringBuilder sb, ConditionNull pCondition) {
		ConditionNull nullCond = (ConditionNull)pCondition;
		buildSQLForExpression(false, context, sb, nullCond.getExpr());
		if(nullCond.isNotNull()) {
			sb.append(" is not null");
		} else {
			sb.append(" is null");
		}
	}
	
	private void buildSQLForRegexpLikeCondition(SQLRewriteContext<?> context,	StringBuilder sb, ConditionRegexpLike pCondition) {
		ConditionRegexpLike regexpLike = (ConditionRegexpLike)pCondition;
		// The dialect writes the regexp syntax and uses this callback to render each operand,
		// always with literal casting off.
		SqlExpressionAppender sqlExpressionAppender = (sb1, expr) -> buildSQLForExpression(false, context, sb1, expr);
		dialect.appendRegexpLikeSQl(sb,regexpLike, sqlExpressionAppender);
	}


    /**
     * ANY becomes EXISTS over a correlated sub-select filtered by the nested condition. ALL
     * becomes "not exists rows failing the condition and exists any row", so an empty set yields
     * false. Example: values {1, 5} with condition v > 2 fails, because row 1 is found by the
     * NOT-ed sub-select.
     */
    private void buildSQLForManyCondition(SQLRewriteContext<?> context, StringBuilder sb, ManyCondition pCondition) {
    	ManyCondition manyCondition = (ManyCondition)pCondition;
    	ManyOp manyOp = manyCondition.getManyOp();
    	// The nested condition is wrapped in parentheses so that the "not " prefix used for ALL
    	// applies to the whole condition and not only to its first term.
    	ConditionParen wrappedCondition = new ConditionParen(manyCondition.getConditionOnMany(), Position.UNKNOWN_POSITION);
    	// The outer indenting is captured before the sub-selects so the closing parentheses line
    	// up with the opening keyword.
    	String currentIndenting = context.getIndenting();
    	switch (manyOp) {
		case ALL:
			sb.append("(not exists (\n");
			NotCondition negatedCondition = new NotCondition(wrappedCondition, Position.UNKNOWN_POSITION);
			buildSubSelectForExist(sb, manyCondition.getManyNavigationPath(), negatedCondition, context);
			sb.append("\n").append(currentIndenting).append(")");
			sb.append(" and exists (\n"); // We need to ensure that the projection does have at least one element. Otherwise, we'll consider that the condition is true even when the set is empty.
			// Passing a null condition makes the sub-select carry only the attribute builder's
			// additional WHERE clause, if any, so it tests that the navigated set has a row.
			buildSubSelectForExist(sb, manyCondition.getManyNavigationPath(), null, context);
			sb.append("\n").append(currentIndenting).append("))");
			break;
		case ANY:
			sb.append("exists (\n");
			buildSubSelectForExist(sb, manyCondition.getManyNavigationPath(), wrappedCondition, context);
			sb.append("\n").append(currentIndenting).append(")");
			break;
		default:
			throw new IllegalStateException("Unexpected ManyCondition Operator: " + manyOp);
    	}
	}

	/**
	 * Wraps everything in one pair of parentheses so the inner ORs cannot bind to surrounding AND
	 * terms. EQUAL_OR_BOTH_NULL gives "(a = b or (a is null and b is null))", and
	 * EQUAL_OR_ONE_NULL gives "(a = b or a is null or b is null)". Each operand is rendered again
	 * for every place it appears.
	 */
	private void buildSQLForNullSafeEqualCondition(SQLRewriteContext<?> context, StringBuilder sb, NullSafeEqualsCondition pCondition) {
		NullSafeEqualsCondition nullSafeEqualsCondition = (NullSafeEqualsCondition)pCondition;
		sb.append("(");
		buildSQLForExpression(false, context, sb, nullSafeEqualsCondition.getExpr1());
		sb.append(" = ");
		buildSQLForExpression(false, context, sb, nullSafeEqualsCondition.getExpr2());
		
		sb.append(" or ");
		switch (nullSafeEqualsCondition.getType()) {
		case EQUAL_OR_BOTH_NULL:
			sb.append("(");
			buildSQLForExpression(false, context, sb, nullSafeEqualsCondition.getExpr1());
			sb.append(" is null");
			sb.append(" and ");
			buildSQLForExpression(false, context, sb, nullSafeEqualsCondition.getExpr2());
			sb.append(" is null");
			sb.append(")");
			break;
		case EQUAL_OR_ONE_NULL:
			buildSQLForExpression(false, context, sb, nullSafeEqualsCondition.getExpr1());
			sb.append(" is null");
			sb.append(" or ");
			buildSQLForExpression(false, context, sb, nullSafeEqualsCondition.getExpr2());
			sb.append(" is null");
			break;
		default:
			break;
		}
		sb.append(")");
	}
	

	/**
	 * Writes a correlated "select 1 from ... where ..." body without surrounding parentheses; the
	 * caller supplies "exists (" and the closing text. The nested context is created from the
	 * many-navigation path, and its attribute builder supplies the FROM clause and any extra WHERE
	 * clause.
	 */
	private void buildSubSelectForExist(StringBuilder parentBuilder, AttributeSpecExpr pNestingManyPath, ICondition pNestedCondition, SQLRewriteContext<?> context) {
		String partialIndenting = context.getIndenting() + DEFAULT_INDENT;
		SQLRewriteContext<?> nestedContext = context.createCorrelatedNestedContext(pNestingManyPath);
		parentBuilder.append(partialIndenting).append("select 1\n");
		
		SemQLAttributeSQLBuilder nestedAttributebuilder = nestedContext.getAttributeBuilder();
		StringBuilder nestedConditionBuilder = null;
		// The condition is rendered into its own buffer so it can be merged with the additional
		// WHERE clause below instead of written straight into the parent.
		if (pNestedCondition != null) {
			nestedConditionBuilder = new StringBuilder();
			buildSQLForCondition(nestedContext, nestedConditionBuilder, pNestedCondition);
		}
		
		parentBuilder.append(partialIndenting).append("from\n").append(nestedAttributebuilder.getFromClause(partialIndenting + DEFAULT_INDENT));
		
		String additionalWhere = nestedAttributebuilder.getAdditionalWhereClause();
		
		// Each part is parenthesised only when both are present, and duplicates are dropped. When
		// neither exists the result is null and no where line is written.
		String condition = joinAndConditions(additionalWhere, nestedConditionBuilder == null ? null : nestedConditionBuilder.toString());
		if( condition != null){
			parentBuilder.append("\n").append(partialIndenting).append("where ");
			parentBuilder.append(condition);
		}
	}
	
	/**
	 * Appends a single space unless the buffer is empty or already ends with one. Example: "a"
	 * becomes "a ", while "a " is left as it is, which keeps operator spacing at one blank.
	 */
	private void addSpacing(StringBuilder pSb) {
		if( pSb.length() > 0 && pSb.charAt( pSb.length() - 1 ) != ' ' ) {
			pSb.append(" ");
		}
	}

	/**
	 * Dispatches on the expression's runtime class, and castLiteralToString is passed down through
	 * parentheses, signs, operators and CASE branches to reach string literals. An unrecognised
	 * class is only logged, and nothing is appended for it.
	 */
	protected void buildSQLForExpression(boolean castLiteralToString, SQLRewriteContext<?> context, StringBuilder sb, IExpression expr) {
		if( expr instanceof AddExpr ){
			buildSQLForAddExpr(castLiteralToString, context, sb, (AddExpr)expr);
			
		}else if( expr instanceof ExpressionParen ){
			sb.append("(");
			buildSQLForExpression(castLiteralToString, context, sb, ((ExpressionParen)expr).getExpression());
			sb.append(")");
			
		} else if( expr instanceof AttributeSpecExpr ){
			AttributeSpecExpr attrExpr = (AttributeSpecExpr)expr;
			buildSQLForAttribute(context, sb, attrExpr);
			
		} else if( expr instanceof BindVariableExpr ){
			BindVariableExpr bindVarExpr = (BindVariableExpr)expr;
			// Bind variables are emitted as ":name" named parameters, with no value substitution
			// here.
			sb.append(":").append(bindVarExpr.getName());
			
		} else if( expr instanceof FunctionExpr ){
			sb.append(buildSQLFunctionCall((FunctionCall)expr, context));

		} else if( expr instanceof MultExpr ){
			MultExpr multExpr = (MultExpr)expr;
			// Both multiplicative and additive operand lists go through joinOperands, where each
			// operand carries its own operator.
			joinOperands(castLiteralToString, multExpr.getOperands(), sb, context, " ");

		} else if( expr instanceof SignedExpr ){
			buildSQLForSignedExpr(castLiteralToString, context, sb, (SignedExpr)expr);
			
		} else if( expr instanceof NullValueExpr ){
			sb.append("null");
			
		} else if( expr instanceof NumberLiteralExpr ){
			NumberLiteralExpr numbExpr = (NumberLiteralExpr)expr;
			// The literal's value is appended unchanged, with no dialect formatting.
			sb.append(numbExpr.getValue());

		} else if( expr instanceof StringLiteralExpr ){
			buildSQLForStringLiteral(castLiteralToString, sb, (StringLiteralExpr)expr);
			
		} else if( expr instanceof  ICaseExpr){
			buildSQLForCaseExpr(castLiteralToString, context, sb, (ICaseExpr)expr);

		} else if( expr instanceof LookupExpression ){
			buildSQLForLookupExpression(context, sb, (LookupExpression)expr);
			
		} else {
			logger.error("Unhandled Expression Type: {}", expr);
		}
	}
	
	private void buildSQLForSignedExpr(boolean castLiteralToString, SQLRewriteContext<?> context, StringBuilder sb, SignedExpr signedExpr) {
		if(signedExpr.isNegative()) {
			// An explicit sign is written even for a positive expression, e.g. "+x" stays "+x".
			sb.append("-");
		} else {
			sb.append("+");
		}
		buildSQLForExpression(castLiteralToString, context, sb, signedExpr.getExpression());
	}

	private void buildSQLForAddExpr(boolean castLiteralToString, SQLRewriteContext<?> context, StringBuilder sb, AddExpr addExpr) {
		joinOperands(castLiteralToString, addExpr.getOperands(), sb, context, " ");
	}
	
	/**
	 * A simple CASE writes the searched expression then "when value then result" pairs; a searched
	 * CASE writes "when condition then result" pairs. Both add an optional else and a closing "
	 * end". Example: "case x when 1 then 'a' else 'b' end".
	 */
	private void buildSQLForCaseExpr(boolean castLiteralToString, SQLRewriteContext<?> context, StringBuilder sb, ICaseExpr caseExpr) {
		sb.append("case ");
		if (caseExpr instanceof SimpleCaseExpr) {
			SimpleCaseExpr searchCase = (SimpleCaseExpr) caseExpr;
			buildSQLForExpression(castLiteralToString, context, sb, searchCase.getSearchedExpression());
			sb.append(" ");
			appendJoined(sb, searchCase.getWhenClauses(), (builder2, pWhenClause) -> {
				builder2.append("when ");
				buildSQLForExpression(castLiteralToString, context, builder2, pWhenClause.getWhenExpression());
				builder2.append(" then ");
				buildSQLForExpression(castLiteralToString, context, builder2, pWhenClause.getThenExpression());
			}, " ");
		} else if( caseExpr instanceof SearchedCaseExpr ){
			SearchedCaseExpr searchCase = (SearchedCaseExpr)caseExpr;
			appendJoined(sb, searchCase.getWhenClauses(), (builder2, pWhenClause) -> {
				builder2.append("when ");
				buildSQLForCondition(context, builder2, pWhenClause.getWhenCondition());
				builder2.append(" then ");
				buildSQLForExpression(castLiteralToString, context, builder2, pWhenClause.getThenExpression());
			}, " ");
		}
		
		if( caseExpr.getElseExpression() != null ){
			sb.append(" else ");
			buildSQLForExpression(castLiteralToString, context, sb, caseExpr.getElseExpression());
		}
		sb.append(" end");

	}



	/**
	 * A literal containing a line feed or carriage return is rebuilt as concatenated pieces,
	 * unless the rewrite property (default true) is false. Other literals are appended as quoted
	 * text, cast by the dialect when castLiteralToString is set; the multi-line path never applies
	 * that cast.
	 */
	void buildSQLForStringLiteral(boolean castLiteralToString, StringBuilder sb, StringLiteralExpr expr) {
		String quotedStringLiteral = expr.getValue();
		boolean rewriteMultilineStringToConcat = SystemProperties.booleanProp("com.drarara.xdm.sql.rewriteMultiLineStringToConcat", true);
		if(rewriteMultilineStringToConcat && (quotedStringLiteral.contains("\n") || quotedStringLiteral.contains("\r"))) {
			String unquotedString = expr.getUnquotedString();
			String char10 = dialect.charFromCode("10");
			String char13 = dialect.charFromCode("13");
			
			// Each \n or \r is returned as its own token and replaced by the dialect's character expression.
			StringTokenizer tokenizer = new StringTokenizer(unquotedString, "\n\r", true);
			List<String> fragments = new ArrayList<>();
			while (tokenizer.hasMoreTokens()) {
				String token = tokenizer.nextToken();
				if(Objects.equals(token, "\n")) {
					fragments.add(char10);
				} else if(Objects.equals(token, "\r")) {
					fragments.add(char13);
				} else {
					fragments.add(dialect.toQuotedString(token));
				}
			}
			String concatOperator = " " + dialect.getStringConcatOperator() + " ";
			sb.append(String.join(concatOperator, fragments));
			return;
		}
		if(castLiteralToString){
			sb.append(dialect.castLiteralToString(quotedStringLiteral));
		}else{
			sb.append(quotedStringLiteral);
		}
	}
	
	private void buildSQLForLookupExpression(SQLRewriteContext<?> context, StringBuilder parentBuilder, LookupExpression lookupExpression) {
		
		// The lookup builder gets the internal API and current context, so any expressions inside
		// the lookup are rendered by this same class.
		String select = new SQLLookupExpressionBuilder(dialect, internalApi, context, lookupExpression).build();
		parentBuilder.append(select);
	}
	
	/**
	 * Looks up the function by qualified name when a provider exists, and treats
	 * NoSuchFunctionException as "no function". A function with a rewrite expression gets each
	 * argument rendered to its own string before rewriteToSQL builds the call. Otherwise the call
	 * is written as name(arg1, arg2).
	 */
	private String buildSQLFunctionCall(FunctionCall functionCall, SQLRewriteContext<?> context) {
		IFunction func = null;
		if(context.getFunctionProvider() != null){
			try {
				func = context.getFunctionProvider().getFunction(functionCall.getQualifiedName());
			} catch (NoSuchFunctionException ignored) {}
		}
		
		// The literal-casting flag for arguments comes from the dialect and replaces whatever flag
		// the enclosing expression used.
		boolean castLiteralToString = dialect.getRequiresCastLiteralToStringInFunctionCall();

		StringBuilder sb = new StringBuilder(50);
		if(func != null && func.getSQLRewriteExpression() != null) {
			List<IExpression> semQLCallParams = functionCall.getCallParams();
			List<String> sqlCallParams = new ArrayList<>();
			for (IExpression semQLExpr : semQLCallParams) {
				StringBuilder sbForCallParam = new StringBuilder();
				buildSQLForExpression(castLiteralToString,context, sbForCallParam, semQLExpr); 
				sqlCallParams.add(sbForCallParam.toString());
			}
			func.rewriteToSQL(sb, sqlCallParams);
		} else {
			sb.append(functionCall.getQualifiedName()).append("(");
			joinExpressions(castLiteralToString, functionCall.getCallParams(), sb, context, ", ");
			sb.append(")");
		}
		return sb.toString();
	}

	private void buildSQLForAttribute(SQLRewriteContext<?> context,	StringBuilder pSb, AttributeSpecExpr pAttrExpr) {
		// The attribute parsed for this node is looked up in the parsing result, and the attribute
		// builder turns it into SQL using the context's column aliases.
		SemQLAttributeExpression semQLAttr = context.getParsingResult().getSemQLAttribute(pAttrExpr);
		pSb.append(context.getAttributeBuilder().buildSQLExpression(pAttrExpr, semQLAttr, context.getColumnAliases()));
	}

	private void joinConditions(List<ICondition> pObjs, StringBuilder pSb,
			SQLRewriteContext<?> context, String pSeparator) {
		appendJoined(pSb, pObjs, (builder, pElement) -> buildSQLForCondition(context, builder, pElement), pSeparator);
	}
	

	private void joinExpressions(boolean castLiteralAsString, List<IExpression> pObjs, StringBuilder pSb,
			SQLRewriteContext<?> context, String separator) {
		appendJoined(pSb, pObjs, (builder, pElement) -> buildSQLForExpression(castLiteralAsString, context, builder, pElement), separator);
	}

	private void joinOperands(boolean castToString, List<ExprOperand> pObjs, StringBuilder pSb,
			SQLRewriteContext<?> context, String pSeparator) {
		appendJoined(pSb, pObjs, (builder, pObject) -> buildSQLForExprOperand(castToString, pObject, builder, context), pSeparator);
	}

	/**
	 * The first operand has no operator and is written bare. Each later operator gets one space on
	 * either side, and CONCAT uses the dialect's operator. Example: a, +b, -c gives "a + b - c".
	 */
	private void buildSQLForExprOperand(boolean castToString, ExprOperand pObject, StringBuilder sb, SQLRewriteContext<?> context) {
		if( pObject.getOperator() != null ){
			addSpacing(sb);
			switch( pObject.getOperator()){
			case ADD:
				sb.append("+");
				break;
			case SUBTRACT:
				sb.append("-");
				break;
			case CONCAT:
				sb.append(dialect.getStringConcatOperator());
				break;
			case MULTIPLY:
				sb.append("*");
				break;
			case DIVIDE:
				sb.append("/");
				break;
			default:
				break;
			}
			addSpacing(sb);
		}
		buildSQLForExpression(castToString, context, sb, pObject.getExpression());
	}

	/**
	 * Each order-by item renders its expression through the normal expression builder; the same
	 * separator is handed to the per-item builder so emulated null ordering can insert an extra
	 * sort key.
	 */
	private void buildSQLOrderBy(SQLRewriteContext<?> context, StringBuilder pBuilder, OrderByList pSemQLElement) {
		String separator = ", ";
		appendJoined(pBuilder, pSemQLElement.getOrderByExprs(), (builder, orderByExpr) -> {
			Consumer<StringBuilder> expressionWriter = buffer -> buildSQLForExpression(false, context, buffer, orderByExpr.getExpression());
			buildSQLForOrderByExpr(separator, builder, orderByExpr, expressionWriter);
		}, separator);
	}

	/**
	 * When nulls ordering is requested but the dialect lacks NULLS FIRST/LAST, a leading key "case
	 * when e is null then 0 else 1 end" is emitted. It sorts ASC for FIRST (nulls as 0 come first)
	 * and DESC for LAST, followed by the separator and "e ASC/DESC". The expression is written
	 * once to a separate buffer and reused for both keys.
	 */
	private void buildSQLForOrderByExpr(String separator, StringBuilder builder, OrderByExpr orderByExpr, Consumer<? super StringBuilder> expressionWriter) {
		if(orderByExpr.getNullsOrdering() != NullsOrdering.DEFAULT && !dialect.getSupportsNullOrdering()) {
			StringBuilder sortedExpressionBuilder = new StringBuilder();
			expressionWriter.accept(sortedExpressionBuilder);
			String sortedExpression = sortedExpressionBuilder.toString();
			builder
			.append("case when ")
			.append(sortedExpression)
			.append(" is null then 0 else 1 end")
			.append(orderByExpr.getNullsOrdering() == NullsOrdering.FIRST? " ASC" : " DESC");
			builder.append(separator);
			builder.append(sortedExpression);
			if(orderByExpr.isDescending()) {
				builder.append(" DESC");
			} else {
				builder.append(" ASC");
			}
		} else {
			// With native support, or with the default ordering, the direction is followed by a
			// NULLS clause only for FIRST or LAST.
			expressionWriter.accept(builder);
			if(orderByExpr.isDescending()) {
				builder.append(" DESC");
			} else {
				builder.append(" ASC");
			}
			switch (orderByExpr.getNullsOrdering()) {
			case LAST:
				builder.append(" NULLS LAST");
				break;
			case FIRST:
				builder.append(" NULLS FIRST");
				break;
			default:
				break;
			}
		}
	}

	
	/**
	 * This method filters a set of fragments to keep only those accepted by keepIf, removes duplicates and joins them
	 * with a separator, wrapping each condition between parenthesis to avoid precedence issues.
	 * @return Null if all conditions are removed, the single condition if only one was not removed,
	 * or a joined conditions with parenthesis if multiple.
	 */
	private static String joinSQLFragments(String separator, Predicate<? super String> keepIf, String ... fragments) {
    	// For performance reason, we only use a HashSet to detect duplicates if adding a condition.
    	// Moreover, if no condition can be added, the HashSet is never allocated
    	String firstCond = null;
    	// The set is sized to the fragment count and created only when a first fragment is kept,
    	// and concat is only created when a second, distinct fragment appears. This way a single
    	// kept fragment is returned without parentheses.
    	StringBuilder concat = null;
    	Set<String> alreadyAdded = null;
    	for (String condition : fragments) {
    		if(keepIf.test(condition)) {
    			if (firstCond == null) {
    				firstCond = condition;
    				alreadyAdded = new HashSet<>(fragments.length);
    				alreadyAdded.add(condition);
    			} else if(!alreadyAdded.contains(condition)) {
    				if(concat == null) {
    					concat = new StringBuilder();
    					concat.append("(").append(firstCond).append(")");
    				}
    				concat.append(separator);
    				concat.append("(").append(condition).append(")");
    				alreadyAdded.add(condition);
    			}
    		}
    	}

    	if(concat != null) {
    		return concat.toString();
    	}

    	return firstCond;
    }
    
	/**
	 * This method builds a sql builder content for Order by expressions
	 * @return the given buffer
	 */
	private StringBuilder buildOrderBy(StringBuilder buffer, OrderByList orderByList,
			Function<? super IExpression, ? extends CharSequence> attributeMapper) {
		String separator = ", ";
		appendJoined(buffer, orderByList.getOrderByExprs(), (builder, orderByExpr) -> {
			Consumer<StringBuilder> expressionWriter = b -> b.append(attributeMapper.apply(orderByExpr.getExpression()));
			buildSQLForOrderByExpr(separator, builder, orderByExpr, expressionWriter);
		}, separator);
		return buffer;
	}
	
}
