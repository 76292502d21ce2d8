/*
 * Static helpers that each build one HTTP request with OkHttpUtils and hand it to the caller's
 * callback, which receives the server's reply. Most methods build a form POST to BASE_URL plus an
 * endpoint name and add the login token from AppContext. Two list calls post to fixed URLs, and
 * parseMonitorPlayUrl issues a GET to whatever URL it is given. Paged calls send a page size of 20
 * with the caller's page number. Login and SMS requests add a 15-character serial number from
 * getPhoneIMEI.
 */
package com.yl.helan.api;

import com.luck.picture.lib.entity.LocalMedia;
import com.yl.helan.AppContext;
import com.yl.helan.utils.StringUtils;
import com.yl.helan.util.TDevice;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.List;

/**
 * 服务端数据I/O类
 */
public class OKHttpApi {

    /**
     * 测试服务器
     */
    public static String HOST = "192.168.1.99:8087";

    /**
     * 正式服务器
     */
    public static String HOST_NETWORK = "203.0.113.1:8086";

    /**
     * Worked out once, when the class is initialised, from HOST_NETWORK, which is declared above
     * it. Assigning a new value to the public HOST_NETWORK later does not change this URL, because
     * nothing rebuilds it.
     */
    private static String BASE_URL = "http://" + HOST_NETWORK + "/heLanCMS/wasuCMS/Interface/";
    /**
     * Built from the test HOST with a trailing slash. No method in this class reads it.
     */
    public static String HTTP_FULL_HOST = "http://" + HOST + "/";

    /**
     * 获取手机端应用列表
     * @param pageIndex
     * @param httpGet
     */
    public static void getPhoneApplyList(int pageIndex, OKHttp httpGet) {

        //正式(测试地址)服务器
        String url = "http://203.0.113.2:8441/test/apply.json";
        // Posts to a fixed URL rather than BASE_URL. The rows count is fixed at 20, and pageIndex
        // is sent as given.
        PostFormBuilder params = OkHttpUtils.post().url(url);
        params.addParams("TOKEN", AppContext.getInstance().getLoginUserToken());
        params.addParams("rows", String.valueOf(20));
        params.addParams("page", String.valueOf(pageIndex));

        // The response, or a failure, is delivered to httpGet rather than returned from this
        // method.
        params.build().execute(httpGet);
    }

    /**
     * 获取手机端应用列表banner
     * @param httpGet
     */
    public static void getApplyBannerList(OKHttp httpGet) {

        //正式(测试地址)服务器
        String url = "http://203.0.113.2:8441/test/banner.json";

        // Sends no token or other fields, so it works the same whether or not a user is logged in.
        PostFormBuilder params = OkHttpUtils.post().url(url);


        params.build().execute(httpGet);
    }

    /**
     * 获取手机端最新版本信息
     * @param httpGet
     */
    public static void checkUpdate(OKHttp httpGet) {

        // Sends no token, so the version check can run before login.
        String url = BASE_URL + "phoneEdition";

        PostFormBuilder params = OkHttpUtils.post().url(url);

        params.build().execute(httpGet);
    }

    /**
     * 用户反馈
     * @param content
     * @param phone
     * @param httpGet
     */
    public static void userFeedBack(String content, String phone, OKHttp httpGet) {

        String url = BASE_URL + "saveDebug";

        PostFormBuilder params = OkHttpUtils.post().url(url);
        params.addParams("TOKEN", AppContext.getInstance().getLoginUserToken());
        params.addParams("content", content);
        params.addParams("mobile", phone);

        params.build().execute(httpGet);
    }

    /**
     * Sends the phone number and password with no token, because logging in is how a token is
     * obtained.
     */
    public static void login(String account, String pwd, OKHttp httpGet) {

        String url = BASE_URL + "signin";

        PostFormBuilder params = OkHttpUtils.post().url(url);
        params.addParams("phoneNo", account);
        params.addParams("userPwd", pwd);

        // The account doubles as the fallback device serial when the device has no IMEI.
        String serialNo = getPhoneIMEI(account);

        params.addParams("serialNo", serialNo);

        params.build().execute(httpGet);
    }

