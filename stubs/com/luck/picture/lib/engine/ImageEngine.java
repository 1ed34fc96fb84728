/*
 * Stand-in for PictureSelector (com.github.LuckSiege.PictureSelector): the image engine type the
 * selector is configured with. The stand-in shows no thumbnails, so it calls nothing on it.
 */
package com.luck.picture.lib.engine;

public interface ImageEngine {
}
