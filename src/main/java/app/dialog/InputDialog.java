/*
 * Shows a centred text-entry dialog whose title and hint depend on mode. On confirm, it passes the
 * trimmed text and the mode to an InputConfirmListener. The data-bound layout uses
 * InputEventHandler: onTextEdited keeps the text field current, and handleClick validates that
 * text and reports it. A TextWatcher on the input field separately caps the length at 8
 * characters. setOnConfirmClickListener must be called before confirm is pressed with non-empty
 * text.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ewbgx.videoplayer.R;
import com.yy.measuretool.databinding.DialogInputBinding;

import app.player.base.util.StringUtils;

public class InputDialog extends Dialog {
    /**
     * Holds the trimmed input as last reported by onTextEdited. It starts empty, so confirming
     * without typing is rejected.
     */
    public String text = "";
    public int mode; // 0: rename, 1: create folder, otherwise: name a web address
    public DialogInputBinding binding;
    public InputConfirmListener confirmListener;

    public InputDialog(@NonNull Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setCanceledOnTouchOutside(false);
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        this.binding = DataBindingUtil.inflate(inflater, R.layout.dialog_input, null, false);
        binding.setModel(new InputEventHandler());
        this.setContentView(this.binding.getRoot());

        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            window.setBackgroundDrawableResource(R.color.trans);
        }
        // Mode 0 titles the dialog for renaming, mode 1 for creating a folder, and any other value
        // for naming. Modes 0 and 1 share the same hint.
        this.binding.titleText.setText(this.mode == 0 ? "重命名" : (mode == 1 ? "创建文件夹" : "创建名称"));
        this.binding.inputField.setHint(this.mode == 0||mode == 1 ? "请输入文件新的名称" : "请给该网址备注一个名称");
        binding.inputField.addTextChangedListener(new TextWatcher() {

            private CharSequence beforeText;

            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeText=s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = binding.inputField.getSelectionStart();
                selectionEnd = binding.inputField.getSelectionEnd();

                // When the text captured in beforeTextChanged is longer than 8 characters, the
                // span from one character before the cursor to the selection end is deleted. For
                // example, a collapsed cursor at 9 gives delete(8, 9), which removes the character
                // just typed. The text is then set back and the cursor is restored to the saved
                // start.
                if (beforeText.length() > 8) {
                    Toast.makeText(getContext(), "最多只能输入8字符", Toast.LENGTH_SHORT).show();
                    s.delete(selectionStart-1, selectionEnd);
                    int selectionStart=this.selectionStart;
                    binding.inputField.setText(s);
                    binding.inputField.setSelection(selectionStart);
                }
            }
        });

    }

    /**
     * 客户端回调接口
     */
    public interface InputConfirmListener {
        public void onConfirm(String text, int mode);
    }

    /**
     * 事件处理类
     */
    public class InputEventHandler {
        /**
         * 点击按钮
         */
        public void handleClick(View view) {
            if (view.getId() == R.id.close) {
                InputDialog.this.cancel();
            } else if (view.getId() == R.id.confirm) {
                // 校验输入
                if (StringUtils.isEmpty(text)) {
                    Toast.makeText(InputDialog.this.getContext(), "输入不能为空哦~~", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 确定回调
                confirmListener.onConfirm(text, mode);
                // The dialog is cancelled only after the listener has returned.
                InputDialog.this.cancel();
            }

        }

        /**
         * 编辑文本
         */
        public void onTextEdited(Editable editable) {
            text = editable.toString().trim();
        }
    }

    /**
     * 客户端设置接口监听方法
     */
    public void setOnConfirmClickListener(InputConfirmListener confirmClickListener) {
        this.confirmListener = confirmClickListener;

    }
}
