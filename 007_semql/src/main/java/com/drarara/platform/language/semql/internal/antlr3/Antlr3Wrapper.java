/*
 * Binds one input string to a SemQL lexer and parser joined by a token stream, and runs a chosen
 * grammar entry rule. Each public parse method wraps its rule in an anonymous ParserJob and passes
 * it to the private parse method. That method gathers the lexer and parser recognition errors into
 * a list and turns a thrown RecognitionException into an extra error entry and a null AST. The
 * error list is never cleared and the token stream is consumed, so Antlr3Parser builds one
 * instance per parse.
 */
package com.drarara.platform.language.semql.internal.antlr3;

import com.drarara.platform.language.semql.internal.antlr3.ast.AstNode;
import com.drarara.platform.language.semql.internal.antlr3.parser.RecognitionErrorInfo;
import com.drarara.platform.language.semql.internal.antlr3.parser.SemQLLexer;
import com.drarara.platform.language.semql.internal.antlr3.parser.SemQLParser;

import java.util.ArrayList;
import java.util.List;

import org.antlr.runtime.ANTLRStringStream;
import org.antlr.runtime.CommonTokenStream;
import org.antlr.runtime.RecognitionException;

public class Antlr3Wrapper {
    /**
     * Lets the shared parse method collect errors the same way for any entry rule. An
     * implementation may return null.
     */
    private interface ParserJob {
        /**
         * 
         * @return the corresponding AST, possibly empty (null)
         * @throws RecognitionException
         */
        AstNode parse() throws RecognitionException;
    }

    private SemQLLexer mLexer;

    private SemQLParser mParser;

    /**
     * Grows with every parse call on this instance and is never cleared.
     */
    private List<RecognitionErrorInfo> mErrors = new ArrayList<RecognitionErrorInfo>();

    /**
     * The parser reads tokens from the lexer through the stream, so lexer errors are produced
     * during the parse call and are only collected after it.
     */
    public Antlr3Wrapper(String pTextToParse) {
        ANTLRStringStream input = new ANTLRStringStream(pTextToParse);
        mLexer = new SemQLLexer(input);

        final CommonTokenStream stream = new CommonTokenStream(mLexer);
        mParser = new SemQLParser(stream);
    }

    public SemQLLexer getLexer() {
        return mLexer;
    }

    public SemQLParser getParser() {
        return mParser;
    }

    /**
     * On success, the errors the lexer and parser recovered from are appended, lexer first. On
     * RecognitionException, an entry built from the parser's header and message is added first,
     * then the lexer and parser errors, and null is returned.
     */
    private AstNode parse(ParserJob pJob) {
        try {
            AstNode result = pJob.parse();

            // Make sure to get the parse errors
            mErrors.addAll(mLexer.getRecognitionErrors());
            mErrors.addAll(mParser.getRecognitionErrors());


            return result;
        } catch (RecognitionException e) {
            // The same empty token-name array goes to the message builder and into the stored
            // error info.
            String[] tokenNames = new String[0];
            mErrors.add(new RecognitionErrorInfo(mParser.getErrorHeader(e),
                    mParser.getErrorMessage(e, tokenNames), tokenNames, e));
            mErrors.addAll(mLexer.getRecognitionErrors());
            mErrors.addAll(mParser.getRecognitionErrors());
            return null;
        }
    }


    /**
     * 
     * @return the corresponding AST, possibly empty (null)
     */
    public AstNode parseExpression() {
        return parse(new ParserJob() {
            public AstNode parse() throws RecognitionException {
                return mParser.entry_point_expr();
            };
        });
    }

    /**
     * @return the corresponding AST, possibly empty (null)
     */
    public AstNode parseCondition() {
        return parse(new ParserJob() {
            public AstNode parse() throws RecognitionException {
                return mParser.entry_point_condition();
            };
        });
    }

    /**
     * @return the corresponding AST, possibly empty (null)
     */
    public AstNode parseOrderByList() {
        return parse(new ParserJob() {
            public AstNode parse() throws RecognitionException {
                return mParser.entry_point_orderby_list();
            };
        });
    }

    /**
     * @return the corresponding AST, possibly empty (null)
     */
    public AstNode parseAttributeSpec() {
        return parse(new ParserJob() {
            public AstNode parse() throws RecognitionException {
                return mParser.entry_point_attribute_spec();
            };
        });
    }

    /**
     * @return the recognition errors collected so far
     */
    public List<RecognitionErrorInfo> getErrors() {
        return mErrors;
    }

    /**
     * @return true if there were errors
     */
    public boolean hasErrors() {
        // Returns true if any error has been collected, including errors from earlier parse calls
        // on this instance.
        if (mErrors.size() > 0)
            return true;
        return false;
    }

    /**
     * Runs the select-statement entry rule. Like the other entry points, it returns null when the
     * rule throws.
     */
    public AstNode parseSelectStmt() {
        return parse(new ParserJob() {
            public AstNode parse() throws RecognitionException {
                return mParser.entry_point_select_stmt();
            };
        });
    }

}
