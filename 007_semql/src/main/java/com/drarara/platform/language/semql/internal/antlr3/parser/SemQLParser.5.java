package com.drarara.platform.language.semql.internal.antlr3.parser;

import com.drarara.platform.language.semql.internal.antlr3.ast.AddOp;
import com.drarara.platform.language.semql.internal.antlr3.ast.AstNode;
import com.drarara.platform.language.semql.internal.antlr3.ast.CompOp;
import com.drarara.platform.language.semql.internal.antlr3.ast.NodeType;

import org.antlr.runtime.BitSet;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.Parser;
import org.antlr.runtime.RecognitionException;

@SuppressWarnings("all")
public class SemQLParser extends Parser {

	// condition_comparison : left= expr opComp= comp_op right= expr
	public final AstNode condition_comparison() throws RecognitionException {
		AstNode tree = null;

		AstNode left =null;
		AstNode opComp =null;
		AstNode right =null;

		try {
			pushFollow(FOLLOW_expr_in_condition_comparison985);
			left=expr();
			state._fsp--;
			if (state.failed) return tree;
			if ( state.backtracking==0 ) {
			  tree = new AstNode(input, NodeType.CONDITION_COMPARISON); tree.addChild(left);
			}
			pushFollow(FOLLOW_comp_op_in_condition_comparison993);
			opComp=comp_op();
			state._fsp--;
			if (state.failed) return tree;
			if ( state.backtracking==0 ) {
			  tree.addChild(opComp);
			}
			pushFollow(FOLLOW_expr_in_condition_comparison1001);
			right=expr();
			state._fsp--;
			if (state.failed) return tree;
			if ( state.backtracking==0 ) {
			  tree.addChild(right);
			}
		}
		catch (RecognitionException e) {
			reportError(e);
			recover(input,e);
		}
		return tree;
	}

	// comp_op : ( EQ | NOT_EQ | GT | GTE | LT | LTE )
	public final AstNode comp_op() throws RecognitionException {
		AstNode tree = null;

		try {
			int alt19=6;
			switch ( input.LA(1) ) {
			case 16: // EQ
				{
				alt19=1;
				}
				break;
			case 19: // GT
				{
				alt19=3;
				}
				break;
			case 20: // GTE
				{
				alt19=4;
				}
				break;
			case 28: // LT
				{
				alt19=5;
				}
				break;
			case 29: // LTE
				{
				alt19=6;
				}
				break;
			case 33: // NOT_EQ
				{
				alt19=2;
				}
				break;
			default:
				if (state.backtracking>0) {state.failed=true; return tree;}
				NoViableAltException nvae =
					new NoViableAltException("", 19, 0, input);
				throw nvae;
			}
			switch (alt19) {
				case 1 :
					{
					match(input,16,FOLLOW_EQ_in_comp_op1020); if (state.failed) return tree;
					if ( state.backtracking==0 ) {
					  tree = new AstNode(input, NodeType.COMP_OP); tree.setValue(CompOp.EQ);
					}
					}
					break;
				case 2 :
					{
					match(input,33,FOLLOW_NOT_EQ_in_comp_op1029); if (state.failed) return tree;
					if ( state.backtracking==0 ) {
					  tree = new AstNode(input, NodeType.COMP_OP); tree.setValue(CompOp.NOT_EQ);
					}
					}
					break;
				case 3 :
					{
					match(input,19,FOLLOW_GT_in_comp_op1038); if (state.failed) return tree;
					if ( state.backtracking==0 ) {
					  tree = new AstNode(input, NodeType.COMP_OP); tree.setValue(CompOp.GT);
					}
					}
					break;
				case 4 :
					{
					match(input,20,FOLLOW_GTE_in_comp_op1047); if (state.failed) return tree;
					if ( state.backtracking==0 ) {
					  tree = new AstNode(input, NodeType.COMP_OP); tree.setValue(CompOp.GTE);
					}
					}
					break;
				case 5 :
					{
					match(input,28,FOLLOW_LT_in_comp_op1056); if (state.failed) return tree;
					if ( state.backtracking==0 ) {
					  tree = new AstNode(input, NodeType.COMP_OP); tree.setValue(CompOp.LT);
					}
					}
					break;
				case 6 :
					{
					match(input,29,FOLLOW_LTE_in_comp_op1065); if (state.failed) return tree;
					if ( state.backtracking==0 ) {
					  tree = new AstNode(input, NodeType.COMP_OP); tree.setValue(CompOp.LTE);
					}
					}
					break;

			}
		}
		catch (RecognitionException e) {
			reportError(e);
			recover(input,e);
		}
		return tree;
	}

