package com.dalvotix.isp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalvotix.isp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Guanwang";
  public static final int VERSION_CODE = 21;
  public static final String VERSION_NAME = "1.2.1";
  public static final boolean LOG_DEBUG = false;
  public static final boolean USE_CANARY = false;
}
