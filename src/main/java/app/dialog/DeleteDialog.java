/*
 * Shows a centred confirmation dialog that displays a file name and, when confirmed, reports back
 * the list position given at construction. onCreate inflates a data-bound layout, hands it a
 * ConfirmClickHandler and sizes the window to its content. The handler then branches on the
 * clicked view's id. setOnConfirmClickListener must be called before the confirm button can be
 * pressed, because the handler calls the listener without a null check.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ewbgx.videoplayer.R;
import com.yy.measuretool.databinding.DialogDeleteBinding;

public class DeleteDialog extends Dialog {
    public String fileName;
    /**
     * Never shown on screen; it is handed back unchanged to onConfirm so the caller can tell which
     * item was chosen.
     */
    public int position;
    public DialogDeleteBinding binding;
    public OnConfirmClickListener confirmListener;

    public DeleteDialog(@NonNull Context context, String name, int pos) {
        super(context);
        this.fileName = name;
        this.position = pos;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Touches outside the dialog do not close it, so it ends only through its buttons or the
        // back key.
        this.setCanceledOnTouchOutside(false);
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        this.binding = DataBindingUtil.inflate(inflater, R.layout.dialog_delete, null, false);
        binding.setModel(new ConfirmClickHandler());
        this.setContentView(this.binding.getRoot());

        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            window.setBackgroundDrawableResource(R.color.trans);
        }
        this.binding.messageText.setText(this.fileName);
    }
    /**
     * 客户端回调接口
     */
    public interface OnConfirmClickListener {
        public void onConfirm(int position);
    }

    /**
     * 事件处理类
     */
    public class ConfirmClickHandler {
        /**
         * 点击按钮
         */
        public void handleClick(View view) {
            // Both cancel and close end the dialog without notifying the listener.
            if (view.getId() == R.id.cancel || view.getId() == R.id.close) {
                DeleteDialog.this.cancel();
            } else if (view.getId() == R.id.confirm) {
                // 确定回调
               confirmListener.onConfirm(position);
               DeleteDialog.this.cancel();
            }

        }
    }


    /**
     * 客户端设置接口监听方法
     */
    public void setOnConfirmClickListener(OnConfirmClickListener confirmClickListener) {
        this.confirmListener = confirmClickListener;
    }
}
