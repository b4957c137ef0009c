package com.drarara.platform.idm.core.user;

import java.util.Objects;

/**
 * The profile of an {@link User}, aka person.
 */
public final class Profile
{
	/**
	 * All three parts are non-null after construction, which lets equals dereference them without
	 * null checks.
	 */
	private final PersonalInformation personalInformation;
	private final AvatarImage avatarImage;
	private final DisplaySettings displaySettings;

	/**
	 * Creates a profile with empty personal information, empty avatar, and default display settings
	 */
	public Profile()
	{
		this(PersonalInformation.emptyPersonalInformation(),
				AvatarImage.emptyAvatarImage(),
				DisplaySettings.fallbackDisplaySettings());
	}

	/**
	 * Creates a profile with the given personal information, empty avatar and default display settings
	 */
	public Profile(PersonalInformation personalInformation)
	{
		this(personalInformation, AvatarImage.emptyAvatarImage(), DisplaySettings.fallbackDisplaySettings());
	}

	/**
	 * Creates a profile with the given personal information, avatar image and display settings
	 */
	public Profile(
			PersonalInformation personalInformation, AvatarImage avatarImage, DisplaySettings displaySettings)
	{
		// A null part fails here with NullPointerException rather than later, in equals or
		// hashCode.
		this.personalInformation = Objects.requireNonNull(personalInformation);
		this.avatarImage = Objects.requireNonNull(avatarImage);
		this.displaySettings = Objects.requireNonNull(displaySettings);
	}

	public PersonalInformation getPersonalInformation()
	{
		return personalInformation;
	}

	public AvatarImage getAvatarImage()
	{
		return avatarImage;
	}

	public DisplaySettings getDisplaySettings()
	{
		return displaySettings;
	}

	/**
	 * Profile is immutable, so each with-method returns a new Profile and leaves this one
	 * untouched.
	 */
	public Profile withPersonalInformation(PersonalInformation personalInformation)
	{
		return new Profile(personalInformation, avatarImage, displaySettings);
	}

	public Profile withAvatarImage(AvatarImage avatarImage)
	{
		return new Profile(personalInformation, avatarImage, displaySettings);
	}

	public Profile withDisplaySettings(DisplaySettings displaySettings)
	{
		return new Profile(personalInformation, avatarImage, displaySettings);
	}

	/**
	 * Equality covers all three parts; UserProfileChangedEvent relies on it to detect a change.
	 */
	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		Profile profile = (Profile) o;
		if (personalInformation.equals(profile.personalInformation) &&
				avatarImage.equals(profile.avatarImage) &&
				displaySettings.equals(profile.displaySettings))
		{
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(personalInformation, avatarImage, displaySettings);
	}

	@Override
	public String toString()
	{
		return "Profile{" +
				"personalInformation=" + personalInformation +
				", avatarImage=" + avatarImage +
				", displaySettings=" + displaySettings +
				'}';
	}
}