    /**
     *注册
     * @param code
     * @param httpGet
     */
    public static void register(String code, OKHttp httpGet) {

        // The SMS code is the only identifying field this registration request sends.
        String url = BASE_URL + "registerUser";
        PostFormBuilder params = OkHttpUtils.post().url(url);
        params.addParams("SMSCode", code);
        params.addParams("deviceToken", "");

        params.build().execute(httpGet);
    }

    //设备IMEI(为空时用手机号),补0或截断为15位
    private static String getPhoneIMEI(String phone) {
        // Takes the device IMEI from TDevice, or the phone number when that is empty, and forces
        // it to exactly 15 characters. If the IMEI is empty and phone is null, length() throws
        // NullPointerException.
        String serialNo = TDevice.getIMEI();
        if (StringUtils.isEmpty(serialNo)) {
            serialNo = phone;
        }

        int length = serialNo.length();
        // For an 11-character phone number, the loop runs for j = 11 to 14 and appends four '0'
        // characters, giving 15. A 17-character IMEI is cut to its first 15 characters instead. A
        // value of exactly 15 is returned unchanged.
        if (length < 15) {
            for (int j = length; j < 15; j++) {
                serialNo = serialNo + "0";
            }
        } else if (length > 15) {
            serialNo = serialNo.substring(0, 15);
        }

        return serialNo;
    }

    /**
     * 获取短信验证码
     * @param phone
     * @param smsPurpose
     * @param httpGet
     */
    public static void getSMSCode(String phone, String smsPurpose, OKHttp httpGet) {

        String url = BASE_URL + "getSMSCode";

        PostFormBuilder params = OkHttpUtils.post().url(url);
        // Uses the same serial scheme as login, so for a given device and phone number both
        // requests carry the same serialNo.
        String serialNo = getPhoneIMEI(phone);
        params.addParams("phoneNo", phone);
        params.addParams("serialNo", serialNo);
        params.addParams("purpose", smsPurpose);

        params.build().execute(httpGet);
    }

    /**
     * Sends no token; the SMS code is what lets the server accept the reset. The new password also
     * fills the confirmation field, so the two always match.
     */
    public static void resetUserPwdBySmsCode(String newPwd, String smsCode, OKHttp httpGet) {

        String url = BASE_URL + "resetPasswd";

        PostFormBuilder params = OkHttpUtils.post().url(url);
        params.addParams("SMSCode", smsCode);
        params.addParams("userPwd", newPwd);
        params.addParams("userCfmPwd", newPwd);

        params.build().execute(httpGet);
    }

    /**
     * Unlike the reset, this needs both the old password and the login token. newPwd is copied
     * into newCfmPwd.
     */
    public static void changePwd(String newPwd, String oldPwd, String phone, OKHttp httpGet) {

        String url = BASE_URL + "changePasswd";

        PostFormBuilder params = OkHttpUtils.post().url(url);
        params.addParams("oldPwd", oldPwd);
        params.addParams("newPwd", newPwd);
        params.addParams("newCfmPwd", newPwd);
        params.addParams("phoneNo", phone);
        params.addParams("TOKEN", AppContext.getInstance().getLoginUserToken());

        params.build().execute(httpGet);
    }

    /**
     * Posts to the same updateUserInfo endpoint as saveUserInfo and bindUserVillage, so the fields
     * sent decide what is updated. getLoginUser() must return a user, because its id is turned
     * into a string with "" +.
     */
    public static void updatePortrait(File facePath, OKHttp httpGet) {

        String url = BASE_URL + "updateUserInfo";

        PostFormBuilder params = OkHttpUtils.post().url(url);
        params.addParams("TOKEN", AppContext.getInstance().getLoginUserToken());
        params.addParams("userId", ""+ AppContext.getInstance().getLoginUser().getId());
        // If addFile throws, the exception is caught and ignored, and the request is still sent
        // with only the token and userId.
        try {
            params.addFile("Filedata", facePath.getName(), facePath);
        } catch (Exception e) {

        }

        params.build().execute(httpGet);
    }

