/*
 * Wraps another provider and hides each child for which the predicate is false. Nested providers
 * are wrapped again with the same predicate, so filtering carries into nested scopes.
 * Type-filtered lookups apply the predicate first and then the shared type filter.
 */
package com.drarara.platform.language.semql;

import com.drarara.commons.util.collections.ListUtil;
import com.drarara.commons.util.predicate.Predicate;

import java.util.List;

public class FilteringAttributeProvider implements ISemQLAttrProvider {
	
	private ISemQLAttrProvider mBaseProvider;
	private Predicate<? super ISemQLAttr> mAttributeFilter;

	public FilteringAttributeProvider(ISemQLAttrProvider baseProvider, Predicate<? super ISemQLAttr> attributeFilter) {
		this.mBaseProvider=baseProvider;
		this.mAttributeFilter=attributeFilter;
	}
	
	@Override
	public ISemQLAttrProvider createNestedAttrProvider(ISemQLAttr manyPath) {
		ISemQLAttrProvider nestedBase = mBaseProvider.createNestedAttrProvider(manyPath);
		return new FilteringAttributeProvider(nestedBase, mAttributeFilter);
	}

	@Override
	public List<ISemQLAttr> getChildren(ISemQLAttr pAttr, AttributeType pAttributeType) {
		return AbstractSemQLAttrProvider.filterChildrenForType(getChildren(pAttr), pAttributeType);
	}

	@Override
	public List<ISemQLAttr> getChildren(ISemQLAttr pAttr) {
		List<ISemQLAttr> beforeFilter = mBaseProvider.getChildren(pAttr);
		// Only the returned children are filtered; pAttr itself is not checked, so an attribute
		// the filter rejects still yields its children if it is passed in.
		return ListUtil.filter(beforeFilter, mAttributeFilter);
	}

}
