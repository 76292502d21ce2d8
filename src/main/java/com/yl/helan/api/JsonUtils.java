/*
 * Turns server JSON into maps and app beans with one shared Gson instance. getMapByJson first
 * parses a response into a generic Map, in which objects become maps, arrays become lists and
 * numbers become Double. The typed getters then take its "data" entry, write it back to JSON and
 * parse that string into the target bean or list type. Callers reach it through getInstance, which
 * returns one instance created when the class loads.
 */
package com.yl.helan.api;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yl.helan.bean.Apply;
import com.yl.helan.bean.Area;
import com.yl.helan.bean.BannerEntity;
import com.yl.helan.bean.Column;
import com.yl.helan.bean.Comment;
import com.yl.helan.bean.ConsultResult;
import com.yl.helan.bean.DynamicResult;
import com.yl.helan.bean.Emergency;
import com.yl.helan.bean.Item;
import com.yl.helan.bean.ItemNodeResult;
import com.yl.helan.bean.PublishColumn;
import com.yl.helan.bean.Update;
import com.yl.helan.bean.User;
import com.yl.helan.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @description json工具类
 */
public class JsonUtils {
    private Gson gson;
    private static JsonUtils manager = new JsonUtils();

    /**
     * Public, so extra instances with their own Gson can be made besides the one from getInstance.
     */
    public JsonUtils(){
        gson = new Gson();
    }

    public static JsonUtils getInstance(){
        return manager;
    }

    /**
     * Returns an empty list only when the whole text parses to null, such as an empty string. A
     * map without "data" gives null, and a "data" that is not a list throws ClassCastException.
     */
    public List getResult(String jsonStr){
        List rList;
        Map jsonMap = getMapByJson(jsonStr);
        rList = new ArrayList();
        if(jsonMap != null){
            rList = (List) jsonMap.get("data");
        }
        return rList;
    }

    public Object getObjectResult(Map jsonMap) {
        return jsonMap != null ? jsonMap.get("data") : null;
    }

    /**
     * Invalid JSON makes Gson throw JsonSyntaxException; OKHttp.onResponse routes that to
     * httpPareException.
     */
    public Map getMapByJson(String jsonStr){
        return gson.fromJson(jsonStr, Map.class);
    }

    public Update getApKUpdate(Map jsonMap){
        // Re-serialising the generic data lets Gson bind field names to the bean. When data is
        // absent, toJson gives "null" and the result is null.
        String reStr = gson.toJson(getObjectResult(jsonMap));
        Type listType = new TypeToken<Update>() {}.getType();
        return gson.fromJson(reStr, listType);
    }

    public ItemNodeResult getNodeContents(Map jsonMap){
        String reStr = gson.toJson(getObjectResult(jsonMap));
        Type listType = new TypeToken<ItemNodeResult>() {}.getType();
        return gson.fromJson(reStr, listType);
    }

    public DynamicResult getDynamicResultContents(Map jsonMap){
        String reStr = gson.toJson(getObjectResult(jsonMap));
        Type listType = new TypeToken<DynamicResult>() {}.getType();
        return gson.fromJson(reStr, listType);
    }

    public List<Column> getColumnList(Map jsonMap){
        List<Column> rList = new ArrayList<Column>();
        // The cast assumes data is a JSON array, and an object there throws ClassCastException.
        // Missing data yields an empty list, not null.
        List obj = (List)getObjectResult(jsonMap);
        if(obj == null){
            return rList;
        }
        String reStr = gson.toJson(obj);
        Type listType = new TypeToken<List<Column>>() {}.getType();
        rList = gson.fromJson(reStr, listType);
        return rList;
    }

    public List<PublishColumn> getPublishColumnList(Map jsonMap){
        List<PublishColumn> rList = new ArrayList<PublishColumn>();
        List obj = (List)getObjectResult(jsonMap);
        if(obj == null){
            return rList;
        }

        String reStr = gson.toJson(obj);
        Type listType = new TypeToken<List<PublishColumn>>() {}.getType();
        rList = gson.fromJson(reStr, listType);
        return rList;
    }

    public List<Apply> getApplyList(Map map) {
        List<Apply> rList = new ArrayList<Apply>();
        // Unlike the other list getters, data is not cast to List, so a value that is not an array
        // reaches Gson and fails there instead.
        Object object = getObjectResult(map);
        if(object == null){
            return rList;
        }
        String reStr = gson.toJson(object);
        Type listType = new TypeToken<List<Apply>>() {}.getType();
        rList = gson.fromJson(reStr, listType);
        return rList;
    }