	// condition_like : str= expr (not= k_not )? like= k_like patt= expr
	public final AstNode condition_like() throws RecognitionException {
		AstNode tree = null;

		AstNode str =null;
		AstNode not =null;
		AstNode like =null;
		AstNode patt =null;

		try {
			pushFollow(FOLLOW_expr_in_condition_like1088);
			str=expr();
			state._fsp--;
			if (state.failed) return tree;
			if ( state.backtracking==0 ) {
			  tree = new AstNode(input, NodeType.CONDITION_LIKE); tree.addChild(str);
			}
			// optional NOT
			int alt20=2;
			int LA20_0 = input.LA(1);
			if ( (LA20_0==63) ) {
				alt20=1;
			}
			switch (alt20) {
				case 1 :
					{
					pushFollow(FOLLOW_k_not_in_condition_like1098);
					not=k_not();
					state._fsp--;
					if (state.failed) return tree;
					if ( state.backtracking==0 ) {
					  tree.addChild(not);
					}
					}
					break;

			}

			pushFollow(FOLLOW_k_like_in_condition_like1109);
			like=k_like();
			state._fsp--;
			if (state.failed) return tree;
			if ( state.backtracking==0 ) {
			  tree.addChild(like);
			}
			pushFollow(FOLLOW_expr_in_condition_like1119);
			patt=expr();
			state._fsp--;
			if (state.failed) return tree;
			if ( state.backtracking==0 ) {
			  tree.addChild(patt);
			}
		}
		catch (RecognitionException e) {
			reportError(e);
			recover(input,e);
		}
		return tree;
	}

	// condition_regexplike : fn= k_regexp_like LPAREN str= expr COMMA patt= regexp_pattern ( COMMA param= regexp_match_param )? RPAREN
	public final AstNode condition_regexplike() throws RecognitionException {
		AstNode tree = null;

		AstNode fn =null;
		AstNode str =null;
		AstNode patt =null;
		AstNode param =null;

		try {
			pushFollow(FOLLOW_k_regexp_like_in_condition_regexplike1141);
			fn=k_regexp_like();
			state._fsp--;
			if (state.failed) return tree;
			if ( state.backtracking==0 ) {
			  tree = new AstNode(input, NodeType.CONDITION_REGEXPLIKE); tree.addChild(fn);
			}
			match(input,27,FOLLOW_LPAREN_in_condition_regexplike1148); if (state.failed) return tree;
			pushFollow(FOLLOW_expr_in_condition_regexplike1155);
			str=expr();
			state._fsp--;
			if (state.failed) return tree;
			match(input,9,FOLLOW_COMMA_in_condition_regexplike1157); if (state.failed) return tree;
			pushFollow(FOLLOW_regexp_pattern_in_condition_regexplike1161);
			patt=regexp_pattern();
			state._fsp--;
			if (state.failed) return tree;
			if ( state.backtracking==0 ) { tree.addChild(str); tree.addChild(patt); }
			// optional match parameter
			int alt21=2;
			int LA21_0 = input.LA(1);
			if ( (LA21_0==9) ) {
				alt21=1;
			}
			switch (alt21) {
				case 1 :
					{
					match(input,9,FOLLOW_COMMA_in_condition_regexplike1168); if (state.failed) return tree;
					pushFollow(FOLLOW_regexp_match_param_in_condition_regexplike1172);
					param=regexp_match_param();
					state._fsp--;
					if (state.failed) return tree;
					if ( state.backtracking==0 ) {
					  tree.addChild(param);
					}
					}
					break;

			}

			match(input,41,FOLLOW_RPAREN_in_condition_regexplike1181); if (state.failed) return tree;
		}
		catch (RecognitionException e) {
			reportError(e);
			recover(input,e);
		}
		return tree;
	}

	// regexp_pattern : quoted_string
	public final AstNode regexp_pattern() throws RecognitionException {
		AstNode tree = null;

		AstNode value =null;

		try {
			pushFollow(FOLLOW_quoted_string_in_regexp_pattern1199);
			value=quoted_string();
			state._fsp--;
			if (state.failed) return tree;
			if ( state.backtracking==0 ) {
			  tree = value;
			}
		}
		catch (RecognitionException e) {
			reportError(e);
			recover(input,e);
		}
		return tree;
	}

	// regexp_match_param : quoted_string
	public final AstNode regexp_match_param() throws RecognitionException {
		AstNode tree = null;

		AstNode value =null;

		try {
			pushFollow(FOLLOW_quoted_string_in_regexp_match_param1219);
			value=quoted_string();
			state._fsp--;
			if (state.failed) return tree;
			if ( state.backtracking==0 ) {
			  tree = value;
			}
		}
		catch (RecognitionException e) {
			reportError(e);
			recover(input,e);
		}
		return tree;
	}

