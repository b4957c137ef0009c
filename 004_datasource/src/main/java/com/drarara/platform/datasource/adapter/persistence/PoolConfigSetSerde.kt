/*
 * Declares a string round trip for a pool config set: one primary pool config plus replica configs
 * keyed by string, which default to an empty map.
 */
package com.drarara.platform.datasource.adapter.persistence

import com.drarara.platform.datasource.core.PlatformDataSourcePoolConfig

interface PoolConfigSetSerde {

    fun serialize(poolConfigSet: PoolConfigSet): String

    fun deserialize(poolConfigSetAsString: String): PoolConfigSet

    class PoolConfigSet(
        val primaryPoolConfig: PlatformDataSourcePoolConfig,
        val replicaPoolConfigs: Map<String, PlatformDataSourcePoolConfig> = mapOf()
    )

}
