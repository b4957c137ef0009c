package com.drarara.platform.language.semql.parser;

import com.drarara.platform.language.semql.ast.AddOp;
import com.drarara.platform.language.semql.ast.AstNode;
import com.drarara.platform.language.semql.ast.MultOp;
import com.drarara.platform.language.semql.ast.NodeType;
import com.drarara.platform.language.semql.ast.SignOp;

import org.antlr.runtime.BitSet;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.Parser;
import org.antlr.runtime.RecognitionException;

public class SemQLParser extends Parser {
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

    // $ANTLR start "add_op"
    public final AstNode add_op() throws RecognitionException {
        AstNode nodeReturn = null;

        try {
            int alt26=3;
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
        AstNode nodeReturn = null;


        AstNode child = null;

        AstNode signOp = null;

        try {
            int alt31=2;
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
            case 8:
                {
                alt32=5;
                }
                break;
            case 23:
                {
                switch ( input.LA(2) ) {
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
                case 72:
                    {
                    alt32=1;
                    }
                    break;
                case 13:
                    {
                    int LA32_6 = input.LA(3);

                    if ( (LA32_6==23) ) {
                        int LA32_8 = input.LA(4);

                        if ( (LA32_8==-1||LA32_8==5||LA32_8==9||(LA32_8>=12 && LA32_8<=14)||LA32_8==16||(LA32_8>=19 && LA32_8<=20)||LA32_8==23||(LA32_8>=28 && LA32_8<=29)||LA32_8==31||LA32_8==33||LA32_8==38||LA32_8==41||LA32_8==46||(LA32_8>=48 && LA32_8<=50)||LA32_8==52||(LA32_8>=54 && LA32_8<=57)||(LA32_8>=59 && LA32_8<=63)||(LA32_8>=65 && LA32_8<=66)||LA32_8==70||LA32_8==72) ) {
                            alt32=1;
                        }
                        else if ( (LA32_8==27) ) {
                            alt32=4;
                        }
                        else {
                            if (state.backtracking>0) {state.failed=true; return nodeReturn;}
                            int nvaeMark = input.mark();
                            try {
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
            case 27:
                {
                alt32=2;
                }
                break;
            case 35:
            case 43:
            case 64:
                {
                alt32=1;
                }
                break;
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
            match(input,27,FOLLOW_LPAREN_in_expr_paren1778); if (state.failed) return nodeReturn;
            pushFollow(FOLLOW_nested_expr_in_expr_paren1782);
            child=nested_expr();

            state._fsp--;
            if (state.failed) return nodeReturn;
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

}
