/*
 * Opens truthorcommand.db through SQLiteAssetHelper, which copies a prebuilt database packaged in
 * the app's assets on first open instead of creating tables in code.
 */
package com.solvovik.truth_or_dare.truthorcommand;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseOpenHelper extends SQLiteAssetHelper {
    private static final String DATABASE_NAME = "truthorcommand.db";
    private static final int DATABASE_VERSION = 1;

    public DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }
}
