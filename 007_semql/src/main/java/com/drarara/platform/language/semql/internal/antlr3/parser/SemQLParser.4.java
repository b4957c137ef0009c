package com.drarara.platform.language.semql.internal.antlr3.parser;
import com.drarara.platform.language.semql.internal.antlr3.ast.AstNode;
import com.drarara.platform.language.semql.internal.antlr3.ast.NodeType;

import org.antlr.runtime.BitSet;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.Parser;
import org.antlr.runtime.RecognitionException;

public class SemQLParser extends Parser {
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

    public final AstNode condition_not() throws RecognitionException {
        AstNode node = null;
        AstNode o1 = null;
        AstNode nn = null;

        try {
            int alt16=2;
            int LA16_0 = input.LA(1);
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

    public final AstNode condition_many() throws RecognitionException {
        AstNode node = null;
        AstNode keyword = null;
        AstNode manyattr = null;
        AstNode cond = null;

        try {
            int alt17=2;
            int LA17_0 = input.LA(1);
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

            pushFollow(FOLLOW_attribute_spec_in_condition_many747);
            manyattr=attribute_spec();
            state._fsp--;
            if (state.failed) return node;

            pushFollow(FOLLOW_k_have_in_condition_many749);
            k_have();
            state._fsp--;
            if (state.failed) return node;

            pushFollow(FOLLOW_condition_paren_in_condition_many753);
            cond=condition_paren();
            state._fsp--;
            if (state.failed) return node;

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

    public final AstNode condition_cond() throws RecognitionException {
        AstNode n = null;

        AstNode nn = null;

        try {
            // alternatives are chosen by syntactic predicates; anything unmatched falls through to condition_many
            int alt18=8;
            switch ( input.LA(1) ) {
            case 23:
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
            case 68:
                {
                if ( (synpred6_SemQL()) ) {
                    alt18=6;
                }
                }
                break;
            case 45:
            case 47:
                {
                if ( (synpred8_SemQL()) ) {
                    alt18=8;
                }
                }
                break;
            }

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

}
