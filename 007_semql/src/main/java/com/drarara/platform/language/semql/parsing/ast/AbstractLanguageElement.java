/*
 * Shared base for syntax tree nodes. It holds a required source position and a read-only list of
 * non-null child elements, orders nodes by position, and makes toString return the node's SemQL
 * text. The static toSemQL helpers render a node that may be null, putting a placeholder in its
 * place.
 */
package com.drarara.platform.language.semql.parsing.ast;

import com.google.common.base.Preconditions;
import com.drarara.commons.util.collections.ListUtil;
import com.drarara.commons.util.predicate.Predicates;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class AbstractLanguageElement implements LanguageElement {
  private final List<LanguageElement> children;
  private final Position position;

  public AbstractLanguageElement(Position position, LanguageElement ... children) {
    this(position, Arrays.asList(children));
  }
  
  public AbstractLanguageElement(Position position, List<? extends LanguageElement> children) {
    super();
    // A null position throws NullPointerException here, so every node has a position and compareTo
    // can rely on it.
    this.position = Preconditions.checkNotNull(position);
    // Null children are filtered out, so optional parts such as a missing pattern never appear in
    // getChildElements.
    this.children = Collections.unmodifiableList(ListUtil.filter(children, Predicates.nonNullPredicate()));
  }

  @Override
  public Position getPosition() {
    return position;
  }

  @Override
  public int compareTo(LanguageElement o) {
    return getPosition().compareTo(o.getPosition());
  }

  @Override
  public List<LanguageElement> getChildElements() {
    return children;
  }

  @Override
  public abstract String toSemQL();

  @Override
  public String toString() {
    return toSemQL();
  }

  /**
   * The overload is picked by the argument's static type; for example, a null IExpression prints
   * "<MISSING_EXPRESSION>".
   */
  public static String toSemQL(LanguageElement element) {
    if (element != null) {
      return element.toSemQL();
    }
    return "<MISSING_ELEMENT>";
  }
  
  public static String toSemQL(IExpression element) {
    if (element != null) {
      return element.toSemQL();
    }
    return "<MISSING_EXPRESSION>";
  }
  
  public static String toSemQL(AttributeSpecExpr element) {
    if (element != null) {
      return element.toSemQL();
    }
    return "<MISSING_ATTR_SPEC>";
  }
  
  public static String toSemQL(ICondition element) {
    if (element != null) {
      return element.toSemQL();
    }
    return "<MISSING_CONDITION>";
  }
  
}
