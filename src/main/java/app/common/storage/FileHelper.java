package app.common.storage;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's storage root and the plain file operations the local video screens use.
 */
public class FileHelper {

    /**
     * The app's own folder on external storage, or its internal files folder when there is none.
     * Every local video path is built under it.
     */
    public static String getRootPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Deletes a file, or a folder with everything in it. True when nothing is left.
     */
    public static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete() || !file.exists();
    }

    /**
     * Copies the file at srcPath into the folder dirPath under the same name, creating the folder
     * when needed. False when the source is not a file or the copy fails.
     */
    public static boolean copy(String srcPath, String dirPath) {
        File src = new File(srcPath);
        File dir = new File(dirPath);
        if (!src.isFile() || (!dir.isDirectory() && !dir.mkdirs())) {
            return false;
        }
        try {
            copyStream(new FileInputStream(src), new File(dir, src.getName()));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Writes the whole stream to target and closes both.
     */
    public static void copyStream(InputStream in, File target) throws IOException {
        try (InputStream input = in; OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
