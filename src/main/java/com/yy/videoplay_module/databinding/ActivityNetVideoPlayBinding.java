package com.yy.videoplay_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

/**
 * Holds the full-screen player of the net video screen. Each field is final and set once in the
 * constructor.
 */
public abstract class ActivityNetVideoPlayBinding extends ViewDataBinding {

    @NonNull
    public final JzvdStd videoPlayer;

    public ActivityNetVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, JzvdStd videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoPlayer = videoPlayer;
    }
}
