package com.galririo.threesixty.data;

import com.melridex.common.ApplicationHelper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;

/**
 * Description: This class is for storing static data related to configuration or environment of application
 * This data supposed to be used frequently in different classes and does not need to be changed at runtime.
 * <p/>
 * Usage: It stores within itself data related to any configuration that must be used by other classes
 * The main data are: Constants for Http request など.
 */
public class Configuration {

  public static final String JM360_APP_KEY_VALUE = "JM360_APP_KEY";
  public static final String JM360_APP_TYPE_LABEL = "JM360_APP_TYPE";
  public static final String JM360_APP_TYPE_CODE = "JM360_APP_TYPE_CODE";

  public static final String CONTENT_TYPE_JM360_APP_VERSION_LABEL = "JM360_APP_VERSION";
  public static final String CONTENT_TYPE_JM360_APP_VERSION_VALUE = "2.67.2";

  public static final String CONTENT_TYPE_JM360_VERSION_LABEL = "JM360_VERSION";
  public static final String CONTENT_TYPE_JM360_VERSION_VALUE = "1.17.0";

  public static final String JM360_OS_TYPE_CODE = "X-JM-OS-Type";
  public static final String JM360_X_JM_OS_VALUE = "1";
  /**
   * Despite the _VALUE suffix, this and the similar constants below hold key strings, not the data
   * paired with those keys.
   */
  public static final String JM360_OS_TYPE_VALUE = "JM360_OS_TYPE"; //value for OS Type

  public static final String JM360_OS_VERSION_VALUE = "JM360_OS_VERSION";

  public static final String JM360_DEVICE_MODEL_VALUE = "JM360_DEVICE_MODEL";

  public static final String JM360_BUILD_VALUE = "JM360_BUILD";

  public static final String JM360_PROD_ENV_VALUE = "prod-1480";
  public static final String JM360_ENV_VALUE = "JM360_ENV";

  /**
   * The trailing space is deliberate, so a token can be appended directly: "Bearer " + "abc" gives
   * "Bearer abc".
   */
  public static final String AUTHORIZATION_PAYPAL_BEARER_VALUE = "Bearer ";

  public static final String JM360_APP_ID_LABEL = "JM360_APP_ID";
  public static final String JM360_APP_ID_VALUE = ApplicationHelper.PACKAGE_NAME;

  public static final String JM360_KP = "JM360_KP";
  public static final String JM360_KP_EXP = "JM360_KP_EXP";
  public static final String JM360_KP_VER = "JM360_KP_VER";
  public static final String JM360_SO_KP = "JM360_SO_KP";
  public static final String JM360_SO_KP_EXP = "JM360_SO_KP_EXP";
  public static final String JM360_SO_KP_VER = "JM360_SO_KP_VER";

  public static final String ACCEPT_ENCODING_LABEL = "Accept-Encoding";
  public static final String ACCEPT_ENCODING_VALUE = "gzip";
  /**
   * Common header for web view
   */
  public static final String CONTENT_TYPE_X_POWER_LABEL = "X-Powered-By";
  public static final String CONTENT_TYPE_X_POWER_VALUE = "JM360-Mobile";
  /**
   * Filled once by the static block below. It is a plain HashMap, so any change made through this
   * field is seen by every later reader.
   */
  public static final Map<String, String> DEFAULT_WEBVIEW_HEADER = new HashMap<>();

  static {
    // This block must stay below the map's declaration, because static initializers run in textual
    // order.
    DEFAULT_WEBVIEW_HEADER.put(CONTENT_TYPE_X_POWER_LABEL, CONTENT_TYPE_X_POWER_VALUE);
  }

  /**
   * HTTP request configuration
   */
  public static final int CONNECTION_TIMEOUT = 60 * 1000;
  /**
   * Both timeouts are 60 * 1000 = 60,000 ms, which is one minute.
   */
  public static final int HTTP_READ_TIMEOUT = 60 * 1000; // milliseconds
  public static final String CONTENT_AUTHORIZATION = "Authorization";
  // json media type
  public static final MediaType MEDIA_TYPE_VALUE_JSON = MediaType.parse("application/json; charset=utf-8");
  public static final String CONTENT_TYPE_LABEL = "Content-Type";
  public static final String CONTENT_TYPE_ENCODING_LABEL = "Content-Encoding";
  public static final String CONTENT_TYPE_VALUE_JSON = "application/json";
  /**
   * This is the same text that MEDIA_TYPE_VALUE_JSON is parsed from, so change both together.
   */
  public static final String CONTENT_TYPE_VALUE_JSON_UTF8 = "application/json; charset=utf-8";
  public static final String CONTENT_TYPE_VALUE_URL_ENCODED = "application/x-www-form-urlencoded";
  public static final String CONTENT_TYPE_LANGUAGE_ACCEPTANCE_LABEL = "Accept-Language";
}
