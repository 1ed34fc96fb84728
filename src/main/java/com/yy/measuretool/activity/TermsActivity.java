/*
 * Shows the user agreement or the privacy policy in a WebView. protocolType comes from the "type"
 * extra, with 0 meaning the agreement and any other value the policy. The HTML text is taken from
 * the ProtocolVo held in AppState.
 */
package com.yy.measuretool.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.storage.AppState;
import com.app.common.utils.WebViewSettings;
import com.ewbgx.videoplayer.R;
import com.yy.base.BaseActivity;
import com.yy.base.entity.ProtocolVo;
import com.yy.measuretool.databinding.ActivityTermsBinding;

/**
 * 用户协议
 * 隐私政策
 */
@Route(path = "/app/terms_activity")
public class TermsActivity extends BaseActivity {
    public ActivityTermsBinding binding;
    @Autowired(name = "type")
    public int protocolType = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Screen and theme styles are applied before super.onCreate and before the content view is
        // set.
        applyScreenStyle();
        applyThemeStyle();
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms);
        // Injection must come before init, which reads protocolType; until then the field holds
        // its default of 0.
        ARouter.getInstance().inject(this);
        init();
    }

    private void onBackClick(View view) {
        finish();
    }

    public final void init() {
        // A tap on the content layout closes the screen.
        binding.mContentLayout.setOnClickListener(this::onBackClick);
        binding.mTitleTv.setText(protocolType == 0?"用户协议":"隐私政策");
        ProtocolVo protocolVo = AppState.getProtocolVo();
        WebSettings webSettings = binding.webView.getSettings();
        WebViewSettings.apply(webSettings);
        // Loads the stored HTML string directly with a UTF-8 content type, so no network page is
        // fetched.
        binding.webView.loadData(protocolType == 0?protocolVo.getUserProtocol():protocolVo.getSecrecyProtocol(), "text/html; charset=UTF-8", null);
    }
}
