/*
 * Shows each WebSiteModel in the given list as a tile with its icon and title; the list passed in
 * is the adapter's starting data.
 */
package com.yy.videoplay_module.adapter;

import androidx.annotation.NonNull;

import com.app.video.model.WebSiteModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yy.videoplay_module.R;

import java.util.List;

/**
 * The site tiles of the search screen: each shows the site's icon and title.
 */
public class ThirdNetAdapter extends BaseQuickAdapter<WebSiteModel, BaseViewHolder> {
    public ThirdNetAdapter(List<WebSiteModel> data) {
        super(R.layout.item_third_net, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WebSiteModel item) {
        // getIcon must return a drawable resource id, since setImageResource loads it as one.
        helper.setImageResource(R.id.mSiteIv, item.getIcon())
                .setText(R.id.mSiteTv, item.getTitle());
    }
}
