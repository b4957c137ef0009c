/*
 * Builds the platform user for the current container principal and caches it in session storage.
 * On a cache miss it starts every privilege at READ_WRITE for container admins, or at DENIED
 * otherwise. It then raises those levels with the grants of each repository role the principal
 * belongs to, keeping the highest level per privilege. The container security provider, MDA
 * provider and session storage come in through the bind methods and must all be bound before
 * getUser is called.
 */
package com.drarara.platform.security;

import com.drarara.commons.mda.workunit.WorkUnit;
import com.drarara.commons.mda.workunit.WorkUnitMgr;
import com.drarara.platform.infra.ISessionStorage;
import com.drarara.platform.infra.security.IContainerSecurityProvider;
import com.drarara.platform.repository.core.workunit.RepositoryRealm;
import com.drarara.platform.repository.domain.repository.PlatformPrivGrant;
import com.drarara.platform.repository.domain.repository.Role;
import com.drarara.platform.repository.mdaconfig.IRepositoryConfiguredMDAProvider;
import com.drarara.platform.security.IDrararaPlatformUser.PlatformAccessType;
import com.drarara.platform.security.IDrararaPlatformUser.PlatformPriv;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DrararaPlatformUserProvider implements IDrararaPlatformUserProvider {

	private IContainerSecurityProvider mContainerSecurityProvider;
	private IRepositoryConfiguredMDAProvider mConfiguredMDAProvider;
	private ISessionStorage mSessionStorage;
	private Logger mLogger = LoggerFactory.getLogger(IDrararaPlatformUserProvider.class);

	
	public DrararaPlatformUserProvider() {}

	
	@Override
	public IDrararaPlatformUser getUser() throws NoAuthenticatedUserException{
		// The principal is checked before the session lookup, so a stored user is never returned
		// without an authenticated principal.
		if (mContainerSecurityProvider.getUserPrincipal() == null) {
			throw new NoAuthenticatedUserException();
		}
		IDrararaPlatformUser drararaPlatformUser;
		// The key is the interface's class name, so one built user is reused for as long as the
		// session storage holds it.
		drararaPlatformUser = (IDrararaPlatformUser) mSessionStorage.getValue(IDrararaPlatformUser.class.getName());
		if (drararaPlatformUser == null) {
			mLogger.debug("Creating IDrararaPlatformUser for {}", mContainerSecurityProvider.getUserPrincipal().getName());
			boolean admin = mContainerSecurityProvider.isAdmin();

			Map<PlatformPriv, PlatformAccessType> privs = new HashMap<PlatformPriv, PlatformAccessType>();
			for (PlatformPriv pa : PlatformPriv.values()) {
				// Every privilege gets an entry here, which DrararaPlatformUser.getAccessType
				// relies on.
				privs.put(pa, (admin) ? PlatformAccessType.READ_WRITE : PlatformAccessType.DENIED);
			}

			/*
			 * The unknown usually is: Which privileges are remaining until
			 * reaching READ_WRITE for all platform privileges? When admin, it
			 * is an empty set
			 */
			Set<PlatformPriv> remainingPlatformPrivs = null;
			// For an admin every privilege already starts at READ_WRITE, so nothing remains and
			// the set is empty.
			if (admin) {
				remainingPlatformPrivs = Collections.emptySet();
			} else {
				remainingPlatformPrivs = new HashSet<PlatformPriv>(privs.keySet());
			}

			/*
			 * Going through repository roles for collecting platform grants
			 */
			Set<String> drararaRoles = new HashSet<String>();
			// An admin always carries the drararaAdmin role name, whether or not a repository role
			// of that name matches.
			if (admin) {
				drararaRoles.add("drararaAdmin");
			}

			Collection<Role> platformRoles = null;
			try {
				// Reads all roles through a read-only work unit, which the finally block closes
				// even when the query throws.
				WorkUnitMgr wuMgr = mConfiguredMDAProvider.getMDADomainManager().createWorkUnitMgr(RepositoryRealm.REALM_ID);
				WorkUnit wu = wuMgr.createWorkUnit("READONLY", null);
				try {
					platformRoles = wu.getObjects(Role.class, null);
				} finally {
					wu.close();
				}
			} catch (RuntimeException ex) {
				// A failure leaves platformRoles null. A non-admin then keeps only DENIED levels
				// and is not cached below, so the next call queries the repository again.
				mLogger.warn("Error while retrieving roles from repository. Consider that there are no platform roles", ex);
			}
			/*
			 * Retrieving the user main info with the privilege level
			 */
			if (platformRoles != null) {

				for (Role role : platformRoles) {
					if (mContainerSecurityProvider.isUserInRole(role.getName())) {
						drararaRoles.add(role.getName());

						// Grant processing is skipped once nothing remains to raise, while role
						// names are still collected. The check also keeps the admin's immutable
						// empty set from being modified.
						if (!remainingPlatformPrivs.isEmpty()) {
							Collection<PlatformPrivGrant> platformPrivs = role.getPlatformGrants();
							for (PlatformPrivGrant platformPriv : platformPrivs) {
								// The repository enum is mapped by constant name, so its names
								// must match PlatformPriv; an unmatched name makes valueOf throw
								// IllegalArgumentException.
								PlatformPriv area = PlatformPriv.valueOf(platformPriv.getPlatformPrivilege().name());
								if (remainingPlatformPrivs.contains(area)) {
									PlatformAccessType roleAccessType = PlatformAccessType.valueOf(platformPriv.getPlatformAccessType().name());
									// Levels only go up. A role granting READ after another role
									// granted READ_WRITE leaves READ_WRITE, and reaching
									// READ_WRITE removes the privilege from the remaining set.
									PlatformAccessType globalAccess = PlatformAccessType.maxPriv(privs.get(area), roleAccessType);
									privs.put(area, globalAccess);
									if (globalAccess == PlatformAccessType.READ_WRITE) {
										remainingPlatformPrivs.remove(area);
									}
								}
							}
						}
					}
				}
			}

			drararaPlatformUser = new DrararaPlatformUser(mContainerSecurityProvider.getUserPrincipal().getName(), admin, privs, drararaRoles);
			/*
			 * The user is kept in session only when admin or when the roles
			 * could be read from the repository.
			 */
			if (admin || platformRoles != null) {
				mSessionStorage.setValue(IDrararaPlatformUser.class.getName(), drararaPlatformUser);
			}
		}
		return drararaPlatformUser;
	}

	/**
	 * getUser uses these fields without null checks, so calling it while any of them is unbound
	 * fails with a NullPointerException.
	 */
	public void bindContainerSecurityProvider(IContainerSecurityProvider pContainerSecurityProvider) {
			mContainerSecurityProvider = pContainerSecurityProvider;
	}

	public void bindMDAProvider(IRepositoryConfiguredMDAProvider pMDAProvider) {
			mConfiguredMDAProvider = pMDAProvider;
	}

	public void bindSessionStorage(ISessionStorage pSessionStorage) {
			mSessionStorage = pSessionStorage;
	}

	/**
	 * Each unbind method clears its field whatever instance is passed in.
	 */
	public void unbindContainerSecurityProvider(IContainerSecurityProvider pContainerSecurityProvider) {
			mContainerSecurityProvider = null;
	}

	public void unbindMDAProvider(IRepositoryConfiguredMDAProvider pMDAContextProvider) {
			mConfiguredMDAProvider = null;
	}

	public void unbindSessionStorage(ISessionStorage pSessionStorage) {
			mSessionStorage = null;
	}

	public void activate() {
	}

}
