/*
 * Holds the base URL of a server and a flag for checking its API version, and uses only the URL
 * for equality, hashing and display.
 */
package com.drarara.mdm.client;

import java.io.Serializable;

public final class ConnectionConfig implements Serializable {
    private String mBaseURL;
    private boolean mCheckAPIVersion = true;

    public ConnectionConfig(String pBaseURL) {
        // Appends a trailing slash when it is missing, so a URL ending in "mdm" is stored as
        // ending in "mdm/", and one already ending in "/" is kept unchanged; a null argument
        // throws NullPointerException here.
        if (!pBaseURL.endsWith("/")) {
            pBaseURL += "/";
        }

        this.mBaseURL = pBaseURL;
    }

    public void setCheckAPIVersion( boolean pCheckAPIVersion ) {
        this.mCheckAPIVersion = pCheckAPIVersion;
    }

    public boolean isCheckAPIVersion() {
        return this.mCheckAPIVersion;
    }

    /**
     * Only the base URL takes part, so two configs that differ only in the API-version flag are
     * equal.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ( this.mBaseURL == null ? 0 : this.mBaseURL.hashCode() );
        return result;
    }

    @Override
    public boolean equals( Object obj ) {
        if ( this == obj ) return true;
        if ( obj == null ) return false;
        if ( getClass() != obj.getClass() ) return false;
        final ConnectionConfig other = (ConnectionConfig) obj;
        if ( this.mBaseURL == null ) {
            if ( other.mBaseURL != null ) return false;
        } else if ( !this.mBaseURL.equals( other.mBaseURL ) ) return false;
        return true;
    }

    @Override
    public String toString() {
        return this.mBaseURL;
    }

    public String getUrl() {
        return this.mBaseURL;
    }
}
