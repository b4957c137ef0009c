/*
 * Parses SemQL text into a typed language element, starting from one of five entry rules of the
 * generated grammar. Each public method passes `doParse` a callback that picks the entry rule,
 * plus the element class it expects. `doParse` wires one collecting error listener into both lexer
 * and parser, runs the parse, and has `LanguageElementBuilder` turn the tree into the element. The
 * result bundles the text, the element (null if building threw), the syntax messages, and the
 * attributes, functions, bind variables and many-conditions the builder gathered.
 */
package com.drarara.platform.language.semql.internal.v3_3;

import com.drarara.commons.util.lang.EllipsisUtil;
import com.drarara.commons.util.time.Duration;
import com.drarara.platform.language.semql.SemQLParsingMessage;
import com.drarara.platform.language.semql.elements.AttributeSpecExpr;
import com.drarara.platform.language.semql.elements.ICondition;
import com.drarara.platform.language.semql.elements.IExpression;
import com.drarara.platform.language.semql.elements.LanguageElement;
import com.drarara.platform.language.semql.elements.LineCharPosition;
import com.drarara.platform.language.semql.elements.OrderByList;
import com.drarara.platform.language.semql.elements.Position;
import com.drarara.platform.language.semql.elements.SelectStmt;
import com.drarara.platform.language.semql.internal.InternalParser;
import com.drarara.platform.language.semql.internal.InternalParsingResult;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLLexer;
import com.drarara.platform.language.semql.internal.v3_3.parser.SemQLParser;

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

public class SemQL3_3Parser implements InternalParser {
    
    /**
     * Named after the runtime class, so a subclass logs under its own name.
     */
    protected final Logger logger = LoggerFactory.getLogger(this.getClass());
    
    
    /**
     * Turns each lexer or parser error into a `SemQLParsingMessage`, keeping the text so line and
     * column values can be mapped to absolute offsets.
     */
    private static class ErrorListener extends BaseErrorListener {
        
        private final String parsedText;
        /**
         * Lexer and parser errors share this list in the order they are reported; `getErrors`
         * returns the list itself.
         */
        private List<SemQLParsingMessage> errors = new ArrayList<SemQLParsingMessage>();
        
        public ErrorListener(final String parsedText) {
            this.parsedText = parsedText;
        }
        
        public List<SemQLParsingMessage> getErrors() {
            return errors;
        }
        
