package com.drarara.platform.language.semql.parser;

import com.drarara.platform.language.semql.ast.AstNode;
import com.drarara.platform.language.semql.ast.CompOp;
import com.drarara.platform.language.semql.ast.NodeType;

import org.antlr.runtime.BitSet;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.Parser;
import org.antlr.runtime.RecognitionException;

public class SemQLParser extends Parser {

	public static final BitSet FOLLOW_expr_in_condition_comparison985;
	public static final BitSet FOLLOW_comp_op_in_condition_comparison993;
	public static final BitSet FOLLOW_expr_in_condition_comparison1001;
	public static final BitSet FOLLOW_EQ_in_comp_op1020;
	public static final BitSet FOLLOW_NOT_EQ_in_comp_op1029;
	public static final BitSet FOLLOW_GT_in_comp_op1038;
	public static final BitSet FOLLOW_GTE_in_comp_op1047;
	public static final BitSet FOLLOW_LT_in_comp_op1056;
	public static final BitSet FOLLOW_LTE_in_comp_op1065;
	public static final BitSet FOLLOW_expr_in_condition_like1088;
	public static final BitSet FOLLOW_k_not_in_condition_like1098;
	public static final BitSet FOLLOW_k_like_in_condition_like1109;
	public static final BitSet FOLLOW_expr_in_condition_like1119;
	public static final BitSet FOLLOW_k_regexp_like_in_condition_regexplike1141;
	public static final BitSet FOLLOW_LPAREN_in_condition_regexplike1148;
	public static final BitSet FOLLOW_expr_in_condition_regexplike1155;
	public static final BitSet FOLLOW_COMMA_in_condition_regexplike1157;
	public static final BitSet FOLLOW_regexp_pattern_in_condition_regexplike1161;
	public static final BitSet FOLLOW_COMMA_in_condition_regexplike1168;
	public static final BitSet FOLLOW_regexp_match_param_in_condition_regexplike1172;
	public static final BitSet FOLLOW_RPAREN_in_condition_regexplike1181;
	public static final BitSet FOLLOW_quoted_string_in_regexp_pattern1199;
	public static final BitSet FOLLOW_quoted_string_in_regexp_match_param1219;
	public static final BitSet FOLLOW_expr_in_condition_between1239;
	public static final BitSet FOLLOW_k_not_in_condition_between1248;
	public static final BitSet FOLLOW_k_between_in_condition_between1259;
	public static final BitSet FOLLOW_expr_in_condition_between1267;
	public static final BitSet FOLLOW_k_and_in_condition_between1276;
	public static final BitSet FOLLOW_expr_in_condition_between1284;
	public static final BitSet FOLLOW_expr_in_condition_null1302;
	public static final BitSet FOLLOW_k_is_in_condition_null1310;
	public static final BitSet FOLLOW_k_not_in_condition_null1319;
	public static final BitSet FOLLOW_k_null_in_condition_null1330;
	public static final BitSet FOLLOW_expr_in_condition_in1349;
	public static final BitSet FOLLOW_k_not_in_condition_in1359;
	public static final BitSet FOLLOW_k_in_in_condition_in1370;
	public static final BitSet FOLLOW_LPAREN_in_condition_in1377;
	public static final BitSet FOLLOW_expr_list_in_condition_in1381;
	public static final BitSet FOLLOW_RPAREN_in_condition_in1383;
	public static final BitSet FOLLOW_LPAREN_in_condition_paren1401;
	public static final BitSet FOLLOW_condition_in_condition_paren1405;
	public static final BitSet FOLLOW_RPAREN_in_condition_paren1407;
	public static final BitSet FOLLOW_expr_in_expr_list1426;
	public static final BitSet FOLLOW_COMMA_in_expr_list1435;
	public static final BitSet FOLLOW_expr_in_expr_list1439;

