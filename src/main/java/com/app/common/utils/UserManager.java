package com.app.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.base.BaseApplication;

import java.util.UUID;

/**
 * Local sign-in: there is no account server, so logging in gives this device a user id of its
 * own, kept until logout.
 */
public class UserManager {
    private static final String PREFS_NAME = "user_manager";
    private static final String KEY_USER_ID = "user_id";
    private static UserManager instance;

    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    /**
     * Signs in on this device and returns the new user id.
     */
    public String login() {
        String userId = UUID.randomUUID().toString();
        prefs().edit().putString(KEY_USER_ID, userId).apply();
        return userId;
    }

    public void logout() {
        prefs().edit().remove(KEY_USER_ID).apply();
    }

    private SharedPreferences prefs() {
        return BaseApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
