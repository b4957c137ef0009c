/*
 * Holds a parsed SELECT query: an optional range clause, a DISTINCT flag, the select list, the
 * entity name, and optional WHERE, GROUP BY and ORDER BY parts. The constructor records every
 * language-element part as a child in query order, while the entity, a plain string, stays outside
 * the child list. toSemQL rebuilds the query text line by line, writing an optional clause only
 * when it is non-null.
 */
package com.drarara.platform.language.semql.elements;

import java.util.Arrays;

/**
 * Select statement, corresponding to the elements:<br>
 * <code>
 * SELECT <i>*select-list*</i>
 * FROM <i>entity</i>
 * [ WHERE <i>condition</i>]
 * [ ORDER BY <i>order-list</i>]
 * </code>
 */
public class SelectStmt extends AbstractLanguageElement {
    private final RangeClause rangeClause;
    private final boolean distinct;
    private final SelectList selectList;
    private final String entityName;
    private final ICondition whereCondition;
    private final OrderByList orderByClause;
    private final GroupByClause groupByClause;
    
	public SelectStmt(String pEntityName, RangeClause rangeClause, boolean distinct, SelectList pSelectExpressions, ICondition pWhereCond,
			GroupByClause groupByClause, OrderByList pOrderByNode, Position position) {
		// Absent optional parts are passed as null straight into the child list, so its five slots
		// keep fixed positions.
		super(position, Arrays.asList(new LanguageElement[]{rangeClause, pSelectExpressions, pWhereCond, groupByClause, pOrderByNode}));
		this.entityName = pEntityName;
		this.rangeClause = rangeClause;
		this.distinct = distinct;
        this.selectList = pSelectExpressions;
        this.whereCondition = pWhereCond;
        this.orderByClause = pOrderByNode;
        this.groupByClause = groupByClause;
    }
	
	public GroupByClause getGroupByClause() {
		return groupByClause;
	}

    /**
     * Return the <i>select-list</i> <i>elements</i>.
     * 
     * @return the <i>select-list</i> <i>elements</i>.
     */
    public SelectList getSelectList() {
        return selectList;
    }

    /**
     * Return is this select clause if distinct.
     * 
     * @return is this select clause if distinct.
     */
    public boolean isDistinct() {
        return distinct;
    }

    /**
     * Return the <i>entity</i> this statement apply to.
     * 
     * @return the <i>entity</i> this statement apply to.
     */
    public String getEntityName() {
        return entityName;
    }

    /**
     * Return the condition in the "where" clause, or <code>null</code> if no condition was provided.
     * @return  the condition in the "where" clause, or null if no condition was provided
     */
    public ICondition getWhereCondition() {
        return whereCondition;
    }

    /**
     * Return the "order by" fields parsed, or <code>null</code> if none were provided.
     * 
     * @return the "order by" fields parsed, or <code>null</code> if none were provided.
     */
    public OrderByList getOrderByClause() {
        return orderByClause;
    }
    
    @Override
    public String toSemQL() {
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT");
        if(rangeClause!=null) {
        	sb.append(" ").append(rangeClause.toSemQL());
        }
        if(this.distinct) {
            sb.append(" DISTINCT");
        }
        // The select list has no null check, so toSemQL needs one to be set; a star list writes *.
        sb.append(" ").append(selectList.toSemQL());
        sb.append("\nFROM ").append(entityName);
        if(whereCondition!=null) {
            sb.append("\nWHERE ").append(whereCondition.toSemQL());
        }
        // Unlike WHERE and ORDER BY, no keyword is written here, so any keyword has to come from
        // the group-by clause's own text.
        if(groupByClause!=null) {
        	sb.append("\n").append(groupByClause.toSemQL());
        }
        if(orderByClause!=null) {
            sb.append("\nORDER BY ").append(orderByClause.toSemQL());
        }
        // Example: DISTINCT with select list a, b on entity Customer and a WHERE condition gives
        // SELECT DISTINCT a, b, then FROM Customer and WHERE ... each on its own line.
        return sb.toString();
    }

	public RangeClause getRangeClause() {
		return rangeClause;
	}
}
