/*
 * Defines how attribute trees are explored: list the roots with null, list the children of any
 * attribute, and open a nested provider on a TO_MANY_PATH attribute.
 */
package com.drarara.platform.language.semql.attributes;

import java.util.List;

/**
 * SemQLAttribute given dynamically when needed ;)
 */
public interface ISemQLAttrProvider {

	/**
	 * Get child of this attr.
	 * 
	 * @param pAttr
	 *            the attr to look for <strong>null</strong> will returns the root !
	 * @return the list of child of this attr, can be empty list, its never <code>null</code>.
	 */
	public List<ISemQLAttr> getChildren(ISemQLAttr pAttr);

	/**
	 * Creates an {@link ISemQLAttrProvider} for all the nested (children) attr of this many path.
	 * 
	 * @param pManyPath
	 *            The many path on which to create the nested provider.
	 * @return a copy of this attr provider with a new parent path.
	 */
	public ISemQLAttrProvider createNestedAttrProvider(ISemQLAttr pManyPath);

	/**
	 * In the implementations here, this keeps only the children whose type pAttributeType can be
	 * built from, using AttributeType.canBeBuiltFrom.
	 */
	public List<ISemQLAttr> getChildren(final ISemQLAttr pAttr, AttributeType pAttributeType);

}
