package com.drarara.platform.language.semql.internal.antlr3.parser;

import com.drarara.platform.language.semql.internal.antlr3.ast.AstNode;
import com.drarara.platform.language.semql.internal.antlr3.ast.Kword;
import com.drarara.platform.language.semql.internal.antlr3.ast.NodeType;

import org.antlr.runtime.BitSet;
import org.antlr.runtime.EarlyExitException;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.Parser;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.Token;

public class SemQLParser extends Parser {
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
	public static final BitSet FOLLOW_DOT_in_function_name2186;
	public static final BitSet FOLLOW_simple_name_in_function_name2190;
	public static final BitSet FOLLOW_ID_in_simple_name2213;
	public static final BitSet FOLLOW_STRING_in_quoted_string2235;
	public static final BitSet FOLLOW_NUMBER_in_number_value2255;
	public static final BitSet FOLLOW_T_OR_in_k_or2274;
	public static final BitSet FOLLOW_T_AND_in_k_and2292;
	public static final BitSet FOLLOW_T_NOT_in_k_not2308;
	public static final BitSet FOLLOW_T_CASE_in_k_case2324;

	/**
	 * Grammar
	 * 
	 * <pre>
	 *   case_expression
	 *   :
	 *     k_case (simple_case_expression | searched_case_expression) else_case_expression? k_end
	 *   ;
	 * </pre>
	 */
	public final AstNode case_expression() throws RecognitionException {
		AstNode astn = null;

		AstNode k_case135 = null;
		AstNode simple_case_expression136 = null;
		AstNode searched_case_expression137 = null;
		AstNode else_case_expression138 = null;
		AstNode k_end139 = null;


		try {
			{
			pushFollow(FOLLOW_k_case_in_case_expression1821);
			k_case135=k_case();

			state._fsp--;
			if (state.failed) return astn;
			if ( state.backtracking==0 ) {
			astn = new AstNode(input, NodeType.CASE_EXPRESSION); 
			         astn.addChild(k_case135);
			       
			}
			// token types that can start a nested expression select the simple form, WHEN the searched form
			int alt34=2;
			int LA34_0 = input.LA(1);
			if ( (LA34_0==8||LA34_0==23||LA34_0==27||LA34_0==31||LA34_0==35||LA34_0==38||LA34_0==43||LA34_0==51||LA34_0==64) ) {
				alt34=1;
			}
			else if ( (LA34_0==72) ) {
				alt34=2;
			}
			else {
				if (state.backtracking>0) {state.failed=true; return astn;}
				NoViableAltException nvae =
					new NoViableAltException("", 34, 0, input);
				throw nvae;
			}

			switch (alt34) {
				case 1 :
					{
					pushFollow(FOLLOW_simple_case_expression_in_case_expression1836);
					simple_case_expression136=simple_case_expression();

					state._fsp--;
					if (state.failed) return astn;
					if ( state.backtracking==0 ) {
					astn.addChild(simple_case_expression136);
					}
					}
					break;
				case 2 :
					{
					pushFollow(FOLLOW_searched_case_expression_in_case_expression1846);
					searched_case_expression137=searched_case_expression();

					state._fsp--;
					if (state.failed) return astn;
					if ( state.backtracking==0 ) {
					astn.addChild(searched_case_expression137);
					}
					}
					break;

			}

			int alt35=2;
			int LA35_0 = input.LA(1);
			if ( (LA35_0==54) ) {
				alt35=1;
			}
			switch (alt35) {
				case 1 :
					{
					pushFollow(FOLLOW_else_case_expression_in_case_expression1862);
					else_case_expression138=else_case_expression();

					state._fsp--;
					if (state.failed) return astn;
					if ( state.backtracking==0 ) {
					astn.addChild(else_case_expression138);
					}
					}
					break;

			}

			pushFollow(FOLLOW_k_end_in_case_expression1874);
			k_end139=k_end();

			state._fsp--;
			if (state.failed) return astn;
			if ( state.backtracking==0 ) {
			astn.addChild(k_end139);
			}
			}

		}
		catch (RecognitionException ex) {
			reportError(ex);
			recover(input,ex);
		}
		return astn;
	}



