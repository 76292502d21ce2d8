/*
 * Player page that reads the Item sent under INTENT_ENTITY, as
 * PageTransitionsUtils.jumpFullVideoPlayDetailView does, and gives that Item's video path to the
 * base player as mPlayUrl.
 */
package com.yl.helan.ui;

import com.yl.helan.R;
import com.yl.helan.bean.Item;

/**
 * 播放页面
 */

public class VideoFullPlayActivity extends BasePlayActivity {
    private Item item;


    @Override
    protected void initBundle() {
        super.initBundle();
        item = (Item) getIntent().getSerializableExtra("INTENT_ENTITY");
        mPlayUrl=item.getVideopath();
    }

    @Override
    public void baseInitData() {

    }


    @Override
    protected int getContentView() {
        return R.layout.activity_full_video_play;
    }

}
