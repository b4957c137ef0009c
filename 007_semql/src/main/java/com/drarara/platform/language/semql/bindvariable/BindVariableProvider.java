/*
 * Keeps named bind variables in the order they were added and looks them up by name. add rejects a
 * null variable, a null name and a name already present, so each name maps to exactly one
 * variable. getBindVariables and getVariableNames return live views of the same map, so later add
 * or clear calls show through them.
 */
package com.drarara.platform.language.semql.bindvariable;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Implementation for interface {@link IBindVariableProvider}.
 */
public class BindVariableProvider implements IBindVariableProvider {

	/**
	 * LinkedHashMap iterates in the order of the add calls; adding "a" then "b" yields the names
	 * [a, b].
	 */
	private final LinkedHashMap<String, ISemQLBindVariable> bindingVariables = new LinkedHashMap<String, ISemQLBindVariable>();

	@Override
	public Collection<ISemQLBindVariable> getBindVariables() {

		return bindingVariables.values();
	}

	@Override
	public Set<String> getVariableNames() {

		return bindingVariables.keySet();
	}

	@Override
	public ISemQLBindVariable getBindVariable(String pName)
			throws NoSuchBindVariableException {

		ISemQLBindVariable v = bindingVariables.get(pName);
		if (v != null) {
			return v;
		} else {
			throw new NoSuchBindVariableException(pName);
		}
	}

	@Override
	public boolean hasBindVariable(String pName) {

		return bindingVariables.containsKey(pName);
	}

	/**
	 * Remove all bind variables in binding.
	 */
	public void clear() {

		this.bindingVariables.clear();
	}

	/**
	 * Add bind variable to provider.
	 * 
	 * @param bindVariable
	 *            Bind variable.
	 */
	public void add(ISemQLBindVariable bindVariable) {

		if (bindVariable == null) {
			throw new RuntimeException("Cannot add null bind variable");
		} else {
			if (bindVariable.getName() == null) {
				throw new RuntimeException("Bind Variable name should not be null");
			}
			if (hasBindVariable(bindVariable.getName())) {
				throw new RuntimeException("Bind Variable name "
						+ bindVariable.getName() + " is already used");
			} else {
				bindingVariables.put(bindVariable.getName(), bindVariable);
			}
		}
	}

	/**
	 * Add Bind variables to provider.
	 * 
	 * @param pBindVariables
	 *            Bind variables.
	 */
	public void addAll(List<ISemQLBindVariable> pBindVariables) {

		// Each add stores its variable at once, so if a later entry is rejected, the variables
		// before it stay in the provider.
		for (ISemQLBindVariable iSemQLBindVariable : pBindVariables) {
			add(iSemQLBindVariable);
		}
	}
}
