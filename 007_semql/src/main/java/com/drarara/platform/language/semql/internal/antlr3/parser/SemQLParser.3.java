package com.drarara.platform.language.semql.internal.antlr3.parser;

import com.drarara.platform.language.semql.internal.antlr3.ast.AstNode;
import com.drarara.platform.language.semql.internal.antlr3.ast.NodeType;

import java.util.ArrayList;
import java.util.List;

import org.antlr.runtime.BitSet;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.Parser;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.Token;

@SuppressWarnings("all")
public class SemQLParser extends Parser {
    private List<RecognitionErrorInfo> mRecognitionErrors = new ArrayList<RecognitionErrorInfo>();
    


    public List<RecognitionErrorInfo> getRecognitionErrors() {
    	return this.mRecognitionErrors;
    }

    public void displayRecognitionError(String[] pTokenNames, RecognitionException pE) {
		String hdr = this.getErrorHeader(pE);
		String msg = this.getErrorMessage(pE, pTokenNames);
		this.mRecognitionErrors.add(new RecognitionErrorInfo(hdr, msg, pTokenNames, pE));
    }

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
    
    public final AstNode entry_point_select_stmt() throws RecognitionException {
        AstNode node = null;
        AstNode nn = null;
        
        try {
            {
            pushFollow(FOLLOW_select_stmt_in_entry_point_select_stmt63);
            nn = select_stmt();
            state._fsp--;
            if (state.failed) {return node;}
            if (state.backtracking == 0) {
            	node = nn;            
            }
            match(input, Token.EOF, FOLLOW_EOF_in_entry_point_select_stmt66);
            if (state.failed) {return node;}
            }
        } catch (RecognitionException re) {
        	this.reportError(re); this.recover(input, re);
        }
        return node;
    }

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
            match(input, Token.EOF, FOLLOW_EOF_in_entry_point_expr89);
            if (state.failed) {return node;}
            }
        } catch (RecognitionException re) {
        	this.reportError(re); this.recover(input, re);
        }
        return node;
    }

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
                node = new AstNode(this.input, NodeType.SELECT_STMT);
                node.addChild(sel);
            }
           
            // optional range clause
            int alt17 = 2;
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
                    if (state.backtracking == 0) {
                        node.addChild(whe);
                        node.addChild(cond);
                    }
                    break;
            }

            // optional group by clause
            int alt20 = 2;
            int LA20_0 = input.LA(1);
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
        	this.reportError(re); this.recover(this.input, re);
        }
        return node;
    }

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

    public final AstNode select_list() throws RecognitionException {
        AstNode node = null;
        AstNode n1 = null;
        AstNode n2 = null;
        AstNode n3 = null;        
        
        try {
            // all-columns keyword, or tokens that can start a select expression
            int alt26 = 2;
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
            if (LA29_0 == 23 || LA29_0 == 48) {
                alt29 = 1;
            }
            switch (alt29) {
                case 1:
                    int alt28 = 2;
                    int LA28_0 = input.LA(1);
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
}
