/*
 * Builds and shows the confirm dialog when the delete entry of an album's bottom menu is tapped.
 * The activity, adapter, position and menu dialog captured at construction are shared with the
 * cancel and confirm listeners, which get this object itself. Those listeners use them to delete
 * the album and close the windows.
 */
package com.yy.measuretool.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ewbgx.videoplayer.R;

/*
  1.负责删除确认弹窗的创建
 */

public class DeleteConfirmListener implements View.OnClickListener{
    public final PrivateSpaceActivity activity;
    public final BaseQuickAdapter adapter;
    public final int position;
    /**
     * Not final because it is set only in onClick. A later click replaces it with a new dialog,
     * and ConfirmDeleteListener dismisses whichever one was stored last.
     */
    public AlertDialog dialog;
    public final Dialog bottomDialog;

    public DeleteConfirmListener(PrivateSpaceActivity activity, BaseQuickAdapter adapter, int position, Dialog bottomDialog) {
        this.activity = activity;
        this.adapter = adapter;
        this.position = position;
        this.bottomDialog = bottomDialog;
    }


    @Override
    public void onClick(View view) {
        View deleteView = LayoutInflater.from(activity).inflate(R.layout.dialog_delete_album,        //获取对话框视图
                null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);//创建对话框
        builder.setView(deleteView);
        // Both buttons get this listener, so the confirm side can read the dialog field. That
        // field is set a few lines below, before the dialog is shown and can be clicked.
        deleteView.findViewById(R.id.dia_delete_cancel).setOnClickListener(new CancelDeleteListener(this));
        deleteView.findViewById(R.id.dia_deleteaffirm).setOnClickListener(new ConfirmDeleteListener(this));
        dialog = builder.create();
        //显示窗口
        dialog.show();
    }
}
