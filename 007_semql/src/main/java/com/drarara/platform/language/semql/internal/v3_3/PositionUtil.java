/*
 * Converts ANTLR tokens, rule contexts, terminal nodes and intervals into `Position` ranges of
 * character indices. Every overload ends in `antlrStartStop`, which maps an index of -1 to
 * `UNKNOWN_POSITION` and collapses an inverted range onto its start. Rule contexts and terminal
 * nodes retry with a narrower source when the first attempt is unknown.
 */
package com.drarara.platform.language.semql.internal.v3_3;

import com.drarara.platform.language.semql.elements.Position;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.misc.Interval;
import org.antlr.v4.runtime.tree.TerminalNode;

final class PositionUtil {
    
    private PositionUtil(){
        throw new java.lang.AssertionError("No Instantiate");
    }

    public static Position pos(Token token) {
        return antlrStartStop(token.getStartIndex(), token.getStopIndex());
    }
    
    private static Position antlrStartStop(int start, int stop) {
        if(start == -1 || stop == -1) {
            return Position.UNKNOWN_POSITION;
        }
        
        // A stop before the start, such as start 5 and stop 4, becomes the one-character range (5,
        // 5).
        if(start > stop) {
            return new Position(start, start);
        }
        return new Position(start, stop);
    }
    
    public static Position pos(ParserRuleContext node) {
        Position position = Position.UNKNOWN_POSITION;
        if(node.getStart() != null && node.getStop() != null) {
            int start = node.getStart().getStartIndex();
            int stop = node.getStop().getStopIndex();
            
            position = antlrStartStop(start, stop);
        }
        
        // Reached when the context has no stop token or the full span had an index of -1; the
        // start token alone then gives the position.
        if(position.isUnknown() && node.getStart() != null) {
            position = pos(node.getStart());
        }
        return position;
    }
    
    public static Position pos(TerminalNode node) {
        Token symbol = node.getSymbol();
        Position position = pos(symbol);
        // A symbol without character indices falls back to the node's source interval, which is
        // passed through the same -1 check.
        if(position.isUnknown()) {
            position = pos(node.getSourceInterval());
        }
        return position;
    }
    
    public static Position pos(Interval interval) {
        return antlrStartStop(interval.a, interval.b);
    }
    
}
