package com.drarara.platform.language.semql.elements;

import com.drarara.commons.util.collections.ListUtil;
import com.drarara.commons.util.lang.Assert;
import com.drarara.commons.util.predicate.Predicates;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Base for SemQL syntax-tree nodes: it stores a required source position and the node's child
 * elements, orders nodes by position, and uses the SemQL rendering as toString. The static helpers
 * render an element, expression or condition that may be null, putting a marker text in place of a
 * null one so that printing an incomplete tree does not throw.
 */
public abstract class AbstractLanguageElement implements LanguageElement {
	private final List<LanguageElement> children;
	private final Position position;

	public AbstractLanguageElement(Position position, LanguageElement... children) {
		this(position, Arrays.asList(children));
	}

	public AbstractLanguageElement(Position position, List<? extends LanguageElement> children) {
		this.position = (Position) Assert.assertArgumentNotNull(position);
		// Null children are filtered out, so subclasses may pass optional parts such as an absent
		// third argument; the stored list is read-only.
		this.children = Collections.unmodifiableList(ListUtil.filter(children, Predicates.nonNullPredicate()));
	}

	@Override
	public Position getPosition() {
		return position;
	}

	/**
	 * Ordering uses positions only, so two different elements at the same position compare as 0.
	 */
	@Override
	public int compareTo(LanguageElement o) {
		return getPosition().compareTo(o.getPosition());
	}

	@Override
	public List<LanguageElement> getChildElements() {
		return children;
	}

	@Override
	public abstract String toSemQL();

	@Override
	public String toString() {
		return toSemQL();
	}

	public static final String toSemQL(LanguageElement element) {
		if (element != null) {
			return element.toSemQL();
		} else {
			return "<MISSING_ELEMENT>";
		}
	}

	public static final String toSemQL(IExpression element) {
		if (element != null) {
			return element.toSemQL();
		} else {
			return "<MISSING_EXPRESSION>";
		}
	}

	public static final String toSemQL(ICondition element) {
		if (element != null) {
			return element.toSemQL();
		} else {
			return "<MISSING_CONDITION>";
		}
	}

}
