/*
 * Rewrites parsed SemQL text by replacing each attribute's span with the text a symbol rewriter
 * supplies. It works left to right and tracks how far earlier replacements have shifted later
 * positions.
 */
package com.drarara.platform.language.semql;

import com.drarara.platform.language.semql.elements.Position;

import java.util.Collections;
import java.util.List;

public class SemQLRewriteUtil {

    public static String rewriteSemQL(ParsingResult<?> pParsingResult, ISemQLSymbolRewriter pSymbolRewriter) {
        StringBuilder expression = new StringBuilder(pParsingResult.getParsedText());
        List<PositionedAttribute> attributes = pParsingResult.getPositionedAttributes();
        // Sorts the parsing result's list in place; the running offset works only if spans come in
        // ascending order.
        Collections.sort(attributes); // sort according to positions in text.
        int offset = 0;
        for (PositionedAttribute positionedAttribute : attributes) {
            Position pos = positionedAttribute.getPosition();
            // Attributes with a start or stop index of -1 are skipped.
            if (pos.getStartIndex() != -1 && pos.getStopIndex() != -1) {
                String rewritengAttr = pSymbolRewriter.rewriteAttribute(positionedAttribute);

                int start = pos.getStartIndex();
                // The stop index is inclusive, hence the +1 for StringBuilder.replace.
                int end = pos.getStopIndex() + 1;

                expression.replace(start + offset, end + offset, rewritengAttr);

                int originalSymbolLength = end - start;

                // For example, a 3-character span replaced by 8 characters adds 5, so the next
                // span sits 5 places later in the builder.
                offset = offset + rewritengAttr.length() - originalSymbolLength;

            }

        }
        return expression.toString();
    }

}
