/*
 * Stand-in for PictureSelector (com.github.LuckSiege.PictureSelector), under the minified name the
 * app calls: the selector's entry point. a(activity) starts a selection on that screen, e(kind) picks the kind of
 * media and gives the settings model f0.
 */
package d.g.a.a;

import android.app.Activity;

public class g0 {
    private final Activity activity;

    private g0(Activity activity) {
        this.activity = activity;
    }

    public static g0 a(Activity activity) {
        return new g0(activity);
    }

    public f0 e(int kind) {
        return new f0(activity, kind);
    }
}
