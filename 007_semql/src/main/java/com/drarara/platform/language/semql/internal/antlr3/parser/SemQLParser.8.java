package com.drarara.platform.language.semql.internal.antlr3.parser;

import com.drarara.platform.language.semql.internal.antlr3.ast.AstNode;
import com.drarara.platform.language.semql.internal.antlr3.ast.Kword;
import com.drarara.platform.language.semql.internal.antlr3.ast.NodeType;

import org.antlr.runtime.BitSet;
import org.antlr.runtime.Parser;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.Token;

/*
 * Keyword rule methods, which match a single keyword token and build a keyword node,
 * and the syntactic predicate fragments for conditions with their matching checks.
 */
public class SemQLParser extends Parser {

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

    public final void synpred1_SemQL_fragment() throws RecognitionException {   
        {
        pushFollow(FOLLOW_condition_comparison_in_synpred1_SemQL779);
        condition_comparison();

        state._fsp--;
        if (state.failed) return ;

        }

    }

    public final void synpred2_SemQL_fragment() throws RecognitionException {   
        {
        pushFollow(FOLLOW_condition_like_in_synpred2_SemQL798);
        condition_like();

        state._fsp--;
        if (state.failed) return ;

        }

    }

    public final void synpred3_SemQL_fragment() throws RecognitionException {   
        {
        pushFollow(FOLLOW_condition_null_in_synpred3_SemQL824);
        condition_null();

        state._fsp--;
        if (state.failed) return ;

        }

    }

    public final void synpred4_SemQL_fragment() throws RecognitionException {   
        {
        pushFollow(FOLLOW_condition_between_in_synpred4_SemQL850);
        condition_between();

        state._fsp--;
        if (state.failed) return ;

        }

    }

    public final void synpred5_SemQL_fragment() throws RecognitionException {   
        {
        pushFollow(FOLLOW_condition_in_in_synpred5_SemQL873);
        condition_in();

        state._fsp--;
        if (state.failed) return ;

        }

    }

    public final void synpred6_SemQL_fragment() throws RecognitionException {   
        {
        pushFollow(FOLLOW_condition_regexplike_in_synpred6_SemQL901);
        condition_regexplike();

        state._fsp--;
        if (state.failed) return ;

        }

    }

    public final void synpred7_SemQL_fragment() throws RecognitionException {   
        {
        pushFollow(FOLLOW_condition_paren_in_synpred7_SemQL923);
        condition_paren();

        state._fsp--;
        if (state.failed) return ;

        }

    }

    public final void synpred8_SemQL_fragment() throws RecognitionException {   
        {
        pushFollow(FOLLOW_condition_many_in_synpred8_SemQL948);
        condition_many();

        state._fsp--;
        if (state.failed) return ;

        }

    }

    public final boolean synpred5_SemQL() {
        state.backtracking++;
        int start = input.mark();
        try {
            synpred5_SemQL_fragment();
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed=false;
        return success;
    }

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
