/*
 * Stores and reads the office search history. Each OfficeMap is flattened into one row, with its
 * nested type and status beans spread across paired code/name columns, and rebuilt on read. Every
 * method gets a database from the shared DbHelper, wraps its work in a transaction and closes the
 * database before returning, so no connection is held between calls. Because name is unique,
 * inserting an office already in history replaces its row with a fresh timestamp, which moves it
 * to the top of the newest-first listing.
 */
package com.dalvotix.isp.app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalvotix.isp.app.data.response.address.OfficeMap;
import com.dalvotix.isp.app.data.response.general.StatusBean;

import java.util.ArrayList;
import java.util.List;

public class DbManager {
    /**
     * Static, so every DbManager in the process shares the one DbHelper; the per-instance db field
     * is reassigned at the start of each method.
     */
    private static DbHelper helper = null;
    private SQLiteDatabase db;

    public DbManager(Context context) {
        super();
        getDbHelper(context);
    }

    // 使用带同步关键字修饰的静态方法，实现单例模式的线程安全
    private static synchronized void getDbHelper(Context context) {
        // Runs under the class lock, so the first constructor call fixes the helper and later
        // calls keep it.
        if (helper == null) {
            helper = DbHelper.getInstance(context);
        }
    }

    /**
     * 插入历史数据到数据库
     *
     * @param item
     */
    public synchronized void insertHistoriess(OfficeMap item) {
        // The method is synchronized on this manager only, so two threads using the same DbManager
        // insert one after the other, while a separate DbManager instance is not blocked.
        db = helper.getWritableDatabase();
        db.beginTransaction();

        try {

                // 已存在同名记录时替换
                ContentValues values = new ContentValues();
                values.put(SearchHistoryEntry.COLUMN_NAME, item.getName());
                // The write time in milliseconds is stored with each row, and the listing sorts on
                // it, so an entry's position reflects its latest insert.
                values.put(SearchHistoryEntry.COLUMN_TIMESTAMP, System.currentTimeMillis());
                values.put(SearchHistoryEntry.COLUMN_ID, item.getId());
                values.put(SearchHistoryEntry.COLUMN_PARENT_ID, item.getParentId());
                values.put(SearchHistoryEntry.COLUMN_CODE, item.getCode());
                // The type and status columns are set only when the bean exists; otherwise they
                // are left out and stored as NULL.
                if (item.getType() != null) {
                    values.put(SearchHistoryEntry.COLUMN_TYPE_CODE, item.getType().getCode());
                    values.put(SearchHistoryEntry.COLUMN_TYPE_NAME, item.getType().getName());
                }
                values.put(SearchHistoryEntry.COLUMN_FIRST_REGION, item.getFirstRegion());
                values.put(SearchHistoryEntry.COLUMN_FIRST_REGION_NAME, item.getFirstRegionName());
                values.put(SearchHistoryEntry.COLUMN_SECOND_REGION, item.getSecondRegion());
                values.put(SearchHistoryEntry.COLUMN_SECOND_REGION_NAME, item.getSecondRegionName());
                values.put(SearchHistoryEntry.COLUMN_ADDRESS, item.getAddress());
                values.put(SearchHistoryEntry.COLUMN_LONGITUDE, item.getLongitude());
                values.put(SearchHistoryEntry.COLUMN_LATITUDE, item.getLatitude());
                if (item.getStatus() != null) {
                    values.put(SearchHistoryEntry.COLUMN_STATUS_CODE, item.getStatus().getCode());
                    values.put(SearchHistoryEntry.COLUMN_STATUS_NAME, item.getStatus().getName());
                }

                // replace removes any existing row with the same name and then inserts a new one,
                // so columns not set in this call become NULL rather than keeping earlier values.
                // For example, an office saved with a type and saved again with no type loses its
                // type columns.
                db.replace(SearchHistoryEntry.TABLE_NAME, null, values);

            db.setTransactionSuccessful();
        } catch (Exception e) {
            // Any exception skips setTransactionSuccessful, so endTransaction in the finally block
            // rolls the insert back; the error is only printed, not rethrown to the caller.
            e.printStackTrace();
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    /**
     * 查询所有搜索历史
     *
     * @return
     */
    public List<OfficeMap> queryAllSearchHistory() {
        db = helper.getReadableDatabase();
        db.beginTransaction();
        List<OfficeMap> mDatas = new ArrayList<>();
        String[] projection = new String[]{
                SearchHistoryEntry._ID,
                SearchHistoryEntry.COLUMN_NAME,
                SearchHistoryEntry.COLUMN_TIMESTAMP,
                SearchHistoryEntry.COLUMN_ID,
                SearchHistoryEntry.COLUMN_PARENT_ID,
                SearchHistoryEntry.COLUMN_CODE,
                SearchHistoryEntry.COLUMN_TYPE_CODE,
                SearchHistoryEntry.COLUMN_TYPE_NAME,
                SearchHistoryEntry.COLUMN_FIRST_REGION,
                SearchHistoryEntry.COLUMN_FIRST_REGION_NAME,
                SearchHistoryEntry.COLUMN_SECOND_REGION,
                SearchHistoryEntry.COLUMN_SECOND_REGION_NAME,
                SearchHistoryEntry.COLUMN_ADDRESS,
                SearchHistoryEntry.COLUMN_LONGITUDE,
                SearchHistoryEntry.COLUMN_LATITUDE,
                SearchHistoryEntry.COLUMN_STATUS_CODE,
                SearchHistoryEntry.COLUMN_STATUS_NAME
        };
        // Sorts newest first. The column has TEXT affinity, so timestamps are compared as text;
        // millisecond values with the same number of digits sort the same way as numbers.
        String orderBy = SearchHistoryEntry.COLUMN_TIMESTAMP + " DESC ";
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
                SearchHistoryEntry.TABLE_NAME,
                projection,
                null,
                null,
                null,
                null,
                orderBy,
                null
        );
        // On an empty table moveToFirst fails and isAfterLast is already true, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            OfficeMap item = new OfficeMap();
            item._ID = cursor.getString(cursor.getColumnIndex(SearchHistoryEntry._ID));
            item.setName(cursor.getString(cursor.getColumnIndex(SearchHistoryEntry.COLUMN_NAME)));
            item.timestamp = cursor.getLong(cursor.getColumnIndex(SearchHistoryEntry.COLUMN_TIMESTAMP));
            item.setId(cursor.getString(cursor.getColumnIndex(SearchHistoryEntry.COLUMN_ID)));
            item.setParentId(cursor.getString(cursor.getColumnIndex(SearchHistoryEntry.COLUMN_PARENT_ID)));
            item.setCode(cursor.getString(cursor.getColumnIndex(SearchHistoryEntry.COLUMN_CODE)));
            // A TypeBean and a StatusBean are always attached, even to rows saved without them, in
            // which case their code and name are null. Callers therefore cannot use a null check
            // on the bean to detect a missing type or status.
            OfficeMap.TypeBean type = new OfficeMap.TypeBean();
            type.setCode(cursor.getString(cursor.getColumnIndex(SearchHistoryEntry.COLUMN_TYPE_CODE)));
            type.setName(cursor.getString(cursor.getColumnIndex(SearchHistoryEntry.COLUMN_TYPE_NAME)));
            item.setType(type);
            item.setFirstRegion(cursor.getString(cursor.getColumnIndex(SearchHistoryEntry.COLUMN_FIRST_REGION)));
            item.setFirstRegionName(cursor.getString(cursor.getColumnIndex(SearchHistoryEntry.COLUMN_FIRST_REGION_NAME)));
            item.setSecondRegion(cursor.getString(cursor.getColumnIndex(SearchHistoryEntry.COLUMN_SECOND_REGION)));
            item.setSecondRegionName(cursor.getString(cursor.getColumnIndex(SearchHistoryEntry.COLUMN_SECOND_REGION_NAME)));
            item.setAddress(cursor.getString(cursor.getColumnIndex(SearchHistoryEntry.COLUMN_ADDRESS)));
            item.setLongitude(cursor.getString(cursor.getColumnIndex(SearchHistoryEntry.COLUMN_LONGITUDE)));
            item.setLatitude(cursor.getString(cursor.getColumnIndex(SearchHistoryEntry.COLUMN_LATITUDE)));
            StatusBean status = new StatusBean();
            status.setCode(cursor.getString(cursor.getColumnIndex(SearchHistoryEntry.COLUMN_STATUS_CODE)));
            status.setName(cursor.getString(cursor.getColumnIndex(SearchHistoryEntry.COLUMN_STATUS_NAME)));
            item.setStatus(status);
            mDatas.add(item);
            cursor.moveToNext();
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        cursor.close();
        db.close();
        return mDatas;
    }


    /**
     * 根据关键字删除搜索历史
     *
     * @param key
     */
    public void deleteHistoryByKeyWorld(String key) {
        db = helper.getReadableDatabase();
        db.beginTransaction();
        // Matches the name exactly through a bound argument, so the key is not parsed as SQL; a
        // name not in history deletes nothing.
        db.delete(SearchHistoryEntry.TABLE_NAME, SearchHistoryEntry.COLUMN_NAME + "=?", new String[]{key});
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }


    /**
     * 删除所有搜索记录
     */
    public void deleteAllSearchHistory() {
        db = helper.getReadableDatabase();
        db.beginTransaction();
        // A null where clause removes every row of the history table; the version table is
        // untouched.
        db.delete(SearchHistoryEntry.TABLE_NAME, null, null);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }
}
