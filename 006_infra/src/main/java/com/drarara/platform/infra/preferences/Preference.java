/*
 * Holds one user preference as login, key and value strings, with the PROP_ constants naming the
 * three properties. Equality and hashing use the login and key but not the value, so two
 * preferences for the same user and key compare equal whatever they store; toString likewise omits
 * the value.
 */
package com.drarara.platform.infra.preferences;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Preference {

	public static final String PROP_USERLOGIN ="userLogin";
	public static final String PROP_PREFKEY ="prefKey";
	public static final String PROP_PREFVALUE ="prefValue";

    private String mUserLogin;
	private String mPrefKey;
	private String mPrefValue;

	public String getUserLogin(){
		return mUserLogin;
	}

    public void setUserLogin(String pUserLogin){
		mUserLogin = pUserLogin;
    }

	public String getPrefKey(){
		return mPrefKey;
	}

    public void setPrefKey(String pPrefKey){
		mPrefKey = pPrefKey;
    }

	public String getPrefValue(){
		return mPrefValue;
	}

    public void setPrefValue(String pPrefValue){
		mPrefValue = pPrefValue;
    }


	@Override
	public int hashCode() {
		final int prime = 17;
		final int initRes = 37;
		// Login then key, the same two fields equals compares, so equal preferences share a hash;
		// null fields are accepted.
		return new HashCodeBuilder(prime, initRes).append(mUserLogin).append(mPrefKey).toHashCode();
	}

	@Override
	public boolean equals(final Object obj) {
		if(this == obj){
			return true;
		}
		if(obj == null){
			return false;
		}
		// Exact class match, so a subclass instance never equals a Preference.
		if(getClass() != obj.getClass()){
			return false;
		}
		final Preference other = (Preference) obj;
		return  new EqualsBuilder().append(mUserLogin, other.mUserLogin). append(mPrefKey, other.mPrefKey).isEquals();
	}
	@Override
	public String toString() {
		final StringBuilder res = new StringBuilder();

		res.append("Preference").append(" [ userLogin = ").append(mUserLogin).append(" prefKey = ").append(mPrefKey);
		res.append("]");
		return res.toString();
	}

}
