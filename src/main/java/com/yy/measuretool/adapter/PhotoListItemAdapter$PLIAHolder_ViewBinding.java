/*
 * Looks up the image, video-badge, check and card views of a PhotoListItemAdapter row by id and
 * stores them in the PLIAHolder fields. Unbind nulls them again, along with the held target.
 */
package com.yy.measuretool.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ewbgx.videoplayer.R;

public class PhotoListItemAdapter$PLIAHolder_ViewBinding implements Unbinder {
  private PhotoListItemAdapter.PLIAHolder target;

  @UiThread
  public PhotoListItemAdapter$PLIAHolder_ViewBinding(PhotoListItemAdapter.PLIAHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is missing from the row or the
    // view is not of the requested class. For example, card_view must be a CardView.
    target.pvRvImg = Utils.findRequiredViewAsType(source, R.id.pv_rv_img, "field 'pvRvImg'", ImageView.class);
    target.plRvVideo = Utils.findRequiredViewAsType(source, R.id.pl_rv_video, "field 'plRvVideo'", ImageView.class);
    target.plRvCheck = Utils.findRequiredViewAsType(source, R.id.pl_rv_check, "field 'plRvCheck'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoListItemAdapter.PLIAHolder target = this.target;
    // The first call clears target, so any later unbind throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pvRvImg = null;
    target.plRvVideo = null;
    target.plRvCheck = null;
    target.cardView = null;
  }
}
