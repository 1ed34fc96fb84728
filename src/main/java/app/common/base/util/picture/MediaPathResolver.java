package app.common.base.util.picture;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Picks the file path of a media item chosen in the picture selector.
 */
public class MediaPathResolver {

    /**
     * The item's real file path when it has one, else its path.
     */
    public static String getPath(LocalMedia media) {
        return TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
    }
}
