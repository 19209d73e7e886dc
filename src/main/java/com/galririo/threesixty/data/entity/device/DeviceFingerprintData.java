/*
 * Plain holder for five device strings that the mapper fills from JSON and writes back. Any of
 * them may be null, and there are no checks or derived values.
 */
package com.galririo.threesixty.data.entity.device;

import com.galririo.threesixty.data.entity.GalriRioType;

public class DeviceFingerprintData implements GalriRioType {

    /**
     * All five are strings, so numeric JSON values arrive as their text.
     */
    private String os;
    private String version;
    private String manufacturer;
    private String model;
    private String fingerprint;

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

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }
}
