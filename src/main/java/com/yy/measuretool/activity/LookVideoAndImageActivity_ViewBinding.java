/*
 * Finds the picture view and video player in the given source view and stores them on the
 * activity, then wires the close button to onViewClicked; unbind() clears the same fields and
 * listener, and can run only once.
 */
package com.yy.measuretool.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.ewbgx.videoplayer.R;

/**
 * Binds LookVideoAndImageActivity's picture view, video player and close-button click. unbind()
 * releases them again.
 */
public class LookVideoAndImageActivity_ViewBinding implements Unbinder {
  public LookVideoAndImageActivity target;

  public View closeLook;

  @UiThread
  public LookVideoAndImageActivity_ViewBinding(final LookVideoAndImageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is missing or has the wrong type; the quoted text names the
    // field in that error.
    target.lookImg = Utils.findRequiredViewAsType(source, R.id.look_img, "field 'lookImg'", ImageView.class);
    target.lookVideo = Utils.findRequiredViewAsType(source, R.id.look_video, "field 'lookVideo'", JzvdStd.class);
    view = Utils.findRequiredView(source, R.id.close_look, "method 'onViewClicked'");
    closeLook = view;
    // The debouncing listener drops clicks that follow too closely, so a fast double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LookVideoAndImageActivity target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lookImg = null;
    target.lookVideo = null;

    // The listener captures target, so it is removed along with the view reference.
    closeLook.setOnClickListener(null);
    closeLook = null;
  }
}