    /**
     * Updates the profile through updateUserInfo. The name, nickname, sex and birthday strings are
     * sent as given.
     */
    public static void saveUserInfo(String userName, String nickName, String sex, String birth, String address, String addressId, OKHttp httpGet) {

        String url = BASE_URL + "updateUserInfo";

        PostFormBuilder params = OkHttpUtils.post().url(url);
        params.addParams("TOKEN", AppContext.getInstance().getLoginUserToken());
        params.addParams("userId", ""+ AppContext.getInstance().getLoginUser().getId());
        params.addParams("name", userName);
        params.addParams("nickname", nickName);
        params.addParams("sex", sex);
        params.addParams("birthday", birth);
        // The region name is sent only together with a non-empty addressId. An address passed
        // without an id is dropped.
        if (!StringUtils.isEmpty(addressId)) {
            params.addParams("regionName", address);
            params.addParams("regionId",addressId);
        }

        params.build().execute(httpGet);
    }

    public static void getUserInfo(OKHttp httpGet) {

        String url = BASE_URL + "getUserInfo";

        PostFormBuilder params = OkHttpUtils.post().url(url);
        params.addParams("TOKEN", AppContext.getInstance().getLoginUserToken());

        params.build().execute(httpGet);
    }

    /**
     * 获取地区树
     * @param regionId
     * @param httpGet
     */
    public static void getRegionData(String regionId, OKHttp httpGet) {

        // The type value "tree" is sent alongside the region id on every call.
        String url = BASE_URL + "getRegionData";

        PostFormBuilder params = OkHttpUtils.post().url(url);
        params.addParams("TOKEN", AppContext.getInstance().getLoginUserToken());
        params.addParams("regionId", regionId);
        params.addParams("type", "tree");

        params.build().execute(httpGet);
    }

    /**
     * Asks the getNode endpoint for the columns of the given region.
     */
    public static void getColumn(String regionId, OKHttp httpGet) {

        String url = BASE_URL + "getNode";

        PostFormBuilder params = OkHttpUtils.post().url(url);
        params.addParams("TOKEN", AppContext.getInstance().getLoginUserToken());
        params.addParams("regionId", regionId);

        params.build().execute(httpGet);
    }

    /**
     * The region comes from AppContext's stored user region, not from an argument. The caller's
     * nodeId is sent as nodeCode.
     */
    public static void getColumnContentNew(String nodeId, int pageIndex, OKHttp httpGet) {
        //正式
        String url = BASE_URL + "getNodeContents";

        PostFormBuilder params = OkHttpUtils.post().url(url);
        params.addParams("TOKEN", AppContext.getInstance().getLoginUserToken());
        params.addParams("nodeCode", nodeId);
        params.addParams("pageSize", String.valueOf(20));
        params.addParams("page", String.valueOf(pageIndex));
        params.addParams("regionId", AppContext.getInstance().getUserRegionId());

        params.build().execute(httpGet);
    }

    /**
     * The nodeId argument is sent under the key activeId.
     */
    public static void getActiveNodeContents(String nodeId, int pageIndex, OKHttp httpGet) {

        String url = BASE_URL + "getActiveNodeContents";

        PostFormBuilder params = OkHttpUtils.post().url(url);
        params.addParams("TOKEN", AppContext.getInstance().getLoginUserToken());
        params.addParams("activeId", nodeId);
        params.addParams("pageSize", String.valueOf(20));
        params.addParams("page", String.valueOf(pageIndex));

        params.build().execute(httpGet);
    }

    /**
     * 获取监控播放的地址
     * @param url
     * @param httpGet
     */
    public static void parseMonitorPlayUrl(String url, StringCallback httpGet) {

        // A plain GET to the caller's complete URL with no token, answered through a
        // StringCallback rather than OKHttp.
        GetBuilder params = OkHttpUtils.get().url(url);
        params.build().execute(httpGet);
    }

