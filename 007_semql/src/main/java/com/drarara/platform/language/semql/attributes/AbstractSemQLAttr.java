/*
 * Models one node in a tree of attributes, holding a name, an AttributeType and an optional
 * parent. The chain from the root down to the node is built once from the parent's own cached
 * chain and reused. The qualified name joins the names along that chain with SEP. Equality and
 * hashing use only the class, the name and the parent chain, so the type plays no part.
 */
package com.drarara.platform.language.semql.attributes;

import com.drarara.commons.util.lang.Appender;
import com.drarara.commons.util.lang.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Basic implementation of {@link ISemQLAttr}.
 * 
 */
public abstract class AbstractSemQLAttr implements ISemQLAttr {

	/**
	 * Appender for {@link ISemQLAttr}: append the attribute name.
	 */
	private static final Appender<ISemQLAttr> ATTR_NAME_APPENDER = new Appender<ISemQLAttr>() {

		// Used by getQualifiedName to write each path element as its bare name.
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

	/**
	 * Creates an abstract attribute.
	 * 
	 * @param parentAttr
	 *            The parent attribute for this attribute. May be <code>null</code> when the attribute has no parent.
	 * @param pName
	 *            The attribute name. Must not be <code>null</code>.
	 * @param pAttributeType
	 *            The type for this attribute. Must not be <code>null</code>.
	 */
	protected AbstractSemQLAttr(final ISemQLAttr parentAttr, final String pName, final AttributeType pAttributeType) {
		mName = pName;
		mAttributeType = pAttributeType;
		mParentAttr = parentAttr;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ISemQLAttr> buildAttrPath() {
		// The path is built on the first call and kept, which is valid because the parent is final
		// and cannot change afterwards.
		if (attributPath == null) {
			this.attributPath = doCreateAttrPath();
		}
		return this.attributPath;
	}

	private List<ISemQLAttr> doCreateAttrPath() {

		if (this.getParentAttr() == null) {
			// A root's path is only itself, as an immutable list, so the cached path cannot be
			// changed through the returned list.
			return Collections.singletonList((ISemQLAttr) this);
		} else {
			// Recurses up to the root, and each ancestor caches its own path. For example, for
			// root.one the parent path [root] is copied and one is appended, giving [root, one].
			final List<ISemQLAttr> parentPath = this.getParentAttr().buildAttrPath();
			final List<ISemQLAttr> path = new ArrayList<>(parentPath.size() + 1);
			path.addAll(parentPath);
			path.add(this);
			return Collections.unmodifiableList(path);
		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getQualifiedName() {
		if (qualifiedName == null) {
			// Joins the path names with SEP, so the path [root, one, two] gives "root.one.two".
			return StringUtils.join(buildAttrPath(), SEP, ATTR_NAME_APPENDER);
		} else {
			return qualifiedName;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getName() {
		return mName;
	}

	/**
	 * {@inheritDoc} Override if needed.
	 * 
	 * @see com.drarara.platform.language.semql.attributes.ISemQLAttr#canBeTerminal()
	 */
	@Override
	public boolean canBeTerminal() {
		// By default only EXPRESSION attributes can end a path. Both path types return false
		// unless a subclass overrides this.
		if (mAttributeType == AttributeType.EXPRESSION) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public AttributeType getAttributeType() {
		return mAttributeType;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return getQualifiedName() +
				"[type=" +
				getAttributeType() +
				"]";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ISemQLAttr getParentAttr() {
		return mParentAttr;
	}

	/**
	 * Hashes the name and, recursively, the parent chain, which matches equals. The type is left
	 * out on purpose because equals also ignores it.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.mName == null) ? 0 : this.mName.hashCode());
		result = prime * result + ((this.mParentAttr == null) ? 0 : this.mParentAttr.hashCode());
		return result;
	}

	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Requires the exact same class, so instances of different subclasses with the same name
		// and parent are never equal.
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		final AbstractSemQLAttr other = (AbstractSemQLAttr) obj;
		if (this.mName == null) {
			if (other.mName != null) {
				return false;
			}
		} else if (!this.mName.equals(other.mName)) {
			return false;
		}
		// The parent comparison recurses up the chain, so two attributes are equal only when every
		// ancestor name matches.
		if (this.mParentAttr == null) {
			if (other.mParentAttr != null) {
				return false;
			}
		} else if (!this.mParentAttr.equals(other.mParentAttr)) {
			return false;
		}
		return true;
	}

}
