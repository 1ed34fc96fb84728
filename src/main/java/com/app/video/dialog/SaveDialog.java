package com.app.video.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.yy.videoplay_module.R;

/**
 * Asks for a name for a web address. Confirming hands the trimmed name to the listener and closes;
 * an empty name is refused with a toast and the dialog stays open.
 */
public class SaveDialog extends Dialog {
    public SaveListener listener;

    public interface SaveListener {
        void onSave(String title);
    }

    public SaveDialog(@NonNull Context context, SaveListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_save_net);
        EditText nameEt = findViewById(R.id.mSaveNameEt);
        findViewById(R.id.mSaveCancelTv).setOnClickListener(v -> dismiss());
        findViewById(R.id.mSaveConfirmTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String title = nameEt.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    Toast.makeText(getContext(), "请输入名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                listener.onSave(title);
                dismiss();
            }
        });
    }
}