    /**
     * The photo vote goes to voteConsultPic and also sends consultId. The variant without a photo
     * below omits it and posts to voteConsult.
     */
    public static void hasPhotoConsultVote(String itemId, String consultId, String optId,  OKHttp httpGet) {

        String url = BASE_URL + "voteConsultPic";

        PostFormBuilder params = OkHttpUtils.post().url(url);
        params.addParams("TOKEN", AppContext.getInstance().getLoginUserToken());
        params.addParams("optId", optId);
        params.addParams("consultId", consultId);
        params.addParams("conId", itemId);

        params.build().execute(httpGet);
    }

    public static void noPhotoConsultVote(String itemId, String optId,  OKHttp httpGet) {

        String url = BASE_URL + "voteConsult";

        PostFormBuilder params = OkHttpUtils.post().url(url);
        params.addParams("TOKEN", AppContext.getInstance().getLoginUserToken());
        params.addParams("optId", optId);
        params.addParams("conId", itemId);

        params.build().execute(httpGet);
    }

    /**
     * The optId argument is sent under the key consultId, not optId.
     */
    public static void getConsultVote(String itemId, String optId,  OKHttp httpGet) {

        String url = BASE_URL + "getVote";


        PostFormBuilder params = OkHttpUtils.post().url(url);
        params.addParams("TOKEN", AppContext.getInstance().getLoginUserToken());
        params.addParams("conId", itemId);
        params.addParams("consultId", optId);

        params.build().execute(httpGet);
    }

    /**
     * Posts a comment on the content item identified by conId.
     */
    public static void submitItemComment(String itemId, String comment, OKHttp httpGet) {

        String url = BASE_URL + "addComment";

        PostFormBuilder params = OkHttpUtils.post().url(url);
        params.addParams("TOKEN", AppContext.getInstance().getLoginUserToken());
        params.addParams("conId", itemId);
        params.addParams("comment", comment);

        params.build().execute(httpGet);
    }

    /**
     * Reads the comment list for one item, 20 per page.
     */
    public static void getCommentList(String itemId, int pageIndex, OKHttp httpGet) {

        String url = BASE_URL + "getComment";

        PostFormBuilder params = OkHttpUtils.post().url(url);
        params.addParams("TOKEN", AppContext.getInstance().getLoginUserToken());
        params.addParams("conId", itemId);
        params.addParams("pageSize", String.valueOf(20));
        params.addParams("page", String.valueOf(pageIndex));

        params.build().execute(httpGet);
    }

    /**
     * The answer string is passed through untouched as the data field, so the caller must already
     * have encoded it.
     */
    public static void savePrize(String itemId, String answer, OKHttp httpGet) {

        String url = BASE_URL + "answerQuestion";

        PostFormBuilder params = OkHttpUtils.post().url(url);
        params.addParams("TOKEN", AppContext.getInstance().getLoginUserToken());
        params.addParams("conId", itemId);
        params.addParams("data", answer);

        params.build().execute(httpGet);
    }

    /**
     * Null or empty media lists add no file parts. Pictures are read from their compressed path
     * and videos from their original path. Either path being null makes new File throw
     * NullPointerException.
     */
    public static void publishColumnContent(String nodeCode, String title, String content, List<LocalMedia> mPicList, List<LocalMedia> mVideoList, OKHttp httpGet) {

        String url = BASE_URL + "addContent";

        PostFormBuilder params = OkHttpUtils.post().url(url);
        params.addParams("TOKEN", AppContext.getInstance().getLoginUserToken());
        params.addParams("nodeCode", nodeCode);
        params.addParams("title", title);
        params.addParams("content", content);
        if (mPicList != null && mPicList.size() > 0) {
            // Every picture is added under the same repeated key, FileData[], so their order
            // follows mPicList.
            for (LocalMedia picE : mPicList) {
                File file = new File(picE.getCompressPath());
                params.addFile("FileData[]", file.getName(), file);
            }
        }
        if (mVideoList != null && mVideoList.size() > 0) {
            // Every video is attached under the single key videoPath.
            for (LocalMedia videoE : mVideoList) {
                File file = new File(videoE.getPath());
                params.addFile("videoPath", file.getName(), file);
            }

        }

        params.build().execute(httpGet);
    }

