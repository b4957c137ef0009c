/*
 * Holds who created and last modified a record and when, as an immutable value. touchedBy derives
 * the next value on each write, and value equality lets callers recognise the all-null state that
 * notPersistedYet returns.
 */
package com.drarara.platform.datasource.core

import java.util.Date

class AuditingInfo(
	val createdBy: String? = null,
	val createdDate: Date? = null,
	val lastModifiedBy: String? = null,
	val lastModifiedDate: Date? = null,
) {

	companion object {
		fun notPersistedYet() = AuditingInfo(
			createdBy = null,
			createdDate = null,
			lastModifiedBy = null,
			lastModifiedDate = null,
		)
	}

	fun touchedBy(
		by: String,
		on: Date,
	): AuditingInfo {
		// Only an instance with all four fields null counts as unsaved. It then fills both the
		// creation and modification pairs with by and on, so touchedBy("svc", d) yields ("svc", d)
		// for both.
		return if (this == notPersistedYet()) {
			AuditingInfo(
				createdBy = by,
				createdDate = on,
				lastModifiedBy = by,
				lastModifiedDate = on,
			)
		} else {
			// The creation fields are carried over unchanged, so repeated touches only move the
			// last-modified pair.
			AuditingInfo(
				createdBy = this.createdBy,
				createdDate = this.createdDate,
				lastModifiedBy = by,
				lastModifiedDate = on,
			)
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other?.javaClass != javaClass) return false

		other as AuditingInfo

		if (createdBy != other.createdBy) return false
		if (createdDate != other.createdDate) return false
		if (lastModifiedBy != other.lastModifiedBy) return false
		if (lastModifiedDate != other.lastModifiedDate) return false

		return true
	}

	/**
	 * Combines the same four fields that equals compares, so equal instances hash alike.
	 */
	override fun hashCode(): Int {
		var result = createdBy?.hashCode() ?: 0
		result = 31 * result + (createdDate?.hashCode() ?: 0)
		result = 31 * result + (lastModifiedBy?.hashCode() ?: 0)
		result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "AuditingInfo(createdBy=$createdBy, createdDate=$createdDate, lastModifiedBy=$lastModifiedBy, lastModifiedDate=$lastModifiedDate)"
	}


}
