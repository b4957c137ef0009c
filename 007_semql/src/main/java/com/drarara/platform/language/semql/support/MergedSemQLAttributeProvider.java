/*
 * Presents several providers as one attribute tree. Children with the same name across providers
 * merge into one MultiSemQLAttr, which holds each provider's own attribute, or null, in that
 * provider's position. Lookups on a merged attribute send each slot back to its own provider.
 * Nested providers are built the same way, one per slot, and then merged again.
 */
package com.drarara.platform.language.semql.support;

import com.drarara.platform.language.semql.AttributeType;
import com.drarara.platform.language.semql.ISemQLAttr;
import com.drarara.platform.language.semql.ISemQLAttrProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MergedSemQLAttributeProvider extends AbstractSemQLAttrProvider {

	private ISemQLAttrProvider[] mProviders;

	public MergedSemQLAttributeProvider(ISemQLAttrProvider... pProviders) {
		mProviders = pProviders;
	}

	@Override
	public List<ISemQLAttr> getChildren(ISemQLAttr pAttr) {
		MultiSemQLAttr multiAttr = (MultiSemQLAttr) pAttr;
		List<String> childNames = new ArrayList<String>();
		List<Map<String, ISemQLAttr>> semQLAttrs = new ArrayList<Map<String, ISemQLAttr>>();

		// Collects each provider's children into its own name map and records the union of names
		// in first-seen order. As a result, providers earlier in the array decide the order of the
		// merged children.
		for (int i = 0; i < mProviders.length; i++) {
			ISemQLAttrProvider provider = mProviders[i];
			HashMap<String, ISemQLAttr> attrmap = new HashMap<String, ISemQLAttr>();
			semQLAttrs.add(attrmap);
			List<ISemQLAttr> childrenList;
			if (multiAttr == null) {
				childrenList = provider.getChildren(null);
			} else {
				// A provider lacking the parent attribute contributes no children.
				if (multiAttr.getMergedAttrs()[i] == null) {
					childrenList = Collections.emptyList();
				} else {
					ISemQLAttr attr = multiAttr.getMergedAttrs()[i];
					childrenList = provider.getChildren(attr);
				}
			}
			for (ISemQLAttr iSemQLAttr : childrenList) {
				attrmap.put(iSemQLAttr.getName(), iSemQLAttr);
				if (!childNames.contains(iSemQLAttr.getName())) {
					childNames.add(iSemQLAttr.getName());
				}
			}
		}

		// Computing children
		List<ISemQLAttr> children = new ArrayList<ISemQLAttr>(childNames.size());
		for (String attrName : childNames) {
			ISemQLAttr[] mergedAttrs = new ISemQLAttr[mProviders.length];
			String qname = null;
			AttributeType attributeType = null;
			// The first provider that has the name sets the qualified name and type. Any later
			// provider with a different value fails the merge, for example one EXPRESSION and one
			// TO_ONE_PATH under the same name.
			for (int i = 0; i < mergedAttrs.length; i++) {
				ISemQLAttr semQLattr = semQLAttrs.get(i).get(attrName);
				mergedAttrs[i] = semQLattr;
				if (semQLattr != null) {
					if (qname == null) {
						qname = semQLattr.getQualifiedName();
						attributeType = semQLattr.getAttributeType();
					} else {
						assertConsistant(qname, semQLattr.getQualifiedName(), "Qualified Name");
						assertConsistant(attributeType, semQLattr.getAttributeType(), "Attribute Type");
					}
				}
			}

			children.add(new MultiSemQLAttr(multiAttr, attrName, mergedAttrs, attributeType));
		}

		return children;
	}

	private void assertConsistant(Object v1, Object v2, String pProperty) {
		if (!v1.equals(v2)) {
			throw new RuntimeException("Cannot merge attributes have same name but different " + pProperty);
		}
	}

	@Override
	protected ISemQLAttrProvider doCreateNestedAttrProvider(ISemQLAttr pNestingPath) {
		// Each slot's attribute goes to its own provider, and that attribute can be null where the
		// provider lacks the path. The nested providers are then merged through
		// doCreateNestedAttributeProvider, which subclasses can override.
		MultiSemQLAttr multiAttr = (MultiSemQLAttr) pNestingPath;
		ISemQLAttrProvider[] nestedProviders = new ISemQLAttrProvider[mProviders.length];
		for (int i = 0; i < nestedProviders.length; i++) {
			ISemQLAttr attr = multiAttr.getMergedAttrs()[i];
			nestedProviders[i] = mProviders[i].createNestedAttrProvider(attr);
		}
		return doCreateNestedAttributeProvider(nestedProviders);
	}

	protected ISemQLAttrProvider doCreateNestedAttributeProvider(ISemQLAttrProvider[] pNestedProviders) {
		return new MergedSemQLAttributeProvider(pNestedProviders);
	}

}
