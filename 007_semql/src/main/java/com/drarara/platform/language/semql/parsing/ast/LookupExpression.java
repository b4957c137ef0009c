/*
 * AST node for a LOOKUP expression that aggregates a looked-up value over a to-many navigation
 * path, optionally filtered, ordered and limited. Each static factory fixes the aggregation kind
 * and passes null for parts that kind does not take. FIRST gets no limit clause, COUNT gets
 * neither order list nor limit, and only the two string aggregation factories pass a separator.
 * The private constructor stores everything in final fields. It passes the path, value, separator,
 * where condition and order list to the superclass constructor, but not the limit clause or
 * evaluation context. toSemQL prints the parts in a fixed keyword order.
 */
package com.drarara.platform.language.semql.parsing.ast;

import javax.annotation.Nullable;

public class LookupExpression extends AbstractLanguageElement implements IExpression {

	/**
	 * Comma constant offered as a string aggregation separator; toSemQL prints no SEPARATED BY
	 * part when the separator expression is null.
	 */
	public static final String DEFAULT_STRING_AGG_SEPARATOR = ",";
	
	/**
	 * Each constant prints as its own name, e.g. DISTINCT_COUNT, so renaming a constant changes
	 * the generated SemQL text.
	 */
	public enum LookupType {
        FIRST,
        MIN,
        MAX,
        SUM,
        AVERAGE,
        COUNT, 
        DISTINCT_COUNT, 
        STRING_AGG, 
        DISTINCT_STRING_AGG;

	    public String toSemQL() {
	        return name();
	    }
	}

	
    /**
     * Like MIN, MAX, DISTINCT_COUNT and SUM, this delegates to stdAggLookup, which differs only in
     * the type it stores.
     */
    public static LookupExpression lookupAverage(Position pos, AttributeSpecExpr fromManyPath, EvaluationContext manyPathEvaluationContext, 
            IExpression lookedUpExpression, ICondition optionalWhereCondition, OrderByList optionalOrderByList, LimitClause optionalLimitClause) {
        return stdAggLookup(pos, fromManyPath, manyPathEvaluationContext, lookedUpExpression, optionalWhereCondition, LookupType.AVERAGE, optionalOrderByList, optionalLimitClause);
    }

    public static LookupExpression lookupMin(Position pos, AttributeSpecExpr fromManyPath, EvaluationContext manyPathEvaluationContext, 
            IExpression lookedUpExpression, ICondition optionalWhereCondition, OrderByList optionalOrderByList, LimitClause optionalLimitClause) {
        return stdAggLookup(pos, fromManyPath, manyPathEvaluationContext, lookedUpExpression, optionalWhereCondition, LookupType.MIN, optionalOrderByList, optionalLimitClause);
    }

    public static LookupExpression lookupMax(Position pos, AttributeSpecExpr fromManyPath, EvaluationContext manyPathEvaluationContext, 
            IExpression lookedUpExpression, ICondition optionalWhereCondition, OrderByList optionalOrderByList, LimitClause optionalLimitClause) {
        return stdAggLookup(pos, fromManyPath, manyPathEvaluationContext, lookedUpExpression, optionalWhereCondition, LookupType.MAX, optionalOrderByList, optionalLimitClause);
    }

    public static LookupExpression lookupDistinctCount(Position pos, AttributeSpecExpr fromManyPath, EvaluationContext manyPathEvaluationContext, 
            IExpression lookedUpExpression, ICondition optionalWhereCondition, OrderByList optionalOrderByList, LimitClause optionalLimitClause) {
        return stdAggLookup(pos, fromManyPath, manyPathEvaluationContext, lookedUpExpression, optionalWhereCondition, LookupType.DISTINCT_COUNT, optionalOrderByList, optionalLimitClause);
    }

    public static LookupExpression lookupSum(Position pos, AttributeSpecExpr fromManyPath, EvaluationContext manyPathEvaluationContext, 
            IExpression lookedUpExpression, ICondition optionalWhereCondition, OrderByList optionalOrderByList, LimitClause optionalLimitClause) {
        return stdAggLookup(pos, fromManyPath, manyPathEvaluationContext, lookedUpExpression, optionalWhereCondition, LookupType.SUM, optionalOrderByList, optionalLimitClause);
    }
    
    /**
     * FIRST takes no limit clause; the constructor receives null for both the limit and the
     * separator.
     */
    public static LookupExpression lookupFirst(Position pos, AttributeSpecExpr fromManyPath, EvaluationContext manyPathEvaluationContext, 
            IExpression lookedUpExpression, ICondition optionalWhereCondition, OrderByList optionalOrderByList) {
        return new LookupExpression(pos, fromManyPath, manyPathEvaluationContext, LookupType.FIRST, lookedUpExpression, null, optionalWhereCondition, optionalOrderByList, null);
    }

    /**
     * Shared builder for AVERAGE, MIN, MAX, DISTINCT_COUNT and SUM: it never sets a separator and
     * uses the caller's type.
     */
    private static LookupExpression stdAggLookup(Position pos, AttributeSpecExpr fromManyPath, EvaluationContext manyPathEvaluationContext,
            IExpression lookedUpExpression, ICondition optionalWhereCondition, LookupType lookupType, OrderByList optionalOrderByList, LimitClause optionalLimitClause) {
        return new LookupExpression(pos, fromManyPath, manyPathEvaluationContext, lookupType, lookedUpExpression, null, optionalWhereCondition, optionalOrderByList, optionalLimitClause);
    }

