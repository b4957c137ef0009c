package com.drarara.platform.idm.core.user;

import com.google.common.base.Preconditions;
import com.google.common.eventbus.EventBus;

import java.util.EventObject;

/**
 * A domain event that is sent when a user profile has changed.
 */
public class UserProfileChangedEvent extends EventObject
{
	/**
	 * Only the username is captured, not the User, so later changes to that user do not alter the
	 * event.
	 */
	private final String userName;

	private UserProfileChangedEvent(Object source, User user)
	{
		super(Preconditions.checkNotNull(source));
		this.userName = user.getUsername();
	}

	public String getUsername()
	{
		return userName;
	}

	/**
	 * Sends a {@link UserProfileChangedEvent} if old and new profiles don't match.
	 */
	public static void postEventIfChanged(Object source, EventBus eventBus, Profile oldProfile, User user)
	{
		// Relies on Profile.equals; an unchanged profile posts nothing.
		if (!oldProfile.equals(user.getProfile()))
		{
			eventBus.post(new UserProfileChangedEvent(source, user));
		}
	}
}
