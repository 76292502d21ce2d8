/*
 * A replacement of the library okhttputils (com.zhy.http.okhttp), written for this project from
 * its callers over okhttp3; only what the project calls is here.
 */
package com.zhy.http.okhttp.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Keeps the cookies in shared preferences, so they outlive the process: one entry per host, the
 * cookies' Set-Cookie texts one a line. Expired cookies are dropped when read.
 */
public class PersistentCookieStore {
    private static final String PREFS = "CookiePrefsFile";
    private final SharedPreferences mPrefs;

    public PersistentCookieStore(Context context) {
        mPrefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public synchronized void add(HttpUrl uri, List<Cookie> cookies) {
        List<Cookie> kept = new ArrayList<>();
        for (Cookie old : get(uri)) {
            boolean replaced = false;
            for (Cookie cookie : cookies) {
                replaced |= cookie.name().equals(old.name()) && cookie.path().equals(old.path());
            }
            if (!replaced) {
                kept.add(old);
            }
        }
        kept.addAll(cookies);
        StringBuilder text = new StringBuilder();
        for (Cookie cookie : kept) {
            text.append(cookie.toString()).append('\n');
        }
        mPrefs.edit().putString(uri.host(), text.toString()).apply();
    }

    public synchronized List<Cookie> get(HttpUrl uri) {
        List<Cookie> cookies = new ArrayList<>();
        String text = mPrefs.getString(uri.host(), "");
        long now = System.currentTimeMillis();
        for (String line : text.split("\n")) {
            Cookie cookie = line.isEmpty() ? null : Cookie.parse(uri, line);
            if (cookie != null && cookie.expiresAt() > now) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }
}