    /**
     * Pages through the emergency broadcasts, 20 per request.
     */
    public static void getEmergencyBroadcastList(int pageIndex, OKHttp httpGet) {

        String url = BASE_URL + "getEmergBC";

        PostFormBuilder params = OkHttpUtils.post().url(url);
        params.addParams("TOKEN", AppContext.getInstance().getLoginUserToken());
        params.addParams("pageSize", String.valueOf(20));
        params.addParams("page", String.valueOf(pageIndex));

        params.build().execute(httpGet);
    }

    /**
     * audioPath must be non-null, because new File(null) throws. The recording is attached as the
     * audio part.
     */
    public static void emergencyBroadcastContent(String title, String content, String audioPath, OKHttp httpGet) {

        String url = BASE_URL + "addEmergBC";

        PostFormBuilder params = OkHttpUtils.post().url(url);
        params.addParams("TOKEN", AppContext.getInstance().getLoginUserToken());
        params.addParams("title", title);
        params.addParams("content", content);
        File file = new File(audioPath);
        params.addFile("audio", file.getName(), file);

        params.build().execute(httpGet);
    }

    /**
     * Lists the logged-in user's own content in one node, 20 per page.
     */
    public static void getMyPublishContents(String nodeId, int pageIndex, OKHttp httpGet) {

        String url = BASE_URL + "getUserContent";

        PostFormBuilder params = OkHttpUtils.post().url(url);
        params.addParams("TOKEN", AppContext.getInstance().getLoginUserToken());
        params.addParams("nodeCode", nodeId);
        params.addParams("pageSize", String.valueOf(20));
        params.addParams("page", String.valueOf(pageIndex));

        params.build().execute(httpGet);
    }

    /**
     * Fetches the nodes the user may publish to, identified only by the token.
     */
    public static void getMyPublishColumn(OKHttp httpGet) {

        String url = BASE_URL + "getAddConNode";

        PostFormBuilder params = OkHttpUtils.post().url(url);
        params.addParams("TOKEN", AppContext.getInstance().getLoginUserToken());

        params.build().execute(httpGet);
    }

    /**
     * Deleting needs both the content id and its nodeCode.
     */
    public static void deletePublishColumn(String conId, String nodeCode, OKHttp httpGet) {

        String url = BASE_URL + "delContent";

        PostFormBuilder params = OkHttpUtils.post().url(url);
        params.addParams("TOKEN", AppContext.getInstance().getLoginUserToken());
        params.addParams("conId", conId);
        params.addParams("nodeCode", nodeCode);

        params.build().execute(httpGet);
    }

    /**
     * Posts to updateUserInfo with only the token and bindRegionId. Unlike the other profile
     * updates, no userId is sent.
     */
    public static void bindUserVillage(String bindRegionId, OKHttp httpGet) {

        String url = BASE_URL + "updateUserInfo";

        PostFormBuilder params = OkHttpUtils.post().url(url);
        params.addParams("TOKEN", AppContext.getInstance().getLoginUserToken());
        params.addParams("bindRegionId", bindRegionId);

        params.build().execute(httpGet);
    }

    /**
     * Both node strings are sent as-is, so the caller must build them in the format the server
     * reads.
     */
    public static void saveChannelData(String favNodeData, String RecNodeData, OKHttp httpGet) {

        String url = BASE_URL + "updateNode";

        PostFormBuilder params = OkHttpUtils.post().url(url);
        params.addParams("TOKEN", AppContext.getInstance().getLoginUserToken());
        params.addParams("favNodeData",favNodeData);
        params.addParams("RecNodeData", RecNodeData);

        params.build().execute(httpGet);
    }

    /**
     * Records a view of one item through updateClick, keyed by conId.
     */
    public static void saveItemDataClickNum(String itemId, OKHttp httpGet) {

        String url = BASE_URL + "updateClick";

        PostFormBuilder params = OkHttpUtils.post().url(url);
        params.addParams("TOKEN", AppContext.getInstance().getLoginUserToken());
        params.addParams("conId",itemId);

        params.build().execute(httpGet);
    }

}
