/*
 * Records the latest known version of each app module, keyed by its module flag, and returns the
 * md5 stored for a flag. It shares the same DbHelper singleton and database file as the search
 * history. Like DbManager, it opens the database, runs a transaction and closes the database
 * within each call.
 */
package com.dalvotix.isp.app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalvotix.isp.app.data.response.app.Module;

public class VersionDbManager {
    private static DbHelper helper = null;
    private SQLiteDatabase db;

    public VersionDbManager(Context context) {
        super();
        getDbHelper(context);
    }

    // 使用带同步关键字修饰的静态方法，实现单例模式的线程安全
    private static synchronized void getDbHelper(Context context) {
        if (helper == null) {
            helper = DbHelper.getInstance(context);
        }
    }

    /**
     * 插入模块版本数据到数据库
     *
     * @param item
     */
    public synchronized void insertHistoriess(Module item) {
        db = helper.getWritableDatabase();
        db.beginTransaction();

        try {

                // 已存在同一moduleFlag的记录时替换
                ContentValues values = new ContentValues();
                values.put(VersionEntry.COLUMN_NAME, item.getName());
                values.put(VersionEntry.COLUMN_TIMESTAMP, System.currentTimeMillis());
                values.put(VersionEntry.COLUMN_MODULE_FLAG, item.getModuleFlag());
                // Without an AppVersionDTO, only name, timestamp and flag are written. Because
                // replace swaps the whole row, an earlier md5 for the same flag is lost and later
                // lookups get null.
                if (item.getAppVersionDTO() != null) {
                    values.put(VersionEntry.COLUMN_ID, item.getAppVersionDTO().getId());
                    values.put(VersionEntry.COLUMN_MODULLE_ID, item.getAppVersionDTO().getModuleId());
                    values.put(VersionEntry.COLUMN_VERSION, item.getAppVersionDTO().getVersion());
                    values.put(VersionEntry.COLUMN_FILE, item.getAppVersionDTO().getFile());
                    values.put(VersionEntry.COLUMN_DESCRIPTION, item.getAppVersionDTO().getDescription());
                    values.put(VersionEntry.COLUMN_MD5, item.getAppVersionDTO().getMd5());
                }

                // replace keys on the unique moduleFlag, so each flag keeps only its most recent
                // write.
                db.replace(VersionEntry.TABLE_NAME, null, values);

            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    /**
     * 根据模块的moduleFlag，查询模块的md5
     *
     * @param moduleFlag
     * @return
     */
    public String queryModulyMd5ByFlag(String moduleFlag) {
        db = helper.getReadableDatabase();
        db.beginTransaction();
        // Stays the empty string when no row has this flag; a matching row whose md5 was never
        // stored returns null instead.
        String md5 = "";
        String[] projection = new String[]{
                VersionEntry.COLUMN_MD5,
        };
        String SQL_SELECT = VersionEntry.COLUMN_MODULE_FLAG + " = ?";// 查询条件
        String[] SELECT_ARGS = {moduleFlag};  // 查询条件值
/*
       boolean distinct 去重
       String table, 表名
       String[] columns,列
       String selection,条件，一般占位符
       String[] selectionArgs,selection中的占位符的值，与之一一对应
       String groupBy,分组
       String having，过滤
       String orderBy，排序
       String limit 分页
 */
        Cursor cursor = db.query(
                true,
                VersionEntry.TABLE_NAME,
                projection,
                SQL_SELECT,
                SELECT_ARGS,
                null,
                null,
                null,
                null
        );
        cursor.moveToFirst();
        // The unique flag allows at most one match, so the loop runs zero or one time; if there
        // were more rows, the last row's md5 would win.
        while (!cursor.isAfterLast()) {
            md5 = cursor.getString(cursor.getColumnIndex(VersionEntry.COLUMN_MD5));
            cursor.moveToNext();
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        cursor.close();
        db.close();
        return md5;
    }


    /**
     * 删除所有版本记录
     */
    public void deleteAllSearchHistory() {
        db = helper.getReadableDatabase();
        db.beginTransaction();
        // Removes every row of the version table only; search history is not touched.
        db.delete(VersionEntry.TABLE_NAME, null, null);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }
}
