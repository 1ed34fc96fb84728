/*
 * Receives the outcome of the media selection started by ImportActionListener. For a chosen item
 * it resolves a file path, shows loading on LocalFileActivity and copies the file on an io thread
 * into localVideo/video under FileHelper's root. ImportResultConsumer then handles the Boolean
 * result on the main thread and disposes importDisposable.
 */
package com.yy.measuretool.activity;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

import d.g.a.a.t0.m;

import app.common.base.util.picture.MediaPathResolver;
import app.common.storage.FileHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MediaSelectCallback implements m<LocalMedia> {
    public final ImportActionListener listener;
    public Disposable importDisposable;

    public MediaSelectCallback(ImportActionListener importListener) {
        listener = importListener;
    }

    /**
     * Cancelling does nothing; loading has not been shown yet, so there is nothing to undo.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void a(List<LocalMedia> result) {
        // Only the first entry of result is used, so the list must hold at least one item. An
        // empty resolved path shows a toast instead of copying.
        String mediaPath = MediaPathResolver.getPath(result.get(0));
        if (!TextUtils.isEmpty(mediaPath)) {
            listener.toolbarHandler.activity().showLoading();
            importDisposable = Observable.create((ObservableEmitter<Boolean> emitter) -> copyVideo(mediaPath, emitter))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ImportResultConsumer(this));
        } else {
            listener.toolbarHandler.activity().showToast("获取视频出错，请重试");
        }
    }

    private void copyVideo(String srcPath, ObservableEmitter<Boolean> emitter) throws Exception {
        // Unlike LocalFileActivity.copyVideoAsync, no video check is made before copying.
        emitter.onNext(FileHelper.copy(srcPath, FileHelper.getRootPath(listener.toolbarHandler.activity()) + "/localVideo/video"));
        emitter.onComplete();
    }
}
