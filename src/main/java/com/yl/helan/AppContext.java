/*
 * Application object that starts shared services and holds the app's persistent settings. onCreate
 * stores the static instance, configures the shared OkHttp client, resolves the image save path
 * and installs the crash handler. User session data lives in key/value properties, and every
 * property accessor here routes through AppConfig.getAppConfig(this). saveUserInfo writes a login,
 * getLoginUser reads it back, and cleanLoginInfo removes it, with passwords stored only after
 * CyptoUtils.encode. Simple switches such as first start and night mode instead go to the
 * preferences reached through BaseApplication's getPreferences and set.
 */
package com.yl.helan;

import android.content.Context;
import android.os.Build;

import com.yl.helan.base.BaseApplication;
import com.yl.helan.bean.Column;
import com.yl.helan.bean.User;
import com.yl.helan.cache.DataCleanManager;
import com.yl.helan.util.CyptoUtils;
import com.yl.helan.util.MethodsCompat;
import com.yl.helan.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.cookie.CookieJarImpl;
import com.zhy.http.okhttp.cookie.store.PersistentCookieStore;
import com.zhy.http.okhttp.log.LoggerInterceptor;

import io.vov.vitamio.Vitamio;

import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class AppContext extends BaseApplication {

    public static final int PAGE_SIZE = 20;// 默认分页大小

    /**
     * Column lists are kept only in memory: they are null until a setter runs, and they are never
     * written to the properties store.
     */
    private List<Column> mOtherColumnList;
    private List<Column> mUserColumnList;
    private String saveImagePath;// 保存图片路径

    /**
     * Set in onCreate, so getInstance returns null to any caller that runs before the Application
     * has been created.
     */
    private static AppContext instance;

    public List<Column> getOtherColumnList() {
        return mOtherColumnList;
    }

    public void setOtherColumnList(List<Column> mOtherColumnList) {
        this.mOtherColumnList = mOtherColumnList;
    }

    public List<Column> getUserColumnList() {
        return mUserColumnList;
    }

    public void setUserColumnList(List<Column> mUserColumnList) {
        this.mUserColumnList = mUserColumnList;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Vitamio.isInitialized(getApplicationContext());
        instance = this;
        okHttpUtils();
        // The crash handler is installed only after client setup and image path setup, so an
        // exception thrown in those two steps is not routed to it.
        this.initImageLoader(this);
        // 注册App异常崩溃处理器
        Thread.setDefaultUncaughtExceptionHandler(AppException
                .getAppExceptionHandler(this));
    }

    /**
     * 初始化图片保存路径
     *
     * @param context
     */
    public void initImageLoader(Context context) {

        // A stored save_image_path wins; when it is missing or empty, the default is both written
        // back and used, so later launches read it from the store.
        saveImagePath = getProperty("save_image_path");
        if (StringUtils.isEmpty(saveImagePath)) {
            setProperty("save_image_path",
                    AppConfig.DEFAULT_SAVE_IMAGE_PATH);
            saveImagePath = AppConfig.DEFAULT_SAVE_IMAGE_PATH;
        }
    }

    public static AppContext getInstance() {
        return instance;
    }

    /**
     * okhttp配置
     */
    private void okHttpUtils() {
        // Cookies go into a PersistentCookieStore built on the application context rather than on
        // an activity.
        CookieJarImpl cookieJar = new CookieJarImpl(
                new PersistentCookieStore(getApplicationContext()));
        // Connect and read each time out after 5000 ms, and every request and response passes
        // through the logging interceptor tagged OkHttpUtils.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(5000L, TimeUnit.MILLISECONDS)
                .readTimeout(5000L, TimeUnit.MILLISECONDS)
                .addInterceptor(new LoggerInterceptor("OkHttpUtils"))
                .cookieJar(cookieJar)
                .build();
        // From here on, requests made through OkHttpUtils use this client and its cookie jar.
        OkHttpUtils.initClient(okHttpClient);

    }

    /**
     * 清除app缓存
     */
    public void clearAppCache() {
        // Databases and the internal cache are cleared first; the external cache is cleaned only
        // on API 8 (FROYO) or later, the level where the external cache directory lookup exists.
        DataCleanManager.cleanDatabases(this);
        // 清除数据缓存
        DataCleanManager.cleanInternalCache(this);
        if (isMethodsCompat(Build.VERSION_CODES.FROYO)) {
            DataCleanManager.cleanCustomCache(MethodsCompat
                    .getExternalCacheDir(this));
        }
        // 清除编辑器保存的临时内容
        Properties props = getProperties();

        // Only keys beginning with temp are removed, so user.* session keys and save_image_path
        // survive a cache clear; for example temp_draft goes and user.token stays.
        for (Object key : props.keySet()) {
            String _key = key.toString();
            if (_key.startsWith("temp"))
                removeProperty(_key);
        }
    }

    /**
     * 保存用户信息
     */
    public void saveUserInfo(final User user, String token) {
        // The anonymous Properties subclass fills itself in its instance initializer, where
        // setProperty means Properties.setProperty and not this class's method; the whole batch is
        // then passed to setProperties in one call. Because Properties is a Hashtable, a null from
        // any User getter throws NullPointerException here, before anything is saved.
        this.setProperties(new Properties() {
            {
                setProperty("user.uid", String.valueOf(user.getId()));
                setProperty("user.name", user.getUserName());
                setProperty("user.niceName", user.getNickName());
                setProperty("user.face", user.getFaceUrl());
                setProperty("user.account", user.getAccount());
                setProperty(
                        "user.pwd",
                        CyptoUtils.encode("AES_KEY_PLACEHOLDER",
                                user.getPwd()));
                // user.phone is filled from the account rather than from a separate phone value,
                // and getLoginUser reads it back as the phone.
                setProperty("user.phone", user.getAccount());
                setProperty("user.sex", user.getSex());
                setProperty("user.regionId", user.getRegionId());
                setProperty("user.regionName", user.getRegionName());
                setProperty("user.bindRegionId", user.getBindRegionId());
                setProperty("user.bindRegionName", user.getBindRegionName());
                setProperty("user.bindRegionStatus", user.getBindRegionStatus());
                setProperty("user.birthday", user.getBirthday());
                setProperty("user.userType", user.getUserType());
                setProperty("user.userTypeId", user.getUserTypeId());
                setProperty("user.isRememberMe", String.valueOf(1));
            }
        });
        // These four keys are written one by one after the batch. user.lastAc and user.lastPwd are
        // what AppStart's auto-login reads, and cleanLoginInfo leaves them in place.
        setProperty("user.isLogin", String.valueOf(1));
        setProperty("user.token", token);
        setProperty("user.lastAc", user.getAccount());
        setProperty(
                "user.lastPwd",
                CyptoUtils.encode("AES_KEY_PLACEHOLDER", user.getPwd()));
    }

    /**
     * 保存修改的密码
     *
     * @param password
     */
    public void savePwd(String password) {
        // The password is encoded once and written to both password keys, so the saved profile and
        // the auto-login credentials stay in step.
        String jmPwd = CyptoUtils.encode("AES_KEY_PLACEHOLDER", password);
        setProperty("user.pwd", jmPwd);
        setProperty("user.lastPwd", jmPwd);
    }

    /**
     * 获取用户类型
     *
     * @return 用户类型ID，未保存或无法解析时为-1
     */
    public int getUserTypeId() {
        String useTypeId = getProperty("user.userTypeId");
        // Falls back to -1 for a missing, empty or non-numeric value. "3" gives 3, while "abc"
        // fails parseInt and returns -1 because type was never reassigned.
        int type = -1;
        if (StringUtils.isEmpty(useTypeId)) {
            return type;
        }
        try {
            type = Integer.parseInt(useTypeId);
        } catch (Exception e) {
            return type;
        }
        return type;
    }

    /**
     * 保存地区信息
     *
     * @param regionId
     * @param regionName
     */
    public void saveRegionInfo(String regionId, String regionName) {

        setProperty("user.regionId", regionId);
        setProperty("user.regionName", regionName);
    }

    /**
     * 保存绑定地区信息
     *
     * @param bindRegionId
     * @param bindRegionName
     */
    public void saveBindRegionInfo(String bindRegionId, String bindRegionName) {

        setProperty("user.bindRegionId", bindRegionId);
        setProperty("user.bindRegionName", bindRegionName);
        // Saving a new bound region always resets user.bindRegionStatus to "0".
        setProperty("user.bindRegionStatus", "0");
    }

    /**
     * 获得登录用户的信息
     *
     * @return
     */
    public User getLoginUser() {
        // Rebuilds a User from the stored keys without checking isLogin, so after cleanLoginInfo
        // each field holds whatever the store returns for a missing key. The id uses 0 as the
        // fallback passed to StringUtils.toInt, and the password is decoded from user.pwd.
        User user = new User();
        user.setId(StringUtils.toInt(getProperty("user.uid"), 0));
        user.setUserName(getProperty("user.name"));
        user.setNickName(getProperty("user.niceName"));
        user.setFaceUrl(getProperty("user.face"));
        user.setAccount(getProperty("user.account"));
        user.setPhone(getProperty("user.phone"));
        user.setPwd(CyptoUtils.decode("AES_KEY_PLACEHOLDER",
                getProperty("user.pwd")));
        user.setRegionId(getProperty("user.regionId"));
        user.setRegionName(getProperty("user.regionName"));
        user.setSex(getProperty("user.sex"));
        user.setBirthday(getProperty("user.birthday"));
        user.setUserType(getProperty("user.userType"));
        user.setUserTypeId(getProperty("user.userTypeId"));
        user.setBindRegionId(getProperty("user.bindRegionId"));
        user.setBindRegionName(getProperty("user.bindRegionName"));
        user.setBindRegionStatus(getProperty("user.bindRegionStatus"));
        return user;
    }

    public static boolean isFirstStart() {
        // Defaults to true, so every launch counts as the first until setFirstStart(false) stores
        // the flag under KEY_FRIST_START.
        return getPreferences().getBoolean("KEY_FRIST_START", true);
    }

    public static void setFirstStart(boolean first) {
        set("KEY_FRIST_START", first);
    }

    /**
     * 清除登录信息
     */
    public void cleanLoginInfo() {
        // Removes the profile keys in one call, then the login flag and the token. user.lastAc and
        // user.lastPwd are not in this list, but once user.isLogin is gone AppStart no longer
        // tries to auto-login with them.
        removeProperty("user.uid", "user.name", "user.face", "user.account",
                "user.pwd", "user.phone", "user.niceName", "user.regionId",
                "user.regionName", "user.sex", "user.isRememberMe",
                "user.birthday", "user.userType", "user.userTypeId", "user.bindRegionId", "user.bindRegionName", "user.bindRegionStatus");
        removeProperty("user.isLogin");
        removeProperty("user.token");
    }

    /**
     * 获取用户token
     *
     * @return
     */
    public String getLoginUserToken() {
        return getProperty("user.token");
    }


    /**
     * 获取用户地区ID
     *
     * @return
     */
    public String getUserRegionId() {
        return getProperty("user.regionId");
    }

    /**
     * 判断当前版本是否兼容目标版本的方法
     *
     * @param VersionCode
     * @return
     */
    public static boolean isMethodsCompat(int VersionCode) {
        int currentVersion = Build.VERSION.SDK_INT;
        // True when the running API level is at least the given one; for example, FROYO (8) on an
        // API 21 device gives true.
        return currentVersion >= VersionCode;
    }

    public void setProperties(Properties ps) {
        // Each property accessor below obtains the store through getAppConfig(this) on every call;
        // this class adds no caching of its own.
        AppConfig.getAppConfig(this).set(ps);
    }

    public Properties getProperties() {
        return AppConfig.getAppConfig(this).get();
    }

    public void setProperty(String key, String value) {
        AppConfig.getAppConfig(this).set(key, value);
    }

    public String getProperty(String key) {
        return AppConfig.getAppConfig(this).get(key);
    }

    public void removeProperty(String... key) {
        AppConfig.getAppConfig(this).remove(key);
    }

    public static void setLoadImage(boolean flag) {
        set("KEY_LOAD_IMAGE", flag);
    }

    public boolean isLogin() {
        String isLogin = getProperty("user.isLogin");
        // Only the exact string "1" counts as logged in; a missing key yields false because equals
        // is called on the literal.
        return "1".equals(isLogin);
    }

    public boolean containsProperty(String key) {
        // Checks for the key in the full properties set, so a key stored with an empty value still
        // counts as present.
        Properties props = getProperties();
        return props.containsKey(key);
    }

    /**
     * 设置是否启动夜间模式
     *
     * @param on
     */
    public static void setNightModeSwitch(boolean on) {
        set("night_mode_switch", on);
    }

    /**
     * 是否启动夜间模式
     *
     * @return
     */
    public static boolean getNightModeSwitch() {
        return getPreferences().getBoolean("night_mode_switch", false);
    }

}
