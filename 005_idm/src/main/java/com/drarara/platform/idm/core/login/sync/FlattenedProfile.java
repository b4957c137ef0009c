/*
 * Exposes a profile's personal information, display settings and avatar image through one flat set
 * of getters, one per profile property. The constructor captures the three parts from the given
 * profile, and each getter reads straight from the matching part. UserProfileSynchronizer finds
 * these getters by reflection. It turns a property name such as EMAIL_ADDRESS into
 * getEmailAddress, so a getter's name must stay in step with its enum constant or the lookup fails
 * with ProfilePropertyAccessException.
 */
package com.drarara.platform.idm.core.login.sync;

import com.drarara.platform.idm.core.user.AvatarImage;
import com.drarara.platform.idm.core.user.Country;
import com.drarara.platform.idm.core.user.DateFormat;
import com.drarara.platform.idm.core.user.DateTimeFormat;
import com.drarara.platform.idm.core.user.DensityMode;
import com.drarara.platform.idm.core.user.DisplaySettings;
import com.drarara.platform.idm.core.user.EmailAddress;
import com.drarara.platform.idm.core.user.Language;
import com.drarara.platform.idm.core.user.PersonalInformation;
import com.drarara.platform.idm.core.user.Profile;
import com.drarara.platform.idm.core.user.Timezone;

import javax.annotation.Nullable;

/**
 * Provide flattened view of a profile.
 */
public class FlattenedProfile {

	/**
	 * The parts are read once at construction, and the getters then delegate to them without going
	 * back to the profile.
	 */
	private final PersonalInformation personalInformation;
	private final DisplaySettings displaySettings;
	private final AvatarImage avatarImage;
	
	/**
	 * Reads the three parts eagerly, so a null profile fails here with NullPointerException.
	 */
	public FlattenedProfile(final Profile profile) {
		this.personalInformation = profile.getPersonalInformation();
		this.displaySettings = profile.getDisplaySettings();
		this.avatarImage = profile.getAvatarImage();
	}

	public AvatarImage getAvatarImage() {
		return this.avatarImage;
	}

	public Language getLanguage() {
		return this.displaySettings.getLanguage();
	}

	public Timezone getTimezone() {
		return this.displaySettings.getTimezone();
	}

	public DateFormat getDateFormat() {
		return this.displaySettings.getDateFormat();
	}

	public DateTimeFormat getDateTimeFormat() {
		return this.displaySettings.getDateTimeFormat();
	}

	public String getDecimalSeparator() {
		return this.displaySettings.getDecimalSeparator();
	}

	public String getThousandSeparator() {
		return this.displaySettings.getThousandSeparator();
	}

	public DensityMode getDensityMode() {
		return this.displaySettings.getDensityMode();
	}

	/**
	 * Personal-information getters may return null, and the synchronizer passes that null on as
	 * the current value when it selects a sync value.
	 */
	@Nullable
	public String getFirstName() {
		return this.personalInformation.getFirstName();
	}

	@Nullable
	public String getLastName() {
		return this.personalInformation.getLastName();
	}

	@Nullable
	public EmailAddress getEmailAddress() {
		return this.personalInformation.getEmailAddress();
	}

	@Nullable
	public String getPrimaryPhone() {
		return this.personalInformation.getPrimaryPhone();
	}

	@Nullable
	public String getSecondaryPhone() {
		return this.personalInformation.getSecondaryPhone();
	}

	@Nullable
	public String getJobTitle() {
		return this.personalInformation.getJobTitle();
	}

	@Nullable
	public String getDepartment() {
		return this.personalInformation.getDepartment();
	}

	@Nullable
	public String getCompanyName() {
		return this.personalInformation.getCompanyName();
	}

	@Nullable
	public String getAddress() {
		return this.personalInformation.getAddress();
	}

	@Nullable
	public String getCity() {
		return this.personalInformation.getCity();
	}

	/**
	 * Returns the Country type, matching the COUNTRY entry in the synchronizer's property type
	 * table.
	 */
	@Nullable
	public Country getCountry() {
		return this.personalInformation.getCountry();
	}

	@Nullable
	public String getPostalCode() {
		return this.personalInformation.getPostalCode();
	}
	
}
