/*
 * Parses a token stream by recursive descent on the ANTLR 3 runtime into an AstNode tree in which
 * most rules add one node, tagged with a NodeType, holding sub-results as children in reading
 * order. Public entry methods run one top rule and then demand end of input. Single-token rules
 * turn keywords and operators into nodes carrying enum values, while commas, dots and parentheses
 * leave no node. Choices use fixed lookahead, except in condition_cond, which trial-parses whole
 * sub-rules on a marked, rewound stream; during trials no nodes are built and mismatches set
 * state.failed. Otherwise each rule reports and recovers from its own errors, which are collected
 * in a list.
 */
package com.drarara.platform.language.semql.internal.antlr3.parser;

import com.drarara.platform.language.semql.internal.antlr3.ast.AddOp;
import com.drarara.platform.language.semql.internal.antlr3.ast.AstNode;
import com.drarara.platform.language.semql.internal.antlr3.ast.CompOp;
import com.drarara.platform.language.semql.internal.antlr3.ast.Kword;
import com.drarara.platform.language.semql.internal.antlr3.ast.MultOp;
import com.drarara.platform.language.semql.internal.antlr3.ast.NodeType;
import com.drarara.platform.language.semql.internal.antlr3.ast.SignOp;
import java.util.ArrayList;
import java.util.List;
import org.antlr.runtime.BitSet;
import org.antlr.runtime.EarlyExitException;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.Parser;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.Token;
import org.antlr.runtime.TokenStream;


/**
 * Keeps no parse state of its own besides the error list. The stream position sits in input, and
 * the follow-set stack, backtracking depth and failed flag sit in the inherited state. A second
 * entry call on the same instance therefore starts where the previous one stopped reading.
 */
public class SemQLParser extends Parser {

	/**
	 * Indexed by token type, so tokenNames[23] is ID and tokenNames[5] is ASTERISK; the first four
	 * slots are the runtime's reserved names. getTokenNames hands this array to the runtime, which
	 * uses it to spell expected and found tokens in error messages, so its order must match the
	 * constants below.
	 */
	public static final String[] tokenNames = {"<invalid>", "<EOR>", "<DOWN>", "<UP>", "A", "ASTERISK", "B", "C",
		"COLUMN", "COMMA", "COMMENT", "D", "DIVIDE", "DOT", "DOUBLEVERTBAR", "E", "EQ", "F", "G", "GT", "GTE", "H",
		"I", "ID", "J", "K", "L", "LPAREN", "LT", "LTE", "M", "MINUS", "N", "NOT_EQ", "NUM", "NUMBER", "O", "P",
		"PLUS", "Q", "R", "RPAREN", "S", "STRING", "T", "T_ALL", "T_AND", "T_ANY", "T_AS", "T_ASC", "T_BETWEEN",
		"T_CASE", "T_DESC", "T_DISTINCT", "T_ELSE", "T_END", "T_FROM", "T_GROUPBY", "T_HAVE", "T_HAVING", "T_IN",
		"T_IS", "T_LIKE", "T_NOT", "T_NULL", "T_OR", "T_ORDERBY", "T_RANGE", "T_REGEXP_LIKE", "T_SELECT", "T_THEN",
		"T_TO", "T_WHEN", "T_WHERE", "U", "V", "W", "WS", "X", "Y", "Z"};
	/**
	 * Equals Token.EOF; the lookahead tests in expr_expr compare against the literal -1 for the
	 * same end-of-input case.
	 */
	public static final int EOF = -1;
	public static final int A = 4;
	public static final int ASTERISK = 5;
	public static final int B = 6;
	public static final int C = 7;
	public static final int COLUMN = 8;
	public static final int COMMA = 9;
	public static final int COMMENT = 10;
	public static final int D = 11;
	public static final int DIVIDE = 12;
	public static final int DOT = 13;
	public static final int DOUBLEVERTBAR = 14;
	public static final int E = 15;
	public static final int EQ = 16;
	public static final int F = 17;
	public static final int G = 18;
	public static final int GT = 19;
	public static final int GTE = 20;
	public static final int H = 21;
	public static final int I = 22;
	/**
	 * The rule methods compare lookahead with raw numbers instead of these names, for example 23
	 * for ID, 9 for COMMA and 27 for LPAREN. Changing a token's number means updating every such
	 * literal as well as tokenNames.
	 */
	public static final int ID = 23;
	public static final int J = 24;
	public static final int K = 25;
	public static final int L = 26;
	public static final int LPAREN = 27;
	public static final int LT = 28;
	public static final int LTE = 29;
	public static final int M = 30;
	public static final int MINUS = 31;
	public static final int N = 32;
	public static final int NOT_EQ = 33;
	public static final int NUM = 34;
	public static final int NUMBER = 35;
	public static final int O = 36;
	public static final int P = 37;
	public static final int PLUS = 38;
	public static final int Q = 39;
	public static final int R = 40;
	public static final int RPAREN = 41;
	public static final int S = 42;
	public static final int STRING = 43;
	public static final int T = 44;
	public static final int T_ALL = 45;
	public static final int T_AND = 46;
	public static final int T_ANY = 47;
	public static final int T_AS = 48;
	public static final int T_ASC = 49;
	public static final int T_BETWEEN = 50;
	public static final int T_CASE = 51;
	public static final int T_DESC = 52;
	public static final int T_DISTINCT = 53;
	public static final int T_ELSE = 54;
	public static final int T_END = 55;
	public static final int T_FROM = 56;
	public static final int T_GROUPBY = 57;
	public static final int T_HAVE = 58;
	public static final int T_HAVING = 59;
	public static final int T_IN = 60;
	public static final int T_IS = 61;
	public static final int T_LIKE = 62;
	public static final int T_NOT = 63;
	public static final int T_NULL = 64;
	public static final int T_OR = 65;
	public static final int T_ORDERBY = 66;
	public static final int T_RANGE = 67;
	public static final int T_REGEXP_LIKE = 68;
	public static final int T_SELECT = 69;
	public static final int T_THEN = 70;
	public static final int T_TO = 71;
	public static final int T_WHEN = 72;
	public static final int T_WHERE = 73;
	public static final int U = 74;
	public static final int V = 75;
	public static final int W = 76;
	public static final int WS = 77;
	public static final int X = 78;
	public static final int Y = 79;
	public static final int Z = 80;

	/**
	 * Returns an empty array: every rule called in this class is a method of this class rather
	 * than of a delegate parser.
	 */
	public Parser[] getDelegates() {
		return new Parser[0];
	}

	/**
	 * Starts with a fresh RecognizerSharedState, so backtracking depth, the follow stack and error
	 * flags begin at their initial values.
	 */
	public SemQLParser(TokenStream input) {
		this(input, new RecognizerSharedState());
	}

	/**
	 * Passing an existing state lets this parser share backtracking depth, the follow stack and
	 * error flags with any other recognizer holding the same object.
	 */
	public SemQLParser(TokenStream input, RecognizerSharedState state) {
		super(input, state);
	}

	public String[] getTokenNames() {
		return tokenNames;
	}

	public String getGrammarFileName() {
		return "com/drarara/platform/language/semql/internal/antlr3/parser/SemQL.g";
	}

	/**
	 * Receives one entry per error that the runtime's reportError forwards to
	 * displayRecognitionError. Nothing in this class clears it, so errors from several entry calls
	 * on one parser accumulate unless the caller empties the list returned by
	 * getRecognitionErrors.
	 */
	private List<RecognitionErrorInfo> mRecognitionErrors = new ArrayList<RecognitionErrorInfo>();

	// Follow sets used by the rules for error recovery; assigned in the class's static initializer.
	public static final BitSet FOLLOW_select_stmt_in_entry_point_select_stmt63;

	/**
	 * Each FOLLOW_x_in_y set is pushed right before rule y calls x and popped right after, so
	 * during recovery the runtime can combine the sets on the stack to choose where to
	 * resynchronise. The EOF sets serve the final match in each entry method.
	 */
	public static final BitSet FOLLOW_EOF_in_entry_point_select_stmt66;

	public static final BitSet FOLLOW_expr_in_entry_point_expr86;

	public static final BitSet FOLLOW_EOF_in_entry_point_expr89;

	public static final BitSet FOLLOW_condition_in_entry_point_condition109;

	public static final BitSet FOLLOW_EOF_in_entry_point_condition112;

	public static final BitSet FOLLOW_orderby_list_in_entry_point_orderby_list132;

	public static final BitSet FOLLOW_EOF_in_entry_point_orderby_list135;

	public static final BitSet FOLLOW_attribute_spec_in_entry_point_attribute_spec159;

	public static final BitSet FOLLOW_EOF_in_entry_point_attribute_spec162;

	/**
	 * Sets used inside select_stmt. There is one per sub-rule call, including the optional range,
	 * distinct, where, group-by and order-by parts.
	 */
	public static final BitSet FOLLOW_k_select_in_select_stmt183;

	public static final BitSet FOLLOW_range_clause_in_select_stmt192;

	public static final BitSet FOLLOW_k_distinct_in_select_stmt203;

	public static final BitSet FOLLOW_select_list_in_select_stmt215;

	public static final BitSet FOLLOW_k_from_in_select_stmt223;

	public static final BitSet FOLLOW_entity_name_in_select_stmt232;

	public static final BitSet FOLLOW_k_where_in_select_stmt242;

	public static final BitSet FOLLOW_condition_in_select_stmt246;

	public static final BitSet FOLLOW_group_by_clause_in_select_stmt257;

	public static final BitSet FOLLOW_k_orderby_in_select_stmt268;

	public static final BitSet FOLLOW_orderby_list_in_select_stmt272;

	public static final BitSet FOLLOW_k_range_in_range_clause292;

	public static final BitSet FOLLOW_number_value_in_range_clause296;

	public static final BitSet FOLLOW_k_to_in_range_clause300;

	public static final BitSet FOLLOW_number_value_in_range_clause304;

	public static final BitSet FOLLOW_simple_name_in_entity_name325;

	public static final BitSet FOLLOW_k_groupby_in_group_by_clause347;

	public static final BitSet FOLLOW_expr_in_group_by_clause358;

	public static final BitSet FOLLOW_COMMA_in_group_by_clause366;

	public static final BitSet FOLLOW_expr_in_group_by_clause370;

	public static final BitSet FOLLOW_k_having_in_group_by_clause385;

	public static final BitSet FOLLOW_condition_in_group_by_clause389;

	public static final BitSet FOLLOW_k_all_cols_in_select_list414;

	public static final BitSet FOLLOW_select_expr_in_select_list423;

	public static final BitSet FOLLOW_COMMA_in_select_list430;

	public static final BitSet FOLLOW_select_expr_in_select_list434;

	public static final BitSet FOLLOW_expr_in_select_expr457;

	public static final BitSet FOLLOW_k_as_in_select_expr465;

	public static final BitSet FOLLOW_column_alias_in_select_expr474;

	public static final BitSet FOLLOW_simple_name_in_column_alias499;

	public static final BitSet FOLLOW_orderby_expr_in_orderby_list520;

	public static final BitSet FOLLOW_COMMA_in_orderby_list528;

	public static final BitSet FOLLOW_orderby_expr_in_orderby_list532;

	public static final BitSet FOLLOW_expr_in_orderby_expr554;

	public static final BitSet FOLLOW_k_asc_in_orderby_expr564;

	public static final BitSet FOLLOW_k_desc_in_orderby_expr574;

	/**
	 * The condition chain runs condition, condition_or, condition_and, condition_not and
	 * condition_cond. Each call downward has its own set.
	 */
	public static final BitSet FOLLOW_condition_or_in_condition599;

	public static final BitSet FOLLOW_condition_and_in_condition_or618;

	public static final BitSet FOLLOW_k_or_in_condition_or628;

	public static final BitSet FOLLOW_condition_and_in_condition_or632;

	public static final BitSet FOLLOW_condition_not_in_condition_and655;

	public static final BitSet FOLLOW_k_and_in_condition_and664;

	public static final BitSet FOLLOW_condition_not_in_condition_and668;

	public static final BitSet FOLLOW_k_not_in_condition_not691;

	public static final BitSet FOLLOW_condition_cond_in_condition_not695;

	public static final BitSet FOLLOW_condition_cond_in_condition_not705;

	/**
	 * Sets for condition_many, which reads a keyword, an attribute path, HAVE and a parenthesised
	 * condition in that fixed order.
	 */
	public static final BitSet FOLLOW_k_all_in_condition_many729;

	public static final BitSet FOLLOW_k_any_in_condition_many735;

	public static final BitSet FOLLOW_attribute_spec_in_condition_many747;

	public static final BitSet FOLLOW_k_have_in_condition_many749;

	public static final BitSet FOLLOW_condition_paren_in_condition_many753;

	public static final BitSet FOLLOW_condition_comparison_in_condition_cond789;

	public static final BitSet FOLLOW_condition_like_in_condition_cond814;

	public static final BitSet FOLLOW_condition_null_in_condition_cond840;

	public static final BitSet FOLLOW_condition_between_in_condition_cond863;

	public static final BitSet FOLLOW_condition_in_in_condition_cond891;

	public static final BitSet FOLLOW_condition_regexplike_in_condition_cond911;

	public static final BitSet FOLLOW_condition_paren_in_condition_cond938;

	public static final BitSet FOLLOW_condition_many_in_condition_cond964;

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

	/**
	 * Sets for bindvar_name; after the COLUMN token the only acceptable continuation is an ID.
	 */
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

	public static final BitSet FOLLOW_T_WHEN_in_k_when2340;

	public static final BitSet FOLLOW_T_THEN_in_k_then2356;

	public static final BitSet FOLLOW_T_ELSE_in_k_else2372;

	public static final BitSet FOLLOW_T_END_in_k_end2388;

	public static final BitSet FOLLOW_T_IS_in_k_is2405;

	public static final BitSet FOLLOW_T_NULL_in_k_null2422;

	public static final BitSet FOLLOW_T_IN_in_k_in2438;

	public static final BitSet FOLLOW_T_BETWEEN_in_k_between2455;

	public static final BitSet FOLLOW_T_LIKE_in_k_like2471;

	public static final BitSet FOLLOW_T_REGEXP_LIKE_in_k_regexp_like2486;

	public static final BitSet FOLLOW_T_SELECT_in_k_select2500;

	public static final BitSet FOLLOW_T_FROM_in_k_from2516;

	public static final BitSet FOLLOW_T_WHERE_in_k_where2532;

	public static final BitSet FOLLOW_T_AS_in_k_as2548;

	public static final BitSet FOLLOW_T_DISTINCT_in_k_distinct2564;

	public static final BitSet FOLLOW_T_GROUPBY_in_k_groupby2580;

	public static final BitSet FOLLOW_T_HAVING_in_k_having2599;

	public static final BitSet FOLLOW_T_ORDERBY_in_k_orderby2618;

	public static final BitSet FOLLOW_T_ASC_in_k_asc2634;

	public static final BitSet FOLLOW_T_DESC_in_k_desc2650;

	public static final BitSet FOLLOW_ASTERISK_in_k_all_cols2665;

	public static final BitSet FOLLOW_T_RANGE_in_k_range2681;

	public static final BitSet FOLLOW_T_TO_in_k_to2697;

	public static final BitSet FOLLOW_T_ANY_in_k_any2714;

	public static final BitSet FOLLOW_T_ALL_in_k_all2730;

	public static final BitSet FOLLOW_T_HAVE_in_k_have2746;

