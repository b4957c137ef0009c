/*
 * Credential made of servlet cookies, each cloned at construction so later changes to the caller's
 * cookies do not reach it.
 */
package com.drarara.mdm.client;

import javax.servlet.http.Cookie;

public final class CookieCredential implements IMDMCredential {
    private Cookie[] mCookies;

    public CookieCredential( Cookie[] pCookies ) {
        mCookies = new Cookie[ pCookies.length ];
        for ( int i = 0; i < pCookies.length; i++ ) {
            final Cookie cookie = pCookies[ i ];
            mCookies[ i ] = (Cookie) cookie.clone();
        }
    }

    public Cookie[] getCookies() {
        return mCookies;
    }

    @Override
    public String toString() {
        // Shows only the class name, never any cookie values.
        return CookieCredential.class.getSimpleName();
    }
}
