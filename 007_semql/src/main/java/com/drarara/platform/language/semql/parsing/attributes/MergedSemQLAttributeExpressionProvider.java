/*
 * Combines an ordered list of providers into one. Each child it returns is a
 * MultiSemQLAttributeExpression that groups, by name, the same-named child from every provider.
 * When children are listed under a merged parent, provider i receives getMergedAttr(i), so slot i
 * of every merged attribute belongs to providers.get(i). Names keep the order in which they first
 * appear, scanning the providers in order. Merging throws IllegalStateException when same-named
 * children differ in dotted text or type. Nested providers for a to-many path are merged the same
 * way, using emptyAttributeProvider wherever a provider has no matching attribute.
 */
package com.drarara.platform.language.semql.parsing.attributes;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class MergedSemQLAttributeExpressionProvider
        extends BaseSemQLAttrExpressionProvider {

    private final List<SemQLAttributeExpressionProvider> providers;

    MergedSemQLAttributeExpressionProvider(final List<SemQLAttributeExpressionProvider> providers) {
        // Order matters here: index i in this list matches slot i in every merged attribute.
        this.providers = ImmutableList.copyOf(providers);
    }

    MergedSemQLAttributeExpressionProvider(
            final SemQLAttributeExpressionProvider first,
            final SemQLAttributeExpressionProvider... rest) {
        this(Lists.asList(first, rest));
    }

    @Override
    protected Iterable<SemQLAttributeExpression> doListChildren(
            final SemQLAttributeExpression parentAttr) {
        // The parent must be null, meaning the root, or a MultiSemQLAttributeExpression. Any other
        // type fails this cast with ClassCastException.
        final MultiSemQLAttributeExpression parentMultiAttr = (MultiSemQLAttributeExpression) parentAttr;

        // Names are kept in first-seen order; contains keeps each name listed only once.
        final List<String> childNames = new ArrayList<>();

        final List<Map<String, SemQLAttributeExpression>> semQLAttrs = new ArrayList<>();

        for (int i = 0; i < providers.size(); ++i) {
            final SemQLAttributeExpressionProvider provider = providers.get(i);
            final HashMap<String, SemQLAttributeExpression> childrenAttributeMapForProvider =
                    new HashMap<>();
            // One map is added per provider, even when it stays empty, so semQLAttrs.get(i) always
            // lines up with providers.get(i).
            semQLAttrs.add(childrenAttributeMapForProvider);
            final ImmutableCollection<SemQLAttributeExpression> collection;
            if (parentMultiAttr == null) {
                collection = provider.listChildren(null);
            } else if (parentMultiAttr.getMergedAttr(i) == null) {
                // The merged parent has no attribute from provider i, so that provider contributes
                // no children.
                collection = ImmutableList.of();
            } else {
                final SemQLAttributeExpression attr = parentMultiAttr.getMergedAttr(i);
                collection = provider.listChildren(attr);
            }
            for (final SemQLAttributeExpression semQLAttributeExpression : collection) {
                // If one provider lists the same name twice, the later entry replaces the earlier
                // one in that provider's map.
                childrenAttributeMapForProvider.put(semQLAttributeExpression.getAttributeName(),
                        semQLAttributeExpression);
                if (!childNames.contains(semQLAttributeExpression.getAttributeName())) {
                    childNames.add(semQLAttributeExpression.getAttributeName());
                }
            }
        }

        final ImmutableList.Builder<SemQLAttributeExpression> childrenBuilder = ImmutableList.builder();
        for (final String attrName : childNames) {
            final List<SemQLAttributeExpression> mergedAttrs = new ArrayList<>();
            String qname = null;
            AttributeExpressionType attributeExpressionType = null;

            for (int i = 0; i < providers.size(); ++i) {
                // A missing entry still adds null, so mergedAttrs keeps one slot per provider. For
                // example, with three providers and "x" only in the second, the result is [null,
                // x2, null].
                final SemQLAttributeExpression semQLattr = semQLAttrs.get(i).get(attrName);
                mergedAttrs.add(semQLattr);
                if (semQLattr == null) {
                    continue;
                }

                // The first provider that has the name fixes the expected dotted text and type,
                // and every later provider must match both.
                if (qname == null) {
                    qname = semQLattr.getSemQLText();
                    attributeExpressionType = semQLattr.getAttributeType();
                } else {
                    if (!qname.equals(semQLattr.getSemQLText())) {
                        throw new IllegalStateException(String.format(
                                "Cannot merge attribute [%s] from provider [%s] because it's qualified name [%s] differs from current [%s]",
                                semQLattr, providers.get(i), semQLattr.getSemQLText(), qname));
                    } else if (attributeExpressionType != semQLattr.getAttributeType()) {
                        throw new IllegalStateException(String.format(
                                "Cannot merge attribute [%s] from provider [%s] because it's attribute type [%s] differs from current [%s]",
                                semQLattr, providers.get(i), semQLattr.getAttributeType(),
                                attributeExpressionType));
                    }
                }
            }

            // The type cannot be null here, because every name in childNames came from at least
            // one provider's map.
            childrenBuilder.add(new MultiSemQLAttributeExpression(parentMultiAttr, attrName,
                    mergedAttrs, attributeExpressionType));
        }

        return childrenBuilder.build();
    }

    @Override
    protected SemQLAttributeExpressionProvider doCreateNestedAttrProvider(
            final SemQLAttributeExpression pNestingPath) {
        // The base class has already checked for TO_MANY_PATH. The cast still requires an
        // attribute produced by this merged provider.
        final MultiSemQLAttributeExpression multiAttr = (MultiSemQLAttributeExpression) pNestingPath;

        final SemQLAttributeExpressionProvider[] nestedProviders =
                new SemQLAttributeExpressionProvider[providers.size()];
        for (int i = 0; i < nestedProviders.length; ++i) {
            final SemQLAttributeExpression attr = multiAttr.getMergedAttr(i);
            if (attr == null) {
                // A provider without this path gets an empty provider, so the indexes of the
                // nested providers still line up.
                nestedProviders[i] = SemQLAttributeExpressionProviders.emptyAttributeProvider();
            } else {
                nestedProviders[i] = providers.get(i).createNestedAttrProvider(attr);
            }
        }

        // A new merged provider is built over the nested providers. The base class caches it per
        // nesting path in nestedProviderCache.
        return doCreateNestedAttributeProvider(ImmutableList.copyOf(nestedProviders));
    }

    private SemQLAttributeExpressionProvider doCreateNestedAttributeProvider(
            final List<SemQLAttributeExpressionProvider> nestedProviders) {
        return new MergedSemQLAttributeExpressionProvider(nestedProviders);
    }
}
