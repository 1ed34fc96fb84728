package com.yy.videoplay_module.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yy.videoplay_module.view.TitleBar;

/**
 * Holds the title bar and the web view of the web screen. Each field is final and set once in the
 * constructor.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {

    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final WebView webView;

    public ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar titleBar,
                                  WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.webView = webView;
    }
}
