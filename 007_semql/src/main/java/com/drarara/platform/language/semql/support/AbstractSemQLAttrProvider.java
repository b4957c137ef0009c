package com.drarara.platform.language.semql.support;

import com.drarara.commons.util.collections.ListUtil;
import com.drarara.commons.util.lang.Assert;
import com.drarara.commons.util.predicate.Predicate;
import com.drarara.platform.language.semql.AttributeType;
import com.drarara.platform.language.semql.ISemQLAttr;
import com.drarara.platform.language.semql.ISemQLAttrProvider;

import java.util.List;

/**
 * Base SemQL Attr provider implementing: createNestedAttrProvider and
 * getChildren(pAttr, pAttributeType)
 * 
 * 
 *
 * @see ISemQLAttrProvider
 */
public abstract class AbstractSemQLAttrProvider implements ISemQLAttrProvider {

	@Override
	public final ISemQLAttrProvider createNestedAttrProvider(ISemQLAttr pNestingPath) {
		if (pNestingPath == null)
			return this;
		// from now on we have a */+ path.
		if (pNestingPath.getAttributeType() != AttributeType.TO_MANY_PATH)
			throw new IllegalArgumentException("Attribute should be of type " + AttributeType.TO_MANY_PATH);
		return doCreateNestedAttrProvider(pNestingPath);
	}

	/**
	 * <ul>
	 * <li>Filters this attribute children to return only children of the given
	 * type.
	 * <li>This filtering requires a complete computation of all the children.
	 * Implementers should override this method for a lazy implementation.
	 * </ul>
	 * 
	 *
	 * @param pAttr
	 * @param pAttributeType
	 * @return
	 */
	@Override
	public List<ISemQLAttr> getChildren(ISemQLAttr pAttr, AttributeType pAttributeType) {
		List<ISemQLAttr> children = getChildren(pAttr);
		return filterChildrenForType(children, pAttributeType);
	}

	public static List<ISemQLAttr> filterChildrenForType(List<ISemQLAttr> children, AttributeType pAttributeType) {
		Assert.assertArgumentNotNull(pAttributeType);
		switch (pAttributeType) {
		case TO_MANY_PATH:
			return ListUtil.filter(children, new Predicate<ISemQLAttr>() {

				@Override
				public boolean apply(ISemQLAttr pObject) {
					if (pObject.getAttributeType() == AttributeType.TO_MANY_PATH
							|| pObject.getAttributeType() == AttributeType.TO_ONE_PATH)
						return true;
					return false;
				}
			});
		case TO_ONE_PATH:
			return ListUtil.filter(children, new Predicate<ISemQLAttr>() {

				@Override
				public boolean apply(ISemQLAttr pObject) {
					if (pObject.getAttributeType() == AttributeType.TO_ONE_PATH)
						return true;
					return false;
				}
			});
		case EXPRESSION:
			return ListUtil.filter(children, new Predicate<ISemQLAttr>() {

				@Override
				public boolean apply(ISemQLAttr pObject) {
					if (pObject.getAttributeType() == AttributeType.EXPRESSION
							|| pObject.getAttributeType() == AttributeType.TO_ONE_PATH)
						return true;
					return false;
				}
			});
		default:
			throw new IllegalArgumentException("Unexpected AttributeType case " + pAttributeType);
		}
	}

	/**
	 * Called by {@link #createNestedAttrProvider(ISemQLAttr)}, create a correct
	 * {@link ISemQLAttrProvider} to isolate the view (mostly if not completely)
	 * of a collection.<br/>
	 * Standard case: all the fields of the parent provider.
	 * 
	 * @param pNestingPath
	 * @return
	 */
	protected ISemQLAttrProvider doCreateNestedAttrProvider(ISemQLAttr pNestingPath) {
		throw new UnsupportedOperationException();
	}

}
