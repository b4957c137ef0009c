/*
 * Holds a user's name, admin flag, per-privilege access levels and role names, all set only by the
 * constructor, and answers permission checks from them. Every access query goes through
 * getAccessType, which requires the map to hold an entry for the privilege asked. checkPermission
 * and checkAdmin turn a failed check into a PermissionDeniedException. Equality and hashing use
 * the username only.
 */
package com.drarara.platform.security;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class DrararaPlatformUser implements IDrararaPlatformUser {

	private boolean mAdmin;
	/**
	 * Must hold an entry for every PlatformPriv that gets queried; a missing entry makes
	 * getAccessType throw.
	 */
	private Map<PlatformPriv, PlatformAccessType> mAccessPrivs;
	private String mUsername;
	private Set<String> mDrararaRoles;

	public DrararaPlatformUser(String pUsername, boolean pAdmin, Map<PlatformPriv, PlatformAccessType> pPrivs, Set<String> pDrararaRoles) {
		mUsername = pUsername;
		mAdmin = pAdmin;
		mAccessPrivs = pPrivs;
		mDrararaRoles = pDrararaRoles;
	}

	public String getUsername() {
		return mUsername;
	}

	@Override
	public PlatformAccessType getAccessType(PlatformPriv pPlatformPriv) {
		if (pPlatformPriv == null) {
			throw new NullPointerException("PlatformPriv should not be null");
		}
		PlatformAccessType accessType = mAccessPrivs.get(pPlatformPriv);
		if (accessType == null) {
			throw new NullPointerException("AccessType should never be null");
		}
		return accessType;
	}

	@Override
	public boolean hasReadAccess(PlatformPriv pPlatformArea) {
		// True for READ and READ_WRITE. Admin rights count here only through the map values, not
		// through mAdmin.
		if (getAccessType(pPlatformArea) != PlatformAccessType.DENIED) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean isAdmin() {
		return mAdmin;
	}

	/**
	 * Uses the username alone, consistent with equals, so two users with the same name but
	 * different rights are equal.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((mUsername == null) ? 0 : mUsername.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DrararaPlatformUser other = (DrararaPlatformUser) obj;
		if (mUsername == null) {
			if (other.mUsername != null)
				return false;
		} else if (!mUsername.equals(other.mUsername))
			return false;
		return true;
	}

	@Override
	public Set<String> getDrararaRoles() {
		// Returns a read-only view, so changes made to the set passed to the constructor still
		// show through.
		return Collections.unmodifiableSet(mDrararaRoles);
	}

	@Override
	public void checkPermission(PlatformPriv pPlatformPriv, PlatformAccessType pRequiredAccessType) {
		PlatformAccessType grantedAccessType = getAccessType(pPlatformPriv);
		// maxPriv returns the higher of the two levels by enum order, so the check passes exactly
		// when the granted level is at least the required one. For example, granted READ with
		// required READ_WRITE gives READ_WRITE, which differs from READ, so the check throws.
		if (!grantedAccessType.equals(PlatformAccessType.maxPriv(grantedAccessType, pRequiredAccessType))) {
			throw new PermissionDeniedException (pPlatformPriv, pRequiredAccessType);
		}
	}

	@Override
	public void checkAdmin() {
		if (!isAdmin()) {
			throw PermissionDeniedException.adminPermissionDenied();
		}
	}

}
