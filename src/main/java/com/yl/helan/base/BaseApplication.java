/*
 * Stores the application context in a static field on start. The static helpers use it to read and
 * write booleans in the private preferences file helan_old.pref and to show toasts without an
 * activity.
 */
package com.yl.helan.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

/**
 * The old version's application base (AppContext extends it): the application context for code
 * without one, the app's preferences and toasts.
 */
public class BaseApplication extends Application {

    private static final String PREF_NAME = "helan_old.pref";

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Every static helper below reads sContext, so calling one before the application's
        // onCreate fails on a null context.
        sContext = getApplicationContext();
    }

    public static Context context() {
        return sContext;
    }

    public static SharedPreferences getPreferences() {
        return sContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void set(String key, boolean value) {
        // apply() writes to disk in the background, but the new value is readable at once through
        // get.
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static boolean get(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static void showToast(String message) {
        Toast.makeText(sContext, message, Toast.LENGTH_LONG).show();
    }

    public static void showToastShort(String message) {
        Toast.makeText(sContext, message, Toast.LENGTH_SHORT).show();
    }
}
