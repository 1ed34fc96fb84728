/*
 * Web page screen for a WebSiteModel passed as the "netModel" extra. It loads the model's URL
 * through WebViewHelper and shows the model's title in the title bar. The title bar back button
 * and the hardware back key follow one rule: step back in the WebView history while there is any,
 * otherwise finish the activity.
 */
package com.yy.videoplay_module.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseActivity;
import com.yy.videoplay_module.R;
import com.yy.videoplay_module.databinding.ActivityWebViewBinding;

import com.app.video.model.WebSiteModel;
import com.app.video.web.WebViewHelper;

@Route(path = "/compress/video_webview_activity")
public class WebViewActivity extends BaseActivity {
    @Autowired(name = "netModel")
    public WebSiteModel netModel;
    public ActivityWebViewBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        // Injection must come before initWebView, which reads netModel's URL and title.
        ARouter.getInstance().inject(this);
        initWebView();
    }

    public final void initWebView() {
        WebViewHelper helper = new WebViewHelper(this);
        helper.bindWebView(binding.webView);
        helper.loadUrl(netModel.getUrl());
        binding.titleBar.setTitle(netModel.getTitle());
        binding.titleBar.setBackClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();//返回上一页面
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down event of the back key is handled here; returning true skips the default
        // back handling, so the activity closes only through finish once the history is empty.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();//返回上一页面
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
