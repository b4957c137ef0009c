/*
 * AST node holding an optional row limit; toSemQL prints "LIMIT n", or an empty string when the
 * limit is null.
 */
package com.drarara.platform.language.semql.parsing.ast;

public class LimitClause extends AbstractLanguageElement {

    private final Long limit;

    public LimitClause(Long limit, Position position) {
        super(position);
        this.limit = limit;
    }

    public Long getLimit() {
        return limit;
    }

    @Override
    public String toSemQL() {
        if (limit == null) {
            return "";
        }
        return "LIMIT " + limit;
    }
}
