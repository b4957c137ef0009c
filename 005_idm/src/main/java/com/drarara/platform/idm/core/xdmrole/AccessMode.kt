/*
 * Orders access levels DENIED < READ < READ_WRITE by declaration order, which every comparison
 * method below relies on.
 */
package com.drarara.platform.idm.core.xdmrole

enum class AccessMode {

    DENIED,
    READ,
    READ_WRITE;

    fun exceed(accessMode: AccessMode): Boolean {
        return 0 < this.compareTo(other = accessMode)
    }

    fun allowsReadAccess(): Boolean {
        return 0 < this.compareTo(DENIED)
    }

    fun allowsWriteAccess(): Boolean {
        return 0 < this.compareTo(READ)
    }

}
