package com.drarara.platform.language.semql.parsing.internal;

import com.drarara.platform.language.semql.parsing.ast.AttributeSpecExpr;
import com.drarara.platform.language.semql.parsing.ast.ICondition;
import com.drarara.platform.language.semql.parsing.ast.IExpression;
import com.drarara.platform.language.semql.parsing.ast.OrderByList;
import com.drarara.platform.language.semql.parsing.ast.SelectStmt;

/**
 * <p>
 * Internal API used to interface the generic SemQL parser infrastructure and a generated parser (generated from a
 * specific grammar using Antlr4)
 * </p>
 */
public interface InternalParser {

    InternalParsingResult<ICondition> parseCondition(String condition);
    InternalParsingResult<IExpression> parseExpression(String expression);
    InternalParsingResult<OrderByList> parseOrderByList(String orderByList);
    InternalParsingResult<AttributeSpecExpr> parseAttributeSpec(String attributeSpec);

    InternalParsingResult<SelectStmt> parseSelectStmt(String selectStmt);

}
