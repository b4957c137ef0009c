/*
 * Holds a runtime template and builds its built-in metadata registry only when first asked for it,
 * reusing that registry afterwards.
 */
package com.drarara.mdm.client.impl;

import com.drarara.mdm.runtime.model.builtin.IBuiltInMetadataRegistry;
import com.drarara.platform.runtime.template.IRuntimeTemplate;

public class CachedTemplate {

	private IRuntimeTemplate mTemplate;
	// LAZY
	private IBuiltInMetadataRegistry mBuiltInRegistry;

	public CachedTemplate(final IRuntimeTemplate pTemplate) {
		mTemplate = pTemplate;
	};

	/**
	 * Synchronized so concurrent first calls create only one registry.
	 */
	public synchronized IBuiltInMetadataRegistry getBuiltInMetadataRegistry() {
		if (mBuiltInRegistry == null) {
			this.mBuiltInRegistry = mTemplate.createMetadataRegistry();
		}
		return mBuiltInRegistry;
	}

	public IRuntimeTemplate getTemplate() {
		return this.mTemplate;
	}

}
