package com.drarara.platform.language.semql.parser;

import com.drarara.platform.language.semql.ast.AstNode;
import com.drarara.platform.language.semql.ast.Kword;
import com.drarara.platform.language.semql.ast.NodeType;

import org.antlr.runtime.BitSet;
import org.antlr.runtime.EarlyExitException;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.Parser;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.Token;

public class SemQLParser extends Parser {
	
	public static final BitSet FOLLOW_expr_in_nested_expr1802;
	public static final BitSet FOLLOW_k_case_in_case_expression1821;
	public static final BitSet FOLLOW_simple_case_expression_in_case_expression1836;
	public static final BitSet FOLLOW_searched_case_expression_in_case_expression1846;
	public static final BitSet FOLLOW_else_case_expression_in_case_expression1862;
	public static final BitSet FOLLOW_k_end_in_case_expression1874;
	public static final BitSet FOLLOW_k_else_in_else_case_expression1894;
	public static final BitSet FOLLOW_nested_expr_in_else_case_expression1898;
	public static final BitSet FOLLOW_nested_expr_in_simple_case_expression1922;
	public static final BitSet FOLLOW_k_when_in_simple_case_expression1933;
	public static final BitSet FOLLOW_nested_expr_in_simple_case_expression1937;
	public static final BitSet FOLLOW_k_then_in_simple_case_expression1941;
	public static final BitSet FOLLOW_nested_expr_in_simple_case_expression1945;
	public static final BitSet FOLLOW_k_when_in_searched_case_expression1978;
	public static final BitSet FOLLOW_condition_in_searched_case_expression1982;
	public static final BitSet FOLLOW_k_then_in_searched_case_expression1986;
	public static final BitSet FOLLOW_nested_expr_in_searched_case_expression1990;
	public static final BitSet FOLLOW_function_name_in_function_expression2019;
	public static final BitSet FOLLOW_LPAREN_in_function_expression2027;
	public static final BitSet FOLLOW_call_parameters_in_function_expression2032;
	public static final BitSet FOLLOW_RPAREN_in_function_expression2038;
	public static final BitSet FOLLOW_call_parameter_in_call_parameters2056;
	public static final BitSet FOLLOW_COMMA_in_call_parameters2065;
	public static final BitSet FOLLOW_call_parameter_in_call_parameters2069;
	public static final BitSet FOLLOW_nested_expr_in_call_parameter2091;
	public static final BitSet FOLLOW_COLUMN_in_bindvar_name2108;
	public static final BitSet FOLLOW_simple_name_in_bindvar_name2112;
	public static final BitSet FOLLOW_simple_name_in_attribute_spec2134;
	public static final BitSet FOLLOW_DOT_in_attribute_spec2141;
	public static final BitSet FOLLOW_simple_name_in_attribute_spec2145;
	public static final BitSet FOLLOW_simple_name_in_function_name2168;
	public static final BitSet FOLLOW_DOT_in_function_name2177;
	public static final BitSet FOLLOW_simple_name_in_function_name2181;
	public static final BitSet FOLLOW_ID_in_simple_name2202;
	public static final BitSet FOLLOW_STRING_in_quoted_string2224;
	public static final BitSet FOLLOW_NUMBER_in_number_value2244;
	public static final BitSet FOLLOW_T_OR_in_k_or2263;
	public static final BitSet FOLLOW_T_AND_in_k_and2281;
	public static final BitSet FOLLOW_T_NOT_in_k_not2297;
	public static final BitSet FOLLOW_T_CASE_in_k_case2313;
	// $ANTLR start "nested_expr"
	// nested_expr returns [AstNode node] : expr ;
	public final AstNode nested_expr() throws RecognitionException {
		AstNode node = null;
		AstNode expr112 = null;


		try {
			{
			pushFollow(FOLLOW_expr_in_nested_expr1802);
			expr112=expr();
			state._fsp--;
			if (state.failed) return node;
			if ( state.backtracking==0 ) {node = expr112;}
			}

		}
		catch (RecognitionException e) {
			reportError(e);
			recover(input, e);
		}
		return node;
	}
	// $ANTLR end "nested_expr"



