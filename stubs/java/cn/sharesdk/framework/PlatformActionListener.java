/*
 * A plain stand-in of the share service ShareSDK (cn.sharesdk), written for this project from its
 * callers: the service is not rebuilt. Only what the project calls is here.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

/** The answer of a share: done, failed or cancelled. */
public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
