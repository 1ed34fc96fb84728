/*
 * Stand-in for PictureSelector (com.github.LuckSiege.PictureSelector), under the minified name the
 * app calls: the selection result callback. a gets the chosen items, onCancel is called when
 * nothing was chosen.
 */
package d.g.a.a.t0;

import java.util.List;

public interface m<T> {
    void a(List<T> result);

    void onCancel();
}
