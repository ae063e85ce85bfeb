/*
 * Owns the on-device SQLite file with two tables: one of past office searches, keyed by a unique
 * name, and one of module version records, keyed by a unique module flag. getInstance hands out
 * one helper for the whole process. The framework calls onCreate the first time the file is
 * opened, and onUpgrade or onDowngrade when DATABASE_VERSION differs from the stored version. Both
 * version changes drop and rebuild every table, so all stored history and version rows are lost.
 */
package com.dalvotix.isp.app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbHelper extends SQLiteOpenHelper {
    // If you change the database schema, you must increment the database version.
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "yonghuiisp.db";


    /**
     * The table-level UNIQUE on name is what lets the insert code use replace: a second row with
     * the same name removes the first, so each name appears at most once. The timestamp column
     * holds epoch milliseconds in a TEXT column.
     */
    public static final String SQL_CREATE_ENTRIES_SEARCH_HISTORY =
            "CREATE TABLE " + SearchHistoryEntry.TABLE_NAME + " (" +
                    SearchHistoryEntry._ID + " INTEGER PRIMARY KEY," +
                    SearchHistoryEntry.COLUMN_NAME + " TEXT NOT NULL," +
                    SearchHistoryEntry.COLUMN_TIMESTAMP + " TEXT," +
                    SearchHistoryEntry.COLUMN_ID + " TEXT," +
                    SearchHistoryEntry.COLUMN_CODE + " TEXT," +
                    SearchHistoryEntry.COLUMN_PARENT_ID + " TEXT," +
                    SearchHistoryEntry.COLUMN_TYPE_CODE + " TEXT," +
                    SearchHistoryEntry.COLUMN_TYPE_NAME + " TEXT," +
                    SearchHistoryEntry.COLUMN_FIRST_REGION + " TEXT," +
                    SearchHistoryEntry.COLUMN_FIRST_REGION_NAME + " TEXT," +
                    SearchHistoryEntry.COLUMN_SECOND_REGION + " TEXT," +
                    SearchHistoryEntry.COLUMN_SECOND_REGION_NAME + " TEXT," +
                    SearchHistoryEntry.COLUMN_ADDRESS + " TEXT," +
                    SearchHistoryEntry.COLUMN_LONGITUDE + " TEXT," +
                    SearchHistoryEntry.COLUMN_LATITUDE + " TEXT," +
                    SearchHistoryEntry.COLUMN_STATUS_CODE + " TEXT," +
                    SearchHistoryEntry.COLUMN_STATUS_NAME + " TEXT," +
                    " UNIQUE(" + SearchHistoryEntry.COLUMN_NAME + ")" + ")";

    public static final String SQL_DELETE_ENTRIES_SEARCH_HISTORY =
            "DROP TABLE IF EXISTS " + SearchHistoryEntry.TABLE_NAME;

    /**
     * UNIQUE on moduleFlag keeps at most one version row per module, so a later write for the same
     * flag replaces the earlier one and a lookup by flag finds no more than one match.
     */
    public static final String SQL_CREATE_VERSION_TAB =
            "CREATE TABLE " + VersionEntry.TABLE_NAME + " (" +
                    VersionEntry._ID + " INTEGER PRIMARY KEY," +
                    VersionEntry.COLUMN_NAME + " TEXT NOT NULL," +
                    VersionEntry.COLUMN_TIMESTAMP + " TEXT," +
                    VersionEntry.COLUMN_ID + " TEXT," +
                    VersionEntry.COLUMN_MODULE_FLAG + " TEXT," +
                    VersionEntry.COLUMN_MODULLE_ID + " TEXT," +
                    VersionEntry.COLUMN_VERSION + " TEXT," +
                    VersionEntry.COLUMN_FILE + " TEXT," +
                    VersionEntry.COLUMN_DESCRIPTION + " TEXT," +
                    VersionEntry.COLUMN_MD5 + " TEXT," +
                    " UNIQUE(" + VersionEntry.COLUMN_MODULE_FLAG + ")" + ")";
    public static final String SQL_DELETE_ENTRIES_VERSION_TAB =
            "DROP TABLE IF EXISTS " + VersionEntry.TABLE_NAME;


    /**
     * Marked volatile so that a thread seeing a non-null reference through the unlocked first
     * check also sees a fully built helper.
     */
    private static volatile DbHelper uniqueInstance;

    private DbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * 单例，获取当前实例
     *
     * @param context
     * @return
     */
    public static DbHelper getInstance(Context context) {
        // Double-checked locking: the outer check skips the lock once the helper exists, and the
        // inner check stops two threads that both saw null from building two helpers. Only the
        // first caller's context is kept; contexts passed later are ignored.
        if (uniqueInstance == null) {
            synchronized (DbHelper.class) {
                if (uniqueInstance == null) {
                    uniqueInstance = new DbHelper(context);
                }
            }
        }
        return uniqueInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_ENTRIES_SEARCH_HISTORY);
        db.execSQL(SQL_CREATE_VERSION_TAB);
    }

    /**
     * Any move between versions rebuilds the schema from scratch. Both drops use IF EXISTS, so
     * this also works when a table was never created.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Discard the data and start over
        db.execSQL(SQL_DELETE_ENTRIES_SEARCH_HISTORY);
        db.execSQL(SQL_DELETE_ENTRIES_VERSION_TAB);
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(SQL_DELETE_ENTRIES_SEARCH_HISTORY);
        db.execSQL(SQL_DELETE_ENTRIES_VERSION_TAB);
        onCreate(db);
    }

}
