/*
 * Adapts an OkHttp string callback into three hooks. Transport errors go to httpFailure with the
 * exception text, and a parsed body goes to httpSuccess with its numeric code. Anything thrown
 * while parsing, or inside httpSuccess itself, goes to httpPareException.
 */
package com.yl.helan.api;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

/**
 * @description okhttp回调
 */
public abstract class OKHttp extends StringCallback {

    public abstract void httpSuccess(Double resultCode, Map jsonMap);

    public abstract void httpFailure(int id, String msg);

    public abstract void httpPareException(String msg);

    @Override
    public void onError(Call call, Exception e, int id) {
        httpFailure(id, e.toString());
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            Map map = JsonUtils.getInstance().getMapByJson(response);
            // Gson reads JSON numbers in a Map as Double, hence the cast.
            Double resultCode = (Double)map.get("code");
            httpSuccess(resultCode, map);
        } catch (Exception e) {
            httpPareException(e.getMessage());
        }
    }
}
