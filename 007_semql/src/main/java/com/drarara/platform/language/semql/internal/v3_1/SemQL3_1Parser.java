/*
 * Parses query text with an ANTLR 4 lexer and parser, then turns the parse tree into a typed
 * language element with LanguageElementBuilder. Each public method hands doParse a callback naming
 * the grammar rule to start from and the expected result class. doParse routes lexer and parser
 * errors into one ErrorListener and visits the tree. It then bundles the element, the errors and
 * the builder's attribute, function, bind variable and condition lists into one result. Every call
 * builds its own lexer, parser, listener and builder.
 */
package com.drarara.platform.language.semql.internal.v3_1;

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
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLLexer;
import com.drarara.platform.language.semql.internal.v3_1.parser.SemQLParser;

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

public class SemQL3_1Parser implements InternalParser {

	protected final Logger logger = LoggerFactory.getLogger(getClass());

	/**
	 * Turns each lexer or parser syntax error into an ERROR message of SYNTAX type. The character
	 * span comes from the offending token, else from the exception's token, else from the reported
	 * line and column.
	 */
	private static class ErrorListener extends BaseErrorListener {

		private final String parsedText;

		private List<SemQLParsingMessage> errors = new ArrayList<SemQLParsingMessage>();

		public ErrorListener(String parsedText) {
			this.parsedText = parsedText;
		}

		/** Returns the list of error messages, as encountered. */
		public List<SemQLParsingMessage> getErrors() {
			return errors;
		}

		public void syntaxError(Recognizer<?, ?> recognizer, Object offendingSymbol, int line, int charPositionInLine,
				String msg, RecognitionException e) {

			Position position = Position.UNKNOWN_POSITION;

			// A lexer reports no offending symbol, so this step only resolves parser errors.
			if (offendingSymbol instanceof CommonToken) {
				CommonToken commonToken = (CommonToken) offendingSymbol;
				position = PositionUtil.pos(commonToken);
			}

			if (position.isUnknown() && e != null && e.getOffendingToken() instanceof CommonToken) {
				CommonToken commonToken = (CommonToken) e.getOffendingToken();
				position = PositionUtil.pos(commonToken);
			}

			if (position.isUnknown()) {

				LineCharPosition lineCharPos;
				if (line > 0 && ++charPositionInLine > 0) {
					lineCharPos = LineCharPosition.fromLineAndChar(line, charPositionInLine);
				} else {
					lineCharPos = LineCharPosition.UNKNOWN_POSITION;
				}

				if (!lineCharPos.isUnknown()) {
					// The line and char are mapped to an absolute offset in the parsed text,
					// giving a one-character span there; otherwise the message keeps the unknown
					// position.
					int idx = lineCharPos.toAbsoluteIndex(parsedText);
					position = new Position(idx, idx);
				}
			}

			// Register error to the list of reported errors
			errors.add(new SemQLParsingMessage(SemQLParsingMessage.Severity.ERROR,
					SemQLParsingMessage.MessageType.SYNTAX, msg, position,
					LineCharPosition.fromPosition(parsedText, position), e));
		}
	}

	/**
	 * Lets each public method pick the start rule, while lexing, error wiring and tree building
	 * stay in doParse.
	 */
	private interface ParseEntryPointCall {
		ParseTree parse(SemQLParser parser);
	}

