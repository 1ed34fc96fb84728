/*
 * Stand-in for PictureSelector (com.github.LuckSiege.PictureSelector), under the minified name the
 * app calls: the selection settings. c(max) sets the most items; a(engine) and b(camera) are taken
 * and ignored, as no thumbnail or camera is shown. forResult lists the video files found in shared
 * storage (the public Movies and DCIM folders, searched through) in a plain dialog for the user to
 * pick, hands the picked ones, up to max, to the callback's a, or calls onCancel when the user
 * cancels, picks none or there are none.
 */
package d.g.a.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.os.Environment;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import d.g.a.a.n0.a_2;
import d.g.a.a.t0.m;

public class f0 {
    private static final List<String> VIDEO_EXTENSIONS = Arrays.asList(
            ".mp4", ".m4v", ".3gp", ".mkv", ".webm", ".avi", ".mov", ".flv", ".wmv", ".ts", ".mpg", ".mpeg");

    private final Activity activity;
    private final int kind;
    private int maxSelect = 9;

    f0(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** The stand-in shows no thumbnails, so it draws nothing with the engine. */
    public f0 a(ImageEngine engine) {
        return this;
    }

    public f0 c(int max) {
        this.maxSelect = max;
        return this;
    }

    /** The stand-in offers no camera entry either way. */
    public f0 b(boolean camera) {
        return this;
    }

    public void forResult(m<LocalMedia> listener) {
        List<LocalMedia> found = new ArrayList<>();
        if (kind == a_2.w()) {
            String[] folders = {Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_DCIM};
            for (String folder : folders) {
                collect(Environment.getExternalStoragePublicDirectory(folder), found);
            }
        }
        if (found.isEmpty()) {
            listener.onCancel();
            return;
        }
        String[] names = new String[found.size()];
        boolean[] checked = new boolean[found.size()];
        File storage = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getParentFile();
        for (int i = 0; i < names.length; i++) {
            names[i] = storage.toURI().relativize(new File(found.get(i).getRealPath()).toURI()).getPath();
        }
        new AlertDialog.Builder(activity)
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    List<LocalMedia> picked = new ArrayList<>();
                    for (int i = 0; i < checked.length && picked.size() < maxSelect; i++) {
                        if (checked[i]) {
                            picked.add(found.get(i));
                        }
                    }
                    if (picked.isEmpty()) {
                        listener.onCancel();
                    } else {
                        listener.a(picked);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onCancel())
                .setOnCancelListener(dialog -> listener.onCancel())
                .show();
    }

    private void collect(File dir, List<LocalMedia> result) {
        File[] entries = dir == null ? null : dir.listFiles();
        if (entries == null) {
            return;
        }
        Arrays.sort(entries);
        for (File entry : entries) {
            if (entry.isDirectory()) {
                collect(entry, result);
            } else if (isVideo(entry.getName())) {
                result.add(new LocalMedia(Uri.fromFile(entry).toString(), entry.getAbsolutePath()));
            }
        }
    }

    private static boolean isVideo(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (String extension : VIDEO_EXTENSIONS) {
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }
}
