package com.drarara.platform.language.semql.parsing.attributes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A calculated attribute resulting of the merge of several attributes from the implementations of {@link SemQLAttributeExpressionProvider}
 */
public class MultiSemQLAttributeExpression extends BaseSemQLAttributeExpression implements SemQLAttributeExpressionWrapper {

  private final List<SemQLAttributeExpression> mergedAttrs;

  public MultiSemQLAttributeExpression(MultiSemQLAttributeExpression parent, String name, List<SemQLAttributeExpression> mergedAttrs,
                                       AttributeExpressionType attributeExpressionType) {
    super(
        parent, // The parent is another MultiSemQLAttributeExpression
        name,
        attributeExpressionType,
        isAllDeprecated(mergedAttrs)
    );
    this.mergedAttrs = Collections.unmodifiableList(new ArrayList<>(mergedAttrs));
  }

  private static boolean isAllDeprecated(List<SemQLAttributeExpression> mergedAttrs) {
    return mergedAttrs.stream()
        .filter(Objects::nonNull)
        .allMatch(SemQLAttributeExpression::isDeprecated);
  }

  public SemQLAttributeExpression getFirstNonNullAttr() {
    for (final SemQLAttributeExpression attr : mergedAttrs) {
      if (attr != null) {
        return attr;
      }
    }
    return null;
  }

  /**
   * Attributes referenced have exactly the same semQLText when resolving.<br>
   * Merged children attributes have different "parents" (the parents of the non merged attributes)
   */
  public List<SemQLAttributeExpression> getMergedAttrs() {
    return mergedAttrs;
  }

  public SemQLAttributeExpression getMergedAttr(int index) {
    return mergedAttrs.get(index);
  }

  @Override
  public SemQLAttributeExpression getWrappedAttribute() {
    return getFirstNonNullAttr();
  }
}