	/**
	 * Always returns a result; the element is null when building throws, and that includes a
	 * ClassCastException when the built element is not of the expected type.
	 */
	private <T extends LanguageElement> InternalParsingResult<T> doParse(String parsedText,
			ParseEntryPointCall parseEntryPointCall, Class<T> languageElementType) {

		// Null input is parsed as empty text, so the result never carries null text.
		if (parsedText == null) {
			parsedText = "";
		}

		// Step 1 syntax analysis
		final long parseStart = System.currentTimeMillis();
		// The debug preview drops carriage returns, shows line feeds as a backslash-n pair and is
		// shortened around its middle to a limit of 200.
		if (logger.isDebugEnabled()) {
			logger.debug("Parsing {} text \"{}\"", languageElementType.getSimpleName(),
					EllipsisUtil.ellipsisMiddle(parsedText.replace("\r", "").replace("\n", "\\n"), 200));
		}

		CharStream charStream = new ANTLRInputStream(parsedText);
		final ErrorListener lexAndParseErrorListener = new ErrorListener(parsedText);
		final SemQLLexer lexer = new SemQLLexer(charStream);
		final CommonTokenStream tokenStream = new CommonTokenStream(lexer);
		final SemQLParser parser = new SemQLParser(tokenStream);

		// Catching parsing and lexing errors in the same error listener.
		lexer.removeErrorListeners();
		// The default listeners were removed just above, so errors are only collected here, with
		// lexer and parser errors interleaved in the order they occur.
		lexer.addErrorListener(lexAndParseErrorListener);
		parser.removeErrorListeners();
		parser.addErrorListener(lexAndParseErrorListener);

		if (logger.isTraceEnabled()) {
			BaseErrorListener loggerListener = new BaseErrorListener() {

				public void syntaxError(Recognizer<?, ?> recognizer, Object offendingSymbol, int line,
						int charPositionInLine, String msg, RecognitionException e) {

					String context;

					if (recognizer instanceof Parser) {
						List<String> stack = ((Parser) recognizer).getRuleInvocationStack();
						// The invocation stack lists the innermost rule first; reversing it prints
						// from the entry rule down.
						Collections.reverse(stack);
						context = "ParserError (" + stack + ")";
					} else {
						context = "LexerError";
					}
					logger.trace(context + " @" + line + ":" + charPositionInLine + "\t" + msg);
				}
			};
			lexer.addErrorListener(loggerListener);
			parser.addErrorListener(loggerListener);
		}

		// Parse using the given parser rule.
		ParseTree tree = parseEntryPointCall.parse(parser);

		// Step 1 end
		final long parseEnd = System.currentTimeMillis();
		if (logger.isDebugEnabled()) {
			logger.debug("Parsing finished after {}. {} syntax errors found",
					Duration.fromMilliseconds(parseEnd - parseStart), lexAndParseErrorListener.getErrors().size());

		}

		if (logger.isTraceEnabled()) {
			logger.trace(Trees.toStringTree(tree));
		}

		// Step 2 build in a tree walker
		final List<SemQLParsingMessage> errors = new ArrayList<SemQLParsingMessage>();
		// ANTLR recovers from syntax errors and still returns a tree, so building runs even when
		// errors were found.
		errors.addAll(lexAndParseErrorListener.getErrors());

		final long transformStart = parseEnd;

		T languageElement = null;
		final LanguageElementBuilder languageElementBuilder = new LanguageElementBuilder();

		try {
			languageElement = languageElementType.cast(languageElementBuilder.visit(tree));
			if (logger.isDebugEnabled()) {
				logger.debug("Language Element building done in {}.",
						Duration.fromMilliseconds(System.currentTimeMillis() - transformStart));
			}
		} catch (RuntimeException unexpectedException) {
			languageElement = null;
			// A building failure adds its own message only when no syntax error was collected, so
			// a null element from a failure always comes with at least one error.
			if (errors.isEmpty()) {
				errors.add(new SemQLParsingMessage(SemQLParsingMessage.Severity.ERROR,
						SemQLParsingMessage.MessageType.SYNTAX, "Unexpected error while rewriting AST",
						Position.UNKNOWN_POSITION, LineCharPosition.UNKNOWN_POSITION, unexpectedException));
			}
			if (logger.isDebugEnabled()) {
				logger.debug(
						"Language Element building failed after " + Duration.fromMilliseconds(
								System.currentTimeMillis() - transformStart),
						unexpectedException);
			}
		}

		// The builder's lists are read whether or not building succeeded.
		return new InternalParsingResult<T>(parsedText, languageElement, errors,
				languageElementBuilder.getAttributes(), (List) languageElementBuilder.getFunctions(),
				languageElementBuilder.getBindVariables(), languageElementBuilder.getManyConditions());

	}

	/**
	 * Starts at the condition rule and expects an ICondition; the other entry methods differ only
	 * in rule and result type.
	 */
	@Override
	public InternalParsingResult<ICondition> parseCondition(String condition) {
		return this.doParse(condition, new ParseEntryPointCall() {
			@Override
			public ParseTree parse(SemQLParser parser) {
				return parser.entry_point_condition();
			}
		}, ICondition.class);
	}

	@Override
	public InternalParsingResult<IExpression> parseExpression(String expression) {
		return this.doParse(expression, new ParseEntryPointCall() {
			@Override
			public ParseTree parse(SemQLParser parser) {
				return parser.entry_point_expr();
			}
		}, IExpression.class);
	}

	@Override
	public InternalParsingResult<OrderByList> parseOrderByList(String orderByList) {
		return this.doParse(orderByList, new ParseEntryPointCall() {
			@Override
			public ParseTree parse(SemQLParser parser) {
				return parser.entry_point_orderby_list();
			}
		}, OrderByList.class);
	}

	@Override
	public InternalParsingResult<AttributeSpecExpr> parseAttributeSpec(String attributeSpec) {
		return this.doParse(attributeSpec, new ParseEntryPointCall() {
			@Override
			public ParseTree parse(SemQLParser parser) {
				return parser.entry_point_attribute_spec();
			}
		}, AttributeSpecExpr.class);
	}

	@Override
	public InternalParsingResult<SelectStmt> parseSelectStmt(String selectStmt) {
		return this.doParse(selectStmt, new ParseEntryPointCall() {
			@Override
			public ParseTree parse(SemQLParser parser) {
				return parser.entry_point_select_stmt();
			}
		}, SelectStmt.class);
	}
}
