/*
 * Declares the local-file screen's binding: three image views and a file list, plus a bindable
 * click-handler variable that the subclass wires to the image views. The list passed as mFileList
 * is stored in fileList.
 */
package com.yy.measuretool.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.measuretool.activity.LocalFileActivity;

public abstract class ActivityLocalFileBinding extends ViewDataBinding {

    /**
     * Holds the last handler given to setLocalFile. If it is null, the three image views have no
     * click listener after the next rebind.
     */
    @Bindable
    public LocalFileActivity.ToolbarClickHandler mLocalFile;
    @NonNull
    public final ImageView mFirstIv;
    @NonNull
    public final ImageView mSecondIv;
    @NonNull
    public final ImageView mThirdIv;
    @NonNull
    public final RecyclerView fileList;

    public ActivityLocalFileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mFirstIv,
                                    ImageView mSecondIv, ImageView mThirdIv, ImageView mSortIv, RecyclerView mFileList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mFirstIv = mFirstIv;
        this.mSecondIv = mSecondIv;
        this.mThirdIv = mThirdIv;
        this.fileList = mFileList;
    }

    /**
     * Implementations store the handler and schedule a rebind so that it reaches the views.
     */
    public abstract void setLocalFile(@Nullable LocalFileActivity.ToolbarClickHandler localFile);
}
