/*
 * Login response carrying the customer's BCMUserData and a nested KpData block, next to the
 * inherited error and success parts.
 */
package com.galririo.threesixty.data.net.response;

import com.galririo.threesixty.data.entity.user.bcm.BCMUserData;

public class ResponseBCMLoginUser extends BaseResponse {

    private BCMUserData customer;

    private KpData kpData;

    public BCMUserData getCustomer() {
        return customer;
    }

    public void setCustomer(BCMUserData customer) {
        this.customer = customer;
    }

    public KpData getKpData() {
        return kpData;
    }

    public void setKpData(KpData kpData) {
        this.kpData = kpData;
    }

    /**
     * Static nested holder for key pair details: a version string, a data string and an expiration
     * held as a boxed Long.
     */
    public static class KpData {

        /**
         * Because it is boxed, it stays null when no expiration is set, unlike a primitive long,
         * which would default to 0.
         */
        private Long keyPairExpiration;

        private String keypairVersion;

        private String keypairData;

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

        public Long getKeyPairExpiration() {
            return keyPairExpiration;
        }

        public void setKeyPairExpiration(Long keyPairExpiration) {
            this.keyPairExpiration = keyPairExpiration;
        }
    }
}
