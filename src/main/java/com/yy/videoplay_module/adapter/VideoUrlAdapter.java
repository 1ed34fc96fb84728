package com.yy.videoplay_module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yy.base.entity.SaveNetModel;
import com.yy.videoplay_module.R;

import java.util.List;

/**
 * Saved web addresses: a content area (title and url) and a delete area, both reported as child
 * clicks.
 */
public class VideoUrlAdapter extends BaseQuickAdapter<SaveNetModel, BaseViewHolder> {
    public VideoUrlAdapter(List<SaveNetModel> data) {
        super(R.layout.item_video_url, data);
        addChildClickViewIds(R.id.mContentLy, R.id.mDeletedLy);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SaveNetModel item) {
        helper.setText(R.id.mNameTv, item.getTitle())
                .setText(R.id.mUrlTv, item.getUrl());
    }
}
