package com.yy.measuretool.activity;

import io.reactivex.functions.Consumer;

/**
 * Handles the picker import result on the main thread. Success rescans the folder and shows a
 * toast. Loading is always hidden and the subscription disposed.
 */
public class ImportResultConsumer implements Consumer<Boolean> {

    public final MediaSelectCallback mediaCallback;

    public ImportResultConsumer(MediaSelectCallback callback) {
        mediaCallback = callback;
    }

    @Override
    public void accept(Boolean importSuc) {
        if (importSuc) {
            LocalFileActivity.refreshFiles(mediaCallback.listener.toolbarHandler.activity());
            mediaCallback.listener.toolbarHandler.activity().showToast("导入成功");
        }
        mediaCallback.listener.toolbarHandler.activity().hideLoading();
        MediaSelectCallback.getDisposable(mediaCallback).dispose();
    }
}
