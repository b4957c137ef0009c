package com.drarara.platform.language.semql.elements;

import com.drarara.commons.util.lang.Assert;

/**
 * Represents a position in a text. This is defined by a line and a character
 * number on the line. The first character is at first column of the first line
 * and is defined as being at position 1:1.
 * 
 * Suppose the following text: Ligne 1\n Ligne 2 \n Ligne 3 The character 'e' of
 * word "Ligne" on the first line is represented at position 1:6 while the 'e'
 * of word "Ligne" on the second line is represented at position 2:6.
 * 
 *
 */
public class LineCharPosition {
  /**
   * Convention value for index when the value is not available or not valid {@value}
   */
  public static final int UNKNOWN = -1;

  public static LineCharPosition UNKNOWN_POSITION = new LineCharPosition(UNKNOWN, UNKNOWN);
  private final int line;
  private final int charPosInLine;

  /**
   * 
   * @param pLine the first line is represented by 1
   * @param pCharPosInLine the first char of the line is represented by 1
   */
  private LineCharPosition(int pLine, int pCharPosInLine) {
    super();
    line = pLine;
    charPosInLine = pCharPosInLine;
  }

  public static LineCharPosition fromLineAndChar(int line, int charPosInLine) {
    Assert.assertArgumentStrictlyPositive(line, "line");
    Assert.assertArgumentStrictlyPositive(charPosInLine, "charPosInLine");

    return new LineCharPosition(line, charPosInLine);
  }

  public static LineCharPosition fromAbsoluteIndex(CharSequence text, int index) {
    Assert.assertArgumentNotNull(text);
    Assert.assertArgumentPositive(index, "index");
    if (index > text.length()) {
      throw new IllegalArgumentException("index out of text");
    }

    int lineStartIndex = 0;
    int lineIndex = 0;
    boolean eol = false;
    for (int i = 0; i <= index; i++) {
      if (eol) {
        lineIndex++;
        lineStartIndex = i;
        eol = false;
      }
      if (i < index && text.charAt(i) == '\n') {
        eol = true;
      }
    }
    return new LineCharPosition(lineIndex + 1, index - lineStartIndex + 1);
  }

  public static LineCharPosition fromPosition(String parsedText, Position position) {
    Assert.assertArgumentNotNull(parsedText);
    Assert.assertArgumentNotNull(position);
    if (position.isUnknown()) {
      return LineCharPosition.UNKNOWN_POSITION;
    } else {
      final int index = position.getStartIndex();
      return fromAbsoluteIndex(parsedText, index);
    }
  }

  public boolean isUnknown() {
    return UNKNOWN_POSITION.equals(this);
  }

  public int toAbsoluteIndex(CharSequence text) {
    Assert.assertArgumentNotNull(text);

    if (isUnknown()) {
      throw new IllegalStateException("cannot compute absolute index from unknown position");
    }

    int lineIndex = 0;
    int lineStartIndex = 0;
    boolean eol = false;
    for (int i = 0; i <= text.length(); i++) {
      if (eol) {
        lineIndex++;
        lineStartIndex = i;
        eol = false;
      }
      if (i < text.length() && text.charAt(i) == '\n') {
        eol = true;
      }

      int charPosInLine = i - lineStartIndex + 1;
      if (lineIndex + 1 == getLine() && charPosInLine == getCharPosInLine()) {
        return i;
      }
    }

    throw new IllegalArgumentException("text does not contain such position");
  }

  /**
   * Returns the line of the position. The first line is 1.
   * 
   * @return -1 if unknown
   */
  public int getLine() {
    return line;
  }

  /**
   * Returns the position within the current line for the position. The first
   * char of the line is at position 1.
   * 
   * @return -1 if unknown
   */
  public int getCharPosInLine() {
    return charPosInLine;
  }

  @Override
  public String toString() {
    return new StringBuilder(String.valueOf(line == UNKNOWN ? "unknown_line" : String.valueOf(line))).append(":").append(charPosInLine == UNKNOWN ? "unknown_char" : String.valueOf(charPosInLine)).toString();
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + charPosInLine;
    result = prime * result + line;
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
    final LineCharPosition other = (LineCharPosition) obj;
    if (charPosInLine != other.charPosInLine) {
      return false;
    }
    if (line != other.line) {
      return false;
    }
    return true;
  }


}
