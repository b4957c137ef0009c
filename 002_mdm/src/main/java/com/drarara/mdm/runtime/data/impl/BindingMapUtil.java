package com.drarara.mdm.runtime.data.impl;

import java.util.Map;
import java.util.Objects;

public final class BindingMapUtil {

	private BindingMapUtil() {
		// No instance
	}

	/**
	 * Puts a binding in the map, refusing to replace a binding of the same name with another value.
	 *
	 * @throws IllegalArgumentException
	 *             if the map binds the name to another value
	 */
	public static void putNoOverride(Map<String, Object> pBindings, String pName, Object pValue) {
		if (pBindings.containsKey(pName) && !Objects.equals(pBindings.get(pName), pValue)) {
			throw new IllegalArgumentException("Binding " + pName + " is already bound to another value: "
					+ pBindings.get(pName) + " <> " + pValue);
		}
		pBindings.put(pName, pValue);
	}
}
