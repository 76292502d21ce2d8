/*
 * 帮助与关于 shows the app name followed by the installed versionName in one TextView.
 */
package com.yl.helan.ui;

import android.content.pm.PackageManager;
import android.widget.TextView;

import butterknife.BindView;

import com.yl.helan.R;
import com.yl.helan.base.BaseActivity;

/**
 * 帮助与关于: the app's name and version.
 */
public class HelpActivity extends BaseActivity {

    @BindView(R.id.tv_version)
    TextView mTvVersion;

    @Override
    protected int getContentView() {
        return R.layout.activity_help;
    }

    @Override
    protected int getActionBarTitle() {
        return R.string.help_about;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void initData() {
        // Stays empty if the package lookup throws.
        String version = "";
        try {
            // Reads this app's own package with flags 0, which is enough for versionName.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // our own package is always installed
        }
        // versionName may be null, so it is replaced by "". The result is then the app name plus a
        // single trailing space.
        mTvVersion.setText(getString(R.string.app_name) + " " + (version == null ? "" : version));
    }
}
