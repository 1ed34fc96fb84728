/*
 * Binds PrivateSpaceActivity's views. The constructor finds the RecyclerView and stores it in
 * psRlv, and sends clicks on the back and add views to onViewClicked. unbind later clears those
 * references and removes the listeners.
 */
package com.yy.measuretool.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ewbgx.videoplayer.R;

public class PrivateSpaceActivity_ViewBinding implements Unbinder {
    public PrivateSpaceActivity target;
    public View backView;
    public View addView;

    @UiThread
    public PrivateSpaceActivity_ViewBinding(PrivateSpaceActivity target, View source) {
        this.target = target;
        // Throws if the layout has no ps_rlv of type RecyclerView; the description string names
        // the field in that error.
        target.psRlv = Utils.findRequiredViewAsType(source, R.id.ps_rlv, "field 'psRlv'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.ps_back, "method 'onViewClicked'");
        backView = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that follow too quickly, so a
        // double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ps_add_iv, "method 'onViewClicked'");
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivateSpaceActivity target = this.target;
        // A second unbind finds target null and throws, so unbind may run only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared first, then each view reference and listener, so nothing keeps
            // the activity reachable.
            this.target = null;
            target.psRlv = null;
            backView.setOnClickListener(null);
            backView = null;
            addView.setOnClickListener(null);
            addView = null;
        }
    }
}
