/*
 * Presents several attribute providers as one, merging their children by name into MultiSemQLAttr
 * objects. Each merged attribute keeps an array indexed like the providers list, holding each
 * provider's own attribute or null. That array tells every provider which parent to list children
 * for at the next level. Nested providers are merged the same way.
 */
package com.drarara.platform.language.semql.attributes;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MergedSemQLAttributeProvider extends AbstractSemQLAttrProvider {

	private final List<ISemQLAttrProvider> providers;

	public MergedSemQLAttributeProvider(List<ISemQLAttrProvider> providers) {
		// The list is copied into an immutable list, so the index order fixed here is the one
		// every MultiSemQLAttr array relies on.
		this.providers = ImmutableList.copyOf(providers);
	}

	public MergedSemQLAttributeProvider(ISemQLAttrProvider first, ISemQLAttrProvider... rest) {
		this(Lists.asList(first, rest));
	}

	@Override
	protected ImmutableList<ISemQLAttr> doGetChildren(ISemQLAttr parentAttr) {
		final MultiSemQLAttr parentMultiAttr = (MultiSemQLAttr) parentAttr;

		final List<String> childNames = new ArrayList<>();

		final List<Map<String, ISemQLAttr>> semQLAttrs = new ArrayList<>();

		for (int i = 0; i < providers.size(); i++) {
			ISemQLAttrProvider provider = providers.get(i);
			HashMap<String, ISemQLAttr> childrenAttributeMapForProvider = new HashMap<>();
			semQLAttrs.add(childrenAttributeMapForProvider);
			List<ISemQLAttr> childrenList;
			// Provider i only sees its own attribute at index i. A null there means that provider
			// lacks this parent, so it contributes no children.
			if (parentMultiAttr == null) {
				childrenList = provider.getChildren(null);
			} else if (parentMultiAttr.getMergedAttrs()[i] == null) {
				childrenList = Collections.emptyList();
			} else {
				ISemQLAttr attr = parentMultiAttr.getMergedAttrs()[i];
				childrenList = provider.getChildren(attr);
			}

			// Names are collected in first-seen order across providers. A name repeated within one
			// provider keeps the last attribute in that provider's map.
			for (ISemQLAttr iSemQLAttr : childrenList) {
				childrenAttributeMapForProvider.put(iSemQLAttr.getName(), iSemQLAttr);
				if (!childNames.contains(iSemQLAttr.getName())) {
					childNames.add(iSemQLAttr.getName());
				}
			}
		}

		ImmutableList.Builder<ISemQLAttr> childrenBuilder = new ImmutableList.Builder<>();

		for (String attrName : childNames) {
			ISemQLAttr[] mergedAttrs = new ISemQLAttr[providers.size()];
			String qname = null;
			AttributeType attributeType = null;
			// Every provider that has the name must agree with the first one on qualified name and
			// attribute type. E.g. a "name" child typed differently by two providers throws
			// RuntimeException instead of being merged.
			for (int i = 0; i < mergedAttrs.length; i++) {
				ISemQLAttr semQLattr = semQLAttrs.get(i).get(attrName);
				mergedAttrs[i] = semQLattr;
				if (semQLattr != null) {
					if (qname == null) {
						qname = semQLattr.getQualifiedName();
						attributeType = semQLattr.getAttributeType();
					} else if (!qname.equals(semQLattr.getQualifiedName())) {
						throw new RuntimeException(String.format(
								"Cannot merge attribute [%s] from provider [%s] because it's qualified name [%s] differs from current [%s]",
								semQLattr, providers.get(i), semQLattr.getQualifiedName(), qname));
					} else if (!attributeType.equals(semQLattr.getAttributeType())) {
						throw new RuntimeException(String.format(
								"Cannot merge attribute [%s] from provider [%s] because it's attribute type [%s] differs from current [%s]",
								semQLattr, providers.get(i), semQLattr.getAttributeType(), attributeType));
					}
				}
			}
			// The array is index-aligned with providers and has at least one non-null entry, since
			// the name came from some provider.
			childrenBuilder.add(new MultiSemQLAttr(parentMultiAttr, attrName, mergedAttrs, attributeType));
		}

		return childrenBuilder.build();
	}

	@Override
	protected ISemQLAttrProvider doCreateNestedAttrProvider(ISemQLAttr pNestingPath) {
		final MultiSemQLAttr multiAttr = (MultiSemQLAttr) pNestingPath;
		final ISemQLAttrProvider nestedProviders[] = new ISemQLAttrProvider[providers.size()];
		for (int i = 0; i < nestedProviders.length; i++) {
			final ISemQLAttr attr = multiAttr.getMergedAttrs()[i];
			nestedProviders[i] = providers.get(i).createNestedAttrProvider(attr);
		}
		return doCreateNestedAttributeProvider(ImmutableList.copyOf(nestedProviders));
	}

	/**
	 * Overridable hook for combining the nested providers; this class returns a plain
	 * MergedSemQLAttributeProvider.
	 */
	protected ISemQLAttrProvider doCreateNestedAttributeProvider(List<ISemQLAttrProvider> nestedProviders) {

		return new MergedSemQLAttributeProvider(nestedProviders);
	}
}
