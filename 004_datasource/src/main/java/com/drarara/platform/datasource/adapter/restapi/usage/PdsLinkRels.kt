package com.drarara.platform.datasource.adapter.restapi.usage

import com.drarara.commons.rest.XdmLinkRels

/**
 * The link relations for this module
 */
object PdsLinkRels {
  val PLATFORM_DATA_SOURCE: String = XdmLinkRels.xdmRelation("pds/platform-datasource")
}
