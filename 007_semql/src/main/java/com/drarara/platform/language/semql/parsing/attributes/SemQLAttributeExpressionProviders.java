/*
 * Static factory for attribute providers. Filtering wraps a base provider in a
 * FilteringAttributeExpressionProvider with a predicate. Merging builds a
 * MergedSemQLAttributeExpressionProvider over an ordered list of providers. Intersection merges
 * first, then filters with a predicate that casts each attribute to MultiSemQLAttributeExpression,
 * so it relies on the merged provider yielding that type.
 */
package com.drarara.platform.language.semql.parsing.attributes;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.function.Predicate;

public final class SemQLAttributeExpressionProviders {
	/**
	 * Accepts a merged attribute only if none of its merged attributes is null; for example, [a,
	 * null, c] from three providers is rejected and [a, b, c] is kept.
	 */
	static final Predicate<SemQLAttributeExpression> EXCLUDE_PARTIALLY_PRESENT_ATTRIBUTES_PREDICATE = attribute -> {
		MultiSemQLAttributeExpression multiSemQLAttr = (MultiSemQLAttributeExpression) attribute;
		for (SemQLAttributeExpression mergedAttr : multiSemQLAttr.getMergedAttrs()) {
			if (mergedAttr == null) {
				return false;
			}
		}
		return true;
	};
	
	/** Empty {@link SemQLAttributeExpressionProvider}. */
	private static final SemQLAttributeExpressionProvider EMPTY_ATTR_PROVIDER =
		new BaseSemQLAttrExpressionProvider() {
			// Returns an empty list for every attribute, so this one shared instance never lists
			// any children.
			@Override
			protected Iterable<SemQLAttributeExpression> doListChildren(final SemQLAttributeExpression pAttr) {
				return ImmutableList.of();
			}
		};

	/**
	 * Throwing here also stops reflective instantiation, not just ordinary construction through
	 * the private constructor.
	 */
	private SemQLAttributeExpressionProviders() {
		throw new IllegalStateException("No instantiate");
	}

	/**
	 * @return non-deprecated attributes visible for the {@code baseAttributeProvider}
	 */
	public static SemQLAttributeExpressionProvider nonDeprecatedAttributeProvider(SemQLAttributeExpressionProvider baseAttributeProvider) {
		return filteredAttributeProvider(baseAttributeProvider, attr -> ! attr.isDeprecated());
	}

	public static SemQLAttributeExpressionProvider filteredAttributeProvider(
		SemQLAttributeExpressionProvider baseAttributeProvider,
		Predicate<? super SemQLAttributeExpression> attributePredicate
	) {
		return new FilteringAttributeExpressionProvider(baseAttributeProvider, attributePredicate);
	}

	public static SemQLAttributeExpressionProvider mergeAttributeProviders(
		SemQLAttributeExpressionProvider first,
		SemQLAttributeExpressionProvider ... rest
	) {
		// Lists.asList puts first ahead of rest, so provider order is first, then rest in the
		// order given, and at least one provider is always passed.
		return new MergedSemQLAttributeExpressionProvider(Lists.asList(first, rest));
	}

	public static SemQLAttributeExpressionProvider mergeAttributeProviders(
		List<SemQLAttributeExpressionProvider> attrProviders
	) {
		return new MergedSemQLAttributeExpressionProvider(attrProviders);
	}

	public static SemQLAttributeExpressionProvider intersectAttributeProviders(
		SemQLAttributeExpressionProvider first,
		SemQLAttributeExpressionProvider second,
		SemQLAttributeExpressionProvider ... rest
	) {
		// The signature demands at least two providers before the merged result is filtered.
		return filteredAttributeProvider(mergeAttributeProviders(Lists.asList(first, second, rest)), EXCLUDE_PARTIALLY_PRESENT_ATTRIBUTES_PREDICATE);
	}

	public static SemQLAttributeExpressionProvider intersectAttributeProviders(
		List<SemQLAttributeExpressionProvider> attrProviders
	) {
		return filteredAttributeProvider(mergeAttributeProviders(attrProviders), EXCLUDE_PARTIALLY_PRESENT_ATTRIBUTES_PREDICATE);
	}

	public static SemQLAttributeExpressionProvider emptyAttributeProvider() {
		// The same singleton is returned on every call.
		return EMPTY_ATTR_PROVIDER ;
	}

}