        @Override
        public void syntaxError(Recognizer<?, ?> recognizer, Object offendingSymbol, int line, int charPositionInLine,
                String msg, RecognitionException e) {
            // The position is tried from three sources in turn: the offending symbol, then the
            // exception's offending token, then ANTLR's line and column.
            Position position = Position.UNKNOWN_POSITION;
            if(offendingSymbol instanceof CommonToken) {
               CommonToken commonToken = (CommonToken)offendingSymbol;
               position = PositionUtil.pos(commonToken);
            }
            
            if(position.isUnknown() && e!=null && (e.getOffendingToken() instanceof CommonToken)) {
                CommonToken commonToken = (CommonToken)e.getOffendingToken();
                position = PositionUtil.pos(commonToken);
            }
            
            // Fall back to the line/char position reported by ANTLR
            if(position.isUnknown()) {
                LineCharPosition lineCharPos;
                // The pre-increment shifts ANTLR's 0-based column up by one. A column of -1
                // becomes 0 and, like a line of 0, leaves the position unknown.
                if((line > 0) && (++charPositionInLine > 0)) {
                    lineCharPos = LineCharPosition.fromLineAndChar(line, charPositionInLine);
                } else {
                    lineCharPos = LineCharPosition.UNKNOWN_POSITION;
                }
                
                if(!lineCharPos.isUnknown()) {
                    int idx = lineCharPos.toAbsoluteIndex(parsedText);
                    position = new Position(idx, idx);
                }
            }
            // The line/char form is derived back from `position`, which can still be unknown here.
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
     * Selects which grammar entry rule `doParse` invokes on the prepared parser.
     */
    private interface ParseEntryPointCall {
        ParseTree parse(SemQLParser parser);
    }
    
    private <T extends LanguageElement> InternalParsingResult<T> doParse(
            String parsedText,
            final ParseEntryPointCall parseEntryPointCall,
            Class<T> languageElementType) {
        // Null input is parsed as empty text, and that empty string is also what the result
        // reports as parsed text.
        if(parsedText == null) {
            parsedText = "";
        }
        
        long parseStart = System.currentTimeMillis();
        if(logger.isDebugEnabled()) {
            // For the log line only, carriage returns are dropped, newlines are shown as `\n`, and
            // the text is shortened in the middle to 200 characters.
            logger.debug("Parsing {} text \"{}\"", languageElementType.getSimpleName(), EllipsisUtil.ellipsisMiddle(parsedText.replace("\r", "").replace("\n", "\\n"), 200));
        }
        CharStream charStream = new ANTLRInputStream(parsedText);
        ErrorListener lexAndParseErrorListener = new ErrorListener(parsedText);
        
        
        SemQLLexer lexer = new SemQLLexer(charStream);
        CommonTokenStream tokenStream = new CommonTokenStream(lexer);
        SemQLParser parser = new SemQLParser(tokenStream);

        // Removing the default listeners keeps errors off the console and sends them only into the
        // collecting listener.
        lexer.removeErrorListeners();
        lexer.addErrorListener(lexAndParseErrorListener);
        parser.removeErrorListeners();
        parser.addErrorListener(lexAndParseErrorListener);
        

        // At trace level a second listener also logs each error. For parser errors it adds the
        // rule invocation stack, reversed so the outermost rule comes first.
        if(logger.isTraceEnabled()) {
            BaseErrorListener loggerListener = new BaseErrorListener() {
            
                @Override
                public void syntaxError(Recognizer<?, ?> recognizer, Object offendingSymbol, int line,
                        int charPositionInLine, String msg, RecognitionException e) {
                    String context;
                    if(recognizer instanceof Parser) {
                        List<String> stack = ((Parser)recognizer).getRuleInvocationStack();
                        Collections.reverse(stack);
                        context = new StringBuilder().append("ParserError (").append(stack).append(")").toString();
                    } else {
                        context = "LexerError";
                    }
                    logger.trace(new StringBuilder().append(context).append(" @").append(line).append(":").append(charPositionInLine).append("\t").append(msg).toString());
                }
            };
            lexer.addErrorListener(loggerListener);
            parser.addErrorListener(loggerListener);
        }
        

        // A tree is returned even when errors were reported, because ANTLR's default error
        // strategy recovers and keeps parsing.
        ParseTree tree = parseEntryPointCall.parse(parser);
        
        
        long parseEnd = System.currentTimeMillis();
        
        if(logger.isDebugEnabled()) {
            logger.debug("Parsing finished after {}. {} syntax errors found", Duration.fromMilliseconds(parseEnd - parseStart), lexAndParseErrorListener.getErrors().size());
        }
        
        if(logger.isTraceEnabled()) {
            logger.trace(Trees.toStringTree(tree));
        }
        
        // Copied into a new list so the generic builder failure below can be appended without
        // touching the listener's list.
        List<SemQLParsingMessage> errors = new ArrayList<>();
        errors.addAll(lexAndParseErrorListener.getErrors());
        long transformStart = parseEnd;
        LanguageElementBuilder languageElementBuilder = new LanguageElementBuilder();
        T languageElement;
        try {
            // Both a failure inside the builder and a `ClassCastException` from an element of the
            // wrong type fall into the catch below.
            languageElement = languageElementType.cast(languageElementBuilder.visit(tree));
            if(logger.isDebugEnabled()) {
                logger.debug("Language Element building done in {}.", Duration.fromMilliseconds(System.currentTimeMillis() - transformStart));
            }
        } catch (RuntimeException e) {
            languageElement = null;
            // The generic message is added only when there are no syntax errors, so input that is
            // already broken reports just its syntax errors.
            if(errors.isEmpty()) {
                errors.add(new SemQLParsingMessage(
                        SemQLParsingMessage.Severity.ERROR,
                        SemQLParsingMessage.MessageType.SYNTAX,
                        "Unexpected error while rewriting AST",
                        Position.UNKNOWN_POSITION,
                        LineCharPosition.UNKNOWN_POSITION,
                        e
                ));
            }
            if(logger.isDebugEnabled()) {
                logger.debug(new StringBuilder().append("Language Element building failed after ").append(Duration.fromMilliseconds(System.currentTimeMillis() - transformStart)).toString(), e);
            }
        }
        // The builder's collections are returned even after a failed build, so they can hold what
        // was gathered before the exception. The raw `List` cast adapts the function list's
        // element type to the result's constructor.
        return new InternalParsingResult<>(
                parsedText,
                languageElement,
                errors,
                languageElementBuilder.getAttributes(),
                (List) languageElementBuilder.getFunctions(),
                languageElementBuilder.getBindVariables(),
                languageElementBuilder.getManyConditions()
                );
    }

    /**
     * Parses a standalone condition through the `entry_point_condition` rule.
     */
    @Override
    public InternalParsingResult<ICondition> parseCondition(final String condition) {
        return doParse(condition, new ParseEntryPointCall() {

            @Override
            public ParseTree parse(SemQLParser parser) {
                return parser.entry_point_condition();
            }
        }, ICondition.class);
    }
    
    /**
     * Parses a standalone expression through the `entry_point_expr` rule.
     */
    @Override
    public InternalParsingResult<IExpression> parseExpression(final String expression) {
        return doParse(expression, new ParseEntryPointCall() {

            @Override
            public ParseTree parse(SemQLParser parser) {
                return parser.entry_point_expr();
            }
        }, IExpression.class);
    }
    
    /**
     * Parses an order-by list alone, without a select statement.
     */
    @Override
    public InternalParsingResult<OrderByList> parseOrderByList(final String orderByList) {
        return doParse(orderByList, new ParseEntryPointCall() {

            @Override
            public ParseTree parse(SemQLParser parser) {
                return parser.entry_point_orderby_list();
            }
        }, OrderByList.class);
    }
    
    /**
     * Parses a single attribute spec through its own entry rule.
     */
    @Override
    public InternalParsingResult<AttributeSpecExpr> parseAttributeSpec(final String attributeSpec) {
        return doParse(attributeSpec, new ParseEntryPointCall() {

            @Override
            public ParseTree parse(SemQLParser parser) {
                return parser.entry_point_attribute_spec();
            }
        }, AttributeSpecExpr.class);
    }
    
    /**
     * Parses a complete select statement; as with the other entry points, the element is null if
     * building fails.
     */
    @Override
    public InternalParsingResult<SelectStmt> parseSelectStmt(final String selectStmt) {
        return doParse(selectStmt, new ParseEntryPointCall() {

            @Override
            public ParseTree parse(SemQLParser parser) {
                return parser.entry_point_select_stmt();
            }
        }, SelectStmt.class);
    }
}
