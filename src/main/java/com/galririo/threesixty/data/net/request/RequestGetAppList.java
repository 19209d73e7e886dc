/*
 * Request body pairing a user authentication object with three keypair strings: version, data and
 * expiration. It extends no base class. The two-argument constructor builds userAuth from a token
 * and a username, while the empty constructor leaves every field null for callers that fill it
 * through setters.
 */
package com.galririo.threesixty.data.net.request;

public class RequestGetAppList {

    private RequestUserAuthentication userAuth;

    private String soKeypairVersion;

    private String soKeypairData;

    private String soKeypairExpiration;

    /**
     * Creates a new RequestUserAuthentication on each call, so each request owns its own auth
     * object. The three keypair fields stay null here.
     */
    public RequestGetAppList(String authToken, String username) {
        this.userAuth = new RequestUserAuthentication();
        this.userAuth.setAuthToken(authToken);
        this.userAuth.setUsername(username);
    }

    public RequestGetAppList() {

    }

    public RequestUserAuthentication getUserAuth() {
        return userAuth;
    }

    public void setUserAuth(RequestUserAuthentication userAuth) {
        this.userAuth = userAuth;
    }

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

    /**
     * Static nested holder for the token and username. It is a separate type from
     * RequestBase2.RequestAuthToken even though the two fields match.
     */
    public static class RequestUserAuthentication {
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
