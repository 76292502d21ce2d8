package com.yl.helan;

import android.app.Application;

import com.yl.helan.bean.NodeContent;

/**
 * The application: holds the login/session config and the item last opened from a list.
 */
public class App extends Application {

    private static App sInstance;

    private AppConfig mConfig;

    /**
     * The list item last clicked (BaseNodePresenter.itemClick); the detail screens read it.
     */
    private NodeContent mNodeContent;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    public static App getInstance() {
        return sInstance;
    }

    public AppConfig getConfig() {
        if (mConfig == null) {
            mConfig = new AppConfig(this);
        }
        return mConfig;
    }

    public NodeContent getNodeContent() {
        return mNodeContent;
    }

    public void setNodeContent(NodeContent nodeContent) {
        mNodeContent = nodeContent;
    }
}
