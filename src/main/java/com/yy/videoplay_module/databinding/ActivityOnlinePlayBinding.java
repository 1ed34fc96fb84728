package com.yy.videoplay_module.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yy.videoplay_module.view.TitleBar;

/**
 * Holds the title bar, the address field and the play and save buttons of the online play screen.
 * Each field is final and set once in the constructor.
 */
public abstract class ActivityOnlinePlayBinding extends ViewDataBinding {

    @NonNull
    public final TextView playTv;
    @NonNull
    public final TextView saveTv;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final EditText urlEditText;

    public ActivityOnlinePlayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView playTv,
                                     TextView saveTv, TitleBar titleBar, EditText urlEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playTv = playTv;
        this.saveTv = saveTv;
        this.titleBar = titleBar;
        this.urlEditText = urlEditText;
    }
}
