package com.app.media;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the folders a video can be moved into.
 */
public class VideoFileLoader {

    /**
     * The subfolders of folder, sorted by name. Files are left out; a missing folder gives an
     * empty list.
     */
    public static List<File> loadFiles(File folder) {
        List<File> folders = new ArrayList<>();
        File[] entries = folder.listFiles(File::isDirectory);
        if (entries != null) {
            Arrays.sort(entries);
            folders.addAll(Arrays.asList(entries));
        }
        return folders;
    }
}
