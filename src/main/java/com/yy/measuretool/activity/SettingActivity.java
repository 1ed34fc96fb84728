/*
 * Settings screen. A switch mirrors the AppState record-disabled flag, and a data-binding click
 * handler routes each row to its screen or to the speed dialog. The log-out row clears the session
 * and opens the login screen.
 */
package com.yy.measuretool.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.storage.AppState;
import com.app.common.utils.UserManager;
import app.dialog.SpeedDialog;
import com.ewbgx.videoplayer.R;
import com.yy.base.BaseActivity;
import com.yy.measuretool.databinding.ActivitySettingBinding;

/**
 * 设置
 */
@Route(path = "/app/setting_activity")
public class SettingActivity extends BaseActivity {
    public ActivitySettingBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDefaultBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        // The layout calls ClickHandler.onButtonClick through the settingState variable set here.
        binding.setSettingState(new ClickHandler());
        // The switch is set from the stored flag before the listener is attached, so this initial
        // set writes nothing back.
        binding.mSwitch.setChecked(AppState.isRecordDisabled());
        // Each toggle saves at once, with checked meaning recording is disabled.
        binding.mSwitch.setOnCheckedChangeListener((button, isChecked) -> AppState.setRecordDisabled(isChecked));
    }

    public class ClickHandler {
        public void onButtonClick(View view) {
            // Views not listed fall through and do nothing.
            switch (view.getId()) {
                case R.id.mVersionLy:
                    ARouter.getInstance().build("/app/version_activity").navigation();
                    break;
                case R.id.mFeedBackLy:
                    ARouter.getInstance().build("/app/feedback_activity").navigation();
                    break;
                case R.id.mSpeedLy:
                    new SpeedDialog(SettingActivity.this).show();
                    break;
                case R.id.mSreachLy:
                    ARouter.getInstance().build("/compress/video_sreach_activity").navigation();
                    break;
                case R.id.mLoginOutTv:
                    logout();
                    break;
            }
        }
    }

    /**
     * Clears the logged-in flag in AppState and the UserManager session, then opens the login
     * route; this screen itself is not finished here.
     */
    public final void logout(){
        AppState.setLoggedIn(false);
        UserManager.getInstance().logout();
        ARouter.getInstance().build("/app/mtlogin_activity").navigation();
    }
}
