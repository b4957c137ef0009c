/*
 * Implements InternalParser on top of the ANTLR3-generated lexer and parser. Each public method
 * builds an anonymous ParserJob that pairs an Antlr3Wrapper entry point with the matching
 * AstTransformer method and hands it to the shared parse routine. That routine replaces null text
 * with an empty string and creates a new wrapper for the call. It parses to an AST, turns the
 * recognition errors into syntax messages and transforms the AST. A transformation error is added
 * as a message, and the symbols are copied into the result. Apart from the logger, nothing is
 * shared between calls.
 */
package com.drarara.platform.language.semql.internal.antlr3;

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
import com.drarara.platform.language.semql.internal.antlr3.ast.ASTUtil;
import com.drarara.platform.language.semql.internal.antlr3.ast.AstNode;
import com.drarara.platform.language.semql.internal.antlr3.parser.RecognitionErrorInfo;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Antlr3Parser implements InternalParser {
    protected final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Splits one parse into two steps that parse always runs in order: doParse picks the grammar
     * entry point on the wrapper, and doTransfom converts the resulting AST into the typed element
     * and its symbols.
     */
    private static abstract class ParserJob<T> {
        public abstract AstNode doParse(Antlr3Wrapper pParser);

        public abstract AstTransformResult<T> doTransfom(AstNode pAst);
    }

    private <T extends LanguageElement> InternalParsingResult<T> parse(String parseText, ParserJob<T> pParserJob) {
        // Null is treated as empty text, so the wrapper and the line/char conversion always get a
        // string, and the result's original text is "" rather than null.
        if (parseText == null) {
            parseText = "";
        }
        // A new wrapper is needed for each call because the wrapper keeps adding to its error list
        // and is bound to a single input string.
        final Antlr3Wrapper wrapper = new Antlr3Wrapper(parseText);
        // The AST is null when the wrapper caught a RecognitionException, and it is still passed
        // on to the transformation step.
        final AstNode astNode = pParserJob.doParse(wrapper);


        // The guard avoids rendering the whole AST as a string unless trace logging is on.
        if (logger.isTraceEnabled()) {
            logger.trace(ASTUtil.astToString(astNode, parseText));
        }


        // Get errors messages
        final List<SemQLParsingMessage> messages = new ArrayList<SemQLParsingMessage>();


        // Each recognition error becomes an ERROR/SYNTAX message. Its offset is kept as is and
        // also converted to a line/char position against parseText, which is the normalized text
        // rather than a possibly null input.
        if (wrapper.hasErrors()) {
            for (RecognitionErrorInfo error : wrapper.getErrors()) {
                messages.add(new SemQLParsingMessage(SemQLParsingMessage.Severity.ERROR,
                        SemQLParsingMessage.MessageType.SYNTAX,
                        error.getErrorMessage(), error.getPosition(),
                        LineCharPosition.fromPosition(parseText, error.getPosition()), error.getRecoException()));
            }
        }

        // Transform AST into element tree
        AstTransformResult<T> transformResult = pParserJob.doTransfom(astNode);
        // A transformation failure carries no position here, so it is reported with the unknown
        // markers, and the exception is kept on the message.
        if (transformResult.getError() != null) {
            messages.add(new SemQLParsingMessage(SemQLParsingMessage.Severity.ERROR,
                    SemQLParsingMessage.MessageType.SYNTAX,
                    transformResult.getError().getMessage(), Position.UNKNOWN_POSITION,
                    LineCharPosition.UNKNOWN_POSITION, transformResult.getError()));
        }

        // The element is taken as returned even when messages hold errors, so callers must check
        // getParsingAndTransformationErrors before relying on it.
        T languageElement = transformResult.getElement();

        // get symbols
        SemQLSymbols symbols = transformResult.getSymbols();

        // SemQLSymbols wraps its lists in unmodifiable views, so the symbol lists in the result
        // are read-only.
        return new InternalParsingResult<T>(parseText, languageElement, messages, symbols.getAttributeSpecs(),
                symbols.getFunctionsCalls(), symbols.getBindVariables(), symbols.getManyConditions());
    }

    @Override
    public InternalParsingResult<ICondition> parseCondition(String pText) {
        // Condition text uses the entry_point_condition rule through the wrapper and the
        // transformCondition method.
        ParserJob<ICondition> parse = new ParserJob<ICondition>() {
            public AstNode doParse(Antlr3Wrapper pWrapper) {
                return pWrapper.parseCondition();
            }

            public AstTransformResult<ICondition> doTransfom(AstNode pNode) {
                return AstTransformer.transformCondition(pNode);
            };
        };
        return parse(pText, parse);
    }

    @Override
    public InternalParsingResult<IExpression> parseExpression(String pText) {
        ParserJob<IExpression> parse = new ParserJob<IExpression>() {
            public AstNode doParse(Antlr3Wrapper pWrapper) {
                return pWrapper.parseExpression();
            }

            public AstTransformResult<IExpression> doTransfom(AstNode pNode) {
                return AstTransformer.transformExpression(pNode);
            };
        };
        return parse(pText, parse);
    }

    @Override
    public InternalParsingResult<OrderByList> parseOrderByList(String pText) {
        // The order-by entry point is paired with transformOrderByClause.
        ParserJob<OrderByList> parse = new ParserJob<OrderByList>() {
            public AstNode doParse(Antlr3Wrapper pWrapper) {
                return pWrapper.parseOrderByList();
            }

            public AstTransformResult<OrderByList> doTransfom(AstNode pNode) {
                return AstTransformer.transformOrderByClause(pNode);
            };
        };
        return parse(pText, parse);
    }

    @Override
    public InternalParsingResult<AttributeSpecExpr> parseAttributeSpec(String pText) {
        ParserJob<AttributeSpecExpr> parse = new ParserJob<AttributeSpecExpr>() {
            public AstNode doParse(Antlr3Wrapper pWrapper) {
                return pWrapper.parseAttributeSpec();
            }

            public AstTransformResult<AttributeSpecExpr> doTransfom(AstNode pNode) {
                return AstTransformer.transformAttributeSpec(pNode);
            };
        };
        return parse(pText, parse);
    }

    @Override
    public InternalParsingResult<SelectStmt> parseSelectStmt(String pText) {
        // Select statements use the entry_point_select_stmt rule and transformSelectStmt.
        ParserJob<SelectStmt> parse = new ParserJob<SelectStmt>() {
            public AstNode doParse(Antlr3Wrapper pWrapper) {
                return pWrapper.parseSelectStmt();
            }

            public AstTransformResult<SelectStmt> doTransfom(AstNode pNode) {
                return AstTransformer.transformSelectStmt(pNode);
            };
        };
        return parse(pText, parse);
    }
}
