package com.drarara.platform.language.semql.parsing.ast;

import com.drarara.commons.util.lang.Assert;

public class LineCharPosition {

    public static final int UNKNOWN = -1;
    public static final LineCharPosition UNKNOWN_POSITION = new LineCharPosition(UNKNOWN, UNKNOWN);
    
    private final int line;
    private final int charPosInLine;
    
    private LineCharPosition(int line, int charPosInLine) {
        this.line = line;
        this.charPosInLine = charPosInLine;
    }

    /**
     * Create a LineCharPosition from a line number and a character position with this line. 
     * @param line must be strictly positive
     * @param charPosInLine must be >= 1
     * @return a {@link LineCharPosition} object that represent this position
     */
    public static LineCharPosition fromLineAndChar(int line, int charPosInLine) {
        Assert.assertArgumentStrictlyPositive(line, "line");
        Assert.assertArgumentStrictlyPositive(charPosInLine, "charPosInLine");
        
        return new LineCharPosition(line, charPosInLine);
    }

    /**
     * Create a LineCharPosition from an absolute position (0 based) and the original text.
     * The {@code LineCharPosition} that is created holds the line number and the character position.
     * 
     * @param text original text to search
     * @param index absolute character index in the parsed text. 0 = 1st character of text.
     * @return LineCharPosition object that contains the absolute position in the parsed text. 
     */
    public static LineCharPosition fromAbsoluteIndex(CharSequence text, int index) {
        Assert.assertArgumentNotNull(text);
        Assert.assertArgumentPositive(index, "index");
        if(index > text.length()) {
            throw new IllegalArgumentException("index out of text");
        }
        
        // Scans the text from its start up to the index on each call.
        int lineStartIndex = 0, lineIndex = 0;
        boolean eol = false;
        for(int i =0; i <= index; i++) {
            if(eol) {
                lineIndex++;
                lineStartIndex = i;
                eol = false;
            }
            if(i < index && text.charAt(i) == '\n') {
                eol = true;
            }
        }
        
        return new LineCharPosition(lineIndex + 1, index - lineStartIndex + 1);
    }

    /**
     * Create a LineCharPosition from an {@code Position} object read from the original text.
     * The {@code Position} object identifies the position by its absolute position in the text ("position.startIndex" field).
     * The {@code LineCharPosition} that is created holds the line number and the character position.
     * 
     * @param parsedText original text to search
     * @param position {@code Position} object that specifies the absolute position in the parsed text. 
     * "position.startIndex" field must be >= 0 and <= text.length.
     * @return LineCharPosition object that contains the absolute position in the parsed text. 
     */
    public static LineCharPosition fromPosition(String parsedText, Position position) {
        Assert.assertArgumentNotNull(parsedText);
        Assert.assertArgumentNotNull(position);

        if(position.isUnknown()) {
            return UNKNOWN_POSITION;
        } else {
            int index = position.getStartIndex();
            return fromAbsoluteIndex(parsedText, index);
        }
    }

    public boolean isUnknown() {
        return UNKNOWN_POSITION.equals(this);
    }

    /**
     * Return an absolute position (0 based) from a line number and a character position (1 based).
     * 
     * @param text original text that is searched
     * @return the absolute position where "line" and "charPosInLine" are matched. 0 = 1st character of text.
     */
    public int toAbsoluteIndex(CharSequence text) {
        Assert.assertArgumentNotNull(text);
        if(this.isUnknown()) {
            throw new IllegalStateException("cannot compute absolute index from unknown position");
        }
        
        // Scans the text from its start until the position is reached
        int lineIndex = 0, lineStartIndex = 0;
        boolean eol = false;
        for(int i =0; i <= text.length(); i++) {
            if(eol) {
                lineIndex++;
                lineStartIndex = i;
                eol = false;
            }
            if(i < text.length() && text.charAt(i) == '\n') {
                eol = true;
            }
            int charPosInLine = i - lineStartIndex + 1;
            if(lineIndex + 1 == this.getLine() && charPosInLine == this.getCharPosInLine()) {
                return i;
            }
        }
        throw new IllegalArgumentException("text does not contain such position");
    }
    
    public int getLine() {
        return line;
    }

    public int getCharPosInLine() {
        return charPosInLine;
    }

    @Override
    public String toString() {
        return ((line==UNKNOWN) ? "unknown_line" : String.valueOf(line)) + ":" + ((charPosInLine==UNKNOWN) ? "unknown_char" : String.valueOf(charPosInLine));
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
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        LineCharPosition other = (LineCharPosition) obj;
        if (charPosInLine != other.charPosInLine)
            return false;
        if (line != other.line)
            return false;
        return true;
    }
    
    
}
