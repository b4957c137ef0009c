/*
 * Declares the contract for every SemQL parser implementation. Each entry point takes source text
 * and returns an InternalParsingResult that holds the element tree of the matching kind together
 * with the collected error messages and symbols.
 */
package com.drarara.platform.language.semql.internal;

import com.drarara.platform.language.semql.elements.AttributeSpecExpr;
import com.drarara.platform.language.semql.elements.ICondition;
import com.drarara.platform.language.semql.elements.IExpression;
import com.drarara.platform.language.semql.elements.OrderByList;
import com.drarara.platform.language.semql.elements.SelectStmt;

public interface InternalParser {
    InternalParsingResult<ICondition> parseCondition(String pText);

    InternalParsingResult<IExpression> parseExpression(String pText);

    InternalParsingResult<OrderByList> parseOrderByList(String pText);

    InternalParsingResult<AttributeSpecExpr> parseAttributeSpec(String pText);

    InternalParsingResult<SelectStmt> parseSelectStmt(String pText);
}
