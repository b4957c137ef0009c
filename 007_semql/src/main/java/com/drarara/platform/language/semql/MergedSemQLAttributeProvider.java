/*
 * Gathers the children of a merged node from each wrapped provider, groups them by simple name in
 * first-seen order, and turns each group into one MultiSemQLAttr that holds the attribute each
 * provider has, by provider index. Slot i of every merged array lines up with mProviders[i]; both
 * getChildren and the creation of nested providers depend on that.
 */
package com.drarara.platform.language.semql;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A {@link MergedSemQLAttributeProvider} is a {@link ISemQLAttrProvider} that merges other {@link ISemQLAttrProvider}.<br/>
 * Its child are the merged set of child of the other attributes providers. If a child (name) exists in more than one attribute provider, 
 * the qualified name and the type must be identical.
 */
public class MergedSemQLAttributeProvider extends AbstractSemQLAttrProvider {

	private ISemQLAttrProvider[] mProviders;

	public MergedSemQLAttributeProvider(ISemQLAttrProvider...pProviders) {
		mProviders=pProviders;
	}
	
	@Override
	public List<ISemQLAttr> getChildren(ISemQLAttr pAttr) {
		
		// pAttr must be null or a MultiSemQLAttr built with the same provider count; null lists
		// the top level of every provider.
		final MultiSemQLAttr multiAttr = (MultiSemQLAttr)pAttr;

		final List<String> childNames=new ArrayList<>();
		final List<Map<String, ISemQLAttr>> semQLAttrs=new ArrayList<>();
		for (int i=0;i<mProviders.length;i++) {
			ISemQLAttrProvider provider=mProviders[i];
			final HashMap<String, ISemQLAttr> attrmap = new HashMap<>();
			semQLAttrs.add(attrmap);
			List<ISemQLAttr> childrenList;
			if (multiAttr==null) {
				childrenList=provider.getChildren(null);
			} else {
				// A null slot means that provider lacks the attribute, so it contributes no
				// children instead of being asked for null, which would return its roots.
				if (multiAttr.getMergedAttrs()[i]==null) {
					childrenList=Collections.emptyList();
				} else {
					ISemQLAttr attr=multiAttr.getMergedAttrs()[i];
					childrenList=provider.getChildren(attr);
				}
			}

			for(ISemQLAttr iSemQLAttr : childrenList) {
				attrmap.put(iSemQLAttr.getName(), iSemQLAttr);
				// Within one provider a repeated name overwrites the earlier map entry. childNames
				// keeps the first-seen order across providers.
				if (!childNames.contains(iSemQLAttr.getName())) childNames.add(iSemQLAttr.getName());
			}
		}

		List<ISemQLAttr> children=new ArrayList<>(childNames.size());
		for (String attrName:childNames) {
			ISemQLAttr[] mergedAttrs=new ISemQLAttr[mProviders.length];
			String qname=null;
			AttributeType attributeType=null;
			for (int i=0;i<mergedAttrs.length;i++) {
				ISemQLAttr semQLattr = semQLAttrs.get(i).get(attrName);
				mergedAttrs[i]=semQLattr;
				if (semQLattr!=null) {
					// The first provider that has the name sets the expected qualified name and
					// type, and each later one must be equal or a RuntimeException is thrown. For
					// example, if provider 0 lacks "amount" and provider 1 has "Order.amount" as
					// EXPRESSION, provider 2 must match both.
					if (qname==null) {
						qname=semQLattr.getQualifiedName();
						attributeType=semQLattr.getAttributeType();
					} else {
						assertConsistant(qname, semQLattr.getQualifiedName(), "Qualified Name");
						assertConsistant(attributeType, semQLattr.getAttributeType(), "Attribute Type");
					}
				}
			}
			children.add(new MultiSemQLAttr(multiAttr, attrName, mergedAttrs,attributeType));
		}
		return children;
	}

	private void assertConsistant(Object v1, Object v2, String pProperty) {
		if (!v1.equals(v2)) {
			throw new RuntimeException("Cannot merge attributes have same name but different "+pProperty);
		}
	}

	@Override
	protected ISemQLAttrProvider doCreateNestedAttrProvider(ISemQLAttr pNestingPath) {
		final MultiSemQLAttr multiAttr = (MultiSemQLAttr)pNestingPath;
		final ISemQLAttrProvider[] nestedProviders=new ISemQLAttrProvider[mProviders.length];
		for (int i=0;i<nestedProviders.length;i++) {
			// The slot may be null. For an AbstractSemQLAttrProvider that means the provider
			// itself is reused unchanged as the nested one.
			ISemQLAttr attr = multiAttr.getMergedAttrs()[i];
			nestedProviders[i]=mProviders[i].createNestedAttrProvider(attr);
		}
		return doCreateNestedAttributeProvider(nestedProviders);
	}

	protected ISemQLAttrProvider doCreateNestedAttributeProvider(
			ISemQLAttrProvider[] pNestedProviders) {
		return new MergedSemQLAttributeProvider(pNestedProviders);
	}

}
