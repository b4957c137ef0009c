/*
 * Unchecked exception for SemQL text that failed to parse. It keeps the ParsingResult and builds
 * its message from four parts: an optional caller message, the parsed text shortened by
 * EllipsisUtil at 1000, the name of the element type being parsed, and the parser's detail
 * messages indented by MSG_INDENT.
 */
package com.drarara.platform.language.semql.sqlgen;

import com.google.common.base.Preconditions;
import com.drarara.commons.util.lang.EllipsisUtil;
import com.drarara.commons.util.lang.StringUtils;
import com.drarara.platform.language.semql.parsing.ParsingResult;

import java.util.Locale;

public class InvalidSemQLException extends RuntimeException {
	private static final String MSG_INDENT = "  ";
	private final ParsingResult<?> parsingResult;

    public InvalidSemQLException(String customizedMessage, ParsingResult<?> parsingResult) {
		super(buildMessage(customizedMessage, parsingResult, Locale.getDefault()));
		this.parsingResult = Preconditions.checkNotNull(parsingResult);
	}

	public InvalidSemQLException(ParsingResult<?> parsingResult) {
		// Without a custom message, the text starts directly with the parse error line.
		this(null, parsingResult);
	}

    private static String buildMessage(String customizedMessage, ParsingResult<?> parsingResult, Locale locale) {
        String message = "";
        // A null or blank custom message adds no leading line; otherwise it is followed by a
        // newline.
        if (customizedMessage != null && StringUtils.hasText(customizedMessage)) {
            message += customizedMessage + "\n";
        }

		// Truncate if necessary
        String truncatedParsedText = EllipsisUtil.ellipsisEnd(parsingResult.getParsedText(), 1000);
        String elementTypeName = parsingResult.getElementType().name();
        // The text sits inside square brackets so that leading or trailing whitespace in it stays
        // visible.
        message += "Error(s) parsing " + elementTypeName + " from text [" + StringUtils.indentButFirst(truncatedParsedText, MSG_INDENT) + "]";

        String msgDetail = parsingResult.messagesDetail();
        message += "\nDetails:\n" + StringUtils.indent(msgDetail, MSG_INDENT);
        return message;
    }

    public ParsingResult<?> getParsingResult() {
        return parsingResult;
    }
}
