package com.yy.measuretool.activity;

import android.view.View;

/*
  1.负责取消删除,只关闭确认弹窗
 */
public class CancelDeleteListener implements View.OnClickListener{
    public final DeleteConfirmListener deleteListener;

    public CancelDeleteListener(DeleteConfirmListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Closes the confirmation only; the bottom menu stays open.
     */
    @Override
    public void onClick(View view) {
        deleteListener.dialog.dismiss();
    }
}
