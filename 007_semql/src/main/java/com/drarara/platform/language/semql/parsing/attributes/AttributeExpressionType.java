/*
 * Lists three kinds of attribute expression, and each constant carries its own
 * AttributeExpressionFilter in the public field attributeExpressionFilter. Every filter has two
 * checks: one for an expression in the final position of a path and one for an expression in an
 * intermediate position. In the final position, each filter accepts only expressions of its own
 * kind. In the intermediate position, the two path kinds accept either path kind, and SCALAR
 * accepts SCALAR or TO_ONE_PATH. Only SCALAR overrides the failure messages; the other two keep
 * the interface defaults.
 */
package com.drarara.platform.language.semql.parsing.attributes;

import java.text.MessageFormat;

/** Kind of attribute expressions. */
public enum AttributeExpressionType {
    /** An attribute which refers to a to-many relationship. */
    TO_MANY_PATH(new AttributeExpressionFilter() {
        @Override
        public boolean isValidFinalExpression(SemQLAttributeExpression attribute) {
            // The final check passes only this constant's own kind, so a TO_ONE_PATH or SCALAR
            // expression is rejected here.
            if (attribute.getAttributeType() == AttributeExpressionType.TO_MANY_PATH) {
                return true;
            }
            return false;
        }

        @Override
        public boolean isValidIntermediateExpression(SemQLAttributeExpression attribute) {
            // Either relationship kind may sit in an intermediate position, but a SCALAR
            // expression is rejected.
            if (attribute.getAttributeType() == AttributeExpressionType.TO_ONE_PATH
                    || attribute.getAttributeType() == AttributeExpressionType.TO_MANY_PATH) {
                return true;
            }
            return false;
        }
    }),
    /** An attribute which refers to a to-one relationship. */
    TO_ONE_PATH(new AttributeExpressionFilter() {
        @Override
        public boolean isValidFinalExpression(SemQLAttributeExpression attribute) {
            if (attribute.getAttributeType() == AttributeExpressionType.TO_ONE_PATH) {
                return true;
            }
            return false;
        }

        @Override
        public boolean isValidIntermediateExpression(SemQLAttributeExpression attribute) {
            // This is the same intermediate rule as TO_MANY_PATH; only the final check differs
            // between the two path kinds.
            if (attribute.getAttributeType() == AttributeExpressionType.TO_ONE_PATH
                    || attribute.getAttributeType() == AttributeExpressionType.TO_MANY_PATH) {
                return true;
            }
            return false;
        }
    }),
    /** An attribute which refers to a scalar field. */
    SCALAR(new AttributeExpressionFilter() {
        @Override
        public boolean isValidFinalExpression(SemQLAttributeExpression attribute) {
            if (attribute.getAttributeType() == AttributeExpressionType.SCALAR) {
                return true;
            }
            return false;
        }

        @Override
        public boolean isValidIntermediateExpression(SemQLAttributeExpression attribute) {
            // Unlike the path kinds, SCALAR accepts SCALAR or TO_ONE_PATH in an intermediate
            // position and rejects TO_MANY_PATH.
            if (attribute.getAttributeType() == AttributeExpressionType.SCALAR
                    || attribute.getAttributeType() == AttributeExpressionType.TO_ONE_PATH) {
                return true;
            }
            return false;
        }

        @Override
        public String cannotBeIntermediateExpressionDetailedMessage(SemQLAttributeExpression attribute) {
            // MessageFormat puts the full dotted text in {0} and the enum name in {1}. For
            // example, "a.b" of type TO_MANY_PATH yields "...must be of type SCALAR or TO_ONE_PATH
            // but is of type TO_MANY_PATH".
            return MessageFormat.format(
                    "Intermediate expression {0} must be of type SCALAR or TO_ONE_PATH but is of type {1}",
                    attribute.getSemQLText(), attribute.getAttributeType());
        }

        @Override
        public String cannotBeFinalExpressionDetailedMessage(SemQLAttributeExpression attribute) {
            // The message reports only the actual type and leaves out the expression text.
            return MessageFormat.format(
                    "Expression must be of type SCALAR but is of type {0}",
                    attribute.getAttributeType());
        }
    });

    /**
     * Set once per constant when the enum is initialised, and never reassigned.
     */
    public final AttributeExpressionFilter attributeExpressionFilter;

    private AttributeExpressionType(AttributeExpressionFilter pAttributeExpressionFilter) {
        this.attributeExpressionFilter = pAttributeExpressionFilter;
    }

}
