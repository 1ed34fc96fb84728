/*
 * Binds PrivateSpaceEntity rows into item_rv_private_space through PSAHolder, showing a cover, a
 * name and, depending on the name, a menu icon. Taps on that menu icon go to the adapter's
 * child-click listener.
 */
package com.yy.measuretool.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ewbgx.videoplayer.R;
import com.yy.base.BaseApplication;
import com.yy.measuretool.dbentity.PrivateSpaceEntity;

import java.util.List;

public class PrivateSpaceAdapter extends BaseQuickAdapter<PrivateSpaceEntity, PSAHolder> {

    public PrivateSpaceAdapter(@Nullable List<PrivateSpaceEntity> data) {
        super(R.layout.item_rv_private_space, data);
        this.addChildClickViewIds(R.id.ps_item_menu);
    }

    @Override
    public void convert(@NonNull PSAHolder helper, PrivateSpaceEntity item) {
        // An empty cover URL shows the bundled not_img placeholder. Any other value, including
        // null, is passed to Glide as the load model.
        if ("".equals(item.getCoverUrl())) {
            Glide.with(BaseApplication.getContext()).load(R.mipmap.not_img).into(helper.psItemImg);
        } else {
            Glide.with(BaseApplication.getContext()).load(item.getCoverUrl()).into(helper.psItemImg);
        }

        helper.psItemName.setText(item.getSpaceName());
        // Every row whose name differs from the chuangjianxinxiangce string shows the menu icon,
        // whose taps reach the child-click listener. An empty cover keeps the placeholder.
        if (!getContext().getString(R.string.chuangjianxinxiangce).equals(item.getSpaceName())) {
            helper.psItemMenu.setVisibility(View.VISIBLE);
            if (!"".equals(item.getCoverUrl())) {
                Glide.with(BaseApplication.getContext()).load(item.getCoverUrl()).into(helper.psItemImg);
            }
        } else {
            // The row whose name equals the chuangjianxinxiangce string hides its menu, so it
            // offers no child-click target.
            helper.psItemMenu.setVisibility(View.GONE);
        }
    }
}
