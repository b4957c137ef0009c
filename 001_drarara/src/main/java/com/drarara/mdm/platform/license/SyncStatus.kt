/*
 * Progress states of a license sync, parsed from record text by constant name.
 */
package com.drarara.mdm.platform.license

enum class SyncStatus {
    SYNCING, DONE, ERROR
}
