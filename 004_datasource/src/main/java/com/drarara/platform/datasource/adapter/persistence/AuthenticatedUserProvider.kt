/*
 * Supplies the user name that is written into the auditing fields when a data source is persisted.
 */
package com.drarara.platform.datasource.adapter.persistence

interface AuthenticatedUserProvider {

	val authenticatedUser: String

}
