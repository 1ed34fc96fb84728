package com.app.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import app.common.storage.FileHelper;

/**
 * File moves for the transfer screen: copy a file or a whole folder, then remove the source.
 */
public class TransferFileUtil {

    /**
     * Copies the file or folder at src to the path dest (the new entry itself, not its parent).
     * Missing parent folders are created. False when src is missing or any part fails.
     */
    public static boolean copyFile(String src, String dest) {
        File source = new File(src);
        File target = new File(dest);
        if (source.isDirectory()) {
            if (!target.isDirectory() && !target.mkdirs()) {
                return false;
            }
            File[] children = source.listFiles();
            if (children == null) {
                return false;
            }
            for (File child : children) {
                if (!copyFile(child.getPath(), new File(target, child.getName()).getPath())) {
                    return false;
                }
            }
            return true;
        }
        if (!source.isFile()) {
            return false;
        }
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        try {
            FileHelper.copyStream(new FileInputStream(source), target);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Deletes a file or a folder with everything in it.
     *
     * @throws IOException when something could not be deleted
     */
    public static void deleteRecursively(File file) throws IOException {
        if (!FileHelper.delete(file)) {
            throw new IOException("Cannot delete " + file.getPath());
        }
    }
}
