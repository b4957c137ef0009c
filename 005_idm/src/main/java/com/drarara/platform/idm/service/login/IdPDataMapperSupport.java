/*
 * Shared helpers for the provider mappers: predicates that reject empty values, a supplier of the
 * exception for a missing required setting, and conversion of profile settings into synchronised
 * profile properties. Subclasses chain them in the form
 * getX().filter(notEmpty()).orElseThrow(missingRequiredSettingException(name)), so an absent value
 * and an empty one fail in the same way.
 */
package com.drarara.platform.idm.service.login;

import com.drarara.platform.idm.core.config.idp.IdentityProvider;
import com.drarara.platform.idm.core.config.idp.ProfilePropDef;
import com.drarara.platform.idm.core.config.idp.ProfileProperty;
import com.drarara.platform.idm.core.config.idp.ProfileSettings;
import com.drarara.platform.idm.service.login.data.IdPUserProfilePropertyData;
import com.drarara.platform.secrets.MaybeSecret;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.Supplier;

public abstract class IdPDataMapperSupport<IDP extends IdentityProvider> implements IdPDataMapper<IDP> {

	private static final Predicate<String> IS_EMPTY = String::isEmpty;

	/**
	 * The exception is built lazily, only when orElseThrow finds the Optional empty.
	 */
	protected Supplier<NoSuchElementException> missingRequiredSettingException(String missedSetting) {
		return () -> new NoSuchElementException("Required setting '" +missedSetting + "' is missing");
	}
	
	protected Predicate<String> notEmpty() {
		return IS_EMPTY.negate();
	}
	
	// only plain (non-secret) values are checked for emptiness
	protected Predicate<MaybeSecret> notEmptySecret() {
		// A secret always passes whatever it holds, while a NonSecret holding "" fails and is
		// treated as absent.
		return ms -> !(ms instanceof MaybeSecret.NonSecret) || !(((MaybeSecret.NonSecret)ms).getValue().isEmpty());
	}

	/**
	 * Walks every ProfileProperty constant in declaration order and adds one entry for each
	 * definition that names a source attribute. Properties without a source are skipped, so the
	 * result may be empty, and it is returned read-only.
	 */
	protected Collection<IdPUserProfilePropertyData> toIdPUserProfileProperties(ProfileSettings profileSettings) {
		Objects.requireNonNull(profileSettings);
		final Collection<IdPUserProfilePropertyData> properties = new LinkedList<>();
		for (ProfileProperty property: ProfileProperty.values()) {
			ProfilePropDef def = profileSettings.getPropertyDef(property);
			def.getSynchronizedFrom()
				.ifPresent(idpProperty -> properties.add(IdPUserProfilePropertyData.create(idpProperty, property)));
		}
		return Collections.unmodifiableCollection(properties);
	}
}
