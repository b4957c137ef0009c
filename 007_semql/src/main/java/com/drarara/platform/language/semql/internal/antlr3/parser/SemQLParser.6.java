package com.drarara.platform.language.semql.internal.antlr3.parser;

import com.drarara.platform.language.semql.internal.antlr3.ast.AstNode;
import com.drarara.platform.language.semql.internal.antlr3.ast.MultOp;
import com.drarara.platform.language.semql.internal.antlr3.ast.NodeType;
import com.drarara.platform.language.semql.internal.antlr3.ast.SignOp;

import org.antlr.runtime.BitSet;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.Parser;
import org.antlr.runtime.RecognitionException;

public class SemQLParser extends Parser {
	public static final BitSet FOLLOW_ASTERISK_in_mult_op1496;
	public static final BitSet FOLLOW_DIVIDE_in_mult_op1504;
	public static final BitSet FOLLOW_PLUS_in_sign_op1522;
	public static final BitSet FOLLOW_MINUS_in_sign_op1530;
	public static final BitSet FOLLOW_expr_add_in_expr1550;
	public static final BitSet FOLLOW_expr_mul_in_expr_add1570;
	public static final BitSet FOLLOW_add_op_in_expr_add1580;
	public static final BitSet FOLLOW_expr_mul_in_expr_add1584;
	public static final BitSet FOLLOW_expr_sign_in_expr_mul1605;
	public static final BitSet FOLLOW_mult_op_in_expr_mul1616;
	public static final BitSet FOLLOW_expr_sign_in_expr_mul1620;
	public static final BitSet FOLLOW_expr_expr_in_expr_sign1641;
	public static final BitSet FOLLOW_sign_op_in_expr_sign1651;
	public static final BitSet FOLLOW_expr_expr_in_expr_sign1655;
	public static final BitSet FOLLOW_simple_expression_in_expr_expr1675;
	public static final BitSet FOLLOW_expr_paren_in_expr_expr1684;
	public static final BitSet FOLLOW_case_expression_in_expr_expr1693;
	public static final BitSet FOLLOW_function_expression_in_expr_expr1702;
	public static final BitSet FOLLOW_bindvar_name_in_expr_expr1712;
	public static final BitSet FOLLOW_attribute_spec_in_simple_expression1732;
	public static final BitSet FOLLOW_quoted_string_in_simple_expression1741;
	public static final BitSet FOLLOW_number_value_in_simple_expression1750;
	public static final BitSet FOLLOW_k_null_in_simple_expression1759;
	public static final BitSet FOLLOW_LPAREN_in_expr_paren1778;
	public static final BitSet FOLLOW_nested_expr_in_expr_paren1782;
	public static final BitSet FOLLOW_RPAREN_in_expr_paren1784;
	public static final BitSet FOLLOW_expr_in_nested_expr1802;

