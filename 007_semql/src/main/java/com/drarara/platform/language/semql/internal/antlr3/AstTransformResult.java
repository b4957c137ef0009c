/*
 * Holds the output of one AST transformation: the element, a runtime exception if the
 * transformation failed, and the symbols. Antlr3Parser reads the error first, then the element and
 * symbols. toString needs a non-null element.
 */
package com.drarara.platform.language.semql.internal.antlr3;

public class AstTransformResult<T> {
    private final RuntimeException mError;
    private final T mElement;
    private final SemQLSymbols mSymbols;

    AstTransformResult(T pElement, RuntimeException pTransformationError, SemQLSymbols pSymbols) {
        mElement = pElement;
        mSymbols = pSymbols;
        mError = pTransformationError;
    }

    public RuntimeException getError() {
        return mError;
    }

    public T getElement() {
        return mElement;
    }

    public SemQLSymbols getSymbols() {
        return mSymbols;
    }

    @Override
    public String toString() {
        return mElement.toString();
    }
}
