package com.yl.helan;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.yl.helan.bean.User;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * The login session (token, user, followed region) and the remembered login form, kept across
 * restarts in SharedPreferences; the user is stored as JSON. The old version's properties API
 * (getAppConfig and get/set/remove) is at the end.
 */
public class AppConfig {

    private static final String PREFS_NAME = "helan_config";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER = "user";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_REGION_ID = "region_id";

    private final SharedPreferences mPrefs;
    private final Gson mGson = new Gson();

    AppConfig(Context context) {
        mPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The login token; "" when not logged in.
     */
    public String getToken() {
        return mPrefs.getString(KEY_TOKEN, "");
    }

    /**
     * The logged-in user, or null when there is none.
     */
    public User getUser() {
        String json = mPrefs.getString(KEY_USER, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return mGson.fromJson(json, User.class);
    }

    public void setUser(User user) {
        mPrefs.edit().putString(KEY_USER, mGson.toJson(user)).apply();
    }

    /**
     * The region whose news is shown (the user's region after login, or the one chosen on the main
     * screen); "" when none.
     */
    public String getRegion_id() {
        return mPrefs.getString(KEY_REGION_ID, "");
    }

    /**
     * The phone number last used to log in; "" when none.
     */
    public String getPhone() {
        return mPrefs.getString(KEY_PHONE, "");
    }

    /**
     * The remembered password; "" when none.
     */
    public String getPassword() {
        return mPrefs.getString(KEY_PASSWORD, "");
    }

    /**
     * Saves a successful login; the password is kept for the login form only when remember is
     * true.
     */
    public void saveLoginInfo(String phone, String password, String token, String regionId, boolean remember) {
        SharedPreferences.Editor editor = mPrefs.edit()
                .putString(KEY_PHONE, phone)
                .putString(KEY_TOKEN, token)
                .putString(KEY_REGION_ID, regionId);
        if (remember) {
            editor.putString(KEY_PASSWORD, password);
        } else {
            editor.remove(KEY_PASSWORD);
        }
        editor.apply();
    }

    /**
     * Saves the followed region (regionName as "县@镇@村") as the current region and on the stored
     * user.
     */
    public void saveAttentionRegion(String regionId, String regionName) {
        mPrefs.edit().putString(KEY_REGION_ID, regionId).apply();
        User user = getUser();
        if (user != null) {
            user.setRegion_id(regionId);
            user.setRegion_name(regionName);
            setUser(user);
        }
    }

    /**
     * Logs out: drops the token, the user and the region; the login form keeps phone and password.
     */
    public void exit() {
        mPrefs.edit()
                .remove(KEY_TOKEN)
                .remove(KEY_USER)
                .remove(KEY_REGION_ID)
                .apply();
    }

    // The old version's configuration API (AppContext and the old lists): key/value properties
    // kept in the file "config" of the app's private folder "config".

    /** where the old screens save pictures */
    public static final String DEFAULT_SAVE_IMAGE_PATH = Environment.getExternalStorageDirectory()
            + File.separator + "helan" + File.separator + "save_images" + File.separator;

    private static final String APP_CONFIG = "config";

    private static AppConfig sAppConfig;

    private Context mContext;

    public static AppConfig getAppConfig(Context context) {
        if (sAppConfig == null) {
            sAppConfig = new AppConfig(context);
            sAppConfig.mContext = context.getApplicationContext();
        }
        return sAppConfig;
    }

    public String get(String key) {
        return get().getProperty(key);
    }

    /**
     * All stored properties; empty when none were stored.
     */
    public Properties get() {
        Properties props = new Properties();
        File file = new File(mContext.getDir(APP_CONFIG, Context.MODE_PRIVATE), APP_CONFIG);
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                props.load(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return props;
    }

    private void setProps(Properties props) {
        File file = new File(mContext.getDir(APP_CONFIG, Context.MODE_PRIVATE), APP_CONFIG);
        try (FileOutputStream out = new FileOutputStream(file)) {
            props.store(out, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void set(Properties ps) {
        Properties props = get();
        props.putAll(ps);
        setProps(props);
    }

    public void set(String key, String value) {
        Properties props = get();
        props.setProperty(key, value);
        setProps(props);
    }

    public void remove(String... keys) {
        Properties props = get();
        for (String key : keys) {
            props.remove(key);
        }
        setProps(props);
    }
}
