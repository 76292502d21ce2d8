/*
 * Builds one Retrofit instance on first use and hands out service proxies from it. Every request
 * passes a cookie jar that keeps cookies per host in memory. It also passes an interceptor that
 * sends calls made against the first server address to the current one. Answers go through the
 * envelope converter first, which strips the wrapper or throws, and only then through scalars or
 * gson. RxSubscriber shows an ApiException's desc and a fixed message for any other failure.
 */
package com.yl.helan.rx;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yl.helan.Constant;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit over one OkHttp client with an in-memory cookie jar (the server ties SMS codes to the
 * session cookie). Every JSON answer is the envelope {"code", "desc", "data"}: code 0 gives data
 * converted to the declared type (a String by the scalars converter, the rest by gson), another
 * code an ApiException carrying desc. ResponseBody answers (downloads) are passed as they are.
 */
public class RetrofitUtils {

    private static RetrofitUtils sInstance;

    /**
     * Host name to its cookies; the jar and cookieClear both lock on this map, since requests can
     * run on several threads at once.
     */
    private final Map<String, List<Cookie>> mCookies = new HashMap<>();
    private final Retrofit mRetrofit;

    private RetrofitUtils() {
        // Read once, at the first getInstance; later changes to the setting are handled by the
        // interceptor below.
        final HttpUrl base = HttpUrl.get(Constant.getBaseUrl());
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new MemoryCookieJar())
                // Api keeps its service for good: requests to the address it was built with go to
                // the current server address setting.
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    HttpUrl now = HttpUrl.get(Constant.getBaseUrl());
                    HttpUrl url = request.url();
                    if (url.host().equals(base.host()) && url.port() == base.port() && !now.equals(base)) {
                        url = url.newBuilder().scheme(now.scheme()).host(now.host()).port(now.port()).build();
                        request = request.newBuilder().url(url).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        // The envelope factory comes first so it sees every answer type; it hands the unwrapped
        // data on to scalars for String and primitives, or else to gson.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(base)
                .client(client)
                .addConverterFactory(new EnvelopeConverterFactory())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized RetrofitUtils getInstance() {
        if (sInstance == null) {
            sInstance = new RetrofitUtils();
        }
        return sInstance;
    }

    public <T> T getProxy(Class<T> service) {
        return mRetrofit.create(service);
    }

    /**
     * Forgets the session cookies (logout).
     */
    public void cookieClear() {
        synchronized (mCookies) {
            mCookies.clear();
        }
    }

    private class MemoryCookieJar implements CookieJar {
        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            synchronized (mCookies) {
                // Cookies are grouped by exact host, and loadForRequest looks them up the same
                // way, so a cookie goes back only to the host that set it.
                List<Cookie> stored = mCookies.get(url.host());
                if (stored == null) {
                    stored = new ArrayList<>();
                    mCookies.put(url.host(), stored);
                }
                for (Cookie cookie : cookies) {
                    Iterator<Cookie> it = stored.iterator();
                    while (it.hasNext()) {
                        Cookie old = it.next();
                        // A new cookie replaces a stored one with the same name and path, so a
                        // renewed session id does not pile up beside the old one.
                        if (old.name().equals(cookie.name()) && old.path().equals(cookie.path())) {
                            it.remove();
                        }
                    }
                    stored.add(cookie);
                }
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            synchronized (mCookies) {
                List<Cookie> stored = mCookies.get(url.host());
                if (stored != null) {
                    long now = System.currentTimeMillis();
                    for (Cookie cookie : stored) {
                        // Expired cookies are skipped but stay in the list until they are replaced
                        // or cleared; matches also checks domain, path and the secure flag against
                        // the url.
                        if (cookie.expiresAt() >= now && cookie.matches(url)) {
                            result.add(cookie);
                        }
                    }
                }
            }
            return result;
        }
    }

    /**
     * A request the server refused: its code and desc.
     */
    public static class ApiException extends RuntimeException {
        private final int code;

        public ApiException(int code, String desc) {
            super(desc);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Unwraps the envelope, then lets the next converter (scalars, gson) turn data into the type.
     */
    private static class EnvelopeConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Returning null declines, so raw bodies such as downloads are left to another
            // converter and are not unwrapped.
            if (type == ResponseBody.class) {
                return null;
            }
            Converter<ResponseBody, ?> next = retrofit.nextResponseBodyConverter(this, type, annotations);
            return body -> {
                JsonObject envelope;
                try {
                    // The whole body is read and closed here even when parsing fails; text that is
                    // not a JSON object becomes an IOException, which RxSubscriber reports with
                    // its fixed message.
                    envelope = new JsonParser().parse(body.string()).getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new IOException("bad answer from server", e);
                } finally {
                    body.close();
                }
                JsonElement code = envelope.get("code");
                // A missing code counts as refused, with code -1; {"code":3,"desc":"x"} throws
                // ApiException(3, "x"), and a missing or null desc gives an empty message.
                if (code == null || code.getAsInt() != 0) {
                    JsonElement desc = envelope.get("desc");
                    throw new ApiException(code == null ? -1 : code.getAsInt(),
                            desc == null || desc.isJsonNull() ? "" : desc.getAsString());
                }
                JsonElement data = envelope.get("data");
                if (data == null || data.isJsonNull()) {
                    // Missing data for a String or Object answer yields an empty string; other
                    // types get the text null, which gson reads as null.
                    if (type == String.class || type == Object.class) {
                        return "";
                    }
                    return next.convert(ResponseBody.create(JSON, "null"));
                }
                // A String answer takes a text value bare, so data "ok" becomes ok without quotes;
                // objects, arrays and other types go on as their JSON text, such as {"id":1}.
                String text = (type == String.class && data.isJsonPrimitive()) ? data.getAsString() : data.toString();
                return next.convert(ResponseBody.create(JSON, text));
            };
        }
    }

    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
}
