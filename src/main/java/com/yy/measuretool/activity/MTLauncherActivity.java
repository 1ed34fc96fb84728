/*
 * Launch screen that decides where the user goes: it locks portrait, shows its layout, routes to
 * the main screen if AppState says someone is logged in or to the login screen otherwise, and
 * finishes at once.
 */
package com.yy.measuretool.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.storage.AppState;
import com.ewbgx.videoplayer.R;
import com.yy.base.BaseActivity;
import com.yy.measuretool.databinding.ActivityMtlauncherBinding;

/**
 * 启动页: opens the main screen when someone is logged in, else the login screen, and closes.
 */
@Route(path = "/app/launcher_activity")
public class MTLauncherActivity extends BaseActivity {
    public ActivityMtlauncherBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, which BaseActivity allows for this method.
        applyScreenStyle();
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mtlauncher);
        ARouter.getInstance().build(AppState.isLoggedIn() ? "/app/main_activity" : "/app/mtlogin_activity").navigation();
        // Finishing takes the launcher off the back stack, so Back from the next screen does not
        // return here.
        finish();
    }
}
