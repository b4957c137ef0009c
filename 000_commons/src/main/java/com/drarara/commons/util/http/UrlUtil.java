package com.drarara.commons.util.http;

import jakarta.servlet.http.HttpServletRequest;

public final class UrlUtil {

    private UrlUtil() {
    }

    /**
     * The base URL of the server as the request reached it: scheme, host, port (unless the scheme's default) and
     * context path, such as http://host:8088/app.
     */
    public static String getServerBaseUrl(HttpServletRequest request) {
        final String scheme = request.getScheme();
        final int port = request.getServerPort();
        final boolean defaultPort = ("http".equalsIgnoreCase(scheme) && port == 80) || ("https".equalsIgnoreCase(scheme) && port == 443);
        return scheme + "://" + request.getServerName() + (defaultPort || port <= 0 ? "" : ":" + port) + request.getContextPath();
    }
}
