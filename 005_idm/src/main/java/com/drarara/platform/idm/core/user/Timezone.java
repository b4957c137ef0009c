package com.drarara.platform.idm.core.user;

import com.google.common.collect.ImmutableSet;

import java.io.IOException;
import java.io.InputStream;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;

/**
 * A timezone
 *
 * @see java.time.ZoneId
 */
public class Timezone
{
	/**
	 * Filled once by the static initializer and never written after that, so the shared HashMap is
	 * only read at runtime.
	 */
	private static final Map<String, Timezone> TIMEZONES = new HashMap<>();

	public static final Timezone GMT;

	static
	{
		try
		{
			Properties timezones = new Properties();
			// Keys in the properties file are zone names and values are display names; the
			// resource is resolved next to this class.
			try (InputStream input = Timezone.class.getResourceAsStream("timezones.properties"))
			{
				timezones.load(input);
				for (String zoneName : timezones.stringPropertyNames())
				{
					TIMEZONES.put(zoneName, new Timezone(zoneName, timezones.getProperty(zoneName)));
				}
			}
		}
		catch (IOException e)
		{
			// A missing resource or a read failure leaves the class unusable, so initialization
			// fails instead of yielding an empty set.
			throw new IllegalStateException("Unable to load timezones", e);
		}

		// This must run after the map is filled; if the file lacks Etc/GMT, of() throws and class
		// initialization fails.
		GMT = Timezone.of("Etc/GMT");
	}

	/**
	 * Returns available timezones
	 *
	 * @return set of available timezones
	 */
	public static Set<Timezone> availableTimezones()
	{
		// Returns a snapshot copy, so callers cannot change the registry.
		return ImmutableSet.copyOf(TIMEZONES.values());
	}

	/**
	 * @param zoneName the zone name
	 * @return the timezone
	 * @throws NullPointerException if zoneName is null
	 * @throws IllegalArgumentException if zoneName isn't one of the available timezones, ie {@link #availableTimezones()}
	 */
	public static Timezone of(String zoneName)
	{
		if (!TIMEZONES.containsKey(Objects.requireNonNull(zoneName)))
		{
			throw new IllegalArgumentException("Unknown zoneName '" + zoneName + "'");
		}
		return TIMEZONES.get(zoneName);
	}

	private final String zoneName;
	private final String displayName;

	private Timezone(String zoneName, String displayName)
	{
		this.zoneName = zoneName;
		this.displayName = displayName;
	}

	/**
	 * @return the zone name
	 */
	public String getZoneName()
	{
		return zoneName;
	}

	/**
	 * @return the displayed name
	 */
	public String getDisplayName()
	{
		return displayName;
	}

	/**
	 * @return the related {@link ZoneId}
	 */
	public ZoneId toZoneId()
	{
		// Throws if a name in the resource file is unknown to java.time.
		return ZoneId.of(zoneName);
	}

	/**
	 * Instances come from one registry, but equality still compares values: both the zone name and
	 * the display name.
	 */
	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}
		Timezone timezone = (Timezone) o;
		if (zoneName.equals(timezone.zoneName) &&
				displayName.equals(timezone.displayName))
		{
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(zoneName, displayName);
	}

	@Override
	public String toString()
	{
		return "Timezone{" +
				"zoneName='" + zoneName + '\'' +
				", displayName='" + displayName + '\'' +
				'}';
	}
}
