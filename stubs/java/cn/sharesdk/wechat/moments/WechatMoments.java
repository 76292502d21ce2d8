/*
 * A plain stand-in of the share service ShareSDK (cn.sharesdk), written for this project from its
 * callers: the service is not rebuilt. Only what the project calls is here.
 */
package cn.sharesdk.wechat.moments;

/** The name of this share target, for ShareSDK.getPlatform. */
public final class WechatMoments {
    public static final String NAME = "WechatMoments";

    private WechatMoments() {
    }
}
