/*
 * Shows a full-width action sheet pinned to the bottom of the screen, offering rename, delete and
 * transfer for a folder. onCreate sets the layout and window size, then binds each text view to a
 * private handler by id. Each action handler calls the matching FolderActionListener method first
 * and then dismisses, so the callback runs while the dialog is still showing. Cancel only
 * dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.ewbgx.videoplayer.R;

public class FolderActionDialog extends Dialog {

    public interface FolderActionListener {
        void onRename();

        void onDelete();

        void onTransfer();
    }

    public FolderActionListener listener;

    /**
     * The listener is fixed at construction and must be non-null, since every action handler calls
     * it directly.
     */
    public FolderActionDialog(@NonNull Context context, @NonNull FolderActionListener folderActionListener) {
        super(context, R.style.ActionSheetDialogStyle);
        this.listener = folderActionListener;
    }

    private void onCancelClick(View view) {
        this.dismiss();
    }

    private void onDeleteClick(View view) {
        this.listener.onDelete();
        this.dismiss();
    }

    private void onRenameClick(View view) {
        this.listener.onRename();
        this.dismiss();
    }

    private void onTransferClick(View view) {
        this.listener.onTransfer();
        this.dismiss();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.dialog_operat_folder);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Bottom gravity together with MATCH_PARENT width makes the sheet span the lower edge of
        // the screen.
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        this.findViewById(R.id.mCancleTv).setOnClickListener(this::onCancelClick);
        this.findViewById(R.id.mDelTv).setOnClickListener(this::onDeleteClick);
        this.findViewById(R.id.mReNameTv).setOnClickListener(this::onRenameClick);
        this.findViewById(R.id.mTransferTv).setOnClickListener(this::onTransferClick);
    }
}
