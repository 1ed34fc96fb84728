/*
 * Stand-in for Matisse (com.zhihu.matisse), the picture picker: instead of its own gallery screen it
 * opens the system's content picker, and reads the picked files' paths back from the result through
 * the app's UriPathUtils (a content: URI is copied into the cache).
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.yy.base.BaseApplication;

import app.picker.core.file.util.UriPathUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes);
    }

    /**
     * The readable paths of the files the picker returned, from its data or, for several files, its
     * clip data. Empty when nothing came back.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        if (data == null) {
            return paths;
        }
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                addPath(paths, clipData.getItemAt(i).getUri());
            }
        } else {
            addPath(paths, data.getData());
        }
        return paths;
    }

    private static void addPath(List<String> paths, Uri uri) {
        String path = UriPathUtils.getPath(BaseApplication.getContext(), uri);
        if (path != null) {
            paths.add(path);
        }
    }
}
