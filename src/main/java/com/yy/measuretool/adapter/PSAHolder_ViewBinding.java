/*
 * Looks up the three PSAHolder views by id in the row view and stores them in the holder's fields.
 * On unbind it nulls those fields and its own target reference.
 */
package com.yy.measuretool.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ewbgx.videoplayer.R;

public class PSAHolder_ViewBinding implements Unbinder {
  private PSAHolder target;

  @UiThread
  public PSAHolder_ViewBinding(PSAHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the row or the
    // view is of a different type.
    target.psItemImg = Utils.findRequiredViewAsType(source, R.id.ps_item_img, "field 'psItemImg'", ImageView.class);
    target.psItemMenu = Utils.findRequiredViewAsType(source, R.id.ps_item_menu, "field 'psItemMenu'", ImageView.class);
    target.psItemName = Utils.findRequiredViewAsType(source, R.id.ps_item_name, "field 'psItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PSAHolder target = this.target;
    // Unbind works only once: the first call clears target, so a second call finds it null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.psItemImg = null;
    target.psItemMenu = null;
    target.psItemName = null;
  }
}
