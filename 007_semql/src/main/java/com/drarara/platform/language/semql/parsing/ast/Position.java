/*
 * Describes a span of parsed text by inclusive start and stop character indexes, with -1 marking
 * an unknown bound. It offers containment tests, ordering, expansion and substring extraction over
 * such spans. A position with either bound unknown counts as unknown and is excluded from every
 * containment check.
 */
package com.drarara.platform.language.semql.parsing.ast;

import com.drarara.commons.util.lang.ObjectUtils;

import java.io.Serializable;

/**
 * Immutable position given as the start and stop index of a substring in a string to parse.
 */
public class Position
      implements Comparable<Position>, Serializable
{
   public static final int UNKNOWN_INDEX = -1;

   public static final Position UNKNOWN_POSITION = new Position(UNKNOWN_INDEX, UNKNOWN_INDEX);

   private final int startIndex;
   private final int stopIndex;

   public Position(int startIndex, int stopIndex)
   {
      // Start may exceed stop only when stop is unknown: (5, 3) throws, while (5, -1) and (-1, 3)
      // are accepted.
      if (startIndex > stopIndex && stopIndex != UNKNOWN_INDEX)
      {
         throw new IllegalArgumentException("Invalid Position: StartIndex>StopIndex");
      }
      this.startIndex = startIndex;
      this.stopIndex = stopIndex;
   }

   public Position(Position startPos, Position endPos)
   {
      // Spans from the start of the first position to the stop of the second, and the ordering
      // check above still applies.
      this(startPos.getStartIndex(), endPos.getStopIndex());
   }

   public Position expand(int nbCharBefore, int nbCharAfter)
   {
      // Unknown bounds stay unknown and the start is clamped at zero, so [2->5] expanded by (4, 1)
      // gives [0->6]. The stop has no upper clamp.
      final int newStartIndex = getStartIndex() == UNKNOWN_INDEX ? UNKNOWN_INDEX : Math.max(getStartIndex() - nbCharBefore, 0);
      final int newStopIndex = getStopIndex() == UNKNOWN_INDEX ? UNKNOWN_INDEX : getStopIndex() + nbCharAfter;
      return new Position(newStartIndex, newStopIndex);
   }

   public int getStopIndex()
   {
      return stopIndex;
   }

   public int getStartIndex()
   {
      return startIndex;
   }

   @Override
   public String toString()
   {
      return "[" + startIndex + "->" + stopIndex + "]";
   }

   @Override
   public int hashCode()
   {
      // Only startIndex feeds the hash. This stays consistent with equals, which compares both
      // bounds, because equal positions always share a start.
      final int prime = 31;
      int result = 1;
      result = prime * result + startIndex;
      return result;
   }

   @Override
   public boolean equals(Object obj)
   {
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      if (getClass() != obj.getClass())
         return false;
      Position other = (Position)obj;
      if (startIndex != other.startIndex)
         return false;
      if (stopIndex != other.stopIndex)
         return false;
      return true;
   }

   @Override
   public int compareTo(Position pO)
   {
      // Unknown positions sort after all known ones.
      if (isUnknown() != pO.isUnknown())
      {
         if (isUnknown())
            return 1;
         else
            return -1;
      }
      // Reached when both positions are known or both are unknown; in the second case the raw -1
      // bounds are compared.
      final int startComparison = ObjectUtils.defaultCompare(startIndex, pO.startIndex);
      if (startComparison != 0)
         return startComparison;
      // The stop comparison is negated, which reverses its order for spans that share a start.
      final int endComparison = -ObjectUtils.defaultCompare(stopIndex, pO.stopIndex);

      return endComparison;
   }

   public boolean isUnknown()
   {
      if (startIndex != UNKNOWN_INDEX && stopIndex != UNKNOWN_INDEX)
      {
         return false;
      }
      return true;
   }

   public boolean containsIndex(int pIndex)
   {
      if (isUnknown())
      {
         return false;
      }
      // Both bounds are inclusive: [2->5] contains 2 and 5.
      if (startIndex <= pIndex && pIndex <= stopIndex)
      {
         return true;
      }
      return false;
   }

   public boolean containsIndexStrictly(int index)
   {
      if (isUnknown())
      {
         return false;
      }
      // Both bounds are exclusive: [2->5] strictly contains only 3 and 4.
      if (startIndex < index && index < stopIndex)
      {
         return true;
      }
      return false;
   }

   public boolean containsPosition(Position position)
   {
      if (position == null)
      {
         return false;
      }
      if (isUnknown() || position.isUnknown())
      {
         return false;
      }
      // Both ends of the other span must fall inside this one inclusively, so a known position
      // contains itself.
      if (containsIndex(position.getStartIndex()) && containsIndex(position.getStopIndex()))
      {
         return true;
      }
      return false;
   }

   public String substring(String parsedText)
   {
      if (!isUnknown())
      {
         // A start at or beyond the text length yields an empty string. Otherwise a stop past the
         // end is clipped to the end of the text.
         if (getStartIndex() < parsedText.length())
         {
            return parsedText.substring(getStartIndex(), Math.min(getStopIndex() + 1, parsedText.length()));
         }
         return "";
      }
      // Null, rather than an empty string, signals an unknown position, so callers must tell the
      // two apart.
      return null;
   }

   public int getLength()
   {
      // Counts both ends, so [2->5] gives 4. Unknown bounds are not checked: [-1->-1] gives 1.
      return getStopIndex() + 1 - getStartIndex();
   }
}
