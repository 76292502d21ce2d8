/*
 * Read-only holder of avatar link, sex and nickname; sex is kept as text, so compare it with "1",
 * not with the number 1.
 */
package com.yl.helan.bean;

/**
 * WeChat sns/userinfo answer; sex 1 = male.
 */
public class WXUserInfoBean {
    private String headimgurl;
    private String sex;
    private String nickname;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getSex() {
        return sex;
    }

    public String getNickname() {
        return nickname;
    }
}
