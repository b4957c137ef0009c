/*
 * Collects profile values one property at a time and assembles a new Profile from them.
 * Personal-information and display-setting values are forwarded to their own builders, while the
 * avatar is held in a field until build combines the three parts. UserProfileSynchronizer starts
 * from the no-argument constructor, sets the language first and then every other property. It
 * locates each setter by reflection from the lower-camel form of the property name and the
 * parameter type in its PROPERTY_TYPES table; DATE_TIME_FORMAT, for example, resolves to
 * dateTimeFormat(DateTimeFormat). Renaming a setter or changing its parameter type therefore
 * breaks that lookup.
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

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Providing flattened interface to set profile data.
 */
public class FlattenedProfileBuilder {

	private final PersonalInformation.Builder personalInformationBuilder;
	private final DisplaySettings.Builder displaySettingsBuilder;
	/**
	 * Left null until set; build substitutes an empty avatar image in that case.
	 */
	@Nullable
	private AvatarImage avatarImage;
	
	/**
	 * Starts from fresh part builders rather than an existing profile; this is the form the
	 * synchronizer uses.
	 */
	public FlattenedProfileBuilder() {
		this.personalInformationBuilder = PersonalInformation.builder();
		this.displaySettingsBuilder = DisplaySettings.builder();
	}
	
	/**
	 * Seeds each part builder and the avatar from an existing profile, so only the values that
	 * change need setting.
	 */
	public FlattenedProfileBuilder(final Profile profile) {
		this.personalInformationBuilder = new PersonalInformation.Builder(profile.getPersonalInformation());
		this.displaySettingsBuilder = new DisplaySettings.Builder(profile.getDisplaySettings());
		this.avatarImage = profile.getAvatarImage();
	}
	
	/**
	 * Personal-information setters accept null and forward it unchanged, and each returns this so
	 * calls can be chained.
	 */
	public FlattenedProfileBuilder firstName(@Nullable final String firstName) {
		this.personalInformationBuilder.firstName(firstName);
		return this;
	}
	
	public FlattenedProfileBuilder lastName(@Nullable final String lastName) {
		this.personalInformationBuilder.lastName(lastName);
		return this;
	}

	public FlattenedProfileBuilder emailAddress(@Nullable final EmailAddress emailAddress) {
		this.personalInformationBuilder.emailAddress(emailAddress);
		return this;
	}	

	public FlattenedProfileBuilder primaryPhone(@Nullable final String primaryPhone) {
		this.personalInformationBuilder.primaryPhone(primaryPhone);
		return this;
	}
	
	public FlattenedProfileBuilder secondaryPhone(@Nullable final String secondaryPhone) {
		this.personalInformationBuilder.secondaryPhone(secondaryPhone);
		return this;
	}

	public FlattenedProfileBuilder jobTitle(@Nullable final String jobTitle) {
		this.personalInformationBuilder.jobTitle(jobTitle);
		return this;
	}

	public FlattenedProfileBuilder department(@Nullable final String department) {
		this.personalInformationBuilder.department(department);
		return this;
	}

	public FlattenedProfileBuilder companyName(@Nullable final String companyName) {
		this.personalInformationBuilder.companyName(companyName);
		return this;
	}

	public FlattenedProfileBuilder address(@Nullable final String address) {
		this.personalInformationBuilder.address(address);
		return this;
	}

	public FlattenedProfileBuilder city(@Nullable final String city) {
		this.personalInformationBuilder.city(city);
		return this;
	}

	public FlattenedProfileBuilder country(@Nullable final Country country) {
		this.personalInformationBuilder.country(country);
		return this;
	}

	public FlattenedProfileBuilder postalCode(@Nullable final String postalCode) {
		this.personalInformationBuilder.postalCode(postalCode);
		return this;
	}
	
	/**
	 * Display-setting setters reject null with NullPointerException. When the synchronizer invokes
	 * them reflectively, this surfaces as a ProfilePropertyAccessException for that property.
	 */
	public FlattenedProfileBuilder language(final Language language) {
		this.displaySettingsBuilder.language(Objects.requireNonNull(language));
		return this;
	}
	
	public FlattenedProfileBuilder timezone(final Timezone timezone) {
		this.displaySettingsBuilder.timezone(Objects.requireNonNull(timezone));
		return this;
	}
	
	public FlattenedProfileBuilder dateFormat(final DateFormat dateFormat) {
		this.displaySettingsBuilder.dateFormat(Objects.requireNonNull(dateFormat));
		return this;
	}
	
	public FlattenedProfileBuilder dateTimeFormat(final DateTimeFormat datetimeFormat) {
		this.displaySettingsBuilder.dateTimeFormat(Objects.requireNonNull(datetimeFormat));
		return this;
	}
	
	public FlattenedProfileBuilder decimalSeparator(final String decimalSeparator) {
		this.displaySettingsBuilder.decimalSeparator(Objects.requireNonNull(decimalSeparator));
		return this;
	}
	
	public FlattenedProfileBuilder thousandSeparator(final String thousandSeparator) {
		this.displaySettingsBuilder.thousandSeparator(Objects.requireNonNull(thousandSeparator));
		return this;
	}
	
	public FlattenedProfileBuilder densityMode(final DensityMode densityMode) {
		this.displaySettingsBuilder.densityMode(Objects.requireNonNull(densityMode));
		return this;
	}
	
	/**
	 * Null is allowed here and is resolved only at build time.
	 */
	public FlattenedProfileBuilder avatarImage(@Nullable final AvatarImage avatarImage) {
		this.avatarImage = avatarImage;
		return this;
	}
	
	/**
	 * Builds both parts and falls back to AvatarImage.emptyAvatarImage() when no avatar was set,
	 * so a null avatar is replaced rather than passed on. Each call builds anew from the current
	 * builder state.
	 */
	public Profile build() {
		return new Profile(
				this.personalInformationBuilder.build(),
				avatarImage != null ? avatarImage : AvatarImage.emptyAvatarImage(),
				this.displaySettingsBuilder.build()
		);
	}
	
}
