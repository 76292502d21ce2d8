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

    // The old version's accessors (AppContext, api.JsonUtils, the old screens): the same fields under
    // camelCase names, the numeric id, and what only the old version keeps.

    /** absolute address of the avatar (the old version's; photo is relative) */
    private String faceUrl;
    private String use_type;
    private String use_typeid;

    public void setId(int id) {
        this.id = String.valueOf(id);
    }

    public String getUserName() {
        return name;
    }

    public void setUserName(String userName) {
        this.name = userName;
    }

    public String getNickName() {
        return nickname;
    }

    public void setNickName(String nickName) {
        this.nickname = nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    /** the login account: the phone number */
    public String getAccount() {
        return phone;
    }

    public void setAccount(String account) {
        this.phone = account;
    }

    public String getPwd() {
        return userPass;
    }

    public void setPwd(String pwd) {
        this.userPass = pwd;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getRegionId() {
        return region_id;
    }

    public void setRegionId(String regionId) {
        this.region_id = regionId;
    }

    public String getRegionName() {
        return region_name;
    }

    public void setRegionName(String regionName) {
        this.region_name = regionName;
    }

    public String getBindRegionId() {
        return bind_regionid;
    }

    public void setBindRegionId(String bindRegionId) {
        this.bind_regionid = bindRegionId;
    }

    public String getBindRegionName() {
        return bind_regionname;
    }

    public void setBindRegionName(String bindRegionName) {
        this.bind_regionname = bindRegionName;
    }

    public String getBindRegionStatus() {
        return bind_status;
    }

    public void setBindRegionStatus(String bindRegionStatus) {
        this.bind_status = bindRegionStatus;
    }

    public String getUserType() {
        return use_type;
    }

    public void setUserType(String userType) {
        this.use_type = userType;
    }

    public String getUserTypeId() {
        return use_typeid;
    }

    public void setUserTypeId(String userTypeId) {
        this.use_typeid = userTypeId;
    }
}
