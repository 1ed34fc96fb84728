/*
 * Connects InputPassActivity's annotated fields and its click handler to views found in a source
 * view, and undoes this in unbind.
 */
package com.yy.measuretool.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ewbgx.videoplayer.R;
import com.yy.measuretool.view.KeyboardView;

public class InputPassActivity_ViewBinding implements Unbinder {
  public InputPassActivity target;

  public View imageView2;

  @UiThread
  public InputPassActivity_ViewBinding(final InputPassActivity target, View source) {
    this.target = target;

    View view;
    // Each view is looked up by id in source. The quoted text names the field in the error raised
    // when the view is missing or of another type.
    target.passTitle = Utils.findRequiredViewAsType(source, R.id.pass_title, "field 'passTitle'", TextView.class);
    target.inputKeyboard = Utils.findRequiredViewAsType(source, R.id.input_keyboard, "field 'inputKeyboard'", KeyboardView.class);
    view = Utils.findRequiredView(source, R.id.imageView2, "method 'onViewClicked'");
    // The view is kept in a field so unbind can remove its click listener.
    imageView2 = view;
    // DebouncingOnClickListener forwards to onViewClicked and drops taps that follow too closely
    // on an earlier one.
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
    InputPassActivity target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passTitle = null;
    target.inputKeyboard = null;

    imageView2.setOnClickListener(null);
    imageView2 = null;
  }
}
