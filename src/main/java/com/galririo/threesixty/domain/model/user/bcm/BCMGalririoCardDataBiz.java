/*
 * Holds the data for a card payment on one order as plain Strings: the order id, the app key and
 * device key, a base URL, and a keypair's version, data and expiry. The accessors read and write
 * these fields without any check or conversion.
 */
package com.galririo.threesixty.domain.model.user.bcm;

public class BCMGalririoCardDataBiz {

    /**
     * The fields have package access, so code in this package can reach them without the
     * accessors. Each one is null until it is set.
     */
    String orderId;
    String appKey;
    String deviceKey;
    String baseURL;
    String keypairVersion;
    String keypairData;
    /**
     * The expiry is kept as a String, so nothing here parses it or compares it against a time.
     */
    String keypairExpire;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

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

    public String getBaseURL() {
        return baseURL;
    }

    public void setBaseURL(String baseURL) {
        this.baseURL = baseURL;
    }

    public String getKeypairVersion() {
        return keypairVersion;
    }

    public void setKeypairVersion(String keypairVersion) {
        this.keypairVersion = keypairVersion;
    }

    public String getKeypairData() {
        return keypairData;
    }

    public void setKeypairData(String keypairData) {
        this.keypairData = keypairData;
    }

    public String getKeypairExpire() {
        return keypairExpire;
    }

    public void setKeypairExpire(String keypairExpire) {
        this.keypairExpire = keypairExpire;
    }
}