	// $ANTLR start "case_expression"
	// case_expression returns [AstNode node] : k_case ( simple_case_expression | searched_case_expression ) ( else_case_expression )? k_end ;
	public final AstNode case_expression() throws RecognitionException {
		AstNode node = null;
		AstNode k_case113 = null;
		AstNode simple_case_expression114 = null;
		AstNode searched_case_expression115 = null;
		AstNode else_case_expression116 = null;
		AstNode k_end117 = null;

		try {
			{
			pushFollow(FOLLOW_k_case_in_case_expression1821);
			k_case113=k_case();
			state._fsp--;
			if (state.failed) return node;
			if ( state.backtracking==0 ) {node = new AstNode(input, NodeType.CASE_EXPRESSION);
			                   node.addChild(k_case113);}
			// ( simple_case_expression | searched_case_expression )
			int alt34=2;
			int LA34_0 = input.LA(1);
			if ( (LA34_0==8||LA34_0==23||LA34_0==27||LA34_0==31||LA34_0==35||LA34_0==38||LA34_0==43||LA34_0==51||LA34_0==64) ) {
				alt34=1;
			}
			else if ( (LA34_0==72) ) {
				alt34=2;
			}

			else {
				if (state.backtracking>0) {state.failed=true; return node;}
				NoViableAltException nvae =
					new NoViableAltException("", 34, 0, input);
				throw nvae;
			}

			switch (alt34) {
				case 1 :
					{
					pushFollow(FOLLOW_simple_case_expression_in_case_expression1836);
					simple_case_expression114=simple_case_expression();
					state._fsp--;
					if (state.failed) return node;
					if ( state.backtracking==0 ) {node.addChild(simple_case_expression114);}
					}
					break;
				case 2 :
					{
					pushFollow(FOLLOW_searched_case_expression_in_case_expression1846);
					searched_case_expression115=searched_case_expression();
					state._fsp--;
					if (state.failed) return node;
					if ( state.backtracking==0 ) {node.addChild(searched_case_expression115);}
					}
					break;

			}

			// ( else_case_expression )?
			int alt35=2;
			int LA35_0 = input.LA(1);
			if ( (LA35_0==54) ) {
				alt35=1;
			}
			switch (alt35) {
				case 1 :
					{
					pushFollow(FOLLOW_else_case_expression_in_case_expression1862);
					else_case_expression116=else_case_expression();
					state._fsp--;
					if (state.failed) return node;
					if ( state.backtracking==0 ) {node.addChild(else_case_expression116);}
					}
					break;

			}

			pushFollow(FOLLOW_k_end_in_case_expression1874);
			k_end117=k_end();
			state._fsp--;
			if (state.failed) return node;
			if ( state.backtracking==0 ) {node.addChild(k_end117);}
			}

		}
		catch (RecognitionException e) {
			reportError(e);
			recover(input, e);
		}
		return node;
	}
	// $ANTLR end "case_expression"



	// $ANTLR start "else_case_expression"
	// else_case_expression returns [AstNode node] : k_else nested_expr ;
	public final AstNode else_case_expression() throws RecognitionException {
		AstNode node = null;
		AstNode k_else118 = null;
		AstNode nested_expr119 = null;

		try {
			{
			pushFollow(FOLLOW_k_else_in_else_case_expression1894);
			k_else118=k_else();
			state._fsp--;
			if (state.failed) return node;
			pushFollow(FOLLOW_nested_expr_in_else_case_expression1898);
			nested_expr119=nested_expr();
			state._fsp--;
			if (state.failed) return node;
			if ( state.backtracking==0 ) {node = new AstNode(input, NodeType.ELSE_CASE_EXPRESSION);
			                   node.addChild(k_else118);
			                   node.addChild(nested_expr119);}
			}



		}
		catch (RecognitionException e) {
			reportError(e);
			recover(input, e);
		}
		return node;
	}
	// $ANTLR end "else_case_expression"



