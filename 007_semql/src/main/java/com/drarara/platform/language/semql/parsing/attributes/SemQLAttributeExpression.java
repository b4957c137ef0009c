/*
 * Contract for one node in a tree of attribute expressions: a name, its SemQL text, an optional
 * parent, a type and deprecation data.
 */
package com.drarara.platform.language.semql.parsing.attributes;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface SemQLAttributeExpression {

  String PARENT_RECORD = "ParentRecord";
  /**
   * Qualified names are split on this separator as literal text.
   */
  String SEP = ".";

  /**
   * @return name of attribute
   */
  @Nonnull
  String getAttributeName();

  /**
   * @return text of attribute
   */
  @Nonnull
  String getSemQLText();

  @Nullable
  SemQLAttributeExpression getParentExpression();

  @Override
  boolean equals(Object o);

  @Nonnull
  AttributeExpressionType getAttributeType();

  /**
   * True only when the type is exactly SCALAR.
   */
  default boolean isScalarExpression() {
    if (getAttributeType() == AttributeExpressionType.SCALAR) {
      return true;
    }
    return false;
  }

  @Nonnull
  List<SemQLAttributeExpression> getParentExpressionsList();

  boolean isDeprecated();

  String getReplacement();

}
