/*
 * Splits a column list into the user's favourite columns and the rest, then stores both lists on
 * AppContext and in the cache under USER_COLUMN and OTHER_COLUMN. Callers pass the list in through
 * sendMessage. The Handler then runs the save later, on the looper of the thread that created this
 * object, not inside the caller's call. Only message id 1 is acted on.
 */
package com.yl.helan.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.yl.helan.AppContext;
import com.yl.helan.bean.Column;
import com.yl.helan.bean.ListEntity;
import com.yl.helan.cache.CacheManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 栏目信息
 */
public class ColumnHandler {
    private Context context;

    public ColumnHandler(Context context) {
        this.context = context;
    }

    /**
     * messageId must be 1 for anything to be saved, and listEntity must hold a list of Column.
     */
    public void sendMessage(int messageId, ListEntity listEntity) {
        Message msg = new Message();
        msg.what = messageId;
        msg.obj = listEntity;
        mHandler.sendMessage(msg);
    }


    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ListEntity listEntity = (ListEntity) msg.obj;
                    saveColumn(listEntity);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private void saveColumn(ListEntity listEntity) {
        List<Column> allColumnList;
        allColumnList = listEntity.getList();
        List<Column> userColumnList = new ArrayList<>();
        List<Column> otherColumnList = new ArrayList<>();
        for (Column column : allColumnList) {
            // A column counts as a favourite only when getIs_fav is exactly lowercase "y".
            if ("y".equals(column.getIs_fav())) {
                userColumnList.add(column);
            } else {
                otherColumnList.add(column);
            }
        }
        // With no favourites, every column becomes a user column and the other list is emptied.
        // For example, 6 columns with none marked "y" give 6 user columns and 0 other columns.
        if (userColumnList.size() < 1) {
            userColumnList.addAll(allColumnList);
            otherColumnList.clear();
        }
        AppContext.getInstance().setUserColumnList(userColumnList);
        AppContext.getInstance().setOtherColumnList(otherColumnList);

        ListEntity uLe = new ListEntity();
        uLe.setList(userColumnList);

        ListEntity oLe = new ListEntity();
        oLe.setList(otherColumnList);
        CacheManager.saveObject(context, uLe, "USER_COLUMN");
        CacheManager.saveObject(context, oLe, "OTHER_COLUMN");


    }
}
