/*
 * Function call usable as an expression; both constructors hand the name parts, arguments and two
 * positions to AbstractFunctionCall, the array form first wrapping the array as a list.
 */
package com.drarara.platform.language.semql.parsing.ast;

import java.util.Arrays;
import java.util.List;

public class FunctionExpr extends AbstractFunctionCall implements IExpression {

    public FunctionExpr(List<String> pCompoundFunName, List<IExpression> pCallParameters,
            Position position, Position functionNamePosition) {
        super(pCompoundFunName, pCallParameters, position, functionNamePosition);
    }

    public FunctionExpr(String[] functionName, List<IExpression> pCallParameters,
            Position fullPosition, Position functionNamePosition) {
        // Arrays.asList returns a fixed-size view backed by the array, not a copy.
        this(Arrays.asList(functionName), pCallParameters, fullPosition, functionNamePosition);
    }

    /**
     * @return the package name, i.e. the 1st qualifier name.
     */
    public String getPackageName() {
        return getQualifier1();
    }

}
