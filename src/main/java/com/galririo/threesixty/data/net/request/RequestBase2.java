/*
 * Caller fields for the request types that extend it: the same app key, device key and app type
 * code as RequestBase. It also holds a nested user-auth object with an auth token and a username.
 */
package com.galririo.threesixty.data.net.request;

public class RequestBase2 {
  private String appKey;

  private String deviceKey;

  private RequestAuthToken userAuth;

  private String appTypeCode;

  public String getAppKey() {
    return appKey;
  }

  public void setAppKey(String appKey) {
    this.appKey = appKey;
  }

  public String getDeviceKey() {
    return deviceKey;
  }

  public void setDeviceKey(String deviceKey) {
    this.deviceKey = deviceKey;
  }

  public RequestAuthToken getUserAuth() {
    return userAuth;
  }

  public void setUserAuth(RequestAuthToken userAuth) {
    this.userAuth = userAuth;
  }

  public String getAppTypeCode() {
    return appTypeCode;
  }

  public void setAppTypeCode(String appTypeCode) {
    this.appTypeCode = appTypeCode;
  }

  /**
   * Static, so it can be created on its own and attached through setUserAuth. Both authToken and
   * username stay null until their setters are called.
   */
  public static class RequestAuthToken {
    private String authToken;

    private String username;

    public String getAuthToken() {
      return authToken;
    }

    public void setAuthToken(String authToken) {
      this.authToken = authToken;
    }

    public String getUsername() {
      return username;
    }

    public void setUsername(String username) {
      this.username = username;
    }
  }
}
