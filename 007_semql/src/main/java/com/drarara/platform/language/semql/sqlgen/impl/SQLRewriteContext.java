/*
 * Carries the parsing result, function provider, attribute SQL builder and indentation for one
 * level of SQL generation, and derives nested levels from them. Correlated nesting asks the
 * attribute builder for a correlated nested builder on a many path and adds four spaces of indent.
 * When a limit is used, it also creates a fresh alias set that is shared with that builder.
 * Uncorrelated nesting may yield empty; otherwise it passes the alias set on unchanged and adds
 * four spaces of indent.
 */
package com.drarara.platform.language.semql.sqlgen.impl;

import com.drarara.platform.language.semql.parsing.ParsingResult;
import com.drarara.platform.language.semql.parsing.ast.AttributeSpecExpr;
import com.drarara.platform.language.semql.parsing.functions.IFunctionProvider;
import com.drarara.platform.language.semql.sqlgen.SemQLAttributeSQLBuilder;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Internal context used during the SQL rewriting of SemQL.
 *
 */
public class SQLRewriteContext<T> {
    private final ParsingResult<T> mParsingResult;
    private final IFunctionProvider mFunctionProvider;
    private final SemQLAttributeSQLBuilder mSemQLAttributeSQLBuilder;
    private final String mIndenting;
    /**
     * Null unless this context came from a correlated nesting with useLimit set, or was derived
     * uncorrelated from such a context.
     */
    private final Set<String> columnAliases;

    public SQLRewriteContext(ParsingResult<T> pParsingResult, IFunctionProvider pFunctionProvider, SemQLAttributeSQLBuilder pSemQLAttributeSQLBuilder, String pIndenting) {
        this(pParsingResult, pFunctionProvider, pSemQLAttributeSQLBuilder, pIndenting, null);
    }

    public SQLRewriteContext(ParsingResult<T> pParsingResult, IFunctionProvider pFunctionProvider, SemQLAttributeSQLBuilder pSemQLAttributeSQLBuilder, String pIndenting, Set<String> columnAliases) {
        mParsingResult = pParsingResult;
        mFunctionProvider = pFunctionProvider;
        mSemQLAttributeSQLBuilder = pSemQLAttributeSQLBuilder;
        mIndenting = pIndenting;
        this.columnAliases = columnAliases;
    }

    
    public ParsingResult<?> getParsingResult() {
        return mParsingResult;
    }
    
    public IFunctionProvider getFunctionProvider() {
        return mFunctionProvider;
    }
    
    public SemQLAttributeSQLBuilder getAttributeBuilder() {
        return mSemQLAttributeSQLBuilder;
    }

    public SQLRewriteContext<T> createCorrelatedNestedContext(AttributeSpecExpr pNestingManyPath) {
        return createCorrelatedNestedContext(pNestingManyPath, false);
    }

    public SQLRewriteContext<T> createCorrelatedNestedContext(AttributeSpecExpr pNestingManyPath, boolean useLimit) {
        // The same set goes to the nested builder and to the new context, so aliases registered by
        // the builder show up through getColumnAliases; without a limit both get null.
        Set<String> aliases = useLimit ? new HashSet<>() : null;
        SemQLAttributeSQLBuilder subQueryBuilder = mSemQLAttributeSQLBuilder.createCorrelatedNestedBuilder(mParsingResult.getSemQLAttribute(pNestingManyPath), aliases);
        // Indent grows by four spaces per correlated level, e.g. "  " becomes "      ".
        return new SQLRewriteContext<>(mParsingResult, mFunctionProvider, subQueryBuilder, mIndenting+"    ", aliases);
    }

    public Optional<SQLRewriteContext<T>> createUncorrelatedNestedContext(AttributeSpecExpr pPath) {
        // Empty when the attribute builder cannot create an uncorrelated builder for the path's
        // attribute.
        return mSemQLAttributeSQLBuilder.createUncorrelatedNestedBuilder(mParsingResult.getSemQLAttribute(pPath))
                .map(builder -> new SQLRewriteContext<T>(mParsingResult, mFunctionProvider, builder, mIndenting + "  ".repeat(2), columnAliases));
    }

    public String getIndenting() {
        return mIndenting;
    }

    /**
     * Columns aliases of the innermost select if we are in a nested context.
     */
    @Nullable
    public Set<String> getColumnAliases() {
        return columnAliases;
    }
}
