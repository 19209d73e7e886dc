package com.galririo.threesixty.data;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "com.galririo.threesixty.data";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1400;
  public static final String VERSION_NAME = "";
  public static final String APP_TYPE_CODE = "mgt";
  public static final String APP_KEY = "";
}
