/*
 * Builds an attribute tree in memory for tests and serves it through the provider interface, plus
 * a nested provider that re-roots the tree under a to-many path. addSemQLAttr resolves the parent
 * by qualified name and registers an empty child list for the new node in a map keyed by qualified
 * name. getChildren reads that map, or the root list for null. The nested provider shows the
 * children of its many path as its own roots and appends a synthetic ParentRecord to-one attribute
 * that leads back to the parent provider's top level. It copies each attribute from the parent
 * side into a new node with the same name and type.
 */
package com.drarara.platform.language.semql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttrProvider4Tests extends AbstractSemQLAttrProvider {
	

	public class NestedAttrProvider4Tests extends AbstractSemQLAttrProvider implements ISemQLAttrProvider {
		
		private ISemQLAttrProvider mParentProvider;
		private ISemQLAttr mManyPath;

		NestedAttrProvider4Tests(ISemQLAttrProvider parentProvider, ISemQLAttr pManyPath) {
			this.mParentProvider=parentProvider;
			this.mManyPath=pManyPath;
		}
		
		@Override
		public List<ISemQLAttr> getChildren(ISemQLAttr pAttr) {
			// pAttr must be null or a TestSemQLAttr; any other implementation throws
			// ClassCastException here.
			final TestSemQLAttr parentAttr = (TestSemQLAttr)pAttr;
			if (parentAttr==null) {
				// A null attribute asks for the roots: the many path's children in the parent
				// provider, with ParentRecord appended last, which is why the capacity adds one.
				final List<ISemQLAttr> childrenInParentProvider = mParentProvider.getChildren(mManyPath);
				final List<ISemQLAttr> res = new ArrayList<>(childrenInParentProvider.size()+1);
				for (ISemQLAttr inParentAttr:childrenInParentProvider) {
					res.add(translateFromParentProvider(parentAttr, inParentAttr, mManyPath));
				}
				res.add(createToParentRecordAttr());
				return res;
			}
			else if (parentAttr.getQualifiedName().startsWith("ParentRecord")) {
				// remove parent record
				String qNameinParent=null;

				// The prefix is removed before the lookup in the parent, so
				// "ParentRecord.order.id" becomes "order.id" (12 characters plus the dot). The
				// bare name "ParentRecord" maps to the empty string.
				if (parentAttr.getQualifiedName().equals("ParentRecord")) {
					qNameinParent="";
				}
				else {
					qNameinParent=parentAttr.getQualifiedName().substring("ParentRecord".length()+1);
				}
				final ISemQLAttr semqlAttrInParentProvider = getAttrInParentProvider(qNameinParent);
				final List<ISemQLAttr> childrenInParentProvider = mParentProvider.getChildren(semqlAttrInParentProvider);
				final List<ISemQLAttr> res = new ArrayList<>(childrenInParentProvider.size());
				for ( ISemQLAttr inParentAttr:childrenInParentProvider) {
					res.add(translateFromParentWithParentRecordPrefix(parentAttr, inParentAttr));
				}
				return res;
			} else {
				// Any other nested attribute is looked up in the parent by prefixing the many
				// path's name, so with many path "orders" the nested "item" resolves to
				// "orders.item".
				ISemQLAttr attrInParentProvider = getAttrInParentProvider(mManyPath.getQualifiedName() + '.' + parentAttr.getQualifiedName());
				final List<ISemQLAttr> childrenInParentProvider = mParentProvider.getChildren(attrInParentProvider);
				final List<ISemQLAttr> res = new ArrayList<>(childrenInParentProvider.size());
				for (ISemQLAttr inParentAttr:childrenInParentProvider) {
					final TestSemQLAttr attr = translateFromParentProvider(parentAttr, inParentAttr, mManyPath);
					res.add(attr);
				}
				return res;
			}
		}

		public TestSemQLAttr translateFromParentWithParentRecordPrefix(final TestSemQLAttr parentAttr,
				ISemQLAttr inParentAttr) {
			// The new node is placed under the ParentRecord-prefixed parent, so its qualified name
			// keeps that prefix for later calls.
			return new TestSemQLAttr(parentAttr, inParentAttr.getName(), inParentAttr.getAttributeType());
		}

		public TestSemQLAttr createToParentRecordAttr() {
			return new TestSemQLAttr(null, "ParentRecord", AttributeType.TO_ONE_PATH);
		}

		public TestSemQLAttr translateFromParentProvider(final TestSemQLAttr parentAttr, ISemQLAttr inParentAttr,
				ISemQLAttr pManyPath) {
			// The copy hangs under the nested-side parent and keeps only the name and type of the
			// parent-side attribute.
			return new TestSemQLAttr(parentAttr, inParentAttr.getName(), inParentAttr.getAttributeType());
		}

		private ISemQLAttr getAttrInParentProvider(String qNameinParent) {
			return SemQLAttrUtil.findNearestSemQLAttr(mParentProvider, SemQLAttrUtil.splitQualifiedName(qNameinParent),AttributeType.EXPRESSION);
		}

		@Override
		protected ISemQLAttrProvider doCreateNestedAttrProvider(ISemQLAttr pManyPath) {
			return new NestedAttrProvider4Tests(this,pManyPath);
		}
		
		
	
	}
	
	
	
	public class TestSemQLAttr extends AbstractSemQLAttr {

		public TestSemQLAttr(TestSemQLAttr pParent, String pName, AttributeType pAttributeType) {
			super(pParent,pName, pAttributeType);
		}
		
	}

	private List<ISemQLAttr> mRootList=new ArrayList<>();
	private Map<String, List<ISemQLAttr>> mChildrenMap=new HashMap<>();
	
	public ISemQLAttr addSemQLAttr(String pParentQualifiedName, String pName, boolean pCanBeTerminal) {
		// true registers an EXPRESSION attribute and false registers a TO_ONE_PATH attribute.
		return addSemQLAttr(pParentQualifiedName, pName, (pCanBeTerminal?AttributeType.EXPRESSION:AttributeType.TO_ONE_PATH));
	}
	

	public ISemQLAttr addSemQLAttr(String pParentQualifiedName, String pName, AttributeType pAttributeType) {
		TestSemQLAttr parent=null;
		if (pParentQualifiedName!=null) {
			// The parent is resolved by splitting its qualified name and searching through this
			// provider.
			parent=(TestSemQLAttr)SemQLAttrUtil.findNearestSemQLAttr(this, SemQLAttrUtil.splitQualifiedName(pParentQualifiedName), AttributeType.EXPRESSION);
		}
		TestSemQLAttr newAttr=new TestSemQLAttr(parent, pName, pAttributeType);

		final String newAttrQualifiedName = newAttr.getQualifiedName();
		// The map keys double as the registry of existing names, so a duplicate is rejected before
		// anything is inserted. A parent must be added before its children, or the check below
		// throws.
		if (mChildrenMap.containsKey(newAttrQualifiedName)) {
			throw new RuntimeException("Duplicate Attr: "+newAttrQualifiedName);
		}
		List<ISemQLAttr> attrListOfParent=null;
		if (pParentQualifiedName==null) {
			attrListOfParent=mRootList;
		} else {
			if (!mChildrenMap.containsKey(pParentQualifiedName)) {
				throw new RuntimeException("No such parent "+pParentQualifiedName);
			}
			attrListOfParent=mChildrenMap.get(pParentQualifiedName);
		}
		
		attrListOfParent.add(newAttr);
		
		// Every new node gets an empty child list, so it can become a parent later and returns an
		// empty list rather than null as a leaf. A name that was never registered still gives null
		// at the lookup below.
		mChildrenMap.put(newAttr.getQualifiedName(), new ArrayList<ISemQLAttr>());
		return newAttr;
	}

	@Override
	protected ISemQLAttrProvider doCreateNestedAttrProvider(ISemQLAttr pManyPath) {
		return new NestedAttrProvider4Tests(this,pManyPath);
	}

	@Override
	public List<ISemQLAttr> getChildren(ISemQLAttr pAttr) {
		if (pAttr==null) {
			// Returns the live root list rather than a copy.
			return mRootList;
		}
		return mChildrenMap.get(pAttr.getQualifiedName());
	}

}
