/*
 * A replacement of the library okhttputils (com.zhy.http.okhttp), written for this project from
 * its callers over okhttp3; only what the project calls is here.
 */
package com.zhy.http.okhttp.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** Where the cookies of the answers are kept. */
public interface CookieStore {
    void add(HttpUrl uri, List<Cookie> cookies);

    List<Cookie> get(HttpUrl uri);
}
