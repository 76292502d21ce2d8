package com.yl.helan.bean;

import android.text.TextUtils;
import java.io.Serializable;

/**
 * Logged-in user, the data object of signin / getUserInfo / thirdPartyLogin.
 * userPass and phone are kept locally (set at login), token is put back after getUserInfo.
 */
public class User implements Serializable {
    private String id;
    private String name;
    private String nickname;
    private String sex;
    private String birthday;
    /** avatar path, relative to the server */
    private String photo;
    private String phone;
    private String token;
    /** local: the password the user logged in with */
    private String userPass;
    private String region_id;
    /** "区@镇@村" */
    private String region_name;
    private String bind_regionid;
    /** "乡@镇街@乡村" */
    private String bind_regionname;
    /** "1" = binding approved */
    private String bind_status;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserPass() {
        return userPass;
    }

    public void setUserPass(String userPass) {
        this.userPass = userPass;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public String getBind_regionid() {
        return bind_regionid;
    }

    public String getBind_regionname() {
        return bind_regionname;
    }

    public String getBind_status() {
        return bind_status;
    }

    /**
     * Name shown for the user: nickname, else real name, else phone.
     */
    public String getUserShowName() {
        if (!TextUtils.isEmpty(nickname)) {
            return nickname;
        }
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        return phone;
    }
}
