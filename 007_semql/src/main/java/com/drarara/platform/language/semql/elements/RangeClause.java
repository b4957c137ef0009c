/*
 * Holds the two bounds of a RANGE clause as longs, with no check on their order or sign, and
 * renders them as RANGE from TO to, for example RANGE 0 TO 9.
 */
package com.drarara.platform.language.semql.elements;

/**
 * 
 * RANGE <fromIndex> TO <toIndex>
 *
 */
public class RangeClause extends AbstractLanguageElement {
  private final long mFromIndex;
  private final long mToIndex;

  public RangeClause(long pFromIndex, long pToIndex, Position position) {
    super(position);
    mFromIndex = pFromIndex;
    mToIndex = pToIndex;
  }

  public long getFromIndex() {
    return mFromIndex;
  }

  public long getToIndex() {
    return mToIndex;
  }

  @Override
  public String toSemQL() {
    return new StringBuilder("RANGE ").append(getFromIndex()).append(" TO ").append(getToIndex()).toString();
  }
}
