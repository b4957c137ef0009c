/*
 * Base for SemQL attributes that form a tree through parent links. Each attribute knows its name,
 * type and parent, and from these builds its root-to-self path and a dotted qualified name joined
 * from that path. Equality and hash use the name and the whole parent chain, so two attributes
 * match only when their chains of names match and they are of the same class.
 */
package com.drarara.platform.language.semql.support;

import com.drarara.commons.util.lang.Appender;
import com.drarara.commons.util.lang.StringUtils;
import com.drarara.platform.language.semql.AttributeType;
import com.drarara.platform.language.semql.ISemQLAttr;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base Semql Attribute, providing:
 * <ul>
 * <li>implementation for {@link ISemQLAttr#toString()},
 * {@link ISemQLAttr#buildAttrPath()}, {@link ISemQLAttr#getParentAttr()},
 * {@link ISemQLAttr#getQualifiedName()}
 * <li>Implementation for equal and hashcode based on object name and object
 * parent.
 * </ul>
 * 
 * Implementers shoud focus on providing their own stuff: parent, name,
 * attribute type
 * 
 *
 */
public abstract class AbstractSemQLAttr implements ISemQLAttr {

	/** Appender for qualified names */
	private static final Appender<ISemQLAttr> ATTR_NAME_APPENDER = new Appender<ISemQLAttr>() {
		@Override
		public void append(Appendable appendable, ISemQLAttr attr) throws IOException {
			appendable.append(attr.getName());
		}
	};

	private final String mName;
	private final AttributeType mAttributeType;
	private final ISemQLAttr mParentAttr;

	private String qualifiedName;

	private List<ISemQLAttr> attributPath;

	protected AbstractSemQLAttr(ISemQLAttr parentAttr, String pName, AttributeType pAttributeType) {
		mName = pName;
		mAttributeType = pAttributeType;
		mParentAttr = parentAttr;
	}

	/**
	 * The path is built on the first call and kept in attributPath, so later calls return the same
	 * list.
	 */
	@Override
	public List<ISemQLAttr> buildAttrPath() {
		if (attributPath == null) {
			attributPath = doCreateAttrPath();
		}
		return attributPath;
	}

	/**
	 * Recurses through the parent's own buildAttrPath, so for a root a with child b and grandchild
	 * c, c gets [a, b, c]. The returned list is unmodifiable in both branches.
	 */
	private List<ISemQLAttr> doCreateAttrPath() {
		if (getParentAttr() == null)
			return Collections.singletonList((ISemQLAttr) this);

		List<ISemQLAttr> parentPath = getParentAttr().buildAttrPath();
		List<ISemQLAttr> path = new ArrayList<ISemQLAttr>(parentPath.size() + 1);
		path.addAll(parentPath);
		path.add(this);
		return Collections.unmodifiableList(path);
	}

	@Override
	public String getQualifiedName() {
		// Joins the names along buildAttrPath with dots through ATTR_NAME_APPENDER, so the path
		// [a, b, c] gives "a.b.c".
		if (qualifiedName == null) {
			return StringUtils.join(this.buildAttrPath(), ".",ATTR_NAME_APPENDER);
		}
		return qualifiedName;
	}

	@Override
	public String getName() {
		return mName;
	}

	@Override
	public boolean canBeTerminal() {
		// Only EXPRESSION attributes return true; TO_ONE_PATH and TO_MANY_PATH both return false.
		if (AttributeType.EXPRESSION == mAttributeType) {
			return true;
		}
		return false;
	}

	@Override
	public AttributeType getAttributeType() {
		return mAttributeType;
	}

	@Override
	public String toString() {
		return getQualifiedName() + "[type=" + getAttributeType() + "]";
	}

	@Override
	public ISemQLAttr getParentAttr() {
		return mParentAttr;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((mName == null) ? 0 : mName.hashCode());
		result = prime * result + ((mParentAttr == null) ? 0 : mParentAttr.hashCode());
		return result;
	}

	/**
	 * Compares the name and then, recursively, the parent's equals, so the attribute type plays no
	 * part. Attributes of different subclasses are never equal.
	 */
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
