/*
 * In-memory attribute provider used in tests. Attributes are registered by qualified name into a
 * root list and into a map from each registered qualified name to its child list, and getChildren
 * reads those structures back. Nested providers for to-many paths rebase the view so that the
 * collection's children appear as roots. They also add a ParentRecord attribute that leads back to
 * the enclosing provider's root. Nested providers can nest again, and each one wraps the provider
 * that created it.
 */
package com.drarara.platform.language.semql.support;

import com.drarara.commons.util.collections.MapUtil;
import com.drarara.commons.util.lang.Assert;
import com.drarara.platform.language.semql.AttributeType;
import com.drarara.platform.language.semql.ISemQLAttr;
import com.drarara.platform.language.semql.ISemQLAttrProvider;
import com.drarara.platform.language.semql.SemQLAttrUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttrProvider4Tests extends AbstractSemQLAttrProvider {

	/**
	 * Translates every lookup into a query on the parent provider. The children returned here are
	 * new TestSemQLAttr objects built from the parent provider's children, keeping name and type
	 * but placed under the attribute asked about.
	 */
	public class NestedAttrProvider4Tests extends AbstractSemQLAttrProvider implements ISemQLAttrProvider {
		private ISemQLAttrProvider mParentProvider;
		private ISemQLAttr mManyPath;

		NestedAttrProvider4Tests(ISemQLAttrProvider parentProvider, ISemQLAttr pManyPath) {
			mParentProvider = parentProvider;
			mManyPath = pManyPath;
		}

		@Override
		public List<ISemQLAttr> getChildren(ISemQLAttr pAttr) {
			TestSemQLAttr parentAttr = (TestSemQLAttr) pAttr;
			if (parentAttr == null) {

				// At the root, the visible attributes are the to-many path's children in the
				// parent provider, made into roots here by passing the null parentAttr.
				List<ISemQLAttr> childrenInParentProvider = mParentProvider.getChildren(mManyPath);

				// We should add our special attribute parent
				List<ISemQLAttr> res = new ArrayList<ISemQLAttr>(childrenInParentProvider.size() + 1);
				for (ISemQLAttr inParentAttr : childrenInParentProvider) {
					res.add(translateFromParentProvider(parentAttr, inParentAttr, mManyPath));
				}

				// UpLink
				res.add(createToParentRecordAttr());
				return res;

			}
			// Under ParentRecord, names resolve against the parent provider's root rather than the
			// to-many path. "ParentRecord.customer" becomes "customer" once the prefix and its dot
			// are cut, and bare "ParentRecord" becomes the empty name.
			if (parentAttr.getQualifiedName().startsWith("ParentRecord")) {
				// Jump back to mastre
				String qNameinParent = null;
				if (parentAttr.getQualifiedName().equals("ParentRecord")) {
					qNameinParent = "";
				} else {
					qNameinParent = parentAttr.getQualifiedName().substring("ParentRecord".length() + 1);
				}
				ISemQLAttr semqlAttrInParentProvider = this.getAttrInParentProvider(qNameinParent);
				List<ISemQLAttr> childrenInParentProvider = mParentProvider.getChildren(semqlAttrInParentProvider);

				List<ISemQLAttr> res = new ArrayList<ISemQLAttr>(childrenInParentProvider.size());
				for (ISemQLAttr inParentAttr : childrenInParentProvider) {
					res.add(translateFromParentWithParentRecordPrefix(parentAttr, inParentAttr));
				}
				return res;
			} else {
				ISemQLAttr attrInParentProvider = getAttrInParentProvider(
						this.mManyPath.getQualifiedName() + "." + parentAttr.getQualifiedName());
				List<ISemQLAttr> childrenInParentProvider = mParentProvider.getChildren(attrInParentProvider);
				List<ISemQLAttr> res = new ArrayList<ISemQLAttr>(childrenInParentProvider.size());
				for (ISemQLAttr inParentAttr : childrenInParentProvider) {
					TestSemQLAttr attr = translateFromParentProvider(parentAttr, inParentAttr, mManyPath);
					res.add(attr);
				}
				return res;
			}
		}

		public TestSemQLAttr translateFromParentWithParentRecordPrefix(TestSemQLAttr parentAttr,
				ISemQLAttr inParentAttr) {
			return new TestSemQLAttr(parentAttr, inParentAttr.getName(), inParentAttr.getAttributeType());
		}

		public TestSemQLAttr createToParentRecordAttr() {
			return new TestSemQLAttr(null, "ParentRecord", AttributeType.TO_ONE_PATH);
		}

		public TestSemQLAttr translateFromParentProvider(TestSemQLAttr parentAttr, ISemQLAttr inParentAttr,
				ISemQLAttr pManyPath) {
			return new TestSemQLAttr(parentAttr, inParentAttr.getName(), inParentAttr.getAttributeType());
		}

		private ISemQLAttr getAttrInParentProvider(String qNameinParent) {
			return SemQLAttrUtil.findNearestSemQLAttr(mParentProvider,
					SemQLAttrUtil.splitQualifiedName(qNameinParent), AttributeType.EXPRESSION);
		}

		@Override
		protected ISemQLAttrProvider doCreateNestedAttrProvider(ISemQLAttr pManyPath) {
			return new NestedAttrProvider4Tests(this, pManyPath);
		}

	}


	/**
	 * Attribute built by this provider, optionally carrying a map of extra data that getData reads
	 * back by key.
	 */
	public class TestSemQLAttr extends AbstractSemQLAttr {

		private final Map<String, Object> data;

		public TestSemQLAttr(TestSemQLAttr pParent, String pName, AttributeType pAttributeType,
				Map<String, Object> data) {
			super(pParent, pName, pAttributeType);
			this.data = MapUtil.immutableCopy(data);
		}

		public TestSemQLAttr(TestSemQLAttr pParent, String pName, AttributeType pAttributeType) {
			this(pParent, pName, pAttributeType, Collections.<String, Object> emptyMap());
		}

		public Object getData(String key) {
			return data.get(key);
		}

	}

	/**
	 * Attributes registered with no parent, in registration order; getChildren(null) returns this
	 * list as it is.
	 */
	private List<ISemQLAttr> mRootList = new ArrayList<ISemQLAttr>();
	/**
	 * Keyed by the qualified name of every registered attribute and holding that attribute's child
	 * list. A key's presence is what marks the attribute as registered.
	 */
	private Map<String, List<ISemQLAttr>> mChildrenMap = new HashMap<String, List<ISemQLAttr>>();

	public ISemQLAttr addSemQLAttr(String pParentQualifiedName, String pName, boolean pCanBeTerminal) {
		return addSemQLAttr(pParentQualifiedName, pName,
				pCanBeTerminal ? AttributeType.EXPRESSION : AttributeType.TO_ONE_PATH);
	}

	public ISemQLAttr addSemQLAttr(String qualifiedName, AttributeType attributeType) {
		return addSemQLAttr(qualifiedName, attributeType, Collections.<String, Object> emptyMap());
	}

	/**
	 * The last segment of the qualified name becomes the new attribute's name, and the earlier
	 * segments name its parent. SemQLAttrUtil.validateQualifiedName resolves that parent against
	 * this provider, so parents must be added first, "a" before "a.b".
	 */
	public ISemQLAttr addSemQLAttr(String qualifiedName, AttributeType attributeType, Map<String, Object> attributeData) {
		Assert.assertArgumentHasText(qualifiedName, "qualifiedName");
		Assert.assertArgumentNotNull(attributeType, "attributeType");
		Assert.assertArgumentNotNull(attributeData, "attributeData");
		List<String> splittedQName = SemQLAttrUtil.splitQualifiedName(qualifiedName);
		TestSemQLAttr parent = null;
		if (splittedQName.size() > 0) {
			parent = (TestSemQLAttr) SemQLAttrUtil.validateQualifiedName(this,
					splittedQName.subList(0, splittedQName.size() - 1));
		}

		TestSemQLAttr newAttr = new TestSemQLAttr(parent, splittedQName.get(splittedQName.size() - 1), attributeType,
				attributeData);
		registerNewAttr(newAttr);
		return newAttr;
	}

	public ISemQLAttr addSemQLAttr(String pParentQualifiedName, String pName, AttributeType pAttributeType) {
		TestSemQLAttr parent = null;
		if (pParentQualifiedName != null) {
			parent = (TestSemQLAttr) SemQLAttrUtil.validateQualifiedName(this,
					SemQLAttrUtil.splitQualifiedName(pParentQualifiedName));
		}

		TestSemQLAttr newAttr = new TestSemQLAttr(parent, pName, pAttributeType);
		registerNewAttr(newAttr);
		return newAttr;
	}

	/**
	 * Rejects a qualified name that is already present, then appends the attribute to its parent's
	 * list (or to mRootList) and stores an empty child list under its own name. Adding "a" and
	 * then "a.b" leaves mRootList as [a] and the map as a -> [a.b], a.b -> [].
	 */
	private void registerNewAttr(TestSemQLAttr newAttr) {
		String newAttrQualifiedName = newAttr.getQualifiedName();
		if (mChildrenMap.containsKey(newAttrQualifiedName)) {
			throw new RuntimeException("Duplicate Attr: " + newAttrQualifiedName);
		}
		List<ISemQLAttr> attrListOfParent = null;
		ISemQLAttr parent = newAttr.getParentAttr();
		if (parent == null) {
			// Register on the root
			attrListOfParent = mRootList;
		} else {
			if (!mChildrenMap.containsKey(parent.getQualifiedName()))
				throw new RuntimeException("No such parent " + parent.getQualifiedName());
			attrListOfParent = mChildrenMap.get(parent.getQualifiedName());
		}
		attrListOfParent.add(newAttr);
		mChildrenMap.put(newAttr.getQualifiedName(), new ArrayList<ISemQLAttr>());
	}

	@Override
	protected ISemQLAttrProvider doCreateNestedAttrProvider(ISemQLAttr pManyPath) {
		return new NestedAttrProvider4Tests(this, pManyPath);
	}

	/**
	 * Returns the stored lists themselves. An attribute whose qualified name was never registered
	 * gets null from the map.
	 */
	@Override
	public List<ISemQLAttr> getChildren(ISemQLAttr pAttr) {
		if (pAttr == null)
			return mRootList;
		return mChildrenMap.get(pAttr.getQualifiedName());

	}

}
