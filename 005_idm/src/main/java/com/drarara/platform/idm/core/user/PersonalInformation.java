/*
 * Holds a user's optional contact and work details, and any of its twelve fields may be null. The
 * fields are final and are filled only from a Builder, whose build() passes itself to the private
 * constructor. That constructor copies the builder's current values. Builder(PersonalInformation)
 * copies the values back, so you can make a changed copy by setting a few fields and building
 * again. equals, hashCode and toString all cover the same twelve fields.
 */
package com.drarara.platform.idm.core.user;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Personal information of a user.
 */
public final class PersonalInformation
{
	/**
	 * Returns an empty PersonalInformation instance, ie all properties are {@code null}.
	 */
	public static PersonalInformation emptyPersonalInformation()
	{
		// A builder with nothing set gives all-null fields. Each call returns a new instance, but
		// equals treats any two such instances as equal.
		return PersonalInformation.builder()
				.build();
	}

	public static Builder builder()
	{
		// Each call gets a fresh builder, so chained setters on one caller's builder never affect
		// another's.
		return new Builder();
	}
	
	@Nullable
	private final String firstName;
	@Nullable
	private final String lastName;
	@Nullable
	private final EmailAddress emailAddress;
	@Nullable
	private final String primaryPhone;
	@Nullable
	private final String secondaryPhone;
	@Nullable
	private final String jobTitle;
	@Nullable
	private final String department;
	@Nullable
	private final String companyName;
	@Nullable
	private final String address;
	@Nullable
	private final String city;
	@Nullable
	private final Country country;
	@Nullable
	private final String postalCode;

	
	/**
	 * Delegates to the builder constructor with an empty builder, so an instance made this way has
	 * every field null, like emptyPersonalInformation().
	 */
	@SuppressWarnings("unused")
	private PersonalInformation()
	{
		this(PersonalInformation.builder());
	}

	/**
	 * Takes a snapshot of the builder's fields at this moment. Later setter calls on the same
	 * builder don't change this instance; only the references are copied.
	 */
	private PersonalInformation(Builder builder)
	{
		this.address = builder.address;
		this.city = builder.city;
		this.companyName = builder.companyName;
		this.country = builder.country;
		this.department = builder.department;
		this.emailAddress = builder.emailAddress;
		this.firstName = builder.firstName;
		this.jobTitle = builder.jobTitle;
		this.lastName = builder.lastName;
		this.postalCode  = builder.postalCode;
		this.primaryPhone = builder.primaryPhone;
		this.secondaryPhone = builder.secondaryPhone;
	}

	@Nullable
	public String getFirstName()
	{
		return firstName;
	}

	@Nullable
	public String getLastName()
	{
		return lastName;
	}

	@Nullable
	public EmailAddress getEmailAddress()
	{
		return emailAddress;
	}

	@Nullable
	public String getPrimaryPhone()
	{
		return primaryPhone;
	}

	@Nullable
	public String getSecondaryPhone()
	{
		return secondaryPhone;
	}

	@Nullable
	public String getJobTitle()
	{
		return jobTitle;
	}

	@Nullable
	public String getDepartment()
	{
		return department;
	}

	@Nullable
	public String getCompanyName()
	{
		return companyName;
	}

	@Nullable
	public String getAddress()
	{
		return address;
	}

	@Nullable
	public String getCity()
	{
		return city;
	}

	@Nullable
	public Country getCountry()
	{
		return country;
	}

	@Nullable
	public String getPostalCode()
	{
		return postalCode;
	}

	@Override
	public boolean equals(Object o)
	{
		// Identity short-cut: an instance always equals itself without comparing the fields.
		if (this == o)
		{
			return true;
		}
		// Uses getClass rather than instanceof, so only another PersonalInformation can be equal.
		// The class is final, so no subclass can exist anyway.
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}
		PersonalInformation that = (PersonalInformation) o;
		// Objects.equals treats two nulls as equal. For example, two instances built with only
		// firstName "Ann" compare equal even though their other eleven fields are null.
		if (Objects.equals(firstName, that.firstName) &&
				Objects.equals(lastName, that.lastName) &&
				Objects.equals(emailAddress, that.emailAddress) &&
				Objects.equals(primaryPhone, that.primaryPhone) &&
				Objects.equals(secondaryPhone, that.secondaryPhone) &&
				Objects.equals(jobTitle, that.jobTitle) &&
				Objects.equals(department, that.department) &&
				Objects.equals(companyName, that.companyName) &&
				Objects.equals(address, that.address) &&
				Objects.equals(city, that.city) &&
				Objects.equals(country, that.country) &&
				Objects.equals(postalCode, that.postalCode))
		{
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Hashes the same twelve fields that equals compares, so equal instances get equal hash
		// codes. A null field is allowed here.
		return Objects.hash(firstName, lastName, emailAddress, primaryPhone, secondaryPhone, jobTitle, department, companyName, address, city, country, postalCode);
	}

