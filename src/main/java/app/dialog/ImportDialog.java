/*
 * Shows a bottom action sheet offering three import sources: pictures, local files and Wi-Fi.
 * onCreate sets the layout, stretches the window to full width at the bottom, and binds each
 * option by id. Each option calls its ImportListener method and then dismisses the dialog. The
 * Wi-Fi option goes through onWifiClick, and the other two go through anonymous listeners that
 * behave the same way.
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

public class ImportDialog extends Dialog {

    public interface ImportListener {
        void onPicSelected();

        void onLocalSelected();

        void onWifiSelected();
    }

    public ImportListener listener;

    /**
     * The listener is required at construction, and every option calls it without a null check.
     */
    public ImportDialog(@NonNull Context context, @NonNull ImportListener importListener) {
        super(context, R.style.ActionSheetDialogStyle);
        this.listener = importListener;
    }

    private void onWifiClick(View view) {
        this.listener.onWifiSelected();
        this.dismiss();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.dialog_inport);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        this.findViewById(R.id.mWifiTv).setOnClickListener(this::onWifiClick);
        this.findViewById(R.id.mPicTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPicSelected();
                // ImportDialog.this is needed here because, inside the anonymous class, this
                // refers to the OnClickListener.
                ImportDialog.this.dismiss();
            }
        });
        this.findViewById(R.id.mLocalTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLocalSelected();
                ImportDialog.this.dismiss();
            }
        });
    }
}
