/*
 * Defines the contract for an attribute in the SemQL tree: its name, dotted qualified name, type,
 * parent and root-to-self path. It also holds the two name constants that the providers rely on.
 */
package com.drarara.platform.language.semql.attributes;

import java.util.List;

/**
 * "Column" of a SemQL.
 * <p>
 * Can be any attribute,at any place of the SemQL tree.
 * </p>
 * 
 */
public interface ISemQLAttr {

	/**
	 * Separator placed between names in qualified names, and used when providers split them back
	 * into segments.
	 */
	public static final String SEP = ".";
	/**
	 * Name of the root attribute in a nested provider that leads back to the enclosing provider's
	 * attributes. Qualified names that start with it are resolved in the enclosing provider.
	 */
	public static final String PARENT_RECORD = "ParentRecord";

	/**
	 * The name of the attribute.
	 * 
	 * @return The name of the attribute. Must not be <code>null</code>.
	 */
	public String getName();

	/**
	 * The variable qualified name of the expression. Attribute identifiers are separated by '.'.
	 * <p>
	 * To <strong>all</strong> expression value automatically added in the result should a QualifiedName.
	 * </p>
	 * 
	 * @return The variable qualified name of the expression. Must not be <code>null</code>.
	 */
	public String getQualifiedName();

	/**
	 * Gets the {@link AttributeType} for this attribute.
	 */
	public AttributeType getAttributeType();

	/**
	 * Gets the ParentAttr of this attribute.
	 * <p>
	 * When the attribute has no parent, returns <code>null</code>
	 * </p>
	 */
	public ISemQLAttr getParentAttr();

	/**
	 * {@link ISemQLAttr} equality, Based on {@link ISemQLAttr#getQualifiedName()}.
	 * <p>
	 * Always the qualifiedName. <strong>Oh</strong> is that ok for a hug graph of Attr ?
	 * </p>
	 */
	@Override
	public boolean equals(Object obj);


	/**
	 * In AbstractSemQLAttr this is true only for EXPRESSION attributes.
	 */
	public boolean canBeTerminal();

	/**
	 * Returns the attribute path, from its root to itself.
	 * <ul>
	 * <li><code>root.buildAttrPath()</code> returns <code>[root]</code></li>
	 * <li><code>root.one.buildAttrPath()</code> returns <code>[root,one]</code></li>
	 * <li><code>root.one.two.three.buildAttrPath()</code> returns <code>[root,one,two,three]</code></li>
	 * </ul>
	 * 
	 * @return a {@link List} containing all the {@link ISemQLAttr} of the value to get to the current value, from the ROOT
	 *         to the current attr.
	 * 
	 */
	public List<ISemQLAttr> buildAttrPath();
}
