/*
 * Keeps the profile screen in step with the stored user. getUserData fetches the profile with the
 * saved token, writes it back through LoginPresenterUtil.saveUserInfo and refreshes the view.
 * editUserFace and editUserBaseData each send their change and, on success, call getUserData, so
 * the local copy and the screen pick up the server's values.
 */
package com.yl.helan.mvp.presenter;

import android.text.TextUtils;

import com.yl.helan.App;
import com.yl.helan.bean.Option;
import com.yl.helan.bean.User;
import com.yl.helan.mvp.contract.UserManageContract;
import com.yl.helan.rx.Api;
import com.yl.helan.rx.RxSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserManagePresenter extends UserManageContract.Presenter {

    private static final String TAG = "UserManagePresenter";
    private List<Option> sex = new ArrayList<>();

    public UserManagePresenter(UserManageContract.View view) {
        super(view);
        // The view is drawn from the stored user at once, before any fetch.
        mView.updateUserView();
    }

    @Override
    public List<Option> getSex() {
        // Built on the first call with empty ids; only the labels differ.
        if(sex.size()==0){
            sex.add(new Option("","男"));
            sex.add(new Option("","女"));
        }
        return sex;
    }

    @Override
    public void getUserData() {
        User user = App.getInstance().getConfig().getUser();
        if(user==null)return;
        // Token, phone and saved password are captured before the request so they can be written
        // back with the fetched user, which is stored with the old token set on it.
        String token = user.getToken();
        String phone = user.getPhone();
        String passCode = user.getUserPass();
        addRx2Destroy(new RxSubscriber<User>(Api.getUserData(token)) {
            @Override
            protected void _onNext(User user) {
                if(user!=null){
                    //保存数据到本地
                    user.setToken(token);
                    LoginPresenterUtil.saveUserInfo(user,phone,passCode);
                    mView.updateUserView();
                }
            }

            @Override
            protected void _onError(String message) {
                super._onError(message);
            }
        });
    }

    @Override
    public void editUserFace(String facePath) {
        User user = App.getInstance().getConfig().getUser();
        if(user==null)return;
        String userId = user.getId();
        mView.showDialog("正在提交数据中...");
        addRx2Destroy(new RxSubscriber<String>(Api.editUserFace(facePath,userId),mView) {
            @Override
            protected void _onNext(String s) {
                getUserData();
            }
        });
    }

    @Override
    public void editUserBaseData(String name, String nickName, String sex, String birthday) {
        // Name, sex and birthday are required; the nickname is sent as given, even when empty.
        if(TextUtils.isEmpty(name)){
            mView.toast("名称不能为空!");
            return;
        }
        if(TextUtils.isEmpty(sex)){
            mView.toast("性别不能为空!");
            return;
        }
        if(TextUtils.isEmpty(birthday)){
            mView.toast("生日不能为空!");
            return;
        }
        User user = App.getInstance().getConfig().getUser();
        if(user==null)return;
        //更新用户数据
        String token = user.getToken();
        String userId = user.getId();
        Map<String,String> params = new HashMap<>();
        params.put("TOKEN",token);
        params.put("userId",userId);
        params.put("name",name);
        params.put("nickname",nickName);
        params.put("sex",sex);
        params.put("birthday",birthday);
        addRx2Destroy(new RxSubscriber<String>(Api.updateUserInfo(params)) {
            @Override
            protected void _onNext(String s) {
                mView.toast("修改成功!");
                // Success toasts and refetches; the reply body itself is not used.
                getUserData();
            }

            @Override
            protected void _onError(String message) {
                super._onError(message);

            }
        });

    }
}
