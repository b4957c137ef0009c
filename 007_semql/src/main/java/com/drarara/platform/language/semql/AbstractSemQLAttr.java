/*
 * Models one node in a tree of named attributes, holding a name, an AttributeType and a link to
 * its parent node. The dotted qualified name is built by walking up the parents and is cached on
 * first use. buildAttrPath walks the same parent chain to list the nodes root first. Equality and
 * hashing use only the name and the parent, so two nodes with the same name under equal parents
 * are equal whatever their types are.
 */
package com.drarara.platform.language.semql;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AbstractSemQLAttr implements ISemQLAttr {
	
	
	/**
	 * Not final because getQualifiedName fills it lazily; it stays null until the first call.
	 */
	private String mQName;
	private final String mName;
	private final AttributeType mAttributeType;

	private final ISemQLAttr mParentAttr;


	protected AbstractSemQLAttr(ISemQLAttr parentAttr, String pName, AttributeType pAttributeType) {
		this.mName=pName;
		this.mAttributeType=pAttributeType;
		this.mParentAttr=parentAttr;
		
	}

	/**
	 * Returns the path from this Attribute to the root. In the resulting List<ISemQLAttr> the root is the first element. 
	 * @return the path of this attribute.
	 */
	public List<ISemQLAttr> buildAttrPath() {
		// Nodes are collected leaf first and then reversed, so for a.b.c the list goes from [c, b,
		// a] to [a, b, c].
		final List<ISemQLAttr> elements = new ArrayList<>(10);
		ISemQLAttr currentAttr=this;
		while (currentAttr!=null) {
			elements.add(currentAttr);
			currentAttr=currentAttr.getParentAttr();
		} 
		Collections.reverse(elements);
		return Collections.unmodifiableList(elements);
	}

	@Override
	public String getName() {
		return mName;
	}

	@Override
	public String getQualifiedName() {
		if (mQName==null) {
			if (mParentAttr==null) {
				// Each ancestor caches its own name on the way up, so for parent "Customer" and
				// name "address" the result is "Customer.address".
				mQName=mName;
			} else {
				mQName=mParentAttr.getQualifiedName()+'.'+mName;
			}
		}
		return mQName;
	}

	@Override
	public boolean canBeTerminal() {
		// Only EXPRESSION attributes are terminal; both path types return false.
		return mAttributeType==AttributeType.EXPRESSION ? true : false;
	}

	@Override
	public AttributeType getAttributeType() {
		return mAttributeType;
	}

	public String toString() {
		return getQualifiedName()+"[type="+getAttributeType()+"]";
	}

	public ISemQLAttr getParentAttr() {
		return mParentAttr;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((mName == null) ? 0 : mName.hashCode());
		// The parent's hash recurses up to the root, so the cost grows with depth, and the type is
		// not part of the hash.
		result = prime * result + ((mParentAttr == null) ? 0 : mParentAttr.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AbstractSemQLAttr other = (AbstractSemQLAttr) obj;
		if (mName == null) {
			if (other.mName != null)
				return false;
		} else if (!mName.equals(other.mName))
			return false;
		if (mParentAttr == null) {
			if (other.mParentAttr != null)
				return false;
		} else if (!mParentAttr.equals(other.mParentAttr))
			return false;
		return true;
	}

}
