/*
 * Screen where the user types a video URL and then either plays it or saves it under a title. Both
 * buttons read the same text field and reject empty input with a toast. Play passes the text as
 * the "url" extra to the net video player route. Save asks for a title through SaveDialog and
 * stores the URL and title in AppState. The title bar's end icon opens the saved-URL list.
 */
package com.yy.videoplay_module.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseActivity;
import com.yy.base.entity.SaveNetModel;
import com.yy.videoplay_module.R;
import com.yy.videoplay_module.databinding.ActivityOnlinePlayBinding;

import com.app.common.storage.AppState;
import com.app.video.dialog.SaveDialog;

@Route(path = "/videoplay/online_play_activity")
public class OnlinePlayActivity extends BaseActivity {
    public ActivityOnlinePlayBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_online_play);
        bindListeners();
    }


    private void onPlayClick(View view) {
        String url = binding.urlEditText.getText().toString();
        if (TextUtils.isEmpty(url)) {
            showToast("请输入视频网址");
            return;
        }
        // The extra key "url" must match the name that NetVideoPlayActivity's @Autowired field
        // reads.
        ARouter.getInstance().build("/compress/net_video_play_activity")
                .withString("url", url)
                .navigation();
    }


    private void onSaveClick(View view) {
        String url = binding.urlEditText.getText().toString();
        if (TextUtils.isEmpty(url)) {
            showToast("请输入视频网址");
            return;
        }
        // The record is stored only when the dialog calls back with a title; url is captured at
        // click time, so later edits to the field do not change it.
        new SaveDialog(this, title -> {
            saveRecord(url, title);
        }).show();
    }

    private void saveRecord(String url, String title) {
        AppState.saveNetModel(new SaveNetModel(url, title));
        showToast("保存成功");
    }

    public final void bindListeners() {
        binding.playTv.setOnClickListener(this::onPlayClick);
        binding.titleBar.setEndIvClickListener(v -> {
            ARouter.getInstance().build("/compress/video_urls_list_activity")
                    .navigation();
        });
        binding.saveTv.setOnClickListener(this::onSaveClick);
    }
}