	// $ANTLR start "simple_case_expression"
	// simple_case_expression returns [AstNode node] : nested_expr ( k_when nested_expr k_then nested_expr )+ ;
	public final AstNode simple_case_expression() throws RecognitionException {
		AstNode node = null;
		AstNode nested_expr120 = null;
		AstNode k_when122 = null;
		AstNode nested_expr123 = null;
		AstNode k_then124 = null;
		AstNode nested_expr125 = null;

		try {
			{
			pushFollow(FOLLOW_nested_expr_in_simple_case_expression1922);
			nested_expr120=nested_expr();
			state._fsp--;
			if (state.failed) return node;
			if ( state.backtracking==0 ) {node = new AstNode(input, NodeType.SIMPLE_CASE_EXPRESSION);
			                   node.addChild(nested_expr120);} 
			// ( k_when nested_expr k_then nested_expr )+
			int cnt36=0;
			loop36:
			while (true) {
				int alt36=2;
				int LA36_0 = input.LA(1);
				if ( (LA36_0==72) ) {
					alt36=1;
				}

				switch (alt36) {
				case 1 :
					{
					pushFollow(FOLLOW_k_when_in_simple_case_expression1933);
					k_when122=k_when();
					state._fsp--;
					if (state.failed) return node;
					pushFollow(FOLLOW_nested_expr_in_simple_case_expression1937);
					nested_expr123=nested_expr();
					state._fsp--;
					if (state.failed) return node;
					pushFollow(FOLLOW_k_then_in_simple_case_expression1941);
					k_then124=k_then();
					state._fsp--;
					if (state.failed) return node;
					pushFollow(FOLLOW_nested_expr_in_simple_case_expression1945);
					nested_expr125=nested_expr();
					state._fsp--;
					if (state.failed) return node;
					if ( state.backtracking==0 ) {node.addChild(k_when122);
							   node.addChild(nested_expr123);
							   node.addChild(k_then124);
							   node.addChild(nested_expr125);}
					}
					break;

				default :
					if ( cnt36 >= 1 ) break loop36;
					if (state.backtracking>0) {state.failed=true; return node;}
					EarlyExitException eee = new EarlyExitException(36, input);
					throw eee;
				}
				cnt36++;
			}

			}

		}
		catch (RecognitionException e) {
			reportError(e);
			recover(input, e);
		}
		return node;
	}
	// $ANTLR end "simple_case_expression"



	// $ANTLR start "searched_case_expression"
	// searched_case_expression returns [AstNode node] : ( k_when condition k_then nested_expr )+ ;
	public final AstNode searched_case_expression() throws RecognitionException {
		AstNode node = null;
		AstNode k_when128 = null;
		AstNode condition129 = null;
		AstNode k_then130 = null;
		AstNode nested_expr131 = null;

		try {
			{
			if ( state.backtracking==0 ) {node = new AstNode(input, NodeType.SEARCHED_CASE_EXPRESSION);}
			// ( k_when condition k_then nested_expr )+
			int cnt37=0;
			loop37:
			while (true) {
				int alt37=2;
				int LA37_0 = input.LA(1);
				if ( (LA37_0==72) ) {
					alt37=1;
				}

				switch (alt37) {
				case 1 :
					{
					pushFollow(FOLLOW_k_when_in_searched_case_expression1978);
					k_when128=k_when();
					state._fsp--;
					if (state.failed) return node;
					pushFollow(FOLLOW_condition_in_searched_case_expression1982);
					condition129=condition();
					state._fsp--;
					if (state.failed) return node;
					pushFollow(FOLLOW_k_then_in_searched_case_expression1986);
					k_then130=k_then();
					state._fsp--;
					if (state.failed) return node;
					pushFollow(FOLLOW_nested_expr_in_searched_case_expression1990);
					nested_expr131=nested_expr();
					state._fsp--;
					if (state.failed) return node;
					if ( state.backtracking==0 ) {node.addChild(k_when128);
							   node.addChild(condition129);
							   node.addChild(k_then130);
							   node.addChild(nested_expr131);}
					}
					break;

				default :
					if ( cnt37 >= 1 ) break loop37;
					if (state.backtracking>0) {state.failed=true; return node;}
					EarlyExitException eee = new EarlyExitException(37, input);
					throw eee;
				}
				cnt37++;
			}

			}

		}
		catch (RecognitionException e) {
			reportError(e);
			recover(input, e);
		}
		return node;
	}
	// $ANTLR end "searched_case_expression"



