/*
 * Builds an in-memory attribute tree from dotted qualified names. addSemQLAttr splits the name,
 * resolves the parent among the attributes already registered, and stores the new TestSemQLAttr
 * either in the root list or in a map keyed by its parent's qualified name. Parents must be added
 * before their children, and a repeated qualified name throws. Because the base class caches a
 * copy of each child list, attributes should be added before getChildren is first called for their
 * parent. Nested providers present the children of a many path as roots, plus a ParentRecord root
 * that leads back to the enclosing provider's roots.
 */
package com.drarara.platform.language.semql.attributes;

import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.drarara.commons.util.collections.MapUtil;
import com.drarara.commons.util.lang.Assert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttrProvider4Tests extends AbstractSemQLAttrProvider {

	/**
	 * <p>
	 * "Nested" is a big word
	 * 
	 * we see the "nesting path" like a "next" :) "Many path" is a path that leads to many objects
	 * </p>
	 * 
	 */
	public class NestedAttrProvider4Tests extends AbstractSemQLAttrProvider implements ISemQLAttrProvider {

		/**
		 * The provider in which mManyPath is defined. All lookups made by this nested provider are
		 * delegated to it.
		 */
		private final ISemQLAttrProvider mParentProvider;
		/**
		 * The TO_MANY_PATH attribute of the parent provider whose children become the roots here.
		 */
		private final ISemQLAttr mManyPath;

		NestedAttrProvider4Tests(final ISemQLAttrProvider parentProvider, final ISemQLAttr pManyPath) {
			this.mParentProvider = parentProvider;
			this.mManyPath = pManyPath;
		}

		/**
		 * <strong>/!\ VERY VERY VERY VERY DIRTY /!\</strong><br/>
		 * We're parsing QualifiedNames in this class, that's very nasty !
		 * <p>
		 * However, it makes the current implementation quite simple....
		 * </p>
		 * 
		 * {@inheritDoc}
		 * 
		 * @see com.drarara.platform.language.semql.attributes.AbstractSemQLAttrProvider#doGetChildren(com.drarara.platform.language.semql.attributes.ISemQLAttr)
		 */
		@Override
		protected List<ISemQLAttr> doGetChildren(final ISemQLAttr pAttr) {

			// The cast holds for the attributes this nested provider hands out, because all of
			// them are TestSemQLAttr. A null value means the roots are requested.
			final TestSemQLAttr parentAttr = (TestSemQLAttr) pAttr;
			if (parentAttr == null) {

				// The roots are the many path's children, recreated with no parent. For example, a
				// many path Orders with children Id and Amount gives the roots Id, Amount and
				// ParentRecord.
				final List<ISemQLAttr> childrenInParentProvider = this.mParentProvider.getChildren(this.mManyPath);

				// we're creating attributes for each field of the records in the Many path
				// plus an ParentRecord attribute, which allow the navigattion to the parent record
				// In a "real" SQL generation, we should implement this like a EXISTS clause and never
				// like the following code.
				final List<ISemQLAttr> res = new ArrayList<>(childrenInParentProvider.size() + 1);
				for (final ISemQLAttr inParentAttr : childrenInParentProvider) {
					res.add(
							this.translateFromParentProvider(parentAttr, inParentAttr, mManyPath));
				}
				res.add(createToParentRecordAttr());
				return res;
			} else if (parentAttr.getQualifiedName().startsWith(ISemQLAttr.PARENT_RECORD)) {

				// Under ParentRecord, the prefix is stripped to get the name used in the parent
				// provider. ParentRecord.Customer becomes Customer, and a bare ParentRecord
				// becomes null, which lists the parent provider's roots.
				final String qNameinParent = qNameWithoutParentRecordPrefix(parentAttr);
				final List<ISemQLAttr> res = new ArrayList<>();
				final List<ISemQLAttr> childrenFromParent = getChildrenFromParentForQualifiedName(qNameinParent);
				for (final ISemQLAttr inParentAttr : childrenFromParent) {

					res.add(translateFromParentWithParentRecordPrefix(parentAttr, inParentAttr));
				}

				return res;

			} else {

				// Any other attribute lives under the many path in the parent provider. For
				// example, Lines inside the many path Orders is looked up as Orders.Lines.
				final String qNameinParent = this.mManyPath.getQualifiedName() + ISemQLAttr.SEP + parentAttr.getQualifiedName();
				final List<ISemQLAttr> res = new ArrayList<>();
				final List<ISemQLAttr> childrenFromParent = getChildrenFromParentForQualifiedName(qNameinParent);
				for (final ISemQLAttr inParentAttr : childrenFromParent) {
					res.add(
							this.translateFromParentProvider(parentAttr, inParentAttr, this.mManyPath));
				}

				return res;

			}

		}

		private List<ISemQLAttr> getChildrenFromParentForQualifiedName(final String qNameinParent) {
			// A null name is passed on as null, so the parent provider returns its roots.
			// Otherwise the dotted name is resolved to the parent provider's own attribute object.
			final ISemQLAttr semqlAttrInParentProvider = (qNameinParent == null ? null : SemQLAttrUtil.resolveAttribute(mParentProvider,
					SemQLAttrUtil.splitQualifiedName(qNameinParent)));
			final List<ISemQLAttr> childrenInParentProvider = this.mParentProvider.getChildren(semqlAttrInParentProvider);
			return childrenInParentProvider;
		}

		private String qNameWithoutParentRecordPrefix(final TestSemQLAttr parentAttr) {
			if (parentAttr.getQualifiedName().equals(ISemQLAttr.PARENT_RECORD)) {
				return null;
			}
			// The +1 skips the separator after the prefix, so "ParentRecord.Customer" gives
			// "Customer".
			return parentAttr.getQualifiedName().substring(ISemQLAttr.PARENT_RECORD.length() + 1);
		}

		public TestSemQLAttr translateFromParentWithParentRecordPrefix(final TestSemQLAttr parentAttr,
				final ISemQLAttr inParentAttr) {
			// The copy keeps parentAttr as its parent, so its qualified name keeps the prefix, for
			// example ParentRecord.Customer.Name.
			return new TestSemQLAttr(parentAttr, inParentAttr.getName(), inParentAttr.getAttributeType());
		}

		public TestSemQLAttr createToParentRecordAttr() {
			// The ParentRecord root is a TO_ONE_PATH, so it can be navigated and can also be used
			// in expressions.
			return new TestSemQLAttr(null, ISemQLAttr.PARENT_RECORD, AttributeType.TO_ONE_PATH);
		}

		public TestSemQLAttr translateFromParentProvider(final TestSemQLAttr parentAttr, final ISemQLAttr inParentAttr,
				final ISemQLAttr pManyPath) {
			// Copies the name and type of the parent provider's attribute under parentAttr in this
			// provider's tree. The data entries are not carried over.
			return new TestSemQLAttr(parentAttr, inParentAttr.getName(), inParentAttr.getAttributeType());
		}

		@Override
		protected ISemQLAttrProvider doCreateNestedAttrProvider(final ISemQLAttr pManyPath) {
			// A provider nested inside a nested one uses this nested provider as its parent, so
			// names resolve one level at a time.
			return new NestedAttrProvider4Tests(this, pManyPath);
		}

	}

	public class TestSemQLAttr extends AbstractSemQLAttr {

		/**
		 * An immutable copy of the map given at creation, read through getData.
		 */
		private final Map<String, Object> data;

		public TestSemQLAttr(final TestSemQLAttr pParent, final String pName, final AttributeType pAttributeType, final Map<String, Object> data) {
			super(pParent, pName, pAttributeType);
			this.data = MapUtil.immutableCopy(data);
		}

		public TestSemQLAttr(final TestSemQLAttr pParent, final String pName, final AttributeType pAttributeType) {
			this(pParent, pName, pAttributeType, Collections.<String, Object> emptyMap());
		}

		public Object getData(final String key) {
			return this.data.get(key);
		}
	}

	/**
	 * The roots, in the order they were added.
	 */
	private List<ISemQLAttr> mRootList = new ArrayList<>();
	/**
	 * Keyed by qualified name, with an entry, possibly empty, for every registered attribute.
	 * Duplicates and unknown parents are detected through this map.
	 */
	private Map<String, List<ISemQLAttr>> mChildrenMap = new HashMap<>();

	public ISemQLAttr addSemQLAttr(final String newAttributeQualifiedName, final AttributeType attributeType) {
		return this.addSemQLAttr(newAttributeQualifiedName, attributeType, Collections.<String, Object> emptyMap());
	}

	public ISemQLAttr addSemQLAttr(final String newAttributeQualifiedName, final AttributeType attributeType, final Map<String, Object> attributeData) {
		Assert.assertArgumentHasText(newAttributeQualifiedName, "qualifiedName");
		Assert.assertArgumentNotNull(attributeType, "attributeType");
		Assert.assertArgumentNotNull(attributeData, "attributeData");
		final List<String> splittedQName = SemQLAttrUtil.splitQualifiedName(newAttributeQualifiedName);
		// All segments except the last form the parent name. "a.b.c" gives parent "a.b" and name
		// "c". A single segment gives "", which is turned into null so the attribute becomes a
		// root.
		String parentQualifiedName = Joiner.on(".").join(splittedQName.subList(0, splittedQName.size() - 1));
		if (parentQualifiedName.equals("")) {
			parentQualifiedName = null;
		}
		final String attributeName = splittedQName.get(splittedQName.size() - 1);
		return addSemQLAttr(parentQualifiedName, attributeName, attributeType, attributeData);
	}

	public ISemQLAttr addSemQLAttr(final String parentQualifiedName, final String newAttributeName, final AttributeType attributeType) {
		return addSemQLAttr(parentQualifiedName, newAttributeName, attributeType, Collections.<String, Object> emptyMap());
	}

	public ISemQLAttr addSemQLAttr(final String parentQualifiedName, final String newAttributeName, final AttributeType attributeType, final Map<String, Object> attributeData) {
		TestSemQLAttr parent = null;
		if (parentQualifiedName != null) { // we don't want a root, so let's find a nice parent !
			// Resolves the parent by its qualified name, and throws if any segment has not been
			// added yet.
			parent = resolveAttribute(parentQualifiedName);
		}

		final TestSemQLAttr newAttr = new TestSemQLAttr(parent, newAttributeName, attributeType, attributeData);
		registerNewAttr(newAttr);
		return newAttr;
	}

	private TestSemQLAttr resolveAttribute(final String qualifiedName) {
		final List<String> qName = SemQLAttrUtil.splitQualifiedName(qualifiedName);
		// Walks down from the roots one name at a time, finding each level's children by the
		// current qualified name. Iterables.find throws NoSuchElementException when no child
		// matches.
		TestSemQLAttr current = find(mRootList, qName.get(0));
		for (int i = 1; i < qName.size(); i++) {
			final String childName = qName.get(i);
			current = find(mChildrenMap.get(current.getQualifiedName()), childName);
		}
		return current;
	}

	private TestSemQLAttr find(final Iterable<ISemQLAttr> attrs, final String attrName) {
		return (TestSemQLAttr) Iterables.<ISemQLAttr> find(attrs, new Predicate<ISemQLAttr>() {

			@Override
			public boolean apply(final ISemQLAttr attr) {
				return attr.getName().equals(attrName);
			}

		});
	}

	private void registerNewAttr(final TestSemQLAttr newAttr) {

		final String newAttrQualifiedName = newAttr.getQualifiedName();
		// Every registered attribute owns a key, so an existing key means this qualified name was
		// already added.
		if (mChildrenMap.containsKey(newAttrQualifiedName)) {
			// no dups ! :)
			throw new RuntimeException("Duplicate Attr: " + newAttrQualifiedName);
		} else {

			List<ISemQLAttr> attrListOfParent = null;
			final ISemQLAttr parent = newAttr.getParentAttr();
			if (parent == null) {
				// it's a root baby to be !
				attrListOfParent = mRootList;
			} else {
				// The parent must be registered here. Its qualified name is the key of the list
				// that receives the new child.
				if (!mChildrenMap.containsKey(parent.getQualifiedName())) {
					throw new RuntimeException("No such parent " + parent.getQualifiedName());
				}
				attrListOfParent = mChildrenMap.get(parent.getQualifiedName());
			}
			// The attribute is added to its parent's list, and then an empty list is stored under
			// its own name, so children can be added later and the name counts as taken.
			attrListOfParent.add(newAttr);
			// I'm a future parent, please allows me to be happy :)
			mChildrenMap.put(newAttr.getQualifiedName(), new ArrayList<ISemQLAttr>());

		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.drarara.platform.language.semql.attributes.AbstractSemQLAttrProvider#doCreateNestedAttrProvider(com.drarara.platform.language.semql.attributes.ISemQLAttr)
	 */
	@Override
	protected ISemQLAttrProvider doCreateNestedAttrProvider(final ISemQLAttr pManyPath) {
		// Nested providers read their many path's children back from this provider.
		return new NestedAttrProvider4Tests(this, pManyPath);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.drarara.platform.language.semql.attributes.AbstractSemQLAttrProvider#doGetChildren(com.drarara.platform.language.semql.attributes.ISemQLAttr)
	 */
	@Override
	protected List<ISemQLAttr> doGetChildren(final ISemQLAttr pAttr) {
		// Only the qualified name is used, so any attribute equal by name to a registered one
		// finds the registered children.
		final String qualifiedName = (pAttr == null ? null : pAttr.getQualifiedName());
		return getChildrenForQualifiedName(qualifiedName);
	}

	private List<ISemQLAttr> getChildrenForQualifiedName(final String qualifiedName) {
		if (qualifiedName == null) {
			// Returns the live list, and the base class caches an immutable copy of it.
			return this.mRootList;
		} else {
			// An unregistered qualified name throws IllegalArgumentException.
			Preconditions.checkArgument(this.mChildrenMap.containsKey(qualifiedName),
					"unknown attribute " + qualifiedName);
			return this.mChildrenMap.get(qualifiedName);
		}
	}
}