	/**
	 * Used only by the synpredN_SemQL_fragment methods, whose trial parses push them just like
	 * ordinary rule calls.
	 */
	public static final BitSet FOLLOW_condition_comparison_in_synpred1_SemQL779;

	public static final BitSet FOLLOW_condition_like_in_synpred2_SemQL798;

	public static final BitSet FOLLOW_condition_null_in_synpred3_SemQL824;

	public static final BitSet FOLLOW_condition_between_in_synpred4_SemQL850;

	public static final BitSet FOLLOW_condition_in_in_synpred5_SemQL873;

	public static final BitSet FOLLOW_condition_regexplike_in_synpred6_SemQL901;

	public static final BitSet FOLLOW_condition_paren_in_synpred7_SemQL923;

	public static final BitSet FOLLOW_condition_many_in_synpred8_SemQL948;

    // Follow sets of the grammar rules, used by the parser for error recovery.
    static {
        // Each field is assigned exactly once here, as static final fields require. Class
        // initialization runs this block before any parser instance can call a rule that pushes
        // these sets.
        FOLLOW_select_stmt_in_entry_point_select_stmt63 = new BitSet(new long[1]);
        FOLLOW_EOF_in_entry_point_select_stmt66 = new BitSet(new long[]{2L});
        FOLLOW_expr_in_entry_point_expr86 = new BitSet(new long[1]);
        FOLLOW_EOF_in_entry_point_expr89 = new BitSet(new long[]{2L});
        FOLLOW_condition_in_entry_point_condition109 = new BitSet(new long[1]);
        FOLLOW_EOF_in_entry_point_condition112 = new BitSet(new long[]{2L});
        FOLLOW_orderby_list_in_entry_point_orderby_list132 = new BitSet(new long[1]);
        FOLLOW_EOF_in_entry_point_orderby_list135 = new BitSet(new long[]{2L});
        FOLLOW_attribute_spec_in_entry_point_attribute_spec159 = new BitSet(new long[1]);
        FOLLOW_EOF_in_entry_point_attribute_spec162 = new BitSet(new long[]{2L});
        FOLLOW_k_select_in_select_stmt183 = new BitSet(new long[]{11268106689184032L, 9L});
        FOLLOW_range_clause_in_select_stmt192 = new BitSet(new long[]{11268106689184032L, 1L});
        FOLLOW_k_distinct_in_select_stmt203 = new BitSet(new long[]{2260907434443040L, 1L});
        FOLLOW_select_list_in_select_stmt215 = new BitSet(new long[]{72057594037927936L});
        FOLLOW_k_from_in_select_stmt223 = new BitSet(new long[]{8388608L});
        FOLLOW_entity_name_in_select_stmt232 = new BitSet(new long[]{144115188075855874L, 516L});
        FOLLOW_k_where_in_select_stmt242 = new BitSet(new long[]{-9220935207559888640L, 17L});
        FOLLOW_condition_in_select_stmt246 = new BitSet(new long[]{144115188075855874L, 4L});
        FOLLOW_group_by_clause_in_select_stmt257 = new BitSet(new long[]{2L, 4L});
        FOLLOW_k_orderby_in_select_stmt268 = new BitSet(new long[]{2260907434443008L, 1L});
        FOLLOW_orderby_list_in_select_stmt272 = new BitSet(new long[]{2L});
        FOLLOW_k_range_in_range_clause292 = new BitSet(new long[]{34359738368L});
        // A new long array starts with every word zero, so only the second word set on the next
        // line carries bits; the later arrays built this way follow the same pattern.
        long[] rangeNumberFollow = new long[2];
        rangeNumberFollow[1] = 128L;
        FOLLOW_number_value_in_range_clause296 = new BitSet(rangeNumberFollow);
        FOLLOW_k_to_in_range_clause300 = new BitSet(new long[]{34359738368L});
        FOLLOW_number_value_in_range_clause304 = new BitSet(new long[]{2L});
        FOLLOW_simple_name_in_entity_name325 = new BitSet(new long[]{2L});
        FOLLOW_k_groupby_in_group_by_clause347 = new BitSet(new long[]{2260907434443008L, 1L});
        FOLLOW_expr_in_group_by_clause358 = new BitSet(new long[]{576460752303424002L});
        FOLLOW_COMMA_in_group_by_clause366 = new BitSet(new long[]{2260907434443008L, 1L});
        FOLLOW_expr_in_group_by_clause370 = new BitSet(new long[]{576460752303424002L});
        FOLLOW_k_having_in_group_by_clause385 = new BitSet(new long[]{-9220935207559888640L, 17L});
        FOLLOW_condition_in_group_by_clause389 = new BitSet(new long[]{2L});
        FOLLOW_k_all_cols_in_select_list414 = new BitSet(new long[]{2L});
        FOLLOW_select_expr_in_select_list423 = new BitSet(new long[]{514L});
        FOLLOW_COMMA_in_select_list430 = new BitSet(new long[]{2260907434443008L, 1L});
        FOLLOW_select_expr_in_select_list434 = new BitSet(new long[]{514L});
        FOLLOW_expr_in_select_expr457 = new BitSet(new long[]{281474985099266L});
        FOLLOW_k_as_in_select_expr465 = new BitSet(new long[]{8388608L});
        FOLLOW_column_alias_in_select_expr474 = new BitSet(new long[]{2L});
        FOLLOW_simple_name_in_column_alias499 = new BitSet(new long[]{2L});
        FOLLOW_orderby_expr_in_orderby_list520 = new BitSet(new long[]{514L});
        FOLLOW_COMMA_in_orderby_list528 = new BitSet(new long[]{2260907434443008L, 1L});
        FOLLOW_orderby_expr_in_orderby_list532 = new BitSet(new long[]{514L});
        FOLLOW_expr_in_orderby_expr554 = new BitSet(new long[]{5066549580791810L});
        FOLLOW_k_asc_in_orderby_expr564 = new BitSet(new long[]{2L});
        FOLLOW_k_desc_in_orderby_expr574 = new BitSet(new long[]{2L});
        FOLLOW_condition_or_in_condition599 = new BitSet(new long[]{2L});
        FOLLOW_condition_and_in_condition_or618 = new BitSet(new long[]{2L, 2L});
        FOLLOW_k_or_in_condition_or628 = new BitSet(new long[]{-9220935207559888640L, 17L});
        FOLLOW_condition_and_in_condition_or632 = new BitSet(new long[]{2L, 2L});
        FOLLOW_condition_not_in_condition_and655 = new BitSet(new long[]{70368744177666L});
        FOLLOW_k_and_in_condition_and664 = new BitSet(new long[]{-9220935207559888640L, 17L});
        FOLLOW_condition_not_in_condition_and668 = new BitSet(new long[]{70368744177666L});
        FOLLOW_k_not_in_condition_not691 = new BitSet(new long[]{2436829294887168L, 17L});
        FOLLOW_condition_cond_in_condition_not695 = new BitSet(new long[]{2L});
        FOLLOW_condition_cond_in_condition_not705 = new BitSet(new long[]{2L});
        FOLLOW_k_all_in_condition_many729 = new BitSet(new long[]{8388608L});
        FOLLOW_k_any_in_condition_many735 = new BitSet(new long[]{8388608L});
        FOLLOW_attribute_spec_in_condition_many747 = new BitSet(new long[]{288230376151711744L});
        FOLLOW_k_have_in_condition_many749 = new BitSet(new long[]{134217728L});
        FOLLOW_condition_paren_in_condition_many753 = new BitSet(new long[]{2L});
        FOLLOW_condition_comparison_in_condition_cond789 = new BitSet(new long[]{2L});
        FOLLOW_condition_like_in_condition_cond814 = new BitSet(new long[]{2L});
        FOLLOW_condition_null_in_condition_cond840 = new BitSet(new long[]{2L});
        FOLLOW_condition_between_in_condition_cond863 = new BitSet(new long[]{2L});
        FOLLOW_condition_in_in_condition_cond891 = new BitSet(new long[]{2L});
        FOLLOW_condition_regexplike_in_condition_cond911 = new BitSet(new long[]{2L});
        FOLLOW_condition_paren_in_condition_cond938 = new BitSet(new long[]{2L});
        FOLLOW_condition_many_in_condition_cond964 = new BitSet(new long[]{2L});
        FOLLOW_expr_in_condition_comparison985 = new BitSet(new long[]{9396879360L});
        FOLLOW_comp_op_in_condition_comparison993 = new BitSet(new long[]{2260907434443008L, 1L});
        FOLLOW_expr_in_condition_comparison1001 = new BitSet(new long[]{2L});
        FOLLOW_EQ_in_comp_op1020 = new BitSet(new long[]{2L});
        FOLLOW_NOT_EQ_in_comp_op1029 = new BitSet(new long[]{2L});
        FOLLOW_GT_in_comp_op1038 = new BitSet(new long[]{2L});
        FOLLOW_GTE_in_comp_op1047 = new BitSet(new long[]{2L});
        FOLLOW_LT_in_comp_op1056 = new BitSet(new long[]{2L});
        FOLLOW_LTE_in_comp_op1065 = new BitSet(new long[]{2L});
        FOLLOW_expr_in_condition_like1088 = new BitSet(new long[]{-4611686018427387904L});
        FOLLOW_k_not_in_condition_like1098 = new BitSet(new long[]{4611686018427387904L});
        FOLLOW_k_like_in_condition_like1109 = new BitSet(new long[]{2260907434443008L, 1L});
        FOLLOW_expr_in_condition_like1119 = new BitSet(new long[]{2L});
        FOLLOW_k_regexp_like_in_condition_regexplike1141 = new BitSet(new long[]{134217728L});
        FOLLOW_LPAREN_in_condition_regexplike1148 = new BitSet(new long[]{2260907434443008L, 1L});
        FOLLOW_expr_in_condition_regexplike1155 = new BitSet(new long[]{512L});
        FOLLOW_COMMA_in_condition_regexplike1157 = new BitSet(new long[]{8796093022208L});
        FOLLOW_regexp_pattern_in_condition_regexplike1161 = new BitSet(new long[]{2199023256064L});
        FOLLOW_COMMA_in_condition_regexplike1168 = new BitSet(new long[]{8796093022208L});
        FOLLOW_regexp_match_param_in_condition_regexplike1172 = new BitSet(new long[]{2199023255552L});
        FOLLOW_RPAREN_in_condition_regexplike1181 = new BitSet(new long[]{2L});
        FOLLOW_quoted_string_in_regexp_pattern1199 = new BitSet(new long[]{2L});
        FOLLOW_quoted_string_in_regexp_match_param1219 = new BitSet(new long[]{2L});
        FOLLOW_expr_in_condition_between1239 = new BitSet(new long[]{-9222246136947933184L});
        FOLLOW_k_not_in_condition_between1248 = new BitSet(new long[]{1125899906842624L});
        FOLLOW_k_between_in_condition_between1259 = new BitSet(new long[]{2260907434443008L, 1L});
        FOLLOW_expr_in_condition_between1267 = new BitSet(new long[]{70368744177664L});
        FOLLOW_k_and_in_condition_between1276 = new BitSet(new long[]{2260907434443008L, 1L});
        FOLLOW_expr_in_condition_between1284 = new BitSet(new long[]{2L});
        FOLLOW_expr_in_condition_null1302 = new BitSet(new long[]{2305843009213693952L});
        FOLLOW_k_is_in_condition_null1310 = new BitSet(new long[]{Long.MIN_VALUE, 1L});
        long[] notNullFollow = new long[2];
        notNullFollow[1] = 1L;
        FOLLOW_k_not_in_condition_null1319 = new BitSet(notNullFollow);
        FOLLOW_k_null_in_condition_null1330 = new BitSet(new long[]{2L});
        FOLLOW_expr_in_condition_in1349 = new BitSet(new long[]{-8070450532247928832L});
        FOLLOW_k_not_in_condition_in1359 = new BitSet(new long[]{1152921504606846976L});
        FOLLOW_k_in_in_condition_in1370 = new BitSet(new long[]{134217728L});
        FOLLOW_LPAREN_in_condition_in1377 = new BitSet(new long[]{2260907434443008L, 1L});
        FOLLOW_expr_list_in_condition_in1381 = new BitSet(new long[]{2199023255552L});
        FOLLOW_RPAREN_in_condition_in1383 = new BitSet(new long[]{2L});
        FOLLOW_LPAREN_in_condition_paren1401 = new BitSet(new long[]{-9220935207559888640L, 17L});
        FOLLOW_condition_in_condition_paren1405 = new BitSet(new long[]{2199023255552L});
        FOLLOW_RPAREN_in_condition_paren1407 = new BitSet(new long[]{2L});
        FOLLOW_expr_in_expr_list1426 = new BitSet(new long[]{514L});
        FOLLOW_COMMA_in_expr_list1435 = new BitSet(new long[]{2260907434443008L, 1L});
        FOLLOW_expr_in_expr_list1439 = new BitSet(new long[]{514L});
        FOLLOW_PLUS_in_add_op1459 = new BitSet(new long[]{2L});
        FOLLOW_MINUS_in_add_op1468 = new BitSet(new long[]{2L});
        FOLLOW_DOUBLEVERTBAR_in_add_op1477 = new BitSet(new long[]{2L});
        FOLLOW_ASTERISK_in_mult_op1496 = new BitSet(new long[]{2L});
        FOLLOW_DIVIDE_in_mult_op1504 = new BitSet(new long[]{2L});
        FOLLOW_PLUS_in_sign_op1522 = new BitSet(new long[]{2L});
        FOLLOW_MINUS_in_sign_op1530 = new BitSet(new long[]{2L});
        FOLLOW_expr_add_in_expr1550 = new BitSet(new long[]{2L});
        FOLLOW_expr_mul_in_expr_add1570 = new BitSet(new long[]{277025406978L});
        FOLLOW_add_op_in_expr_add1580 = new BitSet(new long[]{2260907434443008L, 1L});
        FOLLOW_expr_mul_in_expr_add1584 = new BitSet(new long[]{277025406978L});
        FOLLOW_expr_sign_in_expr_mul1605 = new BitSet(new long[]{4130L});
        FOLLOW_mult_op_in_expr_mul1616 = new BitSet(new long[]{2260907434443008L, 1L});
        FOLLOW_expr_sign_in_expr_mul1620 = new BitSet(new long[]{4130L});
        FOLLOW_expr_expr_in_expr_sign1641 = new BitSet(new long[]{2L});
        FOLLOW_sign_op_in_expr_sign1651 = new BitSet(new long[]{2260630409052416L, 1L});
        FOLLOW_expr_expr_in_expr_sign1655 = new BitSet(new long[]{2L});
        FOLLOW_simple_expression_in_expr_expr1675 = new BitSet(new long[]{2L});
        FOLLOW_expr_paren_in_expr_expr1684 = new BitSet(new long[]{2L});
        FOLLOW_case_expression_in_expr_expr1693 = new BitSet(new long[]{2L});
        FOLLOW_function_expression_in_expr_expr1702 = new BitSet(new long[]{2L});
        FOLLOW_bindvar_name_in_expr_expr1712 = new BitSet(new long[]{2L});
        FOLLOW_attribute_spec_in_simple_expression1732 = new BitSet(new long[]{2L});
        FOLLOW_quoted_string_in_simple_expression1741 = new BitSet(new long[]{2L});
        FOLLOW_number_value_in_simple_expression1750 = new BitSet(new long[]{2L});
        FOLLOW_k_null_in_simple_expression1759 = new BitSet(new long[]{2L});
        FOLLOW_LPAREN_in_expr_paren1778 = new BitSet(new long[]{2260907434443008L, 1L});
        FOLLOW_nested_expr_in_expr_paren1782 = new BitSet(new long[]{2199023255552L});
        FOLLOW_RPAREN_in_expr_paren1784 = new BitSet(new long[]{2L});
        FOLLOW_expr_in_nested_expr1802 = new BitSet(new long[]{2L});
        FOLLOW_k_case_in_case_expression1821 = new BitSet(new long[]{2260907434443008L, 257L});
        FOLLOW_simple_case_expression_in_case_expression1836 = new BitSet(new long[]{54043195528445952L});
        FOLLOW_searched_case_expression_in_case_expression1846 = new BitSet(new long[]{54043195528445952L});
        FOLLOW_else_case_expression_in_case_expression1862 = new BitSet(new long[]{36028797018963968L});
        FOLLOW_k_end_in_case_expression1874 = new BitSet(new long[]{2L});
        FOLLOW_k_else_in_else_case_expression1894 = new BitSet(new long[]{2260907434443008L, 1L});
        FOLLOW_nested_expr_in_else_case_expression1898 = new BitSet(new long[]{2L});
        long[] caseWhenFollow = new long[2];
        caseWhenFollow[1] = 256L;
        FOLLOW_nested_expr_in_simple_case_expression1922 = new BitSet(caseWhenFollow);
        FOLLOW_k_when_in_simple_case_expression1933 = new BitSet(new long[]{2260907434443008L, 1L});
        long[] simpleCaseThenFollow = new long[2];
        simpleCaseThenFollow[1] = 64L;
        FOLLOW_nested_expr_in_simple_case_expression1937 = new BitSet(simpleCaseThenFollow);
        FOLLOW_k_then_in_simple_case_expression1941 = new BitSet(new long[]{2260907434443008L, 1L});
        FOLLOW_nested_expr_in_simple_case_expression1945 = new BitSet(new long[]{2L, 256L});
        FOLLOW_k_when_in_searched_case_expression1978 = new BitSet(new long[]{-9220935207559888640L, 17L});
        long[] searchedCaseThenFollow = new long[2];
        searchedCaseThenFollow[1] = 64L;
        FOLLOW_condition_in_searched_case_expression1982 = new BitSet(searchedCaseThenFollow);
        FOLLOW_k_then_in_searched_case_expression1986 = new BitSet(new long[]{2260907434443008L, 1L});
        FOLLOW_nested_expr_in_searched_case_expression1990 = new BitSet(new long[]{2L, 256L});
        FOLLOW_function_name_in_function_expression2019 = new BitSet(new long[]{134217728L});
        FOLLOW_LPAREN_in_function_expression2027 = new BitSet(new long[]{2263106457698560L, 1L});
        FOLLOW_call_parameters_in_function_expression2032 = new BitSet(new long[]{2199023255552L});
        FOLLOW_RPAREN_in_function_expression2038 = new BitSet(new long[]{2L});
        FOLLOW_call_parameter_in_call_parameters2056 = new BitSet(new long[]{514L});
        FOLLOW_COMMA_in_call_parameters2065 = new BitSet(new long[]{2260907434443008L, 1L});
        FOLLOW_call_parameter_in_call_parameters2069 = new BitSet(new long[]{514L});
        FOLLOW_nested_expr_in_call_parameter2091 = new BitSet(new long[]{2L});
        FOLLOW_COLUMN_in_bindvar_name2108 = new BitSet(new long[]{8388608L});
        FOLLOW_simple_name_in_bindvar_name2112 = new BitSet(new long[]{2L});
        FOLLOW_simple_name_in_attribute_spec2134 = new BitSet(new long[]{8194L});
        FOLLOW_DOT_in_attribute_spec2141 = new BitSet(new long[]{8388608L});
        FOLLOW_simple_name_in_attribute_spec2145 = new BitSet(new long[]{8194L});
        FOLLOW_simple_name_in_function_name2168 = new BitSet(new long[]{8194L});
        FOLLOW_DOT_in_function_name2177 = new BitSet(new long[]{8388608L});
        FOLLOW_simple_name_in_function_name2181 = new BitSet(new long[]{8194L});
        FOLLOW_DOT_in_function_name2186 = new BitSet(new long[]{8388608L});
        FOLLOW_simple_name_in_function_name2190 = new BitSet(new long[]{2L});
        FOLLOW_ID_in_simple_name2213 = new BitSet(new long[]{2L});
        FOLLOW_STRING_in_quoted_string2235 = new BitSet(new long[]{2L});
        FOLLOW_NUMBER_in_number_value2255 = new BitSet(new long[]{2L});
        FOLLOW_T_OR_in_k_or2274 = new BitSet(new long[]{2L});
        FOLLOW_T_AND_in_k_and2292 = new BitSet(new long[]{2L});
        FOLLOW_T_NOT_in_k_not2308 = new BitSet(new long[]{2L});
        FOLLOW_T_CASE_in_k_case2324 = new BitSet(new long[]{2L});
        FOLLOW_T_WHEN_in_k_when2340 = new BitSet(new long[]{2L});
        FOLLOW_T_THEN_in_k_then2356 = new BitSet(new long[]{2L});
        FOLLOW_T_ELSE_in_k_else2372 = new BitSet(new long[]{2L});
        FOLLOW_T_END_in_k_end2388 = new BitSet(new long[]{2L});
        FOLLOW_T_IS_in_k_is2405 = new BitSet(new long[]{2L});
        FOLLOW_T_NULL_in_k_null2422 = new BitSet(new long[]{2L});
        FOLLOW_T_IN_in_k_in2438 = new BitSet(new long[]{2L});
        FOLLOW_T_BETWEEN_in_k_between2455 = new BitSet(new long[]{2L});
        FOLLOW_T_LIKE_in_k_like2471 = new BitSet(new long[]{2L});
        FOLLOW_T_REGEXP_LIKE_in_k_regexp_like2486 = new BitSet(new long[]{2L});
        FOLLOW_T_SELECT_in_k_select2500 = new BitSet(new long[]{2L});
        FOLLOW_T_FROM_in_k_from2516 = new BitSet(new long[]{2L});
        FOLLOW_T_WHERE_in_k_where2532 = new BitSet(new long[]{2L});
        FOLLOW_T_AS_in_k_as2548 = new BitSet(new long[]{2L});
        FOLLOW_T_DISTINCT_in_k_distinct2564 = new BitSet(new long[]{2L});
        FOLLOW_T_GROUPBY_in_k_groupby2580 = new BitSet(new long[]{2L});
        FOLLOW_T_HAVING_in_k_having2599 = new BitSet(new long[]{2L});
        FOLLOW_T_ORDERBY_in_k_orderby2618 = new BitSet(new long[]{2L});
        FOLLOW_T_ASC_in_k_asc2634 = new BitSet(new long[]{2L});
        FOLLOW_T_DESC_in_k_desc2650 = new BitSet(new long[]{2L});
        FOLLOW_ASTERISK_in_k_all_cols2665 = new BitSet(new long[]{2L});
        FOLLOW_T_RANGE_in_k_range2681 = new BitSet(new long[]{2L});
        FOLLOW_T_TO_in_k_to2697 = new BitSet(new long[]{2L});
        FOLLOW_T_ANY_in_k_any2714 = new BitSet(new long[]{2L});
        FOLLOW_T_ALL_in_k_all2730 = new BitSet(new long[]{2L});
        FOLLOW_T_HAVE_in_k_have2746 = new BitSet(new long[]{2L});
        FOLLOW_condition_comparison_in_synpred1_SemQL779 = new BitSet(new long[]{2L});
        FOLLOW_condition_like_in_synpred2_SemQL798 = new BitSet(new long[]{2L});
        FOLLOW_condition_null_in_synpred3_SemQL824 = new BitSet(new long[]{2L});
        FOLLOW_condition_between_in_synpred4_SemQL850 = new BitSet(new long[]{2L});
        FOLLOW_condition_in_in_synpred5_SemQL873 = new BitSet(new long[]{2L});
        FOLLOW_condition_regexplike_in_synpred6_SemQL901 = new BitSet(new long[]{2L});
        FOLLOW_condition_paren_in_synpred7_SemQL923 = new BitSet(new long[]{2L});
        FOLLOW_condition_many_in_synpred8_SemQL948 = new BitSet(new long[]{2L});
    }
    


