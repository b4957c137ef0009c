/*
 * Holds an immutable condition string with its named bindings, and combines conditions with and,
 * or and not. The constructor rejects null or textless conditions and keeps a read-only copy of
 * the bindings, or an empty map when given null. build drops null parts. It wraps each remaining
 * part in parentheses, joins them with the separator and merges all their bindings into one map
 * through BindingMapUtil.putNoOverride.
 */
package com.drarara.mdm.runtime.data;

import com.drarara.commons.util.collections.ListUtil;
import com.drarara.commons.util.lang.StringUtils;
import com.drarara.commons.util.predicate.Predicate;
import com.drarara.mdm.runtime.data.impl.BindingMapUtil;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryCondition implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Map<String, Object> bindings;
	private final String condition;

	public QueryCondition(String condition, Map<String, Object> bindings) {
		super();

		// Both null and a string without text, as judged by StringUtils.hasText, raise
		// IllegalArgumentException.
		if (condition == null || !StringUtils.hasText(condition)) {
			throw new IllegalArgumentException("condition is mandatory and should be a valid condition");
		}

		this.condition = condition;

		if (bindings == null) {
			this.bindings = Collections.emptyMap();
		} else {
			// Copies before wrapping, so later changes to the caller's map do not reach this
			// condition.
			this.bindings = Collections.unmodifiableMap(new HashMap<String, Object>(bindings));
		}
	}

	public QueryCondition(String condition) {
		this(condition, null);
	}

	public String getCondition() {
		return condition;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((bindings == null) ? 0 : bindings.hashCode());
		result = prime * result + ((condition == null) ? 0 : condition.hashCode());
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
		QueryCondition other = (QueryCondition) obj;
		if (bindings == null) {
			if (other.bindings != null)
				return false;
		} else if (!bindings.equals(other.bindings))
			return false;
		if (condition == null) {
			if (other.condition != null)
				return false;
		} else if (!condition.equals(other.condition))
			return false;
		return true;
	}

	public Map<String, Object> getBindings() {
		return bindings;
	}

	public static QueryCondition and(List<QueryCondition> conditions) {
		return build(conditions, " and ");
	}

	public static QueryCondition not(QueryCondition condition) {
		// Keeps the same bindings and only wraps the text, for example "A = :X" becomes "not (A =
		// :X)".
		return new QueryCondition("not (" + condition.getCondition() + ")", condition.getBindings());
	}

	public static QueryCondition and(QueryCondition... conditions) {
		return and(Arrays.asList(conditions));
	}

	public static QueryCondition or(QueryCondition... conditions) {
		return or(Arrays.asList(conditions));
	}

	public static QueryCondition or(List<QueryCondition> conditions) {
		return build(conditions, " or ");
	}

	private static QueryCondition build(List<QueryCondition> conditions, String pSeparator) {

		// filter null.
		List<QueryCondition> notNullConds = ListUtil.filter(conditions, new Predicate<QueryCondition>() {
			@Override
			public boolean apply(QueryCondition pObject) {
				if (pObject != null) {
					return true;
				} else {
					return false;
				}
			}
		});

		// An empty list, or one holding only nulls, returns null, so callers of and and or must
		// handle a null result. A single part comes back unchanged, without extra parentheses.
		if (notNullConds.isEmpty()) {
			return null;
		} else if (notNullConds.size() == 1) {
			return notNullConds.get(0);
		} else {

			Map<String, Object> allBindings = new HashMap<String, Object>();
			StringBuilder fullCond = new StringBuilder();

			for (QueryCondition queryCondition : notNullConds) {
				if (fullCond.length() > 0) {
					fullCond.append(pSeparator);
				}
				// For example, "A = :X" and "B = :Y" joined with " or " give "(A = :X) or (B =
				// :Y)".
				fullCond.append("(").append(queryCondition.getCondition()).append(")");

				for (Map.Entry<String, Object> binding : queryCondition.getBindings().entrySet()) {
					// A binding name used by two parts ends up as one entry in the merged map.
					BindingMapUtil.putNoOverride(allBindings, binding.getKey(), binding.getValue());
				}
			}

			return new QueryCondition(fullCond.toString(), allBindings);
		}
	}

	@Override
	public String toString() {
		// Prints the condition text followed by the bindings map, for example "A = :X {X=1}".
		return getCondition() + " " + bindings.toString();
	}

}
