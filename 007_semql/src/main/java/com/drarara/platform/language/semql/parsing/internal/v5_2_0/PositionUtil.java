/*
 * Converts ANTLR tokens, rule contexts, terminal nodes and intervals into Position ranges. All of
 * them go through one start/stop check that turns missing indexes into UNKNOWN_POSITION.
 */
package com.drarara.platform.language.semql.parsing.internal.v5_2_0;

import com.drarara.platform.language.semql.parsing.ast.Position;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.misc.Interval;
import org.antlr.v4.runtime.tree.TerminalNode;

final class PositionUtil {

    private PositionUtil(){
        throw new AssertionError("No Instantiate");
    }

    public static Position pos(Token token){
        return antlrStartStop(token.getStartIndex(), token.getStopIndex());
    }

    private static Position antlrStartStop(int start, int stop) {
        // ANTLR reports -1 when a token carries no index, and if either side is missing the whole
        // position is unknown.
        if( start==-1 || stop==-1){
            return Position.UNKNOWN_POSITION;
        }
        // For example, start 7 and stop 6 yield Position(7,7).
        if( start>stop){
            // Some ANTLR tokens report a stop index before their start index
            return new Position(start,start);
        }
        return new Position(start, stop);
    }

    /**
     * Spans from the first token's start to the last token's stop. If that comes out unknown, for
     * instance because getStop is null, it falls back to the first token alone.
     */
    public static Position pos(ParserRuleContext node){
        Position position = Position.UNKNOWN_POSITION;
        if( node.getStart()!=null && node.getStop()!=null) {
            int startIndex = node.getStart().getStartIndex();
            int stopIndex = node.getStop().getStopIndex();
            position = antlrStartStop(startIndex, stopIndex);
        }
        if( position.isUnknown() && node.getStart()!=null) {
            position = pos(node.getStart());
        }
        return position;
    }

    /**
     * Uses the symbol's own offsets and falls back to the node's source interval only when those
     * are unknown.
     */
    public static Position pos(TerminalNode node) {
        Token symbol = node.getSymbol();
        Position position = pos(symbol);
        if( position.isUnknown()){
            position = pos(node.getSourceInterval());
        }
        return position;
    }

    /**
     * Position of a raw ANTLR source interval.
     */
    public static Position pos(Interval interval) {
        return antlrStartStop(interval.a, interval.b);
    }

}