	// condition_between : expr (not= k_not )? btwn= k_between startExpr= expr and= k_and endExpr= expr
	public final AstNode condition_between() throws RecognitionException {
		AstNode tree = null;

		AstNode not =null;
		AstNode btwn =null;
		AstNode and =null;
		AstNode operand =null;
		AstNode startExpr =null;
		AstNode endExpr =null;

		try {
			pushFollow(FOLLOW_expr_in_condition_between1239);
			operand=expr();
			state._fsp--;
			if (state.failed) return tree;
			if ( state.backtracking==0 ) {
			  tree = new AstNode(input, NodeType.CONDITION_BETWEEN); tree.addChild(operand);
			}
			// optional NOT
			int alt22=2;
			int LA22_0 = input.LA(1);
			if ( (LA22_0==63) ) {
				alt22=1;
			}
			switch (alt22) {
				case 1 :
					{
					pushFollow(FOLLOW_k_not_in_condition_between1248);
					not=k_not();
					state._fsp--;
					if (state.failed) return tree;
					if ( state.backtracking==0 ) {
					  tree.addChild(not);
					}
					}
					break;

			}

			pushFollow(FOLLOW_k_between_in_condition_between1259);
			btwn=k_between();
			state._fsp--;
			if (state.failed) return tree;
			if ( state.backtracking==0 ) {
			  tree.addChild(btwn);
			}
			pushFollow(FOLLOW_expr_in_condition_between1267);
			startExpr=expr();
			state._fsp--;
			if (state.failed) return tree;
			if ( state.backtracking==0 ) {
			  tree.addChild(startExpr);
			}
			pushFollow(FOLLOW_k_and_in_condition_between1276);
			and=k_and();
			state._fsp--;
			if (state.failed) return tree;
			if ( state.backtracking==0 ) {
			  tree.addChild(and);
			}
			pushFollow(FOLLOW_expr_in_condition_between1284);
			endExpr=expr();
			state._fsp--;
			if (state.failed) return tree;
			if ( state.backtracking==0 ) {
			  tree.addChild(endExpr);
			}
		}
		catch (RecognitionException e) {
			reportError(e);
			recover(input,e);
		}
		return tree;
	}

	// condition_null : expr is= k_is (not= k_not )? _null= k_null
	public final AstNode condition_null() throws RecognitionException {
		AstNode tree = null;

		AstNode is =null;
		AstNode not =null;
		AstNode _null =null;
		AstNode operand =null;

		try {
			pushFollow(FOLLOW_expr_in_condition_null1302);
			operand=expr();
			state._fsp--;
			if (state.failed) return tree;
			if ( state.backtracking==0 ) {
			  tree = new AstNode(input, NodeType.CONDITION_NULL); tree.addChild(operand);
			}
			pushFollow(FOLLOW_k_is_in_condition_null1310);
			is=k_is();
			state._fsp--;
			if (state.failed) return tree;
			if ( state.backtracking==0 ) {
			  tree.addChild(is);
			}
			// optional NOT
			int alt23=2;
			int LA23_0 = input.LA(1);
			if ( (LA23_0==63) ) {
				alt23=1;
			}
			switch (alt23) {
				case 1 :
					{
					pushFollow(FOLLOW_k_not_in_condition_null1319);
					not=k_not();
					state._fsp--;
					if (state.failed) return tree;
					if ( state.backtracking==0 ) {
					  tree.addChild(not);
					}
					}
					break;

			}

			pushFollow(FOLLOW_k_null_in_condition_null1330);
			_null=k_null();
			state._fsp--;
			if (state.failed) return tree;
			if ( state.backtracking==0 ) {
			  tree.addChild(_null);
			}
		}
		catch (RecognitionException e) {
			reportError(e);
			recover(input,e);
		}
		return tree;
	}

	// condition_in : expr (not= k_not )? _in= k_in LPAREN list= expr_list RPAREN
	public final AstNode condition_in() throws RecognitionException {
		AstNode tree = null;

		AstNode not =null;
		AstNode _in =null;
		AstNode list =null;
		AstNode operand =null;

		try {
			pushFollow(FOLLOW_expr_in_condition_in1349);
			operand=expr();
			state._fsp--;
			if (state.failed) return tree;
			if ( state.backtracking==0 ) {
			  tree = new AstNode(input, NodeType.CONDITION_IN); tree.addChild(operand);
			}
			// optional NOT
			int alt24=2;
			int LA24_0 = input.LA(1);
			if ( (LA24_0==63) ) {
				alt24=1;
			}
			switch (alt24) {
				case 1 :
					{
					pushFollow(FOLLOW_k_not_in_condition_in1359);
					not=k_not();
					state._fsp--;
					if (state.failed) return tree;
					if ( state.backtracking==0 ) {
					  tree.addChild(not);
					}
					}
					break;

			}

			pushFollow(FOLLOW_k_in_in_condition_in1370);
			_in=k_in();
			state._fsp--;
			if (state.failed) return tree;
			if ( state.backtracking==0 ) {
			  tree.addChild(_in);
			}
			match(input,27,FOLLOW_LPAREN_in_condition_in1377); if (state.failed) return tree;
			pushFollow(FOLLOW_expr_list_in_condition_in1381);
			list=expr_list();
			state._fsp--;
			if (state.failed) return tree;
			match(input,41,FOLLOW_RPAREN_in_condition_in1383); if (state.failed) return tree;
			if ( state.backtracking==0 ) {
			  tree.addChild(list);
			}
		}
		catch (RecognitionException e) {
			reportError(e);
			recover(input,e);
		}
		return tree;
	}

