/*
 * Combines device details taken from a DeviceInfoBiz with an app key, an environment and a build
 * number passed by the caller into one mutable bean. The static newInstance joins both sources,
 * and the setters can change each field afterwards.
 */
package com.galririo.threesixty.domain.model;

public class RegisterServerDeviceInfoBiz {

    private String appKey;
    private String buildNumber;
    private String environment;
    private String model;
    private String os;
    private String version;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getBuildNumber() {
        return buildNumber;
    }

    public void setBuildNumber(String buildNumber) {
        this.buildNumber = buildNumber;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * The device fields are copied from the given device info; a null device info leaves them
     * empty.
     */
    public static RegisterServerDeviceInfoBiz newInstance(DeviceInfoBiz deviceInfo, String appKey,
                                                          String environment, String buildNumber) {
        RegisterServerDeviceInfoBiz biz = new RegisterServerDeviceInfoBiz();
        if (deviceInfo != null) {
            // Only model, os and version are copied; the fingerprint and manufacturer of the
            // device info are dropped.
            biz.model = deviceInfo.getModel();
            biz.os = deviceInfo.getOs();
            biz.version = deviceInfo.getVersion();
        }
        // These three are set whatever deviceInfo is. For example, newInstance(null, key, env,
        // build) yields appKey, environment and buildNumber filled, while model, os and version
        // stay null.
        biz.appKey = appKey;
        biz.environment = environment;
        biz.buildNumber = buildNumber;
        return biz;
    }
}
