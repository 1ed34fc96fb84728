package com.yy.videoplay_module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yy.videoplay_module.R;

/**
 * The search history, one tag per term; the data comes later through setNewInstance.
 */
public class SreachRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SreachRecordAdapter() {
        super(R.layout.item_sreach_record);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.mRecordTv, item);
    }
}
