/*
 * Static navigation helpers. Every jump method except the dispatcher builds an explicit Intent for
 * one screen and starts it from the given Context, with no Intent flags added. Most of them pass
 * their argument under the key INTENT_ENTITY. The target activity reads the value back from that
 * key; VideoPlayActivity and VideoFullPlayActivity, for example, cast it to Item. The live-stream
 * jump is different: it passes the Item's video path and title as separate strings under JumpUtils
 * keys. jumpItemDetailView picks which screen to open from an Item's type id.
 */
package com.yl.helan.util;

import android.content.Context;
import android.content.Intent;

import com.yl.helan.bean.Apply;
import com.yl.helan.bean.Consult;
import com.yl.helan.bean.Emergency;
import com.yl.helan.bean.Item;
import com.yl.helan.bean.PublishColumn;
import com.yl.helan.bean.SubColumn;
import com.yl.helan.mvp.activity.MonitorGsPlayerActivity;
import com.yl.helan.ui.ApplyActivity;
import com.yl.helan.ui.ColumnManagerListActivity;
import com.yl.helan.ui.ConsultActivity;
import com.yl.helan.ui.DynamicItemListActivity;
import com.yl.helan.ui.EditBindVillageActivity;
import com.yl.helan.ui.EmergencyBroadcastActivity;
import com.yl.helan.ui.EmergencyContentActivity;
import com.yl.helan.ui.EmergencyListActivity;
import com.yl.helan.ui.ItemListActivity;
import com.yl.helan.mvp.activity.LoginActivity;
import com.yl.helan.ui.MyMessageActivity;
import com.yl.helan.ui.MyPublishContentActivity;
import com.yl.helan.ui.NewDetailActivity;
import com.yl.helan.ui.PhotoGridConsultActivity;
import com.yl.helan.ui.PrizeDetailActivity;
import com.yl.helan.ui.PublishContentActivity;
import com.yl.helan.ui.PwdUpdateActivity;
import com.yl.helan.ui.RegisterActivity;
import com.yl.helan.ui.UserManagerActivity;
import com.yl.helan.ui.VideoFullPlayActivity;
import com.yl.helan.ui.VideoPlayActivity;
import com.yl.helan.utils.JumpUtils;

public class PageTransitionsUtils {
    /**
     * 登陆页面
     */
    public static void jumpLoginView(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * 注册页面
     */
    public static void jumpRegisterView(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }


    /**
     * 用户管理视图
     */
    public static void jumpUserManagerView(Context context, String flag) {
        Intent intent = new Intent(context, UserManagerActivity.class);
        // The flag is a plain String stored under the same INTENT_ENTITY key used elsewhere for
        // entity objects, so UserManagerActivity must read it as a String.
        intent.putExtra("INTENT_ENTITY", flag);
        context.startActivity(intent);
    }


    /**
     * 图文详情界面
     */
    public static void jumpPhotoContentDetailView(Context context, Item object) {
        Intent intent = new Intent(context, NewDetailActivity.class);
        // NewDetailActivity serves both type 1 and type 3 items sent by jumpItemDetailView.
        intent.putExtra("INTENT_ENTITY", object);
        context.startActivity(intent);
    }

    /**
     * 跳转到九宫图界面
     */
    public static void jumpPhotoGridConsultView(Context context, Item object) {
        Intent intent = new Intent(context, PhotoGridConsultActivity.class);
        intent.putExtra("INTENT_ENTITY", object);
        context.startActivity(intent);
    }

    /**
     * 没有图片的内容详情
     */
    public static void jumpNoPhotoConsultDetailView(Context context, Consult object) {
        Intent intent = new Intent(context, ConsultActivity.class);
        intent.putExtra("INTENT_ENTITY", object);
        context.startActivity(intent);
    }

    /**
     * 视频直播
     */
    public static void jumpMonitorPlayDetailView(Context context, Item object) {
        Intent intent = new Intent(context, MonitorGsPlayerActivity.class);
        // MonitorGsPlayerActivity receives plain strings instead of the Item: KEY_STRING_1 holds
        // the video path and KEY_STRING_2 holds the title. object must therefore be non-null.
        intent.putExtra(JumpUtils.KEY_STRING_1, object.getVideopath());
        intent.putExtra(JumpUtils.KEY_STRING_2, object.getTitle());
        context.startActivity(intent);
    }

    /**
     * 跳转视频播放页面
     */
    public static void jumpVideoPlayDetailView(Context context, Item object) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        // VideoPlayActivity reads this back with getSerializableExtra and casts it to Item, then
        // also renders the Item's contents in its WebView.
        intent.putExtra("INTENT_ENTITY", object);
        context.startActivity(intent);
    }

    /**
     * 跳转全屏视频播放页面
     */
    public static void jumpFullVideoPlayDetailView(Context context, Item object) {
        Intent intent = new Intent(context, VideoFullPlayActivity.class);
        // VideoFullPlayActivity casts this extra to Item and takes its video path, so the key must
        // stay INTENT_ENTITY on both sides.
        intent.putExtra("INTENT_ENTITY", object);
        context.startActivity(intent);
    }


