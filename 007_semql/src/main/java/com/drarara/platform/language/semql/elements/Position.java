/*
 * A span of parsed text given by inclusive start and stop character indexes, where -1 marks an
 * unknown end. Helpers join and expand spans, test whether they contain indexes or other spans,
 * order them, and cut the matching substring out of the source text. Unknown spans contain nothing
 * and sort after known ones.
 */
package com.drarara.platform.language.semql.elements;

import com.drarara.commons.util.lang.ObjectUtils;

import java.io.Serializable;

/**
 * Representing a position in a text.
 * 
 * The first character of the text Has index 0.
 * 
 *
 */
public class Position implements Comparable<Position>, Serializable {
  /**
   * A convention value that represents an unknown position.
   */
  public static final int UNKNOWN_INDEX = -1;

  /**
   * Shared marker for elements with no source location; isUnknown treats any position with a -1
   * end the same way.
   */
  public static final Position UNKNOWN_POSITION = new Position(UNKNOWN_INDEX, UNKNOWN_INDEX);
  private final int startIndex;
  private final int stopIndex;

  /**
   * 
   * @param startIndex included
   * @param stopIndex included
   */
  public Position(int startIndex, int stopIndex) {
    super();
    // Only a start greater than a known stop is rejected: (5, 3) throws, but (5, -1) is accepted.
    // A start of -1 with a known stop also passes.
    if (startIndex > stopIndex && stopIndex != UNKNOWN_INDEX) {
      throw new IllegalArgumentException("Invalid Position: StartIndex>StopIndex");
    }
    this.startIndex = startIndex;
    this.stopIndex = stopIndex;
  }

  /**
   * Spans from the start of the first position to the stop of the second, so [2->4] and [8->10]
   * give [2->10]. Reversed inputs can throw.
   */
  public Position(Position startPos, Position endPos) {
    this(startPos.getStartIndex(), endPos.getStopIndex());
  }

  /**
   * Expand the position to a bigger position, adding some space at start and
   * end.
   */
  public Position expand(int nbCharBefore, int nbCharAfter) {
    // Unknown ends stay unknown, and the start is clamped at 0, so [3->7] expanded by 5 and 2
    // gives [0->9].
    final int newStartIndex = getStartIndex() == UNKNOWN_INDEX ? UNKNOWN_INDEX : Math.max(getStartIndex() - nbCharBefore, 0);
    final int newStopIndex = getStopIndex() == UNKNOWN_INDEX ? UNKNOWN_INDEX : getStopIndex() + nbCharAfter;
    return new Position(newStartIndex, newStopIndex);
  }

  public int getStopIndex() {
    return stopIndex;
  }

  public int getStartIndex() {
    return startIndex;
  }

  @Override
  public String toString() {
    return new StringBuilder("[").append(startIndex).append("->").append(stopIndex).append("]").toString();
  }

  @Override
  public int hashCode() {
    // Hashes only the start index. Equal positions always share a start, so the hash stays
    // consistent with equals.
    final int prime = 31;
    int result = 1;
    result = prime * result + startIndex;
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    final Position other = (Position) obj;
    if (startIndex != other.startIndex) {
      return false;
    }
    if (stopIndex != other.stopIndex) {
      return false;
    }
    return true;
  }

  public int compareTo(Position pO) {
    // Known positions sort before unknown ones, whatever their indexes.
    if (isUnknown() != pO.isUnknown()) {
      if (isUnknown()) {
        return 1;
      }
      return -1;
    }
    final int startComparison = ObjectUtils.defaultCompare(startIndex, pO.startIndex);
    if (startComparison != 0) {
      return startComparison;
    }

    // With equal starts, the stop comparison is negated so the longer span comes first and an
    // enclosing span precedes what it encloses: [2->9] sorts before [2->5].
    final int endComparison = -1 * ObjectUtils.defaultCompare(stopIndex, pO.stopIndex);
    return endComparison;
  }

  public boolean isUnknown() {
    // Either end being -1 makes the whole position unknown.
    if (startIndex == UNKNOWN_INDEX || stopIndex == UNKNOWN_INDEX) {
      return true;
    }
    return false;
  }

  public boolean containsIndex(int pIndex) {
    if (isUnknown()) {
      return false;
    }
    if (startIndex <= pIndex && pIndex <= stopIndex) {
      return true;
    }
    return false;
  }

  public boolean containsIndexStrictly(int index) {
    if (isUnknown()) {
      return false;
    }
    // Both end points are excluded, so [2->5] strictly contains only 3 and 4.
    if (startIndex < index && index < stopIndex) {
      return true;
    }
    return false;

  }

  public boolean containsPosition(Position position) {
    if (position == null || isUnknown() || position.isUnknown()) {
      return false;
    }
    // Both ends of the other span must fall inclusively inside this one, so [2->9] contains [2->9]
    // itself.
    if (containsIndex(position.getStartIndex()) && containsIndex(position.getStopIndex())) {
      return true;
    }
    return false;
  }

  public String substring(String parsedText) {
    if (!isUnknown()) {
      // The stop is inclusive, hence the +1, and it is clipped to the text length: [2->4] of
      // "abcdef" gives "cde". A start at or past the end gives "", and an unknown position gives
      // null.
      if (getStartIndex() < parsedText.length()) {
        return parsedText.substring(getStartIndex(), Math.min(getStopIndex() + 1, parsedText.length()));
      }
      return "";
    }
    return null;
  }

  /**
   * Counts both inclusive ends, so [2->4] has length 3.
   */
  public int getLength() {
    return getStopIndex() + 1 - getStartIndex();
  }
}
