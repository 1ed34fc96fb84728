/*
 * Lists File entries in a layout chosen by the caller, which must contain name, time and icon
 * views, and shows each file's name and last-modified day.
 */
package com.yy.measuretool.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ewbgx.videoplayer.R;

import com.common.base.util.TimeFormatUtil;

import java.io.File;
import java.util.List;

public class TransferAdapter extends BaseQuickAdapter<File, BaseViewHolder> {


    public TransferAdapter(int layoutResId, @Nullable List<File> data) {
        // layoutResId is passed straight to BaseQuickAdapter and used for every row.
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, File item) {
        helper.setText(R.id.name,item.getName());
        helper.setText(R.id.time,TimeFormatUtil.formatTime(item.lastModified(),"yyyy-MM-dd"));

        // Every row shows the folder icon, whatever kind of File it holds.
        Glide.with(helper.getView(R.id.icon)).asDrawable().load(R.mipmap.icon_folder).into((ImageView) helper.getView(R.id.icon));

    }
}