	// $ANTLR start "function_expression"
	// function_expression returns [AstNode node] : function_name LPAREN ( call_parameters )? RPAREN ;
	public final AstNode function_expression() throws RecognitionException {
		AstNode node = null;
		AstNode function_name132 = null;
		AstNode call_parameters133 = null;

		try {
			{
			pushFollow(FOLLOW_function_name_in_function_expression2019);
			function_name132=function_name();
			state._fsp--;
			if (state.failed) return node;
			if ( state.backtracking==0 ) {node = new AstNode(input, NodeType.FUNCTION_EXPRESSION);
			                   node.addChild(function_name132);}
			match(input,27,FOLLOW_LPAREN_in_function_expression2027); if (state.failed) return node;
			// ( call_parameters )?
			int alt38=2;
			int LA38_0 = input.LA(1);
			if ( (LA38_0==8||LA38_0==23||LA38_0==27||LA38_0==31||LA38_0==35||LA38_0==38||LA38_0==43||LA38_0==51||LA38_0==64) ) {
				alt38=1;
			}
			switch (alt38) {
				case 1 :
					{
					pushFollow(FOLLOW_call_parameters_in_function_expression2032);
					call_parameters133=call_parameters();
					state._fsp--;
					if (state.failed) return node;
					if ( state.backtracking==0 ) {node.addChild(call_parameters133);}
					}
					break;

			}

			match(input,41,FOLLOW_RPAREN_in_function_expression2038); if (state.failed) return node;
			}

		}
		catch (RecognitionException e) {
			reportError(e);
			recover(input, e);
		}
		return node;
	}
	// $ANTLR end "function_expression"



	// $ANTLR start "call_parameters"
	// call_parameters returns [AstNode node] : call_parameter ( COMMA call_parameter )* ;
	public final AstNode call_parameters() throws RecognitionException {
		AstNode node = null;
		AstNode call_parameter134 = null;
		AstNode call_parameter136 = null;

		try {
			{
			pushFollow(FOLLOW_call_parameter_in_call_parameters2056);
			call_parameter134=call_parameter();
			state._fsp--;
			if (state.failed) return node;
			if ( state.backtracking==0 ) {node = new AstNode(input, NodeType.CALL_PARAMETERS);
			                   node.addChild(call_parameter134);}
			// ( COMMA call_parameter )*
			loop39:
			while (true) {
				int alt39=2;
				int LA39_0 = input.LA(1);
				if ( (LA39_0==9) ) {
					alt39=1;
				}

				switch (alt39) {
				case 1 :
					{
					match(input,9,FOLLOW_COMMA_in_call_parameters2065); if (state.failed) return node;
					pushFollow(FOLLOW_call_parameter_in_call_parameters2069);
					call_parameter136=call_parameter();
					state._fsp--;
					if (state.failed) return node;
					if ( state.backtracking==0 ) {node.addChild(call_parameter136);}
					}
					break;

				default :
					break loop39;
				}
			}

			}

		}
		catch (RecognitionException e) {
			reportError(e);
			recover(input, e);
		}
		return node;
	}
	// $ANTLR end "call_parameters"



	// $ANTLR start "call_parameter"
	// call_parameter returns [AstNode node] : nested_expr ;
	public final AstNode call_parameter() throws RecognitionException {
		AstNode node = null;
		AstNode nested_expr137 = null;

		try {
			{
			pushFollow(FOLLOW_nested_expr_in_call_parameter2091);
			nested_expr137=nested_expr();
			state._fsp--;
			if (state.failed) return node;
			if ( state.backtracking==0 ) {node = nested_expr137;}
			}

		}
		catch (RecognitionException e) {
			reportError(e);
			recover(input, e);
		}
		return node;
	}
	// $ANTLR end "call_parameter"