	@Override
	public String toString()
	{
		// Null fields are printed inside quotes, as firstName='null', so the output can't tell a
		// null field from the text "null". emailAddress is printed without quotes.
		return "PersonalInformation{" +
				"firstName='" + firstName + '\'' +
				", lastName='" + lastName + '\'' +
				", emailAddress=" + emailAddress +
				", primaryPhone='" + primaryPhone + '\'' +
				", secondaryPhone='" + secondaryPhone + '\'' +
				", jobTitle='" + jobTitle + '\'' +
				", department='" + department + '\'' +
				", companyName='" + companyName + '\'' +
				", address='" + address + '\'' +
				", city='" + city + '\'' +
				", country='" + country + '\'' +
				", postalCode='" + postalCode + '\'' +
				'}';
	}

	/**
	 * Mutable helper that collects the field values. Each setter returns the same builder for
	 * chaining. build() can be called more than once, and each call gives an independent snapshot.
	 */
	public static class Builder
	{
		@Nullable
		private String firstName;
		@Nullable
		private String lastName;
		@Nullable
		private EmailAddress emailAddress;
		@Nullable
		private String primaryPhone;
		@Nullable
		private String secondaryPhone;
		@Nullable
		private String jobTitle;
		@Nullable
		private String department;
		@Nullable
		private String companyName;
		@Nullable
		private String address;
		@Nullable
		private String city;
		@Nullable
		private Country country;
		@Nullable
		private String postalCode;
		
		public Builder()
		{
			super();
		}
		
		/**
		 * Seeds every field from an existing instance. For example, new
		 * Builder(info).city("Oslo").build() changes city and keeps the other eleven values. A
		 * null argument throws NullPointerException on the first field read.
		 */
		public Builder(PersonalInformation personalInformation)
		{
			this.address = personalInformation.address;
			this.city = personalInformation.city;
			this.companyName = personalInformation.companyName;
			this.country = personalInformation.country;
			this.department = personalInformation.department;
			this.emailAddress = personalInformation.emailAddress;
			this.firstName = personalInformation.firstName;
			this.jobTitle = personalInformation.jobTitle;
			this.lastName = personalInformation.lastName;
			this.postalCode = personalInformation.postalCode;
			this.primaryPhone = personalInformation.primaryPhone;
			this.secondaryPhone = personalInformation.secondaryPhone;
		}

		/**
		 * Passing null clears a value set earlier or copied in. The other setters below behave the
		 * same way.
		 */
		public Builder firstName(@Nullable String firstName)
		{
			this.firstName = firstName;
			return this;
		}

		public Builder lastName(@Nullable String lastName)
		{
			this.lastName = lastName;
			return this;
		}

		public Builder emailAddress(@Nullable EmailAddress emailAddress)
		{
			this.emailAddress = emailAddress;
			return this;
		}

		public Builder primaryPhone(@Nullable String primaryPhone)
		{
			this.primaryPhone = primaryPhone;
			return this;
		}

		public Builder secondaryPhone(@Nullable String secondaryPhone)
		{
			this.secondaryPhone = secondaryPhone;
			return this;
		}

		public Builder jobTitle(@Nullable String jobTitle)
		{
			this.jobTitle = jobTitle;
			return this;
		}

		public Builder department(@Nullable String department)
		{
			this.department = department;
			return this;
		}

		public Builder companyName(@Nullable String companyName)
		{
			this.companyName = companyName;
			return this;
		}

		public Builder address(@Nullable String address)
		{
			this.address = address;
			return this;
		}

		public Builder city(@Nullable String city)
		{
			this.city = city;
			return this;
		}

		public Builder country(@Nullable Country country)
		{
			this.country = country;
			return this;
		}

		public Builder postalCode(@Nullable String postalCode)
		{
			this.postalCode = postalCode;
			return this;
		}

		/**
		 * Doesn't validate the fields, so any combination of nulls is accepted.
		 */
		public PersonalInformation build()
		{
			return new PersonalInformation(this);
		}
	}
}
