/*
 * Base for attribute providers: it builds the type-filtered getChildren on top of a subclass's
 * plain getChildren, and guards the creation of a provider nested under a to-many path.
 * createNestedAttrProvider returns this for a null path and throws for any attribute that is not
 * TO_MANY_PATH. Otherwise it hands off to doCreateNestedAttrProvider, whose default throws
 * UnsupportedOperationException unless a subclass overrides it.
 */
package com.drarara.platform.language.semql;

import com.drarara.commons.util.collections.ListUtil;
import com.drarara.commons.util.predicate.Predicate;

import java.util.List;

public abstract class AbstractSemQLAttrProvider implements ISemQLAttrProvider {

	@Override
	public final ISemQLAttrProvider createNestedAttrProvider(ISemQLAttr pNestingPath) {
		if (pNestingPath == null) {
			return this;
		}
		if (pNestingPath.getAttributeType() != AttributeType.TO_MANY_PATH) {
			throw new IllegalArgumentException("Attribute should be of type " + AttributeType.TO_MANY_PATH);
		}
		return doCreateNestedAttrProvider(pNestingPath);
	}
	
	@Override
	public List<ISemQLAttr> getChildren(ISemQLAttr pAttr,final AttributeType pAttributeType) {
		final List<ISemQLAttr> children=getChildren(pAttr);
		return filterChildrenForType(children, pAttributeType);
	}
	
	/**
	 * Static and public so providers outside this hierarchy can reuse it. The requested type maps
	 * to the child types it accepts: TO_MANY_PATH keeps to-many and to-one paths, TO_ONE_PATH
	 * keeps only to-one paths, and EXPRESSION keeps expressions and to-one paths. Any other value
	 * throws IllegalArgumentException.
	 */
	public static List<ISemQLAttr> filterChildrenForType(final List<ISemQLAttr> children, final AttributeType pAttributeType) {
		switch (pAttributeType) {
		case TO_MANY_PATH:
			// filter on attributes with to-many or to-one path type.
			return ListUtil.filter(children, new Predicate<ISemQLAttr>() {
				@Override
				public boolean apply(ISemQLAttr pObject) {
					if (pObject.getAttributeType()==AttributeType.TO_MANY_PATH||pObject.getAttributeType()==AttributeType.TO_ONE_PATH) return true;
					else return false;
				}
			});
		case TO_ONE_PATH:
			// filter on attributes with to-one path type.
			return ListUtil.filter(children, new Predicate<ISemQLAttr>() {
				@Override
				public boolean apply(ISemQLAttr pObject) {
					if (pObject.getAttributeType()==AttributeType.TO_ONE_PATH) return true;
					return false;
				}
			});
		case EXPRESSION:
			// filter on attributes with terminal or to-one path type.
			return ListUtil.filter(children, new Predicate<ISemQLAttr>() {
				@Override
				public boolean apply(ISemQLAttr pObject) {
					if (pObject.getAttributeType()==AttributeType.EXPRESSION||pObject.getAttributeType()==AttributeType.TO_ONE_PATH) return true;
					else return false;
				}
			});
		default:
			throw new IllegalArgumentException("Unexpected AttributeType case "+pAttributeType);
		}
	}
	

	protected ISemQLAttrProvider doCreateNestedAttrProvider(ISemQLAttr pNestingPath) {
		throw new UnsupportedOperationException();
	}

}
