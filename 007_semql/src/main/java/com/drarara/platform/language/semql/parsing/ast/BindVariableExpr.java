/*
 * AST node for a bind variable that stores the name without its colon and puts the colon back when
 * rendered.
 */
package com.drarara.platform.language.semql.parsing.ast;

/**
 * A bind variable reference, written :NAME.
 */
public final class BindVariableExpr extends AbstractLanguageElement implements IExpression {

    private final String name;

    public BindVariableExpr(String name, Position position) {
        super(position);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toSemQL() {
        // For name DEFAULT_NAME this renders :DEFAULT_NAME.
        return ":" + name;
    }
}
