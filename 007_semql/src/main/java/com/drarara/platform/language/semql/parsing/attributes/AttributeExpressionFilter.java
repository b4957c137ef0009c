package com.drarara.platform.language.semql.parsing.attributes;

public interface AttributeExpressionFilter {
    /**
     * @param attribute the attribute expression to check
     * @return true if the the given expression is intermediate attribute expression
     */
    boolean isValidIntermediateExpression(SemQLAttributeExpression attribute);

    /**
     * @param attribute The attribute which is not a valid intermediate expression considering current criteria
     * @return A detailled message describing what is not conform to the criteria
     */
    default String cannotBeIntermediateExpressionDetailedMessage(SemQLAttributeExpression attribute) {
        return "Expression does not satisfy intermediate expression criteria";
    }

    /**
     * @param attribute the attribute expression to check
     * @return true if the the given expression is conform to the selected final expression type
     */
    boolean isValidFinalExpression(SemQLAttributeExpression attribute);

    /**
     * @param attribute The attribute which is not a valid final expression considering current criteria
     * @return A detailled message describing what is not conform to the criteria
     */
    default String cannotBeFinalExpressionDetailedMessage(SemQLAttributeExpression attribute) {
        return "Expression does not satisfy final expression criteria";
    }

    /**
     * @param attribute the attribute to check
     * @return true if the attribute is valid as intermediate or final expression
     */
    default boolean isValidFinalOrIntermediateExpression(final SemQLAttributeExpression attribute) {
        return this.isValidIntermediateExpression(attribute) || this.isValidFinalExpression(attribute);
    }

    /** Filter which keeps all attributes */
    AttributeExpressionFilter KEEP_ALL = new AttributeExpressionFilter() {
        @Override
        public boolean isValidIntermediateExpression(SemQLAttributeExpression attribute) {
            return true;
        }

        @Override
        public boolean isValidFinalExpression(SemQLAttributeExpression attribute) {
            return true;
        }
    };
}
