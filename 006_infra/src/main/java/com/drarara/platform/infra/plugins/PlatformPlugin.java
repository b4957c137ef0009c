/*
 * Describes a plugin by symbolic name, version and jar bytes, with the PROP_ constants naming
 * those three properties. Identity rests on the symbolic name alone: equals, hashCode and toString
 * all ignore version and jar, so two versions of one plugin compare equal and collapse to a single
 * entry in a hash set or map key.
 */
package com.drarara.platform.infra.plugins;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class PlatformPlugin  {

	/** Symbolic name Property */
	public static final String PROP_SYMBOLICNAME = "symbolicName";
	/** Version Property */
	public static final String PROP_VERSION = "version";
	/** Jar Property */
	public static final String PROP_JAR = "jar";


	/** Plugin symbolic name */
	private String mSymbolicName;
	/** Plugin version */
	private String mVersion;
	/** Jar content */
	private byte[] mJar;

	/**
	 * Returns pluginSymbolicName.
	 *
	 * @return pluginSymbolicName.
	 */
	public String getSymbolicName() {
		return mSymbolicName;
	}

	/**
	 * Sets pluginSymbolicName.
	 */
	public void setSymbolicName(String pSymbolicName) {
		mSymbolicName = pSymbolicName;
	}
	/**
	 * Returns pluginVersion.
	 *
	 * @return pluginVersion.
	 */
	public String getVersion() {
		return mVersion;
	}

	/**
	 * Sets pluginVersion.
	 */
	public void setVersion(String pVersion) {
		mVersion = pVersion;
	}
	/**
	 * Returns pluginJar.
	 *
	 * @return pluginJar.
	 */
	public byte[] getJar() {
		return mJar;
	}

	/**
	 * Sets pluginJar.
	 */
	public void setJar(byte[] pJar) {
		mJar = pJar;
	}


	@Override
	public int hashCode() {
		final int prime = 17;
		final int initRes = 37;
		// HashCodeBuilder starts from 17 and 37 and appends only the symbolic name, matching
		// equals; a null name still yields a hash.
		return new HashCodeBuilder(prime, initRes).append(mSymbolicName).toHashCode();
	}

	@Override
	public boolean equals(final Object obj) {
		if(this == obj){
			return true;
		}
		if(obj == null){
			return false;
		}
		// Exact class comparison, so a subclass instance never equals a PlatformPlugin even with
		// the same name.
		if(getClass() != obj.getClass()){
			return false;
		}
		final PlatformPlugin other = (PlatformPlugin) obj;
		return  new EqualsBuilder().append(mSymbolicName, other.mSymbolicName).isEquals();
	}

	@Override
	public String toString() {
		final StringBuilder res = new StringBuilder();

		// The jar bytes and version are left out, so the text stays short whatever the jar size.
		res.append("PlatformPlugin").append(" [ symbolicName = ").append(mSymbolicName);
		res.append("]");
		return res.toString();
	}
}
