/*
 * One shared instance reads and writes strings in the private file FILE_NAME, fetching that file
 * from the application context on each call instead of holding it.
 */
package app.common.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.base.BaseApplication;

/**
 * Strings kept in the app's SharedPreferences file.
 */
public class PreferenceStore {
    private static final String FILE_NAME = "preference_store";
    private static final PreferenceStore INSTANCE = new PreferenceStore();

    public static PreferenceStore getInstance() {
        return INSTANCE;
    }

    public String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply saves in the background, and the new value is already visible to getString.
        preferences().edit().putString(key, value).apply();
    }

    private SharedPreferences preferences() {
        return BaseApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
