/*
 * A plain stand-in of the share service ShareSDK (cn.sharesdk), written for this project from its
 * callers: the service is not rebuilt. Only what the project calls is here.
 */
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

/** The share targets by name, one each. */
public final class ShareSDK {
    private static final Map<String, Platform> sPlatforms = new HashMap<>();

    private ShareSDK() {
    }

    public static synchronized Platform getPlatform(String name) {
        Platform platform = sPlatforms.get(name);
        if (platform == null) {
            platform = new Platform(name);
            sPlatforms.put(name, platform);
        }
        return platform;
    }
}
