/*
 * Holds one dashboard object's name, its type and its raw content text.
 */
package com.drarara.platform.setup.dashboard.upgrade

data class RawDashboardObject(
    val objectName: String,
    val objectType: String,
    val content: String
)