    /**
     * Returns the live list, not a copy, so callers see later additions and may clear it between
     * parses. An empty list after an entry call means no error was reported during that call.
     */
    public List<RecognitionErrorInfo> getRecognitionErrors() {
    	return this.mRecognitionErrors;
    }

    /**
     * Overrides the runtime hook that reportError calls, so instead of printing to standard error
     * it records the header, message, token names and exception. reportError skips this hook while
     * the parser is still recovering from an earlier error, so a cascade of errors usually yields
     * one entry.
     */
    public void displayRecognitionError(String[] pTokenNames, RecognitionException pE) {
		// getErrorHeader gives the position prefix and getErrorMessage the readable text; both
		// come from the runtime and are built from pE and the token names.
		String hdr = this.getErrorHeader(pE);
		String msg = this.getErrorMessage(pE, pTokenNames);
		this.mRecognitionErrors.add(new RecognitionErrorInfo(hdr, msg, pTokenNames, pE));
    }
    
    /**
     * Parses a full select statement and then requires EOF. The tree is assigned before the EOF
     * check, so input with trailing tokens still returns the statement tree while the mismatch
     * lands in the error list; that list is the signal callers must check.
     */
    public final AstNode entry_point_select_stmt() throws RecognitionException {
        AstNode node = null;
        AstNode nn = null;
        
        try {
            {
            // Pushes the follow set for the sub-rule call. The state._fsp-- after the call pops it
            // again; the two must stay paired, or recovery would combine stale sets.
            pushFollow(FOLLOW_select_stmt_in_entry_point_select_stmt63);
            nn = select_stmt();
            state._fsp--;
            // state.failed is set only by mismatches while state.backtracking is above zero. On a
            // normal call this return is not taken, and errors arrive as exceptions instead.
            if (state.failed) {return node;}
            // Nodes are kept only at backtracking depth zero, so a trial parse never builds or
            // exposes partial trees.
            if (state.backtracking == 0) {
            	node = nn;            
            }
            // Token.EOF is -1; matching it turns any unread tokens into an error instead of
            // silently ignoring them.
            match(input, Token.EOF, FOLLOW_EOF_in_entry_point_select_stmt66);
            if (state.failed) {return node;}
            }
        } catch (RecognitionException re) {
        	// reportError records the error through displayRecognitionError. recover then consumes
        	// tokens until one in the union of pushed follow sets. node keeps whatever was
        	// assigned before the failure, which may be null.
        	this.reportError(re); this.recover(input, re);
        }
        return node;
    }

    /**
     * Parses one arithmetic or string expression up to EOF and returns its EXPR node; for example,
     * a PLUS 1 gives EXPR with one EXPR_ADD child.
     */
    public final AstNode entry_point_expr() throws RecognitionException {
        AstNode node = null;
        AstNode nn = null;
        
        try {
            {
            pushFollow(FOLLOW_expr_in_entry_point_expr86);
            nn = expr();
            state._fsp--;
            if (state.failed) {return node;}
            if (state.backtracking == 0) {
            	node = nn;              
            }
            // A condition such as a EQ 1 given here fails at EQ, because an expression stops
            // before comparison operators; such input belongs in entry_point_condition.
            match(input, Token.EOF, FOLLOW_EOF_in_entry_point_expr89);
            if (state.failed) {return node;}
            }
        } catch (RecognitionException re) {
        	this.reportError(re); this.recover(input, re);
        }
        return node;
    }

    /**
     * Parses a boolean condition up to EOF and returns its CONDITION node, the same shape a WHERE
     * clause gets inside select_stmt.
     */
    public final AstNode entry_point_condition() throws RecognitionException {
        AstNode node = null;
        AstNode nn = null;
        
        try {
            {
            pushFollow(FOLLOW_condition_in_entry_point_condition109);
            nn = condition();
            state._fsp--;
            if (state.failed) {return node;}
            if (state.backtracking == 0) {
            	node = nn;              
            }
            match(input, Token.EOF, FOLLOW_EOF_in_entry_point_condition112);
            if (state.failed) {return node;}
            }
        } catch (RecognitionException re) {
        	this.reportError(re); this.recover(input, re);
        }
        return node;
    }

    /**
     * Parses a comma-separated ordering such as a T_DESC COMMA b up to EOF and returns the
     * ORDERBY_LIST node. The ORDER BY keyword that select_stmt requires before the list is not
     * expected here.
     */
    public final AstNode entry_point_orderby_list() throws RecognitionException {
        AstNode node = null;
        AstNode nn = null;
        
        
        try {
            {
            pushFollow(FOLLOW_orderby_list_in_entry_point_orderby_list132);
            nn = orderby_list();
            state._fsp--;
            if (state.failed) {return node;}
            if (state.backtracking == 0) {
            	node = nn;
            }
            match(input, Token.EOF, FOLLOW_EOF_in_entry_point_orderby_list135);
            if (state.failed) {return node;}
            }
        } catch (RecognitionException re) {
        	this.reportError(re); this.recover(input, re);
        }
        return node;
    }

    /**
     * Parses a dotted path of any length, such as a DOT b DOT c, up to EOF and returns its
     * ATTRIBUTE_SPEC node with one SIMPLE_NAME child per part.
     */
    public final AstNode entry_point_attribute_spec() throws RecognitionException {
        AstNode node = null;
        AstNode nn = null;
        
        try {
            {
            pushFollow(FOLLOW_attribute_spec_in_entry_point_attribute_spec159);
            nn = attribute_spec();
            state._fsp--;
            if (state.failed) {return node;}
            if (state.backtracking == 0) {
            	node = nn;
            }
            match(input, Token.EOF, FOLLOW_EOF_in_entry_point_attribute_spec162);
            if (state.failed) {return node;}
            }
        } catch (RecognitionException re) {
        	this.reportError(re); this.recover(input, re);
        }
        return node;
    }

