/*
 * Confirm button of the album delete dialog. On a click it takes the activity, adapter, position
 * and both open dialogs from the DeleteConfirmListener that built it, deletes that album, then
 * closes both windows.
 */
package com.yy.measuretool.activity;

import android.view.View;

/*
  1.负责完成确认并执行删除操作
 */
public class ConfirmDeleteListener implements View.OnClickListener{
    public final DeleteConfirmListener deleteListener;

    public ConfirmDeleteListener(DeleteConfirmListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public void onClick(View view) {
        //操作该表实现删除操作
        deleteListener.activity.deleteItem(deleteListener.adapter,deleteListener.position);
        // The bottom menu and the confirm dialog are separate windows, so each one must be
        // dismissed.
        deleteListener.bottomDialog.dismiss();
        deleteListener.dialog.dismiss();
    }
}
