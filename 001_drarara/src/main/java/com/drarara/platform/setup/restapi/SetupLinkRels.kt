package com.drarara.platform.setup.restapi

import com.drarara.commons.rest.XdmLinkRels

/**
 * The link relationships used in hypermedia exchanges for the setup domain.
 */
object SetupLinkRels {
    private fun linkRel(name: String): String {
        return XdmLinkRels.xdmRelation("setup/$name")
    }

    /**
     * The link relationship used to estimate the strength of a password.
     */
    val ESTIMATE_PASSWORD_STRENGTH = linkRel("estimate-password-strength")
    /**
     * The link relationship used to install a repository.
     */
    val INSTALL_REPOSITORY = linkRel("install-repository")
    /**
     * The link relationship used to upgrade a repository.
     */
    val UPGRADE_REPOSITORY = linkRel("upgrade-repository")

}
