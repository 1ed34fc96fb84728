/*
 * Stand-in for PictureSelector (com.github.LuckSiege.PictureSelector), under the minified name the
 * app calls: the media kinds. w() is the video kind.
 */
package d.g.a.a.n0;

public class a_2 {
    public static final int VIDEO = 2;

    public static int w() {
        return VIDEO;
    }
}
