/*
 * Names the module version table and its columns. _ID comes from BaseColumns through
 * SyncStateContract.Columns, and moduleFlag is the column the schema makes unique.
 */
package com.dalvotix.isp.app.db;

import android.provider.SyncStateContract;

public class VersionEntry implements SyncStateContract.Columns {
    public static final String TABLE_NAME = "version_tab";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_TIMESTAMP = "timestamp";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_MODULE_FLAG = "moduleFlag";
    public static final String COLUMN_MODULLE_ID = "moduleId";
    public static final String COLUMN_VERSION = "version";
    public static final String COLUMN_FILE = "file";
    public static final String COLUMN_DESCRIPTION = "description";
    public static final String COLUMN_MD5 = "md5";
}
