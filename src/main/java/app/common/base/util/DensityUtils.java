package app.common.base.util;

import android.content.Context;

public class DensityUtils {
    /** Density-independent pixels to pixels on this screen, rounded. */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
