/*
 * Saves a logged-in user. The given phone and password are written onto the user object, the user
 * is set in the app config, and the login details are then saved with the user's token and region,
 * using an empty region when none is set.
 */
package com.yl.helan.mvp.presenter;

import android.text.TextUtils;

import com.yl.helan.App;
import com.yl.helan.bean.User;

public class LoginPresenterUtil {

    public static void saveUserInfo(User user, String phone, String password) {
        user.setUserPass(password);
        user.setPhone(phone);
        App.getInstance().getConfig().setUser(user);

        String region = user.getRegion_id();
        if (TextUtils.isEmpty(region)) {
            region = "";
        }
        App.getInstance().getConfig().saveLoginInfo(
                phone, password, user.getToken(), region, true);
    }
}
