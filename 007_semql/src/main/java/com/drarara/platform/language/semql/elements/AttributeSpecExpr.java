/*
 * Models a dotted attribute path in a SemQL expression as a list of name segments, with its source
 * position, an evaluation context and a many-path flag, all fixed at construction. The path
 * renders by joining its segments with dots, both for debugging and when the expression is written
 * back out as SemQL. Equality and hashing look only at the segments and the position.
 */
package com.drarara.platform.language.semql.elements;

import com.drarara.commons.util.collections.ListUtil;
import com.drarara.commons.util.lang.StringUtils;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("all")
public final class AttributeSpecExpr extends AbstractLanguageElement implements IExpression, Serializable {
  @SuppressWarnings("nls")
  private final List<String> mNames;
  private final Position mPosition;
  private final EvaluationContext mEvaluationContext;
  /**
   * Only stored and exposed here; nothing in this class reads it.
   */
  private final boolean mManyPath;

  public AttributeSpecExpr(final List<String> pNames, final Position pPosition, final EvaluationContext evaluationContext, final boolean pManyPath) {
    super(pPosition);
    mNames = ListUtil.immutableCopy(pNames);
    mPosition = pPosition;
    mEvaluationContext = evaluationContext;
    mManyPath = pManyPath;
  }

  public boolean isManyPath() {
    return mManyPath;
  }

  public List<String> getNames() {
    return mNames;
  }

  public EvaluationContext getEvaluationContext() {
    return mEvaluationContext;
  }

  /**
   * @see Object#toString()
   */
  @Override
  public String toString() {
    // Gives the same text as getQualifiedName, so names ["a", "b"] print as "a.b".
    return StringUtils.join(mNames, ".");
  }

  /**
   * @see Object#hashCode()
   */
  @Override
  public int hashCode() {
    // Mixes in only names and position, matching equals, so two nodes differing just in context or
    // many-path flag count as equal.
    final int prime = 31;
    int result = 1;
    result = prime * result + (mNames == null ? 0 : mNames.hashCode());
    result = prime * result + (mPosition == null ? 0 : mPosition.hashCode());
    return result;
  }

  /**
   * @see Object#equals(Object)
   */
  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (this.getClass() != obj.getClass()) {
      return false;
    }
    final AttributeSpecExpr other = (AttributeSpecExpr) obj;
    if (mNames == null) {
      if (other.mNames != null) {
        return false;
      }
    } else if (!mNames.equals(other.mNames)) {
      return false;
    }
    if (mPosition == null) {
      if (other.mPosition != null) {
        return false;
      }
    } else if (!mPosition.equals(other.mPosition)) {
      return false;
    }
    return true;
  }

  public Position getPosition() {
    return mPosition;
  }

  @Override
  public String toSemQL() {
    // Re-emits the path as dotted SemQL text, e.g. "a.b".
    return getQualifiedName();
  }

  public String getQualifiedName() {
    return StringUtils.join(mNames, ".");
  }

}
/*EOF*/
