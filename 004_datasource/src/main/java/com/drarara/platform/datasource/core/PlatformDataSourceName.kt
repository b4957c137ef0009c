package com.drarara.platform.datasource.core

/**
 * The name of a platform datasource (`PDS_DATASOURCE.NAME`), also the name of its pool.
 */
data class PlatformDataSourceName(val stringName: String) : Comparable<PlatformDataSourceName> {

	override fun compareTo(other: PlatformDataSourceName): Int = stringName.compareTo(other.stringName)

	override fun toString(): String = stringName
}
