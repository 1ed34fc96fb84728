/*
 * Takes the Boolean result of a media-selection import on the main thread and updates
 * LocalFileActivity, reached through the callback's listener and toolbar handler.
 */
package com.yy.measuretool.activity;

import io.reactivex.functions.Consumer;

public class ImportResultConsumer implements Consumer<Boolean> {

    public final MediaSelectCallback mediaCallback;

    public ImportResultConsumer(MediaSelectCallback callback) {
        mediaCallback = callback;
    }

    @Override
    public void accept(Boolean importSuc) {
        // Only success refreshes the grid and shows a toast. Loading is hidden and the
        // subscription disposed on both outcomes.
        if (importSuc) {
            mediaCallback.listener.toolbarHandler.activity().refreshFiles();
            mediaCallback.listener.toolbarHandler.activity().showToast("导入成功");
        }
        mediaCallback.listener.toolbarHandler.activity().hideLoading();
        mediaCallback.importDisposable.dispose();
    }
}
