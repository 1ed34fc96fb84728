/*
 * Home screen: each feature has a card and a second view inside or beside it, and MainClickHandler
 * sends both IDs to the same ARouter path, so a tap on either opens the same screen. The import
 * entry passes the local video folder under FileHelper's root path, which is also where Wi-Fi
 * uploads are saved.
 */
package com.yy.measuretool.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ewbgx.videoplayer.R;
import com.yy.base.BaseActivity;
import com.yy.measuretool.databinding.ActivityMainBinding;

import app.common.storage.FileHelper;

/**
 * 首页
 */
@Route(path = "/app/main_activity")
public class MainActivity extends BaseActivity {
    public ActivityMainBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Set after the binding exists; the layout calls onClick on this handler.
        binding.setListener(new MainClickHandler());
    }

    public class MainClickHandler {
        public void onClick(View view) {
            // Views with any other ID fall through and do nothing.
            switch (view.getId()) {
                // 私密空间 asks for the password first.
                case R.id.mTopCard:
                case R.id.mTopIv:
                    ARouter.getInstance().build("/app/INPUT_PW").navigation();
                    break;
                case R.id.mBgCard:
                case R.id.mPlayTv:
                    ARouter.getInstance().build("/videoplay/online_play_activity").navigation();
                    break;
                case R.id.mInportCard:
                case R.id.mInportTv:
                    // The same folder HttpTransferActivity saves uploads into, so files sent over
                    // Wi-Fi show up in this list.
                    ARouter.getInstance().build("/app/local_file_activity")
                            .withString("filePath", FileHelper.getRootPath(MainActivity.this) + "/localVideo/video")
                            .navigation();
                    break;
                case R.id.mTitle:
                    ARouter.getInstance().build("/app/setting_activity").navigation();
                    break;
            }
        }
    }
}
