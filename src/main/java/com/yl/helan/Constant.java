package com.yl.helan;

/**
 * App-wide constants.
 */
public class Constant {

    /**
     * The content server's address, ending with "/" so that relative paths (icons, photos) can be
     * appended to it. The JVM system property {@code helan.server.url} overrides the default.
     */
    public static String getBaseUrl() {
        String url = System.getProperty("helan.server.url", "http://203.0.113.1:8086");
        return url.endsWith("/") ? url : url + "/";
    }
}