	/**
	 * Grammar
	 * 
	 * <pre>
	 *   else_case_expression
	 *   : k_else nested_expr
	 *   ;
	 * </pre>
	 */
	public final AstNode else_case_expression() throws RecognitionException {
		AstNode astn = null;

		AstNode k_else140 = null;
		AstNode e141 = null;


		try {
			{
			pushFollow(FOLLOW_k_else_in_else_case_expression1894);
			k_else140=k_else();

			state._fsp--;
			if (state.failed) return astn;
			pushFollow(FOLLOW_nested_expr_in_else_case_expression1898);
			e141=nested_expr();

			state._fsp--;
			if (state.failed) return astn;
			if ( state.backtracking==0 ) {
			astn = new AstNode(input, NodeType.ELSE_CASE_EXPRESSION);
			              astn.addChild(k_else140);
			              astn.addChild(e141);
			}
			}

		}
		catch (RecognitionException ex) {
			reportError(ex);
			recover(input,ex);
		}
		return astn;
	}



	/**
	 * Grammar
	 * 
	 * <pre>
	 *   simple_case_expression
	 *   : nested_expr ( k_when nested_expr k_then nested_expr )+
	 *   ;
	 * </pre>
	 */
	public final AstNode simple_case_expression() throws RecognitionException {
		AstNode astn = null;

		AstNode nested_expr142 = null;
		AstNode k_when143 = null;
		AstNode nested_expr144 = null;
		AstNode k_then145 = null;
		AstNode nested_expr146 = null;


		try {
			{
			pushFollow(FOLLOW_nested_expr_in_simple_case_expression1922);
			nested_expr142=nested_expr();

			state._fsp--;
			if (state.failed) return astn;
			if ( state.backtracking==0 ) {
			astn = new AstNode(input, NodeType.SIMPLE_CASE_EXPRESSION);
			              astn.addChild(nested_expr142);
			}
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
					k_when143=k_when();

					state._fsp--;
					if (state.failed) return astn;
					pushFollow(FOLLOW_nested_expr_in_simple_case_expression1937);
					nested_expr144=nested_expr();

					state._fsp--;
					if (state.failed) return astn;
					pushFollow(FOLLOW_k_then_in_simple_case_expression1941);
					k_then145=k_then();

					state._fsp--;
					if (state.failed) return astn;
					pushFollow(FOLLOW_nested_expr_in_simple_case_expression1945);
					nested_expr146=nested_expr();

					state._fsp--;
					if (state.failed) return astn;
					if ( state.backtracking==0 ) {
					astn.addChild(k_when143);
					              astn.addChild(nested_expr144);
					              astn.addChild(k_then145);
					              astn.addChild(nested_expr146);
					 
					              }
					}
					break;

				default :
					if ( cnt36 >= 1 ) break loop36;
					if (state.backtracking>0) {state.failed=true; return astn;}
					EarlyExitException eee =
						new EarlyExitException(36, input);
					throw eee;
				}
				cnt36++;
			}

			}

		}
		catch (RecognitionException ex) {
			reportError(ex);
			recover(input,ex);
		}
		return astn;
	}



	/**
	 * Grammar
	 * 
	 * <pre>
	 *   searched_case_expression
	 *   : ( k_when condition k_then nested_expr )+
	 *   ;
	 * </pre>
	 */
	public final AstNode searched_case_expression() throws RecognitionException {
		AstNode astn = null;

		AstNode k_when147 = null;
		AstNode condition148 = null;
		AstNode k_then149 = null;
		AstNode nested_expr150 = null;


		try {
			{
			if ( state.backtracking==0 ) {
			astn = new AstNode(input, NodeType.SEARCHED_CASE_EXPRESSION);
			}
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
					k_when147=k_when();

					state._fsp--;
					if (state.failed) return astn;
					pushFollow(FOLLOW_condition_in_searched_case_expression1982);
					condition148=condition();

					state._fsp--;
					if (state.failed) return astn;
					pushFollow(FOLLOW_k_then_in_searched_case_expression1986);
					k_then149=k_then();

					state._fsp--;
					if (state.failed) return astn;
					pushFollow(FOLLOW_nested_expr_in_searched_case_expression1990);
					nested_expr150=nested_expr();

					state._fsp--;
					if (state.failed) return astn;
					if ( state.backtracking==0 ) {
					astn.addChild(k_when147);
					              astn.addChild(condition148);
					              astn.addChild(k_then149);
					              astn.addChild(nested_expr150);
					 
					              }
					}
					break;

				default :
					if ( cnt37 >= 1 ) break loop37;
					if (state.backtracking>0) {state.failed=true; return astn;}
					EarlyExitException eee =
						new EarlyExitException(37, input);
					throw eee;
				}
				cnt37++;
			}

			}

		}
		catch (RecognitionException ex) {
			reportError(ex);
			recover(input,ex);
		}
		return astn;
	}



	/**
	 * Grammar
	 * 
	 * <pre>
	 *   function_expression
	 *   : function_name LPAREN call_parameters? RPAREN
	 *   ;
	 * </pre>
	 */
	public final AstNode function_expression() throws RecognitionException {
		AstNode astn = null;

		AstNode function_name151 = null;
		AstNode call_parameters152 = null;


		try {
			{
			pushFollow(FOLLOW_function_name_in_function_expression2019);
			function_name151=function_name();

			state._fsp--;
			if (state.failed) return astn;
			if ( state.backtracking==0 ) {
			astn = new AstNode(input, NodeType.FUNCTION_EXPRESSION);
			              astn.addChild(function_name151);
			}
			match(input,27,FOLLOW_LPAREN_in_function_expression2027); if (state.failed) return astn;
			int alt38=2;
			int LA38_0 = input.LA(1);
			if ( (LA38_0==8||LA38_0==23||LA38_0==27||LA38_0==31||LA38_0==35||LA38_0==38||LA38_0==43||LA38_0==51||LA38_0==64) ) {
				alt38=1;
			}
			switch (alt38) {
				case 1 :
					{
					pushFollow(FOLLOW_call_parameters_in_function_expression2032);
					call_parameters152=call_parameters();

					state._fsp--;
					if (state.failed) return astn;
					if ( state.backtracking==0 ) {
					astn.addChild(call_parameters152);
					}
					}
					break;

			}

			match(input,41,FOLLOW_RPAREN_in_function_expression2038); if (state.failed) return astn;
			}

		}
		catch (RecognitionException ex) {
			reportError(ex);
			recover(input,ex);
		}
		return astn;
	}



	/**
	 * Grammar
	 * 
	 * <pre>
	 *   call_parameters
	 *   : call_parameter (COMMA call_parameter)*
	 *   ;
	 * </pre>
	 */
	public final AstNode call_parameters() throws RecognitionException {
		AstNode astn = null;

		AstNode call_parameter153 = null;
		AstNode call_parameter154 = null;


		try {
			{
			pushFollow(FOLLOW_call_parameter_in_call_parameters2056);
			call_parameter153=call_parameter();

			state._fsp--;
			if (state.failed) return astn;
			if ( state.backtracking==0 ) {
			astn = new AstNode(input, NodeType.CALL_PARAMETERS);
			              astn.addChild(call_parameter153);
			}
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
					match(input,9,FOLLOW_COMMA_in_call_parameters2065); if (state.failed) return astn;
					pushFollow(FOLLOW_call_parameter_in_call_parameters2069);
					call_parameter154=call_parameter();

					state._fsp--;
					if (state.failed) return astn;
					if ( state.backtracking==0 ) {
					astn.addChild(call_parameter154);
					}
					}
					break;

				default :
					break loop39;
				}
			}

			}

		}
		catch (RecognitionException ex) {
			reportError(ex);
			recover(input,ex);
		}
		return astn;
	}



	/**
	 * Grammar
	 * 
	 * <pre>
	 *   call_parameter
	 *   : nested_expr
	 *   ;
	 * </pre>
	 */
	public final AstNode call_parameter() throws RecognitionException {
		AstNode astn = null;

		AstNode nested_expr155 = null;


		try {
			{
			pushFollow(FOLLOW_nested_expr_in_call_parameter2091);
			nested_expr155=nested_expr();

			state._fsp--;
			if (state.failed) return astn;
			if ( state.backtracking==0 ) {
			astn = nested_expr155;
			}
			}

		}
		catch (RecognitionException ex) {
			reportError(ex);
			recover(input,ex);
		}
		return astn;
	}



	/**
	 * Grammar
	 * 
	 * <pre>
	 *   bindvar_name
	 *   : COLUMN simple_name
	 *   ;
	 * </pre>
	 */
	public final AstNode bindvar_name() throws RecognitionException {
		AstNode astn = null;

		AstNode simple_name156 = null;


		try {
			{
			match(input,8,FOLLOW_COLUMN_in_bindvar_name2108); if (state.failed) return astn;
			pushFollow(FOLLOW_simple_name_in_bindvar_name2112);
			simple_name156=simple_name();

			state._fsp--;
			if (state.failed) return astn;
			if ( state.backtracking==0 ) {
			astn = new AstNode(input, NodeType.BINDVAR_NAME);
			              astn.addChild(simple_name156);
			}
			}

		}
		catch (RecognitionException ex) {
			reportError(ex);
			recover(input,ex);
		}
		return astn;
	}



	/**
	 * Grammar
	 * 
	 * <pre>
	 *   attribute_spec
	 *   : simple_name ( DOT simple_name )*
	 *   ;
	 * </pre>
	 */
	public final AstNode attribute_spec() throws RecognitionException {
		AstNode astn = null;

		AstNode simple_name157 = null;
		AstNode simple_name158 = null;


		try {
			{
			pushFollow(FOLLOW_simple_name_in_attribute_spec2134);
			simple_name157=simple_name();

			state._fsp--;
			if (state.failed) return astn;
			if ( state.backtracking==0 ) {
			astn = new AstNode(input, NodeType.ATTRIBUTE_SPEC);
			              astn.addChild(simple_name157);
			}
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
					match(input,13,FOLLOW_DOT_in_attribute_spec2141); if (state.failed) return astn;
					pushFollow(FOLLOW_simple_name_in_attribute_spec2145);
					simple_name158=simple_name();

					state._fsp--;
					if (state.failed) return astn;
					if ( state.backtracking==0 ) {
					astn.addChild(simple_name158);
					}
					}
					break;

				default :
					break loop40;
				}
			}

			}

		}
		catch (RecognitionException ex) {
			reportError(ex);
			recover(input,ex);
		}
		return astn;
	}



	/**
	 * Grammar
	 * 
	 * <pre>
	 *   function_name
	 *   : simple_name ( DOT simple_name (DOT simple_name)? )?
	 *   ;
	 * </pre>
	 */
	public final AstNode function_name() throws RecognitionException {
		AstNode astn = null;

		AstNode simple_name159 = null;
		AstNode simple_name160 = null;
		AstNode simple_name161 = null;


		try {
			{
			pushFollow(FOLLOW_simple_name_in_function_name2168);
			simple_name159=simple_name();

			state._fsp--;
			if (state.failed) return astn;
			if ( state.backtracking==0 ) {
			astn = new AstNode(input, NodeType.FUNCTION_NAME);
			              astn.addChild(simple_name159);
			}
			int alt42=2;
			int LA42_0 = input.LA(1);
			if ( (LA42_0==13) ) {
				alt42=1;
			}
			switch (alt42) {
				case 1 :
					{
					match(input,13,FOLLOW_DOT_in_function_name2177); if (state.failed) return astn;
					pushFollow(FOLLOW_simple_name_in_function_name2181);
					simple_name160=simple_name();

					state._fsp--;
					if (state.failed) return astn;
					if ( state.backtracking==0 ) {
					astn.addChild(simple_name160);
					}
					int alt41=2;
					int LA41_0 = input.LA(1);
					if ( (LA41_0==13) ) {
						alt41=1;
					}
					switch (alt41) {
						case 1 :
							{
							match(input,13,FOLLOW_DOT_in_function_name2186); if (state.failed) return astn;
							pushFollow(FOLLOW_simple_name_in_function_name2190);
							simple_name161=simple_name();

							state._fsp--;
							if (state.failed) return astn;
							if ( state.backtracking==0 ) {
							astn.addChild(simple_name161);
							}
							}
							break;

					}

					}
					break;

			}

			}

		}
		catch (RecognitionException ex) {
			reportError(ex);
			recover(input,ex);
		}
		return astn;
	}



	/**
	 * Grammar
	 * 
	 * <pre>
	 *   simple_name
	 *   : ID
	 *   ;
	 * </pre>
	 */
	public final AstNode simple_name() throws RecognitionException {
		AstNode astn = null;

		Token ID162=null;

		try {
			{
			ID162=(Token)match(input,23,FOLLOW_ID_in_simple_name2213); if (state.failed) return astn;
			if ( state.backtracking==0 ) {
			astn = new AstNode(input, NodeType.SIMPLE_NAME);
			              astn.setValue((ID162!=null?ID162.getText():null));
			}
			}

		}
		catch (RecognitionException ex) {
			reportError(ex);
			recover(input,ex);
		}
		return astn;
	}



	/**
	 * Grammar
	 * 
	 * <pre>
	 *   quoted_string
	 *   : STRING
	 *   ;
	 * </pre>
	 */
	public final AstNode quoted_string() throws RecognitionException {
		AstNode astn = null;

		Token STRING163=null;

		try {
			{
			STRING163=(Token)match(input,43,FOLLOW_STRING_in_quoted_string2235); if (state.failed) return astn;
			if ( state.backtracking==0 ) {
			astn = new AstNode(input, NodeType.QUOTED_STRING);
			              astn.setValue((STRING163!=null?STRING163.getText():null));
			}
			}

		}
		catch (RecognitionException ex) {
			reportError(ex);
			recover(input,ex);
		}
		return astn;
	}



	/**
	 * Grammar
	 * 
	 * <pre>
	 *   number_value
	 *   : NUMBER
	 *   ;
	 * </pre>
	 */
	public final AstNode number_value() throws RecognitionException {
		AstNode astn = null;

		Token NUMBER164=null;

		try {
			{
			NUMBER164=(Token)match(input,35,FOLLOW_NUMBER_in_number_value2255); if (state.failed) return astn;
			if ( state.backtracking==0 ) {
			astn = new AstNode(input, NodeType.NUMBER_VALUE);
			             astn.setValue((NUMBER164!=null?NUMBER164.getText():null));
			}
			}

		}
		catch (RecognitionException ex) {
			reportError(ex);
			recover(input,ex);
		}
		return astn;
	}



	/**
	 * Grammar
	 * 
	 * <pre>
	 *   k_or
	 *   : T_OR
	 *   ;
	 * </pre>
	 */
	public final AstNode k_or() throws RecognitionException {
		AstNode astn = null;

		Token T_OR165=null;

		try {
			{
			T_OR165=(Token)match(input,65,FOLLOW_T_OR_in_k_or2274); if (state.failed) return astn;
			if ( state.backtracking==0 ) {
			astn = new AstNode(input, NodeType.KEYWORD_NODE);
			            astn.setValue(Kword.OR);
			}
			}

		}
		catch (RecognitionException ex) {
			reportError(ex);
			recover(input,ex);
		}
		return astn;
	}



	/**
	 * Grammar
	 * 
	 * <pre>
	 *   k_and
	 *   : T_AND
	 *   ;
	 * </pre>
	 */
	public final AstNode k_and() throws RecognitionException {
		AstNode astn = null;

		Token T_AND166=null;

		try {
			{
			T_AND166=(Token)match(input,46,FOLLOW_T_AND_in_k_and2292); if (state.failed) return astn;
			if ( state.backtracking==0 ) {
			astn = new AstNode(input, NodeType.KEYWORD_NODE);
			            astn.setValue(Kword.AND);
			}
			}

		}
		catch (RecognitionException ex) {
			reportError(ex);
			recover(input,ex);
		}
		return astn;
	}



	/**
	 * Grammar
	 * 
	 * <pre>
	 *   k_not
	 *   : T_NOT
	 *   ;
	 * </pre>
	 */
	public final AstNode k_not() throws RecognitionException {
		AstNode astn = null;

		Token T_NOT167=null;

		try {
			{
			T_NOT167=(Token)match(input,63,FOLLOW_T_NOT_in_k_not2308); if (state.failed) return astn;
			if ( state.backtracking==0 ) {
			astn = new AstNode(input, NodeType.KEYWORD_NODE);
			            astn.setValue(Kword.NOT);
			}
			}

		}
		catch (RecognitionException ex) {
			reportError(ex);
			recover(input,ex);
		}
		return astn;
	}



	/**
	 * Grammar
	 * 
	 * <pre>
	 *   k_case
	 *   : T_CASE
	 *   ;
	 * </pre>
	 */
	public final AstNode k_case() throws RecognitionException {
		AstNode astn = null;

		Token T_CASE168=null;

		try {
			{
			T_CASE168=(Token)match(input,51,FOLLOW_T_CASE_in_k_case2324); if (state.failed) return astn;
			if ( state.backtracking==0 ) {
			astn = new AstNode(input, NodeType.KEYWORD_NODE);
			            astn.setValue(Kword.CASE);
			}
			}

		}
		catch (RecognitionException ex) {
			reportError(ex);
			recover(input,ex);
		}
		return astn;
	}
}