    /**
     * Reads the clauses in a fixed order and appends each to one SELECT_STMT node: SELECT keyword,
     * optional RANGE_CLAUSE, optional DISTINCT keyword, SELECT_LIST, FROM keyword, ENTITY_NAME,
     * optional WHERE keyword plus CONDITION, optional GROUPBY_CLAUSE, and optional ORDERBY keyword
     * plus ORDERBY_LIST. For T_SELECT ASTERISK T_FROM Orders the node has four children. A clause
     * out of this order, such as T_ORDERBY before T_WHERE, leaves tokens that
     * entry_point_select_stmt's EOF check rejects.
     */
    public final AstNode select_stmt() throws RecognitionException {
        AstNode node = null;
        AstNode sel = null;
        AstNode range = null;
        AstNode dist = null;
        AstNode sellst = null;
        AstNode from = null;
        AstNode ent = null;
        AstNode whe = null;
        AstNode cond = null;
        AstNode grp = null;
        AstNode ord = null;
        AstNode olist = null;
        

        try {
            pushFollow(FOLLOW_k_select_in_select_stmt183);
            sel = k_select();
            state._fsp--;
            if (state.failed) {return node;}
            if (state.backtracking == 0) {
                // The statement node is created as soon as SELECT is read, so every later optional
                // part can be appended to it. Each append repeats the backtracking check because
                // node stays null during trial parses.
                node = new AstNode(this.input, NodeType.SELECT_STMT);
                node.addChild(sel);
            }
           
            // optional range clause
            int alt17 = 2;
            // 67 is T_RANGE. One token of lookahead decides each optional clause, and alt17
            // staying 2 skips it.
            int LA17_0 = input.LA(1);
            if (LA17_0 == 67) {
                alt17 = 1;
            } 
            switch (alt17) {
                case 1:
                    pushFollow(FOLLOW_range_clause_in_select_stmt192);
                    range = range_clause();
                    state._fsp--;
                    if (state.failed) {return node;}
                    if (state.backtracking == 0) {
                        node.addChild(range);
                    }
                    break;
            }
            
            // optional distinct keyword
            int alt18 = 2;
            int LA18_0 = input.LA(1);
            // 53 is T_DISTINCT, which must come after any range clause and before the select list.
            if (LA18_0 == 53) {
                alt18 = 1;
            } 
            switch (alt18) {
                case 1:
                    pushFollow(FOLLOW_k_distinct_in_select_stmt203);
                    dist = k_distinct();
                    state._fsp--;
                    if (state.failed) {return node;}
                    if (state.backtracking == 0) {
                        node.addChild(dist);
                    }
                    break;
            }
            
            // The select list is required, so a missing list raises an error here rather than
            // skipping a branch.
            pushFollow(FOLLOW_select_list_in_select_stmt215);
            sellst = select_list();
            state._fsp--;
            if (state.failed) {return node;}
            if (state.backtracking == 0) {
                node.addChild(sellst);
            }
            pushFollow(FOLLOW_k_from_in_select_stmt223);
            from = k_from();
            state._fsp--;
            if (state.failed) {return node;}
            if (state.backtracking == 0) {
                node.addChild(from);
            }
            pushFollow(FOLLOW_entity_name_in_select_stmt232);
            ent = entity_name();
            state._fsp--;
            if (state.failed) {return node;}
            if (state.backtracking == 0) {
                node.addChild(ent);
            }
            // optional where clause
            int alt19 = 2;
            // 73 is T_WHERE.
            int LA19_0 = input.LA(1);
            if (LA19_0 == 73) {
                alt19 = 1;
            }
            switch (alt19) {
                case 1:
                    pushFollow(FOLLOW_k_where_in_select_stmt242);
                    whe = k_where();
                    state._fsp--;
                    if (state.failed) {return node;}
                    pushFollow(FOLLOW_condition_in_select_stmt246);
                    cond = condition();
                    state._fsp--;
                    if (state.failed) {return node;}
                    // The WHERE keyword and its condition are appended together, only after both
                    // have parsed, so they stay adjacent as a pair of children.
                    if (state.backtracking == 0) {
                        node.addChild(whe);
                        node.addChild(cond);
                    }
                    break;
            }

            // optional group by clause
            int alt20 = 2;
            int LA20_0 = input.LA(1);
            // 57 is T_GROUPBY. group_by_clause parses its own optional HAVING part, so HAVING can
            // only appear after GROUP BY.
            if (LA20_0 == 57) {
                alt20 = 1;
            }
            switch (alt20) {
                case 1:
                    pushFollow(FOLLOW_group_by_clause_in_select_stmt257);
                    grp = group_by_clause();
                    state._fsp--;
                    if (state.failed) {return node;}
                    if (state.backtracking == 0) {
                        node.addChild(grp);
                    }
                    break;
            }

            // optional order by clause
            int alt21 = 2;
            int LA21_0 = input.LA(1);
            // 66 is T_ORDERBY, the last clause; nothing after the order list is read here.
            if (LA21_0 == 66) {
                alt21 = 1;
            }
            switch (alt21) {
                case 1:
                    pushFollow(FOLLOW_k_orderby_in_select_stmt268);
                    ord = k_orderby();
                    state._fsp--;
                    if (state.failed) {return node;}
                    pushFollow(FOLLOW_orderby_list_in_select_stmt272);
                    olist = orderby_list();
                    state._fsp--;
                    if (state.failed) {return node;}
                    if (state.backtracking == 0) {
                        node.addChild(ord);
                        node.addChild(olist);
                    }
                    break;
            
            }
        } catch (RecognitionException re) {
        	// After recovery the partly filled node is returned: children appended before the
        	// error remain, and later clauses are missing.
        	this.reportError(re); this.recover(this.input, re);
        }
        return node;
    }

    /**
     * Builds RANGE_CLAUSE with four children in reading order: the RANGE keyword, the first
     * NUMBER_VALUE, the TO keyword and the second NUMBER_VALUE. For T_RANGE 1 T_TO 10 the number
     * nodes hold the token texts 1 and 10 as strings; this rule neither compares nor converts
     * them.
     */
    public final AstNode range_clause() throws RecognitionException {
        AstNode node = null;
        AstNode r1 = null;
        AstNode n1 = null;
        AstNode r2 = null;
        AstNode n2 = null;
        
        
        try {
            {
            pushFollow(FOLLOW_k_range_in_range_clause292);
            r1 = k_range();
            state._fsp--;
            if (state.failed) {return node;}
            pushFollow(FOLLOW_number_value_in_range_clause296);
            n1 = number_value();
            state._fsp--;
            if (state.failed) {return node;}
            pushFollow(FOLLOW_k_to_in_range_clause300);
            r2 = k_to();
            state._fsp--;
            if (state.failed) {return node;}
            pushFollow(FOLLOW_number_value_in_range_clause304);
            n2 = number_value();
            state._fsp--;
            if (state.failed) {	return node; }
            if (state.backtracking == 0) {
                // Nothing is built until the fourth part has been read, so a trial parse that
                // stops earlier leaves node null.
                node = new AstNode(this.input, NodeType.RANGE_CLAUSE);
                node.addChild(r1);
                node.addChild(n1);
                node.addChild(r2);
                node.addChild(n2);            
            }
            }
        } catch (RecognitionException re) {
        	this.reportError(re); this.recover(this.input, re);
        }
        return node;
    }

    /**
     * Wraps exactly one SIMPLE_NAME in ENTITY_NAME. A dotted name is not accepted here: for Sales
     * DOT Order the DOT is left unread and fails the entry method's EOF check.
     */
    public final AstNode entity_name() throws RecognitionException {
        AstNode node = null;
        AstNode nn = null;
        
        
        try {
            {
            pushFollow(FOLLOW_simple_name_in_entity_name325);
            nn = simple_name();
            state._fsp--;
            if (state.failed) {return node;}
            if (state.backtracking == 0) {
                node = new AstNode(this.input, NodeType.ENTITY_NAME);
                node.addChild(nn);            
            }
            }
        } catch (RecognitionException re) {
        	this.reportError(re); this.recover(this.input, re);
        }
        return node;
    }

    /**
     * Builds GROUPBY_CLAUSE from the GROUP BY keyword, one or more expressions with their commas
     * dropped, and an optional HAVING keyword followed by its CONDITION. For T_GROUPBY a COMMA b
     * T_HAVING c GT 1 the children are GROUPBY, EXPR a, EXPR b, HAVING and CONDITION.
     */
    public final AstNode group_by_clause() throws RecognitionException {
        AstNode node = null;   
        AstNode grpkw = null;
        AstNode expr1 = null;
        AstNode exprn = null;
        AstNode having = null;
        AstNode cond = null;
        
        
        try {
            pushFollow(FOLLOW_k_groupby_in_group_by_clause347);
            grpkw = k_groupby();
            state._fsp--;
            if (state.failed) {return node;}
            if (state.backtracking == 0) {
                node = new AstNode(this.input, NodeType.GROUPBY_CLAUSE);
                node.addChild(grpkw);            
            }

            // At least one expression is required; the loop below handles only the second and
            // later ones.
            pushFollow(FOLLOW_expr_in_group_by_clause358);
            expr1 = expr();
            state._fsp--;
            if (state.failed) {return node;}
            if (state.backtracking == 0) {
                node.addChild(expr1);            
            }
            // further comma-separated expressions
            loop22:
            while (true) {
                int alt22 = 2;
                int LA22_0 = input.LA(1);
                // 9 is COMMA. Each comma must be followed by another expression, and the loop
                // stops at the first token that is not a comma.
                if (LA22_0 == 9) {
                    alt22 = 1;
                }              
                switch (alt22) {
            	case 1:
                    match(input, 9, FOLLOW_COMMA_in_group_by_clause366);
                    if (state.failed) {return node;}
                    pushFollow(FOLLOW_expr_in_group_by_clause370);
                    exprn = expr();
                    state._fsp--;
                    if (state.failed) {return node;}
                    if (state.backtracking == 0) {
                        node.addChild(exprn);
                    }
                    break;
                default:
            		break loop22;
                }
            }
            // optional having clause
            int alt23 = 2;
            int LA23_0 = input.LA(1);
            // 59 is T_HAVING. The keyword and its condition are appended as a pair, after both
            // parse.
            if (LA23_0 == 59) {
                alt23 = 1;
            }
            switch (alt23) {
                case 1:
                    pushFollow(FOLLOW_k_having_in_group_by_clause385);
                    having = k_having();
                    state._fsp--;
                    if (state.failed) {return node;}
                    pushFollow(FOLLOW_condition_in_group_by_clause389);
                    cond = condition();
                    state._fsp--;
                    if (state.failed) {return node;}
                    if (state.backtracking == 0) {
                        node.addChild(having);            
                        node.addChild(cond);            
                    }
                    break;
            }

        } catch (RecognitionException re) {
        	this.reportError(re); this.recover(this.input, re);
        }
        return node;
    }

    /**
     * Decides between the all-columns form and a list of select expressions from one token.
     * ASTERISK gives SELECT_LIST with a single ALL_COLS keyword child and no further items. Any
     * token that can start an expression gives one SELECT_EXPR child per comma-separated item.
     */
    public final AstNode select_list() throws RecognitionException {
        AstNode node = null;
        AstNode n1 = null;
        AstNode n2 = null;
        AstNode n3 = null;        
        
        try {
            // all-columns keyword, or tokens that can start a select expression
            int alt26 = 2;
            // The second group holds the tokens that can begin an expression: COLUMN, ID, LPAREN,
            // MINUS, NUMBER, PLUS, STRING, T_CASE and T_NULL. Anything else, such as T_FROM right
            // after SELECT, is rejected here.
            switch (input.LA(1)) {         
            case 5:
                alt26 = 1;
            	break;
            case 8:
            case 23:
            case 27:
            case 31:
            case 35:
            case 38:
            case 43:
            case 51:
            case 64:
                alt26 = 2;
            	break;
            default:
            	// Inside a trial parse the rule fails quietly through state.failed; otherwise the
            	// exception goes to the catch block below.
            	if (state.backtracking > 0) {state.failed = true; return node;}
                NoViableAltException nvae =
                    new NoViableAltException("", 9, 0, input);
                throw nvae;
            }
            switch (alt26) {
                case 1:
                    pushFollow(FOLLOW_k_all_cols_in_select_list414);
                    n1 = k_all_cols();
                    state._fsp--;
                    if (state.failed) {return node;}
                    if (state.backtracking == 0) {
                    	node = new AstNode(this.input, NodeType.SELECT_LIST);
                    	node.addChild(n1);
                    }            
                    break;
                case 2:
                    pushFollow(FOLLOW_select_expr_in_select_list423);
                    n2 = select_expr();
                    state._fsp--;
                    if (state.failed) {return node;}
                    if (state.backtracking == 0) {
                    	node = new AstNode(this.input, NodeType.SELECT_LIST);
                    	node.addChild(n2);
                    }            
                    // For a COMMA b T_AS c the loop adds a second SELECT_EXPR carrying the alias.
                    // A trailing comma with no expression makes select_expr fail.
                    loop25:
                    while (true) {
                        int alt25 = 2;
                        int LA25_0 = input.LA(1);
                        if (LA25_0 == 9) {
                            alt25 = 1;
                        }                        
                        switch (alt25) {
                    	case 1:
                            match(input, 9, FOLLOW_COMMA_in_select_list430);
                            if (state.failed) {return node;}
                            pushFollow(FOLLOW_select_expr_in_select_list434);
                            n3 = select_expr();
                            state._fsp--;
                            if (state.failed) {return node;}
                            if (state.backtracking == 0) {
                            	node.addChild(n3);
                            }
                            break;
                        default:
                            break loop25;
                        }
                    }
                    break;
            }
        } catch (RecognitionException re) {
        	this.reportError(re); this.recover(this.input, re);
        }
        return node;
    }

    /**
     * Builds SELECT_EXPR from an expression and an optional alias. The AS keyword is read but not
     * kept, so a T_AS p and a p both yield SELECT_EXPR with an EXPR child and a COLUMN_ALIAS child
     * holding p.
     */
    public final AstNode select_expr() throws RecognitionException {
        AstNode node = null;
        AstNode n1 = null;
        AstNode n2 = null;

        
        try {
            pushFollow(FOLLOW_expr_in_select_expr457);
            n1 = expr();
            state._fsp--;
            if (state.failed) {return node;}
            if (state.backtracking == 0) {
            	node = new AstNode(this.input, NodeType.SELECT_EXPR);
            	node.addChild(n1);
            }            
            // optional column alias, with or without the "as" keyword
            int alt29 = 2;
            int LA29_0 = input.LA(1);
            // 23 is ID and 48 is T_AS. A bare ID right after an expression is taken as an alias.
            if (LA29_0 == 23 || LA29_0 == 48) {
                alt29 = 1;
            }
            switch (alt29) {
                case 1:
                    int alt28 = 2;
                    int LA28_0 = input.LA(1);
                    // AS is optional inside the alias branch, but when present it must still be
                    // followed by an ID.
                    if (LA28_0 == 48) {
                        alt28 = 1;
                    }
                    switch (alt28) {
                        case 1:
                            pushFollow(FOLLOW_k_as_in_select_expr465);
                            k_as();
                            state._fsp--;
                            if (state.failed) {return node;}
                            break;                            
                    }                    
                    pushFollow(FOLLOW_column_alias_in_select_expr474);
                    n2 = column_alias();
                    state._fsp--;
                    if (state.failed) {return node;}
                    if (state.backtracking == 0) {
                    	node.addChild(n2);
                    }
                    break;
           }
        } catch (RecognitionException re) {
        	this.reportError(re); this.recover(this.input, re);
        }
        return node;
    }

    /**
     * Wraps the alias's single SIMPLE_NAME in a COLUMN_ALIAS node; dotted aliases are not
     * accepted.
     */
    public final AstNode column_alias() throws RecognitionException {
        AstNode node = null;
        AstNode nn = null;

        
        try {
            pushFollow(FOLLOW_simple_name_in_column_alias499);
            nn = simple_name();
            state._fsp--;
            if (state.failed) {return node;}
            if (state.backtracking == 0) {
            	node = new AstNode(this.input, NodeType.COLUMN_ALIAS);
            	node.addChild(nn);
            }            
        } catch (RecognitionException re) {
        	this.reportError(re); this.recover(this.input, re);
        }
        return node;
    }

