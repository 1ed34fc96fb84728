package app.picker.core.file.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import app.common.storage.FileHelper;

/**
 * Turns a picked document's Uri into a file path the app can copy from.
 */
public class UriPathUtils {

    /**
     * A file: Uri gives its own path. A content: Uri is copied into the cache folder under its
     * display name, and that copy's path is returned. Anything else, or a failed copy, gives null.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            File target = new File(context.getCacheDir(), displayName(context, uri));
            FileHelper.copyStream(in, target);
            return target.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The provider's display name, or the Uri's last segment when the provider gives none.
     */
    private static String displayName(Context context, Uri uri) {
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // Some providers cannot be queried; fall back to the Uri.
        }
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment();
        }
        return new File(name == null ? "picked" : name).getName();
    }
}
