/*
 * Parses SemQL text with an ANTLR-generated lexer and parser and turns the resulting tree into a
 * typed language element. Each public method hands doParse a callback that names the grammar entry
 * rule, together with the element class it expects. doParse creates a new lexer, token stream,
 * parser, error listener and LanguageElementBuilder on every call, so no parse state is shared
 * between calls. It runs the entry rule, visits the tree with the builder, and packs the element,
 * all syntax or building errors and the builder's collected lists into an InternalParsingResult.
 */
package com.drarara.platform.language.semql.parsing.internal.v5_2_0;

import com.google.common.collect.ImmutableList;
import com.drarara.commons.util.lang.EllipsisUtil;
import com.drarara.commons.util.time.Duration;
import com.drarara.platform.language.semql.parsing.SemQLParsingMessage;
import com.drarara.platform.language.semql.parsing.ast.AttributeSpecExpr;
import com.drarara.platform.language.semql.parsing.ast.ICondition;
import com.drarara.platform.language.semql.parsing.ast.IExpression;
import com.drarara.platform.language.semql.parsing.ast.LanguageElement;
import com.drarara.platform.language.semql.parsing.ast.LineCharPosition;
import com.drarara.platform.language.semql.parsing.ast.OrderByList;
import com.drarara.platform.language.semql.parsing.ast.Position;
import com.drarara.platform.language.semql.parsing.ast.SelectStmt;
import com.drarara.platform.language.semql.parsing.internal.InternalParser;
import com.drarara.platform.language.semql.parsing.internal.InternalParsingResult;
import com.drarara.platform.language.semql.parsing.internal.v5_2_0.parser.SemQLLexer;
import com.drarara.platform.language.semql.parsing.internal.v5_2_0.parser.SemQLParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.antlr.v4.runtime.ANTLRInputStream;
import org.antlr.v4.runtime.BaseErrorListener;
import org.antlr.v4.runtime.CharStream;
import org.antlr.v4.runtime.CommonToken;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.Recognizer;
import org.antlr.v4.runtime.tree.ParseTree;
import org.antlr.v4.runtime.tree.Trees;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SemQL5_2_0Parser implements InternalParser {

    protected final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Selects which grammar entry rule doParse runs, so all five parse methods can share one
     * pipeline.
     */
    @FunctionalInterface
    private interface ParseEntryPointCall {
        ParseTree parse(SemQLParser parser);
    }

    /**
     * An @see ANTLRErrorListener that accumulates semql lexing or parsing errors and stores them in a list.
     */
    private static class ErrorListener extends BaseErrorListener {

        /**
         * Kept so that a line and column reported by ANTLR can be turned into an absolute offset,
         * and an offset turned back into a line and column for the message.
         */
        private final String parsedText;
        private final List<SemQLParsingMessage> errors = new ArrayList<>();

        public ErrorListener(String parsedText) {
            this.parsedText = parsedText;
        }

        public List<SemQLParsingMessage> getErrors() {
            return errors;
        }

        /**
         * The position comes first from the offending symbol, then from the exception's offending
         * token, and only then from the reported line and column. Each step runs only while the
         * position is still unknown.
         */
        @Override
        public void syntaxError(
            Recognizer<?, ?> recognizer,
            Object offendingSymbol,
            int line,
            int charPositionInLine,
            String msg,
            RecognitionException e
            ) {
            Position position = Position.UNKNOWN_POSITION;
            // Lexer errors pass a null offending symbol, so they skip this step.
            if ( offendingSymbol instanceof CommonToken) {
                CommonToken commonToken =(CommonToken)offendingSymbol;
                position = PositionUtil.pos(commonToken);
            }
            if ( position.isUnknown()
            && e!=null && e.getOffendingToken() instanceof CommonToken ) {
                CommonToken commonToken = (CommonToken)e.getOffendingToken();
                position = PositionUtil.pos(commonToken);
            }
            if ( position.isUnknown()) {
                LineCharPosition lineCharPos = line > 0 && ++charPositionInLine>0
                        ? LineCharPosition.fromLineAndChar(line, charPositionInLine)
                        : LineCharPosition.UNKNOWN_POSITION;
                if( !lineCharPos.isUnknown()) {
                    // The single offset becomes a range that starts and ends at idx.
                    int idx=lineCharPos.toAbsoluteIndex(parsedText);
                    position=new Position(idx, idx);
                }
            }
            // The message keeps both forms of the position, with the line and column recomputed
            // from the offset range. It also keeps the exception, which ANTLR leaves null for some
            // errors.
            errors.add(new SemQLParsingMessage(
                SemQLParsingMessage.Severity.ERROR,
                SemQLParsingMessage.MessageType.SYNTAX,
                msg,
                position,
                LineCharPosition.fromPosition(parsedText, position),
                e
                ));
        }
    }

    /**
     * Lexes and parses parsedText with the given entry rule and collects the syntax errors. It
     * then builds the language element from the tree and returns the text, the element, the errors
     * and the collected lists together, so that bad input is reported through messages.
     */
    private <T extends LanguageElement> InternalParsingResult<T> doParse(
        String parsedText,
        ParseEntryPointCall parseEntryPointCall,
        Class<T> languageElementType) {
        // A null input is parsed as empty text, and that replaced text is what the result reports.
        parsedText = parsedText==null ? "" : parsedText; //$NON-NLS-1$
        long parseStart = System.currentTimeMillis();
        if( logger.isDebugEnabled()) {
            logger.debug(
                "Parsing {} text \"{}\"", //$NON-NLS-1$
                languageElementType.getSimpleName(),
                EllipsisUtil.ellipsisMiddle(parsedText.replace("\r", "").replace("\n", "\\n"),200) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            );
        }
        CharStream charStream = new ANTLRInputStream(parsedText);

        ErrorListener lexAndParseErrorListener = new ErrorListener(parsedText);
        SemQLLexer lexer = new SemQLLexer(charStream);
        CommonTokenStream tokenStream = new CommonTokenStream(lexer);


        SemQLParser parser = new SemQLParser(tokenStream);

        // If some lexing or syntax errors occur, keep them in our error list
        lexer.removeErrorListeners();
        // The default listeners, including ANTLR's console listener, are removed first so that
        // errors go only into one shared list. That list then holds lexer and parser errors in the
        // order they arise.
        lexer.addErrorListener(lexAndParseErrorListener);
        parser.removeErrorListeners();
        parser.addErrorListener(lexAndParseErrorListener);

        // If we're in trace mode, also add an error listener to display each lexing and parsing error using our logger
        if (logger.isTraceEnabled()) {
            // Only logs and does not add to the error list, so trace mode changes no result.
            BaseErrorListener loggerListener = new BaseErrorListener() {

                @SuppressWarnings("rawtypes")
                @Override
                public void syntaxError(
                    Recognizer<?, ?> recognizer,
                    Object offendingSymbol,
                    int line,
                    int charPositionInLine,
                    String msg,
                    RecognitionException e
                    ) {
                    String context;
                    if (recognizer instanceof Parser) {
                        List<String> stack = ((Parser) recognizer).getRuleInvocationStack();
                        // getRuleInvocationStack lists the innermost rule first; reversing it
                        // prints the path from the entry rule down.
                        Collections.reverse(stack);
                        context = "ParserError (" + stack + ")"; //$NON-NLS-1$ //$NON-NLS-2$
                    } else {
                        context = "LexerError"; //$NON-NLS-1$
                    }
                    logger.trace(context + " @" + line + ":" + charPositionInLine + "\t" + msg); //$NON-NLS-1$ //$NON-NLS-2$

                }
            };
            lexer.addErrorListener(loggerListener);
            parser.addErrorListener(loggerListener);

        }


        // Parse

        ParseTree tree =  parseEntryPointCall.parse(parser);

        // Parse time covers only the entry rule call, because building the element is timed
        // separately, starting from parseEnd.
        long parseEnd = System.currentTimeMillis();
        if (logger.isDebugEnabled()) {
            logger.debug(
                "Parsing finished after {}. {} syntax errors found", //$NON-NLS-1$
                Duration.fromMilliseconds(parseEnd - parseStart),
                lexAndParseErrorListener.getErrors().size());
        }
        if (logger.isTraceEnabled()) {
            logger.trace(Trees.toStringTree(tree));
        }
        // A fresh list, so that adding a building failure does not touch the listener's own list.
        List<SemQLParsingMessage> errors = new ArrayList<>();
        errors.addAll( lexAndParseErrorListener.getErrors());


        // Failures while building the language element are reported as errors instead of being thrown
        long transformStart = parseEnd;
        T languageElement;
        // Created outside the try so that the lists it gathered can still be read when building
        // fails; in that case they hold whatever was collected before the failure.
        LanguageElementBuilder languageElementBuilder = new LanguageElementBuilder();
        try {
            // The cast throws ClassCastException, which is a RuntimeException, when the tree
            // builds into a different element type, so that case is also reported through the
            // catch below.
            languageElement=  languageElementType.cast(languageElementBuilder
            .visit(tree));
            if( logger.isDebugEnabled()) {
                logger.debug("Language Element building done in {}.", Duration.fromMilliseconds(System.currentTimeMillis() - transformStart)); //$NON-NLS-1$
            }
        } catch (RuntimeException e) {
            // A null element is how callers see that the build failed; the reason is in the error
            // list.
            languageElement =  null;
            if( errors.isEmpty()) {
                // Only report the builder failure when no syntax error was already found
                errors.add( new SemQLParsingMessage(SemQLParsingMessage.Severity.ERROR,   SemQLParsingMessage.MessageType.SYNTAX, "Unexpected error while rewriting AST", Position.UNKNOWN_POSITION, LineCharPosition.UNKNOWN_POSITION, e)); //$NON-NLS-1$
            }
             if (logger.isDebugEnabled()) {
                logger.debug("Language Element building failed after " + Duration.fromMilliseconds(System.currentTimeMillis() - transformStart), e); //$NON-NLS-1$
            }
       }

        // Each collected list is copied into an ImmutableList, while the error list stays a
        // mutable ArrayList.
        return new InternalParsingResult<T>(
            parsedText,
            languageElement,
            errors,
            ImmutableList.copyOf(languageElementBuilder.getAttributes()),
            ImmutableList.copyOf(languageElementBuilder.getFunctionCalls()),
            ImmutableList.copyOf(languageElementBuilder.getBindVariables()),
            ImmutableList.copyOf(languageElementBuilder.getManyConditions()),
            ImmutableList.copyOf(languageElementBuilder.getLookupExpressions()));
    }

    @Override
    public InternalParsingResult<ICondition> parseCondition(String condition) {
        // The parse methods differ only in the entry rule and in the element type the built tree
        // must have. For example, parseCondition runs entry_point_condition and requires an
        // ICondition.
        return doParse(condition, new ParseEntryPointCall() {

            @Override
            public ParseTree parse(SemQLParser parser) {
                return parser.entry_point_condition();
            }
        }, ICondition.class);
    }

    @Override
    public InternalParsingResult<IExpression> parseExpression(String expression) {
        return doParse(expression, new ParseEntryPointCall() {

            @Override
            public ParseTree parse(SemQLParser parser) {
                return parser.entry_point_expr();
            }
        }, IExpression.class);
    }

    @Override
    public InternalParsingResult<OrderByList> parseOrderByList(String orderByList) {
        return doParse(orderByList, new ParseEntryPointCall() {

            @Override
            public ParseTree parse(SemQLParser parser) {
                return parser.entry_point_orderby_list();
            }
        }, OrderByList.class);
    }

    @Override
    public InternalParsingResult<AttributeSpecExpr> parseAttributeSpec(String attributeSpec) {
        return doParse(attributeSpec, new ParseEntryPointCall() {

            @Override
            public ParseTree parse(SemQLParser parser) {
                return parser.entry_point_attribute_spec();
            }
        }, AttributeSpecExpr.class);
    }

    @Override
    public InternalParsingResult<SelectStmt> parseSelectStmt(String selectStmt) {
        return doParse(selectStmt, new ParseEntryPointCall() {

            @Override
            public ParseTree parse(SemQLParser parser) {
                return parser.entry_point_select_stmt();
            }
        }, SelectStmt.class);
    }


}
