package app.common.files;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the entries of one folder, sorted by name. The list is a fresh mutable copy each time, so
 * callers may clear and refill it.
 */
public class FolderScanner {

    /**
     * A missing or unreadable folder gives an empty list.
     */
    public static List<File> scan(File folder) {
        File[] entries = folder == null ? null : folder.listFiles();
        List<File> files = new ArrayList<>();
        if (entries != null) {
            Arrays.sort(entries);
            files.addAll(Arrays.asList(entries));
        }
        return files;
    }
}
