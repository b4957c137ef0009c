/*
 * Mutable, name-keyed registry of bind variables. It is backed by a LinkedHashMap, so
 * getBindVariables and getVariableNames iterate in insertion order. add rejects null variables,
 * null names and duplicate names, and lookups of unknown names throw NoSuchBindVariableException.
 */
package com.drarara.platform.language.semql.parsing.bindvariable;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Set;

public class BindVariableProvider
	implements IBindVariableProvider {

	private final LinkedHashMap<String,ISemQLBindVariable> bindingVariables = new LinkedHashMap<>();

	@Override
	public Collection<ISemQLBindVariable> getBindVariables() {
		// LinkedHashMap.values() is a view, so later add or clear calls show through the returned
		// collection.
		return this.bindingVariables.values();
	}

	@Override
	public Set<String> getVariableNames() {
		return this.bindingVariables.keySet();
	}

	@Override
	public ISemQLBindVariable getBindVariable(final String pName)
			throws NoSuchBindVariableException {
		final ISemQLBindVariable v = this.bindingVariables.get(pName);
		if (v != null) {
			return v;
		}
		// An unknown name throws here rather than returning null; use hasBindVariable to test
		// first.
		throw new NoSuchBindVariableException(pName);
	}

	@Override
	public boolean hasBindVariable(final String pName) {
		return this.bindingVariables.containsKey(pName);
	}

	public void clear() {
		this.bindingVariables.clear();
	}


	public void add(ISemQLBindVariable bindVariable) {
		if (bindVariable == null) {
			throw new RuntimeException("Cannot add null bind variable");
		}
		if (bindVariable.getName() == null) {
			throw new RuntimeException("Bind Variable name should not be null");
		}
		// The first registration of a name wins, and a second variable with the same name throws.
		if (hasBindVariable(bindVariable.getName())) {
			throw new RuntimeException("Bind Variable name " + bindVariable.getName() + " is already used");
		}

		this.bindingVariables.put(bindVariable.getName(), bindVariable);
	}

	public void addAll(Iterable<? extends ISemQLBindVariable> pBindVariables) {
		// Stops at the first rejected variable, and the ones already added stay registered.
		for (ISemQLBindVariable iSemQLBindVariable : pBindVariables) {
			this.add(iSemQLBindVariable);
		}
	}
}
