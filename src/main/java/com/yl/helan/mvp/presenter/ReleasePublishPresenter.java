/*
 * Validates and uploads a new post for the node passed in the intent under "bean". submitData
 * reads the title, type, text content, images and video path from the view. Which fields are
 * required depends on the type, whose choices come from getPublishType. On success the screen
 * closes; errors get the base subscriber handling.
 */
package com.yl.helan.mvp.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.yl.helan.bean.Node;
import com.yl.helan.bean.Option;
import com.yl.helan.mvp.contract.ReleasePublishContract;
import com.yl.helan.rx.Api;
import com.yl.helan.rx.RxSubscriber;

import java.util.ArrayList;
import java.util.List;

public class ReleasePublishPresenter extends ReleasePublishContract.Presenter {

    /**
     * Null when no intent or no "bean" extra was given; submitData then returns without any
     * message.
     */
    private Node mNode;
    private List<Option> mOption = new ArrayList<>();

    public ReleasePublishPresenter(ReleasePublishContract.View view,Intent intent) {
        super(view);
        if(intent!=null){
            mNode = (Node) intent.getSerializableExtra("bean");
        }
    }

    @Override
    public void submitData() {
        if(mNode==null)return;
        String nodeCode = mNode.getNode_code();
        String title = mView.getPublishTitle();
        String content = mView.getContent();
        String type = mView.getType();
        if(TextUtils.isEmpty(title)){
            mView.toast("标题不能为空!");
            return;
        }
        if(TextUtils.isEmpty(type)){
            mView.toast("类型不能为空!");
            return;
        }
        // Types are compared by label, so the view's getType must return the option's name, not
        // its id. Text content is required only for the first type and a video path only for the
        // second; images are not checked.
        if("图文".equals(type)){
            if(TextUtils.isEmpty(content)){
                mView.toast("内容不能为空!");
                return;
            }
        }
        List<LocalMedia> imgs = mView.getPublishImges();
        String videoPath = mView.getVideoPath();
        if("窗口视频".equals(type)){
            if(TextUtils.isEmpty(videoPath)){
                mView.toast("视频不能为空!");
                return;
            }
        }
        addRx2Destroy(new RxSubscriber<String>(Api.uploadReleaseContent(nodeCode,title,content,type,videoPath,imgs)) {
            @Override
            protected void _onNext(String s) {
                mView.toast("发布内容成功!");
                mView.finishActivity();
            }

            @Override
            protected void _onError(String message) {
                super._onError(message);
            }
        });
    }

    @Override
    public List<Option> getPublishType() {
        // Filled on the first call; later calls return the same list instance.
        if(mOption.size()==0){
            Option option = new Option("0","图文");
            mOption.add(option);
            option = new Option("1","窗口视频");
            mOption.add(option);
        }
        return mOption;
    }
}
