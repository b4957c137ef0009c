/*
 * Holds the link relation names for the data source admin API, each built by passing a
 * pds-prefixed name to XdmLinkRels.xdmRelation.
 */
package com.drarara.platform.datasource.adapter.restapi.admin

import com.drarara.commons.rest.XdmLinkRels

object PdsLinkRels {

    /**
     * ApiRootResource uses this relation and the next one for the root links.
     */
    val PLATFORM_DATA_SOURCE: String = XdmLinkRels.xdmRelation("pds/platform-datasource")
    val PLATFORM_DATA_SOURCES: String = XdmLinkRels.xdmRelation("pds/platform-datasources")
    val ADD_TO:String = XdmLinkRels.xdmRelation("pds/add-to")
    val REMOVE_FROM:String = XdmLinkRels.xdmRelation("pds/remove-from")
    val PREFS:String = XdmLinkRels.xdmRelation("pds/preferences")
    val TEST:String = XdmLinkRels.xdmRelation("pds/test")
    val RENAME:String = XdmLinkRels.xdmRelation("pds/rename")
    val COPY:String = XdmLinkRels.xdmRelation("pds/copy")
   
    
    
}
