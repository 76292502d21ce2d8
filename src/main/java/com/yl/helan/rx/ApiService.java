package com.yl.helan.rx;

import com.yl.helan.bean.Banner;
import com.yl.helan.bean.Comment;
import com.yl.helan.bean.ConsultResult;
import com.yl.helan.bean.Node;
import com.yl.helan.bean.NodeContent;
import com.yl.helan.bean.NodeResult;
import com.yl.helan.bean.TownStreet;
import com.yl.helan.bean.User;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * 下载
     **/
    @GET
    Observable<ResponseBody> downLoadFile(@Url String url);

    /**
     * 跳转其他页面的播放地址
     *
     * @param url 地址
     * @return
     */
    @GET
    Observable<ResponseBody> postPlayUrl(@Url String url);

    /**
     * 三方接口获取微信accessToken地址
     *
     * @param url 地址
     * @return
     */
    @GET
    Observable<ResponseBody> getWechatAccessToken(@Url String url);

    /**
     * 三方接口获取微信用户信息地址
     *
     * @param url 地址
     * @return
     */
    @GET
    Observable<ResponseBody> getWechatUserInfo(@Url String url);

    /**
     * 获取短信验证码
     *
     * @param phoneNo  电话
     * @param serialNo 手机序列号
     * @param purpose  注册=1；密码重置=2
     * @return
     */
    @FormUrlEncoded
    @POST("/heLanCMS/wasuCMS/Interface/getSMSCode")
    Observable<String> getSMSCodes(@Field("phoneNo") String phoneNo, @Field("serialNo") String serialNo, @Field("purpose") String purpose);

    /**
     * 账号登录
     *
     * @param phoneNo  电话
     * @param userPwd  密码
     * @param serialNo 手机序列号
     * @return
     */
    @FormUrlEncoded
    @POST("/heLanCMS/wasuCMS/Interface/signin")
    Observable<User> login(@Field("phoneNo") String phoneNo, @Field("userPwd") String userPwd, @Field("serialNo") String serialNo);

    /**
     * 第三方(微信\微博)登录
     *
     * @param params
     * @return
     */
    @Multipart
    @POST("/heLanCMS/wasuCMS/Interface/thirdPartyLogin")
    Observable<User> thirdPartyLogin(@Part List<MultipartBody.Part> params);

    /**
     * 注册
     *
     * @param SMSCode     短信验证码
     * @param deviceToken 个推ID
     * @return
     */
    @FormUrlEncoded
    @POST("/heLanCMS/wasuCMS/Interface/registerUser")
    Observable<String> register(@Field("SMSCode") String SMSCode, @Field("deviceToken") String deviceToken);

    /**
     * 重置密码
     *
     * @param SMSCode    短信验证码
     * @param userPwd    密码
     * @param userCfmPwd 确认密码
     * @return
     */
    @FormUrlEncoded
    @POST("/heLanCMS/wasuCMS/Interface/resetPasswd")
    Observable<String> resetPwd(@Field("SMSCode") String SMSCode, @Field("userPwd") String userPwd, @Field("userCfmPwd") String userCfmPwd);

    /**
     * 修改密码
     *
     * @param params 用户ID和密码
     * @return
     */
    @FormUrlEncoded
    @POST("/heLanCMS/wasuCMS/Interface/changePasswd")
    Observable<String> updatePassword(@FieldMap Map<String, String> params);

    /**
     * 获取banner图片
     *
     * @param params token和分类ID
     * @return
     */
    @FormUrlEncoded
    @POST("/heLanCMS/wasuCMS/Interface/getAppIndexFocus")
    Observable<List<Banner>> getBanner(@FieldMap Map<String, String> params);

    /**
     * 获取用户信息
     *
     * @param TOKEN
     * @return
     */
    @FormUrlEncoded
    @POST("/heLanCMS/wasuCMS/Interface/getUserInfo")
    Observable<User> getUserInfo(@Field("TOKEN") String TOKEN);

    /**
     * 获取节点
     *
     * @param params nodeCode的区县id
     * @return
     */
    @FormUrlEncoded
    @POST("/heLanCMS/wasuCMS/Interface/getNode")
    Observable<List<Node>> getNode(@FieldMap Map<String, String> params);

    /**
     * 获取节点分类下的文章列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/heLanCMS/wasuCMS/Interface/getNodeContents")
    Observable<NodeResult> getNodeContentList(@FieldMap Map<String, String> params);

    /**
     * 我的发布内容列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/heLanCMS/wasuCMS/Interface/getUserContent")
    Observable<List<NodeContent>> postUserContent(@FieldMap Map<String, String> params);

    /**
     * 上传发布内容
     *
     * @param params
     * @return
     */
    @Multipart
    @POST("/heLanCMS/wasuCMS/Interface/addContent")
    Observable<String> uploadReleaseContent(@Part List<MultipartBody.Part> params);

    /**
     * 删除我的发布
     *
     * @param TOKEN      用户id
     * @param conId      文章id
     * @param nodeId     区县id
     * @return
     */
    @FormUrlEncoded
    @POST("/heLanCMS/wasuCMS/Interface/delContent")
    Observable<String> deletePublishColumn(@Field("TOKEN") String TOKEN, @Field("conId") String conId, @Field("nodeCode") String nodeId);

    /**
     * 搜索发布内容列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/heLanCMS/wasuCMS/Interface/contentSearch")
    Observable<List<NodeContent>> getSearchContentList(@FieldMap Map<String, String> params);

    /**
     * 赞文章
     *
     * @param TOKEN   用户id
     * @param conId   文章id
     * @param userSrc 用户来源
     * @return
     */
    @FormUrlEncoded
    @POST("/heLanCMS/wasuCMS/Interface/contentPraise")
    Observable<Object> postThumbsup(@Field("TOKEN") String TOKEN, @Field("conId") String conId, @Field("userSrc") String userSrc);

    /**
     * 新增评论
     *
     * @param TOKEN   用户id
     * @param conId   文章id
     * @param comment 评论内容
     * @return
     */
    @FormUrlEncoded
    @POST("/heLanCMS/wasuCMS/Interface/addComment")
    Observable<String> addComment(@Field("TOKEN") String TOKEN, @Field("conId") String conId, @Field("comment") String comment);

    /**
     * 评论列表
     *
     * @param params 文章id
     * @return
     */
    @FormUrlEncoded
    @POST("/heLanCMS/wasuCMS/Interface/getComment")
    Observable<List<Comment>> getComment(@FieldMap Map<String, String> params);

    /**
     * 职业道德建设专栏有配图参与提交
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/heLanCMS/wasuCMS/Interface/voteConsultPic")
    Observable<Object> hasPhotoConsultVote(@FieldMap Map<String, String> params);


    /**
     * 职业道德建设无配图参与提交
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("/heLanCMS/wasuCMS/Interface/voteConsult")
    Observable<Object> noPhotoConsultVote(@FieldMap Map<String, String> params);


    /**
     * 新版上传文章新增节点栏目
     *
     * @param TOKEN 用户ID
     */
    @FormUrlEncoded
    @POST("/heLanCMS/wasuCMS/Interface/getAddConNode")
    Observable<List<Node>> postAddConNode(@Field("TOKEN") String TOKEN, @Field("regionId") String regionId);

    /**
     * 修改用户信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/heLanCMS/wasuCMS/Interface/updateUserInfo")
    Observable<String> updateUserInfo(@FieldMap Map<String, String> params);

    /**
     * 获取县图
     *
     * @param TOKEN    用户id
     * @param nodeCode 省id
     *                 type 乡镇2，街道3
     * @return
     */
    @FormUrlEncoded
    @POST("/heLanCMS/wasuCMS/Interface/getRegionData")
    Observable<List<TownStreet>> getRegionData(@Field("TOKEN") String TOKEN, @Field("regionId") String nodeCode, @Field("type") String type);

    /**
     * 获取答题排名列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/heLanCMS/wasuCMS/Interface/getVote")
    Observable<List<ConsultResult>> getConsultVote(@FieldMap Map<String, String> params);


    /**
     * 提交答题信息
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("/heLanCMS/wasuCMS/Interface/answerQuestion")
    Observable<String> submitPrizeData(@FieldMap Map<String, String> param);

    /**
     * 修改头像
     *
     * @param params
     * @return
     */
    @Multipart
    @POST("/heLanCMS/wasuCMS/Interface/updateUserInfo")
    Observable<String> uploadUserAvatar(@Part List<MultipartBody.Part> params);
}
