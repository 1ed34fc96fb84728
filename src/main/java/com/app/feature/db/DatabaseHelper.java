package com.app.feature.db;

import android.content.Context;

import com.yy.base.BaseApplication;
import com.yy.measuretool.greendaodb.DaoMaster;
import com.yy.measuretool.greendaodb.DaoSession;

/**
 * Holds the one greenDAO session of the private space's database. It is opened on the
 * application's context when first asked for, and opened again when that context has changed.
 */
public class DatabaseHelper {
    private static final String DB_NAME = "private_space.db";
    private static DatabaseHelper instance;

    private Context context;
    private DaoMaster.DevOpenHelper openHelper;
    private DaoSession daoSession;

    public static synchronized DatabaseHelper getInstance() {
        if (instance == null) {
            instance = new DatabaseHelper();
        }
        return instance;
    }

    public synchronized DaoSession getDaoSession() {
        Context current = BaseApplication.getContext();
        if (daoSession == null || context != current) {
            if (openHelper != null) {
                openHelper.close();
            }
            context = current;
            openHelper = new DaoMaster.DevOpenHelper(current, DB_NAME);
            daoSession = new DaoMaster(openHelper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}
