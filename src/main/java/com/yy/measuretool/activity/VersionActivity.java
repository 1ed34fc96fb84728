/*
 * Shows the app version name and two links to TermsActivity. Type 0 opens the user agreement and
 * type 1 the privacy policy.
 */
package com.yy.measuretool.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.utils.VersionUtil;
import com.ewbgx.videoplayer.R;
import com.yy.base.BaseActivity;
import com.yy.measuretool.databinding.ActivityVersionBinding;

/**
 * 版本介绍界面
 */
@Route(path = "/app/version_activity")
public class VersionActivity extends BaseActivity {
    public ActivityVersionBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDefaultBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_version);
        binding.versionText.setText(VersionUtil.getVersionName(this));
        // The int passed as "type" is the value TermsActivity's injector puts into protocolType.
        binding.userText.setOnClickListener((view) -> ARouter.getInstance()
                .build("/app/terms_activity")
                .withInt("type", 0)
                .navigation());
        binding.privateText.setOnClickListener((view) -> ARouter.getInstance()
                .build("/app/terms_activity")
                .withInt("type", 1)
                .navigation());
    }
}
