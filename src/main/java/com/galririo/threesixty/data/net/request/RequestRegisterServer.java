/*
 * Holds five strings: os, version, model, buildNumber and environment. Each has a plain getter and
 * setter, and the BaseRequest fields are inherited.
 */
package com.galririo.threesixty.data.net.request;

/**
 * Registers this device with the platform's register server.
 */
public class RequestRegisterServer extends BaseRequest {
    /**
     * All five are free text. Nothing here checks their format, and any left unset stays null.
     */
    private String os;
    private String version;
    private String model;
    private String buildNumber;
    private String environment;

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

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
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
}
