/*
 * Parses a token stream for a SQL-like query language into trees of AstNode, with five entry
 * points that each parse one construct and then require end of input: a full SELECT statement, an
 * expression, a condition, an ORDER BY list or a dotted attribute path. Rules call one another
 * top-down by precedence, from statement to clauses, from OR to AND to NOT to single tests, and
 * from additive to multiplicative to signed to primary operands, each returning a node tagged with
 * a NodeType and, for leaves, the token text or an operator enum. Around every sub-rule call a
 * FOLLOW set is pushed and popped so the runtime can resynchronize after a mismatch, and a rule
 * that catches a RecognitionException reports it and recovers, which adds an entry to an error
 * list instead of printing it. Condition tests that begin the same way are told apart by trial
 * parses that raise the backtracking level, build nothing, fail quietly and rewind the input.
 */
package com.drarara.platform.language.semql.parser;

import com.drarara.platform.language.semql.ast.AddOp;
import com.drarara.platform.language.semql.ast.AstNode;
import com.drarara.platform.language.semql.ast.CompOp;
import com.drarara.platform.language.semql.ast.Kword;
import com.drarara.platform.language.semql.ast.MultOp;
import com.drarara.platform.language.semql.ast.NodeType;
import com.drarara.platform.language.semql.ast.SignOp;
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


public class SemQLParser extends Parser {
    /**
     * Display names indexed by token type, so tokenNames[23] is "ID" to match ID = 23 below; the
     * first four slots are reserved runtime types. Error messages look names up by position here,
     * so an entry must move whenever a type number changes.
     */
    public static final String[] tokenNames = new String[] { "<invalid>", "<EOR>", "<DOWN>", "<UP>", "A", "ASTERISK", "B", "C", "COLUMN", "COMMA", "COMMENT", "D", "DIVIDE", "DOT", "DOUBLEVERTBAR", "E", "EQ", "F", "G", "GT", "GTE", "H", "I", "ID", "J", "K", "L", "LPAREN", "LT", "LTE", "M", "MINUS", "N", "NOT_EQ", "NUM", "NUMBER", "O", "P", "PLUS", "Q", "R", "RPAREN", "S", "STRING", "T", "T_ALL", "T_AND", "T_ANY", "T_AS", "T_ASC", "T_BETWEEN", "T_CASE", "T_DESC", "T_DISTINCT", "T_ELSE", "T_END", "T_FROM", "T_GROUPBY", "T_HAVE", "T_HAVING", "T_IN", "T_IS", "T_LIKE", "T_NOT", "T_NULL", "T_OR", "T_ORDERBY", "T_RANGE", "T_REGEXP_LIKE", "T_SELECT", "T_THEN", "T_TO", "T_WHEN", "T_WHERE", "U", "V", "W", "WS", "X", "Y", "Z" };
    /**
     * The runtime's end-of-input type; each entry point matches the literal -1 after its rule so
     * trailing tokens are reported instead of being left unread.
     */
    public static final int EOF=-1;
    public static final int A=4;
    public static final int ASTERISK=5;
    public static final int B=6;
    public static final int C=7;
    public static final int COLUMN=8;
    public static final int COMMA=9;
    public static final int COMMENT=10;
    public static final int D=11;
    public static final int DIVIDE=12;
    public static final int DOT=13;
    public static final int DOUBLEVERTBAR=14;
    public static final int E=15;
    public static final int EQ=16;
    public static final int F=17;
    public static final int G=18;
    public static final int GT=19;
    public static final int GTE=20;
    public static final int H=21;
    public static final int I=22;
    /**
     * Identifier type; simple_name matches only this type, and because identifiers start attribute
     * paths, function calls and aliases, expr_expr and select_expr decide between those by looking
     * at the tokens after an ID.
     */
    public static final int ID=23;
    public static final int J=24;
    public static final int K=25;
    public static final int L=26;
    /**
     * Opens parenthesized expressions, conditions, IN lists, function arguments and REGEXP_LIKE
     * arguments; when a condition begins with it, condition_cond has to try the forms by trial
     * parse, since (a) = 1 and (a = 1) start with the same token.
     */
    public static final int LPAREN=27;
    public static final int LT=28;
    public static final int LTE=29;
    public static final int M=30;
    public static final int MINUS=31;
    public static final int N=32;
    public static final int NOT_EQ=33;
    public static final int NUM=34;
    public static final int NUMBER=35;
    public static final int O=36;
    public static final int P=37;
    public static final int PLUS=38;
    public static final int Q=39;
    public static final int R=40;
    public static final int RPAREN=41;
    public static final int S=42;
    public static final int STRING=43;
    public static final int T=44;
    public static final int T_ALL=45;
    public static final int T_AND=46;
    public static final int T_ANY=47;
    public static final int T_AS=48;
    public static final int T_ASC=49;
    public static final int T_BETWEEN=50;
    public static final int T_CASE=51;
    public static final int T_DESC=52;
    public static final int T_DISTINCT=53;
    public static final int T_ELSE=54;
    public static final int T_END=55;
    public static final int T_FROM=56;
    public static final int T_GROUPBY=57;
    public static final int T_HAVE=58;
    public static final int T_HAVING=59;
    public static final int T_IN=60;
    public static final int T_IS=61;
    public static final int T_LIKE=62;
    public static final int T_NOT=63;
    public static final int T_NULL=64;
    public static final int T_OR=65;
    public static final int T_ORDERBY=66;
    public static final int T_RANGE=67;
    public static final int T_REGEXP_LIKE=68;
    public static final int T_SELECT=69;
    public static final int T_THEN=70;
    public static final int T_TO=71;
    public static final int T_WHEN=72;
    public static final int T_WHERE=73;
    public static final int U=74;
    public static final int V=75;
    public static final int W=76;
    public static final int WS=77;
    public static final int X=78;
    public static final int Y=79;
    public static final int Z=80;

    /**
     * Returns an empty array because this parser takes no rules from other grammars.
     */
    public Parser[] getDelegates() {
        return new Parser[] {};
    }

    /**
     * Starts from fresh shared state, so the backtracking level, the failed flag and the FOLLOW
     * stack all begin empty.
     */
    public SemQLParser(TokenStream input) {
        this(input, new RecognizerSharedState());
    }
    /**
     * Lets a caller supply its own RecognizerSharedState; that object holds the backtracking
     * counter, the failed flag and the FOLLOW stack that every rule below reads and writes.
     */
    public SemQLParser(TokenStream input, RecognizerSharedState state) {
        super(input, state);
        
    }
    
    /**
     * The runtime passes this array to displayRecognitionError, so messages can name token types
     * such as "RPAREN" instead of printing numbers.
     */
    public String[] getTokenNames() { return SemQLParser.tokenNames; }
    public String getGrammarFileName() { return "/home/devuser/dev/workspaces/project-HEAD/com.drarara.platform.language/grammar/SemQL.g"; }


    /**
     * Every error reported during any parse on this instance is appended here; nothing in this
     * class clears it, so a parser reused for a second input still holds the errors of the first.
     */
    private List<RecognitionErrorInfo> mRecognitionErrors = new ArrayList<RecognitionErrorInfo>();

