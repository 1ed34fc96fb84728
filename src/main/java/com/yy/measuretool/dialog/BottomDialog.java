package com.yy.measuretool.dialog;

import android.content.Context;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ewbgx.videoplayer.R;

/**
 * Bottom sheet with a title, a name field (or a text in its place) and one button. The views are
 * there from the constructor on, so callers fill them before show(). The button tells the listener
 * and then closes the dialog.
 */
public class BottomDialog extends Dialog {
    public TextView titleTv;
    public EditText etPhotoName;
    public TextView contentTv;
    public TextView tvCreate;
    private ButtonClickListener listener;

    public BottomDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        setContentView(R.layout.dialog_bottom_input);
        titleTv = findViewById(R.id.bottom_title_tv);
        etPhotoName = findViewById(R.id.et_photo_name);
        contentTv = findViewById(R.id.bottom_content_tv);
        tvCreate = findViewById(R.id.tv_create);
        tvCreate.setOnClickListener(v -> {
            if (listener != null) {
                listener.onButtonClick(DialogInterface.BUTTON_POSITIVE);
            }
            dismiss();
        });
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void setListener(ButtonClickListener listener) {
        this.listener = listener;
    }

    public interface ButtonClickListener {
        void onButtonClick(int which);
    }
}
