/*
 * Search screen that sends a keyword, a preset site or an earlier keyword to the web view route as
 * a WebSiteModel under the "netModel" extra. Typed keywords and history items both become a Baidu
 * search URL, with the keyword percent-encoded by Uri.encode. A typed keyword is added to
 * AppState's record list unless recording is disabled. onResume reloads that list into
 * recordAdapter, so new entries appear when the user returns. The clear button empties the stored
 * records and then reloads the now empty list.
 */
package com.yy.videoplay_module.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.yy.base.BaseActivity;
import com.yy.videoplay_module.R;
import com.yy.videoplay_module.adapter.SreachRecordAdapter;
import com.yy.videoplay_module.adapter.ThirdNetAdapter;
import com.yy.videoplay_module.databinding.ActivitySreachBinding;

import com.app.common.storage.AppState;
import com.app.video.model.WebSiteModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/compress/video_sreach_activity")
public class SreachActivity extends BaseActivity {

    public ActivitySreachBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sreach);
        initViews();
    }

    /**
     * Created in initViews during onCreate, so it is ready before onResume first reads it.
     */
    public SreachRecordAdapter recordAdapter;

    public final void initViews() {
        binding.searchTv.setOnClickListener(this::onSearchClick);
        binding.clearRecordTv.setOnClickListener(this::onClearClick);

        // Six preset sites; in the four-column grid below they fill one row of four and a second
        // row of two.
        List<WebSiteModel> data = new ArrayList<>();
        data.add(new WebSiteModel(R.mipmap.icon_baidu, "百度", "https://www.baidu.com/"));
        data.add(new WebSiteModel(R.mipmap.icon_tengxun, "腾讯视频", "https://v.qq.com/"));
        data.add(new WebSiteModel(R.mipmap.icon_aiqiyi, "爱奇艺", "https://www.iqiyi.com/"));
        data.add(new WebSiteModel(R.mipmap.icon_youku, "优酷视频", "https://www.youku.com/"));
        data.add(new WebSiteModel(R.mipmap.icon_mangguo, "芒果TV", "https://www.mgtv.com/"));
        data.add(new WebSiteModel(R.mipmap.icon_bilibili, "Bilibili", "https://www.bilibili.com/"));

        ThirdNetAdapter adapter = new ThirdNetAdapter(data);
        // Forwards the tapped site's model unchanged, so the web view opens that site's own URL.
        adapter.setOnItemClickListener((adapter1, view, position) -> ARouter.getInstance()
                .build("/compress/video_webview_activity")
                .withSerializable("netModel", adapter.getItem(position))
                .navigation());
        binding.thirdNetRv.setNestedScrollingEnabled(false);
        binding.thirdNetRv.setLayoutManager(new GridLayoutManager(this, 4));
        binding.thirdNetRv.setAdapter(adapter);

        recordAdapter = new SreachRecordAdapter();
        recordAdapter.setOnItemClickListener((adapter1, view, position) -> onRecordItemClick(adapter1, view, position));

        // Record chips flow left to right and wrap onto new rows, packed at the start of each row.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);

        binding.recordRv.setHasFixedSize(true);
        binding.recordRv.setNestedScrollingEnabled(false);
        binding.recordRv.setLayoutManager(layoutManager);
        binding.recordRv.setAdapter(recordAdapter);

    }

    private void onRecordItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // String.valueOf turns the stored record into text before encoding; for a record "cat
        // video" the query becomes wd=cat%20video.
        WebSiteModel model = new WebSiteModel(0, "百度",
                String.format("https://www.baidu.com/s?wd=%s", Uri.encode(String.valueOf(recordAdapter.getItem(position)))));
        ARouter.getInstance().build("/compress/video_webview_activity")
                .withSerializable("netModel", model)
                .navigation();
    }

    @Override
    public void onResume() {
        // Reloading on every resume picks up records that onSearchClick added before the web view
        // was opened.
        recordAdapter.setNewInstance(AppState.getRecords());
        super.onResume();
    }

    private void onSearchClick(View view) {
        String keyword = binding.searchEt.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            showToast("搜索或输入网站名称");
            return;
        }
        WebSiteModel model = new WebSiteModel(0, "百度",
                String.format("https://www.baidu.com/s?wd=%s", Uri.encode(keyword)));

        ARouter.getInstance().build("/compress/video_webview_activity")
                .withSerializable("netModel", model)
                .navigation();
        // The record is added after navigation has started; it still shows on return because
        // onResume reloads the list.
        if (!AppState.isRecordDisabled()) {
            AppState.addRecord(keyword);
        }
    }

    private void onClearClick(View view) {
        AppState.clearRecords();
        // Reloads from AppState instead of clearing the adapter directly, so the list shows
        // whatever the store holds after clearing.
        recordAdapter.setNewInstance(AppState.getRecords());
    }
}
