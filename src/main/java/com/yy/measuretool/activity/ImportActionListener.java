/*
 * Handles the three choices of the import dialog opened from LocalFileActivity's toolbar.
 * onWifiSelected routes to the HTTP transfer screen, onLocalSelected opens the system file picker,
 * and onPicSelected starts a media selection answered by a MediaSelectCallback. Every branch
 * reaches the activity through the held ToolbarClickHandler.
 */
package com.yy.measuretool.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import d.g.a.a.f0;
import d.g.a.a.g0;
import d.g.a.a.n0.a_2;

import app.common.base.util.picture.PictureEngineProvider;
import app.dialog.ImportDialog;

public class ImportActionListener implements ImportDialog.ImportListener {
    public final LocalFileActivity.ToolbarClickHandler toolbarHandler;

    public ImportActionListener(LocalFileActivity.ToolbarClickHandler handler) {
        toolbarHandler = handler;
    }

    @Override
    public void onWifiSelected() {
        ARouter.getInstance().build("/http_transfer/http_transfer_activity").navigation();
    }

    @Override
    public void onLocalSelected() {
        toolbarHandler.activity().openFilePicker();
    }

    @Override
    public void onPicSelected() {
        f0 model = g0.a(toolbarHandler.activity()).e(a_2.w());
        model.a(PictureEngineProvider.getEngine());
        model.c(1);
        model.b(false);
        // The callback is built around this listener, which is how the later copy finds the
        // activity to show loading on and refresh.
        model.forResult(new MediaSelectCallback(this));
    }
}
