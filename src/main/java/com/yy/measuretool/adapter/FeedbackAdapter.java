/*
 * Fills each item_feedback row from a FeedbackItem through BaseQuickAdapter. The item's content
 * goes into mContentTv, and the visibility of the mCheckIv check icon follows the item's checked
 * flag on every rebind.
 */
package com.yy.measuretool.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ewbgx.videoplayer.R;

import com.common.module.bean.FeedbackItem;

import java.util.List;

public class FeedbackAdapter extends BaseQuickAdapter<FeedbackItem, BaseViewHolder> {
    public FeedbackAdapter(List<FeedbackItem> data) {
        super(R.layout.item_feedback, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FeedbackItem item) {
        helper.setText(R.id.mContentTv,item.getContent())
                .setVisible(R.id.mCheckIv,item.isChecked());
    }
}