    /**
     * Routes an Item by its string typeid. 1 or 3 opens the picture-and-text detail, 4 the
     * nine-grid page, 5 the consult detail and 2 the live stream. 7 opens full-screen video, 8
     * video with page content, 6 the prize page and 9 the dynamic list. Any other value, including
     * null, starts nothing, because each test calls equals on the literal.
     */
    public static void jumpItemDetailView(Context context, Item item) {
        //获取栏目的类型
        String itemType = item.getTypeid();
        if ("1".equals(itemType) || "3".equals(itemType)) {
            //图文
            jumpPhotoContentDetailView(context, item);
        } else if ("4".equals(itemType)) {
            //九宫图
            jumpPhotoGridConsultView(context, item);
        } else if ("5".equals(itemType)) {
            // Type 5 is the only case that converts its input. ConsultActivity is given a Consult,
            // so the Item's id, title, contents, type id and consult data are copied into a new
            // one.
            Consult consult = new Consult();
            consult.setItemId(item.getId());
            consult.setTitle(item.getTitle());
            consult.setContent(item.getContents());
            consult.setType(item.getTypeid());
            consult.setData(item.getConsult());
            jumpNoPhotoConsultDetailView(context, consult);
        } else if ("2".equals(itemType)) {
            //直播
            jumpMonitorPlayDetailView(context, item);
        } else if ("7".equals(itemType)) {
            //全屏视频播放
            jumpFullVideoPlayDetailView(context, item);
        } else if ("8".equals(itemType)) {
            //视频播放
            jumpVideoPlayDetailView(context, item);
        } else if ("6".equals(itemType)) {
            //抽奖
            jumpPrizeDetailView(context, item);
        } else if ("9".equals(itemType)) {
            //动态列表
            jumpDynamicItemListActivityView(context, item);
        }
    }

    /**
     * 跳转到动态列表
     */
    public static void jumpDynamicItemListActivityView(Context context, Item item) {
        Intent intent = new Intent(context, DynamicItemListActivity.class);
        intent.putExtra("INTENT_ENTITY", item);
        context.startActivity(intent);
    }

    /**
     * 跳转到抽奖页面
     */
    public static void jumpPrizeDetailView(Context context, Item item) {
        Intent intent = new Intent(context, PrizeDetailActivity.class);
        intent.putExtra("INTENT_ENTITY", item);
        context.startActivity(intent);
    }

    /**
     * 子栏目跳转
     */
    public static void jumpSubColumnListView(Context context, SubColumn subColumn) {
        Intent intent = new Intent(context, ItemListActivity.class);
        // ItemListActivity gets a SubColumn under this key, not an Item.
        intent.putExtra("INTENT_ENTITY", subColumn);
        context.startActivity(intent);
    }

    /**
     * 应用下载地址跳转
     */
    public static void jumpApplyDownUrlView(Context context, String name, String downUrl) {
        // The two strings are wrapped in a new Apply so that ApplyActivity receives a single
        // object; downUrl is passed through unchanged.
        Apply apply = new Apply();
        apply.setName(name);
        apply.setAppDownUrl(downUrl);
        Intent intent = new Intent(context, ApplyActivity.class);
        intent.putExtra("INTENT_ENTITY", apply);
        context.startActivity(intent);
    }

    /**
     * 应急广播列表
     */
    public static void jumpEmergencyBroadcastListView(Context context) {
        Intent intent = new Intent(context, EmergencyListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 应急广播
     */
    public static void jumpEmergencyBroadcastView(Context context) {
        Intent intent = new Intent(context, EmergencyBroadcastActivity.class);
        context.startActivity(intent);
    }

    /**
     * 应急广播详情
     */
    public static void jumpEmergencyBroadcastDetailView(Context context, Emergency emergency) {

        Intent intent = new Intent(context, EmergencyContentActivity.class);
        // EmergencyContentActivity receives the Emergency object itself; the list and broadcast
        // screens above take no extra.
        intent.putExtra("INTENT_ENTITY", emergency);
        context.startActivity(intent);
    }


    /**
     * 栏目管理
     */
    public static void jumpColumnManagerView(Context context) {
        Intent intent = new Intent(context, ColumnManagerListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 栏目管理发布
     */
    public static void jumpColumnContentPublishView(Context context, PublishColumn column) {
        Intent intent = new Intent(context, PublishContentActivity.class);
        // PublishContentActivity and MyPublishContentActivity both receive a PublishColumn under
        // the same key.
        intent.putExtra("INTENT_ENTITY", column);
        context.startActivity(intent);
    }

    /**
     * 我的发布内容
     */
    public static void jumpMyPublishContentListView(Context context, PublishColumn column) {
        Intent intent = new Intent(context, MyPublishContentActivity.class);
        intent.putExtra("INTENT_ENTITY", column);
        context.startActivity(intent);
    }

    /**
     * 修改密码
     */
    public static void jumpPwdUpdateView(Context context) {
        Intent intent = new Intent(context, PwdUpdateActivity.class);
        context.startActivity(intent);
    }


    /**
     * 修改绑定村
     */
    public static void jumpEditBindVillageView(Context context) {
        Intent intent = new Intent(context, EditBindVillageActivity.class);
        context.startActivity(intent);
    }


    /**
     * 查询我的消息
     */
    public static void jumpMyMessage(Context context) {
        Intent intent = new Intent(context, MyMessageActivity.class);
        context.startActivity(intent);
    }
}
