/*
 * Wraps a base provider and reports only those of its children that the predicate accepts. Listing
 * goes through the base class caches, which call doListChildren once per parent. For a to-many
 * path, the nested provider is built by the base provider and then handed, together with the same
 * predicate, to SemQLAttributeExpressionProviders.filteredAttributeProvider.
 */
package com.drarara.platform.language.semql.parsing.attributes;

import com.google.common.collect.ImmutableCollection;

import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * SemQLAttributeExpressionProvider for which the listed children returned by
 * 'listChildren' are filtered by the given predicate.
 */
final class FilteringAttributeExpressionProvider
        extends BaseSemQLAttrExpressionProvider {

    private final SemQLAttributeExpressionProvider baseProvider;
    private final Predicate<? super SemQLAttributeExpression> attributeFilter;

    FilteringAttributeExpressionProvider(final SemQLAttributeExpressionProvider baseProvider,
            final Predicate<? super SemQLAttributeExpression> attributeFilter) {
        this.baseProvider = baseProvider;
        this.attributeFilter = attributeFilter;
    }

    @Override
    protected SemQLAttributeExpressionProvider doCreateNestedAttrProvider(final SemQLAttributeExpression manyPath) {
        // The nested provider comes from the unfiltered base provider and is wrapped afterwards
        // with the same predicate.
        final SemQLAttributeExpressionProvider nestedBase = this.baseProvider.createNestedAttrProvider(manyPath);
        return SemQLAttributeExpressionProviders.filteredAttributeProvider(nestedBase, attributeFilter);
    }

    @Override
    protected Iterable<SemQLAttributeExpression> doListChildren(final SemQLAttributeExpression pAttr) {
        final ImmutableCollection<SemQLAttributeExpression> beforeFilter = baseProvider.listChildren(pAttr);
        // Only the children are tested, never the parent. The base order is kept, so rejected
        // entries simply drop out.
        return beforeFilter.stream().filter(attributeFilter).collect(Collectors.toList());
    }

}
