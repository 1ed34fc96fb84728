package com.yy.measuretool.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the three views of the version layout that have IDs. There are no bindable variables.
 */
public abstract class ActivityVersionBinding extends ViewDataBinding {

    @NonNull
    public final TextView privateText;
    @NonNull
    public final TextView userText;
    @NonNull
    public final TextView versionText;

    public ActivityVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView privateText, TextView userText, TextView versionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.privateText = privateText;
        this.userText = userText;
        this.versionText = versionText;
    }
}
