package com.drarara.platform.language.semql.parser;
import com.drarara.platform.language.semql.ast.AstNode;
import com.drarara.platform.language.semql.ast.NodeType;

import java.util.ArrayList;
import java.util.List;

import org.antlr.runtime.BitSet;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.Parser;
import org.antlr.runtime.RecognitionException;

@SuppressWarnings("all")
public class SemQLParser extends Parser {

    /**
     * List of syntax errors.
     */
    private List<RecognitionErrorInfo> mRecognitionErrors = new ArrayList<RecognitionErrorInfo>();

    public List<RecognitionErrorInfo> getRecognitionErrors() {
        return mRecognitionErrors;
    }

    @Override
    public void displayRecognitionError(String[] pTokenNames, RecognitionException pE) {

        final String lHeader = getErrorHeader(pE);

        final String lMessage = getErrorMessage(pE, pTokenNames);

        mRecognitionErrors.add(new RecognitionErrorInfo(lHeader, lMessage, pTokenNames, pE));
    }

    // $ANTLR start "entry_point_select_stmt"
    // entry_point_select_stmt : select_stmt EOF ;
    public final AstNode entry_point_select_stmt() throws RecognitionException {
        AstNode node = null;


        AstNode nn = null;

        try {
            // select_stmt EOF
            {
            pushFollow(FOLLOW_select_stmt_in_entry_point_select_stmt63);
            nn=select_stmt();

            state._fsp--;
            if (state.failed) return node;
            if ( state.backtracking==0 ) { node = nn; }
            // -1 is the end-of-file token type
            match(input,-1,FOLLOW_EOF_in_entry_point_select_stmt66); if (state.failed) return node;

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
    // $ANTLR end "entry_point_select_stmt"


    // $ANTLR start "entry_point_expr"
    // entry_point_expr : expr EOF ;
    public final AstNode entry_point_expr() throws RecognitionException {
        AstNode node = null;


        AstNode nn = null;

        try {
            // expr EOF
            {
            pushFollow(FOLLOW_expr_in_entry_point_expr86);
            nn=expr();

            state._fsp--;
            if (state.failed) return node;
            if ( state.backtracking==0 ) { node = nn; }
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
            pushFollow(FOLLOW_condition_in_entry_point_condition109);
            nn=condition();

            state._fsp--;
            if (state.failed) return node;
            if ( state.backtracking==0 ) { node = nn; }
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
            pushFollow(FOLLOW_attribute_spec_in_entry_point_attribute_spec159);
            nn=attribute_spec();

            state._fsp--;
            if (state.failed) return node;
            if ( state.backtracking==0 ) { node = nn; }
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
        AstNode node = null;


        AstNode sel =null;
        AstNode r =null;
        AstNode d =null;
        AstNode s =null;
        AstNode from =null;
        AstNode ent =null;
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
            if ( state.backtracking==0 ) {
            	node = new AstNode(input, NodeType.SELECT_STMT);
            	node.addChild(sel);
            }
            // (r= range_clause )?
            int alt1=2;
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


            pushFollow(FOLLOW_select_list_in_select_stmt215);
            s=select_list();

            state._fsp--;
            if (state.failed) return node;
            if ( state.backtracking==0 ) {
            	node.addChild(s);
            }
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
            pushFollow(FOLLOW_simple_name_in_entity_name325);
            nn=simple_name();

            state._fsp--;
            if (state.failed) return node;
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
            pushFollow(FOLLOW_k_groupby_in_group_by_clause347);
            grpkw=k_groupby();

            state._fsp--;
            if (state.failed) return node;
            if ( state.backtracking==0 ) {
            	node = new AstNode(input, NodeType.GROUPBY_CLAUSE);
            	node.addChild(grpkw);
            }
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
            int alt9=2;
            int LA9_0 = input.LA(1);

            if ( (LA9_0==5) ) {
                alt9=1;
            }
            else if ( (LA9_0==8||LA9_0==23||LA9_0==27||LA9_0==31||LA9_0==35||LA9_0==38||LA9_0==43||LA9_0==51||LA9_0==64) ) {
                alt9=2;
            }
            else {
                if (state.backtracking>0) {state.failed=true; return node;}
                NoViableAltException nvae =
                    new NoViableAltException("", 9, 0, input);

                throw nvae;

            }
            switch (alt9) {
                case 1 :
                    // n1= k_all_cols
                    {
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
                    	node = new AstNode(input, NodeType.SELECT_LIST);
                    	node.addChild(n2);
                    }
                    // ( COMMA n3= select_expr )*
                    loop8:
                    do {
                        int alt8=2;
                        int LA8_0 = input.LA(1);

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
                            k_as();

                            state._fsp--;
                            if (state.failed) return node;

                            }
                            break;

                    }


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
    // $ANTLR end "orderby_list"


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

}
