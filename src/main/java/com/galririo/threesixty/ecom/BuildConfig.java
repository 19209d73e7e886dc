package com.galririo.threesixty.ecom;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galririo.threesixty.app.preview";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "preview";
  public static final int VERSION_CODE = 1400;
  public static final String VERSION_NAME = "2.67.2";
  public static final String CRITTERCISM = "YOUR_CRITTERCISM_APP_ID";
  public static final Integer APP_LEVEL = 2;
  public static final String APP_NAME = "AppName";
  public static final String APP_KEY = "";
  public static final String GOOGLE_MAP_API = "YOUR_GOOGLE_MAP_API_KEY";
  public static final String GOOGLE_PLACE_API = "YOUR_GOOGLE_PLACE_API_KEY";
  public static final String GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";
  public static final String COMMIT_SHA = "CI_COMMIT_SHA";
  public static final String BUILD_VARIANT = "prod";
  public static final Boolean DEV_LOGIN_FACEBOOK_ENABLED = true;
  public static final Boolean DEV_LOGIN_GOOGLE_ENABLED = DEV_LOGIN_FACEBOOK_ENABLED;
  public static final Boolean DEV_MODE_ENABLED = false;
  public static final Boolean MY_ACCOUNT_ENABLED = DEV_LOGIN_GOOGLE_ENABLED;
  public static final Integer UPGRADE_APP_VERSION = 1;
}
