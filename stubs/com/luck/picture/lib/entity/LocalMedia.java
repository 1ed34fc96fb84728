/*
 * Stand-in for PictureSelector (com.github.LuckSiege.PictureSelector): one chosen media item.
 * path is the item's Uri string, realPath its file path.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final String realPath;

    public LocalMedia(String path, String realPath) {
        this.path = path;
        this.realPath = realPath;
    }

    public String getPath() {
        return path;
    }

    public String getRealPath() {
        return realPath;
    }
}
