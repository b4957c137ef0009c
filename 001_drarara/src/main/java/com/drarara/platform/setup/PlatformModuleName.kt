/*
 * Closed set of platform module identifiers; valueOf requires exact names.
 */
package com.drarara.platform.setup

enum class PlatformModuleName {
    LEGACY,
    APP_BUILDER
}
