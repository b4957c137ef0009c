/*
 * Exposes several providers under named root aliases. The roots are one AliasSemQLAttribute per
 * map key, and everything below an alias comes from that key's provider, re-parented so the
 * returned attributes sit under the alias.
 */
package com.drarara.platform.language.semql.attributes;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import java.util.List;

public class MultiRootsAttributeProvider extends AbstractSemQLAttrProvider {

	private ImmutableMap<String, ISemQLAttrProvider> prefixedAttributeProvider;
	private ImmutableList<AliasSemQLAttribute> rootAttrs;

	public MultiRootsAttributeProvider(ImmutableMap<String, ISemQLAttrProvider> prefixedAttributeProvider) {
		super();
		this.prefixedAttributeProvider = Preconditions.checkNotNull(prefixedAttributeProvider);
		this.rootAttrs = FluentIterable.from(prefixedAttributeProvider.keySet())
				.transform(new Function<String, AliasSemQLAttribute>() {
					@Override
					public AliasSemQLAttribute apply(String attrName) {
						return new AliasSemQLAttribute(attrName);
					}
				}).toList();
	}

	@Override
	protected List<ISemQLAttr> doGetChildren(ISemQLAttr semQlAttr) {
		if (semQlAttr == null) {
			// Roots follow the map's key order.
			return ImmutableList.copyOf(rootAttrs);
		} else {
			// The owning provider is found from the name of the first attribute in the path, which
			// is the alias. An unknown alias throws IllegalArgumentException.
			ISemQLAttrProvider attrProvider = prefixedAttributeProvider.get(rootAlias(semQlAttr));
			Preconditions.checkArgument(attrProvider != null, "ISemQLAttr %s does not belong to this attribute provider",semQlAttr);
			// A parentless attribute is an alias itself, so its provider is asked for its roots.
			// Deeper attributes are ReParentingAttribute wrappers, and their wrapped attribute is
			// what the provider understands.
			ISemQLAttr parentForWrappedAttrProvider = semQlAttr.getParentAttr() == null ? null : ((ReParentingAttribute) semQlAttr).getWrappedAttribute();
			List<ISemQLAttr> childrenFromWrappedAttributeProvider = attrProvider.getChildren(parentForWrappedAttrProvider);
			// Lists.transform returns a lazy view, so each element access builds a new wrapper.
			return Lists.transform(childrenFromWrappedAttributeProvider,
					ReParentingAttribute.wrapFunction(semQlAttr));
		}
	}

	private String rootAlias(ISemQLAttr attr) {
		List<ISemQLAttr> attrPath = attr.buildAttrPath();
		ISemQLAttr firstAttr = attrPath.get(0);
		String firstAttrName = firstAttr.getName();
		return firstAttrName;
	}
}
