/*
 * Pairs the typed query text with a DeviceFingerprintData object held as devicefingerprint, both
 * with plain accessors, with the RequestBase2 fields inherited.
 */
package com.galririo.threesixty.data.net.request;

import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;

/**
 * Search suggestions for typed text.
 */
public class RequestGetSearchSuggestion extends RequestBase2 {
    private String query;
    /**
     * The lowercase p in devicefingerprint carries through to the getter and setter names.
     */
    private DeviceFingerprintData devicefingerprint;

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public DeviceFingerprintData getDevicefingerprint() {
        return devicefingerprint;
    }

    public void setDevicefingerprint(DeviceFingerprintData devicefingerprint) {
        this.devicefingerprint = devicefingerprint;
    }
}
