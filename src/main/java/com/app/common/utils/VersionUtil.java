package com.app.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Reads the app's own version from the package manager.
 */
public class VersionUtil {

    /**
     * The manifest's versionName, or "" when the package cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
