package com.app.video.web;

import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sets up a WebView for browsing video sites and loads pages into it. bindWebView must run before
 * loadUrl.
 */
public class WebViewHelper {
    public Context context;
    public WebView webView;

    public WebViewHelper(Context context) {
        this.context = context;
    }

    public void bindWebView(WebView webView) {
        this.webView = webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // http(s) links open in this view; other schemes (app links) have no page to show.
                String scheme = request.getUrl().getScheme();
                return !"http".equals(scheme) && !"https".equals(scheme);
            }
        });
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }
}
