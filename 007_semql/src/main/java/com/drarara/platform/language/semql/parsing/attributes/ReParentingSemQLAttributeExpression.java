/*
 * Places an existing attribute under a different parent while copying its name, type, deprecation
 * flag and replacement. The original is kept so callers can unwrap it and pass it back to the
 * provider it came from. wrapFunction returns a stream mapper that re-parents many children under
 * one parent.
 */
package com.drarara.platform.language.semql.parsing.attributes;

import java.util.function.Function;

/**
 * Can be used to re-parent an attribute. Semantics should be the same than the original one
 */
public final class ReParentingSemQLAttributeExpression extends BaseSemQLAttributeExpression implements SemQLAttributeExpressionWrapper {
  private final SemQLAttributeExpression wrappedAttribute;

  public ReParentingSemQLAttributeExpression(SemQLAttributeExpression parent, SemQLAttributeExpression wrappedAttribute) {
    super(
        parent,
        wrappedAttribute.getAttributeName(),
        wrappedAttribute.getAttributeType(),
        wrappedAttribute.isDeprecated(),
        wrappedAttribute.getReplacement()
    );
    this.wrappedAttribute = wrappedAttribute;
  }

  @Override
  public SemQLAttributeExpression getWrappedAttribute() {
    return wrappedAttribute;
  }

  public static Function<SemQLAttributeExpression, ReParentingSemQLAttributeExpression> wrapFunction(SemQLAttributeExpression parent) {
    return attribute -> new ReParentingSemQLAttributeExpression(parent, attribute);
  }

  /**
   * Only the base class's equality is used, so the wrapped reference is not compared here.
   */
  @Override
  public boolean equals(Object o) {
    return super.equals(o);
  }

  @Override
  public int hashCode() {
    return super.hashCode();
  }
}
