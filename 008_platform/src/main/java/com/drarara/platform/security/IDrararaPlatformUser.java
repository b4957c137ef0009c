package com.drarara.platform.security;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Interface providing information on access rights of the user of
 * Drarara Platform.
 */
public interface IDrararaPlatformUser extends Serializable {

	public String getUsername();

	/**
	 * A given user can have no access to any, one or several platform
	 * functional areas.
	 */
	public enum PlatformPriv {
		MD_MODEL_DESIGN, 
		DL_DATA_LOCATION,
		PLATFORM_ENGINE, 
		PLATFORM_LOGGING,
		PLATFORM_PLUGIN, 
		PLATFORM_JOB;
	};

	/**
	 * Access type granted on a platform privilege, ordered from the lowest to
	 * the highest.
	 */
	public enum PlatformAccessType {
		DENIED, READ, READ_WRITE;

		public static PlatformAccessType maxPriv(PlatformAccessType pAccessType1,
				PlatformAccessType pAccessType2) {
			List<PlatformAccessType> values = Arrays.asList(PlatformAccessType.values());
			int idx = Math.max(values.indexOf(pAccessType1), values.indexOf(pAccessType2));
			return values.get(idx);
		}
	};

	/**
	 * @param pPlatformArea a not null object
	 * @return the access type, possibly DENIED
	 */
	public PlatformAccessType getAccessType(PlatformPriv pPlatformArea);

	/**
	 * @param pPlatformArea a not null object
	 * @return {@link #hasReadAccess(PlatformPriv)} is true for all READ or READ_WRITE access types AND the admin case
	 */
	public boolean hasReadAccess(PlatformPriv pPlatformArea);

	public boolean isAdmin();

	/**
	 * @return Set of the drarara roles associated to this user, possibly empty.
	 */
	public Set<String> getDrararaRoles();
	
	/**
	 * Check that this user has the given priv to the given access type
	 * @throws PermissionDeniedException if the permission is denied
	 */
	public void checkPermission(PlatformPriv pPlatformPriv, PlatformAccessType pRequiredAccessType)  throws PermissionDeniedException;

	/**
	 * Check that this user is admin
	 */
	public void checkAdmin();
}
