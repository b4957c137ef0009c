/*
 * AST condition that applies a nested condition to the elements reached through a to-many
 * navigation path, quantified by ALL or ANY. The path and the nested condition go to the
 * superclass constructor, while the evaluation context is only stored and returned by its getter.
 * toSemQL renders this as "ANY <path> HAVE (<condition>)".
 */
package com.drarara.platform.language.semql.parsing.ast;

public class ManyCondition extends AbstractLanguageElement implements ICondition {
    public enum ManyOp {
        ALL, ANY
    }

    private final AttributeSpecExpr manyNavigationPath;
    private final ICondition condition;
    private final ManyOp manyOp;
    private final EvaluationContext mManyConditionEvaluationContext;


    public ManyCondition(ManyOp manyOperator, AttributeSpecExpr manyNavigationPath, ICondition condition, EvaluationContext pManyConditionEvaluationContext, Position position) {
        super(position, manyNavigationPath, condition);

        this.manyOp = manyOperator;
        this.manyNavigationPath = manyNavigationPath;
        this.mManyConditionEvaluationContext = pManyConditionEvaluationContext;
        this.condition = condition;
    }

    public EvaluationContext getConditionEvaluationContext() {
        return this.mManyConditionEvaluationContext;
    }

    public ManyOp getManyOp() {
        return manyOp;
    }

    public AttributeSpecExpr getManyNavigationPath() {
        return this.manyNavigationPath;
    }

    public ICondition getConditionOnMany() {
        return condition;
    }

    /**
     * Dereferences the nested condition, so this throws NullPointerException when the node was
     * built with a null condition.
     */
    public Position getConditionPosition() {
        return condition.getPosition();
    }

    @Override
    public String toSemQL() {
        StringBuilder builder = new StringBuilder();
        // Switching on a null manyOp throws NullPointerException before anything is appended.
        switch (manyOp) {
        case ALL:
            builder.append("ALL");
            break;
        case ANY:
            builder.append("ANY");
            break;
        default:
            builder.append(manyOp);
        }
        // The nested condition is always wrapped in parentheses, so its own operators stay grouped
        // inside the HAVE part.
        builder.append(" ").append(toSemQL(manyNavigationPath)).append(" HAVE (").append(toSemQL(condition)).append(")");
        return builder.toString();
    }
}