	// $ANTLR start "bindvar_name"
	// bindvar_name returns [AstNode node] : COLUMN simple_name ;
	public final AstNode bindvar_name() throws RecognitionException {
		AstNode node = null;
		AstNode simple_name138 = null;

		try {
			{
			match(input,8,FOLLOW_COLUMN_in_bindvar_name2108); if (state.failed) return node;
			pushFollow(FOLLOW_simple_name_in_bindvar_name2112);
			simple_name138=simple_name();
			state._fsp--;
			if (state.failed) return node;
			if ( state.backtracking==0 ) {node = new AstNode(input, NodeType.BINDVAR_NAME);
			                   node.addChild(simple_name138);}
			}

		}
		catch (RecognitionException e) {
			reportError(e);
			recover(input, e);
		}
		return node;
	}
	// $ANTLR end "bindvar_name"



	// $ANTLR start "attribute_spec"
	// attribute_spec returns [AstNode node] : simple_name ( DOT simple_name )* ;
	public final AstNode attribute_spec() throws RecognitionException {
		AstNode node = null;
		AstNode simple_name139 = null;
		AstNode simple_name140 = null;

		try {
			{
			pushFollow(FOLLOW_simple_name_in_attribute_spec2134);
			simple_name139=simple_name();
			state._fsp--;
			if (state.failed) return node;
			if ( state.backtracking==0 ) {node = new AstNode(input, NodeType.ATTRIBUTE_SPEC);
			                   node.addChild(simple_name139);}
			// ( DOT simple_name )*
			loop40:
			while (true) {
				int alt40=2;
				int LA40_0 = input.LA(1);
				if ( (LA40_0==13) ) {
					alt40=1;
				}

				switch (alt40) {
				case 1 :
					{
					match(input,13,FOLLOW_DOT_in_attribute_spec2141); if (state.failed) return node;
					pushFollow(FOLLOW_simple_name_in_attribute_spec2145);
					simple_name140=simple_name();
					state._fsp--;
					if (state.failed) return node;
					if ( state.backtracking==0 ) {node.addChild(simple_name140);}
					}
					break;

				default :
					break loop40;
				}
			}

			}

		}
		catch (RecognitionException e) {
			reportError(e);
			recover(input, e);
		}
		return node;
	}
	// $ANTLR end "attribute_spec"



	// $ANTLR start "function_name"
	// function_name returns [AstNode node] : simple_name ( DOT simple_name )? ;
	public final AstNode function_name() throws RecognitionException {
		AstNode node = null;
		AstNode simple_name141 = null;
		AstNode simple_name142 = null;

		try {
			{
			pushFollow(FOLLOW_simple_name_in_function_name2168);
			simple_name141=simple_name();
			state._fsp--;
			if (state.failed) return node;
			if ( state.backtracking==0 ) {node = new AstNode(input, NodeType.FUNCTION_NAME);
			                   node.addChild(simple_name141);}
			// ( DOT simple_name )?
			int alt41=2;
			int LA41_0 = input.LA(1);
			if ( (LA41_0==13) ) {
				alt41=1;
			}
			switch (alt41) {
				case 1 :
					{
					match(input,13,FOLLOW_DOT_in_function_name2177); if (state.failed) return node;
					pushFollow(FOLLOW_simple_name_in_function_name2181);
					simple_name142=simple_name();
					state._fsp--;
					if (state.failed) return node;
					if ( state.backtracking==0 ) {node.addChild(simple_name142);}
					}
					break;

			}

			}

		}
		catch (RecognitionException e) {
			reportError(e);
			recover(input, e);
		}
		return node;
	}
	// $ANTLR end "function_name"



	// $ANTLR start "simple_name"
	// simple_name returns [AstNode node] : ID ;
	public final AstNode simple_name() throws RecognitionException {
		AstNode node = null;
		Token ID143=null;

		try {
			{
			ID143=(Token)match(input,23,FOLLOW_ID_in_simple_name2202); if (state.failed) return node;
			if ( state.backtracking==0 ) {node = new AstNode(input, NodeType.SIMPLE_NAME);
			                   node.setValue((ID143!=null?ID143.getText():null));}
			}

		}
		catch (RecognitionException e) {
			reportError(e);
			recover(input, e);
		}
		return node;
	}
	// $ANTLR end "simple_name"



