/*
 * Wraps another provider and passes on only the children that match a predicate. Nested providers
 * are wrapped the same way, so the filter applies at every nesting level. Nothing is cached: every
 * call asks the base provider again and filters the result again.
 */
package com.drarara.platform.language.semql.attributes;

import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;

import java.util.List;

/**
 * Decorating {@link ISemQLAttrProvider} wrapper to filter attributes provided by the underlying one.
 */
public class FilteringAttributeProvider implements ISemQLAttrProvider {
	private final ISemQLAttrProvider baseProvider;
	private final Predicate<? super ISemQLAttr> attributeFilter;

	/**
	 * Creates a new filtering attribute provider.
	 * 
	 * @param baseProvider
	 *            Base {@link ISemQLAttrProvider} used to create this object.
	 * @param attributeFilter
	 *            {@link ISemQLAttr} filter, Used to send only the filtered attribute of this base provider.
	 */
	public FilteringAttributeProvider(final ISemQLAttrProvider baseProvider,
			final Predicate<? super ISemQLAttr> attributeFilter) {
		this.baseProvider = baseProvider;
		this.attributeFilter = attributeFilter;
	}

	/**
	 * Creates an {@link FilteringAttributeProvider} with an {@link ISemQLAttrProvider} of the original
	 * {@link FilteringAttributeProvider:baseProvider}
	 * 
	 * @see
	 * com.drarara.platform.language.semql.attributes.ISemQLAttrProvider#createNestedAttrProvider(com.drarara.platform
	 * .language.semql.attributes.ISemQLAttr)
	 */
	@Override
	public ISemQLAttrProvider createNestedAttrProvider(final ISemQLAttr manyPath) {
		// The nested provider comes from the base provider, and the same predicate is then applied
		// to it.
		final ISemQLAttrProvider nestedBase = baseProvider.createNestedAttrProvider(manyPath);
		return new FilteringAttributeProvider(nestedBase, this.attributeFilter);
	}

	@Override
	public List<ISemQLAttr> getChildren(final ISemQLAttr pAttr,
			final AttributeType pAttributeType) {
		// Applies the predicate first and then the type filter. Both only remove entries, so the
		// order does not change the result.
		return AbstractSemQLAttrProvider.filterChildrenForType(getChildren(pAttr), pAttributeType);
	}

	/**
	 * Gets the filtered list of List<ISemQLAttr> corresponding to the attribute
	 * 
	 * @param pAttr
	 *            ISemQLAttr sent to obtain the list of child of this attribute
	 */
	@Override
	public List<ISemQLAttr> getChildren(final ISemQLAttr pAttr) {
		final List<ISemQLAttr> beforeFilter = baseProvider.getChildren(pAttr);
		// toList returns a new ImmutableList on every call, and it throws if the base provider
		// returns null elements.
		return FluentIterable.from(beforeFilter).filter(attributeFilter).toList();
	}

}
