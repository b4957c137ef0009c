/*
 * Merges several providers and keeps only the attributes that every source provider has.
 */
package com.drarara.platform.language.semql.attributes;

import com.google.common.base.Predicate;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Filtering {@link MergedSemQLAttributeProvider} on all partially present attributes.
 */
public class IntersectAttributeProvider extends FilteringAttributeProvider {

	private static final Predicate<ISemQLAttr> EXCLUDE_PARTIALLY_PRESENT_ATTRIBUTES_PREDICATE = new Predicate<ISemQLAttr>() {

		@Override
		public boolean apply(ISemQLAttr attribute) {
			// Every attribute coming from the merged provider is cast to MultiSemQLAttr, and any
			// other type would throw ClassCastException.
			final MultiSemQLAttr multiSemQLAttr = (MultiSemQLAttr) attribute;
			for (final ISemQLAttr mergedAttr : multiSemQLAttr.getMergedAttrs()) {
				// A single null entry means one source provider lacks the attribute, so the
				// attribute is dropped.
				if (mergedAttr == null) {
					return false;
				}
			}
			return true;
		}
	};

	public IntersectAttributeProvider(final ISemQLAttrProvider first,
			final ISemQLAttrProvider second, final ISemQLAttrProvider... rest) {
		// Lists.asList joins first, second and rest, so at least two providers are always given.
		super(new MergedSemQLAttributeProvider(Lists.asList(first, second, rest)), EXCLUDE_PARTIALLY_PRESENT_ATTRIBUTES_PREDICATE);
	}

	public IntersectAttributeProvider(final List<ISemQLAttrProvider> attributeProviders) {
		super(new MergedSemQLAttributeProvider(attributeProviders), EXCLUDE_PARTIALLY_PRESENT_ATTRIBUTES_PREDICATE);
	}

}
