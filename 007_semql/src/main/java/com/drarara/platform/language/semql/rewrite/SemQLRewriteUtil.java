/*
 * Rewrites parsed SemQL text by splicing replacement strings over the character ranges of its
 * attribute and bind variable nodes. rewriteSemQL collects both kinds of nodes from the parse
 * result, sorts them, and sends each one to the matching method of a SemQLSymbolRewriteCallback.
 * rewriteLanguageElements does the splicing, taking elements in list order and tracking how far
 * earlier replacements have shifted the text.
 */
package com.drarara.platform.language.semql.rewrite;

import com.drarara.platform.language.semql.parsing.ParsingResult;
import com.drarara.platform.language.semql.parsing.ast.AttributeSpecExpr;
import com.drarara.platform.language.semql.parsing.ast.BindVariableExpr;
import com.drarara.platform.language.semql.parsing.ast.LanguageElement;
import com.drarara.platform.language.semql.parsing.ast.Position;
import com.drarara.platform.language.semql.parsing.attributes.SemQLAttributeExpression;
import com.drarara.platform.language.semql.parsing.bindvariable.ISemQLBindVariable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SemQLRewriteUtil {

	private static final Logger LOGGER = LoggerFactory.getLogger(SemQLRewriteUtil.class);

	/**
	 * Lower-level hook used by rewriteLanguageElements: it returns the replacement text for a
	 * single element and must not return null.
	 */
	public interface LanguageElementRewriteCallback {
		String rewriteLanguageElement(LanguageElement expression);
	}

	public static String rewriteSemQL(ParsingResult<?> parsedSemQL,
			SemQLSymbolRewriteCallback symbolRewriterCallback) {
		var languageElements = new ArrayList<LanguageElement>();
		languageElements.addAll(parsedSemQL.getAttributes().keySet());
		languageElements.addAll(parsedSemQL.getBindVariables().keySet());
		// rewriteLanguageElements needs positions that rise and do not overlap, because its offset
		// only counts replacements made earlier in the list.
		Collections.sort(languageElements);
		return rewriteLanguageElements(parsedSemQL, languageElements, (languageElement) -> {
			if (languageElement instanceof AttributeSpecExpr) {
				AttributeSpecExpr attribute = (AttributeSpecExpr) languageElement;
				return symbolRewriterCallback.rewriteAttribute(attribute,
						(SemQLAttributeExpression) parsedSemQL.getAttributes().get(attribute));
			} else if (languageElement instanceof BindVariableExpr) {
				BindVariableExpr bindVariable = (BindVariableExpr) languageElement;
				return symbolRewriterCallback.rewriteBindVariable(bindVariable,
						(ISemQLBindVariable) parsedSemQL.getBindVariables().get(bindVariable));
			} else {
				throw new IllegalArgumentException("Unsupported symbol: " + languageElement);
			}
		});
	}

	@Nonnull
	public static String rewriteLanguageElements(ParsingResult<?> parsedSemQL, List<LanguageElement> languageElements,
			LanguageElementRewriteCallback rewriteLanguageElementCallback) {
		// The edits go into a copy of the parsed text, while positions still refer to the original
		// text. Each replacement is therefore placed at its position plus the offset built up so
		// far.
		final StringBuilder expression = new StringBuilder(parsedSemQL.getParsedText());
		int offset = 0;
		for (LanguageElement languageElement : languageElements) {
			final Position pos = languageElement.getPosition();
			// A start or stop index of -1 marks an element with no place in the text, so it is
			// skipped and the offset stays as it is.
			if (pos.getStartIndex() == -1 || pos.getStopIndex() == -1) {
				// Elements without a position in the parsed text cannot be rewritten.
				LOGGER.warn("Skipping rewrite of {} no position is available", languageElement);
				continue;
			}

			final String rewrittenElement = rewriteLanguageElementCallback.rewriteLanguageElement(languageElement);
			if (rewrittenElement == null) {
				throw new IllegalArgumentException(
						"The provided SemQLSymbolRewriteCallback should not return null value");
			}
			final int start = pos.getStartIndex();
			// The stop index is inclusive, so one is added to get the exclusive end that
			// StringBuilder.replace expects.
			final int end = pos.getStopIndex() + 1;

			expression.replace(start + offset, end + offset, rewrittenElement);

			// manage position shifting
			final int originalSymbolLenght = end - start;
			// For example, replacing "a.b" (start 4, stop 6, length 3) with "v.a.b" (length 5)
			// raises the offset by 2, so the next element at original start 10 is replaced at 12.
			offset = offset + rewrittenElement.length() - originalSymbolLenght;
		}

		return expression.toString();
	}

}
