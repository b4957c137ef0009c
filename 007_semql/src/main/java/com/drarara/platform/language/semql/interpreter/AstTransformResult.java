/*
 * Bundles the outcome of a transformation: the produced element of type T, the symbols it
 * gathered, and the runtime exception if it failed.
 */
package com.drarara.platform.language.semql.interpreter;

public class AstTransformResult<T>
{
  private final T mElement;
  private final SemQLSymbols mSymbols;
  private final RuntimeException mError;

  /**
   * Package-private, so only interpreter-package code creates results.
   */
  AstTransformResult(
    T element,
    RuntimeException pTransformationError,
    SemQLSymbols symbols)
  {
    super();
    mElement = element;
    mSymbols = symbols;
    mError = pTransformationError;
  }

  public RuntimeException getError()
  {
    return mError;
  }

  public T getElement()
  {
    return mElement;
  }

  public SemQLSymbols getSymbols()
  {
    return mSymbols;
  }

  @Override
  public String toString ()
  {
    // Delegates to the element, which must be non-null for this call.
    return mElement.toString ();
  }

} /* AstTransformResult */
