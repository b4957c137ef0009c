/*
 * Holds an immutable profiling config: its name, its version and its raw YAML text.
 */
package com.drarara.platform.setup.profiling.upgrade

import com.drarara.commons.util.version.Version

data class RawProfilingConfig(
    val name: String,
    val version: Version,
    val content: String)
