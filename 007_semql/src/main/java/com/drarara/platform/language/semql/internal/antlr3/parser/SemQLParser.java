package com.drarara.platform.language.semql.internal.antlr3.parser;

import java.util.ArrayList;
import java.util.List;

import org.antlr.runtime.BitSet;
import org.antlr.runtime.Parser;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.TokenStream;

public class SemQLParser extends Parser {

	public static final String[] tokenNames = {"<invalid>", "<EOR>", "<DOWN>", "<UP>", "A", "ASTERISK", "B", "C",
		"COLUMN", "COMMA", "COMMENT", "D", "DIVIDE", "DOT", "DOUBLEVERTBAR", "E", "EQ", "F", "G", "GT", "GTE", "H",
		"I", "ID", "J", "K", "L", "LPAREN", "LT", "LTE", "M", "MINUS", "N", "NOT_EQ", "NUM", "NUMBER", "O", "P",
		"PLUS", "Q", "R", "RPAREN", "S", "STRING", "T", "T_ALL", "T_AND", "T_ANY", "T_AS", "T_ASC", "T_BETWEEN",
		"T_CASE", "T_DESC", "T_DISTINCT", "T_ELSE", "T_END", "T_FROM", "T_GROUPBY", "T_HAVE", "T_HAVING", "T_IN",
		"T_IS", "T_LIKE", "T_NOT", "T_NULL", "T_OR", "T_ORDERBY", "T_RANGE", "T_REGEXP_LIKE", "T_SELECT", "T_THEN",
		"T_TO", "T_WHEN", "T_WHERE", "U", "V", "W", "WS", "X", "Y", "Z"};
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

	public Parser[] getDelegates() {
		return new Parser[0];
	}

	public SemQLParser(TokenStream input) {
		this(input, new RecognizerSharedState());
	}

	public SemQLParser(TokenStream input, RecognizerSharedState state) {
		super(input, state);
	}

	public String[] getTokenNames() {
		return tokenNames;
	}

	public String getGrammarFileName() {
		return "com/drarara/platform/language/semql/internal/antlr3/parser/SemQL.g";
	}

	private List<RecognitionErrorInfo> mRecognitionErrors = new ArrayList<RecognitionErrorInfo>();

	// Follow sets used by the rules for error recovery; assigned in the class's static initializer.
	public static final BitSet FOLLOW_select_stmt_in_entry_point_select_stmt63;

	public static final BitSet FOLLOW_EOF_in_entry_point_select_stmt66;

	public static final BitSet FOLLOW_expr_in_entry_point_expr86;

	public static final BitSet FOLLOW_EOF_in_entry_point_expr89;

	public static final BitSet FOLLOW_condition_in_entry_point_condition109;

	public static final BitSet FOLLOW_EOF_in_entry_point_condition112;

	public static final BitSet FOLLOW_orderby_list_in_entry_point_orderby_list132;

	public static final BitSet FOLLOW_EOF_in_entry_point_orderby_list135;

	public static final BitSet FOLLOW_attribute_spec_in_entry_point_attribute_spec159;

	public static final BitSet FOLLOW_EOF_in_entry_point_attribute_spec162;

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

	public static final BitSet FOLLOW_condition_comparison_in_synpred1_SemQL779;

	public static final BitSet FOLLOW_condition_like_in_synpred2_SemQL798;

	public static final BitSet FOLLOW_condition_null_in_synpred3_SemQL824;

	public static final BitSet FOLLOW_condition_between_in_synpred4_SemQL850;

	public static final BitSet FOLLOW_condition_in_in_synpred5_SemQL873;

	public static final BitSet FOLLOW_condition_regexplike_in_synpred6_SemQL901;

	public static final BitSet FOLLOW_condition_paren_in_synpred7_SemQL923;

	public static final BitSet FOLLOW_condition_many_in_synpred8_SemQL948;

}
