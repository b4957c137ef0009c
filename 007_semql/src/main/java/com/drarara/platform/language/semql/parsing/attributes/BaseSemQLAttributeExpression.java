/*
 * Represents one step of a dotted attribute path: its name, its kind, a link to the parent step, a
 * deprecation flag and an optional replacement text. The chain from the root down to this step,
 * and the dotted text built from it, are derived from the parent links on first request and then
 * kept in fields. Equality and hashing look only at the name and the parent chain, so two steps
 * with equal names under equal parents are equal even if their kinds or flags differ. The classes
 * must also match exactly.
 */
package com.drarara.platform.language.semql.parsing.attributes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

/**
 * Base implementation of the {@code SemQLAttributeExpression} interface, that computes and returns fully
 * qualified names on demand.
 */
public abstract class BaseSemQLAttributeExpression implements SemQLAttributeExpression {

    protected BaseSemQLAttributeExpression(final SemQLAttributeExpression pParentAttr, final String pName,
            final AttributeExpressionType pAttributeExpressionType) {
        // Delegates with deprecated set to false, which leaves the replacement null.
        this(pParentAttr, pName, pAttributeExpressionType, false);
    }

    protected BaseSemQLAttributeExpression(final SemQLAttributeExpression pParentAttr, final String pName,
            final AttributeExpressionType pAttributeExpressionType, final boolean deprecated) {
        this.name = pName;
        this.attributeExpressionType = pAttributeExpressionType;
        this.parentAttr = pParentAttr;
        this.deprecated = deprecated;
        // A replacement is stored only by the five-argument constructor.
        this.replacement = null;
    }

    protected BaseSemQLAttributeExpression(final SemQLAttributeExpression pParentAttr, final String pName,
            final AttributeExpressionType pAttributeExpressionType, final boolean deprecated,
            final String replacement) {
        this.name = pName;
        this.attributeExpressionType = pAttributeExpressionType;
        this.parentAttr = pParentAttr;
        this.deprecated = deprecated;
        this.replacement = replacement;
    }

    private final String name;

    private final AttributeExpressionType attributeExpressionType;
    private final SemQLAttributeExpression parentAttr;
    private final boolean deprecated;

    private final String replacement;

    /**
     * Both fields stay null until the first call to getSemQLText or getParentExpressionsList fills
     * them.
     */
    private String qualifiedName;
    private List<SemQLAttributeExpression> attributPath;

    @Override
    @Nonnull
    public List<SemQLAttributeExpression> getParentExpressionsList() {
        // The list is built on the first call; later calls return the same list object.
        if (attributPath == null) {
            attributPath = doCreateAttrPath();
        }
        return attributPath;
    }

    private List<SemQLAttributeExpression> doCreateAttrPath() {
        if (getParentExpression() == null) {
            // A root step's path is an immutable one-element list containing only itself.
            return Collections.singletonList(this);
        } else {
            // Recursion goes through the parent's own cached list, so each ancestor builds its
            // path once. For example, c under b under a yields [a, b, c].
            List<SemQLAttributeExpression> parentPath = getParentExpression().getParentExpressionsList();
            List<SemQLAttributeExpression> path = new ArrayList<>(parentPath.size() + 1);
            path.addAll(parentPath);
            path.add(this);
            return Collections.unmodifiableList(path);
        }
    }

    @Override
    @Nonnull
    public String getSemQLText() {
        if (qualifiedName == null) {
            // Joins the names along the path with dots, so the path [a, b, c] gives "a.b.c".
            qualifiedName = getParentExpressionsList().stream()
                    .map(SemQLAttributeExpression::getAttributeName)
                    .collect(Collectors.joining("."));
        }
        return qualifiedName;
    }

    @Override
    @Nonnull
    public String getAttributeName() {
        return name;
    }

    @Override
    @Nonnull
    public AttributeExpressionType getAttributeType() {
        return attributeExpressionType;
    }

    @Override
    public String toString() {
        // For example, a scalar step c under a and b prints "a.b.c[type=SCALAR]".
        return getSemQLText() + "[type=" + getAttributeType() + "]";
    }

    @Override
    public SemQLAttributeExpression getParentExpression() {
        return parentAttr;
    }

    @Override
    public boolean isDeprecated() {
        return deprecated;
    }

    @Override
    public String getReplacement() {
        return replacement;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The hash mixes the name and then the parent, using multiplier 31. This matches equals,
        // which also ignores the type, the deprecation flag and the replacement. The parent's hash
        // recurses up the chain.
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((parentAttr == null) ? 0 : parentAttr.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The comparison uses the exact class, so instances of different subclasses are never
        // equal, even with the same name and parent.
        if (getClass() != obj.getClass()) {
            return false;
        }
        BaseSemQLAttributeExpression other = (BaseSemQLAttributeExpression) obj;
        if (name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!name.equals(other.name)) {
            return false;
        }
        // Comparing parents calls their equals, so the whole ancestry is compared up to the root.
        if (parentAttr == null) {
            if (other.parentAttr != null) {
                return false;
            }
        } else if (!parentAttr.equals(other.parentAttr)) {
            return false;
        }
        return true;
    }

}