	// $ANTLR start mult_op
	public final AstNode mult_op() throws RecognitionException {
		AstNode returnNode = null;

		try {
			int alt27 = 2;
			final int LA27_0 = input.LA(1);

			// 5 = ASTERISK, 12 = DIVIDE
			if ((LA27_0 == 5)) {
				alt27 = 1;
			} else if ((LA27_0 == 12)) {
				alt27 = 2;
			} else {
				if (state.backtracking > 0) {
					state.failed = true;
					return returnNode;
				}
				final NoViableAltException nvae = new NoViableAltException("",
						27, 0, input);

				throw nvae;
			}
			switch (alt27) {
			case 1:
			{
				match(input, 5, SemQLParser.FOLLOW_ASTERISK_in_mult_op1496);
				if (state.failed) {
					return returnNode;
				}
				if (state.backtracking == 0) {
					returnNode = new AstNode(input, NodeType.MULT_OP);
					returnNode.setValue(MultOp.MULTIPLY);

				}

			}
				break;
			case 2:
			{
				match(input, 12, SemQLParser.FOLLOW_DIVIDE_in_mult_op1504);
				if (state.failed) {
					return returnNode;
				}
				if (state.backtracking == 0) {
					returnNode = new AstNode(input, NodeType.MULT_OP);
					returnNode.setValue(MultOp.DIVIDE);

				}

			}
				break;

			}
		} catch (final RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return returnNode;
	}
	// $ANTLR end mult_op

	// $ANTLR start sign_op
	public final AstNode sign_op() throws RecognitionException {
		AstNode returnNode = null;

		try {
			int alt28 = 2;
			final int LA28_0 = input.LA(1);

			// 38 = PLUS, 31 = MINUS
			if ((LA28_0 == 38)) {
				alt28 = 1;
			} else if ((LA28_0 == 31)) {
				alt28 = 2;
			} else {
				if (state.backtracking > 0) {
					state.failed = true;
					return returnNode;
				}
				final NoViableAltException nvae = new NoViableAltException("", 28,
						0, input);

				throw nvae;
			}
			switch (alt28) {
			case 1:
			{
				match(input, 38, SemQLParser.FOLLOW_PLUS_in_sign_op1522);
				if (state.failed) {
					return returnNode;
				}
				if (state.backtracking == 0) {
					returnNode = new AstNode(input, NodeType.SIGN_OP);
					returnNode.setValue(SignOp.POSITIVE);
				}

			}
				break;
			case 2:
			{
				match(input, 31, SemQLParser.FOLLOW_MINUS_in_sign_op1530);
				if (state.failed) {
					return returnNode;
				}
				if (state.backtracking == 0) {
					returnNode = new AstNode(input, NodeType.SIGN_OP);
					returnNode.setValue(SignOp.NEGATIVE);
				}

			}
				break;

			}
		} catch (final RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return returnNode;
	}
	// $ANTLR end sign_op

	// $ANTLR start expr
	public final AstNode expr() throws RecognitionException {
		AstNode returnNode = null;

		AstNode expr_add1 = null;

		try {
			{
				pushFollow(SemQLParser.FOLLOW_expr_add_in_expr1550);
				expr_add1 = expr_add();

				state._fsp--;
				if (state.failed) {
					return returnNode;
				}
				if (state.backtracking == 0) {
					returnNode = new AstNode(input, NodeType.EXPR);
					returnNode.addChild(expr_add1);

				}

			}

		} catch (final RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return returnNode;
	}
	// $ANTLR end expr

	// $ANTLR start expr_add
	public final AstNode expr_add() throws RecognitionException {
		AstNode returnNode = null;

		AstNode expr_mul2 = null;
		AstNode add_op4 = null;
		AstNode expr_mul5 = null;

		try {
			{
				pushFollow(SemQLParser.FOLLOW_expr_mul_in_expr_add1570);
				expr_mul2 = expr_mul();

				state._fsp--;
				if (state.failed) {
					return returnNode;
				}
				if (state.backtracking == 0) {
					returnNode = new AstNode(input, NodeType.EXPR_ADD);
					returnNode.addChild(expr_mul2);

				}
				loop29: while (true) {
					int alt29 = 2;
					final int LA29_0 = input.LA(1);

					if ((LA29_0 == 14) || (LA29_0 == 31) || (LA29_0 == 38)) {
						alt29 = 1;
					}

					switch (alt29) {
					case 1:
					{
						pushFollow(SemQLParser.FOLLOW_add_op_in_expr_add1580);
						add_op4 = add_op();

						state._fsp--;
						if (state.failed) {
							return returnNode;
						}
						pushFollow(SemQLParser.FOLLOW_expr_mul_in_expr_add1584);
						expr_mul5 = expr_mul();

						state._fsp--;
						if (state.failed) {
							return returnNode;
						}
						if (state.backtracking == 0) {
							returnNode.addChild(add_op4);
							returnNode.addChild(expr_mul5);

						}

					}
						break;

					default:
						break loop29;
					}
				}

			}

		} catch (final RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return returnNode;
	}
	// $ANTLR end expr_add

	// $ANTLR start expr_mul
	public final AstNode expr_mul() throws RecognitionException {
		AstNode returnNode = null;

		AstNode expr_sign6 = null;
		AstNode mult_op7 = null;
		AstNode expr_sign8 = null;

		try {
			{
				pushFollow(SemQLParser.FOLLOW_expr_sign_in_expr_mul1605);
				expr_sign6 = expr_sign();

				state._fsp--;
				if (state.failed) {
					return returnNode;
				}
				if (state.backtracking == 0) {
					returnNode = new AstNode(input, NodeType.EXPR_MUL);
					returnNode.addChild(expr_sign6);

				}
				loop30: while (true) {
					int alt30 = 2;
					final int LA30_0 = input.LA(1);

					if ((LA30_0 == 5)
							|| (LA30_0 == 12)) {
						alt30 = 1;
					}

					switch (alt30) {
					case 1:
					{
						pushFollow(SemQLParser.FOLLOW_mult_op_in_expr_mul1616);
						mult_op7 = mult_op();

						state._fsp--;
						if (state.failed) {
							return returnNode;
						}
						pushFollow(SemQLParser.FOLLOW_expr_sign_in_expr_mul1620);
						expr_sign8 = expr_sign();

						state._fsp--;
						if (state.failed) {
							return returnNode;
						}
						if (state.backtracking == 0) {
							returnNode.addChild(mult_op7);
							returnNode.addChild(expr_sign8);

						}

					}
						break;

					default:
						break loop30;
					}
				}

			}

		} catch (final RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return returnNode;
	}
	// $ANTLR end expr_mul

	// $ANTLR start expr_sign
	public final AstNode expr_sign() throws RecognitionException {
		AstNode returnNode = null;

		AstNode expr_expr9 = null;
		AstNode sign_op10 = null;
		AstNode expr_expr11 = null;

		try {
			int alt31 = 2;
			final int LA31_0 = input.LA(1);

			if (((LA31_0 == 8) || (LA31_0 == 23)
					|| (LA31_0 == 27)
					|| (LA31_0 == 35)
					|| (LA31_0 == 43)
					|| (LA31_0 == 51) || (LA31_0 == 64))) {
				alt31 = 1;
			} else if (((LA31_0 == 31) || (LA31_0 == 38))) {
				alt31 = 2;
			} else {
				if (state.backtracking > 0) {
					state.failed = true;
					return returnNode;
				}
				final NoViableAltException nvae = new NoViableAltException("",
						31, 0, input);

				throw nvae;
			}
			switch (alt31) {
			case 1:
			{
				pushFollow(SemQLParser.FOLLOW_expr_expr_in_expr_sign1641);
				expr_expr9 = expr_expr();

				state._fsp--;
				if (state.failed) {
					return returnNode;
				}
				if (state.backtracking == 0) {
					returnNode = expr_expr9;
				}

			}
				break;
			case 2:
			{
				{
					pushFollow(SemQLParser.FOLLOW_sign_op_in_expr_sign1651);
					sign_op10 = sign_op();

					state._fsp--;
					if (state.failed) {
						return returnNode;
					}
					pushFollow(SemQLParser.FOLLOW_expr_expr_in_expr_sign1655);
					expr_expr11 = expr_expr();

					state._fsp--;
					if (state.failed) {
						return returnNode;
					}
					if (state.backtracking == 0) {
						returnNode = new AstNode(input, NodeType.EXPR_SIGN);
						returnNode.addChild(sign_op10);
						returnNode.addChild(expr_expr11);

					}

				}

			}
				break;

			}
		} catch (final RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return returnNode;
	}
	// $ANTLR end expr_sign

	// $ANTLR start expr_expr
	public final AstNode expr_expr() throws RecognitionException {
		AstNode returnNode = null;

		AstNode expr_paren12 = null;
		AstNode case_expression13 = null;
		AstNode function_expression14 = null;
		AstNode simple_expression15 = null;
		AstNode bindvar_name16 = null;

		try {
			int alt32 = 5;
			switch (input.LA(1)) {
			case 8: {
				alt32 = 5;
			}
				break;
			case 23: {
				// token 23 starts either an attribute reference or a function
				// call; look ahead for an opening parenthesis to decide
				switch (input.LA(2)) {
				case -1:
				case 5:
				case 9:
				case 12:
				case 14:
				case 16:
				case 19:
				case 20:
				case 23:
				case 28:
				case 29:
				case 31:
				case 33:
				case 38:
				case 41:
				case 46:
				case 48:
				case 49:
				case 50:
				case 52:
				case 54:
				case 55:
				case 56:
				case 57:
				case 59:
				case 60:
				case 61:
				case 62:
				case 63:
				case 65:
				case 66:
				case 70:
				case 72: {
					alt32 = 1;
				}
					break;
				case 13: {
					final int LA32_6 = input.LA(3);

					if ((LA32_6 == 23)) {
						switch (input.LA(4)) {
						case -1:
						case 5:
						case 9:
						case 12:
						case 14:
						case 16:
						case 19:
						case 20:
						case 23:
						case 28:
						case 29:
						case 31:
						case 33:
						case 38:
						case 41:
						case 46:
						case 48:
						case 49:
						case 50:
						case 52:
						case 54:
						case 55:
						case 56:
						case 57:
						case 59:
						case 60:
						case 61:
						case 62:
						case 63:
						case 65:
						case 66:
						case 70:
						case 72: {
							alt32 = 1;
						}
							break;
						case 13: {
							final int LA32_9 = input.LA(5);

							if ((LA32_9 == 23)) {
								final int LA32_10 = input.LA(6);

								if (((LA32_10 == -1) || (LA32_10 == 5) || (LA32_10 == 9)
										|| ((LA32_10 >= 12) && (LA32_10 <= 14)) || (LA32_10 == 16)
										|| ((LA32_10 >= 19) && (LA32_10 <= 20)) || (LA32_10 == 23)
										|| ((LA32_10 >= 28) && (LA32_10 <= 29)) || (LA32_10 == 31)
										|| (LA32_10 == 33) || (LA32_10 == 38) || (LA32_10 == 41)
										|| (LA32_10 == 46) || ((LA32_10 >= 48) && (LA32_10 <= 50))
										|| (LA32_10 == 52) || ((LA32_10 >= 54) && (LA32_10 <= 57))
										|| ((LA32_10 >= 59) && (LA32_10 <= 63))
										|| ((LA32_10 >= 65) && (LA32_10 <= 66)) || (LA32_10 == 70)
										|| (LA32_10 == 72))) {
									alt32 = 1;
								} else if ((LA32_10 == 27)) {
									alt32 = 4;
								} else {
									if (state.backtracking > 0) {
										state.failed = true;
										return returnNode;
									}
									final int nvaeMark = input.mark();
									try {
										for (int nvaeConsume = 0; nvaeConsume < 5; nvaeConsume++) {
											input.consume();
										}
										final NoViableAltException nvae = new NoViableAltException("",
												32, 10, input);

										throw nvae;
									} finally {
										input.rewind(nvaeMark);
									}
								}
							} else {
								if (state.backtracking > 0) {
									state.failed = true;
									return returnNode;
								}
								final int nvaeMark = input.mark();
								try {
									for (int nvaeConsume = 0; nvaeConsume < 4; nvaeConsume++) {
										input.consume();
									}
									final NoViableAltException nvae = new NoViableAltException("",
											32, 9, input);

									throw nvae;
								} finally {
									input.rewind(nvaeMark);
								}
							}
						}
							break;
						case 27: {
							alt32 = 4;
						}
							break;
						default:
							if (state.backtracking > 0) {
								state.failed = true;
								return returnNode;
							}
							final int nvaeMark = input.mark();
							try {
								for (int nvaeConsume = 0; nvaeConsume < 3; nvaeConsume++) {
									input.consume();
								}
								final NoViableAltException nvae = new NoViableAltException("",
										32, 8, input);

								throw nvae;
							} finally {
								input.rewind(nvaeMark);
							}
						}
					} else {
						if (state.backtracking > 0) {
							state.failed = true;
							return returnNode;
						}
						final int nvaeMark = input.mark();
						try {
							for (int nvaeConsume = 0; nvaeConsume < 2; nvaeConsume++) {
								input.consume();
							}
							final NoViableAltException nvae = new NoViableAltException("",
									32, 6, input);

							throw nvae;
						} finally {
							input.rewind(nvaeMark);
						}
					}
				}
					break;
				case 27: {
					alt32 = 4;
				}
					break;
				default:
					if (state.backtracking > 0) {
						state.failed = true;
						return returnNode;
					}
					final int nvaeMark = input.mark();
					try {
						input.consume();
						final NoViableAltException nvae = new NoViableAltException("",
								32, 1, input);

						throw nvae;
					} finally {
						input.rewind(nvaeMark);
					}
				}
			}
				break;
			case 27: {
				alt32 = 2;
			}
				break;
			case 35:
			case 43:
			case 64: {
				alt32 = 1;
			}
				break;
			case 51: {
				alt32 = 3;
			}
				break;
			default:
				if (state.backtracking > 0) {
					state.failed = true;
					return returnNode;
				}
				final NoViableAltException nvae = new NoViableAltException("",
						32, 0, input);

				throw nvae;
			}

			switch (alt32) {
			case 1:
			{
				pushFollow(SemQLParser.FOLLOW_simple_expression_in_expr_expr1675);
				simple_expression15 = simple_expression();

				state._fsp--;
				if (state.failed) {
					return returnNode;
				}
				if (state.backtracking == 0) {
					returnNode = new AstNode(input, NodeType.EXPR_EXPR);
					returnNode.addChild(simple_expression15);

				}

			}
				break;
			case 2:
			{
				pushFollow(SemQLParser.FOLLOW_expr_paren_in_expr_expr1684);
				expr_paren12 = expr_paren();

				state._fsp--;
				if (state.failed) {
					return returnNode;
				}
				if (state.backtracking == 0) {
					returnNode = new AstNode(input, NodeType.EXPR_EXPR);
					returnNode.addChild(expr_paren12);

				}

			}
				break;
			case 3:
			{
				pushFollow(SemQLParser.FOLLOW_case_expression_in_expr_expr1693);
				case_expression13 = case_expression();

				state._fsp--;
				if (state.failed) {
					return returnNode;
				}
				if (state.backtracking == 0) {
					returnNode = new AstNode(input, NodeType.EXPR_EXPR);
					returnNode.addChild(case_expression13);

				}

			}
				break;
			case 4:
			{
				pushFollow(SemQLParser.FOLLOW_function_expression_in_expr_expr1702);
				function_expression14 = function_expression();

				state._fsp--;
				if (state.failed) {
					return returnNode;
				}
				if (state.backtracking == 0) {
					returnNode = new AstNode(input, NodeType.EXPR_EXPR);
					returnNode.addChild(function_expression14);

				}

			}
				break;
			case 5:
			{
				pushFollow(SemQLParser.FOLLOW_bindvar_name_in_expr_expr1712);
				bindvar_name16 = bindvar_name();

				state._fsp--;
				if (state.failed) {
					return returnNode;
				}
				if (state.backtracking == 0) {
					returnNode = new AstNode(input, NodeType.EXPR_EXPR);
					returnNode.addChild(bindvar_name16);

				}

			}
				break;

			}
		} catch (final RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return returnNode;
	}
	// $ANTLR end expr_expr

	// $ANTLR start simple_expression
	public final AstNode simple_expression() throws RecognitionException {
		AstNode returnNode = null;

		AstNode quoted_string17 = null;
		AstNode number_value18 = null;
		AstNode k_null19 = null;
		AstNode attribute_spec20 = null;

		try {
			int alt33 = 4;
			switch (input.LA(1)) {
			case 23: {
				alt33 = 1;
			}
				break;
			case 43: {
				alt33 = 2;
			}
				break;
			case 35: {
				alt33 = 3;
			}
				break;
			case 64: {
				alt33 = 4;
			}
				break;
			default:
				if (state.backtracking > 0) {
					state.failed = true;
					return returnNode;
				}
				final NoViableAltException nvae = new NoViableAltException("",
						33, 0, input);

				throw nvae;
			}

			switch (alt33) {
			case 1:
			{
				pushFollow(SemQLParser.FOLLOW_attribute_spec_in_simple_expression1732);
				attribute_spec20 = attribute_spec();

				state._fsp--;
				if (state.failed) {
					return returnNode;
				}
				if (state.backtracking == 0) {
					returnNode = new AstNode(input, NodeType.SIMPLE_EXPRESSION);
					returnNode.addChild(attribute_spec20);

				}

			}
				break;
			case 2:
			{
				pushFollow(SemQLParser.FOLLOW_quoted_string_in_simple_expression1741);
				quoted_string17 = quoted_string();

				state._fsp--;
				if (state.failed) {
					return returnNode;
				}
				if (state.backtracking == 0) {
					returnNode = new AstNode(input, NodeType.SIMPLE_EXPRESSION);
					returnNode.addChild(quoted_string17);

				}

			}
				break;
			case 3:
			{
				pushFollow(SemQLParser.FOLLOW_number_value_in_simple_expression1750);
				number_value18 = number_value();

				state._fsp--;
				if (state.failed) {
					return returnNode;
				}
				if (state.backtracking == 0) {
					returnNode = new AstNode(input, NodeType.SIMPLE_EXPRESSION);
					returnNode.addChild(number_value18);

				}

			}
				break;
			case 4:
			{
				pushFollow(SemQLParser.FOLLOW_k_null_in_simple_expression1759);
				k_null19 = k_null();

				state._fsp--;
				if (state.failed) {
					return returnNode;
				}
				if (state.backtracking == 0) {
					returnNode = new AstNode(input, NodeType.SIMPLE_EXPRESSION);
					returnNode.addChild(k_null19);

				}

			}
				break;

			}
		} catch (final RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return returnNode;
	}
	// $ANTLR end simple_expression

	// $ANTLR start expr_paren
	public final AstNode expr_paren() throws RecognitionException {
		AstNode returnNode = null;

		AstNode nested_expr21 = null;

		try {
			// 27 = LPAREN, 41 = RPAREN
			{
				match(input, 27,
						SemQLParser.FOLLOW_LPAREN_in_expr_paren1778);
				if (state.failed) {
					return returnNode;
				}
				pushFollow(SemQLParser.FOLLOW_nested_expr_in_expr_paren1782);
				nested_expr21 = nested_expr();

				state._fsp--;
				if (state.failed) {
					return returnNode;
				}
				match(input, 41,
						SemQLParser.FOLLOW_RPAREN_in_expr_paren1784);
				if (state.failed) {
					return returnNode;
				}
				if (state.backtracking == 0) {
					returnNode = new AstNode(input, NodeType.EXPR_PAREN);
					returnNode.addChild(nested_expr21);

				}

			}

		} catch (final RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return returnNode;
	}
	// $ANTLR end expr_paren

	// $ANTLR start nested_expr
	public final AstNode nested_expr() throws RecognitionException {
		AstNode returnNode = null;

		AstNode expr22 = null;

		try {
			{
				pushFollow(SemQLParser.FOLLOW_expr_in_nested_expr1802);
				expr22 = expr();

				state._fsp--;
				if (state.failed) {
					return returnNode;
				}
				if (state.backtracking == 0) {
					returnNode = expr22;
				}

			}

		} catch (final RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return returnNode;
	}
	// $ANTLR end nested_expr

}
