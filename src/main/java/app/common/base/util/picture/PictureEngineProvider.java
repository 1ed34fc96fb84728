package app.common.base.util.picture;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * Supplies the one image engine the picture selector is configured with.
 */
public class PictureEngineProvider {

    private static final ImageEngine ENGINE = new ImageEngine() {
    };

    public static ImageEngine getEngine() {
        return ENGINE;
    }
}
