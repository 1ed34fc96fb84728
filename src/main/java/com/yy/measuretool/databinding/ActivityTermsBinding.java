/*
 * Holds final references to the terms screen's content layout, title text and WebView, which are
 * passed once through the constructor. There is no bindable variable, so nothing here rebinds or
 * wires listeners.
 */
package com.yy.measuretool.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTermsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout mContentLayout;
    @NonNull
    public final TextView mTitleTv;
    @NonNull
    public final WebView webView;

    /**
     * _localFieldCount goes to the base class unchanged, and each view is stored as given.
     */
    public ActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                LinearLayout mContentLayout, TextView mTitleTv, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mContentLayout = mContentLayout;
        this.mTitleTv = mTitleTv;
        this.webView = webView;
    }
}
