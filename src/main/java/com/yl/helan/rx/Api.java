/*
 * Static facade over the Retrofit ApiService proxy. Each method builds its request parameters,
 * mostly adding the session TOKEN from App's config, calls the service, and applies
 * RxSchedulers.io_main(). loginNoScheduler is the only method that returns the service observable
 * without that composition. Multipart uploads start from createParamsList, which seeds the TOKEN
 * part. The streaming-URL, download and WeChat calls read the raw ResponseBody inside map, so IO
 * and Gson parsing failures arrive as stream errors.
 */
package com.yl.helan.rx;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;
import com.yl.helan.App;
import com.yl.helan.bean.Banner;
import com.yl.helan.bean.Comment;
import com.yl.helan.bean.ConsultResult;
import com.yl.helan.bean.Node;
import com.yl.helan.bean.NodeContent;
import com.yl.helan.bean.NodeResult;
import com.yl.helan.bean.TownStreet;
import com.yl.helan.bean.User;
import com.yl.helan.bean.WXAccessTokenBean;
import com.yl.helan.bean.WXUserInfoBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class Api {
    private static final String TAG = Api.class.getSimpleName();

    /**
     * Created once when the class loads; every method shares this proxy.
     */
    private static final ApiService API_SERVICE = RetrofitUtils.getInstance().getProxy(ApiService.class);


    /******************************
     ***************公共方法********************
     *****************************
     */
    private static List<MultipartBody.Part> createParamsList() {
        // A mutable ArrayList is returned so callers can append their own parts after the token.
        List<MultipartBody.Part> list = new ArrayList<>();
        // The token is read on each call, so one obtained after class load is still sent.
        list.add(MultipartBody.Part.createFormData("TOKEN", App.getInstance().getConfig().getToken()));
        return list;
    }

    private static MultipartBody.Part createMultipartBody(String key, String path) {
        File file = new File(path);
        // The whole file becomes the body, and the form filename is the file's own name, for
        // example path "/sdcard/a.jpg" gives "a.jpg".
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData(key, file.getName(), requestFile);
    }

    private static MultipartBody.Part createMultipartBody(String key, byte[] data) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), data);
        // The filename is the current milliseconds plus ".jpg", so two uploads in the same
        // millisecond share a name.
        return MultipartBody.Part.createFormData(key, (System.currentTimeMillis() + ".jpg"), requestFile);
    }

    /**
     * 登录
     *
     * @param userName 用户名
     * @param password 密码
     * @return 用户对象
     */
    public static Observable<User> login(String userName, String password, String isManager) {
        return API_SERVICE.login(userName, password, isManager)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<User> loginNoScheduler(String userName, String password, String isManager) {
        // Same request as login with no scheduler composition; the caller must choose the threads
        // itself.
        return API_SERVICE.login(userName, password, isManager);
    }

    /**
     * 获取用户信息
     *
     * @param phoneNo 用户名
     * @return 用户对象
     */
    public static Observable<User> getUserData(String phoneNo) {
        return API_SERVICE.getUserInfo(phoneNo)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<String> updateUserInfo(Map<String, String> map) {
        return API_SERVICE.updateUserInfo(map)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<String> getSMSCode(String phone, String from, String checkRegister) {
        return API_SERVICE.getSMSCodes(phone, from, checkRegister)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<String> register(String smsCode, String deviceToken) {
        return API_SERVICE.register(smsCode, deviceToken)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<String> resetPwd(String smsCode, String newPwd) {
        // newPwd is passed twice, as the new password and as its confirmation.
        return API_SERVICE.resetPwd(smsCode, newPwd, newPwd).compose(RxSchedulers.io_main());
    }

    public static Observable<String> updatePwd(String phoneNum, String oldPwd, String newPwd) {
        Map<String, String> map = new HashMap<>();
        map.put("oldPwd", oldPwd);
        map.put("newPwd", newPwd);
        map.put("newCfmPwd", newPwd);
        map.put("phoneNo", phoneNum);
        // Unlike most calls, the token here travels inside the map rather than as a separate
        // argument.
        map.put("TOKEN", App.getInstance().getConfig().getToken());
        return API_SERVICE.updatePassword(map).compose(RxSchedulers.io_main());
    }

    public static Observable<List<TownStreet>> getRegionData(String id) {
        String token = App.getInstance().getConfig().getToken();
        // The third argument is always "tree" for this region lookup.
        return API_SERVICE.getRegionData(token, id, "tree").compose(RxSchedulers.io_main());
    }


    public static Observable<String> editUserFace(String path, String userId) {
        List<MultipartBody.Part> params = createParamsList();
        // With an empty path only the TOKEN part is sent; userId is left out as well as the file.
        if (!TextUtils.isEmpty(path)) {
            params.add(MultipartBody.Part.createFormData("userId", userId));
            params.add(createMultipartBody("Filedata", path));
        }

        return API_SERVICE.uploadUserAvatar(params).compose(RxSchedulers.io_main());
    }

    /**
     * 查询文稿内容
     *
     * @param keyword 搜索关键字
     */
    public static Observable<List<NodeContent>> getSearchContentList(String keyword, int page) {
        Map<String, String> map = new HashMap<>();
        map.put("TOKEN", App.getInstance().getConfig().getToken());
        map.put("regionId", App.getInstance().getConfig().getRegion_id());
        map.put("keyWords", keyword);
        map.put("page", String.valueOf(page));
        // Page size is fixed at 20; page passes through as given, with no check on its range.
        map.put("pageSize", String.valueOf(20));
        // flag "yes" and conType "app" are constant for every search.
        map.put("flag", "yes");
        map.put("conType", "app");
        return API_SERVICE.getSearchContentList(map).compose(RxSchedulers.io_main());
    }

    /**
     * 查询新闻文稿
     **/
    public static Observable<NodeResult> getNodeContentList(String nodeCode, int page) {
        Map<String, String> map = new HashMap<>();
        map.put("TOKEN", App.getInstance().getConfig().getToken());
        map.put("regionId", App.getInstance().getConfig().getRegion_id());
        map.put("nodeCode", nodeCode);
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(20));
        map.put("flag", "yes");
        map.put("conType", "app");
        return API_SERVICE.getNodeContentList(map).compose(RxSchedulers.io_main());
    }

    /**
     * 获取发布栏目
     */
    public static Observable<List<Node>> getNode() {
        Map<String, String> map = new HashMap<>();
        map.put("TOKEN", App.getInstance().getConfig().getToken());
        map.put("regionId", App.getInstance().getConfig().getRegion_id());
        return API_SERVICE.getNode(map).compose(RxSchedulers.io_main());
    }

    /**
     * 获取轮播图
     */
    public static Observable<List<Banner>> getBanner() {
        Map<String, String> map = new HashMap<>();
        map.put("TOKEN", App.getInstance().getConfig().getToken());
        // Banners are requested with the token alone, with no region filter.
        return API_SERVICE.getBanner(map).compose(RxSchedulers.io_main());
    }

    /**
     * 评论列表
     **/
    public static Observable<List<Comment>> getCommentList(String conId, int page) {
        Map<String, String> map = new HashMap<>();
        // Page size 20 matches the paging used by the comment screens.
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(20));
        map.put("conId", conId);
        map.put("TOKEN", App.getInstance().getConfig().getToken());
        return API_SERVICE.getComment(map).compose(RxSchedulers.io_main());
    }

    /**
     * 添加评论
     */
    public static Observable<String> addComment(String conId, String content) {
        String token = App.getInstance().getConfig().getToken();
        return API_SERVICE.addComment(token, conId, content).compose(RxSchedulers.io_main());
    }

    /**
     * 准备发布内容
     **/
    public static Observable<List<Node>> postAddConNode(String par_id) {
        String token = App.getInstance().getConfig().getToken();
        return API_SERVICE.postAddConNode(token, par_id).compose(RxSchedulers.io_main());
    }

    /**
     * 我的发布
     **/
    public static Observable<List<NodeContent>> postUserContent(String userId, int page) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(20));
        // The userId argument is sent under the key "nodeCode".
        map.put("nodeCode", userId);
        map.put("TOKEN", App.getInstance().getConfig().getToken());
        return API_SERVICE.postUserContent(map).compose(RxSchedulers.io_main());
    }

    /**
     * 发布新闻
     **/
    public static Observable<String> uploadReleaseContent(String par_id, String title, String con_content, String type, String videoThumb, List<LocalMedia> urls) {
        List<MultipartBody.Part> params = createParamsList();
        params.add(MultipartBody.Part.createFormData("nodeCode", par_id));
        params.add(MultipartBody.Part.createFormData("title", title));
        params.add(MultipartBody.Part.createFormData("content", con_content));
        params.add(MultipartBody.Part.createFormData("type", type));
        // The thumbnail file goes under "videoPath" only when its path is non-empty and type
        // equals this fixed string.
        if (!TextUtils.isEmpty(videoThumb) && "\u7a97\u53e3\u89c6\u9891".equals(type)) {
            params.add(createMultipartBody("videoPath", videoThumb));
        }

        if (null != urls && urls.size() > 0) {
            // Images are attached only for this other fixed type. Each non-null item with a
            // compressed path adds one "FileData[]" part, and items without one are skipped rather
            // than sent uncompressed.
            if ("\u56fe\u6587".equals(type)) {
                for (LocalMedia url : urls) {
                    if (null != url) {
                        if (!TextUtils.isEmpty(url.getCompressPath()))
                            params.add(createMultipartBody("FileData[]", url.getCompressPath()));
                    }
                }
            }
        }

        return API_SERVICE.uploadReleaseContent(params)
                .compose(RxSchedulers.io_main());
    }

    /**
     * 点赞
     **/
    public static Observable<Object> postThumbsup(String conId) {
        String token = App.getInstance().getConfig().getToken();
        // The third argument is always "app".
        return API_SERVICE.postThumbsup(token, conId, "app").compose(RxSchedulers.io_main());
    }

    /**
     * 有奖问卷提交
     **/
    public static Observable<String> submitPrizeData(String conId, String questionData) {
        Map<String, String> map = new HashMap<>();
        map.put("TOKEN", App.getInstance().getConfig().getToken());
        map.put("conId", conId);
        map.put("data", questionData);
        map.put("conType", "app");
        return API_SERVICE.submitPrizeData(map).compose(RxSchedulers.io_main());
    }

    /**
     * 有图投票
     **/
    public static Observable<Object> hasPhotoConsultVote(String conId, String consultId, String optId) {
        Map<String, String> map = new HashMap<>();
        map.put("TOKEN", App.getInstance().getConfig().getToken());
        map.put("optId", optId);
        map.put("consultId", consultId);
        map.put("conId", conId);
        // Both ids and the option go in one map; the tally is not part of this response and is
        // fetched afterwards by the presenter.
        return API_SERVICE.hasPhotoConsultVote(map).compose(RxSchedulers.io_main());
    }

    /**
     * 无图投票
     **/
    public static Observable<Object> noPhotoConsultVote(String conId, String optId) {
        Map<String, String> map = new HashMap<>();
        map.put("TOKEN", App.getInstance().getConfig().getToken());
        map.put("optId", optId);
        map.put("conId", conId);
        return API_SERVICE.noPhotoConsultVote(map).compose(RxSchedulers.io_main());
    }

    /**
     * 投票结果
     **/
    public static Observable<List<ConsultResult>> getConsultVote(String conId, String consultId) {
        Map<String, String> map = new HashMap<>();
        map.put("TOKEN", App.getInstance().getConfig().getToken());
        map.put("conId", conId);
        // For votes without a consult id the presenter passes "", and the key is still sent.
        map.put("consultId", consultId);
        return API_SERVICE.getConsultVote(map).compose(RxSchedulers.io_main());
    }

    /**
     * 获取流媒体播放地址
     **/
    public static Observable<String> getMonitorPlayUrl(String url) {
        // The service returns a raw body; the play URL is pulled out of its JSON here instead of
        // by a converter.
        return API_SERVICE.postPlayUrl(url)
                .map(responseBody -> {
                    // Default returned when the body is empty or has no "playurl" key, so
                    // subscribers get "" rather than an error.
                    String playUrl = "";
                    // bytes() reads the whole body into memory; an IOException there ends the
                    // stream with an error.
                    String json = new String(responseBody.bytes(), "UTF-8");
                    if (!TextUtils.isEmpty(json)) {
                        // Parsing into a raw Map gives Gson's generic map, so only the "playurl"
                        // entry is inspected.
                        Map<String, Object> map = new Gson().fromJson(json, Map.class);
                        if (map != null && map.get("playurl") != null) {
                            // A missing "playurl" key keeps the default, and a non-string value
                            // throws a ClassCastException inside the stream.
                            playUrl = (String) map.get("playurl");
                        }
                    }
                    return playUrl;
                })
                .compose(RxSchedulers.io_main());
    }

    public static Observable<byte[]> downLoadFile(String url) {
        // The whole download is buffered in memory as one byte array before it is emitted.
        return API_SERVICE.downLoadFile(url)
                .map(ResponseBody::bytes)
                .compose(RxSchedulers.io_main());
    }


    public static Observable<User> thirdPartyLogin(String openId, String type, byte[] photoByte, String sex, String nickname) {
        List<MultipartBody.Part> params = createParamsList();
        // openId is sent twice, here and again as "serialNo".
        params.add(MultipartBody.Part.createFormData("openId", openId));
        params.add(MultipartBody.Part.createFormData("type", type));
        params.add(MultipartBody.Part.createFormData("sex", sex));
        params.add(MultipartBody.Part.createFormData("nickname", nickname));
        params.add(MultipartBody.Part.createFormData("serialNo", openId));
        // The avatar is optional; a null photoByte omits the "Filedata" part.
        if (null != photoByte) {
            params.add(createMultipartBody("Filedata", photoByte));
        }
        return API_SERVICE.thirdPartyLogin(params).compose(RxSchedulers.io_main());
    }

    public static Observable<WXAccessTokenBean> getWechatAccessToken(String code) {
        Map<String, String> wxParams = new HashMap<>();
        wxParams.put("appid", "YOUR_WECHAT_APP_ID");
        wxParams.put("secret", "YOUR_WECHAT_APP_SECRET");
        wxParams.put("code", code);
        wxParams.put("grant_type", "authorization_code");
        // The base URL can be overridden by the system property "helan.wechat.url", and otherwise
        // the public WeChat API host is used. Query values are appended without URL encoding, so
        // code must not contain reserved characters.
        String url = System.getProperty("helan.wechat.url", "https://api.weixin.qq.com") + "/sns/oauth2/access_token?" + getQueryString(wxParams);
        return API_SERVICE.getWechatAccessToken(url)
                .map(responseBody -> {
                    String json = new String(responseBody.bytes(), "UTF-8");
                    // An empty body makes Gson return null, which RxJava 2's map turns into a
                    // NullPointerException error in the stream.
                    return new Gson().fromJson(json, WXAccessTokenBean.class);
                })
                .compose(RxSchedulers.io_main());
    }

    public static Observable<WXUserInfoBean> getWechatUserInfo(String token, String openId) {
        Map<String, String> wxParams = new HashMap<>();
        wxParams.put("access_token", token);
        wxParams.put("openid", openId);
        String url = System.getProperty("helan.wechat.url", "https://api.weixin.qq.com") + "/sns/userinfo?" + getQueryString(wxParams);
        return API_SERVICE.getWechatUserInfo(url)
                .map(responseBody -> {
                    String json = new String(responseBody.bytes(), "UTF-8");
                    // The full user-info JSON is written to the debug log before parsing.
                    KLog.d("json++++++++++", json);
                    return new Gson().fromJson(json, WXUserInfoBean.class);
                })
                .compose(RxSchedulers.io_main());
    }

    /**
     * Joins entries as key=value separated by "&", in HashMap iteration order and without
     * percent-encoding; for example {openid=o1, access_token=t} can give
     * "openid=o1&access_token=t", and an empty map gives "".
     */
    private static String getQueryString(Map<String, String> wxParams) {
        StringBuffer sb = new StringBuffer("");
        for (String key : wxParams.keySet()) {
            // The buffer is empty only before the first entry, so this test decides whether a
            // leading "&" is needed.
            if (sb.toString().equals("")) {
                sb.append(key);
                sb.append("=");
                sb.append(wxParams.get(key));
            } else {
                sb.append("&");
                sb.append(key);
                sb.append("=");
                sb.append(wxParams.get(key));
            }
        }
        return sb.toString();
    }
}
