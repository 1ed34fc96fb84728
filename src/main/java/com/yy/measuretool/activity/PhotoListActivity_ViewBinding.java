/*
 * Finds PhotoListActivity's five view fields in the source view and stores them on the activity,
 * then gives four views, back, edit, select-all and delete, a debounced listener each that
 * forwards the clicked view to onViewClicked, which switches on its ID. unbind() nulls the fields
 * and listeners and fails if called twice.
 */
package com.yy.measuretool.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ewbgx.videoplayer.R;

/**
 * Binds PhotoListActivity's views and routes its four buttons to onViewClicked.
 */
public class PhotoListActivity_ViewBinding implements Unbinder {
  public PhotoListActivity target;

  public View[] clickViews;

  @UiThread
  public PhotoListActivity_ViewBinding(final PhotoListActivity target, View source) {
    this.target = target;

    target.plTitle = Utils.findRequiredViewAsType(source, R.id.pl_title, "field 'plTitle'", TextView.class);
    target.plEdit = Utils.findRequiredViewAsType(source, R.id.pl_edit, "field 'plEdit' and method 'onViewClicked'", TextView.class);
    target.plRlv = Utils.findRequiredViewAsType(source, R.id.pl_rlv, "field 'plRlv'", RecyclerView.class);
    target.plEditBar = Utils.findRequiredView(source, R.id.pl_edit_bar, "field 'plEditBar'");
    target.plSelectAll = Utils.findRequiredViewAsType(source, R.id.pl_select_all, "field 'plSelectAll' and method 'onViewClicked'", TextView.class);
    // Edit and select-all reuse the fields found above; back and delete are held only in this
    // array.
    clickViews = new View[] {
        Utils.findRequiredView(source, R.id.pl_back, "method 'onViewClicked'"),
        target.plEdit,
        target.plSelectAll,
        Utils.findRequiredView(source, R.id.pl_delete, "method 'onViewClicked'")};
    for (View view : clickViews) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          // The clicked view is passed on so onViewClicked can tell the four buttons apart by ID.
          target.onViewClicked(clicked);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoListActivity target = this.target;
    // target is cleared below, so a second unbind throws instead of running on nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plTitle = null;
    target.plEdit = null;
    target.plRlv = null;
    target.plEditBar = null;
    target.plSelectAll = null;

    // Each listener captures target, so all four are removed before the array is dropped.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
