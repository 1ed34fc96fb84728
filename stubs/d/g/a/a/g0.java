/*
 * Stand-in for PictureSelector (com.github.LuckSiege.PictureSelector), under the minified name the
 * app calls: the selector's entry point. a(activity) starts a selection, e(kind) picks the kind of
 * media and gives the settings model f0.
 */
package d.g.a.a;

import android.app.Activity;

public class g0 {

    public static g0 a(Activity activity) {
        return new g0();
    }

    public f0 e(int kind) {
        return new f0(kind);
    }
}
