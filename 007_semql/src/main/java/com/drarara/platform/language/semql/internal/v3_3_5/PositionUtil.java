/*
 * Converts ANTLR tokens, rule contexts, terminal nodes and intervals into Position spans. Every
 * overload ends in antlrStartStop, which turns a -1 index into UNKNOWN_POSITION. The context and
 * terminal-node overloads fall back to coarser sources when the precise span is unknown.
 */
package com.drarara.platform.language.semql.internal.v3_3_5;

import com.drarara.platform.language.semql.elements.Position;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.misc.Interval;
import org.antlr.v4.runtime.tree.TerminalNode;

final class PositionUtil {

    /**
     * Throws even when reached by reflection, so the class stays a holder of static helpers.
     */
    private PositionUtil() {
		throw new AssertionError("No Instantiate");
	}

	public static Position pos(Token token) {
		return antlrStartStop(token.getStartIndex(), token.getStopIndex());
	}

	/**
	 * Example: (3, 7) gives Position(3, 7); (-1, 7) or (3, -1) gives UNKNOWN_POSITION.
	 */
	private static Position antlrStartStop(int startIndex, int stopIndex) {
		if (startIndex == -1 || stopIndex == -1) {
			return Position.UNKNOWN_POSITION;
		} else if (startIndex > stopIndex) {
			// Stop index before start index (e.g. EOF token):
			// we create a position with same start and stop index
			return new Position(startIndex, startIndex);
		}
		return new Position(startIndex, stopIndex);
	}

    public static Position pos(ParserRuleContext node) {
        Position position = Position.UNKNOWN_POSITION;
        // Spans from the first character of the start token to the last character of the stop
        // token; a null stop token leaves the position unknown here.
        if (node.getStart() != null && node.getStop() != null) {
            int startIndex = node.getStart().getStartIndex();
            int stopIndex = node.getStop().getStopIndex();
            position = antlrStartStop(startIndex, stopIndex);
        }
		if (position.isUnknown()) {
			// Falls back to the start token's own span, and uses the node's source interval only
			// when there is no start token.
			position = node.getStart() != null ? pos(node.getStart()) : pos(node.getSourceInterval());
		}
        return position;
    }

	public static Position pos(TerminalNode node){
		Token symbol = node.getSymbol();
		Position position = pos(symbol);
		if (position.isUnknown()) {
			position = pos(node.getSourceInterval());
		}
		return position;
	}

	public static Position pos(Interval interval) {
		return antlrStartStop(interval.a, interval.b);
	}
}
