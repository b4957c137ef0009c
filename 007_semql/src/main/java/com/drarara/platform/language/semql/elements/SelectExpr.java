/*
 * Pairs one selected expression with an optional column alias; only the expression is a child
 * element, and toSemQL writes it back followed by the alias.
 */
package com.drarara.platform.language.semql.elements;

public class SelectExpr extends AbstractLanguageElement {
	
    private final IExpression expression;
    private final String columnAlias;
    
    public SelectExpr(IExpression expression, String columnAlias, Position position) {
        super(position, expression);
        this.expression = expression;
        this.columnAlias = columnAlias;
        
    }

    public IExpression getExpression() {
        return expression;
    }

    public String getColumnAlias() {
        return columnAlias;
    }

    @Override
    public String toSemQL() {
        StringBuilder sb = new StringBuilder();
        sb.append(toSemQL(expression));
        
        // A null alias writes the expression alone; otherwise the alias follows after one space,
        // as written, e.g. FirstName FN.
        if(this.columnAlias!=null) {
            sb.append(" ").append(columnAlias);
        }
        
        return sb.toString();
    }

}
