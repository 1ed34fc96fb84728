/*
 * Lists the URL records saved in AppState and lets the user open or delete each one. A tap on an
 * item's content view sends its URL as the "url" extra to the net video player. A tap on its
 * delete view removes the row from the adapter and the record at the same index from AppState.
 */
package com.yy.videoplay_module.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yy.base.BaseActivity;
import com.yy.videoplay_module.R;
import com.yy.videoplay_module.adapter.VideoUrlAdapter;
import com.yy.videoplay_module.databinding.ActivityVideoUrlsHistoryBinding;

import com.app.common.storage.AppState;

@Route(path = "/compress/video_urls_list_activity")
public class VideoUrlsHistoryActivity extends BaseActivity {
    public ActivityVideoUrlsHistoryBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_urls_history);
        initViews();
    }


    public final void initViews() {
        // The adapter gets the records as they are at creation time; the list is not reloaded on
        // resume.
        VideoUrlAdapter adapter = new VideoUrlAdapter(AppState.getNetModels());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onItemChildClick(adapter, adapter1, view, position));
    }

    private void onItemChildClick(VideoUrlAdapter adapter, BaseQuickAdapter<?, ?> adapter1, View view, int position) {
        if (view.getId() == R.id.mContentLy) {
            ARouter.getInstance()
                    .build("/compress/net_video_play_activity")
                    .withString("url", adapter.getItem(position).getUrl())
                    .navigation();
        } else if (view.getId() == R.id.mDeletedLy) {
            // Removing by the same position in both places relies on the adapter and the stored
            // list keeping the same order; removing from the adapter first shifts the later rows
            // up at once.
            adapter.removeAt(position);
            AppState.removeNetModel(position);
            showToast("删除成功");
        }
    }

}
