package com.common.base.util;

import java.io.File;

import app.common.storage.FileHelper;

/**
 * File operations of the private space: delete a file or a whole folder, rename.
 */
public class FileUtil {

    /**
     * Deletes the file, or the folder with everything in it. True when nothing is left.
     */
    public static boolean deleteFile(String path) {
        return FileHelper.delete(new File(path));
    }

    public static boolean renameFile(String oldPath, String newPath) {
        return new File(oldPath).renameTo(new File(newPath));
    }
}