    /**
     * Each FOLLOW set lists the token types that may come after one element of one rule; a rule
     * pushes the matching set before a call or match and the runtime uses the stack of them to
     * resynchronize after an error. The name gives the element, the rule and a position number
     * that keeps names unique.
     */
    public static final BitSet FOLLOW_select_stmt_in_entry_point_select_stmt63 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entry_point_select_stmt66 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_expr_in_entry_point_expr86 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entry_point_expr89 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_condition_in_entry_point_condition109 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entry_point_condition112 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_orderby_list_in_entry_point_orderby_list132 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entry_point_orderby_list135 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_attribute_spec_in_entry_point_attribute_spec159 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entry_point_attribute_spec162 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_k_select_in_select_stmt183 = new BitSet(new long[]{0x0028084888800120L,0x0000000000000009L});
    public static final BitSet FOLLOW_range_clause_in_select_stmt192 = new BitSet(new long[]{0x0028084888800120L,0x0000000000000001L});
    public static final BitSet FOLLOW_k_distinct_in_select_stmt203 = new BitSet(new long[]{0x0008084888800120L,0x0000000000000001L});
    public static final BitSet FOLLOW_select_list_in_select_stmt215 = new BitSet(new long[]{0x0100000000000000L});
    public static final BitSet FOLLOW_k_from_in_select_stmt223 = new BitSet(new long[]{0x0000000000800000L});
    public static final BitSet FOLLOW_entity_name_in_select_stmt232 = new BitSet(new long[]{0x0200000000000002L,0x0000000000000204L});
    public static final BitSet FOLLOW_k_where_in_select_stmt242 = new BitSet(new long[]{0x8008A84888800100L,0x0000000000000011L});
    public static final BitSet FOLLOW_condition_in_select_stmt246 = new BitSet(new long[]{0x0200000000000002L,0x0000000000000004L});
    public static final BitSet FOLLOW_group_by_clause_in_select_stmt257 = new BitSet(new long[]{0x0000000000000002L,0x0000000000000004L});
    public static final BitSet FOLLOW_k_orderby_in_select_stmt268 = new BitSet(new long[]{0x0008084888800100L,0x0000000000000001L});
    public static final BitSet FOLLOW_orderby_list_in_select_stmt272 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_k_range_in_range_clause292 = new BitSet(new long[]{0x0000000800000000L});
    public static final BitSet FOLLOW_number_value_in_range_clause296 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000080L});
    public static final BitSet FOLLOW_k_to_in_range_clause300 = new BitSet(new long[]{0x0000000800000000L});
    public static final BitSet FOLLOW_number_value_in_range_clause304 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_simple_name_in_entity_name325 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_k_groupby_in_group_by_clause347 = new BitSet(new long[]{0x0008084888800100L,0x0000000000000001L});
    public static final BitSet FOLLOW_expr_in_group_by_clause358 = new BitSet(new long[]{0x0800000000000202L});
    public static final BitSet FOLLOW_COMMA_in_group_by_clause366 = new BitSet(new long[]{0x0008084888800100L,0x0000000000000001L});
    public static final BitSet FOLLOW_expr_in_group_by_clause370 = new BitSet(new long[]{0x0800000000000202L});
    public static final BitSet FOLLOW_k_having_in_group_by_clause385 = new BitSet(new long[]{0x8008A84888800100L,0x0000000000000011L});
    public static final BitSet FOLLOW_condition_in_group_by_clause389 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_k_all_cols_in_select_list414 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_select_expr_in_select_list423 = new BitSet(new long[]{0x0000000000000202L});
    public static final BitSet FOLLOW_COMMA_in_select_list430 = new BitSet(new long[]{0x0008084888800100L,0x0000000000000001L});
    public static final BitSet FOLLOW_select_expr_in_select_list434 = new BitSet(new long[]{0x0000000000000202L});
    public static final BitSet FOLLOW_expr_in_select_expr457 = new BitSet(new long[]{0x0001000000800002L});
    public static final BitSet FOLLOW_k_as_in_select_expr465 = new BitSet(new long[]{0x0000000000800000L});
    public static final BitSet FOLLOW_column_alias_in_select_expr474 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_simple_name_in_column_alias499 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_orderby_expr_in_orderby_list520 = new BitSet(new long[]{0x0000000000000202L});
    public static final BitSet FOLLOW_COMMA_in_orderby_list528 = new BitSet(new long[]{0x0008084888800100L,0x0000000000000001L});
    public static final BitSet FOLLOW_orderby_expr_in_orderby_list532 = new BitSet(new long[]{0x0000000000000202L});
    public static final BitSet FOLLOW_expr_in_orderby_expr554 = new BitSet(new long[]{0x0012000000000002L});
    public static final BitSet FOLLOW_k_asc_in_orderby_expr564 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_k_desc_in_orderby_expr574 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_condition_or_in_condition599 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_condition_and_in_condition_or618 = new BitSet(new long[]{0x0000000000000002L,0x0000000000000002L});
    public static final BitSet FOLLOW_k_or_in_condition_or628 = new BitSet(new long[]{0x8008A84888800100L,0x0000000000000011L});
    public static final BitSet FOLLOW_condition_and_in_condition_or632 = new BitSet(new long[]{0x0000000000000002L,0x0000000000000002L});
    public static final BitSet FOLLOW_condition_not_in_condition_and655 = new BitSet(new long[]{0x0000400000000002L});
    public static final BitSet FOLLOW_k_and_in_condition_and664 = new BitSet(new long[]{0x8008A84888800100L,0x0000000000000011L});
    public static final BitSet FOLLOW_condition_not_in_condition_and668 = new BitSet(new long[]{0x0000400000000002L});
    public static final BitSet FOLLOW_k_not_in_condition_not691 = new BitSet(new long[]{0x0008A84888800100L,0x0000000000000011L});
    public static final BitSet FOLLOW_condition_cond_in_condition_not695 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_condition_cond_in_condition_not705 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_k_all_in_condition_many729 = new BitSet(new long[]{0x0000000000800000L});
    public static final BitSet FOLLOW_k_any_in_condition_many735 = new BitSet(new long[]{0x0000000000800000L});
    public static final BitSet FOLLOW_attribute_spec_in_condition_many747 = new BitSet(new long[]{0x0400000000000000L});
    public static final BitSet FOLLOW_k_have_in_condition_many749 = new BitSet(new long[]{0x0000000008000000L});
    public static final BitSet FOLLOW_condition_paren_in_condition_many753 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_condition_comparison_in_condition_cond789 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_condition_like_in_condition_cond814 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_condition_null_in_condition_cond840 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_condition_between_in_condition_cond863 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_condition_in_in_condition_cond891 = new BitSet(new long[]{0x0000000000000002L});
    /**
     * These constants are blank finals assigned in the static block below; Java requires each to
     * be assigned exactly once there, so adding a declaration here without an assignment, or
     * assigning one twice, fails compilation.
     */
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
    public static final BitSet FOLLOW_ID_in_simple_name2202;
    public static final BitSet FOLLOW_STRING_in_quoted_string2224;
    public static final BitSet FOLLOW_NUMBER_in_number_value2244;
    public static final BitSet FOLLOW_T_OR_in_k_or2263;
    public static final BitSet FOLLOW_T_AND_in_k_and2281;
    public static final BitSet FOLLOW_T_NOT_in_k_not2297;
    public static final BitSet FOLLOW_T_CASE_in_k_case2313;
    public static final BitSet FOLLOW_T_WHEN_in_k_when2329;
    public static final BitSet FOLLOW_T_THEN_in_k_then2345;
    public static final BitSet FOLLOW_T_ELSE_in_k_else2361;
    public static final BitSet FOLLOW_T_END_in_k_end2377;
    public static final BitSet FOLLOW_T_IS_in_k_is2394;
    public static final BitSet FOLLOW_T_NULL_in_k_null2411;
    public static final BitSet FOLLOW_T_IN_in_k_in2427;
    public static final BitSet FOLLOW_T_BETWEEN_in_k_between2444;
    public static final BitSet FOLLOW_T_LIKE_in_k_like2460;
    public static final BitSet FOLLOW_T_REGEXP_LIKE_in_k_regexp_like2475;
    public static final BitSet FOLLOW_T_SELECT_in_k_select2489;
    public static final BitSet FOLLOW_T_FROM_in_k_from2505;
    public static final BitSet FOLLOW_T_WHERE_in_k_where2521;
    public static final BitSet FOLLOW_T_AS_in_k_as2537;
    public static final BitSet FOLLOW_T_DISTINCT_in_k_distinct2553;
    public static final BitSet FOLLOW_T_GROUPBY_in_k_groupby2569;
    public static final BitSet FOLLOW_T_HAVING_in_k_having2588;
    public static final BitSet FOLLOW_T_ORDERBY_in_k_orderby2607;
    public static final BitSet FOLLOW_T_ASC_in_k_asc2623;
    public static final BitSet FOLLOW_T_DESC_in_k_desc2639;
    public static final BitSet FOLLOW_ASTERISK_in_k_all_cols2654;
    public static final BitSet FOLLOW_T_RANGE_in_k_range2670;
    public static final BitSet FOLLOW_T_TO_in_k_to2686;
    public static final BitSet FOLLOW_T_ANY_in_k_any2703;
    public static final BitSet FOLLOW_T_ALL_in_k_all2719;
    public static final BitSet FOLLOW_T_HAVE_in_k_have2735;
    /**
     * Sets used by the synpred fragments, which call a condition rule only to test whether it
     * matches; they are pushed and popped the same way as the others even though no node is built.
     */
    public static final BitSet FOLLOW_condition_comparison_in_synpred1_SemQL779;
    public static final BitSet FOLLOW_condition_like_in_synpred2_SemQL798;
    public static final BitSet FOLLOW_condition_null_in_synpred3_SemQL824;
    public static final BitSet FOLLOW_condition_between_in_synpred4_SemQL850;
    public static final BitSet FOLLOW_condition_in_in_synpred5_SemQL873;
    public static final BitSet FOLLOW_condition_regexplike_in_synpred6_SemQL901;
    public static final BitSet FOLLOW_condition_paren_in_synpred7_SemQL923;
    public static final BitSet FOLLOW_condition_many_in_synpred8_SemQL948;

    // FOLLOW sets of the remaining grammar rules
    static {
        FOLLOW_condition_regexplike_in_condition_cond911 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_condition_paren_in_condition_cond938 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_condition_many_in_condition_cond964 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_expr_in_condition_comparison985 = new BitSet(new long[]{0x0000000230190000L});
        FOLLOW_comp_op_in_condition_comparison993 = new BitSet(new long[]{0x0008084888800100L,0x0000000000000001L});
        FOLLOW_expr_in_condition_comparison1001 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_EQ_in_comp_op1020 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_NOT_EQ_in_comp_op1029 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_GT_in_comp_op1038 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_GTE_in_comp_op1047 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_LT_in_comp_op1056 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_LTE_in_comp_op1065 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_expr_in_condition_like1088 = new BitSet(new long[]{0xC000000000000000L});
        FOLLOW_k_not_in_condition_like1098 = new BitSet(new long[]{0x4000000000000000L});
        FOLLOW_k_like_in_condition_like1109 = new BitSet(new long[]{0x0008084888800100L,0x0000000000000001L});
        FOLLOW_expr_in_condition_like1119 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_k_regexp_like_in_condition_regexplike1141 = new BitSet(new long[]{0x0000000008000000L});
        FOLLOW_LPAREN_in_condition_regexplike1148 = new BitSet(new long[]{0x0008084888800100L,0x0000000000000001L});
        FOLLOW_expr_in_condition_regexplike1155 = new BitSet(new long[]{0x0000000000000200L});
        FOLLOW_COMMA_in_condition_regexplike1157 = new BitSet(new long[]{0x0000080000000000L});
        FOLLOW_regexp_pattern_in_condition_regexplike1161 = new BitSet(new long[]{0x0000020000000200L});
        FOLLOW_COMMA_in_condition_regexplike1168 = new BitSet(new long[]{0x0000080000000000L});
        FOLLOW_regexp_match_param_in_condition_regexplike1172 = new BitSet(new long[]{0x0000020000000000L});
        FOLLOW_RPAREN_in_condition_regexplike1181 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_quoted_string_in_regexp_pattern1199 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_quoted_string_in_regexp_match_param1219 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_expr_in_condition_between1239 = new BitSet(new long[]{0x8004000000000000L});
        FOLLOW_k_not_in_condition_between1248 = new BitSet(new long[]{0x0004000000000000L});
        FOLLOW_k_between_in_condition_between1259 = new BitSet(new long[]{0x0008084888800100L,0x0000000000000001L});
        FOLLOW_expr_in_condition_between1267 = new BitSet(new long[]{0x0000400000000000L});
        FOLLOW_k_and_in_condition_between1276 = new BitSet(new long[]{0x0008084888800100L,0x0000000000000001L});
        FOLLOW_expr_in_condition_between1284 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_expr_in_condition_null1302 = new BitSet(new long[]{0x2000000000000000L});
        FOLLOW_k_is_in_condition_null1310 = new BitSet(new long[]{0x8000000000000000L,0x0000000000000001L});
        FOLLOW_k_not_in_condition_null1319 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000001L});
        FOLLOW_k_null_in_condition_null1330 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_expr_in_condition_in1349 = new BitSet(new long[]{0x9000000000000000L});
        FOLLOW_k_not_in_condition_in1359 = new BitSet(new long[]{0x1000000000000000L});
        FOLLOW_k_in_in_condition_in1370 = new BitSet(new long[]{0x0000000008000000L});
        FOLLOW_LPAREN_in_condition_in1377 = new BitSet(new long[]{0x0008084888800100L,0x0000000000000001L});
        FOLLOW_expr_list_in_condition_in1381 = new BitSet(new long[]{0x0000020000000000L});
        FOLLOW_RPAREN_in_condition_in1383 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_LPAREN_in_condition_paren1401 = new BitSet(new long[]{0x8008A84888800100L,0x0000000000000011L});
        FOLLOW_condition_in_condition_paren1405 = new BitSet(new long[]{0x0000020000000000L});
        FOLLOW_RPAREN_in_condition_paren1407 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_expr_in_expr_list1426 = new BitSet(new long[]{0x0000000000000202L});
        FOLLOW_COMMA_in_expr_list1435 = new BitSet(new long[]{0x0008084888800100L,0x0000000000000001L});
        FOLLOW_expr_in_expr_list1439 = new BitSet(new long[]{0x0000000000000202L});
        FOLLOW_PLUS_in_add_op1459 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_MINUS_in_add_op1468 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_DOUBLEVERTBAR_in_add_op1477 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_ASTERISK_in_mult_op1496 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_DIVIDE_in_mult_op1504 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_PLUS_in_sign_op1522 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_MINUS_in_sign_op1530 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_expr_add_in_expr1550 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_expr_mul_in_expr_add1570 = new BitSet(new long[]{0x0000004080004002L});
        FOLLOW_add_op_in_expr_add1580 = new BitSet(new long[]{0x0008084888800100L,0x0000000000000001L});
        FOLLOW_expr_mul_in_expr_add1584 = new BitSet(new long[]{0x0000004080004002L});
        FOLLOW_expr_sign_in_expr_mul1605 = new BitSet(new long[]{0x0000000000001022L});
        FOLLOW_mult_op_in_expr_mul1616 = new BitSet(new long[]{0x0008084888800100L,0x0000000000000001L});
        FOLLOW_expr_sign_in_expr_mul1620 = new BitSet(new long[]{0x0000000000001022L});
        FOLLOW_expr_expr_in_expr_sign1641 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_sign_op_in_expr_sign1651 = new BitSet(new long[]{0x0008080808800100L,0x0000000000000001L});
        FOLLOW_expr_expr_in_expr_sign1655 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_simple_expression_in_expr_expr1675 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_expr_paren_in_expr_expr1684 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_case_expression_in_expr_expr1693 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_function_expression_in_expr_expr1702 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_bindvar_name_in_expr_expr1712 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_attribute_spec_in_simple_expression1732 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_quoted_string_in_simple_expression1741 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_number_value_in_simple_expression1750 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_k_null_in_simple_expression1759 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_LPAREN_in_expr_paren1778 = new BitSet(new long[]{0x0008084888800100L,0x0000000000000001L});
        FOLLOW_nested_expr_in_expr_paren1782 = new BitSet(new long[]{0x0000020000000000L});
        FOLLOW_RPAREN_in_expr_paren1784 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_expr_in_nested_expr1802 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_k_case_in_case_expression1821 = new BitSet(new long[]{0x0008084888800100L,0x0000000000000101L});
        FOLLOW_simple_case_expression_in_case_expression1836 = new BitSet(new long[]{0x00C0000000000000L});
        FOLLOW_searched_case_expression_in_case_expression1846 = new BitSet(new long[]{0x00C0000000000000L});
        FOLLOW_else_case_expression_in_case_expression1862 = new BitSet(new long[]{0x0080000000000000L});
        FOLLOW_k_end_in_case_expression1874 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_k_else_in_else_case_expression1894 = new BitSet(new long[]{0x0008084888800100L,0x0000000000000001L});
        FOLLOW_nested_expr_in_else_case_expression1898 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_nested_expr_in_simple_case_expression1922 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000100L});
        FOLLOW_k_when_in_simple_case_expression1933 = new BitSet(new long[]{0x0008084888800100L,0x0000000000000001L});
        FOLLOW_nested_expr_in_simple_case_expression1937 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000040L});
        FOLLOW_k_then_in_simple_case_expression1941 = new BitSet(new long[]{0x0008084888800100L,0x0000000000000001L});
        FOLLOW_nested_expr_in_simple_case_expression1945 = new BitSet(new long[]{0x0000000000000002L,0x0000000000000100L});
        FOLLOW_k_when_in_searched_case_expression1978 = new BitSet(new long[]{0x8008A84888800100L,0x0000000000000011L});
        FOLLOW_condition_in_searched_case_expression1982 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000040L});
        FOLLOW_k_then_in_searched_case_expression1986 = new BitSet(new long[]{0x0008084888800100L,0x0000000000000001L});
        FOLLOW_nested_expr_in_searched_case_expression1990 = new BitSet(new long[]{0x0000000000000002L,0x0000000000000100L});
        FOLLOW_function_name_in_function_expression2019 = new BitSet(new long[]{0x0000000008000000L});
        FOLLOW_LPAREN_in_function_expression2027 = new BitSet(new long[]{0x00080A4888800100L,0x0000000000000001L});
        FOLLOW_call_parameters_in_function_expression2032 = new BitSet(new long[]{0x0000020000000000L});
        FOLLOW_RPAREN_in_function_expression2038 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_call_parameter_in_call_parameters2056 = new BitSet(new long[]{0x0000000000000202L});
        FOLLOW_COMMA_in_call_parameters2065 = new BitSet(new long[]{0x0008084888800100L,0x0000000000000001L});
        FOLLOW_call_parameter_in_call_parameters2069 = new BitSet(new long[]{0x0000000000000202L});
        FOLLOW_nested_expr_in_call_parameter2091 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_COLUMN_in_bindvar_name2108 = new BitSet(new long[]{0x0000000000800000L});
        FOLLOW_simple_name_in_bindvar_name2112 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_simple_name_in_attribute_spec2134 = new BitSet(new long[]{0x0000000000002002L});
        FOLLOW_DOT_in_attribute_spec2141 = new BitSet(new long[]{0x0000000000800000L});
        FOLLOW_simple_name_in_attribute_spec2145 = new BitSet(new long[]{0x0000000000002002L});
        FOLLOW_simple_name_in_function_name2168 = new BitSet(new long[]{0x0000000000002002L});
        FOLLOW_DOT_in_function_name2177 = new BitSet(new long[]{0x0000000000800000L});
        FOLLOW_simple_name_in_function_name2181 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_ID_in_simple_name2202 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_STRING_in_quoted_string2224 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_NUMBER_in_number_value2244 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_T_OR_in_k_or2263 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_T_AND_in_k_and2281 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_T_NOT_in_k_not2297 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_T_CASE_in_k_case2313 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_T_WHEN_in_k_when2329 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_T_THEN_in_k_then2345 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_T_ELSE_in_k_else2361 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_T_END_in_k_end2377 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_T_IS_in_k_is2394 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_T_NULL_in_k_null2411 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_T_IN_in_k_in2427 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_T_BETWEEN_in_k_between2444 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_T_LIKE_in_k_like2460 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_T_REGEXP_LIKE_in_k_regexp_like2475 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_T_SELECT_in_k_select2489 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_T_FROM_in_k_from2505 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_T_WHERE_in_k_where2521 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_T_AS_in_k_as2537 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_T_DISTINCT_in_k_distinct2553 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_T_GROUPBY_in_k_groupby2569 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_T_HAVING_in_k_having2588 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_T_ORDERBY_in_k_orderby2607 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_T_ASC_in_k_asc2623 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_T_DESC_in_k_desc2639 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_ASTERISK_in_k_all_cols2654 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_T_RANGE_in_k_range2670 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_T_TO_in_k_to2686 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_T_ANY_in_k_any2703 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_T_ALL_in_k_all2719 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_T_HAVE_in_k_have2735 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_condition_comparison_in_synpred1_SemQL779 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_condition_like_in_synpred2_SemQL798 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_condition_null_in_synpred3_SemQL824 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_condition_between_in_synpred4_SemQL850 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_condition_in_in_synpred5_SemQL873 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_condition_regexplike_in_synpred6_SemQL901 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_condition_paren_in_synpred7_SemQL923 = new BitSet(new long[]{0x0000000000000002L});
        FOLLOW_condition_many_in_synpred8_SemQL948 = new BitSet(new long[]{0x0000000000000002L});
    }

    /**
     * Returns the live list itself, not a copy, so callers see errors appended later and any
     * change they make is seen by this parser. An empty list after an entry-point call is the sign
     * of a clean parse, since rules recover and can still return a partial tree.
     */
    public List<RecognitionErrorInfo> getRecognitionErrors() {
        return mRecognitionErrors;
    }

    /**
     * Replaces the runtime's printing of errors: the runtime's reportError calls this with the
     * token names, and here the header and message are formatted and stored together with the
     * exception instead of being written to standard error.
     */
    @Override
    public void displayRecognitionError(String[] pTokenNames, RecognitionException pE) {

        // The header locates the error, as the runtime formats it, by the line and character
        // position of the offending token.
        final String lHeader = getErrorHeader(pE);

        // The message says what was expected and what was found, naming token types through
        // pTokenNames.
        final String lMessage = getErrorMessage(pE, pTokenNames);

        // Keeps the raw exception next to the text, so callers can read the offending token and
        // its position themselves.
        mRecognitionErrors.add(new RecognitionErrorInfo(lHeader, lMessage, pTokenNames, pE));
    }

    // $ANTLR start "entry_point_select_stmt"
    // entry_point_select_stmt : select_stmt EOF ;
    public final AstNode entry_point_select_stmt() throws RecognitionException {
        // Stays null unless select_stmt returned a node; because select_stmt recovers from its own
        // errors, this can be a partial tree even when errors were recorded.
        AstNode node = null;


        AstNode nn = null;

        try {
            // select_stmt EOF
            {
            // Pushes the set of what may follow the whole statement before calling the rule; the
            // pop a few lines down must run on every normal return or the FOLLOW stack drifts out
            // of step.
            pushFollow(FOLLOW_select_stmt_in_entry_point_select_stmt63);
            nn=select_stmt();

            // Pops the set pushed above; it sits before the failed check so the stack stays
            // balanced even when the call failed.
            state._fsp--;
            // state.failed is set only while the backtracking level is above zero, so a top-level
            // call does not take this early return.
            if (state.failed) return node;
            // The result is kept only outside trial parses, the same guard every rule uses before
            // touching nodes.
            if ( state.backtracking==0 ) { node = nn; }
            // -1 is the end-of-file token type
            match(input,-1,FOLLOW_EOF_in_entry_point_select_stmt66); if (state.failed) return node;

            }

        }
        catch (RecognitionException re) {
            // Catches an error thrown at this level, such as one from the end-of-input match,
            // records it through reportError and lets recover skip ahead; the node built so far is
            // still returned.
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        // For SELECT * FROM t extra, select_stmt returns the full statement, the end-of-input
        // match then meets the ID extra and an error is recorded, yet the statement node is still
        // returned here.
        return node;
    }
    // $ANTLR end "entry_point_select_stmt"


    // $ANTLR start "entry_point_expr"
    // entry_point_expr : expr EOF ;
    public final AstNode entry_point_expr() throws RecognitionException {
        AstNode node = null;


        AstNode nn = null;

        try {
            // expr EOF
            {
            // Parses a standalone expression and requires it to use all input, so in a + 1 ) the
            // extra RPAREN is reported by the match below.
            pushFollow(FOLLOW_expr_in_entry_point_expr86);
            nn=expr();

            state._fsp--;
            if (state.failed) return node;
            if ( state.backtracking==0 ) { node = nn; }
            // Type -1 is end of input; any token left over after the expression is reported here.
            match(input,-1,FOLLOW_EOF_in_entry_point_expr89); if (state.failed) return node;

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return node;
    }
    // $ANTLR end "entry_point_expr"


    // $ANTLR start "entry_point_condition"
    // entry_point_condition : condition EOF ;
    public final AstNode entry_point_condition() throws RecognitionException {
        AstNode node = null;


        AstNode nn = null;

        try {
            // condition EOF
            {
            // Parses a condition on its own, as it would appear after WHERE, and returns the
            // CONDITION node.
            pushFollow(FOLLOW_condition_in_entry_point_condition109);
            nn=condition();

            state._fsp--;
            if (state.failed) return node;
            if ( state.backtracking==0 ) { node = nn; }
            // Leftover tokens, such as a second condition without AND or OR between them, are
            // reported at this match.
            match(input,-1,FOLLOW_EOF_in_entry_point_condition112); if (state.failed) return node;

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return node;
    }
    // $ANTLR end "entry_point_condition"


    // $ANTLR start "entry_point_orderby_list"
    // entry_point_orderby_list : orderby_list EOF ;
    public final AstNode entry_point_orderby_list() throws RecognitionException {
        AstNode node = null;


        AstNode nn = null;

        try {
            // orderby_list EOF
            {
            // Parses a sort list on its own, without a SELECT around it, returning the
            // ORDERBY_LIST node.
            pushFollow(FOLLOW_orderby_list_in_entry_point_orderby_list132);
            nn=orderby_list();

            state._fsp--;
            if (state.failed) return node;
            if ( state.backtracking==0 ) { node = nn; }
            match(input,-1,FOLLOW_EOF_in_entry_point_orderby_list135); if (state.failed) return node;

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return node;
    }
    // $ANTLR end "entry_point_orderby_list"


    // $ANTLR start "entry_point_attribute_spec"
    // entry_point_attribute_spec : attribute_spec EOF ;
    public final AstNode entry_point_attribute_spec() throws RecognitionException {
        AstNode node = null;


        AstNode nn = null;

        try {
            // attribute_spec EOF
            {
            // Parses a dotted attribute path on its own; a.b.c yields an ATTRIBUTE_SPEC with three
            // SIMPLE_NAME children.
            pushFollow(FOLLOW_attribute_spec_in_entry_point_attribute_spec159);
            nn=attribute_spec();

            state._fsp--;
            if (state.failed) return node;
            if ( state.backtracking==0 ) { node = nn; }
            // A trailing DOT with no name after it fails inside attribute_spec, while any other
            // leftover token is reported here.
            match(input,-1,FOLLOW_EOF_in_entry_point_attribute_spec162); if (state.failed) return node;

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return node;
    }
    // $ANTLR end "entry_point_attribute_spec"


    // $ANTLR start "select_stmt"
    // select_stmt : k_select (r= range_clause )? (d= k_distinct )? s= select_list from= k_from ent= entity_name ( ( k_where cond= condition ) )? (grp= group_by_clause )? ( ( k_orderby o= orderby_list ) )? ;
    public final AstNode select_stmt() throws RecognitionException {
        // SELECT_STMT is created only once the SELECT keyword matched and then receives every
        // later part in input order, so child positions shift with the optional clauses: SELECT *
        // FROM Emp gives [SELECT, SELECT_LIST, FROM, ENTITY_NAME], while SELECT RANGE 1 TO 10
        // DISTINCT * FROM Emp puts SELECT_LIST at index 3. Consumers must find children by
        // NodeType, not by position.
        AstNode node = null;


        AstNode sel =null;
        AstNode r =null;
        AstNode d =null;
        AstNode s =null;
        AstNode from =null;
        AstNode ent =null;
        // The WHERE and ORDER BY keyword nodes are held in locals until the part after them has
        // parsed, then added together with it as an adjacent pair.
        AstNode whe =null;
        AstNode cond =null;
        AstNode grp =null;
        AstNode ord =null;
        AstNode o =null;

        try {
            {
            pushFollow(FOLLOW_k_select_in_select_stmt183);
            sel=k_select();

            state._fsp--;
            if (state.failed) return node;
            // Building is skipped while the backtracking level is above zero so that trial parses
            // create no nodes; every addChild below carries the same guard, since node stays null
            // in that mode.
            if ( state.backtracking==0 ) {
            	node = new AstNode(input, NodeType.SELECT_STMT);
            	node.addChild(sel);
            }
            // (r= range_clause )?
            int alt1=2;
            // Type 67 is T_RANGE; one token decides the optional range clause, which must come
            // before DISTINCT: in SELECT DISTINCT RANGE 1 TO 5 * the RANGE token reaches
            // select_list, which reports it as an error.
            int LA1_0 = input.LA(1);

            if ( (LA1_0==67) ) {
                alt1=1;
            }
            switch (alt1) {
                case 1 :
                    // r= range_clause
                    {
                    pushFollow(FOLLOW_range_clause_in_select_stmt192);
                    r=range_clause();

                    state._fsp--;
                    if (state.failed) return node;
                    if ( state.backtracking==0 ) {
                    	node.addChild(r);
                    }

                    }
                    break;

            }


            // (d= k_distinct )?
            int alt2=2;
            int LA2_0 = input.LA(1);

            // Type 53 is T_DISTINCT; its keyword node becomes a direct child, so DISTINCT is
            // detected by looking for that keyword among the statement's children.
            if ( (LA2_0==53) ) {
                alt2=1;
            }
            switch (alt2) {
                case 1 :
                    // d= k_distinct
                    {
                    pushFollow(FOLLOW_k_distinct_in_select_stmt203);
                    d=k_distinct();

                    state._fsp--;
                    if (state.failed) return node;
                    if ( state.backtracking==0 ) {
                    	node.addChild(d);
                    }

                    }
                    break;

            }


            // The select list is required and has no lookahead test here; select_list itself
            // raises the error when the next token cannot start a column.
            pushFollow(FOLLOW_select_list_in_select_stmt215);
            s=select_list();

            state._fsp--;
            if (state.failed) return node;
            if ( state.backtracking==0 ) {
            	node.addChild(s);
            }
            // FROM and the entity name are required; a missing FROM is reported by k_from, which
            // recovers and returns, after which the entity name is still attempted.
            pushFollow(FOLLOW_k_from_in_select_stmt223);
            from=k_from();

            state._fsp--;
            if (state.failed) return node;
            if ( state.backtracking==0 ) {
            	node.addChild(from);
            }
            pushFollow(FOLLOW_entity_name_in_select_stmt232);
            ent=entity_name();

            state._fsp--;
            if (state.failed) return node;
            if ( state.backtracking==0 ) {
            	node.addChild(ent);
            }
            // ( ( k_where cond= condition ) )?
            int alt3=2;
            int LA3_0 = input.LA(1);

            // Type 73 is T_WHERE. The keyword node and the CONDITION node are added as a pair once
            // both have returned, so the condition is always the child right after the WHERE
            // keyword.
            if ( (LA3_0==73) ) {
                alt3=1;
            }
            switch (alt3) {
                case 1 :
                    // k_where cond= condition
                    {
                    {
                    pushFollow(FOLLOW_k_where_in_select_stmt242);
                    whe=k_where();

                    state._fsp--;
                    if (state.failed) return node;
                    pushFollow(FOLLOW_condition_in_select_stmt246);
                    cond=condition();

                    state._fsp--;
                    if (state.failed) return node;
                    if ( state.backtracking==0 ) {
                    	node.addChild(whe);
                    	node.addChild(cond);
                    }

                    }


                    }
                    break;

            }


            // (grp= group_by_clause )?
            int alt4=2;
            int LA4_0 = input.LA(1);

            // Type 57 is T_GROUPBY; the whole clause, including any HAVING part, becomes one
            // GROUPBY_CLAUSE child rather than loose keyword nodes.
            if ( (LA4_0==57) ) {
                alt4=1;
            }
            switch (alt4) {
                case 1 :
                    // grp= group_by_clause
                    {
                    pushFollow(FOLLOW_group_by_clause_in_select_stmt257);
                    grp=group_by_clause();

                    state._fsp--;
                    if (state.failed) return node;
                    if ( state.backtracking==0 ) {
                    	node.addChild(grp);
                    }

                    }
                    break;

            }


            // ( ( k_orderby o= orderby_list ) )?
            int alt5=2;
            int LA5_0 = input.LA(1);

            // Type 66 is T_ORDERBY; nothing may follow the ORDER BY list inside the statement, so
            // clauses out of this order, such as ORDER BY before WHERE, leave tokens that the
            // caller's end-of-input match reports.
            if ( (LA5_0==66) ) {
                alt5=1;
            }
            switch (alt5) {
                case 1 :
                    // k_orderby o= orderby_list
                    {
                    {
                    pushFollow(FOLLOW_k_orderby_in_select_stmt268);
                    ord=k_orderby();

                    state._fsp--;
                    if (state.failed) return node;
                    pushFollow(FOLLOW_orderby_list_in_select_stmt272);
                    o=orderby_list();

                    state._fsp--;
                    if (state.failed) return node;
                    if ( state.backtracking==0 ) {
                    	node.addChild(ord);
                    	node.addChild(o);
                    }

                    }


                    }
                    break;

            }


            }

        }
        catch (RecognitionException re) {
            // A syntax error thrown at this level lands here: it is recorded, recover skips tokens
            // using the FOLLOW sets on the stack, and the partly filled node goes back to the
            // caller, which carries on as if the rule had succeeded.
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return node;
    }
    // $ANTLR end "select_stmt"


    // $ANTLR start "range_clause"
    // range_clause : r1= k_range n1= number_value r2= k_to n2= number_value ;
    public final AstNode range_clause() throws RecognitionException {
        AstNode node = null;


        AstNode r1 =null;
        AstNode n1 =null;
        AstNode r2 =null;
        AstNode n2 =null;

        try {
            {
            // All four parts are required in the order RANGE, number, TO, number; the bounds must
            // be NUMBER tokens, so an expression or bind variable is not accepted as a bound.
            pushFollow(FOLLOW_k_range_in_range_clause292);
            r1=k_range();

            state._fsp--;
            if (state.failed) return node;
            pushFollow(FOLLOW_number_value_in_range_clause296);
            n1=number_value();

            state._fsp--;
            if (state.failed) return node;
            pushFollow(FOLLOW_k_to_in_range_clause300);
            r2=k_to();

            state._fsp--;
            if (state.failed) return node;
            pushFollow(FOLLOW_number_value_in_range_clause304);
            n2=number_value();

            state._fsp--;
            if (state.failed) return node;
            // Created only after the closing number matched, with the keyword nodes kept as
            // children, giving [RANGE, NUMBER_VALUE, TO, NUMBER_VALUE]; RANGE 1 TO 50 stores its
            // bounds as the texts "1" and "50", not as numbers.
            if ( state.backtracking==0 ) {
            	node = new AstNode(input, NodeType.RANGE_CLAUSE);
            	node.addChild(r1);
            	node.addChild(n1);
            	node.addChild(r2);
            	node.addChild(n2);

            }

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return node;
    }
    // $ANTLR end "range_clause"


    // $ANTLR start "entity_name"
    // entity_name : nn= simple_name ;
    public final AstNode entity_name() throws RecognitionException {
        AstNode node = null;


        AstNode nn =null;

        try {
            {
            // The entity is a single identifier; in a dotted name such as a.b the rule stops after
            // a and leaves the DOT unconsumed for the caller to report.
            pushFollow(FOLLOW_simple_name_in_entity_name325);
            nn=simple_name();

            state._fsp--;
            if (state.failed) return node;
            // The ENTITY_NAME node holds exactly one SIMPLE_NAME child, whose value is the
            // identifier text.
            if ( state.backtracking==0 ) {
            	node = new AstNode(input, NodeType.ENTITY_NAME);
            	node.addChild(nn);

            }

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return node;
    }
    // $ANTLR end "entity_name"


    // $ANTLR start "group_by_clause"
    // group_by_clause : grpkw= k_groupby expr1= expr ( COMMA exprn= expr )* ( (having= k_having cond= condition ) )? ;
    public final AstNode group_by_clause() throws RecognitionException {
        AstNode node = null;


        AstNode grpkw =null;
        AstNode expr1 =null;
        AstNode exprn =null;
        AstNode having =null;
        AstNode cond =null;

        try {
            {
            // The clause node is made as soon as the keyword matches, so later parts are appended
            // as they parse: GROUPBY a, b HAVING c > 1 yields [GROUPBY, EXPR, EXPR, HAVING,
            // CONDITION], with the commas dropped.
            pushFollow(FOLLOW_k_groupby_in_group_by_clause347);
            grpkw=k_groupby();

            state._fsp--;
            if (state.failed) return node;
            if ( state.backtracking==0 ) {
            	node = new AstNode(input, NodeType.GROUPBY_CLAUSE);
            	node.addChild(grpkw);
            }
            // At least one grouping expression is required; there is no lookahead test before it.
            pushFollow(FOLLOW_expr_in_group_by_clause358);
            expr1=expr();

            state._fsp--;
            if (state.failed) return node;
            if ( state.backtracking==0 ) {
            	node.addChild(expr1);
            }
            // ( COMMA exprn= expr )*
            loop6:
            do {
                int alt6=2;
                int LA6_0 = input.LA(1);

                // Type 9 is COMMA; each comma commits to another expression, so a trailing comma
                // as in a, b HAVING makes expr fail on the HAVING token.
                if ( (LA6_0==9) ) {
                    alt6=1;
                }


                switch (alt6) {
            	case 1 :
            	    // COMMA exprn= expr
            	    {
            	    match(input,9,FOLLOW_COMMA_in_group_by_clause366); if (state.failed) return node;
            	    pushFollow(FOLLOW_expr_in_group_by_clause370);
            	    exprn=expr();

            	    state._fsp--;
            	    if (state.failed) return node;
            	    if ( state.backtracking==0 ) {
            	    		node.addChild(exprn);
            	    }

            	    }
            	    break;

            	default :
            	    break loop6;
                }
            } while (true);


            // ( (having= k_having cond= condition ) )?
            int alt7=2;
            int LA7_0 = input.LA(1);

            // Type 59 is T_HAVING; HAVING is only reachable through this rule, so select_stmt does
            // not accept a HAVING without a grouping clause before it.
            if ( (LA7_0==59) ) {
                alt7=1;
            }
            switch (alt7) {
                case 1 :
                    // having= k_having cond= condition
                    {
                    {
                    pushFollow(FOLLOW_k_having_in_group_by_clause385);
                    having=k_having();

                    state._fsp--;
                    if (state.failed) return node;
                    pushFollow(FOLLOW_condition_in_group_by_clause389);
                    cond=condition();

                    state._fsp--;
                    if (state.failed) return node;
                    // As with WHERE, the keyword and its condition are appended as an adjacent
                    // pair after both returned.
                    if ( state.backtracking==0 ) {
                    	node.addChild(having);
                    	node.addChild(cond);
                    }

                    }


                    }
                    break;

            }


            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return node;
    }
    // $ANTLR end "group_by_clause"


    // $ANTLR start "select_list"
    // select_list : (n1= k_all_cols |n2= select_expr ( COMMA n3= select_expr )* );
    public final AstNode select_list() throws RecognitionException {
        AstNode node = null;


        AstNode n1 =null;
        AstNode n2 =null;
        AstNode n3 =null;

        try {
            // Decided on one token: type 5 (ASTERISK) selects the all-columns form, and any token
            // that can start an expression selects the list form.
            int alt9=2;
            int LA9_0 = input.LA(1);

            if ( (LA9_0==5) ) {
                alt9=1;
            }
            else if ( (LA9_0==8||LA9_0==23||LA9_0==27||LA9_0==31||LA9_0==35||LA9_0==38||LA9_0==43||LA9_0==51||LA9_0==64) ) {
                // The nine types tested just above are the ones that can begin an expression:
                // COLUMN, ID, LPAREN, MINUS, NUMBER, PLUS, STRING, T_CASE and T_NULL, the same
                // nine that expr_sign accepts.
                alt9=2;
            }
            else {
                // During a trial parse a dead end only sets the failed flag and returns, since the
                // caller will rewind and try something else; otherwise the dead end becomes a
                // thrown NoViableAltException, caught at the bottom of this rule.
                if (state.backtracking>0) {state.failed=true; return node;}
                NoViableAltException nvae =
                    new NoViableAltException("", 9, 0, input);

                throw nvae;

            }
            switch (alt9) {
                case 1 :
                    // n1= k_all_cols
                    {
                    // The star form takes nothing else: in SELECT *, a the COMMA is met where
                    // select_stmt expects FROM and is reported there.
                    pushFollow(FOLLOW_k_all_cols_in_select_list414);
                    n1=k_all_cols();

                    state._fsp--;
                    if (state.failed) return node;
                    if ( state.backtracking==0 ) {
                    	node = new AstNode(input, NodeType.SELECT_LIST);
                    	node.addChild(n1);
                    }

                    }
                    break;
                case 2 :
                    // n2= select_expr ( COMMA n3= select_expr )*
                    {
                    pushFollow(FOLLOW_select_expr_in_select_list423);
                    n2=select_expr();

                    state._fsp--;
                    if (state.failed) return node;
                    if ( state.backtracking==0 ) {
                    	// Both forms produce a SELECT_LIST node; the star form holds one ALL_COLS
                    	// keyword node, the list form one SELECT_EXPR per column in source order.
                    	node = new AstNode(input, NodeType.SELECT_LIST);
                    	node.addChild(n2);
                    }
                    // ( COMMA n3= select_expr )*
                    loop8:
                    do {
                        int alt8=2;
                        int LA8_0 = input.LA(1);

                        // A COMMA after a column always commits to another select_expr, so a
                        // trailing comma before FROM is an error inside select_expr.
                        if ( (LA8_0==9) ) {
                            alt8=1;
                        }


                        switch (alt8) {
                    	case 1 :
                    	    // COMMA n3= select_expr
                    	    {
                    	    match(input,9,FOLLOW_COMMA_in_select_list430); if (state.failed) return node;
                    	    pushFollow(FOLLOW_select_expr_in_select_list434);
                    	    n3=select_expr();

                    	    state._fsp--;
                    	    if (state.failed) return node;
                    	    if ( state.backtracking==0 ) {
                    	    	node.addChild(n3);
                    	    }

                    	    }
                    	    break;

                    	default :
                    	    break loop8;
                        }
                    } while (true);


                    }
                    break;

            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return node;
    }
    // $ANTLR end "select_list"


    // $ANTLR start "select_expr"
    // select_expr : n1= expr ( ( k_as )? n2= column_alias )? ;
    public final AstNode select_expr() throws RecognitionException {
        AstNode node = null;


        AstNode n1 =null;
        AstNode n2 =null;

        try {
            {
            // SELECT_EXPR holds the expression, and a second child is added only when an alias
            // follows.
            pushFollow(FOLLOW_expr_in_select_expr457);
            n1=expr();

            state._fsp--;
            if (state.failed) return node;
            if ( state.backtracking==0 ) {
            	node = new AstNode(input, NodeType.SELECT_EXPR);
            	node.addChild(n1);
            }
            // ( ( k_as )? n2= column_alias )?
            int alt11=2;
            int LA11_0 = input.LA(1);

            // An alias may follow with or without AS: type 23 (ID) starts a bare alias and 48
            // (T_AS) the AS form. This is why expr_expr lets an ID end an attribute, so that in a
            // x the a is a column and x its alias.
            if ( (LA11_0==23||LA11_0==48) ) {
                alt11=1;
            }
            switch (alt11) {
                case 1 :
                    // ( k_as )? n2= column_alias
                    {
                    int alt10=2;
                    int LA10_0 = input.LA(1);

                    if ( (LA10_0==48) ) {
                        alt10=1;
                    }
                    switch (alt10) {
                        case 1 :
                            // k_as
                            {
                            pushFollow(FOLLOW_k_as_in_select_expr465);
                            // The AS keyword is matched but its node is not attached, so a AS x
                            // and a x give the same tree [EXPR, COLUMN_ALIAS].
                            k_as();

                            state._fsp--;
                            if (state.failed) return node;

                            }
                            break;

                    }


                    // After AS an identifier is required; in a AS 5 the number is rejected by
                    // simple_name.
                    pushFollow(FOLLOW_column_alias_in_select_expr474);
                    n2=column_alias();

                    state._fsp--;
                    if (state.failed) return node;
                    if ( state.backtracking==0 ) {
                    	node.addChild(n2);
                    }

                    }
                    break;

            }


            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return node;
    }
    // $ANTLR end "select_expr"


    // $ANTLR start "column_alias"
    // column_alias : nn= simple_name ;
    public final AstNode column_alias() throws RecognitionException {
        AstNode node = null;


        AstNode nn =null;

        try {
            {
            // The alias is exactly one identifier, wrapped in COLUMN_ALIAS with the SIMPLE_NAME as
            // its only child.
            pushFollow(FOLLOW_simple_name_in_column_alias499);
            nn=simple_name();

            state._fsp--;
            if (state.failed) return node;
            if ( state.backtracking==0 ) {
            	node = new AstNode(input, NodeType.COLUMN_ALIAS);
            	node.addChild(nn);

            }

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return node;
    }
    // $ANTLR end "column_alias"


    // $ANTLR start "orderby_list"
    // orderby_list : nn= orderby_expr ( COMMA n2= orderby_expr )* ;
    public final AstNode orderby_list() throws RecognitionException {
        AstNode node = null;


        AstNode nn =null;
        AstNode n2 =null;

        try {
            {
            // Builds ORDERBY_LIST with one ORDERBY_EXPR per sort key; the same rule backs
            // entry_point_orderby_list.
            pushFollow(FOLLOW_orderby_expr_in_orderby_list520);
            nn=orderby_expr();

            state._fsp--;
            if (state.failed) return node;
            if ( state.backtracking==0 ) {
            	node = new AstNode(input, NodeType.ORDERBY_LIST);
            	node.addChild(nn);
            }
            // ( COMMA n2= orderby_expr )*
            loop12:
            do {
                int alt12=2;
                int LA12_0 = input.LA(1);

                // Type 9 (COMMA) continues the list; commas are not kept as children.
                if ( (LA12_0==9) ) {
                    alt12=1;
                }


                switch (alt12) {
            	case 1 :
            	    // COMMA n2= orderby_expr
            	    {
            	    match(input,9,FOLLOW_COMMA_in_orderby_list528); if (state.failed) return node;
            	    pushFollow(FOLLOW_orderby_expr_in_orderby_list532);
            	    n2=orderby_expr();

            	    state._fsp--;
            	    if (state.failed) return node;
            	    if ( state.backtracking==0 ) {
            	    	node.addChild(n2);
            	    }

            	    }
            	    break;

            	default :
            	    break loop12;
                }
            } while (true);


            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return node;
    }

    /**
     * Parses one sort key, an expression with an optional direction keyword, producing
     * ORDERBY_EXPR with one child when no direction is written and two otherwise.
     */
    public final AstNode orderby_expr() throws RecognitionException {
        AstNode node = null;
        AstNode nn = null;
        AstNode o1 = null;
        AstNode o2 = null;
        try {
            {
                pushFollow(FOLLOW_expr_in_orderby_expr554);
                nn=expr();
                state._fsp--;
                if (state.failed) return node;
                if (state.backtracking==0) {
                    node = new AstNode(input, NodeType.ORDERBY_EXPR); node.addChild(nn);
                }
                // Starts at 3, which matches no case below, so when neither keyword follows the
                // switch does nothing: a DESC gives [EXPR, DESC] but plain a gives [EXPR], and no
                // default direction node is added.
                int alt13=3;
                int LA13_0 = input.LA(1);
                // Type 49 is T_ASC and 52 is T_DESC; the direction is chosen on one token and
                // anything else ends the sort key.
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
                            if (state.backtracking==0) {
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
                            if (state.backtracking==0) {
                                node.addChild(o2);
                            }
                        }
                        break;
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
     * Top of the condition grammar: parses an OR chain and wraps it in a CONDITION node, which is
     * what WHERE, HAVING, a searched CASE branch and a parenthesized condition all receive.
     */
    public final AstNode condition() throws RecognitionException {
        AstNode node = null;
        AstNode nn = null;
        try {
            {
                pushFollow(FOLLOW_condition_or_in_condition599);
                nn=condition_or();
                state._fsp--;
                if (state.failed) return node;
                if (state.backtracking==0) {
                    node = new AstNode(input, NodeType.CONDITION); node.addChild(nn);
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
     * Builds a flat CONDITION_OR whose children alternate between AND groups and OR keyword nodes:
     * a OR b OR c gives five children [AND, OR, AND, OR, AND], and a lone test still gets a
     * one-child CONDITION_OR. OR binds loosest because each operand is a whole condition_and.
     */
    public final AstNode condition_or() throws RecognitionException {
        AstNode node = null;
        AstNode nn = null;
        AstNode op = null;
        try {
            {
                pushFollow(FOLLOW_condition_and_in_condition_or618);
                nn=condition_and();
                state._fsp--;
                if (state.failed) return node;
                if (state.backtracking==0) {
                    node = new AstNode(input, NodeType.CONDITION_OR); node.addChild(nn);
                }
                loop14:
                while (true) {
                    int alt14=2;
                    int LA14_0 = input.LA(1);
                    // Type 65 is T_OR; each one commits to another AND group, so a trailing OR
                    // fails inside condition_and.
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
                                if (state.backtracking==0) {
                                    node.addChild(op); node.addChild(nn);
                                }
                            }
                            break;
                        default:
                            break loop14;
                    }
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
     * Same flat layout one level down: children alternate NOT-level results and AND keyword nodes,
     * so a = 1 AND b = 2 gives [CONDITION_COND, AND, CONDITION_COND].
     */
    public final AstNode condition_and() throws RecognitionException {
        AstNode node = null;
        AstNode nn = null;
        AstNode op = null;
        try {
            {
                pushFollow(FOLLOW_condition_not_in_condition_and655);
                nn=condition_not();
                state._fsp--;
                if (state.failed) return node;
                if (state.backtracking==0) {
                    node = new AstNode(input, NodeType.CONDITION_AND); node.addChild(nn);
                }
                loop15:
                while (true) {
                    int alt15=2;
                    int LA15_0 = input.LA(1);
                    // Type 46 is T_AND. BETWEEN also uses AND, but condition_between consumes its
                    // own AND before control returns here, so x BETWEEN 1 AND 5 AND y = 2 splits
                    // into two tests after the 5.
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
                                if (state.backtracking==0) {
                                    node.addChild(op); node.addChild(nn);
                                }
                            }
                            break;
                        default:
                            break loop15;
                    }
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
     * Handles one optional leading NOT. A negated test gets a CONDITION_NOT node holding the
     * keyword and the test; an unnegated test is passed up with no wrapper, so callers cannot
     * count on a CONDITION_NOT level being present.
     */
    public final AstNode condition_not() throws RecognitionException {
        AstNode node = null;
        AstNode o1 = null;
        AstNode nn = null;
        try {
            int alt16=2;
            int LA16_0 = input.LA(1);
            // Type 63 is T_NOT. NOT applies only to the single test after it, so NOT a = 1 AND b =
            // 2 negates only a = 1; a NOT directly after NOT is not accepted, and negating a
            // compound needs parentheses.
            if ( (LA16_0==63) ) {
                alt16=1;
            }
            else if ( (LA16_0==8||LA16_0==23||LA16_0==27||LA16_0==31||LA16_0==35||LA16_0==38||LA16_0==43||LA16_0==45||LA16_0==47||LA16_0==51||LA16_0==64||LA16_0==68) ) {
                // Besides the nine expression-start types, a test may begin with 45 (T_ALL), 47
                // (T_ANY) or 68 (T_REGEXP_LIKE), which no expression can start with.
                alt16=2;
            }
            else {
                // Any other token means no condition can start here.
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
                        if (state.backtracking==0) {
                            // CONDITION_NOT holds the NOT keyword node and the CONDITION_COND as
                            // its two children.
                            node = new AstNode(input, NodeType.CONDITION_NOT); node.addChild(o1); node.addChild(nn);
                        }
                    }
                    break;
                case 2 :
                    {
                        pushFollow(FOLLOW_condition_cond_in_condition_not705);
                        nn=condition_cond();
                        state._fsp--;
                        if (state.failed) return node;
                        if (state.backtracking==0) {
                            // The CONDITION_COND is returned as is.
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
     * Parses ALL or ANY, an attribute path, HAVE and a parenthesized condition, as in ANY items
     * HAVE (price > 10), producing CONDITION_MANY with three children: the quantifier keyword, the
     * ATTRIBUTE_SPEC and the CONDITION_PAREN.
     */
    public final AstNode condition_many() throws RecognitionException {
        AstNode node = null;
        AstNode keyword = null;
        AstNode manyattr = null;
        AstNode cond = null;
        try {
            {
                int alt17=2;
                int LA17_0 = input.LA(1);
                // 45 is T_ALL and 47 is T_ANY; which one matched is kept as the Kword value of the
                // first child.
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
                // The node is created right after the quantifier so it can be the first child; the
                // other two are added together after the closing parenthesis.
                if (state.backtracking==0) {
                    node = new AstNode(input, NodeType.CONDITION_MANY); node.addChild(keyword);
                }
                // The part after the quantifier is a dotted attribute path; a function call is not
                // accepted here.
                pushFollow(FOLLOW_attribute_spec_in_condition_many747);
                manyattr=attribute_spec();
                state._fsp--;
                if (state.failed) return node;
                // HAVE is required but its keyword node is not kept.
                pushFollow(FOLLOW_k_have_in_condition_many749);
                k_have();
                state._fsp--;
                if (state.failed) return node;
                // Parentheses are required: in ANY items HAVE price > 10 the parse fails at price,
                // because condition_paren needs LPAREN first.
                pushFollow(FOLLOW_condition_paren_in_condition_many753);
                cond=condition_paren();
                state._fsp--;
                if (state.failed) return node;
                if (state.backtracking==0) {
                    node.addChild(manyattr); node.addChild(cond);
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
     * Chooses among the eight kinds of single test. Tests that begin with an expression cannot be
     * told apart until after that expression, so candidate rules are run as trial parses in a
     * fixed order and the first that parses decides; the chosen rule then runs again for real and
     * its result is wrapped in CONDITION_COND.
     */
    public final AstNode condition_cond() throws RecognitionException {
        AstNode node = null;
        AstNode nn = null;
        try {
            // the last alternative (condition_many) is taken when no predicate selects another one
            int alt18=8;
            // Switches on the first token only to decide which candidates are worth trying; for
            // each of the nine expression-start types, comparison, LIKE, IS NULL, BETWEEN and IN
            // are tried in that order.
            switch (input.LA(1)) {
                case 23:
                    {
                        input.LA(2);
                        // For x IS NOT NULL, the comparison trial parses x and fails on IS, the
                        // LIKE trial fails on IS too, and the IS NULL trial succeeds, so alt18
                        // becomes 3. Each trial reparses x from the same place, so in x IN (1) the
                        // x is parsed six times, five trials plus the real parse.
                        if ( (synpred1_SemQL())) {
                            alt18=1;
                        }
                        else if ( (synpred2_SemQL())) {
                            alt18=2;
                        }
                        else if ( (synpred3_SemQL())) {
                            alt18=3;
                        }
                        else if ( (synpred4_SemQL())) {
                            alt18=4;
                        }
                        else if ( (synpred5_SemQL())) {
                            alt18=5;
                        }
                        else {
                            // No form matched. Inside an outer trial parse this only flags
                            // failure; otherwise it raises an error.
                            if (state.backtracking>0) {state.failed=true; return node;}
                            // The first token is consumed only so that the exception records the
                            // token after it as the offending one, and the finally block rewinds,
                            // so the input is back where the test began when the error propagates.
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
                case 43:
                    {
                        input.LA(2);
                        if ( (synpred1_SemQL())) {
                            alt18=1;
                        }
                        else if ( (synpred2_SemQL())) {
                            alt18=2;
                        }
                        else if ( (synpred3_SemQL())) {
                            alt18=3;
                        }
                        else if ( (synpred4_SemQL())) {
                            alt18=4;
                        }
                        else if ( (synpred5_SemQL())) {
                            alt18=5;
                        }
                        else {
                            if (state.backtracking>0) {state.failed=true; return node;}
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
                case 35:
                    {
                        input.LA(2);
                        if ( (synpred1_SemQL())) {
                            alt18=1;
                        }
                        else if ( (synpred2_SemQL())) {
                            alt18=2;
                        }
                        else if ( (synpred3_SemQL())) {
                            alt18=3;
                        }
                        else if ( (synpred4_SemQL())) {
                            alt18=4;
                        }
                        else if ( (synpred5_SemQL())) {
                            alt18=5;
                        }
                        else {
                            if (state.backtracking>0) {state.failed=true; return node;}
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
                case 64:
                    {
                        input.LA(2);
                        if ( (synpred1_SemQL())) {
                            alt18=1;
                        }
                        else if ( (synpred2_SemQL())) {
                            alt18=2;
                        }
                        else if ( (synpred3_SemQL())) {
                            alt18=3;
                        }
                        else if ( (synpred4_SemQL())) {
                            alt18=4;
                        }
                        else if ( (synpred5_SemQL())) {
                            alt18=5;
                        }
                        else {
                            if (state.backtracking>0) {state.failed=true; return node;}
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
                // Only a leading LPAREN also tries condition_paren, and only after every
                // expression form failed: (a + 1) = 2 is a comparison on a grouped expression,
                // while (a = 1) fails each expression form, because expr_paren wants RPAREN after
                // a, and reaches alternative 7.
                case 27:
                    {
                        input.LA(2);
                        if ( (synpred1_SemQL())) {
                            alt18=1;
                        }
                        else if ( (synpred2_SemQL())) {
                            alt18=2;
                        }
                        else if ( (synpred3_SemQL())) {
                            alt18=3;
                        }
                        else if ( (synpred4_SemQL())) {
                            alt18=4;
                        }
                        else if ( (synpred5_SemQL())) {
                            alt18=5;
                        }
                        else if ( (synpred7_SemQL())) {
                            alt18=7;
                        }
                        else {
                            if (state.backtracking>0) {state.failed=true; return node;}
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
                case 51:
                    {
                        input.LA(2);
                        if ( (synpred1_SemQL())) {
                            alt18=1;
                        }
                        else if ( (synpred2_SemQL())) {
                            alt18=2;
                        }
                        else if ( (synpred3_SemQL())) {
                            alt18=3;
                        }
                        else if ( (synpred4_SemQL())) {
                            alt18=4;
                        }
                        else if ( (synpred5_SemQL())) {
                            alt18=5;
                        }
                        else {
                            if (state.backtracking>0) {state.failed=true; return node;}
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
                case 8:
                    {
                        input.LA(2);
                        if ( (synpred1_SemQL())) {
                            alt18=1;
                        }
                        else if ( (synpred2_SemQL())) {
                            alt18=2;
                        }
                        else if ( (synpred3_SemQL())) {
                            alt18=3;
                        }
                        else if ( (synpred4_SemQL())) {
                            alt18=4;
                        }
                        else if ( (synpred5_SemQL())) {
                            alt18=5;
                        }
                        else {
                            if (state.backtracking>0) {state.failed=true; return node;}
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
                case 38:
                    {
                        input.LA(2);
                        if ( (synpred1_SemQL())) {
                            alt18=1;
                        }
                        else if ( (synpred2_SemQL())) {
                            alt18=2;
                        }
                        else if ( (synpred3_SemQL())) {
                            alt18=3;
                        }
                        else if ( (synpred4_SemQL())) {
                            alt18=4;
                        }
                        else if ( (synpred5_SemQL())) {
                            alt18=5;
                        }
                        else {
                            if (state.backtracking>0) {state.failed=true; return node;}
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
                case 31:
                    {
                        input.LA(2);
                        if ( (synpred1_SemQL())) {
                            alt18=1;
                        }
                        else if ( (synpred2_SemQL())) {
                            alt18=2;
                        }
                        else if ( (synpred3_SemQL())) {
                            alt18=3;
                        }
                        else if ( (synpred4_SemQL())) {
                            alt18=4;
                        }
                        else if ( (synpred5_SemQL())) {
                            alt18=5;
                        }
                        else {
                            if (state.backtracking>0) {state.failed=true; return node;}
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
                // A REGEXP_LIKE test is recognized by its keyword, but the alternative is still
                // confirmed by a full trial parse of condition_regexplike before it is chosen.
                case 68:
                    {
                        if ( (synpred6_SemQL())) {
                            alt18=6;
                        }
                    }
                    break;
                // ALL starts only the quantified form, which is confirmed by a trial parse of
                // condition_many.
                case 45:
                    {
                        if ( (synpred8_SemQL())) {
                            alt18=8;
                        }
                    }
                    break;
                case 47:
                    {
                        if ( (synpred8_SemQL())) {
                            alt18=8;
                        }
                    }
                    break;
                default:
                    break;
            }
            // Each branch pushes the FOLLOW set for its choice, calls the rule for real at the
            // caller's backtracking level and wraps the result, so every kind of test sits one
            // level below a CONDITION_COND node.
            switch (alt18) {
                case 1 :
                    {
                        pushFollow(FOLLOW_condition_comparison_in_condition_cond789);
                        nn=condition_comparison();
                        state._fsp--;
                        if (state.failed) return node;
                        if (state.backtracking==0) {
                            node = new AstNode(input, NodeType.CONDITION_COND); node.addChild(nn);
                        }
                    }
                    break;
                case 2 :
                    {
                        pushFollow(FOLLOW_condition_like_in_condition_cond814);
                        nn=condition_like();
                        state._fsp--;
                        if (state.failed) return node;
                        if (state.backtracking==0) {
                            node = new AstNode(input, NodeType.CONDITION_COND); node.addChild(nn);
                        }
                    }
                    break;
                case 3 :
                    {
                        pushFollow(FOLLOW_condition_null_in_condition_cond840);
                        nn=condition_null();
                        state._fsp--;
                        if (state.failed) return node;
                        if (state.backtracking==0) {
                            node = new AstNode(input, NodeType.CONDITION_COND); node.addChild(nn);
                        }
                    }
                    break;
                case 4 :
                    {
                        pushFollow(FOLLOW_condition_between_in_condition_cond863);
                        nn=condition_between();
                        state._fsp--;
                        if (state.failed) return node;
                        if (state.backtracking==0) {
                            node = new AstNode(input, NodeType.CONDITION_COND); node.addChild(nn);
                        }
                    }
                    break;
                case 5 :
                    {
                        pushFollow(FOLLOW_condition_in_in_condition_cond891);
                        nn=condition_in();
                        state._fsp--;
                        if (state.failed) return node;
                        if (state.backtracking==0) {
                            node = new AstNode(input, NodeType.CONDITION_COND); node.addChild(nn);
                        }
                    }
                    break;
                case 6 :
                    {
                        pushFollow(FOLLOW_condition_regexplike_in_condition_cond911);
                        nn=condition_regexplike();
                        state._fsp--;
                        if (state.failed) return node;
                        if (state.backtracking==0) {
                            node = new AstNode(input, NodeType.CONDITION_COND); node.addChild(nn);
                        }
                    }
                    break;
                case 7 :
                    {
                        pushFollow(FOLLOW_condition_paren_in_condition_cond938);
                        nn=condition_paren();
                        state._fsp--;
                        if (state.failed) return node;
                        if (state.backtracking==0) {
                            node = new AstNode(input, NodeType.CONDITION_COND); node.addChild(nn);
                        }
                    }
                    break;
                case 8 :
                    {
                        pushFollow(FOLLOW_condition_many_in_condition_cond964);
                        nn=condition_many();
                        state._fsp--;
                        if (state.failed) return node;
                        if (state.backtracking==0) {
                            node = new AstNode(input, NodeType.CONDITION_COND); node.addChild(nn);
                        }
                    }
                    break;
            }
        }
        catch (RecognitionException re) {
            // An error thrown by the decision above is caught here, so a bad start of a test is
            // recorded once and the rule returns null.
            reportError(re);
            recover(input,re);
        }
        return node;
    }

	/**
	 * Parses expression, operator, expression into CONDITION_COMPARISON with three children in
	 * source order, e.g. [EXPR, COMP_OP with value GT, EXPR] for a > 5. Only one operator is
	 * taken: in a = b = c the second = is left for the caller.
	 */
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
				// The node is created right after the left side so the operator and the right side
				// can be appended as they parse.
				if (state.backtracking == 0) {
					tree = new AstNode(input, NodeType.CONDITION_COMPARISON);
					tree.addChild(expr1);
				}

				// If no comparison operator follows, comp_op fails here; this is where the first
				// trial in condition_cond stops for LIKE, IN and the other forms.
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

	/**
	 * Maps one operator token to a COMP_OP node whose value is a CompOp constant; the token itself
	 * is not kept.
	 */
	public final AstNode comp_op() throws RecognitionException {
		AstNode tree = null;

		try {
			int alt19 = 6;
			// 16 is EQ, 33 NOT_EQ, 19 GT, 20 GTE, 28 LT and 29 LTE; any other token ends the
			// comparison attempt.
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
				// In a trial parse this is the normal way to turn away a non-comparison, such as
				// the IS in x IS NULL, without raising an error.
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
					// The node's value is the enum, so later stages compare against CompOp
					// constants rather than operator text.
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

	/**
	 * Parses expression, optional NOT, LIKE, expression into CONDITION_LIKE; the NOT keyword node
	 * sits between the left expression and LIKE, so there are three children without NOT and four
	 * with it, e.g. [EXPR, NOT, LIKE, EXPR] for a NOT LIKE 'x%'.
	 */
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
				// Type 63 is T_NOT; only its presence marks NOT LIKE, so consumers must look for
				// the keyword by type rather than assume a fixed child count.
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

				// The pattern may be any expression, not only a quoted string.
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

	/**
	 * Parses REGEXP_LIKE(expression, pattern [, match parameter]) into CONDITION_REGEXPLIKE with
	 * children [REGEXP_LIKE keyword, EXPR, QUOTED_STRING] and a second QUOTED_STRING when the
	 * third argument is present; parentheses and commas leave no nodes.
	 */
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

				// 27 is LPAREN; the call shape is fixed, with no room for a negation before the
				// keyword.
				match(input, 27, FOLLOW_LPAREN_in_condition_regexplike1148);
				if (state.failed)
					return tree;
				pushFollow(FOLLOW_expr_in_condition_regexplike1155);
				// The subject is a full expression even though the local is named string_literal;
				// it is attached only after the pattern has parsed.
				string_literal15 = expr();

				state._fsp--;
				if (state.failed)
					return tree;
				match(input, 9, FOLLOW_COMMA_in_condition_regexplike1157);
				if (state.failed)
					return tree;
				// The pattern must be a STRING token; a bind variable or column in that place is
				// rejected by quoted_string.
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
				// A COMMA after the pattern means a match parameter follows, which must also be a
				// STRING token.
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

				// 41 is RPAREN, required after the last argument.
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
				// Returns the QUOTED_STRING node itself with no wrapper, so the pattern child has
				// type QUOTED_STRING and the raw token text as its value.
				if (state.backtracking == 0)
					tree = quoted_string21;

			}
		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return tree;

	}

	/**
	 * Same shape as regexp_pattern: the third argument comes back as a bare QUOTED_STRING node.
	 */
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

	/**
	 * Parses expression, optional NOT, BETWEEN, expression, AND, expression into
	 * CONDITION_BETWEEN, keeping every keyword node: x NOT BETWEEN 1 AND 5 gives six children
	 * [EXPR, NOT, BETWEEN, EXPR, AND, EXPR], and without NOT there are five.
	 */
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
				// Type 63 is T_NOT. In condition_cond the LIKE trial also accepts this NOT and
				// fails only at the next keyword, so NOT BETWEEN is reached after the earlier
				// forms were tried and rewound.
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

				// The separator must be T_AND; its keyword node has the same KEYWORD_NODE type and
				// AND value as a logical AND, so consumers tell the two apart by the parent node's
				// type.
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

	/**
	 * Parses expression IS [NOT] NULL into CONDITION_NULL, giving [EXPR, IS, NULL] or [EXPR, IS,
	 * NOT, NULL]. Unlike LIKE, BETWEEN and IN, the optional NOT comes after the keyword here, and
	 * x = NULL never reaches this rule because it parses first as a comparison with a NULL
	 * literal.
	 */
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
				// 63 is T_NOT; x NOT IS NULL is not accepted, since IS must directly follow the
				// expression.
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

				// k_null is the same rule simple_expression uses for a NULL literal, so the last
				// child is a KEYWORD_NODE with value NULL in both places.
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

	/**
	 * Parses expression [NOT] IN (list) into CONDITION_IN. The value list is added last, after the
	 * closing parenthesis, so x IN (1, 2) gives [EXPR, IN, EXPR_LIST] and the list node holds two
	 * EXPR children.
	 */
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

				// 27 is LPAREN; the list needs at least one expression, so IN () with nothing
				// inside fails in expr_list.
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
				// Added only after RPAREN matched; the parentheses themselves leave no node.
				if (state.backtracking == 0)
					tree.addChild(expr_list37);

			}
		} catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
		}
		return tree;

	}

	/**
	 * Parses ( condition ) into CONDITION_PAREN holding one CONDITION child; condition_cond
	 * reaches it only as the last option for a leading parenthesis, and condition_many calls it
	 * directly.
	 */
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
				// The node is built after the closing parenthesis, so it is never created inside a
				// trial parse, and outside one it wraps whatever CONDITION the inner call
				// returned.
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

	/**
	 * Builds EXPR_LIST with one EXPR per element in order; it serves IN lists, while function
	 * arguments go through call_parameters.
	 */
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
					// Type 9 (COMMA) continues the list; a trailing comma makes the next expr fail
					// on RPAREN.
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

    // $ANTLR start "add_op"
    public final AstNode add_op() throws RecognitionException {
        AstNode nodeReturn = null;

        try {
            int alt26=3;
            // 38 is PLUS, 31 MINUS and 14 DOUBLEVERTBAR; all three share the additive level, so a
            // || b + c is one EXPR_ADD with two operators read left to right.
            switch ( input.LA(1) ) {
            case 38:
                {
                alt26=1;
                }
                break;
            case 31:
                {
                alt26=2;
                }
                break;
            case 14:
                {
                alt26=3;
                }
                break;
            default:
                if (state.backtracking>0) {state.failed=true; return nodeReturn;}
                NoViableAltException nvae =
                    new NoViableAltException("", 26, 0, input);

                throw nvae;

            }

            switch (alt26) {
                case 1 :
                    {
                    match(input,38,FOLLOW_PLUS_in_add_op1459); if (state.failed) return nodeReturn;
                    if ( state.backtracking==0 ) {
                      // The node keeps only the AddOp constant; DOUBLEVERTBAR maps to CONCAT, so
                      // concatenation and numeric addition differ only in this value.
                      nodeReturn = new AstNode(input, NodeType.ADD_OP);
                      	                      nodeReturn.setValue(AddOp.ADD);
                      	                    }

                    }
                    break;
                case 2 :
                    {
                    match(input,31,FOLLOW_MINUS_in_add_op1468); if (state.failed) return nodeReturn;
                    if ( state.backtracking==0 ) {
                      nodeReturn = new AstNode(input, NodeType.ADD_OP);
                      	                      nodeReturn.setValue(AddOp.SUBTRACT);
                      	                    }

                    }
                    break;
                case 3 :
                    {
                    match(input,14,FOLLOW_DOUBLEVERTBAR_in_add_op1477); if (state.failed) return nodeReturn;
                    if ( state.backtracking==0 ) {
                      nodeReturn = new AstNode(input, NodeType.ADD_OP);
                      	                      nodeReturn.setValue(AddOp.CONCAT);
                      	                    }

                    }
                    break;

            }
        }
        catch (RecognitionException ex) {
            reportError(ex);
            recover(input, ex);
        }
        return nodeReturn;
    }
    // $ANTLR end "add_op"

    // $ANTLR start "mult_op"
    public final AstNode mult_op() throws RecognitionException {
        AstNode nodeReturn = null;

        try {
            int alt27=2;
            int LA27_0 = input.LA(1);

            // 5 is ASTERISK and 12 DIVIDE. ASTERISK means multiplication here; the same token
            // means all columns only when select_list meets it first.
            if ( (LA27_0==5) ) {
                alt27=1;
            }
            else if ( (LA27_0==12) ) {
                alt27=2;
            }
            else {
                if (state.backtracking>0) {state.failed=true; return nodeReturn;}
                NoViableAltException nvae =
                    new NoViableAltException("", 27, 0, input);

                throw nvae;

            }
            switch (alt27) {
                case 1 :
                    {
                    match(input,5,FOLLOW_ASTERISK_in_mult_op1496); if (state.failed) return nodeReturn;
                    if ( state.backtracking==0 ) {
                      // Value MULTIPLY or DIVIDE; the operands are siblings in the enclosing
                      // EXPR_MUL, not children of this node.
                      nodeReturn = new AstNode(input, NodeType.MULT_OP);
                      	                      nodeReturn.setValue(MultOp.MULTIPLY);
                      	                    }

                    }
                    break;
                case 2 :
                    {
                    match(input,12,FOLLOW_DIVIDE_in_mult_op1504); if (state.failed) return nodeReturn;
                    if ( state.backtracking==0 ) {
                      nodeReturn = new AstNode(input, NodeType.MULT_OP);
                      	                      nodeReturn.setValue(MultOp.DIVIDE);
                      	                    }

                    }
                    break;

            }
        }
        catch (RecognitionException ex) {
            reportError(ex);
            recover(input, ex);
        }
        return nodeReturn;
    }
    // $ANTLR end "mult_op"

    // $ANTLR start "sign_op"
    public final AstNode sign_op() throws RecognitionException {
        AstNode nodeReturn = null;

        try {
            int alt28=2;
            int LA28_0 = input.LA(1);

            // Same PLUS and MINUS types as add_op; position decides which rule sees them, since
            // expr_add looks for an operator only after an operand and expr_sign only before one.
            if ( (LA28_0==38) ) {
                alt28=1;
            }
            else if ( (LA28_0==31) ) {
                alt28=2;
            }
            else {
                if (state.backtracking>0) {state.failed=true; return nodeReturn;}
                NoViableAltException nvae =
                    new NoViableAltException("", 28, 0, input);

                throw nvae;

            }
            switch (alt28) {
                case 1 :
                    {
                    match(input,38,FOLLOW_PLUS_in_sign_op1522); if (state.failed) return nodeReturn;
                    if ( state.backtracking==0 ) {
                      // A unary plus is kept as POSITIVE rather than dropped.
                      nodeReturn = new AstNode(input, NodeType.SIGN_OP);
                      	                      nodeReturn.setValue(SignOp.POSITIVE);
                      	                    }

                    }
                    break;
                case 2 :
                    {
                    match(input,31,FOLLOW_MINUS_in_sign_op1530); if (state.failed) return nodeReturn;
                    if ( state.backtracking==0 ) {
                      nodeReturn = new AstNode(input, NodeType.SIGN_OP);
                      	                      nodeReturn.setValue(SignOp.NEGATIVE);
                      	                    }

                    }
                    break;

            }
        }
        catch (RecognitionException ex) {
            reportError(ex);
            recover(input, ex);
        }
        return nodeReturn;
    }
    // $ANTLR end "sign_op"

    // $ANTLR start "expr"
    public final AstNode expr() throws RecognitionException {
        AstNode nodeReturn = null;


        AstNode child = null;

        try {
            {
            // Every expression is rooted in an EXPR node over one EXPR_ADD child, even a lone
            // literal: the number 5 becomes EXPR, EXPR_ADD, EXPR_MUL, EXPR_EXPR,
            // SIMPLE_EXPRESSION, NUMBER_VALUE, each the only child of the one before.
            pushFollow(FOLLOW_expr_add_in_expr1550);
            child=expr_add();

            state._fsp--;
            if (state.failed) return nodeReturn;
            if ( state.backtracking==0 ) {
              nodeReturn = new AstNode(input, NodeType.EXPR);
              	    nodeReturn.addChild(child);
              	  }

            }

        }
        catch (RecognitionException ex) {
            reportError(ex);
            recover(input, ex);
        }
        return nodeReturn;
    }
    // $ANTLR end "expr"

    // $ANTLR start "expr_add"
    public final AstNode expr_add() throws RecognitionException {
        // Precedence comes from nesting: operands here are multiplicative groups, so a + b * c
        // gives EXPR_ADD [EXPR_MUL a, ADD_OP, EXPR_MUL b*c]. Operators and operands alternate as
        // siblings in source order and no left or right grouping is built, so evaluators must fold
        // left to right themselves.
        AstNode nodeReturn = null;


        AstNode child = null;

        AstNode addOp = null;

        try {
            {
            pushFollow(FOLLOW_expr_mul_in_expr_add1570);
            child=expr_mul();

            state._fsp--;
            if (state.failed) return nodeReturn;
            if ( state.backtracking==0 ) {
              nodeReturn = new AstNode(input, NodeType.EXPR_ADD);
              	      nodeReturn.addChild(child);
              	    }
            loop29:
            do {
                int alt29=2;
                int LA29_0 = input.LA(1);

                // Types 14, 31 and 38 are the additive operators; after an operand a MINUS is
                // always subtraction, so 1 - -2 is a subtraction whose right operand is signed by
                // expr_sign.
                if ( (LA29_0==14||LA29_0==31||LA29_0==38) ) {
                    alt29=1;
                }


                switch (alt29) {
            	case 1 :
            	    {
            	    pushFollow(FOLLOW_add_op_in_expr_add1580);
            	    addOp=add_op();

            	    state._fsp--;
            	    if (state.failed) return nodeReturn;
            	    pushFollow(FOLLOW_expr_mul_in_expr_add1584);
            	    child=expr_mul();

            	    state._fsp--;
            	    if (state.failed) return nodeReturn;
            	    // The operator and the operand after it are appended as a pair, which keeps
            	    // ADD_OP nodes at the odd child indexes.
            	    if ( state.backtracking==0 ) {
            	      nodeReturn.addChild(addOp);
            	      	      nodeReturn.addChild(child);
            	      	    }

            	    }
            	    break;

            	default :
            	    break loop29;
                }
            } while (true);


            }

        }
        catch (RecognitionException ex) {
            reportError(ex);
            recover(input, ex);
        }
        return nodeReturn;
    }
    // $ANTLR end "expr_add"

    // $ANTLR start "expr_mul"
    public final AstNode expr_mul() throws RecognitionException {
        // Same flat layout as expr_add one level tighter: a * b / c gives EXPR_MUL [a, MULTIPLY,
        // b, DIVIDE, c], each operand coming from expr_sign.
        AstNode nodeReturn = null;


        AstNode child = null;

        AstNode multOp = null;

        try {
            {
            pushFollow(FOLLOW_expr_sign_in_expr_mul1605);
            child=expr_sign();

            state._fsp--;
            if (state.failed) return nodeReturn;
            if ( state.backtracking==0 ) {
              nodeReturn = new AstNode(input, NodeType.EXPR_MUL);
              	      nodeReturn.addChild(child);
              	    }
            loop30:
            do {
                int alt30=2;
                int LA30_0 = input.LA(1);

                // 5 (ASTERISK) or 12 (DIVIDE) continues the product.
                if ( (LA30_0==5||LA30_0==12) ) {
                    alt30=1;
                }


                switch (alt30) {
            	case 1 :
            	    {
            	    pushFollow(FOLLOW_mult_op_in_expr_mul1616);
            	    multOp=mult_op();

            	    state._fsp--;
            	    if (state.failed) return nodeReturn;
            	    pushFollow(FOLLOW_expr_sign_in_expr_mul1620);
            	    child=expr_sign();

            	    state._fsp--;
            	    if (state.failed) return nodeReturn;
            	    if ( state.backtracking==0 ) {
            	      nodeReturn.addChild(multOp);
            	      	      nodeReturn.addChild(child);
            	      	    }

            	    }
            	    break;

            	default :
            	    break loop30;
                }
            } while (true);


            }

        }
        catch (RecognitionException ex) {
            reportError(ex);
            recover(input, ex);
        }
        return nodeReturn;
    }
    // $ANTLR end "expr_mul"

    // $ANTLR start "expr_sign"
    public final AstNode expr_sign() throws RecognitionException {
        // Handles at most one leading sign per operand. An unsigned operand is returned as its
        // EXPR_EXPR node, a signed one gets an EXPR_SIGN node holding the SIGN_OP and the operand;
        // --5 is rejected because expr_expr cannot start with MINUS.
        AstNode nodeReturn = null;


        AstNode child = null;

        AstNode signOp = null;

        try {
            int alt31=2;
            // These seven types start a primary operand: COLUMN, ID, LPAREN, NUMBER, STRING,
            // T_CASE and T_NULL.
            switch ( input.LA(1) ) {
            case 8:
            case 23:
            case 27:
            case 35:
            case 43:
            case 51:
            case 64:
                {
                alt31=1;
                }
                break;
            // 31 (MINUS) and 38 (PLUS) start a signed operand.
            case 31:
            case 38:
                {
                alt31=2;
                }
                break;
            default:
                if (state.backtracking>0) {state.failed=true; return nodeReturn;}
                NoViableAltException nvae =
                    new NoViableAltException("", 31, 0, input);

                throw nvae;

            }

            switch (alt31) {
                case 1 :
                    {
                    pushFollow(FOLLOW_expr_expr_in_expr_sign1641);
                    child=expr_expr();

                    state._fsp--;
                    if (state.failed) return nodeReturn;
                    if ( state.backtracking==0 ) {
                      // No wrapper is added in the unsigned case, so a child of EXPR_MUL is either
                      // an EXPR_EXPR or an EXPR_SIGN.
                      nodeReturn = child;
                      	    }

                    }
                    break;
                case 2 :
                    {
                    pushFollow(FOLLOW_sign_op_in_expr_sign1651);
                    signOp=sign_op();

                    state._fsp--;
                    if (state.failed) return nodeReturn;
                    pushFollow(FOLLOW_expr_expr_in_expr_sign1655);
                    child=expr_expr();

                    state._fsp--;
                    if (state.failed) return nodeReturn;
                    if ( state.backtracking==0 ) {
                      nodeReturn = new AstNode(input, NodeType.EXPR_SIGN);
                      	      nodeReturn.addChild(signOp);
                      	      nodeReturn.addChild(child);
                      	    }

                    }
                    break;

            }
        }
        catch (RecognitionException ex) {
            reportError(ex);
            recover(input, ex);
        }
        return nodeReturn;
    }
    // $ANTLR end "expr_sign"

    // $ANTLR start "expr_expr"
    public final AstNode expr_expr() throws RecognitionException {
        AstNode nodeReturn = null;


        AstNode child = null;

        try {
            // chooses the alternative from up to four tokens of lookahead
            int alt32=5;
            switch ( input.LA(1) ) {
            // 8 is COLUMN, which only starts a bind variable name.
            case 8:
                {
                alt32=5;
                }
                break;
            case 23:
                {
                // For an ID the second token decides: anything that can follow an attribute, such
                // as an operator, comma, RPAREN, keyword or end of input, means an attribute; 27
                // (LPAREN) means a function call; 13 (DOT) needs more lookahead.
                switch ( input.LA(2) ) {
                case -1:
                case 5:
                case 9:
                case 12:
                case 14:
                case 16:
                case 19:
                case 20:
                // 23 (ID) is in this list because an alias may come straight after a column: in
                // SELECT a x FROM t, a is taken as an attribute and x is left for select_expr.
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
                case 72:
                    {
                    alt32=1;
                    }
                    break;
                // ID DOT: only an ID after the DOT keeps the input valid, and then the fourth
                // token decides, so t.f( is a qualified function call while t.f + 1 is an
                // attribute path.
                case 13:
                    {
                    int LA32_6 = input.LA(3);

                    if ( (LA32_6==23) ) {
                        int LA32_8 = input.LA(4);

                        // The fourth-token test uses the attribute follow list again plus 13 (DOT)
                        // inside the range 12 to 14, so deeper paths like a.b.c also choose the
                        // attribute form and attribute_spec consumes the extra segments.
                        if ( (LA32_8==-1||LA32_8==5||LA32_8==9||(LA32_8>=12 && LA32_8<=14)||LA32_8==16||(LA32_8>=19 && LA32_8<=20)||LA32_8==23||(LA32_8>=28 && LA32_8<=29)||LA32_8==31||LA32_8==33||LA32_8==38||LA32_8==41||LA32_8==46||(LA32_8>=48 && LA32_8<=50)||LA32_8==52||(LA32_8>=54 && LA32_8<=57)||(LA32_8>=59 && LA32_8<=63)||(LA32_8>=65 && LA32_8<=66)||LA32_8==70||LA32_8==72) ) {
                            alt32=1;
                        }
                        else if ( (LA32_8==27) ) {
                            alt32=4;
                        }
                        else {
                            // Inside a trial parse this only fails; otherwise it builds an error
                            // placed after the three tokens already examined and rewinds before
                            // throwing.
                            if (state.backtracking>0) {state.failed=true; return nodeReturn;}
                            int nvaeMark = input.mark();
                            try {
                                // Consumes three tokens so the exception points at the fourth, ID
                                // DOT ID having been seen; the finally block puts the input back.
                                for (int nvaeConsume = 0; nvaeConsume < 3; nvaeConsume++) {
                                    input.consume();
                                }
                                NoViableAltException nvae =
                                    new NoViableAltException("", 32, 8, input);

                                throw nvae;
                            } finally {
                                input.rewind(nvaeMark);
                            }
                        }
                    }
                    else {
                        // Reached when a DOT is not followed by an ID, as in t.5; consuming two
                        // tokens makes the error point at the token after the DOT.
                        if (state.backtracking>0) {state.failed=true; return nodeReturn;}
                        int nvaeMark = input.mark();
                        try {
                            for (int nvaeConsume = 0; nvaeConsume < 2; nvaeConsume++) {
                                input.consume();
                            }
                            NoViableAltException nvae =
                                new NoViableAltException("", 32, 6, input);

                            throw nvae;
                        } finally {
                            input.rewind(nvaeMark);
                        }
                    }
                    }
                    break;
                case 27:
                    {
                    alt32=4;
                    }
                    break;
                // Any other second token, such as a STRING right after a name, can neither follow
                // an attribute nor open a call.
                default:
                    if (state.backtracking>0) {state.failed=true; return nodeReturn;}
                    int nvaeMark = input.mark();
                    try {
                        input.consume();
                        NoViableAltException nvae =
                            new NoViableAltException("", 32, 1, input);

                        throw nvae;
                    } finally {
                        input.rewind(nvaeMark);
                    }
                }

                }
                break;
            // 27 (LPAREN) always means a grouped expression here; parenthesized conditions are
            // settled by condition_cond before this rule is reached.
            case 27:
                {
                alt32=2;
                }
                break;
            // NUMBER, STRING and NULL are literals and go to simple_expression, as does the
            // attribute case.
            case 35:
            case 43:
            case 64:
                {
                alt32=1;
                }
                break;
            // 51 (T_CASE) starts a CASE expression.
            case 51:
                {
                alt32=3;
                }
                break;
            default:
                if (state.backtracking>0) {state.failed=true; return nodeReturn;}
                NoViableAltException nvae =
                    new NoViableAltException("", 32, 0, input);

                throw nvae;

            }

            // Every branch wraps its result in an EXPR_EXPR node with one child, so the child's
            // type, e.g. SIMPLE_EXPRESSION or FUNCTION_EXPRESSION, tells which kind of operand was
            // found.
            switch (alt32) {
                case 1 :
                    {
                    pushFollow(FOLLOW_simple_expression_in_expr_expr1675);
                    child=simple_expression();

                    state._fsp--;
                    if (state.failed) return nodeReturn;
                    if ( state.backtracking==0 ) {
                      nodeReturn = new AstNode(input, NodeType.EXPR_EXPR);
                      	        nodeReturn.addChild(child);
                      	      }

                    }
                    break;
                case 2 :
                    {
                    pushFollow(FOLLOW_expr_paren_in_expr_expr1684);
                    child=expr_paren();

                    state._fsp--;
                    if (state.failed) return nodeReturn;
                    if ( state.backtracking==0 ) {
                      nodeReturn = new AstNode(input, NodeType.EXPR_EXPR);
                      	        nodeReturn.addChild(child);
                      	      }

                    }
                    break;
                case 3 :
                    {
                    pushFollow(FOLLOW_case_expression_in_expr_expr1693);
                    child=case_expression();

                    state._fsp--;
                    if (state.failed) return nodeReturn;
                    if ( state.backtracking==0 ) {
                      nodeReturn = new AstNode(input, NodeType.EXPR_EXPR);
                      	        nodeReturn.addChild(child);
                      	      }

                    }
                    break;
                case 4 :
                    {
                    pushFollow(FOLLOW_function_expression_in_expr_expr1702);
                    child=function_expression();

                    state._fsp--;
                    if (state.failed) return nodeReturn;
                    if ( state.backtracking==0 ) {
                      nodeReturn = new AstNode(input, NodeType.EXPR_EXPR);
                      	        nodeReturn.addChild(child);
                      	      }

                    }
                    break;
                case 5 :
                    {
                    pushFollow(FOLLOW_bindvar_name_in_expr_expr1712);
                    child=bindvar_name();

                    state._fsp--;
                    if (state.failed) return nodeReturn;
                    if ( state.backtracking==0 ) {
                      nodeReturn = new AstNode(input, NodeType.EXPR_EXPR);
                      	        nodeReturn.addChild(child);
                      	      }

                    }
                    break;

            }
        }
        catch (RecognitionException ex) {
            reportError(ex);
            recover(input, ex);
        }
        return nodeReturn;
    }
    // $ANTLR end "expr_expr"

    // $ANTLR start "simple_expression"
    public final AstNode simple_expression() throws RecognitionException {
        AstNode nodeReturn = null;


        AstNode child = null;

        try {
            int alt33=4;
            // 23 is ID, 43 STRING, 35 NUMBER and 64 T_NULL; each becomes the single child of a
            // SIMPLE_EXPRESSION node.
            switch ( input.LA(1) ) {
            case 23:
                {
                alt33=1;
                }
                break;
            case 43:
                {
                alt33=2;
                }
                break;
            case 35:
                {
                alt33=3;
                }
                break;
            case 64:
                {
                alt33=4;
                }
                break;
            default:
                if (state.backtracking>0) {state.failed=true; return nodeReturn;}
                NoViableAltException nvae =
                    new NoViableAltException("", 33, 0, input);

                throw nvae;

            }

            switch (alt33) {
                case 1 :
                    {
                    pushFollow(FOLLOW_attribute_spec_in_simple_expression1732);
                    // An ID here is read as a possibly dotted attribute path; the function-call
                    // case was already split off by expr_expr.
                    child=attribute_spec();

                    state._fsp--;
                    if (state.failed) return nodeReturn;
                    if ( state.backtracking==0 ) {
                      nodeReturn = new AstNode(input, NodeType.SIMPLE_EXPRESSION);
                      	      nodeReturn.addChild(child);
                      	    }

                    }
                    break;
                case 2 :
                    {
                    pushFollow(FOLLOW_quoted_string_in_simple_expression1741);
                    child=quoted_string();

                    state._fsp--;
                    if (state.failed) return nodeReturn;
                    if ( state.backtracking==0 ) {
                      nodeReturn = new AstNode(input, NodeType.SIMPLE_EXPRESSION);
                      	      nodeReturn.addChild(child);
                      	    }

                    }
                    break;
                case 3 :
                    {
                    pushFollow(FOLLOW_number_value_in_simple_expression1750);
                    child=number_value();

                    state._fsp--;
                    if (state.failed) return nodeReturn;
                    if ( state.backtracking==0 ) {
                      nodeReturn = new AstNode(input, NodeType.SIMPLE_EXPRESSION);
                      	      nodeReturn.addChild(child);
                      	    }

                    }
                    break;
                case 4 :
                    {
                    pushFollow(FOLLOW_k_null_in_simple_expression1759);
                    // A NULL value is represented by the keyword node itself, with value NULL.
                    child=k_null();

                    state._fsp--;
                    if (state.failed) return nodeReturn;
                    if ( state.backtracking==0 ) {
                      nodeReturn = new AstNode(input, NodeType.SIMPLE_EXPRESSION);
                      	      nodeReturn.addChild(child);
                      	    }

                    }
                    break;

            }
        }
        catch (RecognitionException ex) {
            reportError(ex);
            recover(input, ex);
        }
        return nodeReturn;
    }
    // $ANTLR end "simple_expression"

    // $ANTLR start "expr_paren"
    public final AstNode expr_paren() throws RecognitionException {
        AstNode nodeReturn = null;


        AstNode child = null;

        try {
            {
            // Parentheses only group: the result is EXPR_PAREN holding the inner EXPR, and the
            // inner expression restarts at the lowest precedence, so (a + b) * c keeps the sum as
            // one operand of the product.
            match(input,27,FOLLOW_LPAREN_in_expr_paren1778); if (state.failed) return nodeReturn;
            pushFollow(FOLLOW_nested_expr_in_expr_paren1782);
            child=nested_expr();

            state._fsp--;
            if (state.failed) return nodeReturn;
            // 41 is RPAREN; it is matched before the node is built, so the node exists only for a
            // fully closed group.
            match(input,41,FOLLOW_RPAREN_in_expr_paren1784); if (state.failed) return nodeReturn;
            if ( state.backtracking==0 ) {
              nodeReturn = new AstNode(input, NodeType.EXPR_PAREN);
              	    nodeReturn.addChild(child);
              	  }

            }

        }
        catch (RecognitionException ex) {
            reportError(ex);
            recover(input, ex);
        }
        return nodeReturn;
    }
    // $ANTLR end "expr_paren"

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
			// Returns the EXPR node unchanged; CASE parts, function arguments and grouped
			// expressions all enter expr through this rule.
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
		// Parses CASE, the simple or searched form, an optional ELSE and END into CASE_EXPRESSION
		// with children [CASE, form node, optional ELSE_CASE_EXPRESSION, END].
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
			// An expression-start token means the simple form, CASE x WHEN ...; a 72 (T_WHEN)
			// right after CASE means the searched form, CASE WHEN condition ....
			if ( (LA34_0==8||LA34_0==23||LA34_0==27||LA34_0==31||LA34_0==35||LA34_0==38||LA34_0==43||LA34_0==51||LA34_0==64) ) {
				alt34=1;
			}
			else if ( (LA34_0==72) ) {
				alt34=2;
			}

			else {
				// CASE followed by anything else, including END, is an error, so an empty CASE is
				// not accepted.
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
			// 54 is T_ELSE; the else branch is optional and must come after every WHEN branch.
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

			// END is required and its keyword node is kept as the last child.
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
			// ELSE_CASE_EXPRESSION holds the ELSE keyword and the result EXPR, and is built only
			// after the expression parsed.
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
		// Parses the subject expression and one or more WHEN value THEN result branches into
		// SIMPLE_CASE_EXPRESSION; children are the subject plus four nodes per branch, so CASE x
		// WHEN 1 THEN 'a' WHEN 2 THEN 'b' gives 1 + 2 × 4 = 9 children.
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
			// cnt36 counts completed branches; the loop ends when the next token is not WHEN,
			// which is allowed only after at least one branch.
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
					// A branch's four nodes are appended together after its result parsed, so
					// every branch appears as WHEN, value, THEN, result.
					if ( state.backtracking==0 ) {node.addChild(k_when122);
							   node.addChild(nested_expr123);
							   node.addChild(k_then124);
							   node.addChild(nested_expr125);}
					}
					break;

				default :
					// With no branch yet, as in CASE x END, the loop cannot end normally: inside a
					// trial parse it flags failure, otherwise it throws EarlyExitException.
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
		// Parses one or more WHEN condition THEN result branches; the node is created before any
		// token is read, so its children are exactly four per branch: WHEN, CONDITION, THEN, EXPR.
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
					// Here WHEN takes a full condition, with OR, AND and NOT, rather than an
					// expression.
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
					// Same at-least-one rule as the simple form, though case_expression has
					// already seen a WHEN before choosing this rule.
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
		// Parses name ( [arguments] ) into FUNCTION_EXPRESSION, giving [FUNCTION_NAME] for f() or
		// [FUNCTION_NAME, CALL_PARAMETERS] when arguments are present.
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
			// 27 is LPAREN; expr_expr chooses this rule only after seeing it in the lookahead.
			match(input,27,FOLLOW_LPAREN_in_function_expression2027); if (state.failed) return node;
			// ( call_parameters )?
			int alt38=2;
			int LA38_0 = input.LA(1);
			// Arguments are parsed only if the next token can start an expression; for f() the
			// rule goes straight to RPAREN.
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

			// The closing RPAREN is required and leaves no node.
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
		// CALL_PARAMETERS holds one EXPR per argument, so f(a, b + 1) gives two children.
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
				// Type 9 (COMMA) continues the argument list.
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
			// Returns the argument's EXPR node directly, so the children of CALL_PARAMETERS are
			// EXPR nodes.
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
			// The COLUMN token (type 8) must be directly followed by an identifier; BINDVAR_NAME
			// keeps only the SIMPLE_NAME, not the COLUMN token.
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
		// Builds ATTRIBUTE_SPEC with one SIMPLE_NAME per segment, dots dropped, so a.b.c gives
		// three children; also the target of entry_point_attribute_spec and the path in ALL and
		// ANY conditions.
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
				// 13 is DOT; any number of segments is accepted, and each DOT must be followed by
				// an ID.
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
		// Like attribute_spec but with at most one DOT: f gives one SIMPLE_NAME child and p.f
		// gives two.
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
			// 13 is DOT, taken at most once.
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
			// 23 is ID; match returns the consumed token, whose text becomes the node's value.
			ID143=(Token)match(input,23,FOLLOW_ID_in_simple_name2202); if (state.failed) return node;
			if ( state.backtracking==0 ) {node = new AstNode(input, NodeType.SIMPLE_NAME);
			                   // If no token object came back, the value is set to null instead of
			                   // failing on the getText call.
			                   node.setValue((ID143!=null?ID143.getText():null));}
			}

		}
		catch (RecognitionException e) {
			// A missing identifier, such as a number after a DOT, is recorded here and the caller
			// receives null.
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
			// 43 is STRING.
			STRING144=(Token)match(input,43,FOLLOW_STRING_in_quoted_string2224); if (state.failed) return node;
			if ( state.backtracking==0 ) {node = new AstNode(input, NodeType.QUOTED_STRING);
			                   // The value is the token's full text as the lexer produced it;
			                   // nothing here strips quotes or unescapes characters.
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
			// 35 is NUMBER.
			NUMBER145=(Token)match(input,35,FOLLOW_NUMBER_in_number_value2244); if (state.failed) return node;
			if ( state.backtracking==0 ) {node = new AstNode(input, NodeType.NUMBER_VALUE);
			                   // The value stays text, so no numeric conversion, range or overflow
			                   // check happens while parsing.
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
			// 65 is T_OR. Like every keyword rule below, this matches one token type and returns a
			// KEYWORD_NODE whose value is the matching Kword constant, or null during a trial
			// parse.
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
			// 46 is T_AND, used both for logical AND and as the BETWEEN separator.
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
			// 63 is T_NOT, used by condition_not and by the optional negation in LIKE, BETWEEN, IS
			// NULL and IN.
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
			// 51 is T_CASE; called only from case_expression after expr_expr chose that branch.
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


    // $ANTLR start "k_when"
    public final AstNode k_when() throws RecognitionException {
        AstNode astNode = null;

        Token T_WHEN363 = null;

        try {
            {
                // 72 is T_WHEN; it opens each branch in both CASE forms.
                T_WHEN363 = (Token) match(input, 72,
                        FOLLOW_T_WHEN_in_k_when2329);
                if (state.failed)
                    return astNode;
                if (state.backtracking == 0) {

                    astNode = new AstNode(input, NodeType.KEYWORD_NODE);
                    ((AstNode) astNode).setValue(Kword.WHEN);

                }

            }

        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return astNode;
    }

    // $ANTLR end "k_when"

    // $ANTLR start "k_then"
    public final AstNode k_then() throws RecognitionException {
        AstNode astNode = null;

        Token T_THEN364 = null;

        try {
            {
                // 70 is T_THEN; it separates a branch's test from its result.
                T_THEN364 = (Token) match(input, 70,
                        FOLLOW_T_THEN_in_k_then2345);
                if (state.failed)
                    return astNode;
                if (state.backtracking == 0) {

                    astNode = new AstNode(input, NodeType.KEYWORD_NODE);
                    ((AstNode) astNode).setValue(Kword.THEN);

                }

            }

        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return astNode;
    }

    // $ANTLR end "k_then"

    // $ANTLR start "k_else"
    public final AstNode k_else() throws RecognitionException {
        AstNode astNode = null;

        Token T_ELSE365 = null;

        try {
            {
                // 54 is T_ELSE.
                T_ELSE365 = (Token) match(input, 54,
                        FOLLOW_T_ELSE_in_k_else2361);
                if (state.failed)
                    return astNode;
                if (state.backtracking == 0) {

                    astNode = new AstNode(input, NodeType.KEYWORD_NODE);
                    ((AstNode) astNode).setValue(Kword.ELSE);

                }

            }

        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return astNode;
    }

    // $ANTLR end "k_else"

    // $ANTLR start "k_end"
    public final AstNode k_end() throws RecognitionException {
        AstNode astNode = null;

        Token T_END366 = null;

        try {
            {
                // 55 is T_END; it closes every CASE expression.
                T_END366 = (Token) match(input, 55,
                        FOLLOW_T_END_in_k_end2377);
                if (state.failed)
                    return astNode;
                if (state.backtracking == 0) {

                    astNode = new AstNode(input, NodeType.KEYWORD_NODE);
                    ((AstNode) astNode).setValue(Kword.END);

                }

            }

        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return astNode;
    }

    // $ANTLR end "k_end"

    // $ANTLR start "k_is"
    public final AstNode k_is() throws RecognitionException {
        AstNode astNode = null;

        Token T_IS367 = null;

        try {
            {
                // 61 is T_IS; only condition_null uses it.
                T_IS367 = (Token) match(input, 61,
                        FOLLOW_T_IS_in_k_is2394);
                if (state.failed)
                    return astNode;
                if (state.backtracking == 0) {

                    astNode = new AstNode(input, NodeType.KEYWORD_NODE);
                    ((AstNode) astNode).setValue(Kword.IS);

                }

            }

        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return astNode;
    }

    // $ANTLR end "k_is"

    // $ANTLR start "k_null"
    public final AstNode k_null() throws RecognitionException {
        AstNode astNode = null;

        Token T_NULL368 = null;

        try {
            {
                // 64 is T_NULL; it serves both as a literal value and as the end of IS [NOT] NULL.
                T_NULL368 = (Token) match(input, 64,
                        FOLLOW_T_NULL_in_k_null2411);
                if (state.failed)
                    return astNode;
                if (state.backtracking == 0) {

                    astNode = new AstNode(input, NodeType.KEYWORD_NODE);
                    ((AstNode) astNode).setValue(Kword.NULL);

                }

            }

        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return astNode;
    }

    // $ANTLR end "k_null"

    // $ANTLR start "k_in"
    public final AstNode k_in() throws RecognitionException {
        AstNode astNode = null;

        Token T_IN369 = null;

        try {
            {
                // 60 is T_IN.
                T_IN369 = (Token) match(input, 60,
                        FOLLOW_T_IN_in_k_in2427);
                if (state.failed)
                    return astNode;
                if (state.backtracking == 0) {

                    astNode = new AstNode(input, NodeType.KEYWORD_NODE);
                    ((AstNode) astNode).setValue(Kword.IN);

                }

            }

        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return astNode;
    }

    // $ANTLR end "k_in"

    // $ANTLR start "k_between"
    public final AstNode k_between() throws RecognitionException {
        AstNode astNode = null;

        Token T_BETWEEN370 = null;

        try {
            {
                // 50 is T_BETWEEN.
                T_BETWEEN370 = (Token) match(input, 50,
                        FOLLOW_T_BETWEEN_in_k_between2444);
                if (state.failed)
                    return astNode;
                if (state.backtracking == 0) {

                    astNode = new AstNode(input, NodeType.KEYWORD_NODE);
                    ((AstNode) astNode).setValue(Kword.BETWEEN);

                }

            }

        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return astNode;
    }

    // $ANTLR end "k_between"

    // $ANTLR start "k_like"
    public final AstNode k_like() throws RecognitionException {
        AstNode astNode = null;

        Token T_LIKE371 = null;

        try {
            {
                // 62 is T_LIKE.
                T_LIKE371 = (Token) match(input, 62,
                        FOLLOW_T_LIKE_in_k_like2460);
                if (state.failed)
                    return astNode;
                if (state.backtracking == 0) {

                    astNode = new AstNode(input, NodeType.KEYWORD_NODE);
                    ((AstNode) astNode).setValue(Kword.LIKE);

                }

            }

        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return astNode;
    }

    // $ANTLR end "k_like"

    // $ANTLR start "k_regexp_like"
    public final AstNode k_regexp_like() throws RecognitionException {
        AstNode astNode = null;

        Token T_REGEXP_LIKE372 = null;

        try {
            {
                // 68 is T_REGEXP_LIKE; since it is a keyword token and not an ID, REGEXP_LIKE is
                // never parsed as a function_expression.
                T_REGEXP_LIKE372 = (Token) match(input, 68,
                        FOLLOW_T_REGEXP_LIKE_in_k_regexp_like2475);
                if (state.failed)
                    return astNode;
                if (state.backtracking == 0) {

                    astNode = new AstNode(input, NodeType.KEYWORD_NODE);
                    ((AstNode) astNode).setValue(Kword.REGEXP_LIKE);

                }

            }

        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return astNode;
    }

    // $ANTLR end "k_regexp_like"

    // $ANTLR start "k_select"
    public final AstNode k_select() throws RecognitionException {
        AstNode astNode = null;

        Token T_SELECT373 = null;

        try {
            {
                // 69 is T_SELECT; its node is always the first child of SELECT_STMT.
                T_SELECT373 = (Token) match(input, 69,
                        FOLLOW_T_SELECT_in_k_select2489);
                if (state.failed)
                    return astNode;
                if (state.backtracking == 0) {

                    astNode = new AstNode(input, NodeType.KEYWORD_NODE);
                    ((AstNode) astNode).setValue(Kword.SELECT);

                }

            }

        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return astNode;
    }

    // $ANTLR end "k_select"

    // $ANTLR start "k_from"
    public final AstNode k_from() throws RecognitionException {
        AstNode astNode = null;

        Token T_FROM374 = null;

        try {
            {
                // 56 is T_FROM.
                T_FROM374 = (Token) match(input, 56,
                        FOLLOW_T_FROM_in_k_from2505);
                if (state.failed)
                    return astNode;
                if (state.backtracking == 0) {

                    astNode = new AstNode(input, NodeType.KEYWORD_NODE);
                    ((AstNode) astNode).setValue(Kword.FROM);

                }

            }

        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return astNode;
    }

    // $ANTLR end "k_from"

    // $ANTLR start "k_where"
    public final AstNode k_where() throws RecognitionException {
        AstNode astNode = null;

        Token T_WHERE375 = null;

        try {
            {
                // 73 is T_WHERE.
                T_WHERE375 = (Token) match(input, 73,
                        FOLLOW_T_WHERE_in_k_where2521);
                if (state.failed)
                    return astNode;
                if (state.backtracking == 0) {

                    astNode = new AstNode(input, NodeType.KEYWORD_NODE);
                    ((AstNode) astNode).setValue(Kword.WHERE);

                }

            }

        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return astNode;
    }

    // $ANTLR end "k_where"

    // $ANTLR start "k_as"
    public final AstNode k_as() throws RecognitionException {
        AstNode astNode = null;

        Token T_AS376 = null;

        try {
            {
                // 48 is T_AS; select_expr matches it but does not attach the node returned here.
                T_AS376 = (Token) match(input, 48,
                        FOLLOW_T_AS_in_k_as2537);
                if (state.failed)
                    return astNode;
                if (state.backtracking == 0) {

                    astNode = new AstNode(input, NodeType.KEYWORD_NODE);
                    ((AstNode) astNode).setValue(Kword.AS);

                }

            }

        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return astNode;
    }

    // $ANTLR end "k_as"

    // $ANTLR start "k_distinct"
    public final AstNode k_distinct() throws RecognitionException {
        AstNode astNode = null;

        Token T_DISTINCT377 = null;

        try {
            {
                // 53 is T_DISTINCT.
                T_DISTINCT377 = (Token) match(input, 53,
                        FOLLOW_T_DISTINCT_in_k_distinct2553);
                if (state.failed)
                    return astNode;
                if (state.backtracking == 0) {

                    astNode = new AstNode(input, NodeType.KEYWORD_NODE);
                    ((AstNode) astNode).setValue(Kword.DISTINCT);

                }

            }

        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return astNode;
    }

    // $ANTLR end "k_distinct"

    // $ANTLR start "k_groupby"
    public final AstNode k_groupby() throws RecognitionException {
        AstNode astNode = null;

        Token T_GROUPBY378 = null;

        try {
            {
                // 57 is T_GROUPBY, matched as one token for the whole keyword.
                T_GROUPBY378 = (Token) match(input, 57,
                        FOLLOW_T_GROUPBY_in_k_groupby2569);
                if (state.failed)
                    return astNode;
                if (state.backtracking == 0) {

                    astNode = new AstNode(input, NodeType.KEYWORD_NODE);
                    ((AstNode) astNode).setValue(Kword.GROUPBY);

                }

            }

        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return astNode;
    }

    // $ANTLR end "k_groupby"

    // $ANTLR start "k_having"
    public final AstNode k_having() throws RecognitionException {
        AstNode astNode = null;

        Token T_HAVING379 = null;

        try {
            {
                // 59 is T_HAVING.
                T_HAVING379 = (Token) match(input, 59,
                        FOLLOW_T_HAVING_in_k_having2588);
                if (state.failed)
                    return astNode;
                if (state.backtracking == 0) {

                    astNode = new AstNode(input, NodeType.KEYWORD_NODE);
                    ((AstNode) astNode).setValue(Kword.HAVING);

                }

            }

        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return astNode;
    }

    // $ANTLR end "k_having"

    // $ANTLR start "k_orderby"
    public final AstNode k_orderby() throws RecognitionException {
        AstNode astNode = null;

        Token T_ORDERBY380 = null;

        try {
            {
                // 66 is T_ORDERBY, also matched as one token.
                T_ORDERBY380 = (Token) match(input, 66,
                        FOLLOW_T_ORDERBY_in_k_orderby2607);
                if (state.failed)
                    return astNode;
                if (state.backtracking == 0) {

                    astNode = new AstNode(input, NodeType.KEYWORD_NODE);
                    ((AstNode) astNode).setValue(Kword.ORDERBY);

                }

            }

        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return astNode;
    }

    // $ANTLR end "k_orderby"

    // $ANTLR start "k_asc"
    public final AstNode k_asc() throws RecognitionException {
        AstNode astNode = null;

        Token T_ASC381 = null;

        try {
            {
                // 49 is T_ASC.
                T_ASC381 = (Token) match(input, 49, FOLLOW_T_ASC_in_k_asc2623);
                if (state.failed)
                    return astNode;
                if (state.backtracking == 0) {

                    astNode = new AstNode(input, NodeType.KEYWORD_NODE);
                    ((AstNode) astNode).setValue(Kword.ASC);

                }

            }

        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return astNode;
    }

    // $ANTLR end "k_asc"

    // $ANTLR start "k_desc"
    public final AstNode k_desc() throws RecognitionException {
        AstNode astNode = null;

        Token T_DESC382 = null;

        try {
            {
                // 52 is T_DESC.
                T_DESC382 = (Token) match(input, 52,
                        FOLLOW_T_DESC_in_k_desc2639);
                if (state.failed)
                    return astNode;
                if (state.backtracking == 0) {

                    astNode = new AstNode(input, NodeType.KEYWORD_NODE);
                    ((AstNode) astNode).setValue(Kword.DESC);

                }

            }

        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return astNode;
    }

    // $ANTLR end "k_desc"

    // $ANTLR start "k_all_cols"
    public final AstNode k_all_cols() throws RecognitionException {
        AstNode astNode = null;

        Token ASTERISK383 = null;

        try {
            {
                // Type 5 is ASTERISK; here it becomes keyword ALL_COLS, while mult_op turns the
                // same token into MULTIPLY.
                ASTERISK383 = (Token) match(input, 5,
                        FOLLOW_ASTERISK_in_k_all_cols2654);
                if (state.failed)
                    return astNode;
                if (state.backtracking == 0) {

                    astNode = new AstNode(input, NodeType.KEYWORD_NODE);
                    ((AstNode) astNode).setValue(Kword.ALL_COLS);

                }

            }

        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return astNode;
    }

    // $ANTLR end "k_all_cols"

    // $ANTLR start "k_range"
    public final AstNode k_range() throws RecognitionException {
        AstNode astNode = null;

        Token T_RANGE384 = null;

        try {
            {
                // 67 is T_RANGE; it opens the optional range clause.
                T_RANGE384 = (Token) match(input, 67,
                        FOLLOW_T_RANGE_in_k_range2670);
                if (state.failed)
                    return astNode;
                if (state.backtracking == 0) {

                    astNode = new AstNode(input, NodeType.KEYWORD_NODE);
                    ((AstNode) astNode).setValue(Kword.RANGE);

                }

            }

        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return astNode;
    }

    // $ANTLR end "k_range"

    // $ANTLR start "k_to"
    public final AstNode k_to() throws RecognitionException {
        AstNode astNode = null;

        Token T_TO385 = null;

        try {
            {
                // 71 is T_TO; it separates the two range bounds.
                T_TO385 = (Token) match(input, 71,
                        FOLLOW_T_TO_in_k_to2686);
                if (state.failed)
                    return astNode;
                if (state.backtracking == 0) {

                    astNode = new AstNode(input, NodeType.KEYWORD_NODE);
                    ((AstNode) astNode).setValue(Kword.TO);

                }

            }

        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return astNode;
    }

    // $ANTLR end "k_to"

    // $ANTLR start "k_any"
    public final AstNode k_any() throws RecognitionException {
        AstNode astNode = null;

        Token T_ANY386 = null;

        try {
            {
                // 47 is T_ANY.
                T_ANY386 = (Token) match(input, 47,
                        FOLLOW_T_ANY_in_k_any2703);
                if (state.failed)
                    return astNode;
                if (state.backtracking == 0) {

                    astNode = new AstNode(input, NodeType.KEYWORD_NODE);
                    ((AstNode) astNode).setValue(Kword.ANY);

                }

            }

        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return astNode;
    }

    // $ANTLR end "k_any"

    // $ANTLR start "k_all"
    public final AstNode k_all() throws RecognitionException {
        AstNode astNode = null;

        Token T_ALL387 = null;

        try {
            {
                // 45 is T_ALL; distinct from ASTERISK, which yields ALL_COLS.
                T_ALL387 = (Token) match(input, 45,
                        FOLLOW_T_ALL_in_k_all2719);
                if (state.failed)
                    return astNode;
                if (state.backtracking == 0) {

                    astNode = new AstNode(input, NodeType.KEYWORD_NODE);
                    ((AstNode) astNode).setValue(Kword.ALL);

                }

            }

        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return astNode;
    }

    // $ANTLR end "k_all"

    // $ANTLR start "k_have"
    public final AstNode k_have() throws RecognitionException {
        AstNode astNode = null;

        Token T_HAVE388 = null;

        try {
            {
                // 58 is T_HAVE, a different type from T_HAVING (59), which belongs to the grouping
                // clause.
                T_HAVE388 = (Token) match(input, 58,
                        FOLLOW_T_HAVE_in_k_have2735);
                if (state.failed)
                    return astNode;
                if (state.backtracking == 0) {

                    astNode = new AstNode(input, NodeType.KEYWORD_NODE);
                    ((AstNode) astNode).setValue(Kword.HAVE);

                }

            }

        } catch (RecognitionException re) {
            reportError(re);
            recover(input, re);
        }
        return astNode;
    }

    // $ANTLR end "k_have"

    // $ANTLR start synpred1_SemQL
    public final void synpred1_SemQL_fragment() throws RecognitionException {
        {
            // Runs condition_comparison only to learn whether it parses; with the backtracking
            // level above zero no nodes are built and a mismatch sets state.failed instead of
            // throwing.
            pushFollow(FOLLOW_condition_comparison_in_synpred1_SemQL779);
            condition_comparison();

            state._fsp--;
            // Returning early leaves the failed flag set for the synpred1_SemQL wrapper to read.
            if (state.failed)
                return;

        }
    }

    // $ANTLR end synpred1_SemQL

    // $ANTLR start synpred2_SemQL
    public final void synpred2_SemQL_fragment() throws RecognitionException {
        {
            // Trial of condition_like; for x IN (1) it fails at the LIKE keyword.
            pushFollow(FOLLOW_condition_like_in_synpred2_SemQL798);
            condition_like();

            state._fsp--;
            if (state.failed)
                return;

        }
    }

    // $ANTLR end synpred2_SemQL

    // $ANTLR start synpred3_SemQL
    public final void synpred3_SemQL_fragment() throws RecognitionException {
        {
            // Trial of condition_null.
            pushFollow(FOLLOW_condition_null_in_synpred3_SemQL824);
            condition_null();

            state._fsp--;
            if (state.failed)
                return;

        }
    }

    // $ANTLR end synpred3_SemQL

    // $ANTLR start synpred4_SemQL
    public final void synpred4_SemQL_fragment() throws RecognitionException {
        {
            // Trial of condition_between.
            pushFollow(FOLLOW_condition_between_in_synpred4_SemQL850);
            condition_between();

            state._fsp--;
            if (state.failed)
                return;

        }
    }

    // $ANTLR end synpred4_SemQL

    // $ANTLR start synpred5_SemQL
    public final void synpred5_SemQL_fragment() throws RecognitionException {
        {
            // Trial of condition_in, the last expression-based form condition_cond tries.
            pushFollow(FOLLOW_condition_in_in_synpred5_SemQL873);
            condition_in();

            state._fsp--;
            if (state.failed)
                return;

        }
    }

    // $ANTLR end synpred5_SemQL

    // $ANTLR start synpred6_SemQL
    public final void synpred6_SemQL_fragment() throws RecognitionException {
        {
            // Trial of condition_regexplike, tried only when the test starts with T_REGEXP_LIKE.
            pushFollow(FOLLOW_condition_regexplike_in_synpred6_SemQL901);
            condition_regexplike();

            state._fsp--;
            if (state.failed)
                return;

        }
    }

    // $ANTLR end synpred6_SemQL

    // $ANTLR start synpred7_SemQL
    public final void synpred7_SemQL_fragment() throws RecognitionException {
        {
            // Trial of condition_paren, the last option for a leading LPAREN.
            pushFollow(FOLLOW_condition_paren_in_synpred7_SemQL923);
            condition_paren();

            state._fsp--;
            if (state.failed)
                return;

        }
    }

    // $ANTLR end synpred7_SemQL

    // $ANTLR start synpred8_SemQL
    public final void synpred8_SemQL_fragment() throws RecognitionException {
        {
            // Trial of condition_many, tried for T_ALL and T_ANY.
            pushFollow(FOLLOW_condition_many_in_synpred8_SemQL948);
            condition_many();

            state._fsp--;
            if (state.failed)
                return;

        }
    }

    // $ANTLR end synpred8_SemQL

    // Delegated rules: each one tries its fragment while backtracking,
    // then rewinds the input and reports whether the fragment matched.

    public final boolean synpred5_SemQL() {
        // Raising the level turns match and decision failures into the failed flag and stops every
        // rule from building nodes while the trial runs; a trial inside another trial raises it
        // further.
        state.backtracking++;
        // Remembers the position so whatever the trial consumed can be undone.
        int start = input.mark();
        try {
            synpred5_SemQL_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: " + re);
        }
        // The outcome is read before the flag is cleared below.
        boolean success = !state.failed;
        // Rewinding means the real parse that follows starts from the same token the trial did.
        input.rewind(start);
        state.backtracking--;
        // Clearing the flag keeps the trial's failure from leaking into the caller's parse; the
        // order read, rewind, lower the level, clear must be kept.
        state.failed = false;
        return success;
    }

    public final boolean synpred1_SemQL() {
        // Wrapper for the comparison trial, first in condition_cond's order, with the same mark,
        // run, read, rewind sequence as synpred5_SemQL.
        state.backtracking++;
        int start = input.mark();
        try {
            synpred1_SemQL_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: " + re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed = false;
        return success;
    }

    public final boolean synpred3_SemQL() {
        // Wrapper for the IS NULL trial, same sequence.
        state.backtracking++;
        int start = input.mark();
        try {
            synpred3_SemQL_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: " + re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed = false;
        return success;
    }

    public final boolean synpred4_SemQL() {
        // Wrapper for the BETWEEN trial, same sequence.
        state.backtracking++;
        int start = input.mark();
        try {
            synpred4_SemQL_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: " + re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed = false;
        return success;
    }

    public final boolean synpred6_SemQL() {
        // Wrapper for the REGEXP_LIKE trial, same sequence.
        state.backtracking++;
        int start = input.mark();
        try {
            synpred6_SemQL_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: " + re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed = false;
        return success;
    }

    public final boolean synpred8_SemQL() {
        // Wrapper for the ALL and ANY trial, same sequence.
        state.backtracking++;
        int start = input.mark();
        try {
            synpred8_SemQL_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: " + re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed = false;
        return success;
    }

    public final boolean synpred2_SemQL() {
        // Wrapper for the LIKE trial, same sequence.
        state.backtracking++;
        int start = input.mark();
        try {
            synpred2_SemQL_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: " + re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed = false;
        return success;
    }

    public final boolean synpred7_SemQL() {
        // Wrapper for the parenthesized-condition trial, same sequence.
        state.backtracking++;
        int start = input.mark();
        try {
            synpred7_SemQL_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: " + re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed = false;
        return success;
    }

}
