package com.drarara.platform.setup

import com.drarara.commons.util.version.Version
import java.util.Date

/**
 * Stores information about the setup.
 *
 * version: global version currently set up
 * installVersion: global version of the first setup
 */
data class PlatformManagerSetupInfo(
        val version: Version,
        val installVersion: Version,
        val installUsername: String,
        val installDate: Date,
        val lastSetupStatus: Status  = Status.READY,
        val lastSetupProgress: Long = -1,
        val lastSetupUsername: String,
        val lastSetupDate: Date

) {

    init {
        // A ready setup carries no progress
        check(lastSetupStatus != Status.READY || lastSetupProgress == -1L)
    }

    /**
     * Return true if this setup is at the build version and ready.
     */
    fun isUpToDateAndReady(): Boolean {
        if(GlobalVersions.buildVersion() != version) return false
        return lastSetupStatus == Status.READY
    }

    /**
     * Returns true if the setup version is older than the IDM launch version, or if the last upgrade failed
     * while coming from a version older than the IDM launch version.
     */
    fun requiresIdmInitialSetup(): Boolean {
        if (version < IDM_LAUNCH_VERSION) return true
        val previous = checkNotNull(GlobalVersions.previousVersion(version)?.version) {
            "No previous version for $version"
        }
        return lastSetupStatus == Status.ERROR_UPGRADING && previous < IDM_LAUNCH_VERSION
    }

    /**
     * Returns true if the setup version is older than the build version or if the last upgrade failed.
     * Downgrades are not supported.
     */
    fun requiresUpgrade(): Boolean {
        val globalVersion: Version = GlobalVersions.buildVersion()
        if (version > globalVersion) {
            throw IllegalStateException("Downgrade required from $version to $globalVersion (feature not implemented).")
        }
        return version < globalVersion || lastSetupStatus == Status.ERROR_UPGRADING
    }

    enum class Status {
        INSTALLING,
        ERROR_INSTALLING,
        UPGRADING,
        ERROR_UPGRADING,
        READY
    }

    fun isInit(): Boolean {
        return this.installVersion == INIT.installVersion && this.installUsername == INIT.installUsername
    }

    companion object {

        // Version in which IDM was launched
        private val IDM_LAUNCH_VERSION: Version = Version.parseVersion("5.3.15")
        private val VERSION0: Version = Version(0,0, 0)
        private val EPOCH: Date = Date(0)
        private const val NOBODY = "Nobody"

        val INIT = PlatformManagerSetupInfo(
                version = VERSION0,
                installVersion = VERSION0,
                installUsername = NOBODY,
                installDate = EPOCH,
                lastSetupStatus = Status.READY,
                lastSetupProgress = -1,
                lastSetupUsername = NOBODY,
                lastSetupDate = EPOCH
        )
    }
}
