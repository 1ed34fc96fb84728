/*
 * A single instance and static methods share one private preference file, "app_state", fetched
 * from the application context on every call. Simple values are stored as typed entries. The saved
 * web addresses and search records are stored as JSON array strings, and each change reads the
 * whole array, edits it and writes it back.
 */
package com.app.common.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.ewbgx.videoplayer.R;
import com.yy.base.BaseApplication;
import com.yy.base.entity.InitDataVo;
import com.yy.base.entity.ProtocolVo;
import com.yy.base.entity.SaveNetModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's stored state, kept in SharedPreferences: playback speed, the settings switch, the login, the
 * agreement texts, search records, saved web addresses and the start-up settings.
 */
public class AppState {
    private static final AppState INSTANCE = new AppState();

    public static AppState getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs() {
        return BaseApplication.getContext().getSharedPreferences("app_state", Context.MODE_PRIVATE);
    }

    /**
     * With nothing stored, the force state reads as 0.
     */
    public InitDataVo getInitDataVo() {
        return new InitDataVo(prefs().getInt("force_state", 0));
    }

    public void setInitDataVo(InitDataVo initDataVo) {
        prefs().edit().putInt("force_state", initDataVo.getForceState()).apply();
    }

    public static void setPlaybackSpeed(float speed) {
        prefs().edit().putFloat("playback_speed", speed).apply();
    }

    /**
     * Playback is at normal speed, 1.0, until a speed has been saved.
     */
    public static float getPlaybackSpeed() {
        return prefs().getFloat("playback_speed", 1.0F);
    }

    /** The settings switch: on means search records are not kept. */
    public static boolean isRecordDisabled() {
        return prefs().getBoolean("records_disabled", false);
    }

    public static void setRecordDisabled(boolean disabled) {
        prefs().edit().putBoolean("records_disabled", disabled).apply();
    }

    public static boolean isLoggedIn() {
        return prefs().getBoolean("logged_in", false);
    }

    public static void setLoggedIn(boolean loggedIn) {
        prefs().edit().putBoolean("logged_in", loggedIn).apply();
    }

    /**
     * Each text falls back to its bundled string resource until a value is stored under its key.
     */
    public static ProtocolVo getProtocolVo() {
        Context context = BaseApplication.getContext();
        return new ProtocolVo(prefs().getString("user_protocol", context.getString(R.string.user_protocol_text)),
                prefs().getString("secrecy_protocol", context.getString(R.string.secrecy_protocol_text)));
    }

    public static void saveNetModel(SaveNetModel model) {
        // Each saved address becomes an object with "url" and "title" keys, appended at the end,
        // so the list keeps save order.
        JSONArray models = readArray("net_models");
        try {
            models.put(new JSONObject().put("url", model.getUrl()).put("title", model.getTitle()));
        } catch (JSONException e) {
            // The keys are literal strings, so failure is not expected; it is rethrown unchecked
            // instead of writing anything.
            throw new IllegalStateException(e);
        }
        prefs().edit().putString("net_models", models.toString()).apply();
    }

    public static List<SaveNetModel> getNetModels() {
        JSONArray models = readArray("net_models");
        List<SaveNetModel> list = new ArrayList<>();
        for (int i = 0; i < models.length(); i++) {
            JSONObject model = models.optJSONObject(i);
            // optString gives "" for a missing key.
            list.add(new SaveNetModel(model.optString("url"), model.optString("title")));
        }
        return list;
    }

    public static void removeNetModel(int index) {
        JSONArray models = readArray("net_models");
        // An index outside the array leaves it unchanged, e.g. index 3 of a two-item list removes
        // nothing.
        models.remove(index);
        prefs().edit().putString("net_models", models.toString()).apply();
    }

    public static List<String> getRecords() {
        JSONArray records = readArray("records");
        List<String> list = new ArrayList<>();
        for (int i = 0; i < records.length(); i++) {
            list.add(records.optString(i));
        }
        return list;
    }

    /**
     * Appends even when the same text is already present, and the records switch is not checked
     * here.
     */
    public static void addRecord(String record) {
        prefs().edit().putString("records", readArray("records").put(record).toString()).apply();
    }

    public static void clearRecords() {
        // Removing the key makes later reads fall back to the empty array.
        prefs().edit().remove("records").apply();
    }

    private static JSONArray readArray(String key) {
        try {
            // A missing key parses as "[]". Unreadable stored text also yields an empty array, so
            // readers see an empty list rather than an error.
            return new JSONArray(prefs().getString(key, "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }
}