	public final AstNode condition_comparison() throws RecognitionException {
		AstNode tree = null;

		AstNode expr1 = null;
		AstNode comp_op2 = null;
		AstNode expr3 = null;

		try {
			// expr comp_op expr
			{
				pushFollow(FOLLOW_expr_in_condition_comparison985);
				expr1 = expr();

				state._fsp--;
				if (state.failed)
					return tree;
				if (state.backtracking == 0) {
					tree = new AstNode(input, NodeType.CONDITION_COMPARISON);
					tree.addChild(expr1);
				}

				pushFollow(FOLLOW_comp_op_in_condition_comparison993);
				comp_op2 = comp_op();

				state._fsp--;
				if (state.failed)
					return tree;
				if (state.backtracking == 0)
					tree.addChild(comp_op2);

				pushFollow(FOLLOW_expr_in_condition_comparison1001);
				expr3 = expr();

				state._fsp--;
				if (state.failed)
					return tree;
				if (state.backtracking == 0)
					tree.addChild(expr3);

			}
		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return tree;

	}

	public final AstNode comp_op() throws RecognitionException {
		AstNode tree = null;

		try {
			int alt19 = 6;
			switch (input.LA(1)) {
			case 16: {
				alt19 = 1;
			}
				break;
			case 33: {
				alt19 = 2;
			}
				break;
			case 19: {
				alt19 = 3;
			}
				break;
			case 20: {
				alt19 = 4;
			}
				break;
			case 28: {
				alt19 = 5;
			}
				break;
			case 29: {
				alt19 = 6;
			}
				break;
			default:
				if (state.backtracking > 0) {
					state.failed = true;
					return tree;
				}
				NoViableAltException nvae = new NoViableAltException("", 19, 0, input);

				throw nvae;
			}
			switch (alt19) {
			case 1:
			// EQ
			{
				match(input, 16, FOLLOW_EQ_in_comp_op1020);
				if (state.failed)
					return tree;
				if (state.backtracking == 0) {
					tree = new AstNode(input, NodeType.COMP_OP);
					tree.setValue(CompOp.EQ);
				}

			}
				break;
			case 2:
			// NOT_EQ
			{
				match(input, 33, FOLLOW_NOT_EQ_in_comp_op1029);
				if (state.failed)
					return tree;
				if (state.backtracking == 0) {
					tree = new AstNode(input, NodeType.COMP_OP);
					tree.setValue(CompOp.NOT_EQ);
				}

			}
				break;
			case 3:
			// GT
			{
				match(input, 19, FOLLOW_GT_in_comp_op1038);
				if (state.failed)
					return tree;
				if (state.backtracking == 0) {
					tree = new AstNode(input, NodeType.COMP_OP);
					tree.setValue(CompOp.GT);
				}

			}
				break;
			case 4:
			// GTE
			{
				match(input, 20, FOLLOW_GTE_in_comp_op1047);
				if (state.failed)
					return tree;
				if (state.backtracking == 0) {
					tree = new AstNode(input, NodeType.COMP_OP);
					tree.setValue(CompOp.GTE);
				}

			}
				break;
			case 5:
			// LT
			{
				match(input, 28, FOLLOW_LT_in_comp_op1056);
				if (state.failed)
					return tree;
				if (state.backtracking == 0) {
					tree = new AstNode(input, NodeType.COMP_OP);
					tree.setValue(CompOp.LT);
				}

			}
				break;
			case 6:
			// LTE
			{
				match(input, 29, FOLLOW_LTE_in_comp_op1065);
				if (state.failed)
					return tree;
				if (state.backtracking == 0) {
					tree = new AstNode(input, NodeType.COMP_OP);
					tree.setValue(CompOp.LTE);
				}

			}
				break;

			}
		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return tree;

	}

	public final AstNode condition_like() throws RecognitionException {
		AstNode tree = null;

		AstNode expr10 = null;
		AstNode k_not11 = null;
		AstNode k_like12 = null;
		AstNode expr13 = null;

		try {
			// expr ( k_not )? k_like expr
			{
				pushFollow(FOLLOW_expr_in_condition_like1088);
				expr10 = expr();

				state._fsp--;
				if (state.failed)
					return tree;
				if (state.backtracking == 0) {
					tree = new AstNode(input, NodeType.CONDITION_LIKE);
					tree.addChild(expr10);
				}

				// ( k_not )?
				int alt20 = 2;
				int LA20_0 = input.LA(1);
				if ((LA20_0 == 63)) {
					alt20 = 1;
				}
				switch (alt20) {
				case 1:
				{
					pushFollow(FOLLOW_k_not_in_condition_like1098);
					k_not11 = k_not();

					state._fsp--;
					if (state.failed)
						return tree;
					if (state.backtracking == 0)
						tree.addChild(k_not11);

				}
					break;

				}

				pushFollow(FOLLOW_k_like_in_condition_like1109);
				k_like12 = k_like();

				state._fsp--;
				if (state.failed)
					return tree;
				if (state.backtracking == 0)
					tree.addChild(k_like12);

				pushFollow(FOLLOW_expr_in_condition_like1119);
				expr13 = expr();

				state._fsp--;
				if (state.failed)
					return tree;
				if (state.backtracking == 0)
					tree.addChild(expr13);

			}
		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return tree;

	}

	public final AstNode condition_regexplike() throws RecognitionException {
		AstNode tree = null;

		AstNode k_regexp_like14 = null;
		AstNode string_literal15 = null;
		AstNode regexp_pattern17 = null;
		AstNode regexp_match_param19 = null;

		try {
			// k_regexp_like LPAREN expr COMMA regexp_pattern ( COMMA regexp_match_param )? RPAREN
			{
				pushFollow(FOLLOW_k_regexp_like_in_condition_regexplike1141);
				k_regexp_like14 = k_regexp_like();

				state._fsp--;
				if (state.failed)
					return tree;
				if (state.backtracking == 0) {
					tree = new AstNode(input, NodeType.CONDITION_REGEXPLIKE);
					tree.addChild(k_regexp_like14);
				}

				match(input, 27, FOLLOW_LPAREN_in_condition_regexplike1148);
				if (state.failed)
					return tree;
				pushFollow(FOLLOW_expr_in_condition_regexplike1155);
				string_literal15 = expr();

				state._fsp--;
				if (state.failed)
					return tree;
				match(input, 9, FOLLOW_COMMA_in_condition_regexplike1157);
				if (state.failed)
					return tree;
				pushFollow(FOLLOW_regexp_pattern_in_condition_regexplike1161);
				regexp_pattern17 = regexp_pattern();

				state._fsp--;
				if (state.failed)
					return tree;
				if (state.backtracking == 0) {
					tree.addChild(string_literal15);
					tree.addChild(regexp_pattern17);
				}
				// ( COMMA regexp_match_param )?
				int alt21 = 2;
				int LA21_0 = input.LA(1);
				if ((LA21_0 == 9)) {
					alt21 = 1;
				}
				switch (alt21) {
				case 1:
				{
					match(input, 9, FOLLOW_COMMA_in_condition_regexplike1168);
					if (state.failed)
						return tree;
					pushFollow(FOLLOW_regexp_match_param_in_condition_regexplike1172);
					regexp_match_param19 = regexp_match_param();

					state._fsp--;
					if (state.failed)
						return tree;
					if (state.backtracking == 0)
						tree.addChild(regexp_match_param19);

				}
					break;

				}

				match(input, 41, FOLLOW_RPAREN_in_condition_regexplike1181);
				if (state.failed)
					return tree;
			}
		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return tree;

	}

	public final AstNode regexp_pattern() throws RecognitionException {
		AstNode tree = null;

		AstNode quoted_string21 = null;

		try {
			// quoted_string
			{
				pushFollow(FOLLOW_quoted_string_in_regexp_pattern1199);
				quoted_string21 = quoted_string();

				state._fsp--;
				if (state.failed)
					return tree;
				if (state.backtracking == 0)
					tree = quoted_string21;

			}
		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return tree;

	}

	public final AstNode regexp_match_param() throws RecognitionException {
		AstNode tree = null;

		AstNode quoted_string22 = null;

		try {
			// quoted_string
			{
				pushFollow(FOLLOW_quoted_string_in_regexp_match_param1219);
				quoted_string22 = quoted_string();

				state._fsp--;
				if (state.failed)
					return tree;
				if (state.backtracking == 0)
					tree = quoted_string22;

			}
		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return tree;

	}

	public final AstNode condition_between() throws RecognitionException {
		AstNode tree = null;

		AstNode expr23 = null;
		AstNode k_not24 = null;
		AstNode k_between25 = null;
		AstNode expr26 = null;
		AstNode k_and27 = null;
		AstNode expr28 = null;

		try {
			// expr ( k_not )? k_between expr k_and expr
			{
				pushFollow(FOLLOW_expr_in_condition_between1239);
				expr23 = expr();

				state._fsp--;
				if (state.failed)
					return tree;
				if (state.backtracking == 0) {
					tree = new AstNode(input, NodeType.CONDITION_BETWEEN);
					tree.addChild(expr23);
				}

				// ( k_not )?
				int alt22 = 2;
				int LA22_0 = input.LA(1);
				if ((LA22_0 == 63)) {
					alt22 = 1;
				}
				switch (alt22) {
				case 1:
				{
					pushFollow(FOLLOW_k_not_in_condition_between1248);
					k_not24 = k_not();

					state._fsp--;
					if (state.failed)
						return tree;
					if (state.backtracking == 0)
						tree.addChild(k_not24);

				}
					break;

				}

				pushFollow(FOLLOW_k_between_in_condition_between1259);
				k_between25 = k_between();

				state._fsp--;
				if (state.failed)
					return tree;
				if (state.backtracking == 0)
					tree.addChild(k_between25);

				pushFollow(FOLLOW_expr_in_condition_between1267);
				expr26 = expr();

				state._fsp--;
				if (state.failed)
					return tree;
				if (state.backtracking == 0)
					tree.addChild(expr26);

				pushFollow(FOLLOW_k_and_in_condition_between1276);
				k_and27 = k_and();

				state._fsp--;
				if (state.failed)
					return tree;
				if (state.backtracking == 0)
					tree.addChild(k_and27);

				pushFollow(FOLLOW_expr_in_condition_between1284);
				expr28 = expr();

				state._fsp--;
				if (state.failed)
					return tree;
				if (state.backtracking == 0)
					tree.addChild(expr28);

			}
		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return tree;

	}

	public final AstNode condition_null() throws RecognitionException {
		AstNode tree = null;

		AstNode expr29 = null;
		AstNode k_is30 = null;
		AstNode k_not31 = null;
		AstNode k_null32 = null;

		try {
			// expr k_is ( k_not )? k_null
			{
				pushFollow(FOLLOW_expr_in_condition_null1302);
				expr29 = expr();

				state._fsp--;
				if (state.failed)
					return tree;
				if (state.backtracking == 0) {
					tree = new AstNode(input, NodeType.CONDITION_NULL);
					tree.addChild(expr29);
				}

				pushFollow(FOLLOW_k_is_in_condition_null1310);
				k_is30 = k_is();

				state._fsp--;
				if (state.failed)
					return tree;
				if (state.backtracking == 0)
					tree.addChild(k_is30);

				// ( k_not )?
				int alt23 = 2;
				int LA23_0 = input.LA(1);
				if ((LA23_0 == 63)) {
					alt23 = 1;
				}
				switch (alt23) {
				case 1:
				{
					pushFollow(FOLLOW_k_not_in_condition_null1319);
					k_not31 = k_not();

					state._fsp--;
					if (state.failed)
						return tree;
					if (state.backtracking == 0)
						tree.addChild(k_not31);

				}
					break;

				}

				pushFollow(FOLLOW_k_null_in_condition_null1330);
				k_null32 = k_null();

				state._fsp--;
				if (state.failed)
					return tree;
				if (state.backtracking == 0)
					tree.addChild(k_null32);

			}
		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return tree;

	}

	public final AstNode condition_in() throws RecognitionException {
		AstNode tree = null;

		AstNode expr33 = null;
		AstNode k_not34 = null;
		AstNode k_in35 = null;
		AstNode expr_list37 = null;

		try {
			// expr ( k_not )? k_in LPAREN expr_list RPAREN
			{
				pushFollow(FOLLOW_expr_in_condition_in1349);
				expr33 = expr();

				state._fsp--;
				if (state.failed)
					return tree;
				if (state.backtracking == 0) {
					tree = new AstNode(input, NodeType.CONDITION_IN);
					tree.addChild(expr33);
				}

				// ( k_not )?
				int alt24 = 2;
				int LA24_0 = input.LA(1);
				if ((LA24_0 == 63)) {
					alt24 = 1;
				}
				switch (alt24) {
				case 1:
				{
					pushFollow(FOLLOW_k_not_in_condition_in1359);
					k_not34 = k_not();

					state._fsp--;
					if (state.failed)
						return tree;
					if (state.backtracking == 0)
						tree.addChild(k_not34);

				}
					break;

				}

				pushFollow(FOLLOW_k_in_in_condition_in1370);
				k_in35 = k_in();

				state._fsp--;
				if (state.failed)
					return tree;
				if (state.backtracking == 0)
					tree.addChild(k_in35);

				match(input, 27, FOLLOW_LPAREN_in_condition_in1377);
				if (state.failed)
					return tree;
				pushFollow(FOLLOW_expr_list_in_condition_in1381);
				expr_list37 = expr_list();

				state._fsp--;
				if (state.failed)
					return tree;
				match(input, 41, FOLLOW_RPAREN_in_condition_in1383);
				if (state.failed)
					return tree;
				if (state.backtracking == 0)
					tree.addChild(expr_list37);

			}
		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return tree;

	}

	public final AstNode condition_paren() throws RecognitionException {
		AstNode tree = null;

		AstNode condition40 = null;

		try {
			// LPAREN condition RPAREN
			{
				match(input, 27, FOLLOW_LPAREN_in_condition_paren1401);
				if (state.failed)
					return tree;
				pushFollow(FOLLOW_condition_in_condition_paren1405);
				condition40 = condition();

				state._fsp--;
				if (state.failed)
					return tree;
				match(input, 41, FOLLOW_RPAREN_in_condition_paren1407);
				if (state.failed)
					return tree;
				if (state.backtracking == 0) {
					tree = new AstNode(input, NodeType.CONDITION_PAREN);
					tree.addChild(condition40);
				}

			}
		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return tree;

	}

	public final AstNode expr_list() throws RecognitionException {
		AstNode tree = null;

		AstNode expr42 = null;
		AstNode expr44 = null;

		try {
			// expr ( COMMA expr )*
			{
				pushFollow(FOLLOW_expr_in_expr_list1426);
				expr42 = expr();

				state._fsp--;
				if (state.failed)
					return tree;
				if (state.backtracking == 0) {
					tree = new AstNode(input, NodeType.EXPR_LIST);
					tree.addChild(expr42);
				}

				// ( COMMA expr )*
				loop25: while (true) {
					int alt25 = 2;
					int LA25_0 = input.LA(1);
					if ((LA25_0 == 9)) {
						alt25 = 1;
					}
					switch (alt25) {
					case 1:
					{
						match(input, 9, FOLLOW_COMMA_in_expr_list1435);
						if (state.failed)
							return tree;
						pushFollow(FOLLOW_expr_in_expr_list1439);
						expr44 = expr();

						state._fsp--;
						if (state.failed)
							return tree;
						if (state.backtracking == 0)
							tree.addChild(expr44);

					}
						break;

					default:
						break loop25;
					}
				}

			}
		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return tree;

	}

}
