/*
 * Robolectric tests of the 我的 tab and the screens it opens: profile editing, avatar upload and the
 * bound area. A test may first change the server's copy of the user and then log in, so the app
 * starts from that state. It then drives the screen with TabTest's steps and submits through the
 * title bar menu. Results are checked in three places: the toast, the server's user object, and
 * the user saved in the app config. The config is updated asynchronously, so it is awaited.
 */
package com.yl.helan.mvp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.yl.helan.App;
import com.yl.helan.R;
import com.yl.helan.mvp.activity.BindAreaActivity;
import com.yl.helan.mvp.activity.MainActivity;
import com.yl.helan.mvp.activity.UserManageActivity;
import com.yl.helan.widget.YLTextViewGroup;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The 我的 tab: profile, avatar, home area. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest extends TabTest {

    @Test
    public void myTabShowsTheServersNameAndAvatar() {
        login();
        // Changed after login, so the name can only come from the server's answer when the tab
        // opens.
        server.user(PHONE).addProperty("nickname", "老张");
        MainActivity tab = openTab(R.id.tab_four);
        waitFor(() -> "老张".equals(((TextView) tab.findViewById(R.id.tv_userName)).getText().toString()));
        // The avatar counts as loaded once the view holds a rounded drawable.
        waitFor(() -> ((ImageView) tab.findViewById(R.id.iv_userFace)).getDrawable() instanceof RoundedBitmapDrawable);
    }

    @Test
    public void editProfileWithItsChecks() {
        // Sex and birthday are blanked on the server before login, so the check order name, sex,
        // birthday can be walked one field at a time.
        JsonObject user = server.user(PHONE);
        user.addProperty("sex", "");
        user.addProperty("birthday", "");
        login();
        UserManageActivity a = openUserManage();
        EditText name = a.findViewById(R.id.yt_name).findViewById(R.id.yl_et_right);
        name.setText("");
        menu(a);
        assertEquals("名称不能为空!", toast());
        name.setText("李四");
        menu(a);
        assertEquals("性别不能为空!", toast());
        click(a.findViewById(R.id.yt_sex));
        pickOption(1); // 女
        menu(a);
        assertEquals("生日不能为空!", toast());
        click(a.findViewById(R.id.yt_birthday));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so month 4 is May and the saved birthday is 2000-05-06.
        date.updateDate(2000, 4, 6);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        menu(a);
        waitFor(() -> "修改成功!".equals(toast()));
        assertEquals("李四", user.get("name").getAsString());
        assertEquals("女", user.get("sex").getAsString());
        assertEquals("2000-05-06", user.get("birthday").getAsString());
        waitFor(() -> "李四".equals(App.getInstance().getConfig().getUser().getName()));
    }

    @Test
    public void avatarUploadStoresThePickedFile() throws Exception {
        login();
        // The old photo path; the upload is done once the server's path differs from it.
        String before = server.user(PHONE).get("photo").getAsString();
        UserManageActivity a = openUserManage();
        click(a.findViewById(R.id.iv_userFace));
        File picked = file("pic.png");
        answerPicker(a, picked);
        JsonObject user = server.user(PHONE);
        waitFor(() -> !before.equals(user.get("photo").getAsString()));
        // The server must hold exactly the picked file's bytes under the new path.
        assertArrayEquals(Files.readAllBytes(picked.toPath()), server.file(user.get("photo").getAsString()));
        waitFor(() -> user.get("photo").getAsString().equals(App.getInstance().getConfig().getUser().getPhoto()));
    }

    @Test
    public void bindAreaWithItsChecks() {
        // Clears the server's binding so the screen opens with both choosers empty and editable.
        JsonObject user = server.user(PHONE);
        user.addProperty("bind_regionid", "");
        user.addProperty("bind_regionname", "");
        user.addProperty("bind_status", "");
        login();
        BindAreaActivity a = openBindArea();
        click(a.findViewById(R.id.yl_rural));
        // Choosing a village before a town is refused with a toast.
        assertEquals("请先选择镇街!", toast());
        menu(a);
        assertEquals("绑定区域不能为空！", toast());
        click(a.findViewById(R.id.yl_town));
        pickOption(0); // 习岗镇
        click(a.findViewById(R.id.yl_rural));
        pickOption(1); // 桃林村
        menu(a);
        waitFor(() -> "修改成功!".equals(toast()));
        // The id of the chosen village, as saved on the server.
        assertEquals("640122100202", user.get("bind_regionid").getAsString());
        waitFor(() -> "640122100202".equals(App.getInstance().getConfig().getUser().getBind_regionid()));
    }

    @Test
    public void approvedBindingIsLocked() {
        login();
        BindAreaActivity a = openBindArea();
        assertEquals("新平村", ((YLTextViewGroup) a.findViewById(R.id.yl_rural)).getTextRight());
        assertNotEquals(View.VISIBLE, a.findViewById(R.id.tv_base_menu).getVisibility());
        assertNotEquals(View.VISIBLE, a.findViewById(R.id.yl_town).findViewById(R.id.yl_iv_arrow).getVisibility());
    }

    private UserManageActivity openUserManage() {
        // The avatar on the 我的 tab opens the profile screen.
        click(openTab(R.id.tab_four).findViewById(R.id.iv_userFace));
        return start(UserManageActivity.class, started(main.get(), UserManageActivity.class));
    }

    private BindAreaActivity openBindArea() {
        click(openTab(R.id.tab_four).findViewById(R.id.rl_bindArea));
        return start(BindAreaActivity.class, started(main.get(), BindAreaActivity.class));
    }
}
