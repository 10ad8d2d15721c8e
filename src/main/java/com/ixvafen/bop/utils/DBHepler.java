package com.ixvafen.bop.utils;

import android.content.Context;

import com.lidroid.xutils.DbUtils;

/**
 * The local database that the detail screens cache items into.
 */
public class DBHepler {
    private static DbUtils db;

    public static DbUtils getDB(Context context) {
        if (db == null) {
            // The shared instance keeps the application context, so it does not hold on to the
            // activity that first asked for it.
            db = DbUtils.create(context.getApplicationContext());
        }
        return db;
    }
}
