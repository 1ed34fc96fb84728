/*
 * Shows a bottom wheel picker of five playback speeds and writes each selection straight into
 * AppState, with no confirm step. The wheel labels in onCreate and the switch in indexToSpeed use
 * the same order, so a change to a label must be matched in both places.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.ewbgx.videoplayer.R;

import com.app.common.storage.AppState;

import java.util.ArrayList;
import java.util.List;

public class SpeedDialog extends Dialog {

    public SpeedDialog(@NonNull Context context) {
        super(context);
    }

    private void onSpeedSelected(int index) {
        AppState.setPlaybackSpeed(this.indexToSpeed(index));
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.dialog_choose_speed);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        WheelView wheelView = this.findViewById(R.id.mWheelView);
        List<String> list = new ArrayList<>();
        list.add("0.5倍数");
        list.add("0.75倍数");
        list.add("原速");
        list.add("2倍数");
        list.add("4倍数");
        wheelView.setAdapter(new ArrayWheelAdapter<>(list));
        wheelView.setCyclic(false);
        // The wheel always opens on index 2, the 1.0 speed, whatever speed is currently stored.
        wheelView.setCurrentItem(2);
        wheelView.setOnItemSelectedListener(SpeedDialog.this::onSpeedSelected);
    }

    public final float indexToSpeed(int idx) {
        switch (idx) {
            case 0: return 0.5F;
            case 1: return 0.75F;
            case 2: return 1.0F;
            case 3: return 2.0F;
            // Any index other than 0 to 3 maps to 4.0. For example, index 3 returns 2.0 and index
            // 4 returns 4.0.
            default: return 4.0F;
        }
    }
}
