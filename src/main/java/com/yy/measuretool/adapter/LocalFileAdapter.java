/*
 * Lists File entries in item_simrv rows, each showing a thumbnail, the file name and the
 * last-modified date. Taps on the more icon go to whatever child-click listener is registered on
 * the adapter.
 */
package com.yy.measuretool.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ewbgx.videoplayer.R;

import com.common.base.util.TimeFormatUtil;

import java.io.File;
import java.util.List;

public class LocalFileAdapter extends BaseQuickAdapter<File, BaseViewHolder> {

    public LocalFileAdapter(@Nullable List<File> data) {
        super(R.layout.item_simrv, data);
        // Registering mMoreIv here is what makes its taps reach the adapter's child-click listener
        // instead of being ignored.
        this.addChildClickViewIds(R.id.mMoreIv);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, File item) {

        ImageView img = helper.getView(R.id.video_icon);

        RequestManager manager = Glide.with(img);
        // 视频取1秒处的帧作为封面
        manager.applyDefaultRequestOptions(new RequestOptions().frame(1000 * 1000).centerCrop());
        RequestBuilder<Bitmap> requestBuilder = manager.asBitmap();
        // Directories get the bundled folder icon. Any other entry is loaded as a bitmap from its
        // absolute path, so video files pass through the one-second frame option set above.
        requestBuilder.load(item.isDirectory() ? R.mipmap.icon_folder : item.getAbsolutePath());
        requestBuilder.into(img);

        helper.setText(R.id.title, item.getName());
        // lastModified is in milliseconds and is shown to the day only, as year-month-day.
        helper.setText(R.id.time, TimeFormatUtil.formatTime(item.lastModified(), "yyyy-MM-dd"));

    }
}
