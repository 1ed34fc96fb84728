package com.yy.measuretool.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The launcher layout has no variables and no views with IDs; only the root is bound.
 */
public abstract class ActivityMtlauncherBinding extends ViewDataBinding {

    public ActivityMtlauncherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
