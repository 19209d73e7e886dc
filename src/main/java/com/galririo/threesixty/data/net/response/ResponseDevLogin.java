/*
 * Response carrying key pair version, data and expiration as three strings, each with a plain
 * getter and setter, beside the inherited error and success parts.
 */
package com.galririo.threesixty.data.net.response;

public class ResponseDevLogin extends BaseResponse {

    private String soKeypairVersion;
    private String soKeypairData;
    /**
     * Kept as text here, whereas ResponseBCMLoginUser.KpData holds its expiration as a Long.
     */
    private String soKeypairExpiration;

    public String getSoKeypairVersion() {
        return soKeypairVersion;
    }

    public void setSoKeypairVersion(String soKeypairVersion) {
        this.soKeypairVersion = soKeypairVersion;
    }

    public String getSoKeypairData() {
        return soKeypairData;
    }

    public void setSoKeypairData(String soKeypairData) {
        this.soKeypairData = soKeypairData;
    }

    public String getSoKeypairExpiration() {
        return soKeypairExpiration;
    }

    public void setSoKeypairExpiration(String soKeypairExpiration) {
        this.soKeypairExpiration = soKeypairExpiration;
    }
}