    /**
     * Builds ORDERBY_LIST with one ORDERBY_EXPR child per comma-separated item, dropping the
     * commas. The same nn variable is reused for each item because each is appended as soon as it
     * is read.
     */
    public final AstNode orderby_list() throws RecognitionException {
        AstNode node = null;
        AstNode nn = null;

               
        try {
            pushFollow(FOLLOW_orderby_expr_in_orderby_list520);
            nn = orderby_expr();
            state._fsp--;
            if (state.failed) {return node;}
            if (state.backtracking == 0) {
            	node = new AstNode(this.input, NodeType.ORDERBY_LIST);
            	node.addChild(nn);
            }            
            // further comma-separated order by expressions
            loop31:
            while (true) {
                int alt31 = 2;
                int LA31_0 = input.LA(1);
                // 9 is COMMA.
                if (LA31_0 == 9) {
                    alt31 = 1;
                }                
                switch (alt31) {
            	case 1:
                    match(input, 9, FOLLOW_COMMA_in_orderby_list528);
                    if (state.failed) {return node;}
                    pushFollow(FOLLOW_orderby_expr_in_orderby_list532);
                    nn = orderby_expr();
                    state._fsp--;
                    if (state.failed) {return node;}
                    if (state.backtracking == 0) {
                    	node.addChild(nn);
                    }
                    break;
                default:
            		break loop31;
                }
            }
        } catch (RecognitionException re) {
        	this.reportError(re); this.recover(this.input, re);
        }
        return node;
    }