    public List<ConsultResult> getConsultResult(Map map) {
        List<ConsultResult> rList = new ArrayList<ConsultResult>();
        List dList = (List)getObjectResult(map);
        if(dList == null){
            return rList;
        }

        String reStr = gson.toJson(dList);
        Type listType = new TypeToken<List<ConsultResult>>() {}.getType();
        rList = gson.fromJson(reStr, listType);
        return rList;
    }

    public List<Area> getRegionData(Map map) {
        List<Area> rList = new ArrayList<Area>();
        List dList = (List)getObjectResult(map);
        if(dList == null){
            return rList;
        }

        String reStr = gson.toJson(dList);
        Type listType = new TypeToken<List<Area>>() {}.getType();
        rList = gson.fromJson(reStr, listType);
        return rList;
    }

    /**
     * Reads a user map field by field rather than through Gson. id must be stored as a digit
     * string, since it is cast to String and parsed with Integer.parseInt. account fills both
     * account and phone, and pwd comes from the caller, not from the map.
     */
    public User parseUserJson(Map userMap, String account, String pwd) {
        User user = new User();
        user.setId(Integer.parseInt((String)userMap.get("id")));
        user.setUserName(StringUtils.getMapStr(userMap.get("name")));
        user.setNickName(StringUtils.getMapStr(userMap.get("nickname")));
        user.setSex(StringUtils.getMapStr(userMap.get("sex")));
        user.setBirthday(StringUtils.getMapStr(userMap.get("birthday")));
        String faceUrl = StringUtils.getMapStr(userMap.get("photo"));
        // A non-empty photo path is made absolute by prefixing OKHttpApi.HTTP_FULL_HOST; an empty
        // one stays empty.
        if (!StringUtils.isEmpty(faceUrl)) {
            faceUrl = OKHttpApi.HTTP_FULL_HOST + faceUrl;
        }
        user.setFaceUrl(faceUrl);
        user.setPwd(pwd);
        user.setAccount(account);
        user.setPhone(account);
        user.setRegionId(StringUtils.getMapStr(userMap.get("region_id")));
        user.setRegionName(StringUtils.getMapStr(userMap.get("region_name")));
        user.setUserType(StringUtils.getMapStr(userMap.get("use_type")));
        user.setUserTypeId(StringUtils.getMapStr(userMap.get("use_typeid")));
        user.setBindRegionId(StringUtils.getMapStr(userMap.get("bind_regionid")));
        user.setBindRegionName(StringUtils.getMapStr(userMap.get("bind_regionname")));
        user.setBindRegionStatus(StringUtils.getMapStr(userMap.get("bind_status")));
        return user;
    }

    public List<Comment> getCommentList(Map jsonMap) {
        List<Comment> rList = new ArrayList<Comment>();
        Object obj = getObjectResult(jsonMap);
        // Returns null, not an empty list, when data is missing, so callers must check for null;
        // getBannerEntity does the same.
        if(obj == null){
            return null;
        }
        String reStr = gson.toJson(obj);
        Type listType = new TypeToken<List<Comment>>() {}.getType();
        rList = gson.fromJson(reStr, listType);
        return rList;
    }

    public List<BannerEntity> getBannerEntity(Map jsonMap) {
        List<BannerEntity> rList = new ArrayList<BannerEntity>();
        Object obj = getObjectResult(jsonMap);
        if(obj == null){
            return null;
        }
        String reStr = gson.toJson(obj);
        Type listType = new TypeToken<List<BannerEntity>>() {}.getType();
        rList = gson.fromJson(reStr, listType);
        return rList;
    }

    public List<Item> getMyPublishContents(Map jsonMap){
        // No null check: missing data gives null through the "null" round trip.
        String reStr = gson.toJson(getObjectResult(jsonMap));
        Type listType = new TypeToken<List<Item>>() {}.getType();
        return gson.fromJson(reStr, listType);
    }

    public List<Emergency> getEmergencyBroadcastList(Map map) {
        List<Emergency> rList = new ArrayList<Emergency>();
        // Same empty-list fallback as getConsultResult and getRegionData.
        List dList = (List)getObjectResult(map);
        if(dList == null){
            return rList;
        }

        String reStr = gson.toJson(dList);
        Type listType = new TypeToken<List<Emergency>>() {}.getType();
        rList = gson.fromJson(reStr, listType);
        return rList;
    }
}
