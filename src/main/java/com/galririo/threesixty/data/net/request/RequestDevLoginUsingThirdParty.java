/*
 * Login request body built from a login type, a jmVersion string, a user name, an access token
 * secret and a nested kr0 object. It extends no base class, so it carries no app or device keys.
 * KR0 holds a0 and a K0, which in turn holds b0.
 */
package com.galririo.threesixty.data.net.request;

public class RequestDevLoginUsingThirdParty {
    /**
     * Because this is an int, it is 0 until setLoginType is called.
     */
    private int loginType;

    private String jmVersion;

    private String userName;

    private String accessTokenSecret;

    // field names form the serialized request body
    private KR0 kr0;

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getJmVersion() {
        return jmVersion;
    }

    public void setJmVersion(String jmVersion) {
        this.jmVersion = jmVersion;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAccessTokenSecret() {
        return accessTokenSecret;
    }

    public void setAccessTokenSecret(String accessTokenSecret) {
        this.accessTokenSecret = accessTokenSecret;
    }

    public KR0 getKr0() {
        return kr0;
    }

    public void setKr0(KR0 kr0) {
        this.kr0 = kr0;
    }

    /**
     * Static nested, so it can be built on its own. The two-argument constructor fills a0 and k0
     * at once, while the no-argument constructor leaves both null for the setters to fill.
     */
    public static class KR0 {
        private String a0;

        private K0 k0;

        public KR0() {
        }

        public KR0(String a0, K0 k0) {
            this.a0 = a0;
            this.k0 = k0;
        }

        public String getA0() {
            return a0;
        }

        public void setA0(String a0) {
            this.a0 = a0;
        }

        public K0 getK0() {
            return k0;
        }

        public void setK0(K0 k0) {
            this.k0 = k0;
        }
    }

    /**
     * Follows the same pattern as KR0: a no-argument constructor that leaves b0 null and one that
     * sets it directly.
     */
    public static class K0 {
        private String b0;

        public K0() {
        }

        public K0(String b0) {
            this.b0 = b0;
        }

        public String getB0() {
            return b0;
        }

        public void setB0(String b0) {
            this.b0 = b0;
        }
    }
}