    /**
     * Builds ORDERBY_EXPR from an expression plus at most one direction keyword. With no ASC or
     * DESC the node has a single child; no default direction is filled in here.
     */
    public final AstNode orderby_expr() throws RecognitionException {
        AstNode node = null;
        AstNode nn = null;
        AstNode o1 = null;
        AstNode o2 = null;

        try {
            pushFollow(FOLLOW_expr_in_orderby_expr554);
            nn=expr();
            state._fsp--;
            if (state.failed) return node;
            if ( state.backtracking==0 ) {
                node = new AstNode(input, NodeType.ORDERBY_EXPR);
                node.addChild(nn);
            }

            // optional sort direction
            int alt13=3;
            // 49 is T_ASC and 52 is T_DESC. alt13 starts at 3, a value no case handles, which
            // means no direction follows.
            int LA13_0 = input.LA(1);
            if ( (LA13_0==49) ) {
                alt13=1;
            }
            else if ( (LA13_0==52) ) {
                alt13=2;
            }
            switch (alt13) {
                case 1 :
                    {
                    pushFollow(FOLLOW_k_asc_in_orderby_expr564);
                    o1=k_asc();
                    state._fsp--;
                    if (state.failed) return node;
                    if ( state.backtracking==0 ) {
                        node.addChild(o1);
                    }
                    }
                    break;
                case 2 :
                    {
                    pushFollow(FOLLOW_k_desc_in_orderby_expr574);
                    o2=k_desc();
                    state._fsp--;
                    if (state.failed) return node;
                    if ( state.backtracking==0 ) {
                        node.addChild(o2);
                    }
                    }
                    break;
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return node;
    }

    /**
     * Always wraps the result of condition_or in a CONDITION node. Even x EQ 1 reaches its
     * comparison through CONDITION, CONDITION_OR, CONDITION_AND and CONDITION_COND; CONDITION_NOT
     * appears between AND and COND only when NOT is written.
     */
    public final AstNode condition() throws RecognitionException {
        AstNode node = null;
        AstNode nn = null;

        try {
            pushFollow(FOLLOW_condition_or_in_condition599);
            nn=condition_or();
            state._fsp--;
            if (state.failed) return node;
            if ( state.backtracking==0 ) {
                node = new AstNode(input, NodeType.CONDITION);
                node.addChild(nn);
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return node;
    }

    /**
     * Collects OR-separated operands into one flat CONDITION_OR node whose children alternate
     * operand, OR keyword, operand. a OR b OR c gives five children rather than nested pairs, so
     * readers evaluate them left to right. Because each operand comes from condition_and, AND
     * binds tighter: a OR b AND c splits into two operands, the second being the AND of b and c.
     */
    public final AstNode condition_or() throws RecognitionException {
        AstNode node = null;
        AstNode nn = null;
        AstNode op = null;

        try {
            pushFollow(FOLLOW_condition_and_in_condition_or618);
            nn=condition_and();
            state._fsp--;
            if (state.failed) return node;
            if ( state.backtracking==0 ) {
                node = new AstNode(input, NodeType.CONDITION_OR);
                node.addChild(nn);
            }

            while (true) {
                int alt14=2;
                int LA14_0 = input.LA(1);
                // 65 is T_OR.
                if ( (LA14_0==65) ) {
                    alt14=1;
                }
                switch (alt14) {
                    case 1 :
                        {
                        pushFollow(FOLLOW_k_or_in_condition_or628);
                        op=k_or();
                        state._fsp--;
                        if (state.failed) return node;
                        pushFollow(FOLLOW_condition_and_in_condition_or632);
                        nn=condition_and();
                        state._fsp--;
                        if (state.failed) return node;
                        if ( state.backtracking==0 ) {
                            node.addChild(op);
                            node.addChild(nn);
                        }
                        }
                        continue;
                    default :
                        // The rule normally leaves through this return, when no OR follows; the
                        // return after the catch is reached only after a caught error.
                        return node;
                }
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return node;
    }

    /**
     * Same flat layout as condition_or, one level down: operands from condition_not alternate with
     * AND keyword nodes. A BETWEEN operand consumes its own AND, so in a BETWEEN 1 AND 5 AND b EQ
     * 2 only the second AND reaches this loop.
     */
    public final AstNode condition_and() throws RecognitionException {
        AstNode node = null;
        AstNode nn = null;
        AstNode op = null;

        try {
            pushFollow(FOLLOW_condition_not_in_condition_and655);
            nn=condition_not();
            state._fsp--;
            if (state.failed) return node;
            if ( state.backtracking==0 ) {
                node = new AstNode(input, NodeType.CONDITION_AND);
                node.addChild(nn);
            }

            while (true) {
                int alt15=2;
                int LA15_0 = input.LA(1);
                // 46 is T_AND.
                if ( (LA15_0==46) ) {
                    alt15=1;
                }
                switch (alt15) {
                    case 1 :
                        {
                        pushFollow(FOLLOW_k_and_in_condition_and664);
                        op=k_and();
                        state._fsp--;
                        if (state.failed) return node;
                        pushFollow(FOLLOW_condition_not_in_condition_and668);
                        nn=condition_not();
                        state._fsp--;
                        if (state.failed) return node;
                        if ( state.backtracking==0 ) {
                            node.addChild(op);
                            node.addChild(nn);
                        }
                        }
                        continue;
                    default :
                        return node;
                }
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return node;
    }

    /**
     * Handles at most one leading NOT. With it, CONDITION_NOT holds the NOT keyword and the
     * following CONDITION_COND; without it, the CONDITION_COND node is returned as is, with no
     * wrapper. A second NOT right after the first is not among the starts condition_cond accepts,
     * so T_NOT T_NOT x is rejected.
     */
    public final AstNode condition_not() throws RecognitionException {
        AstNode node = null;
        AstNode o1 = null;
        AstNode nn = null;

        try {
            int alt16=2;
            int LA16_0 = input.LA(1);
            // 63 is T_NOT. The second set lists every token that can start a condition: the
            // expression starts plus T_ALL, T_ANY and T_REGEXP_LIKE.
            if ( (LA16_0==63) ) {
                alt16=1;
            }
            else if ( LA16_0==8 || LA16_0==23 || LA16_0==27 || LA16_0==31 || LA16_0==35 || LA16_0==38
                    || LA16_0==43 || LA16_0==45 || LA16_0==47 || LA16_0==51 || LA16_0==64 || LA16_0==68 ) {
                alt16=2;
            }
            else {
                if (state.backtracking>0) {state.failed=true; return node;}
                NoViableAltException nvae =
                    new NoViableAltException("", 16, 0, input);
                throw nvae;
            }

            switch (alt16) {
                case 1 :
                    {
                    pushFollow(FOLLOW_k_not_in_condition_not691);
                    o1=k_not();
                    state._fsp--;
                    if (state.failed) return node;
                    pushFollow(FOLLOW_condition_cond_in_condition_not695);
                    nn=condition_cond();
                    state._fsp--;
                    if (state.failed) return node;
                    if ( state.backtracking==0 ) {
                        node = new AstNode(input, NodeType.CONDITION_NOT);
                        node.addChild(o1);
                        node.addChild(nn);
                    }
                    }
                    break;
                case 2 :
                    {
                    pushFollow(FOLLOW_condition_cond_in_condition_not705);
                    nn=condition_cond();
                    state._fsp--;
                    if (state.failed) return node;
                    if ( state.backtracking==0 ) {
                        node = nn;
                    }
                    }
                    break;
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return node;
    }

    /**
     * Builds CONDITION_MANY for the form ALL or ANY, an attribute path, HAVE, then a parenthesised
     * condition. For T_ANY items T_HAVE LPAREN price GT 10 RPAREN the children are the ANY
     * keyword, ATTRIBUTE_SPEC items and CONDITION_PAREN; the HAVE keyword is matched but not kept.
     */
    public final AstNode condition_many() throws RecognitionException {
        AstNode node = null;
        AstNode keyword = null;
        AstNode manyattr = null;
        AstNode cond = null;

        try {
            int alt17=2;
            int LA17_0 = input.LA(1);
            // 45 is T_ALL and 47 is T_ANY. Either keyword goes into the same variable and becomes
            // the first child.
            if ( (LA17_0==45) ) {
                alt17=1;
            }
            else if ( (LA17_0==47) ) {
                alt17=2;
            }
            else {
                if (state.backtracking>0) {state.failed=true; return node;}
                NoViableAltException nvae =
                    new NoViableAltException("", 17, 0, input);
                throw nvae;
            }

            switch (alt17) {
                case 1 :
                    {
                    pushFollow(FOLLOW_k_all_in_condition_many729);
                    keyword=k_all();
                    state._fsp--;
                    if (state.failed) return node;
                    }
                    break;
                case 2 :
                    {
                    pushFollow(FOLLOW_k_any_in_condition_many735);
                    keyword=k_any();
                    state._fsp--;
                    if (state.failed) return node;
                    }
                    break;
            }
            if ( state.backtracking==0 ) {
                node = new AstNode(input, NodeType.CONDITION_MANY);
                node.addChild(keyword);
            }

            // The path goes straight to attribute_spec, not through expr, so only a dotted name is
            // allowed here, not a function call or a literal.
            pushFollow(FOLLOW_attribute_spec_in_condition_many747);
            manyattr=attribute_spec();
            state._fsp--;
            if (state.failed) return node;

            pushFollow(FOLLOW_k_have_in_condition_many749);
            k_have();
            state._fsp--;
            if (state.failed) return node;

            // condition_paren begins by matching LPAREN, so the condition after HAVE must be in
            // parentheses.
            pushFollow(FOLLOW_condition_paren_in_condition_many753);
            cond=condition_paren();
            state._fsp--;
            if (state.failed) return node;

            // The path and the condition are appended only after HAVE and the parenthesised
            // condition both succeed.
            if ( state.backtracking==0 ) {
                node.addChild(manyattr);
                node.addChild(cond);
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return node;
    }

    /**
     * Picks one of eight condition forms and wraps its node in CONDITION_COND. The first five all
     * start with an expression, so fixed lookahead cannot tell them apart; each predicate parses a
     * whole candidate and rewinds, and the first that succeeds wins. For x T_IS T_NULL, the
     * comparison trial fails at T_IS, the LIKE trial fails without T_LIKE, and the NULL trial
     * succeeds. alt18 becomes 3, and x is then parsed a fourth time for real.
     */
    public final AstNode condition_cond() throws RecognitionException {
        AstNode n = null;

        AstNode nn = null;

        try {
            // alternatives are chosen by syntactic predicates; anything unmatched falls through to condition_many
            int alt18=8;
            // Only the first token selects which predicates to try. Tokens that can start an
            // expression try comparison, LIKE, NULL, BETWEEN and IN in that order; LPAREN also
            // tries a parenthesised condition last.
            switch ( input.LA(1) ) {
            case 23:
                {
                input.LA(2);

                // Order matters: comparison is tried before LIKE and the others, so input that
                // fits several forms takes the earliest. Each trial re-reads the leading
                // expression, so the cost grows with that expression's length.
                if ( (synpred1_SemQL()) ) {
                    alt18=1;
                }
                else if ( (synpred2_SemQL()) ) {
                    alt18=2;
                }
                else if ( (synpred3_SemQL()) ) {
                    alt18=3;
                }
                else if ( (synpred4_SemQL()) ) {
                    alt18=4;
                }
                else if ( (synpred5_SemQL()) ) {
                    alt18=5;
                }
                else {
                    // Inside an outer trial no exception is built; the outer predicate sees
                    // state.failed and moves on to its next alternative.
                    if (state.backtracking>0) {state.failed=true; return n;}
                    // The exception is created after consuming one token, so it records the token
                    // following the leading one. The finally block then rewinds to the mark, so
                    // recovery starts where the decision began.
                    int nvaeMark = input.mark();
                    try {
                        input.consume();
                        NoViableAltException nvae =
                            new NoViableAltException("", 18, 1, input);
                        throw nvae;
                    } finally {
                        input.rewind(nvaeMark);
                    }
                }
                }
                break;
            // 43 is STRING: a string literal on the left, as in a LIKE test of a literal against a
            // name.
            case 43:
                {
                input.LA(2);

                if ( (synpred1_SemQL()) ) {
                    alt18=1;
                }
                else if ( (synpred2_SemQL()) ) {
                    alt18=2;
                }
                else if ( (synpred3_SemQL()) ) {
                    alt18=3;
                }
                else if ( (synpred4_SemQL()) ) {
                    alt18=4;
                }
                else if ( (synpred5_SemQL()) ) {
                    alt18=5;
                }
                else {
                    if (state.backtracking>0) {state.failed=true; return n;}
                    int nvaeMark = input.mark();
                    try {
                        input.consume();
                        NoViableAltException nvae =
                            new NoViableAltException("", 18, 2, input);
                        throw nvae;
                    } finally {
                        input.rewind(nvaeMark);
                    }
                }
                }
                break;
            // 35 is NUMBER, for example a number compared with an expression or tested with
            // BETWEEN.
            case 35:
                {
                input.LA(2);

                if ( (synpred1_SemQL()) ) {
                    alt18=1;
                }
                else if ( (synpred2_SemQL()) ) {
                    alt18=2;
                }
                else if ( (synpred3_SemQL()) ) {
                    alt18=3;
                }
                else if ( (synpred4_SemQL()) ) {
                    alt18=4;
                }
                else if ( (synpred5_SemQL()) ) {
                    alt18=5;
                }
                else {
                    if (state.backtracking>0) {state.failed=true; return n;}
                    int nvaeMark = input.mark();
                    try {
                        input.consume();
                        NoViableAltException nvae =
                            new NoViableAltException("", 18, 3, input);
                        throw nvae;
                    } finally {
                        input.rewind(nvaeMark);
                    }
                }
                }
                break;
            // 64 is T_NULL used as a literal operand on the left.
            case 64:
                {
                input.LA(2);

                if ( (synpred1_SemQL()) ) {
                    alt18=1;
                }
                else if ( (synpred2_SemQL()) ) {
                    alt18=2;
                }
                else if ( (synpred3_SemQL()) ) {
                    alt18=3;
                }
                else if ( (synpred4_SemQL()) ) {
                    alt18=4;
                }
                else if ( (synpred5_SemQL()) ) {
                    alt18=5;
                }
                else {
                    if (state.backtracking>0) {state.failed=true; return n;}
                    int nvaeMark = input.mark();
                    try {
                        input.consume();
                        NoViableAltException nvae =
                            new NoViableAltException("", 18, 4, input);
                        throw nvae;
                    } finally {
                        input.rewind(nvaeMark);
                    }
                }
                }
                break;
            // 27 is LPAREN, which can open either a parenthesised expression or a parenthesised
            // condition. For LPAREN a PLUS b RPAREN GT 3 the comparison trial succeeds first. For
            // LPAREN a EQ 1 RPAREN every expression-based trial fails once the inner expression
            // meets EQ where RPAREN is required, so synpred7 selects the parenthesised condition.
            case 27:
                {
                input.LA(2);

                if ( (synpred1_SemQL()) ) {
                    alt18=1;
                }
                else if ( (synpred2_SemQL()) ) {
                    alt18=2;
                }
                else if ( (synpred3_SemQL()) ) {
                    alt18=3;
                }
                else if ( (synpred4_SemQL()) ) {
                    alt18=4;
                }
                else if ( (synpred5_SemQL()) ) {
                    alt18=5;
                }
                else if ( (synpred7_SemQL()) ) {
                    alt18=7;
                }
                else {
                    if (state.backtracking>0) {state.failed=true; return n;}
                    int nvaeMark = input.mark();
                    try {
                        input.consume();
                        NoViableAltException nvae =
                            new NoViableAltException("", 18, 5, input);
                        throw nvae;
                    } finally {
                        input.rewind(nvaeMark);
                    }
                }
                }
                break;
            // 51 is T_CASE: a CASE expression as the left operand.
            case 51:
                {
                input.LA(2);

                if ( (synpred1_SemQL()) ) {
                    alt18=1;
                }
                else if ( (synpred2_SemQL()) ) {
                    alt18=2;
                }
                else if ( (synpred3_SemQL()) ) {
                    alt18=3;
                }
                else if ( (synpred4_SemQL()) ) {
                    alt18=4;
                }
                else if ( (synpred5_SemQL()) ) {
                    alt18=5;
                }
                else {
                    if (state.backtracking>0) {state.failed=true; return n;}
                    int nvaeMark = input.mark();
                    try {
                        input.consume();
                        NoViableAltException nvae =
                            new NoViableAltException("", 18, 6, input);
                        throw nvae;
                    } finally {
                        input.rewind(nvaeMark);
                    }
                }
                }
                break;
            // 8 is COLUMN: a bind variable as the left operand.
            case 8:
                {
                input.LA(2);

                if ( (synpred1_SemQL()) ) {
                    alt18=1;
                }
                else if ( (synpred2_SemQL()) ) {
                    alt18=2;
                }
                else if ( (synpred3_SemQL()) ) {
                    alt18=3;
                }
                else if ( (synpred4_SemQL()) ) {
                    alt18=4;
                }
                else if ( (synpred5_SemQL()) ) {
                    alt18=5;
                }
                else {
                    if (state.backtracking>0) {state.failed=true; return n;}
                    int nvaeMark = input.mark();
                    try {
                        input.consume();
                        NoViableAltException nvae =
                            new NoViableAltException("", 18, 7, input);
                        throw nvae;
                    } finally {
                        input.rewind(nvaeMark);
                    }
                }
                }
                break;
            // 38 is PLUS: a signed left operand.
            case 38:
                {
                input.LA(2);

                if ( (synpred1_SemQL()) ) {
                    alt18=1;
                }
                else if ( (synpred2_SemQL()) ) {
                    alt18=2;
                }
                else if ( (synpred3_SemQL()) ) {
                    alt18=3;
                }
                else if ( (synpred4_SemQL()) ) {
                    alt18=4;
                }
                else if ( (synpred5_SemQL()) ) {
                    alt18=5;
                }
                else {
                    if (state.backtracking>0) {state.failed=true; return n;}
                    int nvaeMark = input.mark();
                    try {
                        input.consume();
                        NoViableAltException nvae =
                            new NoViableAltException("", 18, 8, input);
                        throw nvae;
                    } finally {
                        input.rewind(nvaeMark);
                    }
                }
                }
                break;
            // 31 is MINUS: a negated left operand.
            case 31:
                {
                input.LA(2);

                if ( (synpred1_SemQL()) ) {
                    alt18=1;
                }
                else if ( (synpred2_SemQL()) ) {
                    alt18=2;
                }
                else if ( (synpred3_SemQL()) ) {
                    alt18=3;
                }
                else if ( (synpred4_SemQL()) ) {
                    alt18=4;
                }
                else if ( (synpred5_SemQL()) ) {
                    alt18=5;
                }
                else {
                    if (state.backtracking>0) {state.failed=true; return n;}
                    int nvaeMark = input.mark();
                    try {
                        input.consume();
                        NoViableAltException nvae =
                            new NoViableAltException("", 18, 9, input);
                        throw nvae;
                    } finally {
                        input.rewind(nvaeMark);
                    }
                }
                }
                break;
            // 68 is T_REGEXP_LIKE, which only the REGEXP_LIKE form begins, so just that one
            // predicate is tried.
            case 68:
                {
                if ( (synpred6_SemQL()) ) {
                    alt18=6;
                }
                }
                break;
            // 45 and 47 are T_ALL and T_ANY, which only condition_many begins.
            case 45:
            case 47:
                {
                if ( (synpred8_SemQL()) ) {
                    alt18=8;
                }
                }
                break;
            }

            // Every branch creates a new CONDITION_COND around the chosen sub-rule's node, so the
            // wrapper has one child. This real parse runs with tree building on, after the trial
            // parses have rewound the stream.
            switch (alt18) {
                case 1 :
                    {
                    pushFollow(FOLLOW_condition_comparison_in_condition_cond789);
                    nn=condition_comparison();
                    state._fsp--;
                    if (state.failed) return n;
                    if ( state.backtracking==0 ) {
                        n = new AstNode(input, NodeType.CONDITION_COND);
                        n.addChild(nn);
                    }
                    }
                    break;
                case 2 :
                    {
                    pushFollow(FOLLOW_condition_like_in_condition_cond814);
                    nn=condition_like();
                    state._fsp--;
                    if (state.failed) return n;
                    if ( state.backtracking==0 ) {
                        n = new AstNode(input, NodeType.CONDITION_COND);
                        n.addChild(nn);
                    }
                    }
                    break;
                case 3 :
                    {
                    pushFollow(FOLLOW_condition_null_in_condition_cond840);
                    nn=condition_null();
                    state._fsp--;
                    if (state.failed) return n;
                    if ( state.backtracking==0 ) {
                        n = new AstNode(input, NodeType.CONDITION_COND);
                        n.addChild(nn);
                    }
                    }
                    break;
                case 4 :
                    {
                    pushFollow(FOLLOW_condition_between_in_condition_cond863);
                    nn=condition_between();
                    state._fsp--;
                    if (state.failed) return n;
                    if ( state.backtracking==0 ) {
                        n = new AstNode(input, NodeType.CONDITION_COND);
                        n.addChild(nn);
                    }
                    }
                    break;
                case 5 :
                    {
                    pushFollow(FOLLOW_condition_in_in_condition_cond891);
                    nn=condition_in();
                    state._fsp--;
                    if (state.failed) return n;
                    if ( state.backtracking==0 ) {
                        n = new AstNode(input, NodeType.CONDITION_COND);
                        n.addChild(nn);
                    }
                    }
                    break;
                case 6 :
                    {
                    pushFollow(FOLLOW_condition_regexplike_in_condition_cond911);
                    nn=condition_regexplike();
                    state._fsp--;
                    if (state.failed) return n;
                    if ( state.backtracking==0 ) {
                        n = new AstNode(input, NodeType.CONDITION_COND);
                        n.addChild(nn);
                    }
                    }
                    break;
                case 7 :
                    {
                    pushFollow(FOLLOW_condition_paren_in_condition_cond938);
                    nn=condition_paren();
                    state._fsp--;
                    if (state.failed) return n;
                    if ( state.backtracking==0 ) {
                        n = new AstNode(input, NodeType.CONDITION_COND);
                        n.addChild(nn);
                    }
                    }
                    break;
                case 8 :
                    {
                    pushFollow(FOLLOW_condition_many_in_condition_cond964);
                    nn=condition_many();
                    state._fsp--;
                    if (state.failed) return n;
                    if ( state.backtracking==0 ) {
                        n = new AstNode(input, NodeType.CONDITION_COND);
                        n.addChild(nn);
                    }
                    }
                    break;

            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return n;
    }

	// condition_comparison : left= expr opComp= comp_op right= expr
	public final AstNode condition_comparison() throws RecognitionException {
		// Builds CONDITION_COMPARISON with three children: the left EXPR, the COMP_OP and the
		// right EXPR, each appended as it is read. Only one operator is taken: for a LT b LT c the
		// comparison ends after b, and the second LT remains for the caller.
		AstNode tree = null;

		AstNode left =null;
		AstNode opComp =null;
		AstNode right =null;

		try {
			pushFollow(FOLLOW_expr_in_condition_comparison985);
			left=expr();
			state._fsp--;
			if (state.failed) return tree;
			// The node exists from the first operand on, so if a later step fails in a real parse,
			// the catch returns it holding only the parts read so far.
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
		// Sets the node's value to the CompOp for the token read. The switch first turns the token
		// into an alternative number in the order EQ, NOT_EQ, GT, GTE, LT, LTE, which is why token
		// 33 maps to alternative 2.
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
			// Any other token, such as T_IS after an expression, ends here. During
			// condition_cond's trials this is how the comparison candidate is ruled out.
			default:
				if (state.backtracking>0) {state.failed=true; return tree;}
				NoViableAltException nvae =
					new NoViableAltException("", 19, 0, input);
				throw nvae;
			}
			switch (alt19) {
				case 1 :
					{
					// match consumes the token it has just checked, so no separate consume is
					// needed.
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
		// Builds CONDITION_LIKE from the tested expression, an optional NOT keyword, the LIKE
		// keyword and the pattern expression. The pattern is a full expression, so a T_LIKE b
		// DOUBLEVERTBAR STRING is accepted. For a T_NOT T_LIKE STRING the children are EXPR, NOT,
		// LIKE and EXPR; without NOT there are three.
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
			// 63 is T_NOT. Its presence shifts the LIKE keyword from the second to the third
			// child, so the keyword's position varies.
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
		// Builds CONDITION_REGEXPLIKE from the REGEXP_LIKE keyword, the tested expression, the
		// pattern string and, when present, the match-parameter string; parentheses and commas are
		// matched but not kept. For T_REGEXP_LIKE LPAREN name COMMA STRING COMMA STRING RPAREN the
		// node has four children; without the second comma it has three.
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
			// 27 is LPAREN; the keyword must be followed immediately by the opening parenthesis.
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
			// The tested expression and the pattern are appended together once the pattern is
			// read, so they follow the keyword in that order.
			if ( state.backtracking==0 ) { tree.addChild(str); tree.addChild(patt); }
			// optional match parameter
			int alt21=2;
			int LA21_0 = input.LA(1);
			// 9 is COMMA. The third argument is optional, but when present it must be a string
			// literal.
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

			// 41 is RPAREN. The closing parenthesis is required even though it adds nothing to the
			// tree.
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
		// Returns the QUOTED_STRING node itself instead of wrapping it, so the pattern child of
		// CONDITION_REGEXPLIKE has type QUOTED_STRING. A number, name or expression in this
		// position is rejected.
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
		// Passes the node through like regexp_pattern does, so the match parameter appears in the
		// tree as a bare QUOTED_STRING node.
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
		// Builds CONDITION_BETWEEN from the operand, an optional NOT, the BETWEEN keyword, the
		// lower expression, the AND keyword and the upper expression, keeping both keywords as
		// children. For x T_NOT T_BETWEEN 1 T_AND 5 there are six children; without NOT there are
		// five.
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
			// AND is required here. The lower expression stops at T_AND because AND is not an
			// arithmetic operator, and this call consumes it, so condition_and never sees it.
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
		// Builds CONDITION_NULL from the operand, IS, an optional NOT and NULL. NOT comes after IS
		// here, unlike LIKE, BETWEEN and IN, where it comes before the keyword. For x T_IS T_NOT
		// T_NULL the children are EXPR, IS, NOT and NULL.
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

			// T_NULL is matched through k_null, the same rule simple_expression uses for a null
			// literal, so the last child is a KEYWORD_NODE with value NULL.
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
		// Builds CONDITION_IN from the operand, an optional NOT, the IN keyword and an EXPR_LIST.
		// The list must be in parentheses and holds at least one expression. For x T_IN LPAREN 1
		// COMMA 2 RPAREN the children are EXPR, IN and an EXPR_LIST with two EXPR children.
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
			// The list is appended only after RPAREN is matched, so it is the last child and the
			// parentheses leave no trace.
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
		// Keeps the parentheses as a CONDITION_PAREN node around the inner CONDITION, so the
		// grouping written in the input stays visible and overrides AND-before-OR precedence.
		// Nothing is built until RPAREN has been matched.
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
		// Builds EXPR_LIST with one EXPR child per comma-separated expression. An empty list is
		// not accepted, because the first expr call is unconditional.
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
		// Builds an ADD_OP node for the three operators of the additive level: PLUS gives ADD,
		// MINUS gives SUBTRACT and DOUBLEVERTBAR gives CONCAT. Concatenation therefore shares the
		// precedence of plus and minus and binds looser than multiplication.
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

	// $ANTLR start mult_op
	public final AstNode mult_op() throws RecognitionException {
		// Builds a MULT_OP node with MULTIPLY for ASTERISK or DIVIDE for DIVIDE. ASTERISK is the
		// same token select_list treats as all columns, but that rule looks for it only where a
		// select list starts, so the two uses do not collide.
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
		// Builds a SIGN_OP node, POSITIVE for PLUS and NEGATIVE for MINUS. expr_sign calls it only
		// before an operand, which gives the add_op tokens their unary meaning.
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
		// Wraps the additive level in an EXPR node, giving every expression the same top node
		// type; nested_expr, call_parameter and the CASE rules pass this node on unchanged.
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
		// Builds one flat EXPR_ADD node whose children alternate EXPR_MUL operands and ADD_OP
		// nodes, left to right. For a PLUS b ASTERISK MINUS c the children are the EXPR_MUL for a,
		// ADD_OP ADD, and an EXPR_MUL holding b, MULT_OP MULTIPLY and an EXPR_SIGN of NEGATIVE and
		// c. Grouping by associativity is left to whoever reads the list.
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

					// 14, 31 and 38 are DOUBLEVERTBAR, MINUS and PLUS. MINUS after an operand is
					// taken as subtraction here, so a MINUS MINUS b reads as a minus negative b.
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
		// Same flat layout one level down: EXPR_SIGN or operand nodes alternate with MULT_OP
		// nodes. Every additive operand gets this wrapper even without multiplication, so a lone
		// name a is reached through EXPR, EXPR_ADD, EXPR_MUL, EXPR_EXPR, SIMPLE_EXPRESSION and
		// ATTRIBUTE_SPEC before its SIMPLE_NAME.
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

					// 5 is ASTERISK and 12 is DIVIDE.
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
		// Allows at most one sign before an operand. Without a sign the EXPR_EXPR node is returned
		// unwrapped; with one, an EXPR_SIGN node holds the SIGN_OP and the operand. expr_expr
		// never starts with PLUS or MINUS, so MINUS MINUS a at the start of an operand is
		// rejected, while MINUS LPAREN MINUS a RPAREN works.
		AstNode returnNode = null;

		AstNode expr_expr9 = null;
		AstNode sign_op10 = null;
		AstNode expr_expr11 = null;

		try {
			int alt31 = 2;
			final int LA31_0 = input.LA(1);

			// The first set is every token that can start an operand: COLUMN, ID, LPAREN, NUMBER,
			// STRING, T_CASE and T_NULL. 31 and 38 are MINUS and PLUS.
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
		// Chooses among five operand forms and wraps the result in EXPR_EXPR: literals and
		// attribute paths, parenthesised expressions, CASE expressions, function calls and bind
		// variables. Only an ID start needs more than one token of lookahead; the nested switches
		// below examine up to six tokens to tell a path from a qualified function name.
		AstNode returnNode = null;

		AstNode expr_paren12 = null;
		AstNode case_expression13 = null;
		AstNode function_expression14 = null;
		AstNode simple_expression15 = null;
		AstNode bindvar_name16 = null;

		try {
			int alt32 = 5;
			switch (input.LA(1)) {
			// 8 is COLUMN, which starts a bind variable.
			case 8: {
				alt32 = 5;
			}
				break;
			case 23: {
				// token 23 starts either an attribute reference or a function
				// call; look ahead for an opening parenthesis to decide
				switch (input.LA(2)) {
				// These are the tokens that may follow a finished operand, from EOF and operators
				// to clause keywords and RPAREN; after a single ID, any of them means an attribute
				// reference. ID itself is listed because select_expr accepts an alias without AS,
				// as in price p.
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
				// 13 is DOT: either a path such as a DOT b or a qualified function name, so the
				// third and fourth tokens are examined.
				case 13: {
					final int LA32_6 = input.LA(3);

					// For either form the token after the DOT must be an ID.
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
						// A second DOT means a three-part name, the longest that function_name
						// allows, so the sixth token decides.
						case 13: {
							final int LA32_9 = input.LA(5);

							if ((LA32_9 == 23)) {
								final int LA32_10 = input.LA(6);

								// The same follow tokens as before, plus 13, DOT, in the sixth
								// position. A fourth name part cannot belong to a function, so a
								// DOT b DOT c DOT d is treated as an attribute path.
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
									// Consumes the five tokens already examined so the exception
									// names the sixth, then rewinds. The other error branches here
									// do the same with four, three, two and one tokens.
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
						// a DOT b LPAREN is a two-part function call.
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
						// Consumes the ID and the DOT so the exception records the third token,
						// the one that broke the path, then rewinds so recovery starts at the ID.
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
				// An ID followed straight by LPAREN is a one-part function call.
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
			// 27 is LPAREN, which at operand level always means a parenthesised expression.
			case 27: {
				alt32 = 2;
			}
				break;
			// 35, 43 and 64 are NUMBER, STRING and T_NULL, the literal forms of simple_expression.
			case 35:
			case 43:
			case 64: {
				alt32 = 1;
			}
				break;
			// 51 is T_CASE.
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

			// All five branches add the same EXPR_EXPR wrapper, so readers tell the forms apart by
			// the node type of its single child.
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
		// Wraps one attribute path, string literal, number literal or NULL keyword in
		// SIMPLE_EXPRESSION. The first token alone decides, since expr_expr has already ruled out
		// function calls for an ID start.
		AstNode returnNode = null;

		AstNode quoted_string17 = null;
		AstNode number_value18 = null;
		AstNode k_null19 = null;
		AstNode attribute_spec20 = null;

		try {
			int alt33 = 4;
			// 23 is ID, 43 STRING, 35 NUMBER and 64 T_NULL.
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
		// Keeps the parentheses as an EXPR_PAREN node around the inner EXPR, so a parenthesised a
		// PLUS b counts as one operand of the surrounding flat list. The node is built only after
		// RPAREN matches.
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
		// Returns the EXPR node from expr unchanged; the parenthesis, CASE and call rules use it
		// so each of their sub-expressions appears as a plain EXPR child.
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
		// Builds CASE_EXPRESSION from the CASE keyword, one SIMPLE_CASE_EXPRESSION or
		// SEARCHED_CASE_EXPRESSION, an optional ELSE_CASE_EXPRESSION and the END keyword. For
		// T_CASE status T_WHEN STRING T_THEN 1 T_ELSE 0 T_END the children are CASE, a simple-case
		// node holding status, WHEN, the string, THEN and 1, an else node, and END.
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
			// 54 is T_ELSE; without it the CASE node has only three children.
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

			// END is required; if it is missing, the error is reported here, after the branches
			// have been read.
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
		// Builds ELSE_CASE_EXPRESSION holding the ELSE keyword and the fallback EXPR, created only
		// after both have been read.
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
		// Builds SIMPLE_CASE_EXPRESSION from the compared EXPR, followed by one group of four
		// children per branch: WHEN, match EXPR, THEN, result EXPR. With two WHEN branches the
		// node has 1 + 2 * 4 = 9 children.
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
			// Counts completed branches. If the loop sees a non-WHEN token before any branch, it
			// raises EarlyExitException, so at least one WHEN is required.
			int cnt36=0;
			loop36:
			while (true) {
				int alt36=2;
				int LA36_0 = input.LA(1);
				// 72 is T_WHEN.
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
					// A branch's four nodes are appended together only after its result expression
					// parses, so in an error-free parse each group in the tree is complete.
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
		// Builds SEARCHED_CASE_EXPRESSION from one group per branch: WHEN, CONDITION, THEN, result
		// EXPR. The node is created before any token is read, since there is no leading
		// expression. case_expression calls this only when the next token is T_WHEN, so from that
		// caller the first iteration always runs.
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
					// The WHEN test is a full condition, so AND, OR and NOT may appear between
					// WHEN and THEN.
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
		// Builds FUNCTION_EXPRESSION from a FUNCTION_NAME and, when arguments are present, one
		// CALL_PARAMETERS node. An empty call such as f LPAREN RPAREN leaves the node with only
		// its name child.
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
			// Arguments are parsed only when the token after LPAREN can start an expression;
			// otherwise the RPAREN match below must succeed directly.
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
		// Builds CALL_PARAMETERS with one EXPR child per argument: for f LPAREN a COMMA 2 RPAREN
		// that is two children. A trailing comma fails in call_parameter.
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
		// Returns the argument's EXPR node unwrapped, so arguments carry no node of their own.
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
		// Builds BINDVAR_NAME around the SIMPLE_NAME that follows a COLUMN token. The COLUMN token
		// itself is dropped, so COLUMN id yields BINDVAR_NAME with one child holding the name
		// text.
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
		// Builds ATTRIBUTE_SPEC with one SIMPLE_NAME child per dot-separated part, with no limit
		// on the number of parts; for a DOT b DOT c there are three children, and the dots are
		// dropped.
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
				// 13 is DOT. A DOT must be followed by an ID, or the match inside simple_name
				// fails.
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
		// Builds FUNCTION_NAME with one to three SIMPLE_NAME children. The nested optional blocks
		// cap the length at three, in line with the lookahead in expr_expr that sends longer paths
		// to attribute_spec.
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
		// Matches one ID token, type 23, and stores its text as the SIMPLE_NAME value; the text is
		// whatever the lexer placed in the token.
		AstNode astn = null;

		Token ID162=null;

		try {
			{
			ID162=(Token)match(input,23,FOLLOW_ID_in_simple_name2213); if (state.failed) return astn;
			if ( state.backtracking==0 ) {
			astn = new AstNode(input, NodeType.SIMPLE_NAME);
			              // The guard keeps a null token from causing an exception; in that case
			              // the value stays null.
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
		// Matches one STRING token, type 43, and stores its text as the QUOTED_STRING value; this
		// rule does not alter the text.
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
		// Matches one NUMBER token, type 35, and stores its text as a string value. No numeric
		// conversion or range check happens here, so a literal too large for any numeric type
		// still parses.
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
		// Like every k_ rule below, this matches one token and, at backtracking depth zero,
		// returns a new KEYWORD_NODE whose value is the Kword constant. A mismatch outside a trial
		// is reported and recovered here and may return null. T_OR is type 65; condition_or
		// appends this node between operands.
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
		// Matches T_AND, type 46. Used by condition_and between operands and by condition_between
		// between the two bounds.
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
		// Matches T_NOT, type 63. Used by condition_not before a condition, and by the LIKE,
		// BETWEEN, NULL and IN forms for their optional negation.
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
		// Matches T_CASE, type 51, which becomes the first child of CASE_EXPRESSION.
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

    /**
     * Matches T_WHEN, type 72; both CASE forms append this node at the start of each branch group.
     */
    public final AstNode k_when() throws RecognitionException {
        AstNode retval = null;

        Token t=null;

        try {
            {
            t = (Token)match(input,72,FOLLOW_T_WHEN_in_k_when2340); if (state.failed) return retval;
            if ( state.backtracking==0 ) {

              	  retval = new AstNode(input, NodeType.KEYWORD_NODE);
              	  retval.setValue( Kword.WHEN );
                  
             }

            }

        }
        catch (RecognitionException e) {
            reportError(e);
            recover(input,e);
        }
        return retval;
    }


    /**
     * Matches T_THEN, type 70, which separates a branch's test from its result in both CASE forms.
     */
    public final AstNode k_then() throws RecognitionException {
        AstNode retval = null;

        Token t=null;

        try {
            {
            t = (Token)match(input,70,FOLLOW_T_THEN_in_k_then2356); if (state.failed) return retval;
            if ( state.backtracking==0 ) {

              	  retval = new AstNode(input, NodeType.KEYWORD_NODE);
              	  retval.setValue( Kword.THEN );
                  
             }

            }

        }
        catch (RecognitionException e) {
            reportError(e);
            recover(input,e);
        }
        return retval;
    }


    /**
     * Matches T_ELSE, type 54; only else_case_expression calls it.
     */
    public final AstNode k_else() throws RecognitionException {
        AstNode retval = null;

        Token t=null;

        try {
            {
            t = (Token)match(input,54,FOLLOW_T_ELSE_in_k_else2372); if (state.failed) return retval;
            if ( state.backtracking==0 ) {

              	  retval = new AstNode(input, NodeType.KEYWORD_NODE);
              	  retval.setValue( Kword.ELSE );
                  
             }

            }

        }
        catch (RecognitionException e) {
            reportError(e);
            recover(input,e);
        }
        return retval;
    }


    /**
     * Matches T_END, type 55, which closes every CASE_EXPRESSION as its last child.
     */
    public final AstNode k_end() throws RecognitionException {
        AstNode retval = null;

        Token t=null;

        try {
            {
            t = (Token)match(input,55,FOLLOW_T_END_in_k_end2388); if (state.failed) return retval;
            if ( state.backtracking==0 ) {

              	  retval = new AstNode(input, NodeType.KEYWORD_NODE);
              	  retval.setValue( Kword.END );
                  
             }

            }

        }
        catch (RecognitionException e) {
            reportError(e);
            recover(input,e);
        }
        return retval;
    }


    /**
     * Matches T_IS, type 61, the keyword that marks the NULL test form.
     */
    public final AstNode k_is() throws RecognitionException {
        AstNode retval = null;

        Token t=null;

        try {
            {
            t = (Token)match(input,61,FOLLOW_T_IS_in_k_is2405); if (state.failed) return retval;
            if ( state.backtracking==0 ) {

              	  retval = new AstNode(input, NodeType.KEYWORD_NODE);
              	  retval.setValue( Kword.IS );
                  
             }

            }

        }
        catch (RecognitionException e) {
            reportError(e);
            recover(input,e);
        }
        return retval;
    }


    /**
     * Matches T_NULL, type 64. Used both as a literal operand in simple_expression and as the
     * final word of the NULL test.
     */
    public final AstNode k_null() throws RecognitionException {
        AstNode retval = null;

        Token t=null;

        try {
            {
            t = (Token)match(input,64,FOLLOW_T_NULL_in_k_null2422); if (state.failed) return retval;
            if ( state.backtracking==0 ) {

              	  retval = new AstNode(input, NodeType.KEYWORD_NODE);
              	  retval.setValue( Kword.NULL );
                  
             }

            }

        }
        catch (RecognitionException e) {
            reportError(e);
            recover(input,e);
        }
        return retval;
    }


    /**
     * Matches T_IN, type 60, which must be followed by a parenthesised expression list.
     */
    public final AstNode k_in() throws RecognitionException {
        AstNode retval = null;

        Token t=null;

        try {
            {
            t = (Token)match(input,60,FOLLOW_T_IN_in_k_in2438); if (state.failed) return retval;
            if ( state.backtracking==0 ) {

              	  retval = new AstNode(input, NodeType.KEYWORD_NODE);
              	  retval.setValue( Kword.IN );
                  
             }

            }

        }
        catch (RecognitionException e) {
            reportError(e);
            recover(input,e);
        }
        return retval;
    }


    /**
     * Matches T_BETWEEN, type 50.
     */
    public final AstNode k_between() throws RecognitionException {
        AstNode retval = null;

        Token t=null;

        try {
            {
            t = (Token)match(input,50,FOLLOW_T_BETWEEN_in_k_between2455); if (state.failed) return retval;
            if ( state.backtracking==0 ) {

              	  retval = new AstNode(input, NodeType.KEYWORD_NODE);
              	  retval.setValue( Kword.BETWEEN );
                  
             }

            }

        }
        catch (RecognitionException e) {
            reportError(e);
            recover(input,e);
        }
        return retval;
    }


    /**
     * Matches T_LIKE, type 62; a missing LIKE is how condition_cond's LIKE trial is ruled out.
     */
    public final AstNode k_like() throws RecognitionException {
        AstNode retval = null;

        Token t=null;

        try {
            {
            t = (Token)match(input,62,FOLLOW_T_LIKE_in_k_like2471); if (state.failed) return retval;
            if ( state.backtracking==0 ) {

              	  retval = new AstNode(input, NodeType.KEYWORD_NODE);
              	  retval.setValue( Kword.LIKE );
                  
             }

            }

        }
        catch (RecognitionException e) {
            reportError(e);
            recover(input,e);
        }
        return retval;
    }


    /**
     * Matches T_REGEXP_LIKE, type 68, which becomes the first child of CONDITION_REGEXPLIKE.
     */
    public final AstNode k_regexp_like() throws RecognitionException {
        AstNode retval = null;

        Token t=null;

        try {
            {
            t = (Token)match(input,68,FOLLOW_T_REGEXP_LIKE_in_k_regexp_like2486); if (state.failed) return retval;
            if ( state.backtracking==0 ) {

              	  retval = new AstNode(input, NodeType.KEYWORD_NODE);
              	  retval.setValue( Kword.REGEXP_LIKE );
                  
             }

            }

        }
        catch (RecognitionException e) {
            reportError(e);
            recover(input,e);
        }
        return retval;
    }


    /**
     * Matches T_SELECT, type 69; select_stmt requires it as its first token.
     */
    public final AstNode k_select() throws RecognitionException {
        AstNode retval = null;

        Token t=null;

        try {
            {
            t = (Token)match(input,69,FOLLOW_T_SELECT_in_k_select2500); if (state.failed) return retval;
            if ( state.backtracking==0 ) {

              	  retval = new AstNode(input, NodeType.KEYWORD_NODE);
              	  retval.setValue( Kword.SELECT );
                  
             }

            }

        }
        catch (RecognitionException e) {
            reportError(e);
            recover(input,e);
        }
        return retval;
    }


    /**
     * Matches T_FROM, type 56, which must follow the select list directly.
     */
    public final AstNode k_from() throws RecognitionException {
        AstNode retval = null;

        Token t=null;

        try {
            {
            t = (Token)match(input,56,FOLLOW_T_FROM_in_k_from2516); if (state.failed) return retval;
            if ( state.backtracking==0 ) {

              	  retval = new AstNode(input, NodeType.KEYWORD_NODE);
              	  retval.setValue( Kword.FROM );
                  
             }

            }

        }
        catch (RecognitionException e) {
            reportError(e);
            recover(input,e);
        }
        return retval;
    }


    /**
     * Matches T_WHERE, type 73; select_stmt appends it only together with the condition that
     * follows.
     */
    public final AstNode k_where() throws RecognitionException {
        AstNode retval = null;

        Token t=null;

        try {
            {
            t = (Token)match(input,73,FOLLOW_T_WHERE_in_k_where2532); if (state.failed) return retval;
            if ( state.backtracking==0 ) {

              	  retval = new AstNode(input, NodeType.KEYWORD_NODE);
              	  retval.setValue( Kword.WHERE );
                  
             }

            }

        }
        catch (RecognitionException e) {
            reportError(e);
            recover(input,e);
        }
        return retval;
    }


    /**
     * Matches T_AS, type 48. select_expr discards the returned node, so AS never appears in the
     * tree.
     */
    public final AstNode k_as() throws RecognitionException {
        AstNode retval = null;

        Token t=null;

        try {
            {
            t = (Token)match(input,48,FOLLOW_T_AS_in_k_as2548); if (state.failed) return retval;
            if ( state.backtracking==0 ) {

              	  retval = new AstNode(input, NodeType.KEYWORD_NODE);
              	  retval.setValue( Kword.AS );
                  
             }

            }

        }
        catch (RecognitionException e) {
            reportError(e);
            recover(input,e);
        }
        return retval;
    }


    /**
     * Matches T_DISTINCT, type 53.
     */
    public final AstNode k_distinct() throws RecognitionException {
        AstNode retval = null;

        Token t=null;

        try {
            {
            t = (Token)match(input,53,FOLLOW_T_DISTINCT_in_k_distinct2564); if (state.failed) return retval;
            if ( state.backtracking==0 ) {

              	  retval = new AstNode(input, NodeType.KEYWORD_NODE);
              	  retval.setValue( Kword.DISTINCT );
                  
             }

            }

        }
        catch (RecognitionException e) {
            reportError(e);
            recover(input,e);
        }
        return retval;
    }


    /**
     * Matches T_GROUPBY, type 57, the first child of GROUPBY_CLAUSE.
     */
    public final AstNode k_groupby() throws RecognitionException {
        AstNode retval = null;

        Token t=null;

        try {
            {
            t = (Token)match(input,57,FOLLOW_T_GROUPBY_in_k_groupby2580); if (state.failed) return retval;
            if ( state.backtracking==0 ) {

              	  retval = new AstNode(input, NodeType.KEYWORD_NODE);
              	  retval.setValue( Kword.GROUPBY );
                  
             }

            }

        }
        catch (RecognitionException e) {
            reportError(e);
            recover(input,e);
        }
        return retval;
    }


    /**
     * Matches T_HAVING, type 59, appended together with its condition inside GROUPBY_CLAUSE.
     */
    public final AstNode k_having() throws RecognitionException {
        AstNode retval = null;

        Token t=null;

        try {
            {
            t = (Token)match(input,59,FOLLOW_T_HAVING_in_k_having2599); if (state.failed) return retval;
            if ( state.backtracking==0 ) {

              	  retval = new AstNode(input, NodeType.KEYWORD_NODE);
              	  retval.setValue( Kword.HAVING );
                  
             }

            }

        }
        catch (RecognitionException e) {
            reportError(e);
            recover(input,e);
        }
        return retval;
    }


    /**
     * Matches T_ORDERBY, type 66; select_stmt appends it next to the ORDERBY_LIST.
     */
    public final AstNode k_orderby() throws RecognitionException {
        AstNode retval = null;

        Token t=null;

        try {
            {
            t = (Token)match(input,66,FOLLOW_T_ORDERBY_in_k_orderby2618); if (state.failed) return retval;
            if ( state.backtracking==0 ) {

              	  retval = new AstNode(input, NodeType.KEYWORD_NODE);
              	  retval.setValue( Kword.ORDERBY );
                  
             }

            }

        }
        catch (RecognitionException e) {
            reportError(e);
            recover(input,e);
        }
        return retval;
    }


    /**
     * Matches T_ASC, type 49.
     */
    public final AstNode k_asc() throws RecognitionException {
        AstNode retval = null;

        Token t=null;

        try {
            {
            t = (Token)match(input,49,FOLLOW_T_ASC_in_k_asc2634); if (state.failed) return retval;
            if ( state.backtracking==0 ) {

              	  retval = new AstNode(input, NodeType.KEYWORD_NODE);
              	  retval.setValue( Kword.ASC );
                  
             }

            }

        }
        catch (RecognitionException e) {
            reportError(e);
            recover(input,e);
        }
        return retval;
    }


    /**
     * Matches T_DESC, type 52.
     */
    public final AstNode k_desc() throws RecognitionException {
        AstNode retval = null;

        Token t=null;

        try {
            {
            t = (Token)match(input,52,FOLLOW_T_DESC_in_k_desc2650); if (state.failed) return retval;
            if ( state.backtracking==0 ) {

              	  retval = new AstNode(input, NodeType.KEYWORD_NODE);
              	  retval.setValue( Kword.DESC );
                  
             }

            }

        }
        catch (RecognitionException e) {
            reportError(e);
            recover(input,e);
        }
        return retval;
    }


    /**
     * Matches ASTERISK, type 5, but gives it the value Kword.ALL_COLS. The same token inside an
     * expression goes through mult_op and becomes MULTIPLY instead.
     */
    public final AstNode k_all_cols() throws RecognitionException {
        AstNode retval = null;

        Token t=null;

        try {
            {
            t = (Token)match(input,5,FOLLOW_ASTERISK_in_k_all_cols2665); if (state.failed) return retval;
            if ( state.backtracking==0 ) {

              	  retval = new AstNode(input, NodeType.KEYWORD_NODE);
              	  retval.setValue( Kword.ALL_COLS );
                  
             }

            }

        }
        catch (RecognitionException e) {
            reportError(e);
            recover(input,e);
        }
        return retval;
    }


    /**
     * Matches T_RANGE, type 67, the first child of RANGE_CLAUSE.
     */
    public final AstNode k_range() throws RecognitionException {
        AstNode retval = null;

        Token t=null;

        try {
            {
            t = (Token)match(input,67,FOLLOW_T_RANGE_in_k_range2681); if (state.failed) return retval;
            if ( state.backtracking==0 ) {

              	  retval = new AstNode(input, NodeType.KEYWORD_NODE);
              	  retval.setValue( Kword.RANGE );
                  
             }

            }

        }
        catch (RecognitionException e) {
            reportError(e);
            recover(input,e);
        }
        return retval;
    }


    /**
     * Matches T_TO, type 71, which separates the two numbers of a range clause.
     */
    public final AstNode k_to() throws RecognitionException {
        AstNode retval = null;

        Token t=null;

        try {
            {
            t = (Token)match(input,71,FOLLOW_T_TO_in_k_to2697); if (state.failed) return retval;
            if ( state.backtracking==0 ) {

              	  retval = new AstNode(input, NodeType.KEYWORD_NODE);
              	  retval.setValue( Kword.TO );
                  
             }

            }

        }
        catch (RecognitionException e) {
            reportError(e);
            recover(input,e);
        }
        return retval;
    }


    /**
     * Matches T_ANY, type 47.
     */
    public final AstNode k_any() throws RecognitionException {
        AstNode retval = null;

        Token t=null;

        try {
            {
            t = (Token)match(input,47,FOLLOW_T_ANY_in_k_any2714); if (state.failed) return retval;
            if ( state.backtracking==0 ) {

              	  retval = new AstNode(input, NodeType.KEYWORD_NODE);
              	  retval.setValue( Kword.ANY );
                  
             }

            }

        }
        catch (RecognitionException e) {
            reportError(e);
            recover(input,e);
        }
        return retval;
    }


    /**
     * Matches T_ALL, type 45.
     */
    public final AstNode k_all() throws RecognitionException {
        AstNode retval = null;

        Token t=null;

        try {
            {
            t = (Token)match(input,45,FOLLOW_T_ALL_in_k_all2730); if (state.failed) return retval;
            if ( state.backtracking==0 ) {

              	  retval = new AstNode(input, NodeType.KEYWORD_NODE);
              	  retval.setValue( Kword.ALL );
                  
             }

            }

        }
        catch (RecognitionException e) {
            reportError(e);
            recover(input,e);
        }
        return retval;
    }


    /**
     * Matches T_HAVE, type 58. condition_many discards the returned node, so HAVE never appears in
     * the tree.
     */
    public final AstNode k_have() throws RecognitionException {
        AstNode retval = null;

        Token t=null;

        try {
            {
            t = (Token)match(input,58,FOLLOW_T_HAVE_in_k_have2746); if (state.failed) return retval;
            if ( state.backtracking==0 ) {

              	  retval = new AstNode(input, NodeType.KEYWORD_NODE);
              	  retval.setValue( Kword.HAVE );
                  
             }

            }

        }
        catch (RecognitionException e) {
            reportError(e);
            recover(input,e);
        }
        return retval;
    }

    /**
     * Runs condition_comparison purely as a trial. It is called only from synpred1_SemQL with
     * backtracking raised, so no tree is built, the return value is ignored, and failure shows
     * only in state.failed.
     */
    public final void synpred1_SemQL_fragment() throws RecognitionException {   
        {
        pushFollow(FOLLOW_condition_comparison_in_synpred1_SemQL779);
        condition_comparison();

        state._fsp--;
        if (state.failed) return ;

        }

    }

    /**
     * Trial body for the LIKE form, run by synpred2_SemQL.
     */
    public final void synpred2_SemQL_fragment() throws RecognitionException {   
        {
        pushFollow(FOLLOW_condition_like_in_synpred2_SemQL798);
        condition_like();

        state._fsp--;
        if (state.failed) return ;

        }

    }

    /**
     * Trial body for the NULL test form, run by synpred3_SemQL.
     */
    public final void synpred3_SemQL_fragment() throws RecognitionException {   
        {
        pushFollow(FOLLOW_condition_null_in_synpred3_SemQL824);
        condition_null();

        state._fsp--;
        if (state.failed) return ;

        }

    }

    /**
     * Trial body for the BETWEEN form, run by synpred4_SemQL.
     */
    public final void synpred4_SemQL_fragment() throws RecognitionException {   
        {
        pushFollow(FOLLOW_condition_between_in_synpred4_SemQL850);
        condition_between();

        state._fsp--;
        if (state.failed) return ;

        }

    }

    /**
     * Trial body for the IN form, run by synpred5_SemQL.
     */
    public final void synpred5_SemQL_fragment() throws RecognitionException {   
        {
        pushFollow(FOLLOW_condition_in_in_synpred5_SemQL873);
        condition_in();

        state._fsp--;
        if (state.failed) return ;

        }

    }

    /**
     * Trial body for the REGEXP_LIKE form, run by synpred6_SemQL.
     */
    public final void synpred6_SemQL_fragment() throws RecognitionException {   
        {
        pushFollow(FOLLOW_condition_regexplike_in_synpred6_SemQL901);
        condition_regexplike();

        state._fsp--;
        if (state.failed) return ;

        }

    }

    /**
     * Trial body for the parenthesised condition, run by synpred7_SemQL. The inner condition may
     * itself call condition_cond, so predicates can nest with backtracking above one.
     */
    public final void synpred7_SemQL_fragment() throws RecognitionException {   
        {
        pushFollow(FOLLOW_condition_paren_in_synpred7_SemQL923);
        condition_paren();

        state._fsp--;
        if (state.failed) return ;

        }

    }

    /**
     * Trial body for the ALL or ANY form, run by synpred8_SemQL.
     */
    public final void synpred8_SemQL_fragment() throws RecognitionException {   
        {
        pushFollow(FOLLOW_condition_many_in_synpred8_SemQL948);
        condition_many();

        state._fsp--;
        if (state.failed) return ;

        }

    }

    /**
     * Answers whether the IN form parses from the current position, without moving the stream. For
     * x T_IN LPAREN 1 RPAREN it returns true and leaves x as the next token, so condition_cond can
     * parse the same tokens again with tree building on.
     */
    public final boolean synpred5_SemQL() {
        // Raising the depth makes every rule skip tree building and turn mismatches into
        // state.failed instead of exceptions.
        state.backtracking++;
        // mark records the position so the trial can be undone whether it succeeds or not.
        int start = input.mark();
        try {
            synpred5_SemQL_fragment();
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        // Read before resetting: failed is true when some match inside the trial missed.
        boolean success = !state.failed;
        // Rewinding returns the stream to the mark, so even a successful trial consumes nothing.
        input.rewind(start);
        state.backtracking--;
        // Clearing failed matters because the caller checks state.failed after every step and
        // would otherwise abandon its own parse.
        state.failed=false;
        return success;
    }

    /**
     * Same trial procedure for the comparison form. condition_cond tries it first, so it decides
     * whenever an input also fits a later form.
     */
    public final boolean synpred1_SemQL() {
        state.backtracking++;
        int start = input.mark();
        try {
            synpred1_SemQL_fragment();
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed=false;
        return success;
    }

    /**
     * Same trial procedure for the NULL test form; it succeeds for x T_IS T_NULL after the
     * comparison and LIKE trials have failed.
     */
    public final boolean synpred3_SemQL() {
        state.backtracking++;
        int start = input.mark();
        try {
            synpred3_SemQL_fragment();
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed=false;
        return success;
    }

    /**
     * Same trial procedure for the BETWEEN form. Its trial reads through both bounds and the AND
     * between them before reporting success.
     */
    public final boolean synpred4_SemQL() {
        state.backtracking++;
        int start = input.mark();
        try {
            synpred4_SemQL_fragment();
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed=false;
        return success;
    }

    /**
     * Same trial procedure for the REGEXP_LIKE form, the only predicate tried when the first token
     * is T_REGEXP_LIKE.
     */
    public final boolean synpred6_SemQL() {
        state.backtracking++;
        int start = input.mark();
        try {
            synpred6_SemQL_fragment();
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed=false;
        return success;
    }

    /**
     * Same trial procedure for the ALL or ANY form. It is tried only when the first token is T_ALL
     * or T_ANY.
     */
    public final boolean synpred8_SemQL() {
        state.backtracking++;
        int start = input.mark();
        try {
            synpred8_SemQL_fragment();
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed=false;
        return success;
    }

    /**
     * Same trial procedure for the LIKE form, tried second, after comparison.
     */
    public final boolean synpred2_SemQL() {
        state.backtracking++;
        int start = input.mark();
        try {
            synpred2_SemQL_fragment();
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed=false;
        return success;
    }

    /**
     * Same trial procedure for the parenthesised condition. condition_cond tries it only after
     * LPAREN, and only once every expression-based form has failed.
     */
    public final boolean synpred7_SemQL() {
        state.backtracking++;
        int start = input.mark();
        try {
            synpred7_SemQL_fragment();
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed=false;
        return success;
    }

}
