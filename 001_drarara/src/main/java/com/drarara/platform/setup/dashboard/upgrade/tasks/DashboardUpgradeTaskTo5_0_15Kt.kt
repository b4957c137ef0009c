package com.drarara.platform.setup.dashboard.upgrade.tasks

import com.fasterxml.jackson.databind.node.ObjectNode
import com.drarara.platform.setup.common.upgrade.renameField

private val DATABASE_TYPE_FIELD = "databaseType"

internal fun ObjectNode.mergeFormatFields(): ObjectNode =
  also { renameField("numberFormat", "format").remove("dateFormat") }

// Corrects the misspelled "POSGRESQL" database type value
internal fun ObjectNode.fixDataType(): ObjectNode =
  also {
    if (has(DATABASE_TYPE_FIELD) && get(DATABASE_TYPE_FIELD).isTextual && get(DATABASE_TYPE_FIELD).asText() == "POSGRESQL") {
      put(DATABASE_TYPE_FIELD, "POSTGRESQL")
    }
  }