    /**
     * COUNT keeps only the path, context, value and where condition; order list, limit and
     * separator are all null, so toSemQL prints none of them.
     */
    public static LookupExpression lookupCount(Position pos, AttributeSpecExpr fromManyPath, EvaluationContext manyPathEvaluationContext, 
            IExpression lookedUpExpression, ICondition optionalWhereCondition) {
        return new LookupExpression(pos, fromManyPath, manyPathEvaluationContext, LookupType.COUNT, lookedUpExpression, null, optionalWhereCondition, null, null);
    }
    
    /**
     * The separator is an expression, not a fixed string, and may be null, in which case toSemQL
     * omits SEPARATED BY.
     */
    public static LookupExpression lookupStringAgg(Position pos, AttributeSpecExpr fromManyPath, EvaluationContext manyPathEvaluationContext, IExpression lookedUpExpression, 
            IExpression optionalStringAggSeparator, ICondition optionalWhereCondition, OrderByList optionalOrderByList, LimitClause optionalLimitClause) {
        return new LookupExpression(pos, fromManyPath, manyPathEvaluationContext, LookupType.STRING_AGG, lookedUpExpression, optionalStringAggSeparator, optionalWhereCondition, optionalOrderByList, optionalLimitClause);
    }
    
    /**
     * Differs from lookupStringAgg only in its type; toSemQL handles the separator of both kinds
     * the same way.
     */
    public static LookupExpression lookupDistinctStringAgg(Position pos, AttributeSpecExpr fromManyPath, EvaluationContext manyPathEvaluationContext, IExpression lookedUpExpression, 
            IExpression optionalStringAggSeparator, ICondition optionalWhereCondition, OrderByList optionalOrderByList, LimitClause optionalLimitClause) {
        return new LookupExpression(pos, fromManyPath, manyPathEvaluationContext, LookupType.DISTINCT_STRING_AGG, lookedUpExpression, optionalStringAggSeparator, optionalWhereCondition, optionalOrderByList, optionalLimitClause);
    }
    
    private final AttributeSpecExpr fromManyPath;
    /**
     * Stored and returned by its getter, but neither printed by toSemQL nor passed to the
     * superclass.
     */
    private final EvaluationContext manyPathEvaluationContext;
    private final LookupType lookupType;
    private final IExpression lookedUpExpression;
    private final IExpression optionalStringAggSeparator;
    private final ICondition optionalWhereCondition;
    private final OrderByList optionalOrderByList;
    private final LimitClause optionalLimitClause;


	/**
	 * No argument is checked; nulls are stored as given, and toSemQL skips a null type, value or
	 * optional part.
	 */
	private LookupExpression(Position position, AttributeSpecExpr fromManyPath, EvaluationContext manyPathEvaluationContext, LookupType lookupType, 
	        IExpression lookedUpExpression, IExpression optionalStringAggSeparator, ICondition optionalWhereCondition, OrderByList optionalOrderByList, LimitClause optionalLimitClause) {
		super(position, fromManyPath, lookedUpExpression, optionalStringAggSeparator, optionalWhereCondition, optionalOrderByList);
		this.fromManyPath = fromManyPath;
		this.manyPathEvaluationContext = manyPathEvaluationContext;
		this.lookupType = lookupType;
		this.lookedUpExpression = lookedUpExpression;
		this.optionalStringAggSeparator = optionalStringAggSeparator;
		this.optionalWhereCondition = optionalWhereCondition;
		this.optionalOrderByList = optionalOrderByList;
		this.optionalLimitClause = optionalLimitClause;
	}

	public LookupType getLookupType() {
		return lookupType;
	}

	public IExpression getLookedUpExpression() {
		return lookedUpExpression;
	}
	
	public IExpression getOptionalStringAggSeparator() {
        return optionalStringAggSeparator;
    }
	
	public ICondition getOptionalWhereCondition() {
		return optionalWhereCondition;
	}

    public OrderByList getOptionalOrderByList() {
        return optionalOrderByList;
    }

    
    public LimitClause getOptionalLimitClause() {
        return optionalLimitClause;
    }
    
    /**
     * Returns null both when there is no limit clause and when the clause holds a null limit.
     */
    @Nullable
    public Long getLimit() {
        if (optionalLimitClause == null) {
            return null;
        }
        
        return optionalLimitClause.getLimit();
    }
    
    public AttributeSpecExpr getFromManyPath() {
		return fromManyPath;
	}
    
    public EvaluationContext getManyPathEvaluationContext() {
		return manyPathEvaluationContext;
	}

	@Override
    public String toSemQL() {
        // Example output: "LOOKUP SUM <value> FROM <path> WHERE <cond> ORDER BY <list> LIMIT 5
        // END".
        StringBuilder sb = new StringBuilder();
        sb.append("LOOKUP ");
        if(lookupType!=null) sb.append(lookupType.toSemQL()).append(" ");
        if(lookedUpExpression!=null) sb.append(toSemQL(lookedUpExpression));
        // SEPARATED BY needs both a string aggregation kind and a non-null separator; the
        // factories only set a separator for those two kinds.
        if((lookupType==LookupType.STRING_AGG || lookupType==LookupType.DISTINCT_STRING_AGG) && optionalStringAggSeparator!=null) sb.append(" SEPARATED BY ").append(optionalStringAggSeparator.toSemQL());
        // FROM and the path are always printed, even when every optional part is null.
        sb.append(" FROM ").append(toSemQL(fromManyPath));
        if(optionalWhereCondition!=null) sb.append(" WHERE ").append(optionalWhereCondition.toSemQL());
        if(optionalOrderByList!=null) sb.append(" ORDER BY ").append(optionalOrderByList.toSemQL());
        // LimitClause.toSemQL already starts with "LIMIT", so only a space is added; a clause
        // whose limit is null leaves a double space before END.
        if(optionalLimitClause!=null) sb.append(" ").append(optionalLimitClause.toSemQL());
        sb.append(" END");
        return sb.toString();
    }

	
}
