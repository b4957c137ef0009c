package com.drarara.platform.setup.dashboard.upgrade.tasks

import com.fasterxml.jackson.databind.node.ObjectNode
import com.drarara.platform.setup.common.upgrade.renameField

internal fun ObjectNode.renameDescriptionField() = renameField("description", "documentation")

internal fun ObjectNode.renameTitleField() = renameField("title", "label")

internal fun ObjectNode.renameShowTitleDividerField() =
  renameField("showTitleDivider", "showLabelDivider")

internal fun ObjectNode.renameTitlePlacementField() = renameField("titlePlacement", "labelPlacement")
