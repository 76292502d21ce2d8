/*
 * A replacement of the library okhttputils (com.zhy.http.okhttp), written for this project from
 * its callers over okhttp3; only what the project calls is here.
 */
package com.zhy.http.okhttp.cookie;

import com.zhy.http.okhttp.cookie.store.PersistentCookieStore;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/** An okhttp3 cookie jar over a PersistentCookieStore. */
public class CookieJarImpl implements CookieJar {
    private final PersistentCookieStore mCookieStore;

    public CookieJarImpl(PersistentCookieStore cookieStore) {
        mCookieStore = cookieStore;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        mCookieStore.add(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return mCookieStore.get(url);
    }
}
