package com.drarara.mdm.runtime.model.factory;

import com.drarara.mdm.runtime.model.builtin.BuiltInMetadataRegistry;
import com.drarara.mdm.runtime.model.builtin.IBuiltInMetadataRegistry;

/**
 * Creates the built-in metadata registry. Override to share one instance.
 */
public class BuiltInMetadataRegistryFactory {

	public IBuiltInMetadataRegistry createBuiltinMetadataRegistry() {
		return new BuiltInMetadataRegistry();
	}
}
