/*
 * Names the search history table and its columns for DbHelper's schema and DbManager's queries.
 * _ID, used as the integer primary key, comes from the BaseColumns interface that
 * SyncStateContract.Columns extends.
 */
package com.dalvotix.isp.app.db;

import android.provider.SyncStateContract;

public class SearchHistoryEntry implements SyncStateContract.Columns {
    public static final String TABLE_NAME = "search_history";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_TIMESTAMP = "timestamp";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_CODE = "code";
    public static final String COLUMN_PARENT_ID = "parentId";
    public static final String COLUMN_TYPE_CODE = "type_code";
    public static final String COLUMN_TYPE_NAME = "type_name";
    public static final String COLUMN_FIRST_REGION = "firstRegion";
    public static final String COLUMN_FIRST_REGION_NAME = "firstRegionName";
    public static final String COLUMN_SECOND_REGION = "secondRegion";
    public static final String COLUMN_SECOND_REGION_NAME = "secondRegionName";
    /**
     * The schema and the queries both take the column name from this constant, so changing the
     * string without raising DATABASE_VERSION leaves existing databases with the old column.
     */
    public static final String COLUMN_ADDRESS = "adress";
    public static final String COLUMN_LONGITUDE = "longitude";
    public static final String COLUMN_LATITUDE = "latitude";
    public static final String COLUMN_STATUS_CODE = "status_code";
    public static final String COLUMN_STATUS_NAME = "status_name";
}
