/*
 * Full-screen player for a video URL passed in the "url" extra. onCreate injects the URL, inflates
 * the layout and then starts the Jzvd player on it. Pausing the screen releases all Jzvd videos,
 * and a back press goes to Jzvd first before closing the screen.
 */
package com.yy.videoplay_module.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseActivity;
import com.yy.videoplay_module.R;
import com.yy.videoplay_module.databinding.ActivityNetVideoPlayBinding;

@Route(path = "/compress/net_video_play_activity")
public class NetVideoPlayActivity extends BaseActivity {
    @Autowired(name = "url")
    public String url;
    public ActivityNetVideoPlayBinding binding;

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarMode(false);
        // Injection must run before initPlayer, which reads url; after it, url holds the extra, or
        // stays null if none was passed.
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_net_video_play);
        initPlayer();
    }

    public final void initPlayer() {
        binding.videoPlayer.setUp(url, "");
        binding.videoPlayer.setScreen(Jzvd.SCREEN_FULLSCREEN);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops and frees every Jzvd player when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // While Jzvd.backPress() returns true, the back press is consumed and the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
