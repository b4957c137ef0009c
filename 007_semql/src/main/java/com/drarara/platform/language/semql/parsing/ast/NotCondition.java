/*
 * Negates one condition; toSemQL prefixes "NOT " with no added parentheses, so the inner text
 * appears exactly as rendered.
 */
package com.drarara.platform.language.semql.parsing.ast;

public final class NotCondition extends AbstractLanguageElement implements ICondition {
    private final ICondition mCondition;

    public NotCondition(ICondition pCondition, Position position) {
        super(position, pCondition);
        this.mCondition = pCondition;
    }

    public ICondition getCondition() {
        return this.mCondition;
    }

    @Override
    public String toSemQL() {
        return "NOT " + toSemQL(this.mCondition);
    }
}
