/*
 * Holds the key names used for SharedPreferences entries, grouped into one nested class for user
 * data and one for app data. The classes contain only string constants; nothing here reads or
 * writes storage.
 */
package com.dalvotix.arms.utils;

/** SharedPreferences 数据存储键名**/
public class SharedPre {

    /**
     * 用户信息
     */
    public static abstract class User {
        /**
         * Changing any value here stops entries already saved under the old key from being found.
         */
        public static final String USER_NAME = "username";
        public static final String ACCESS_TOKEN = "access_token";
        public static final String TOKEN_TYPE = "token_type";
        public static final String REFRESH_TOKEN = "refresh_token";
        public static final String EXPIRES_IN = "expires_in";
        public static final String SCOPE = "scope";
        public static final String JTI = "jti";

        /**
         * The keys below mix camelCase and snake_case values. The string value, not the constant
         * name, is what gets stored, so it must match exactly.
         */
        public static final String NAME = "name";
        public static final String USER_PHOTO = "user_photo";
        public static final String MOBILE = "mobile";
        public static final String USER_NO = "userNo";
        public static final String COMPANY_CODE = "companyCode";
        public static final String COMPANY_NAME = "companyName";
        public static final String HR_SCOPE = "hrScope";
        public static final String HR_SCOPE_NAME = "hrScopeName";
        public static final String DEFAULT_PASSWORD = "defaultPassword";
        public static final String USER_INFO = "user_info";
        public static final String USER_ROLE = "user_role";
    }

    /**
     * App信息
     */
    public static abstract class App {
        /**
         * No key value in App repeats one in User, so both groups can live in one preferences file
         * without collisions.
         */
        public static final String IS_FIRST_CREATE = "is_first_create";//是否为第一次进入程序
        /*运行环境 ：正式环境\测试环境  true为测试环境*/
        public static final String IS_DEBUG = "is_debug";
        /*当前运行环境 手机信息*/
        public static final String PHONE_INFO = "phone_info";
        /*当前版本*/
        public static final String VERSION = "app_version";
        /*当前版本 String*/
        public static final String APP_VERSION_NAME = "app_version_name";
        /*系统版本*/
        public static final String SYSTEM_VERSION = "system_version";
        /**
         * 推送相关
         */
        public static final String DEVICE_TOKEN = "device_token";

        /**
         * ble打卡相关
         */
        public static final String BLE_INFO = "ble_info";

        /**
         * This flag is kept apart from IS_FIRST_CREATE; each first-time flag has its own key.
         */
        public static final String IS_FIRST_SHOW = "is_first_show";

        public static final String ACCCOUNT = "account";
    }


}