	// $ANTLR start "quoted_string"
	// quoted_string returns [AstNode node] : STRING ;
	public final AstNode quoted_string() throws RecognitionException {
		AstNode node = null;
		Token STRING144=null;

		try {
			{
			STRING144=(Token)match(input,43,FOLLOW_STRING_in_quoted_string2224); if (state.failed) return node;
			if ( state.backtracking==0 ) {node = new AstNode(input, NodeType.QUOTED_STRING);
			                   node.setValue((STRING144!=null?STRING144.getText():null));}
			}

		}
		catch (RecognitionException e) {
			reportError(e);
			recover(input, e);
		}
		return node;
	}
	// $ANTLR end "quoted_string"



	// $ANTLR start "number_value"
	// number_value returns [AstNode node] : NUMBER ;
	public final AstNode number_value() throws RecognitionException {
		AstNode node = null;
		Token NUMBER145=null;

		try {
			{
			NUMBER145=(Token)match(input,35,FOLLOW_NUMBER_in_number_value2244); if (state.failed) return node;
			if ( state.backtracking==0 ) {node = new AstNode(input, NodeType.NUMBER_VALUE);
			                   node.setValue((NUMBER145!=null?NUMBER145.getText():null));}
			}

		}
		catch (RecognitionException e) {
			reportError(e);
			recover(input, e);
		}
		return node;
	}
	// $ANTLR end "number_value"



	// $ANTLR start "k_or"
	// k_or returns [AstNode node] : T_OR ;
	public final AstNode k_or() throws RecognitionException {
		AstNode node = null;
		Token T_OR146=null;

		try {
			{
			T_OR146=(Token)match(input,65,FOLLOW_T_OR_in_k_or2263); if (state.failed) return node;
			if ( state.backtracking==0 ) {node = new AstNode(input, NodeType.KEYWORD_NODE);
			                   node.setValue(Kword.OR);}
			}

		}
		catch (RecognitionException e) {
			reportError(e);
			recover(input, e);
		}
		return node;
	}
	// $ANTLR end "k_or"



	// $ANTLR start "k_and"
	// k_and returns [AstNode node] : T_AND ;
	public final AstNode k_and() throws RecognitionException {
		AstNode node = null;
		Token T_AND147=null;

		try {
			{
			T_AND147=(Token)match(input,46,FOLLOW_T_AND_in_k_and2281); if (state.failed) return node;
			if ( state.backtracking==0 ) {node = new AstNode(input, NodeType.KEYWORD_NODE);
			                   node.setValue(Kword.AND);}
			}

		}
		catch (RecognitionException e) {
			reportError(e);
			recover(input, e);
		}
		return node;
	}
	// $ANTLR end "k_and"



	// $ANTLR start "k_not"
	// k_not returns [AstNode node] : T_NOT ;
	public final AstNode k_not() throws RecognitionException {
		AstNode node = null;
		Token T_NOT148=null;

		try {
			{
			T_NOT148=(Token)match(input,63,FOLLOW_T_NOT_in_k_not2297); if (state.failed) return node;
			if ( state.backtracking==0 ) {node = new AstNode(input, NodeType.KEYWORD_NODE);
			                   node.setValue(Kword.NOT);}
			}

		}
		catch (RecognitionException e) {
			reportError(e);
			recover(input, e);
		}
		return node;
	}
	// $ANTLR end "k_not"



	// $ANTLR start "k_case"
	// k_case returns [AstNode node] : T_CASE ;
	public final AstNode k_case() throws RecognitionException {
		AstNode node = null;
		Token T_CASE149=null;

		try {
			{
			T_CASE149=(Token)match(input,51,FOLLOW_T_CASE_in_k_case2313); if (state.failed) return node;
			if ( state.backtracking==0 ) {node = new AstNode(input, NodeType.KEYWORD_NODE);
			                   node.setValue(Kword.CASE);}
			}

		}
		catch (RecognitionException e) {
			reportError(e);
			recover(input, e);
		}
		return node;
	}
	// $ANTLR end "k_case"

}
