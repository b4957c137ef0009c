package com.drarara.platform.language.semql.parser;

import com.drarara.platform.language.semql.ast.AstNode;
import com.drarara.platform.language.semql.ast.Kword;
import com.drarara.platform.language.semql.ast.NodeType;

import org.antlr.runtime.BitSet;
import org.antlr.runtime.Parser;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.Token;

public class SemQLParser extends Parser {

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
    public static final BitSet FOLLOW_condition_comparison_in_synpred1_SemQL779;
    public static final BitSet FOLLOW_condition_like_in_synpred2_SemQL798;
    public static final BitSet FOLLOW_condition_null_in_synpred3_SemQL824;
    public static final BitSet FOLLOW_condition_between_in_synpred4_SemQL850;
    public static final BitSet FOLLOW_condition_in_in_synpred5_SemQL873;
    public static final BitSet FOLLOW_condition_regexplike_in_synpred6_SemQL901;
    public static final BitSet FOLLOW_condition_paren_in_synpred7_SemQL923;
    public static final BitSet FOLLOW_condition_many_in_synpred8_SemQL948;

    // $ANTLR start "k_when"
    public final AstNode k_when() throws RecognitionException {
        AstNode astNode = null;

        Token T_WHEN363 = null;

        try {
            {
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
            pushFollow(FOLLOW_condition_comparison_in_synpred1_SemQL779);
            condition_comparison();

            state._fsp--;
            if (state.failed)
                return;

        }
    }

    // $ANTLR end synpred1_SemQL

    // $ANTLR start synpred2_SemQL
    public final void synpred2_SemQL_fragment() throws RecognitionException {
        {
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
        state.backtracking++;
        int start = input.mark();
        try {
            synpred5_SemQL_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: " + re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed = false;
        return success;
    }

    public final boolean synpred1_SemQL() {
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
