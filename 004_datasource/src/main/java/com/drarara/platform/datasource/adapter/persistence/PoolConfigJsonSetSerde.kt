/*
 * Converts pool config sets to and from JSON with one Jackson mapper that has the secret module
 * and the Kotlin module registered, so both directions share the same setup.
 */
package com.drarara.platform.datasource.adapter.persistence

import com.fasterxml.jackson.databind.JsonMappingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.drarara.platform.datasource.adapter.persistence.PoolConfigSetSerde.PoolConfigSet
import com.drarara.platform.secrets.json.registerSecretModule

class PoolConfigJsonSetSerde: PoolConfigSetSerde {

   private val objectMapper = ObjectMapper().registerSecretModule().registerKotlinModule()

   override fun serialize(poolConfigSet: PoolConfigSet): String =
       objectMapper.writeValueAsString(poolConfigSet)

    // Falls back to reading a single pool config when the content is not a full pool config set
    override fun deserialize(poolConfigSetAsString: String): PoolConfigSet =
        try{
            // The target type comes from the declared return type, PoolConfigSet.
            objectMapper.readValue(poolConfigSetAsString)
        } catch (e: JsonMappingException) {
            // Parses the same string as one config and wraps it as the primary, so
            // replicaPoolConfigs stays empty.
            PoolConfigSet(objectMapper.readValue(poolConfigSetAsString))
        }
}