	// condition_paren : LPAREN condition_inner= condition RPAREN
	public final AstNode condition_paren() throws RecognitionException {
		AstNode tree = null;

		AstNode condition_inner =null;

		try {
			match(input,27,FOLLOW_LPAREN_in_condition_paren1401); if (state.failed) return tree;
			pushFollow(FOLLOW_condition_in_condition_paren1405);
			condition_inner=condition();
			state._fsp--;
			if (state.failed) return tree;
			match(input,41,FOLLOW_RPAREN_in_condition_paren1407); if (state.failed) return tree;
			if ( state.backtracking==0 ) {
			  tree = new AstNode(input, NodeType.CONDITION_PAREN); tree.addChild(condition_inner);
			}
		}
		catch (RecognitionException e) {
			reportError(e);
			recover(input,e);
		}
		return tree;
	}

	// expr_list : a1= expr ( COMMA ajx= expr )*
	public final AstNode expr_list() throws RecognitionException {
		AstNode tree = null;

		AstNode a1 =null;
		AstNode ajx =null;

		try {
			pushFollow(FOLLOW_expr_in_expr_list1426);
			a1=expr();
			state._fsp--;
			if (state.failed) return tree;
			if ( state.backtracking==0 ) {
			  tree = new AstNode(input, NodeType.EXPR_LIST); tree.addChild(a1);
			}
			loop25:
			while (true) {
				int alt25=2;
				int LA25_0 = input.LA(1);
				if ( (LA25_0==9) ) {
					alt25=1;
				}

				switch (alt25) {
				case 1 :
					{
					match(input,9,FOLLOW_COMMA_in_expr_list1435); if (state.failed) return tree;
					pushFollow(FOLLOW_expr_in_expr_list1439);
					ajx=expr();
					state._fsp--;
					if (state.failed) return tree;
					if ( state.backtracking==0 ) {
					  tree.addChild(ajx);
					}
					}
					break;

				default :
					break loop25;
				}
			}
		}
		catch (RecognitionException e) {
			reportError(e);
			recover(input,e);
		}
		return tree;
	}

	// add_op : ( PLUS | MINUS | DOUBLEVERTBAR )
	public final AstNode add_op() throws RecognitionException {
		AstNode tree = null;

		try {
			int alt26=3;
			switch ( input.LA(1) ) {
			case 14: // DOUBLEVERTBAR
				{
				alt26=3;
				}
				break;
			case 31: // MINUS
				{
				alt26=2;
				}
				break;
			case 38: // PLUS
				{
				alt26=1;
				}
				break;
			default:
				if (state.backtracking>0) {state.failed=true; return tree;}
				NoViableAltException nvae =
					new NoViableAltException("", 26, 0, input);
				throw nvae;
			}
			switch (alt26) {
				case 1 :
					{
					match(input,38,FOLLOW_PLUS_in_add_op1459); if (state.failed) return tree;
					if ( state.backtracking==0 ) {
					  tree = new AstNode(input, NodeType.ADD_OP); tree.setValue(AddOp.ADD);
					}
					}
					break;
				case 2 :
					{
					match(input,31,FOLLOW_MINUS_in_add_op1468); if (state.failed) return tree;
					if ( state.backtracking==0 ) {
					  tree = new AstNode(input, NodeType.ADD_OP); tree.setValue(AddOp.SUBTRACT);
					}
					}
					break;
				case 3 :
					{
					match(input,14,FOLLOW_DOUBLEVERTBAR_in_add_op1477); if (state.failed) return tree;
					if ( state.backtracking==0 ) {
					  tree = new AstNode(input, NodeType.ADD_OP); tree.setValue(AddOp.CONCAT);
					}
					}
					break;

			}
		}
		catch (RecognitionException e) {
			reportError(e);
			recover(input,e);
		}
		return tree;
	}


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
	public static final BitSet FOLLOW_PLUS_in_add_op1459;
	public static final BitSet FOLLOW_MINUS_in_add_op1468;
	public static final BitSet FOLLOW_DOUBLEVERTBAR_in_add_op1477;
}
